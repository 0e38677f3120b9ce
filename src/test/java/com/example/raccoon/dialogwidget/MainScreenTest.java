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

/** J1: the launcher activity, its tabs and exit dialog; J5: the profile tab. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @Test
    public void launcherShowsTabs() throws Exception {
        Activity activity = StartApp.launch();
        assertTrue(activity instanceof BaseMainActivity);
        assertTrue(activity.getApplication() instanceof BaseApplication);
        List<String> texts = StartApp.texts(activity.findViewById(R.id.main_tabs), new java.util.ArrayList<>());
        assertEquals(List.of("Favorites", "Discover", "Profile"), texts);
    }

    @Test
    public void backAsksBeforeExit() throws Exception {
        Activity main = StartApp.launch();
        main.onBackPressed();
        click(null, "Cancel");
        assertFalse(main.isFinishing());
        main.onBackPressed();
        click(null, "退出");
        assertTrue(main.isFinishing());
    }

    @Test
    public void profileTabSignedOutAndIn() throws Exception {
        Activity main = StartApp.launch();
        click(main, "Profile");
        assertEquals(List.of("Not signed in", "Dark mode", "Keep widgets updating", "Open source", "Test"),
                StartApp.texts(main.findViewById(R.id.main_container), new java.util.ArrayList<>()));
        click(main, "Not signed in");
        ShadowDialog.getLatestDialog().findViewById(R.id.comm_alert_secondly_btn).performClick();
        assertTrue(started().toString().contains("LoginActivity"));
        RaccoonComm.setAccount(PbData.AccountInfo.newBuilder().setStrUserNick("Ada").build().toByteArray());
        click(main, "Favorites");
        click(main, "Profile");
        click(main, "Nickname: Ada");
        assertTrue(started().toString().contains("BaseAccountActivity"));
        RaccoonComm.logout();
    }
}
