/*
 * Shows a web page in a WebView under a "我已登录" button and passes the page's cookie back to the
 * caller once that cookie contains cookie_token. The page address comes from the "url" extra. Both
 * the button and CookieClient.onPageFinished lead into checkCookie, which reads the cookie through
 * CookieManager and hands a qualifying one to DelegatingDialogListener. onResult then puts the
 * cookie in the "cookie" extra of a RESULT_OK result and finishes the activity.
 */
package com.jalnezo.widget.mihoyo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;

import com.jalnezo.comm.widget.global.base.BaseAppActivity;

import unnamed.DelegatingDialogListener;

/** The game's web login page; once its cookie holds a login token the cookie is returned. */
public class MihoyoWebActivity extends BaseAppActivity {
    public WebView webView;
    /**
     * Kept from the "url" extra so the button re-checks the same page. When the extra is missing
     * it is null: nothing is loaded and every check ends in the toast.
     */
    public String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        url = getIntent().getStringExtra("url");
        LinearLayout root = column();
        Button done = new Button(this);
        done.setText("我已登录");
        done.setOnClickListener(v -> checkCookie(url));
        root.addView(done);
        webView = new WebView(this);
        webView.setWebViewClient(new CookieClient(this));
        root.addView(webView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        setContentView(root);
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    /** Hands the page's cookie on when it carries a login token. */
    public void checkCookie(String pageUrl) {
        // A null page address skips the CookieManager lookup, so the check falls through to the
        // toast.
        String cookie = pageUrl == null ? null : CookieManager.getInstance().getCookie(pageUrl);
        if (cookie != null && cookie.contains("cookie_token")) {
            new DelegatingDialogListener(this, 0).onLoginResult(cookie);
        } else {
            toast("请先在网页中登录");
        }
    }

    public static void onResult(MihoyoWebActivity activity, String cookie) {
        activity.setResult(RESULT_OK, new Intent().putExtra("cookie", cookie));
        activity.finish();
    }

    public static final class CookieClient extends WebViewClient {
        private final MihoyoWebActivity activity;

        CookieClient(MihoyoWebActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // Looks only at the address that just finished loading, so this automatic check needs
            // cookie_token on that page's own cookie; the button checks the starting address
            // instead.
            String cookie = CookieManager.getInstance().getCookie(url);
            if (cookie != null && cookie.contains("cookie_token")) {
                activity.checkCookie(url);
            }
        }
    }
}
