/*
 * Exam tip 1 plugs its own listener objects into the shared exam-tip view for the enable checkbox,
 * each exam row, the date row and the dialog's cancel button. Its date row uses a listener object
 * that carries the style rather than a lambda, and onEditClick is the static entry that opens the
 * date dialog.
 */
package com.jalnezo.widget.interesting.feature;

import android.view.View;
import android.widget.CheckBox;

import com.jalnezo.comm.widget.global.base.fragment.CommDesignFragment;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;
import com.jalnezo.widget.interesting.databinding.AppwidgetInterestingViewFeatureKaoGongTip1CheckboxItemBinding;

import unnamed.DialogActionHandler;
import unnamed.DialogClickListener;
import unnamed.JsonParams;
import unnamed.SettingsClickListener;
import unnamed.SwitchClickListener;

/** Exam tip 1 (see KaoGongTipFeature). */
public class KaoGongTip1Feature extends KaoGongTipFeature {

    public KaoGongTip1Feature(CommDesignFragment fragment) {
        super(fragment, "kao_gong_tip_1");
    }

    @Override
    protected View.OnClickListener checkBoxListener(CheckBox checkBox) {
        return new SwitchClickListener(6, checkBox, this);
    }

    @Override
    protected View.OnClickListener itemListener(AppwidgetInterestingViewFeatureKaoGongTip1CheckboxItemBinding item) {
        return new DialogClickListener(3, this, item);
    }

    @Override
    protected View.OnClickListener settingListener() {
        return new SettingsClickListener(6, this, getStyle());
    }

    @Override
    protected CommAlertDialog.OnClickListener cancelListener() {
        return new DialogActionHandler(14);
    }

    /**
     * Opens the same date dialog as the other tips, and the dialog reads its starting text from
     * the feature's style.
     */
    public static void onEditClick(KaoGongTip1Feature feature, JsonParams style, View view) {
        feature.showDateDialog();
    }
}
