/*
 * The same head-picture row for index 1, so it uses the key "template_head_picture_1" and its own
 * folder; only the add button's listener differs.
 */
package com.jalnezo.comm.widget.global.feature;

import android.view.View;

import com.jalnezo.comm.widget.global.base.fragment.CommDesignFragment;

import unnamed.ClickDispatcher;

/** Template head picture 1 (see CommTemplateHeadPicture0Feature); "添加" is ClickDispatcher kind 6. */
public class CommTemplateHeadPicture1Feature extends CommTemplateHeadPicture0Feature {

    public CommTemplateHeadPicture1Feature(CommDesignFragment fragment) {
        super(fragment, 1);
    }

    @Override
    protected View.OnClickListener addListener() {
        // Replaces the base class's permission-request lambda; the base row wires in whatever this
        // returns.
        return new ClickDispatcher(this, 6);
    }
}
