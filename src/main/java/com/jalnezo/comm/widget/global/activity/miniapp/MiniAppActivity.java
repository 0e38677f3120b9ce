/*
 * Shows the "uri" extra with an open button and a close button. The open button parses the uri and
 * starts it as ACTION_VIEW in a new task. If that start throws, it shows a toast and keeps the
 * screen.
 */
package com.jalnezo.comm.widget.global.activity.miniapp;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.base.BaseAppActivity;

import unnamed.ClickDispatcher2;

/**
 * Opens a mini app from a widget: extra "uri" is the mini app's link, started as ACTION_VIEW by
 * the open button. Close is ClickDispatcher2 12.
 */
public class MiniAppActivity extends BaseAppActivity {
    /**
     * A static, non-final flag, added to the intent each time open is called.
     */
    public static int FLAG = Intent.FLAG_ACTIVITY_NEW_TASK;
    public String uri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        uri = getIntent().getStringExtra("uri");
        LinearLayout root = column();
        TextView text = new TextView(this);
        // A missing extra shows empty text.
        text.setText(uri == null ? "" : uri);
        root.addView(text);
        addButton(root, R.string.done, v -> open());
        addButton(root, R.string.cancel, new ClickDispatcher2(this, 12));
        setContentView(root);
    }

    /** Starts the mini app's link; without an app that handles it, a toast says so. */
    public void open() {
        // Without a uri, the open button does nothing.
        if (uri == null) return;
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)).addFlags(FLAG));
            // Reached only if startActivity returned without throwing.
            finishAndRemoveTask();
        } catch (Exception e) {
            // Shows the exception message, or the uri when the message is null.
            toast(e.getMessage() == null ? uri : e.getMessage());
        }
    }
}
