/*
 * Exam tip 4 gives the shared exam-tip view listeners for the enable checkbox and the date row,
 * and no exam list. onSettingClick is the static entry that opens the date dialog.
 */
package com.jalnezo.widget.interesting.feature;

import android.view.View;
import android.widget.CheckBox;

import com.jalnezo.comm.widget.global.base.fragment.CommDesignFragment;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;
import com.jalnezo.widget.interesting.databinding.AppwidgetInterestingViewFeatureKaoGongTip1CheckboxItemBinding;

import unnamed.EditClickListener;
import unnamed.FeatureClickListener;
import unnamed.JsonParams;

/** Exam tip 4 (see KaoGongTipFeature). */
public class KaoGongTip4Feature extends KaoGongTipFeature {

    public KaoGongTip4Feature(CommDesignFragment fragment) {
        super(fragment, "kao_gong_tip_4");
    }

    @Override
    protected View.OnClickListener checkBoxListener(CheckBox checkBox) {
        return new EditClickListener(11, checkBox, this);
    }

    @Override
    protected View.OnClickListener itemListener(AppwidgetInterestingViewFeatureKaoGongTip1CheckboxItemBinding item) {
        // A null listener makes the base class hide every exam row, so tip 4 shows only the switch
        // and the date.
        return null;
    }

    @Override
    protected View.OnClickListener settingListener() {
        return new FeatureClickListener(5, this, getStyle());
    }

    @Override
    protected CommAlertDialog.OnClickListener cancelListener() {
        // Cancel only closes the dialog, and nothing is stored.
        return (d, v) -> d.dismiss();
    }

    public static void onSettingClick(KaoGongTip4Feature feature, JsonParams style, View view) {
        feature.showDateDialog();
    }
}
