package com.jalnezo.widget.pr.site.logo.feature;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalnezo.comm.widget.global.base.feature.AbsVBFeature;
import com.jalnezo.comm.widget.global.base.fragment.CommDesignFragment;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;

import unnamed.DialogClickHandler;

/** Left text of the site-logo widget (style key left_text). */
public class LeftTextContentFeature extends AbsVBFeature {
    public TextView textTv;

    public LeftTextContentFeature(CommDesignFragment fragment) {
        super(fragment);
    }

    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        textTv = new TextView(getContext());
        textTv.setPadding(32, 32, 32, 32);
        textTv.setText("左侧文字：" + getStyle().get("", String.class, "left_text"));
        textTv.setOnClickListener(v -> showEditDialog());
        return textTv;
    }

    public void showEditDialog() {
        CommAlertDialog dialog = new CommAlertDialog(getContext(), true);
        dialog.setTitle("左侧文字");
        dialog.showEditText(true);
        dialog.getEditText().setText(getStyle().get("", String.class, "left_text"));
        dialog.setFirstBtn("确定", (d, v) -> {
            String text = d.getEditText().getText().toString();
            d.dismiss();
            notifyStyle("left_text", text);
            textTv.setText("左侧文字：" + text);
        }).setSecondlyBtn("取消", new DialogClickHandler(12)).show();
    }

    /** Cancel button: closes the dialog. */
    public static void onDialogClick(CommAlertDialog dialog, View view) {
        dialog.dismiss();
    }
}
