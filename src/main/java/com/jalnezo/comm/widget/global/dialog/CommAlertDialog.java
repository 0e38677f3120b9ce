/*
 * Builds an alert from the comm_dialog_alert layout inside an AppCompatDialog and keeps final
 * references to its title, message, edit field, content frame and two buttons. Setters fill a
 * part, make it visible and return this for chaining, while show and dismiss act on the wrapped
 * dialog. Button clicks reach the static entry points, which all end in fire: the given listener
 * runs, or the dialog closes when none was given.
 */
package com.jalnezo.comm.widget.global.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import com.example.raccoon.dialogwidget.R;

import unnamed.ClickDispatcher2;
import unnamed.DialogClickListener;
import unnamed.EditClickListener;
import unnamed.SettingsClickListener;
import unnamed.ViewActionListener;
import unnamed.WidgetClickListener;

/**
 * The app's alert dialog: title, message, optional edit field, custom view and two buttons. A
 * wrapper around an AppCompatDialog so that every setter can return this for chaining.
 */
public final class CommAlertDialog {

    /** The one button-listener type; a button passes its dialog and itself. */
    public interface OnClickListener {
        void onClick(CommAlertDialog dialog, View v);
    }

    /**
     * DELETE paints a button in a fixed color; NORMAL changes only the first button.
     */
    public enum BtnStyle { NORMAL, DELETE }

    private final AppCompatDialog dialog;
    private final TextView titleTv;
    private final TextView msgTv;
    private final EditText editText;
    private final FrameLayout contentLayout;
    private final Button firstBtn;
    private final Button secondlyBtn;

    /**
     * editMode decides at once whether the edit field shows; showEditText can change that later.
     */
    public CommAlertDialog(Context context, boolean editMode) {
        dialog = new AppCompatDialog(context);
        // The title feature must be dropped before setContentView, because window features cannot
        // be requested once content is set.
        dialog.supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        View root = LayoutInflater.from(context).inflate(R.layout.comm_dialog_alert, null, false);
        titleTv = root.findViewById(R.id.comm_alert_title);
        msgTv = root.findViewById(R.id.comm_alert_msg);
        editText = root.findViewById(R.id.comm_alert_edit);
        contentLayout = root.findViewById(R.id.comm_alert_content);
        firstBtn = root.findViewById(R.id.comm_alert_first_btn);
        secondlyBtn = root.findViewById(R.id.comm_alert_secondly_btn);
        // A button shown without a listener of its own just closes the dialog.
        firstBtn.setOnClickListener(new ClickDispatcher2(this, 10));
        secondlyBtn.setOnClickListener(new ClickDispatcher2(this, 10));
        dialog.setContentView(root);
        showEditText(editMode);
    }

