/*
 * Base screen that reads which widget it edits from its launch intent. It also offers small
 * helpers for building plain vertical layouts with buttons in code.
 */
package com.jalnezo.comm.widget.global.base;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.xxxlin.core.activity.BaseVBActivity;

/** Base of the app's screens. */
public class BaseAppActivity extends BaseVBActivity {

    /** Widget serial id this screen edits, from the "_widget_serial_id" extra (null if none). */
    public String getWidgetSerialId() {
        Intent intent = getIntent();
        // A missing intent and a missing extra both give null.
        return intent == null ? null : intent.getStringExtra("_widget_serial_id");
    }

    /** System widget id from the "_system_widget_id" extra, -1 if none. */
    public int getSystemWidgetId() {
        Intent intent = getIntent();
        // -1 marks both a missing intent and a missing extra.
        return intent == null ? -1 : intent.getIntExtra("_system_widget_id", -1);
    }

    /** A vertical LinearLayout, the usual root of these screens. */
    protected LinearLayout column() {
        LinearLayout column = new LinearLayout(this);
        column.setOrientation(LinearLayout.VERTICAL);
        return column;
    }

    /** Adds a button labelled with the string text to parent. */
    protected void addButton(ViewGroup parent, int text, View.OnClickListener listener) {
        // The button joins parent with parent's default layout params and is not kept, so the
        // listener is the only handle to its clicks.
        Button button = new Button(this);
        button.setText(text);
        button.setOnClickListener(listener);
        parent.addView(button);
    }
}
