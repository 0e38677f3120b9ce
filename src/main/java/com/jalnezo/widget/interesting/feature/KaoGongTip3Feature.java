/*
 * Exam tip 3 hands the shared exam-tip view its own listeners for the enable checkbox, each exam
 * row, the date row and the date dialog's cancel button. The date row's listener object carries
 * this feature and its style, and onSettingClick is the static method that opens the date dialog.
 */
package com.jalnezo.widget.interesting.feature;

import android.view.View;
import android.widget.CheckBox;

import com.jalnezo.comm.widget.global.base.fragment.CommDesignFragment;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;
import com.jalnezo.widget.interesting.databinding.AppwidgetInterestingViewFeatureKaoGongTip1CheckboxItemBinding;

import unnamed.DialogClickHandler;
import unnamed.FeatureClickListener;
import unnamed.JsonParams;
import unnamed.SettingsClickListener;
import unnamed.WidgetClickListener;

/** Exam tip 3 (see KaoGongTipFeature). */
public class KaoGongTip3Feature extends KaoGongTipFeature {

    public KaoGongTip3Feature(CommDesignFragment fragment) {
        super(fragment, "kao_gong_tip_3");
    }

    @Override
    protected View.OnClickListener checkBoxListener(CheckBox checkBox) {
        return new SettingsClickListener(7, checkBox, this);
    }

    @Override
    protected View.OnClickListener itemListener(AppwidgetInterestingViewFeatureKaoGongTip1CheckboxItemBinding item) {
        return new WidgetClickListener(9, this, item);
    }

    @Override
    protected View.OnClickListener settingListener() {
        return new FeatureClickListener(4, this, getStyle());
    }

    @Override
    protected CommAlertDialog.OnClickListener cancelListener() {
        return new DialogClickHandler(10);
    }

    /**
     * Only the dialog's confirm step stores a date, after validating it, so opening the dialog
     * alone changes nothing.
     */
    public static void onSettingClick(KaoGongTip3Feature feature, JsonParams style, View view) {
        feature.showDateDialog();
    }
}
