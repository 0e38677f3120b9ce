package com.jalnezo.comm.widget.global.activity;

import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.jalnezo.comm.widget.global.base.BaseAppActivity;

import unnamed.DispatchClickListener;

/** Shows the page of extra "url" in a WebView; close is DispatchClickListener 2. */
public class BuiltInWebActivity extends BaseAppActivity {
    public WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = column();
        addButton(root, android.R.string.cancel, new DispatchClickListener(this, 2));
        webView = new WebView(this);
        root.addView(webView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        String url = getIntent().getStringExtra("url");
        if (url != null) webView.loadUrl(url);
    }
}
