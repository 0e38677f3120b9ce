package com.jalnezo.widget.clock.feature;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.base.feature.AbsVBFeature;
import com.jalnezo.comm.widget.global.base.fragment.CommDesignFragment;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import unnamed.DialogFeatureRouter;
import unnamed.JsonParams;
import unnamed.SettingsClickListener;

/** The clock's date/time pattern (SimpleDateFormat), kept under "text_format". */
public class ClockTextFormatFeature extends AbsVBFeature {
    public static final String KEY = "text_format";
    public static final String DEFAULT_FORMAT = "HH:mm";

    public ClockTextFormatFeature(CommDesignFragment fragment) {
        super(fragment);
    }

    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        View view = super.onCreateView(inflater, parent);
        setTitle("时间格式");
        setValue(getStyle().get(DEFAULT_FORMAT, String.class, KEY));
        view.setOnClickListener(new SettingsClickListener(2, this, getStyle()));
        return view;
    }

    public static void onFormatClick(ClockTextFormatFeature feature, JsonParams style, View view) {
        CommAlertDialog dialog = new CommAlertDialog(feature.getContext(), true);
        dialog.setTitle("时间格式");
        dialog.showEditText(true);
        dialog.getEditText().setText(style.get(DEFAULT_FORMAT, String.class, KEY));
        dialog.setFirstBtn(R.string.cancel, new DialogFeatureRouter(3));
        dialog.setSecondlyBtn(R.string.done, (d, v) -> {
            String format = d.getEditText().getText().toString();
            try {
                new SimpleDateFormat(format, Locale.getDefault()).format(new Date());
            } catch (IllegalArgumentException e) {
                feature.toast("格式不正确");
                return;
            }
            feature.notifyStyle(KEY, format);
            feature.setValue(format);
            d.dismiss();
        });
        dialog.show();
    }

    /** Cancel button of the format dialog. */
    public static void onDialogClick(CommAlertDialog dialog, View view) {
        dialog.dismiss();
    }
}
