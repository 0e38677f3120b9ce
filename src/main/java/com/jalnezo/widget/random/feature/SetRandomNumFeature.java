package com.jalnezo.widget.random.feature;

import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalnezo.comm.widget.global.base.feature.AbsVBFeature;
import com.jalnezo.comm.widget.global.base.fragment.CommDesignFragment;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;

import unnamed.DialogActionHandler;
import unnamed.JsonParams;
import unnamed.ViewActionListener;

/** Upper bound of the random-number widget (style key random_max, 1 to 1000000). */
public class SetRandomNumFeature extends AbsVBFeature {
    public TextView numTv;

    public SetRandomNumFeature(CommDesignFragment fragment) {
        super(fragment);
    }

    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        numTv = new TextView(getContext());
        numTv.setPadding(32, 32, 32, 32);
        numTv.setText("随机数范围：1-" + getStyle().get(100, Integer.class, "random_max"));
        numTv.setOnClickListener(new ViewActionListener(4, this, getStyle()));
        return numTv;
    }

    public static void onSettingClick(SetRandomNumFeature feature, JsonParams style, View view) {
        CommAlertDialog dialog = new CommAlertDialog(feature.getContext(), true);
        dialog.setTitle("随机数最大值");
        dialog.showEditText(true);
        dialog.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER);
        dialog.getEditText().setText(String.valueOf(style.get(100, Integer.class, "random_max")));
        dialog.setFirstBtn("确定", (d, v) -> {
            int max;
            try {
                max = Integer.parseInt(d.getEditText().getText().toString().trim());
            } catch (NumberFormatException e) {
                max = 0;
            }
            if (max < 1 || max > 1000000) {
                feature.toast("请输入1到1000000之间的数");
                return;
            }
            d.dismiss();
            feature.notifyStyle("random_max", max);
            feature.numTv.setText("随机数范围：1-" + max);
        }).setSecondlyBtn("取消", new DialogActionHandler(18)).show();
    }

    /** Cancel button: closes the dialog. */
    public static void onDialogClick(CommAlertDialog dialog, View view) {
        dialog.dismiss();
    }
}
