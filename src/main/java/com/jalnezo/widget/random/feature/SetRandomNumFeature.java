/*
 * A row that shows the random range as "1-" plus random_max. A tap opens a numeric dialog filled
 * in with the current maximum; confirming checks the entry and stores it as an integer through
 * notifyStyle.
 */
package com.jalnezo.widget.random.feature;

import android.text.InputType;
import android.view.View;

import com.jalnezo.comm.widget.global.base.fragment.CommDesignFragment;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;
import com.jalnezo.widget.ClickRowFeature;

import unnamed.DialogActionHandler;
import unnamed.JsonParams;
import unnamed.ViewActionListener;

/** Upper bound of the random-number widget (style key random_max, 1 to 1000000). */
public class SetRandomNumFeature extends ClickRowFeature {

    public SetRandomNumFeature(CommDesignFragment fragment) {
        super(fragment, "随机数范围", f -> new ViewActionListener(4, f, f.getStyle()));
    }

    @Override
    protected String value() {
        // With random_max unset the label reads "1-100", matching the value the dialog is filled
        // with in onSettingClick.
        return "1-" + getStyle().get(100, Integer.class, "random_max");
    }

    public static void onSettingClick(SetRandomNumFeature feature, JsonParams style, View view) {
        CommAlertDialog dialog = new CommAlertDialog(feature.getContext(), true).setTitle("随机数最大值");
        dialog.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER);
        dialog.getEditText().setText(String.valueOf(style.get(100, Integer.class, "random_max")));
        dialog.setFirstBtn("确定", (d, v) -> {
            int max;
            try {
                // Empty or non-numeric input, or a number too large for an int, throws here and
                // becomes 0, which the range check then refuses with the same toast.
                max = Integer.parseInt(d.getEditText().getText().toString().trim());
            } catch (NumberFormatException e) {
                max = 0;
            }
            // Both bounds are inclusive: 1 and 1000000 are stored, while 0 or 1000001 keep the
            // dialog open.
            if (max < 1 || max > 1000000) {
                feature.toast("请输入1到1000000之间的数");
                return;
            }
            d.dismiss();
            feature.notifyStyle("random_max", max);
        }).setSecondlyBtn("取消", new DialogActionHandler(18)).show();
    }

    /** Cancel button: closes the dialog. */
    public static void onDialogClick(CommAlertDialog dialog, View view) {
        dialog.dismiss();
    }
}
