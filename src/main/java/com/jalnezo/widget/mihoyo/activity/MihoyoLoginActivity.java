/*
 * Logs into the game account, either with account and password or through a web page opened in
 * MihoyoWebActivity. On success it saves the cookie in the "widget_mihoyo" preferences and
 * finishes with the cookie in the "cookie" extra. The web path comes back through onActivityResult
 * into onLoginResult, which rejects a null or empty cookie with a status message and keeps the
 * screen open. getCookie and setCookie are static, so other screens, such as the role picker, read
 * the same saved value. Status text goes through BaseApplication.runOnUiThread.
 */
package com.jalnezo.widget.mihoyo.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.jalnezo.comm.widget.global.base.BaseAppActivity;
import com.jalnezo.widget.mihoyo.stub.GameAccountServer;
import com.xxxlin.core.BaseApplication;

import unnamed.CallbackDispatcher;
import unnamed.ClickRouter;
import unnamed.DispatchRunnable;
import unnamed.DispatchingCallback;
import unnamed.ViewClickDispatcher2;

/** Game account login, by password or on the web page; returns the cookie as the "cookie" extra. */
public class MihoyoLoginActivity extends BaseAppActivity {
    /**
     * Request code for the web login page. onActivityResult only accepts a result carrying this
     * code.
     */
    public static final int REQ_WEB = 1;
    private static final String PREFS = "widget_mihoyo";

    public EditText accountEt;
    public EditText passwordEt;
    public TextView statusTv;

    public static String getCookie(Context context) {
        // Returns null until a login has stored a cookie, and callers treat null as logged out.
        return context.getSharedPreferences(PREFS, MODE_PRIVATE).getString("cookie", null);
    }

    public static void setCookie(Context context, String cookie) {
        context.getSharedPreferences(PREFS, MODE_PRIVATE).edit().putString("cookie", cookie).apply();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = column();
        accountEt = new EditText(this);
        accountEt.setHint("账号");
        root.addView(accountEt);
        passwordEt = new EditText(this);
        passwordEt.setHint("密码");
        passwordEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        root.addView(passwordEt);
        Button login = new Button(this);
        login.setText("登录");
        login.setOnClickListener(new ClickRouter(this, 9));
        root.addView(login);
        Button web = new Button(this);
        web.setText("网页登录");
        web.setOnClickListener(new ViewClickDispatcher2(this, 11));
        root.addView(web);
        statusTv = new TextView(this);
        root.addView(statusTv);
        setContentView(root);
    }

    public void showStatus(String text) {
        BaseApplication.runOnUiThread(new DispatchRunnable(3, this, text));
    }

    /** "登录": password login. */
    public static void onLoginClick(MihoyoLoginActivity activity, View view) {
        String account = activity.accountEt.getText().toString().trim();
        // The password is not trimmed, unlike the account, so outer spaces stay part of it and a
        // password of only spaces passes the check.
        String password = activity.passwordEt.getText().toString();
        if (account.isEmpty() || password.isEmpty()) {
            activity.toast("请输入账号和密码");
            return;
        }
        // The status is shown before the request starts, so the user sees progress while waiting.
        activity.showStatus("登录中…");
        GameAccountServer.login(account, password, new DispatchingCallback(activity, 0));
    }

    /** "网页登录": asks for the login page, then opens it. */
    public static void onViewClick(MihoyoLoginActivity activity, View view) {
        GameAccountServer.requestLoginUrl(new CallbackDispatcher(activity, 0)::onLoginResult);
    }

    public static void handleLoginUrl(MihoyoLoginActivity activity, String url) {
        activity.startActivityForResult(new Intent(activity, MihoyoWebActivity.class).putExtra("url", url), REQ_WEB);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All three must hold: the web request code, RESULT_OK and an intent. A cancelled page
        // leaves this screen open with no message.
        if (requestCode == REQ_WEB && resultCode == RESULT_OK && data != null) {
            // A missing extra gives null, which onLoginResult reports as a failure.
            onLoginResult(this, data.getStringExtra("cookie"));
        }
    }

    public static void onLoginResult(MihoyoLoginActivity activity, String cookie) {
        // An empty cookie also counts as failure, so an empty value is never saved.
        if (cookie == null || cookie.isEmpty()) {
            activity.showStatus("登录失败");
            return;
        }
        // The cookie is saved before finishing, so getCookie sees it even if the caller ignores
        // the returned extra.
        setCookie(activity, cookie);
        activity.setResult(RESULT_OK, new Intent().putExtra("cookie", cookie));
        activity.finish();
    }

    public static void onRunWithText(MihoyoLoginActivity activity, String text) {
        // Sets the view directly, so this must run on the UI thread.
        activity.statusTv.setText(text);
    }
}
