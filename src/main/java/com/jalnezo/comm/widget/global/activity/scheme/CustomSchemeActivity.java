/*
 * Shows an edit box, prefilled from the "scheme" extra when given, with open and close buttons
 * routed through DialogClickRouter 8 and ClickDispatcher 8. handleScheme starts a link as
 * ACTION_VIEW. It takes the link either from its argument or from the trimmed box text. On failure
 * it runs the caller's fallback or shows a toast.
 */
package com.jalnezo.comm.widget.global.activity.scheme;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.base.BaseAppActivity;

import unnamed.ClickDispatcher;
import unnamed.DialogClickRouter;

/**
 * Opens a custom scheme link typed by the user (or given as extra "scheme"). Open is
 * DialogClickRouter 8, close ClickDispatcher 8.
 */
public class CustomSchemeActivity extends BaseAppActivity {
    public EditText schemeEt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = column();
        schemeEt = new EditText(this);
        schemeEt.setHint("scheme://");
        String given = getIntent().getStringExtra("scheme");
        // A missing extra leaves only the hint.
        if (given != null) schemeEt.setText(given);
        root.addView(schemeEt);
        addButton(root, R.string.done, new DialogClickRouter(this, 8));
        addButton(root, R.string.cancel, new ClickDispatcher(this, 8));
        setContentView(root);
    }

    /**
     * Starts the link; {@code scheme} null means the typed text. {@code onFail} (a Runnable, may be
     * null) runs when no app handles it, else a toast says so.
     */
    public void handleScheme(String scheme, Runnable onFail) {
        // Only the typed text is trimmed; a non-null argument is used exactly as given.
        String link = scheme != null ? scheme : schemeEt.getText().toString().trim();
        // Empty text shows the hint as a toast and starts nothing.
        if (TextUtils.isEmpty(link)) {
            toast("scheme://");
            return;
        }
        try {
            // Any exception from the start counts as failure, such as when no activity handles the
            // link.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        } catch (Exception e) {
            // A fallback replaces the toast; with none, the toast shows the link.
            if (onFail != null) onFail.run();
            else toast(link);
        }
    }
}
