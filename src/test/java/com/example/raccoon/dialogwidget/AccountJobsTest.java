/*
 * Robolectric tests that drive the account screens by tapping views found by their text. They
 * cover phone sign-in field checks, the send-code countdown, third-party sign-in gated on the
 * privacy box, binding a phone, nickname edits, logout, deletion and the login log. Each test
 * starts AccountServer on a port found free, points the app at it through the
 * "raccoon.account.server" property and captures System.out, where the server prints verification
 * codes for code() to read. profile, loginScreen and accountScreen chain to reach each screen,
 * follow turns a started intent into a live activity, and tap, find and top locate views in the
 * topmost window.
 */
package com.example.raccoon.dialogwidget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.app.activity.login.LoginActivity;
import com.example.raccoon.dialogwidget.app.activity.setting.BaseAccountActivity;
import com.jalnezo.comm.widget.global.app.AccountServer;
import com.jalnezo.jni.RaccoonComm;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import unnamed.AccountApi;
import unnamed.PhoneInputHolder;

/** The account jobs from the launcher, against the account stand-in on a free local port. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    /**
     * Label format of the delete confirmation button; in deleteAccount its number falls by one per
     * tap, from 5 down to 1.
     */
    static final String DEL = "再点%d次删除账号";
    AccountServer server;
    int port;
    /**
     * Collects everything printed during a test, including the lines code() searches.
     */
    final ByteArrayOutputStream printed = new ByteArrayOutputStream();
    /**
     * Keeps the real System.out so stopServer can restore it.
     */
    final PrintStream out = System.out;

    @Before
    public void startServer() throws Exception {
        // Binding port 0 makes the system pick a free port, and the socket is closed again so the
        // server can bind that port.
        try (ServerSocket s = new ServerSocket(0)) {
            port = s.getLocalPort();
        }
        // Redirected before the server starts, with autoflush on, so its printed lines land in
        // printed as they are written.
        System.setOut(new PrintStream(printed, true));
        server = AccountServer.start(port);
        // Points the account client at the local server through this system property.
        System.setProperty("raccoon.account.server", "http://127.0.0.1:" + port);
    }

    @After
    public void stopServer() {
        // Undoes every global change made by startServer and the tests: it stops the server,
        // restores System.out, clears the property, logs out and resets the static privacyAgreed.
        // Without this, one test's session or ticked box would leak into the next.
        server.stop();
        System.setOut(out);
        System.clearProperty("raccoon.account.server");
        RaccoonComm.logout();
        LoginActivity.privacyAgreed = false;
    }

    @Test
    public void phoneLogin() throws Exception {
        // The dialog opens with focus in the code field, and the login button checks the fields in
        // order (area code, phone, code), each failure giving its own toast.
        PhoneInputHolder h = phoneDialog(loginScreen());
        assertTrue(h.vb.codeEt.hasFocus());
        h.vb.areaEt.setText("");
        h.vb.loginBtn.performClick();
        toast("请输入区号");
        h.vb.areaEt.setText("+86");
        h.vb.loginBtn.performClick();
        toast("请输入手机号");
        h.vb.phoneEt.setText("13800000001");
        h.vb.loginBtn.performClick();
        toast("请输入验证码");
        signIn(h, "13800000001"); // the code was sent for "86-...": '+' stripped
        toast("登录成功");
        assertEquals("13800000001", AccountApi.currentAccount().getStrUserPhone());
        assertTrue(h.account.activity.isFinishing());
    }

    @Test
    public void sendCodeCountdown() throws Exception {
        // Send-code also checks the phone first, then, under a non-default area code, switches the
        // button to a seconds countdown.
        PhoneInputHolder h = phoneDialog(loginScreen());
        h.vb.areaEt.setText("+44");
        h.sendCodeBtn.performClick();
        toast("请输入手机号");
        h.vb.phoneEt.setText("5550100");
        h.sendCodeBtn.performClick();
        // The request runs off the main thread, so the test polls until the label matches text
        // followed by a number of seconds in parentheses.
        waitFor(() -> h.sendCodeBtn.getText().toString().matches("重新发送\\(\\d+s\\)"));
        toast("验证码已发送");
        // The code was requested under area 44, so the server printed it under "44-5550100".
        assertTrue(code("44-5550100") != null);
        h.dismiss();
    }

    @Test
    public void thirdPartyLogin() throws Exception {
        // Third-party sign-in before the privacy box is ticked only shows a toast, and after
        // ticking, the same tap fails with a different toast.
        Activity login = loginScreen();
        tap(login, "通过微信授权登录");
        toast("请先同意隐私政策");
        login.findViewById(R.id.pri_agree_cb).performClick();
        tap(login, "通过微信授权登录");
        toast("本机无法通过微信授权登录");
        // The agreement text must carry two clickable links, and ticking the box sets the static
        // LoginActivity.privacyAgreed.
        TextView links = login.findViewById(R.id.read_pri_login_tv);
        assertTrue(links.getMovementMethod() instanceof LinkMovementMethod);
        assertEquals(2, links.getUrls().length);
        assertTrue(LoginActivity.privacyAgreed);
    }

    @Test
    public void bindPhone() throws Exception {
        // On the account screen the same PhoneInputHolder dialog opens with its button relabeled.
        // The area code is left at its default, so the code is looked up under "86-".
        BaseAccountActivity acc = accountScreen();
        tap(acc, "绑定手机号");
        PhoneInputHolder h = (PhoneInputHolder) ShadowDialog.getLatestDialog();
        assertEquals("绑定手机号", h.vb.loginBtn.getText().toString());
        h.vb.phoneEt.setText("13900000002");
        h.sendCodeBtn.performClick();
        waitFor(() -> h.sendCodeBtn.getText().toString().matches("重新发送\\(\\d+s\\)"));
        h.vb.codeEt.setText(code("86-13900000002"));
        h.vb.loginBtn.performClick();
        waitFor(() -> !h.isShowing());
        // Every test gets a fresh server, which gives its first account the number 10000.
        assertEquals("手机号：13900000002", acc.phoneTv.getText().toString());
        assertEquals("用户编号：10000", acc.numTv.getText().toString());
    }

    @Test
    public void accountScreenShowsStoredAccount() throws Exception {
        BaseAccountActivity acc = accountScreen();
        // Shows the phone that accountScreen signed in with.
        assertEquals("手机号：13800000001", acc.phoneTv.getText().toString());
        tap(acc, "修改昵称");
        tap(acc, "取消");
        assertEquals(5, acc.state);
    }

    @Test
    public void changeNick() throws Exception {
        BaseAccountActivity acc = accountScreen();
        tap(acc, "修改昵称");
        // A one-character nickname is refused by the local rule with a toast, before any loading
        // dialog appears.
        acc.alertDialog.getEditText().setText("a");
        tap(acc, "确定");
        toast("昵称为2到10个汉字、字母、数字或_");
        acc.alertDialog.getEditText().setText("小浣熊_1");
        tap(acc, "确定");
        assertTrue(ShadowDialog.getShownDialogs().contains(acc.loadingDialog.dialog));
        // The loading dialog is shown while the request runs, and the test polls until it and the
        // edit field are both gone before reading the label.
        waitFor(() -> !acc.loadingDialog.dialog.isShowing() && !acc.alertDialog.getEditText().isShown());
        assertEquals("昵称：小浣熊_1", acc.nickTv.getText().toString());
        // The server forgets the session: the request fails.
        server.stop();
        // Restarting on the same port keeps the app's address valid but loses its sessions, so the
        // next edit comes back rejected with a toast.
        server = AccountServer.start(port);
        tap(acc, "修改昵称");
        tap(acc, "确定");
        waitFor(() -> !acc.loadingDialog.dialog.isShowing());
        toast("未登录");
    }

    @Test
    public void logout() throws Exception {
        BaseAccountActivity acc = accountScreen();
        // The first tap opens a confirmation whose button has the same label. The second tap
        // confirms, because tap searches the topmost dialog first.
        tap(acc, "退出登录");
        tap(acc, "退出登录");
        // Logout clears the current account immediately, without polling, and resets the nickname
        // label before the screen finishes.
        assertNull(AccountApi.currentAccount());
        assertEquals("未登录", acc.nickTv.getText().toString());
        assertTrue(acc.isFinishing());
    }

    @Test
    public void deleteAccount() throws Exception {
        BaseAccountActivity acc = accountScreen();
        // Cancelling after one tap and reopening starts the count at 5 again, so confirmation
        // takes five taps in one go.
        tap(acc, "删除账号");
        tap(acc, String.format(DEL, 5));
        tap(acc, "取消");
        tap(acc, "删除账号");
        for (int n = 5; n > 1; n--) tap(acc, String.format(DEL, n));
        // At the last step only the confirm label has color 0xFFE53935, and the cancel label does
        // not.
        View top = top(acc);
        assertEquals(0xFFE53935, ((TextView) find(top, String.format(DEL, 1))).getCurrentTextColor());
        assertNotEquals(0xFFE53935, ((TextView) find(top, "取消")).getCurrentTextColor());
        tap(acc, String.format(DEL, 1));
        // Deletion completes asynchronously, so the test polls until the current account is gone.
        waitFor(() -> AccountApi.currentAccount() == null);
        toast("账号已删除");
        assertTrue(acc.isFinishing());
        Activity login = loginScreen(); // the privacy box stays ticked
        tap(login, "通过手机号登录");
        // A new phone creates a new account, whose number is checked next.
        signIn((PhoneInputHolder) ShadowDialog.getLatestDialog(), "13800000002");
        assertEquals("10001", AccountApi.currentAccount().getStrUserNum()); // the deleted number is not given again
    }

    @Test
    public void loginLog() throws Exception {
        BaseAccountActivity acc = accountScreen();
        // The log loads asynchronously into a dialog, which must show the phone sign-in label for
        // this test's login.
        tap(acc, "登录记录");
        waitFor(() -> find(top(acc), "通过手机号登录") != null);
    }

    static Activity profile() throws Exception {
        // Dismisses a dialog showing at launch by tapping its "关闭" button, then opens the "我的"
        // tab. getLatestDialog must not be null here.
        Activity main = StartApp.launch();
        if (ShadowDialog.getLatestDialog().isShowing()) tap(main, "关闭");
        tap(main, "我的");
        return main;
    }

    static Activity loginScreen() throws Exception {
        // Taps the two labels that lead to login, then builds the activity the last tap started.
        Activity main = profile();
        tap(main, "未登录");
        tap(main, "登录");
        return follow(main);
    }

    /** The last code the stand-in printed for "area-phone", where a person reads it. */
    String code(String areaPhone) {
        // Takes the last "code for <areaPhone> (" line and the six characters after the next " is
        // ", so text ending in " is 483920" gives "483920". Returns null when no code was printed
        // for that number.
        String text = printed.toString();
        int at = text.lastIndexOf("code for " + areaPhone + " (");
        return at < 0 ? null : text.substring(text.indexOf(" is ", at) + 4).substring(0, 6);
    }

    static PhoneInputHolder phoneDialog(Activity login) {
        // Clicks the privacy box, taps phone sign-in and returns the newest dialog cast to
        // PhoneInputHolder.
        login.findViewById(R.id.pri_agree_cb).performClick();
        tap(login, "通过手机号登录");
        return (PhoneInputHolder) ShadowDialog.getLatestDialog();
    }

    void signIn(PhoneInputHolder h, String phone) throws Exception {
        // Uses the dialog's default area code, so the code is read under "86-" plus the phone.
        // Polling until the send button disables gives the request time to finish before the code
        // is read.
        h.vb.phoneEt.setText(phone);
        h.sendCodeBtn.performClick();
        waitFor(() -> !h.sendCodeBtn.isEnabled());
        h.vb.codeEt.setText(code("86-" + phone));
        h.vb.loginBtn.performClick();
        waitFor(() -> !h.isShowing());
    }

    BaseAccountActivity accountScreen() throws Exception {
        // Signs in with 13800000001 first, because the account screen needs a current account. The
        // screen is then reached from the profile label carrying user number 10000.
        signIn(phoneDialog(loginScreen()), "13800000001");
        Activity main = profile();
        tap(main, "昵称：用户10000");
        return (BaseAccountActivity) follow(main);
    }

    static Activity follow(Activity from) throws Exception {
        // Builds the class of the next started intent through Robolectric's setup (create, start,
        // resume, visible), passing the intent along, then idles the main looper so posted work
        // settles.
        Intent next = shadowOf(from).getNextStartedActivity();
        Activity a = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                .asSubclass(Activity.class), next).setup().get();
        idle();
        return a;
    }

    static View top(Activity a) {
        // Starts from the activity's decor view and moves to each showing dialog's decor view in
        // turn, so the last showing dialog in ShadowDialog's list wins.
        View root = a.getWindow().getDecorView();
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing()) root = d.getWindow().getDecorView();
        return root;
    }

    /** Clicks the last view showing text in the top dialog (else the activity), or its clickable parent. */
    static void tap(Activity a, String text) {
        // Throws if no view shows the text. Otherwise it climbs to the nearest clickable ancestor,
        // clicks it and then idles so posted work and toasts run.
        View v = find(top(a), text);
        while (!v.isClickable()) v = (View) v.getParent();
        v.performClick();
        idle();
    }

    static View find(View v, String text) {
        // A later match in traversal order replaces an earlier one, so the last match in
        // depth-first order is returned.
        View hit = v instanceof TextView && StartApp.texts(v, new ArrayList<>()).contains(text) ? v : null;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View h = find(((ViewGroup) v).getChildAt(i), text);
            if (h != null) hit = h;
        }
        return hit;
    }

    static void toast(String text) {
        // Idles first so a toast posted by the last action is shown before the compare, and only
        // the latest toast is checked.
        idle();
        assertEquals(text, ShadowToast.getTextOfLatestToast());
    }

    static void idle() {
        ShadowLooper.idleMainLooper();
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Polls up to 1000 times with 10 ms sleeps, about ten seconds, idling the main looper each
        // round so background results posted there run. The final assert fails the test on
        // timeout.
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle();
        }
        assertTrue(done.getAsBoolean());
    }
}
