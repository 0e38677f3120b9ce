package com.example.raccoon.dialogwidget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.example.raccoon.dialogwidget.app.activity.main.BaseMainActivity;
import com.xxxlin.core.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** J1: the launcher activity opens under the Application and shows its three tabs. */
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
}
