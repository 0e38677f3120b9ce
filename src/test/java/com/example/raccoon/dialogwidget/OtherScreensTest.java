/*
 * Tests that follow the profile rows into their screens, the launch setting of a designed widget,
 * and adding a widget from the Discover tab's sheet. Screens started from a row are built with
 * StartApp.next, so the main activity stays alive and each row can be tapped in turn. Results from
 * picker screens are handed back by hand through the activity shadow, and the stored widget style
 * is read from AppWidgetCenter to check what a pick saved.
 */
package com.example.raccoon.dialogwidget;

import static com.example.raccoon.dialogwidget.StartApp.click;
import static com.example.raccoon.dialogwidget.StartApp.next;
import static com.example.raccoon.dialogwidget.StartApp.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.LauncherApps;
import android.content.pm.ShortcutInfo;

import com.example.raccoon.dialogwidget.app.activity.design.WidgetDesignActivity;
import com.example.raccoon.dialogwidget.app.data.WidgetCatalog;
import com.jalnezo.comm.widget.global.feature.AbsCommLaunchFeature;
import com.jalnezo.comm.widget.sdk.AppWidgetCenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;

import unnamed.JsonParams;

/** The other screens from their profile rows, the launch row and an added widget. */
@RunWith(RobolectricTestRunner.class)
public class OtherScreensTest {

    @Test
    public void screensFromProfileRows() throws Exception {
        Activity main = StartApp.launch();
        click(main, "我的");
        click(main, "深色模式");
        // Each profile row only starts an intent; next() takes that intent and builds its
        // activity.
        Activity screen = next();
        click(screen, "浅色");
        // Picking the light option shows a label pairing the option name with its colour code,
        // with two spaces between them.
        assertNotNull(StartApp.find(StartApp.root(screen), "浅色  #FF000000"));
        click(main, "保持小组件更新");
        screen = next();
        click(screen, "关闭");
        assertTrue(screen.isFinishing());
        click(main, "开源");
        // The open-source screen lists each library as a two-line text of name, licence and
        // address; tapping one starts a confirm screen.
        click(next(), "Gson\nApache-2.0  https://github.com/google/gson");
        screen = next();
        click(screen, "去打开");
        // The confirm button starts a view intent carrying the row's address and then finishes its
        // own screen.
        assertEquals("https://github.com/google/gson", started().getDataString());
        assertTrue(screen.isFinishing());
        click(main, "测试");
        click(next(), "显示对话框");
        // The test screen's button shows a dialog, so the colour text is searched in the latest
        // dialog's window.
        assertNotNull(StartApp.find(StartApp.root(null), "#FF3949AB"));
    }

    @Test
    public void launchRowAndGuides() throws Exception {
        WidgetDesignActivity design = WidgetKindsTest.design("template");
        // Registers one dynamic shortcut so the shortcut picker has a row to show, labelled as
        // label, two spaces, then id.
        shadowOf(design.getSystemService(LauncherApps.class)).addDynamicShortcut(new ShortcutInfo.Builder(design, "s1")
                .setShortLabel("Scan").setIntent(new Intent("a")).build());
        click(design, "点击打开");
        click(null, "打开应用快捷方式");
        // peek leaves the intent queued, so next() below still takes the same intent to build the
        // picker screen.
        Intent pick = shadowOf(design).peekNextStartedActivityForResult().intent;
        Activity shortcuts = next();
        click(shortcuts, "Scan  (s1)");
        // Hands the picker's result back to the design screen under the intent it was started
        // with, which stores the shortcut as an appShortcut URI of package and id.
        shadowOf(design).receiveResult(pick, Activity.RESULT_OK, shadowOf(shortcuts).getResultIntent());
        JsonParams style = AppWidgetCenter.get().getWidgetStyle(design.serialId);
        assertEquals("appShortcut://" + design.getPackageName() + "/s1", style.get("", String.class, AbsCommLaunchFeature.KEY));
        // A shortcut screen that answers OK with no data leaves the launch as it was.
        click(design, "点击打开");
        click(null, "打开应用快捷方式");
        // started() takes the second picker intent off the queue; answering it with null data must
        // not overwrite the stored launch.
        shadowOf(design).receiveResult(started(), Activity.RESULT_OK, null);
        assertEquals("appShortcut://" + design.getPackageName() + "/s1", style.get("", String.class, AbsCommLaunchFeature.KEY));
        // No launcher here starts the shortcut: its app opens.
        String[] cases = {"", "BaseMainActivity", "weixin://scan", "MiniAppActivity", "my://open", "CustomSchemeActivity"};
        // The array holds pairs of stored launch string and expected started activity; i steps by
        // 2, so i = 0, 2, 4 checks cases[1], cases[3] and cases[5].
        for (int i = 0; i < 6; i += 2) {
            // The first pair keeps the shortcut launch stored above; later pairs store their
            // launch string before the preview is tapped.
            if (i > 0) style.put(AbsCommLaunchFeature.KEY, cases[i]);
            design.findViewById(R.id.design_preview).performClick();
            assertEquals(cases[i + 1], next().getClass().getSimpleName());
        }
        // An add from Discover's "more" sheet shows the guide, on vivo vivo's.
        Activity main = StartApp.launch();
        click(main, "发现");
        click(main, "更多");
        // The sheet is kept because later taps in it must go to the sheet, not to the confirm
        // dialog shown over it.
        Object sheet = ShadowDialog.getLatestDialog();
        click(sheet, "待办清单");
        click(null, "取消");
        click(sheet, "待办清单");
        // The maker is set after the first cancel and before confirming, so only the confirmed add
        // follows that maker's guide steps.
        ShadowBuild.setManufacturer("vivo");
        click(null, "确定");
        click(null, "下一步");
        click(null, "下一步");
        click(null, "完成");
        // Two favorites are expected once the guide's last step is done.
        assertEquals(2, WidgetCatalog.favorites(main).size());
    }
}
