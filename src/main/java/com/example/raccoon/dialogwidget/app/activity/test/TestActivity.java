/*
 * Builds a vertical screen with a result label and two buttons that share one click listener.
 * onViewClicked tells the buttons apart: the colour button opens the colour picker seeded with the
 * current colour, and the other shows a CommAlertDialog that prints it. A picked colour comes back
 * through onColorPick or onColorPicked. Both store it in the color field and show it in resultTv,
 * so the next dialog or picker starts from it.
 */
package com.example.raccoon.dialogwidget.app.activity.test;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.base.BaseAppActivity;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;

import unnamed.ColorPickerDialog;
import unnamed.DelegatingDialogListener;
import unnamed.DispatchClickListener;
import unnamed.UtilDialogClickListener;

/** A developer screen to try the common dialog and the colour picker. */
public class TestActivity extends BaseAppActivity {
    public TextView resultTv;
    public Button dialogBtn;
    public Button colorBtn;
    /**
     * Current colour as an ARGB int with the alpha byte first. "#%08X" prints it as eight
     * upper-case hex digits, here "#FF3949AB", so the alpha byte is always shown.
     */
    public int color = 0xFF3949AB;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = column();
        resultTv = new TextView(this);
        root.addView(resultTv);
        // One listener instance serves both buttons, so the handler must compare the clicked view
        // with colorBtn instead of relying on separate callbacks.
        DispatchClickListener click = new DispatchClickListener(this, -1);
        dialogBtn = button(this, R.string.f_show_dialog, click);
        root.addView(dialogBtn);
        colorBtn = button(this, R.string.f_pick_color, click);
        root.addView(colorBtn);
        setContentView(root);
    }

    /** The dialog button shows a CommAlertDialog (closed by UtilDialogClickListener 13); the colour button the picker. */
    public static void onViewClicked(TestActivity activity, View view) {
        // Identity check: only colorBtn opens the picker. Every other view, the dialog button
        // included, falls through to the dialog branch.
        if (view == activity.colorBtn) {
            new ColorPickerDialog(activity, activity.color, new DelegatingDialogListener(activity, -1)).show();
        } else {
            // The message uses the same "#%08X" form as resultTv, so the dialog and the label
            // always agree on the stored colour.
            new CommAlertDialog(activity, false)
                    .setTitle(R.string.f_show_dialog)
                    .setMessage(String.format("#%08X", activity.color))
                    .setSecondlyBtn(R.string.close, new UtilDialogClickListener(13))
                    .show();
        }
    }

    public static void onDialogClick(CommAlertDialog dialog, View view) {
        dialog.dismiss();
    }

    public static void onColorPick(TestActivity activity, int color) {
        // Stored before the label is updated, so later dialogs and pickers read the new value.
        activity.color = color;
        activity.resultTv.setText(String.format("#%08X", color));
    }

    public static void onColorPicked(TestActivity activity, int color) {
        // Plain delegation, so both callbacks update the field and the label in the same way.
        onColorPick(activity, color);
    }
}