    public CommAlertDialog setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return this;
    }

    public CommAlertDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public CommAlertDialog setTitle(int resId) {
        // The string is resolved with the dialog's context, then goes through the String setter.
        return setTitle(dialog.getContext().getString(resId));
    }

    public CommAlertDialog setTitle(String title) {
        showText(titleTv, title);
        return this;
    }

    public CommAlertDialog setMessage(int resId) {
        return setMessage(dialog.getContext().getString(resId));
    }

    public CommAlertDialog setMessage(String message) {
        showText(msgTv, message);
        return this;
    }

    public CommAlertDialog setView(View view) {
        // Any earlier custom view is removed first, so only the last one set is shown.
        contentLayout.removeAllViews();
        contentLayout.addView(view);
        contentLayout.setVisibility(View.VISIBLE);
        return this;
    }

    public CommAlertDialog setOnDismissListener(DialogInterface.OnDismissListener listener) {
        dialog.setOnDismissListener(listener);
        return this;
    }

    public CommAlertDialog setFirstBtnStyle(BtnStyle style) {
        if (style == BtnStyle.DELETE) {
            firstBtn.setTextColor(Color.parseColor("#FFE53935"));
        } else {
            // NORMAL copies the second button's current colors, so call it after styling that
            // button if the two should match.
            firstBtn.setTextColor(secondlyBtn.getTextColors());
        }
        return this;
    }

    public CommAlertDialog setSecondlyBtnStyle(BtnStyle style) {
        if (style == BtnStyle.DELETE) secondlyBtn.setTextColor(Color.parseColor("#FFE53935"));
        return this;
    }

    public CommAlertDialog setFirstBtn(int textRes, OnClickListener listener) {
        setFirstBtnText(textRes);
        // Each setter replaces the listener set in the constructor or by an earlier setter; the
        // new View listener is built from this dialog and the given listener.
        firstBtn.setOnClickListener(new DialogClickListener(1, this, listener));
        return this;
    }

    public CommAlertDialog setFirstBtn(String text, OnClickListener listener) {
        showText(firstBtn, text);
        firstBtn.setOnClickListener(new ViewActionListener(2, this, listener));
        return this;
    }

    public CommAlertDialog setSecondlyBtn(int textRes, OnClickListener listener) {
        setSecondlyBtnText(textRes);
        secondlyBtn.setOnClickListener(new SettingsClickListener(3, this, listener));
        return this;
    }

    public CommAlertDialog setSecondlyBtn(String text, OnClickListener listener) {
        showText(secondlyBtn, text);
        secondlyBtn.setOnClickListener(new ViewActionListener(2, this, listener));
        return this;
    }

    public CommAlertDialog setFirstBtnText(int textRes) {
        // Changes only the text and visibility; the current listener stays.
        showText(firstBtn, dialog.getContext().getString(textRes));
        return this;
    }

    public CommAlertDialog setFirstBtnOnClickEvent(OnClickListener listener) {
        // Changes only the listener; the text and visibility stay as they were.
        firstBtn.setOnClickListener(new WidgetClickListener(3, this, listener));
        return this;
    }

    public CommAlertDialog setSecondlyBtnText(int textRes) {
        return setSecondlyBtnText(dialog.getContext().getString(textRes));
    }

    public CommAlertDialog setSecondlyBtnText(String text) {
        showText(secondlyBtn, text);
        return this;
    }

    public CommAlertDialog setSecondlyBtnOnClickEvent(OnClickListener listener) {
        secondlyBtn.setOnClickListener(new EditClickListener(2, this, listener));
        return this;
    }

    public CommAlertDialog show() {
        dialog.show();
        return this;
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public void showEditText(boolean show) {
        // GONE rather than INVISIBLE, so a hidden field takes no space.
        editText.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * The field exists even while hidden, so its text can be read or set in either mode.
     */
    public EditText getEditText() {
        return editText;
    }

    public TextView getMsgTextView() {
        return msgTv;
    }

    private static void showText(TextView view, String text) {
        // Setting text always makes the view visible, even when the text is null or empty.
        view.setText(text);
        view.setVisibility(View.VISIBLE);
    }

    // The button click bodies: each setter's View listener routes here with the listener it got.
    private static void fire(CommAlertDialog dialog, OnClickListener listener, View v) {
        // A null listener makes the button a plain close button; a listener that is given must
        // dismiss the dialog itself if it should close.
        if (listener != null) {
            listener.onClick(dialog, v);
        } else {
            dialog.dismiss();
        }
    }

    /**
     * Like the entry points below, this only forwards to fire, so all of them behave the same.
     */
    public static void onFirstButtonClick(CommAlertDialog dialog, OnClickListener listener, View v) {
        fire(dialog, listener, v);
    }

    public static void onSecondButtonClick(CommAlertDialog dialog, OnClickListener listener, View v) {
        fire(dialog, listener, v);
    }

    public static void onThirdButtonClick(CommAlertDialog dialog, OnClickListener listener, View v) {
        fire(dialog, listener, v);
    }

    public static void onFourthButtonClick(CommAlertDialog dialog, OnClickListener listener, View v) {
        fire(dialog, listener, v);
    }

    public static void onBtnClick(CommAlertDialog dialog, OnClickListener listener, View v) {
        fire(dialog, listener, v);
    }
}
