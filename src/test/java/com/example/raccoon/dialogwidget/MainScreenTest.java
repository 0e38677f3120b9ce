/*
 * Robolectric tests of the launcher screen: the tab labels, the confirm-before-exit dialog on
 * back, and the profile tab both before and after an account is set. Each test starts the app
 * through StartApp.launch and drives it with StartApp.click, which settles posted work after every
 * tap. Started screens are read back with StartApp.started, which takes the next intent off the
 * application's queue.
 */
package com.example.raccoon.dialogwidget;

import static com.example.raccoon.dialogwidget.StartApp.click;
import static com.example.raccoon.dialogwidget.StartApp.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.example.raccoon.dialogwidget.app.activity.main.BaseMainActivity;
import com.jalnezo.jni.RaccoonComm;
import com.jalnezo.proto.PbData;
import com.xxxlin.core.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** The launcher activity, its tabs and exit dialog, and the profile tab. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @Test
    public void launcherShowsTabs() throws Exception {
        Activity activity = StartApp.launch();
        assertTrue(activity instanceof BaseMainActivity);
        assertTrue(activity.getApplication() instanceof BaseApplication);
        // Collects the visible non-empty texts under the tab bar in depth-first order, so the
        // assertion below checks both the labels and their left-to-right order.
        List<String> texts = StartApp.texts(activity.findViewById(R.id.main_tabs), new java.util.ArrayList<>());
        assertEquals(List.of("收藏", "发现", "我的"), texts);
    }

    @Test
    public void backAsksBeforeExit() throws Exception {
        Activity main = StartApp.launch();
        // The first back press must open a dialog rather than finish; click(null, ...) then looks
        // for the button in the latest dialog.
        main.onBackPressed();
        click(null, "取消");
        assertFalse(main.isFinishing());
        // A second back press is needed because cancelling dismissed the first dialog.
        main.onBackPressed();
        click(null, "退出");
        assertTrue(main.isFinishing());
    }

    @Test
    public void profileTabSignedOutAndIn() throws Exception {
        Activity main = StartApp.launch();
        click(main, "我的");
        // The list must match exactly, so any added, removed or reordered visible text in the
        // container fails the test.
        assertEquals(List.of("未登录", "深色模式", "保持小组件更新", "开源", "测试"),
                StartApp.texts(main.findViewById(R.id.main_container), new java.util.ArrayList<>()));
        click(main, "未登录");
        // Pressing the dialog's secondary button is what starts the sign-in screen checked next.
        ShadowDialog.getLatestDialog().findViewById(R.id.comm_alert_secondly_btn).performClick();
        assertTrue(started().toString().contains("LoginActivity"));
        // Serialises an account carrying only a nickname and hands the bytes to the account layer.
        RaccoonComm.setAccount(PbData.AccountInfo.newBuilder().setStrUserNick("Ada").build().toByteArray());
        // Leaving the tab and coming back makes the profile tab render again, now showing the
        // nickname row.
        click(main, "收藏");
        click(main, "我的");
        click(main, "昵称：Ada");
        assertTrue(started().toString().contains("BaseAccountActivity"));
        // Resets the account set above, so the signed-in state set here is undone before the test
        // ends.
        RaccoonComm.logout();
    }
}
