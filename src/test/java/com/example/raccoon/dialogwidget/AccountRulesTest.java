/*
 * Tests the rules beneath the account and purchase flows on their own: countdown arithmetic and
 * labels, how login-log entry types map to display labels, and the purchase screen's outcome with
 * and without a paid billing state. It reuses tap and follow from AccountJobsTest but starts no
 * account server.
 */
package com.example.raccoon.dialogwidget;

import static com.example.raccoon.dialogwidget.AccountJobsTest.follow;
import static com.example.raccoon.dialogwidget.AccountJobsTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.example.raccoon.dialogwidget.app.activity.login.LoginActivity;
import com.example.raccoon.dialogwidget.app.activity.purchase.PurchaseActivity;
import com.example.raccoon.dialogwidget.app.activity.setting.BaseAccountActivity;
import com.google.gson.Gson;
import com.jalnezo.billing.BillingClient;
import com.jalnezo.comm.widget.global.app.bean.LoginLogResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import unnamed.CallbackDispatcher;
import unnamed.DialogActionRouter;
import unnamed.LoadingDialog;
import unnamed.PhoneInputHolder;
import unnamed.ResponseWrapper;
import unnamed.TaskHolder;
import unnamed.ValueCallbackRouter;

/** The rules under the account and purchase jobs. */
@RunWith(RobolectricTestRunner.class)
public class AccountRulesTest {

    @Test
    public void countdownLabels() throws Exception {
        PhoneInputHolder h = Robolectric.buildActivity(LoginActivity.class).setup().get().showPhoneLogin();
        // With interval 60, the ValueCallbackRouter with code 2 turns 15 into 60 - 15 = 45.
        h.interval = 60;
        assertEquals(45L, new ValueCallbackRouter(h, 2).apply(15L));
        // CallbackDispatcher code 1 and DialogActionRouter 0 both format 42 into the same seconds
        // label, while 0 gives the button's original label instead.
        assertEquals("重新发送(42s)", new CallbackDispatcher(h, 1).apply(42L));
        assertEquals("重新发送(42s)", new DialogActionRouter(0).apply(42L));
        assertEquals("获取验证码", new DialogActionRouter(0).apply(0L));
    }

    @Test
    public void loginLogTypeLabels() throws Exception {
        BaseAccountActivity acc = Robolectric.buildActivity(BaseAccountActivity.class).setup().get();
        // A minimal 200 response for the wrapper, carrying a placeholder request because OkHttp's
        // Response.Builder requires one.
        Response ok = new Response.Builder().request(new Request.Builder().url("http://localhost/").build())
                .protocol(Protocol.HTTP_1_1).code(200).message("OK").build();
        // Names and values are unquoted, which Gson's fromJson reads leniently. Four entries have
        // no device and the qq entry has "Pixel".
        String json = "{code:0,data:[{type:google},{type:huawei},{type:wx},{type:apple},{type:qq,device:Pixel}]}";
        // Feeding the response straight to TaskHolder.onResponse shows the log dialog
        // synchronously, so the test needs no polling.
        new TaskHolder(acc, new LoadingDialog(acc, null)).onResponse(null,
                new ResponseWrapper(ok, new Gson().fromJson(json, LoginLogResp.class), null));
        List<String> texts = StartApp.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView(), new ArrayList<>());
        // Expects a label for each type, including a fallback label for qq, the given device name,
        // and a placeholder for entries without a device.
        assertTrue(texts.containsAll(List.of("未知设备", "通过谷歌授权登录", "通过华为授权登录", "通过微信授权登录",
                "通过苹果授权登录", "Pixel", "通过手机号登录")));
    }

    @Test
    public void purchaseAnswers() throws Exception {
        // Without a store connection, buying leaves the screen open with an error status. With
        // BillingClient.setPaid(true), it finishes with RESULT_OK.
        Activity main = StartApp.launch();
        tap(main, "购买");
        PurchaseActivity buy = (PurchaseActivity) follow(main);
        tap(buy, "购买");
        assertEquals("购买未完成：未连接应用商店", buy.stateTv.getText().toString());
        assertFalse(buy.isFinishing());
        BillingClient.setPaid(true);
        try {
            tap(buy, "购买");
        } finally {
            BillingClient.setPaid(false);
        }
        assertEquals(Activity.RESULT_OK, shadowOf(buy).getResultCode());
        assertTrue(buy.isFinishing());
    }
}
