package com.jalnezo.widget.pr.site.logo.feature;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalnezo.comm.widget.global.base.feature.AbsVBFeature;
import com.jalnezo.comm.widget.global.base.fragment.CommDesignFragment;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;

import unnamed.AccountDialogHandler;
import unnamed.DialogClickRouter;

/** Right text of the site-logo widget (style key right_text). */
public class RightTextContentFeature extends AbsVBFeature {
    public TextView textTv;

    public RightTextContentFeature(CommDesignFragment fragment) {
        super(fragment);
    }

    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        textTv = new TextView(getContext());
        textTv.setPadding(32, 32, 32, 32);
        textTv.setText("右侧文字：" + getStyle().get("", String.class, "right_text"));
        textTv.setOnClickListener(new DialogClickRouter(this, 15));
        return textTv;
    }

    public static void onTextClick(RightTextContentFeature feature, View view) {
        CommAlertDialog dialog = new CommAlertDialog(feature.getContext(), true);
        dialog.setTitle("右侧文字");
        dialog.showEditText(true);
        dialog.getEditText().setText(feature.getStyle().get("", String.class, "right_text"));
        dialog.setFirstBtn("确定", (d, v) -> {
            String text = d.getEditText().getText().toString();
            d.dismiss();
            feature.notifyStyle("right_text", text);
            feature.textTv.setText("右侧文字：" + text);
        }).setSecondlyBtn("取消", new AccountDialogHandler(13)).show();
    }

    /** Cancel button: closes the dialog. */
    public static void onDialogClick(CommAlertDialog dialog, View view) {
        dialog.dismiss();
    }
}
