/*
 * Builds its own content view inside a CommAlertDialog, with a step text, a next link and a
 * settings link, and keeps the current step index in step. The static handlers receive the guide
 * or a context as an argument. The next handler advances step through STEPS and swaps the text,
 * while the others dismiss the dialog or open settings.
 */
package com.jalnezo.comm.widget.global.dialog;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.DialogFeatureRouter;
import unnamed.Intents;
import unnamed.ViewClickDispatcher;
import unnamed.ViewClickDispatcher2;

/**
 * Step-by-step guide for adding a widget on vivo launchers: one step at a time ("下一步"), a link
 * to the app's settings page, and a button that closes the guide.
 */
public final class AddWgtStepVivoDialog {
    static final String[] STEPS = {
            "第1步：在桌面空白处双指捏合或长按，进入桌面编辑",
            "第2步：点击「原子组件」或「小组件」",
            "第3步：找到本应用，选择小组件并添加到桌面",
    };

    public final CommAlertDialog dialog;
    public final TextView stepTv;
    public final TextView nextTv;
    /**
     * Index into STEPS: 0 at the start and at most STEPS.length-1.
     */
    public int step;

    public AddWgtStepVivoDialog(Context context) {
        // 8dp converted to pixels, e.g. 16 at density 2.0.
        int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        stepTv = new TextView(context);
        stepTv.setText(STEPS[0]);
        layout.addView(stepTv);
        nextTv = new TextView(context);
        nextTv.setText("下一步");
        nextTv.setPadding(0, pad, 0, pad);
        nextTv.setOnClickListener(new ViewClickDispatcher(this, 0));
        layout.addView(nextTv);
        TextView settingsTv = new TextView(context);
        settingsTv.setText("找不到小组件？去设置开启桌面权限");
        settingsTv.setPadding(0, pad, 0, pad);
        settingsTv.setOnClickListener(new ViewClickDispatcher2(context, 0));
        layout.addView(settingsTv);
        dialog = new CommAlertDialog(context, false)
                .setCancelable(true)
                .setTitle("添加小组件")
                .setView(layout)
                .setSecondlyBtn("知道了", new DialogFeatureRouter(0));
    }

    /** The close button. */
    public static void onDialogClick(CommAlertDialog dialog, View view) {
        dialog.dismiss();
    }

    /** The settings link: opens this app's settings page. */
    public static void onViewClick(Context context, View view) {
        context.startActivity(Intents.settingsIntent(context));
    }

    /** "下一步": shows the next step; after the last one the guide closes. */
    public static void onDialogViewClick(AddWgtStepVivoDialog d, View view) {
        // Trace with three steps: a first tap moves step from 0 to 1; a second moves it to 2 and
        // relabels the link to 完成; a third finds 2+1 >= 3 and closes.
        if (d.step + 1 >= STEPS.length) {
            d.dialog.dismiss();
            return;
        }
        d.step++;
        d.stepTv.setText(STEPS[d.step]);
        // Relabels as soon as the last step shows, so the user can see it is the final one.
        if (d.step + 1 >= STEPS.length) {
            d.nextTv.setText("完成");
        }
    }
}
