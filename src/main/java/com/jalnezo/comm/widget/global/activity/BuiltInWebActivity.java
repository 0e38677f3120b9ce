/*
 * Puts a close button, an open button and a WebView filling the rest of the screen, and loads the
 * "url" extra when there is one. The open button's EditClickListener gets a BaseFragment that is
 * added without a view, together with the same url.
 */
package com.jalnezo.comm.widget.global.activity;

import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.base.BaseAppActivity;

import unnamed.BaseFragment;
import unnamed.DispatchClickListener;
import unnamed.EditClickListener;

/** Shows the page of extra "url" in a WebView; close is DispatchClickListener 2. */
public class BuiltInWebActivity extends BaseAppActivity {
    public WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String url = getIntent().getStringExtra("url");
        LinearLayout root = column();
        addButton(root, R.string.cancel, new DispatchClickListener(this, 2));
        BaseFragment link = new BaseFragment();
        // commitNow adds the fragment at once, so it is attached before EditClickListener 13
        // receives it.
        getSupportFragmentManager().beginTransaction().add(link, "link").commitNow();
        addButton(root, R.string.go_to_open, new EditClickListener(13, link, url));
        webView = new WebView(this);
        // Height 0 with weight 1 lets the WebView fill the space below the buttons.
        root.addView(webView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        // A missing extra leaves the WebView empty.
        if (url != null) webView.loadUrl(url);
    }
}
