/*
 * A titled row with no value that does something when tapped. The tap reaches onViewClick, which
 * runs action when one was given and otherwise calls notifyStyle() with no arguments, pushing the
 * style out unchanged.
 */
package com.jalnezo.comm.widget.global.feature;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalnezo.comm.widget.global.base.feature.AbsVBFeature;
import com.jalnezo.comm.widget.global.base.fragment.CommDesignFragment;

import unnamed.ClickRouter;

/** A row that only acts when tapped (ClickRouter kind 5): runs its action, or refreshes the widget. */
public class CommTemplatePureClickFeature extends AbsVBFeature {
    public final String title;
    public final Runnable action;

    public CommTemplatePureClickFeature(CommDesignFragment fragment, String title, Runnable action) {
        super(fragment);
        this.title = title;
        this.action = action;
    }

    public static void onViewClick(CommTemplatePureClickFeature feature, View view) {
        // A null action is allowed and selects the notifyStyle path.
        if (feature.action != null) {
            feature.action.run();
        } else {
            feature.notifyStyle();
        }
    }

    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        // No value text is shown, hence the null.
        return row(inflater, parent, title, null, new ClickRouter(this, 5));
    }
}
