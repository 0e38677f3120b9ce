/*
 * Exam tip 10 gives the shared exam-tip view its own listener objects for the enable checkbox,
 * each exam row, the date row and the date dialog's cancel button. Its date row opens the date
 * dialog directly through a lambda instead of a static handler, so no routing object is involved
 * for that row.
 */
package com.jalnezo.widget.interesting.feature;

import android.view.View;
import android.widget.CheckBox;

import com.jalnezo.comm.widget.global.base.fragment.CommDesignFragment;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;
import com.jalnezo.widget.interesting.databinding.AppwidgetInterestingViewFeatureKaoGongTip1CheckboxItemBinding;

import unnamed.DialogActionRouter;
import unnamed.EditClickListener;
import unnamed.WidgetClickListener;

/** Exam tip 10 (see KaoGongTipFeature). */
public class KaoGongTip10Feature extends KaoGongTipFeature {

    public KaoGongTip10Feature(CommDesignFragment fragment) {
        super(fragment, "kao_gong_tip_10");
    }

    @Override
    protected View.OnClickListener checkBoxListener(CheckBox checkBox) {
        return new WidgetClickListener(7, checkBox, this);
    }

    @Override
    protected View.OnClickListener itemListener(AppwidgetInterestingViewFeatureKaoGongTip1CheckboxItemBinding item) {
        return new EditClickListener(9, this, item);
    }

    @Override
    protected View.OnClickListener settingListener() {
        return v -> showDateDialog();
    }

    @Override
    protected CommAlertDialog.OnClickListener cancelListener() {
        return new DialogActionRouter(13);
    }
}
