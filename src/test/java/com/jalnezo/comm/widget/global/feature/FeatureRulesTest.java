/*
 * Tests the style rows one at a time, each hosted in a CommDesignFragment on a bare activity under
 * a fresh serial id. host builds the fragment, adds the requested features in order, commits it
 * synchronously, idles the looper and returns the features, so a test can take each one's view.
 * Clicks in those views are followed by reads of the style that AppWidgetCenter stores for that
 * serial id, using stored, str and num. The same file also covers the seek bar's delayed report,
 * the app list screen's letter index and keyword search, and granting notification-listener
 * access.
 */
package com.jalnezo.comm.widget.global.feature;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.provider.Settings;
import android.service.notification.NotificationListenerService;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.activity.AppListActivity;
import com.jalnezo.comm.widget.global.base.feature.AbsVBFeature;
import com.jalnezo.comm.widget.global.base.fragment.CommDesignFragment;
import com.jalnezo.comm.widget.global.view.ControlSeekbar;
import com.jalnezo.comm.widget.sdk.AppWidgetCenter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import unnamed.JsonParams;
import unnamed.PermissionChecker;

/** Rules under the style features, each feature hosted by a CommDesignFragment. */
@RunWith(RobolectricTestRunner.class)
public class FeatureRulesTest {
    /**
     * Static, so every host built in the run gets a new id (rules0, rules1, …). Styles in the
     * long-lived AppWidgetCenter therefore never carry over from one test to another.
     */
    private static int serial;
    /**
     * Kept so a test can reach the host activity later, to read the intents it started or to pause
     * and resume it.
     */
    private ActivityController<AppCompatActivity> host;
    private String serialId;

    @SafeVarargs
    private final List<AbsVBFeature> host(Function<CommDesignFragment, AbsVBFeature>... makes) {
        host = Robolectric.buildActivity(AppCompatActivity.class).setup();
        CommDesignFragment fragment = new CommDesignFragment();
        Bundle args = new Bundle();
        // Also sets the serialId field, which stored() reads, so the readers below only make sense
        // after host has run.
        args.putString("_widget_serial_id", serialId = "rules" + serial++);
        fragment.setArguments(args);
        // The features are added before the commit, so they are already in place when the fragment
        // creates its view.
        for (Function<CommDesignFragment, AbsVBFeature> make : makes) fragment.features.add(make.apply(fragment));
        // commitNow attaches the fragment synchronously, and the idle then runs anything posted
        // while it was created.
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        ShadowLooper.idleMainLooper();
        // Returns the fragment's own list, so index i is the feature made by the i-th function.
        return fragment.features;
    }

    /** Runs the widget centre's batched refresh, which would stay pending in its singleton. */
    @After
    public void flush() {
        // Advances virtual time by 200 ms, so anything still queued for that long runs before the
        // next test.
        ShadowLooper.idleMainLooper(200, MILLISECONDS);
    }

    private JsonParams stored() {
        return AppWidgetCenter.get().getWidgetStyle(serialId);
    }

    private String str(String key) {
        // A missing key reads as "" here and as -1 in num, so an absent value fails any equality
        // check against a real one.
        return stored().get("", String.class, key);
    }

    private int num(String key) {
        return stored().get(-1, int.class, key);
    }

    private static void click(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    private static TextView find(View view, String text) {
        // Depth first, in child order, matching the whole text exactly. It returns the first hit,
        // or null when there is none.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return (TextView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    private static EditText code(Dialog dialog) {
        return dialog.findViewById(R.id.colorCodeEt);
    }

    /** Opens the colour picker from the swatch. */
    private static Dialog open(View swatch) {
        click(swatch);
        // The picker is a dialog, so the latest dialog after the click is taken to be the picker.
        return ShadowDialog.getLatestDialog();
    }

    /** Types code (unless null) and presses done. */
    private static void done(Dialog dialog, String code) {
        if (code != null) code(dialog).setText(code);
        click(dialog.findViewById(R.id.color_picker_done_btn));
    }

    @Test
    public void colourPickerKeepsTheColourAndRefusesBadCodes() {
        // The swatch is the third child of the background colour row.
        View swatch = ((ViewGroup) host(CommBgColorFeature::new).get(0).getView(null)).getChildAt(2);
        done(open(swatch), null);
        assertEquals("color://" + 0xFFFFFFFF, str("bg"));
        done(open(swatch), "#336699");
        assertEquals("color://" + 0xFF336699, str("bg"));
        Dialog dialog = open(swatch);
        // On reopening, the code field shows the saved colour as # followed by six hex digits.
        assertEquals("#336699", code(dialog).getText().toString());
        // A four-digit code is refused with a toast. The dialog stays open and the stored colour
        // is unchanged.
        done(dialog, "#3366");
        assertEquals("颜色代码格式错误", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        assertEquals("color://" + 0xFF336699, str("bg"));
    }

    @Test
    public void templateColourAlphaIsZeroOnlyForAClearColour() {
        ViewGroup column = (ViewGroup) host(CommTemplateColor1Feature::new).get(0).getView(null);
        // 默认 stores 16777215, which is 0x00FFFFFF (white with a zero alpha byte), and sets its
        // alpha key to 0.
        click(find(column, "默认"));
        assertEquals(16777215, num("template_color_1"));
        assertEquals(0, num("template_color_alpha_1"));
        // The palette's third swatch stores an opaque colour with alpha 255, so the zero alpha
        // comes only from the default.
        click(((RecyclerView) column.getChildAt(1)).getChildAt(2));
        assertEquals(0xFFF44336, num("template_color_1"));
        assertEquals(255, num("template_color_alpha_1"));
    }

    @Test
    public void palettesAndPresetsWriteTheirColours() {
        // The three features share one fragment and therefore one stored style, so a later preset
        // overwrites keys written by an earlier one.
        List<AbsVBFeature> f = host(CommHeatMapChunkColorFeature::new, CommNetworkStatsStyleFeature::new,
                CommSystemPanelPreStyleFeature::new);
        // Swatches are picked by view tag. The green palette writes six comma-separated hex
        // colours into heat_map_colors.
        click(f.get(0).getView(null).findViewWithTag("green"));
        assertEquals("#EBEDF0,#9BE9A8,#6FD98B,#40C463,#30A14E,#216E39", str("heat_map_colors"));
        // The blue network preset replaces the heat-map list and also writes the font and
        // background colours.
        click(f.get(1).getView(null).findViewWithTag("blue"));
        assertEquals("#EBEDF0,#A5CDFE,#79B8FF,#4A9DF8,#2F81F7,#1F6FEB", str("heat_map_colors"));
        assertEquals(0xFF0B1F3A, num("font_color"));
        assertEquals(0xFFF5F9FF, CommBgColorFeature.getBgColor(stored(), 0));
        // The preset tagged #FFFFFF gives a dark background, white text and template colour 0. All
        // three alpha keys end at 255.
        click(f.get(2).getView(null).findViewWithTag("#FFFFFF"));
        assertEquals(0xFF222222, CommBgColorFeature.getBgColor(stored(), 0));
        assertEquals(0xFFFFFFFF, num("font_color"));
        assertEquals(0xFFFFC107, num("template_color_0"));
        for (String alpha : new String[]{"bg_alpha", "font_alpha", "template_color_alpha_0"}) {
            assertEquals(255, num(alpha));
        }
    }

    @Test
    public void seekBarReportsOnce334msAfterTheLastStep() {
        // A seek bar on its own, needing only an activity context. The listener appends every
        // value it reports.
        ControlSeekbar bar = new ControlSeekbar(Robolectric.buildActivity(AppCompatActivity.class).setup().get(), null);
        List<Integer> reports = new ArrayList<>();
        bar.listener = reports::add;
        // Timeline: plus at 0 ms, then plus at 200 ms, which restarts the wait. At 533 ms nothing
        // has been reported, and at 534 ms the value 2 arrives. A minus then reports 1 after a
        // further 334 ms, so only the value after the last step is sent.
        bar.binding.plus.performClick();
        ShadowLooper.idleMainLooper(200, MILLISECONDS);
        bar.binding.plus.performClick();
        ShadowLooper.idleMainLooper(333, MILLISECONDS);
        assertEquals(List.of(), reports);
        ShadowLooper.idleMainLooper(1, MILLISECONDS);
        bar.binding.minus.performClick();
        ShadowLooper.idleMainLooper(334, MILLISECONDS);
        assertEquals(List.of(2, 1), reports);
    }

    private static String letters(AppListActivity activity) {
        StringBuilder out = new StringBuilder();
        // Joins the letter bar's labels in on-screen order.
        for (int i = 0; i < activity.letterBar.getChildCount(); i++) {
            out.append(((TextView) activity.letterBar.getChildAt(i)).getText());
        }
        return out.toString();
    }

    @Test
    public void appListFiltersByKeywordAndJumpsToALetter() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        // Registers fourteen launcher entries with the shadow package manager, each with a package
        // name built from its label.
        for (String label : new String[]{"Apple", "Avocado", "Banana", "Blueberry", "Cherry", "Coconut", "Fig",
                "Grape", "Kiwi", "Lemon", "Mango", "Olive", "Peach", "9Game"}) {
            ResolveInfo info = new ResolveInfo();
            info.activityInfo = new ActivityInfo();
            info.activityInfo.applicationInfo = new ApplicationInfo();
            info.activityInfo.applicationInfo.packageName = "p." + label.toLowerCase();
            info.activityInfo.applicationInfo.nonLocalizedLabel = label;
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(launcher, info);
        }
        AppListActivity activity = Robolectric.buildActivity(AppListActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        // The index letters appear in order, with # last for the label that starts with a digit.
        assertEquals("ABCDFGKLMOP#", letters(activity));
        // Tapping C scrolls the list so that position 6 is the first one visible.
        click(find(activity.letterBar, "C"));
        assertEquals(6, ((LinearLayoutManager) activity.recyclerView.getLayoutManager()).findFirstVisibleItemPosition());
        // The search box is the first child of the list's grandparent. The search runs on the IME
        // search action, not while typing.
        EditText search = (EditText) ((ViewGroup) activity.recyclerView.getParent().getParent()).getChildAt(0);
        search.setText("AN");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Only B and M remain, the initials of the labels containing "an" in any case, and the
        // adapter then holds 4 items.
        assertEquals("BM", letters(activity));
        assertEquals(4, activity.adapter.getItemCount());
    }

    @Test
    public void notificationListenerAccessCanBeGranted() {
        Context app = RuntimeEnvironment.getApplication();
        // Requires the manifest to declare a notification listener service of this package,
        // guarded by BIND_NOTIFICATION_LISTENER_SERVICE.
        List<ResolveInfo> services = app.getPackageManager().queryIntentServices(
                new Intent(NotificationListenerService.SERVICE_INTERFACE).setPackage(app.getPackageName()), 0);
        assertEquals(Manifest.permission.BIND_NOTIFICATION_LISTENER_SERVICE, services.get(0).serviceInfo.permission);
        // Clicking the permission row sends the user to the system's notification listener
        // settings.
        click(host(CommBindNotificationListenerPermissionFeature::new).get(0).getView(null));
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, shadowOf(host.get()).getNextStartedActivity().getAction());
        // Writes the secure setting in which the system records enabled listeners, as the
        // flattened component name. The pause and resume then make the row check again and
        // announce the grant with a toast.
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                new ComponentName(app.getPackageName(), services.get(0).serviceInfo.name).flattenToString());
        host.pause().resume();
        assertEquals("已获得通知使用权", ShadowToast.getTextOfLatestToast());
        // QUERY_ALL_PACKAGES is declared, so the app-box and check-in sort screens open (SDK 30 and up)
        assertTrue(PermissionChecker.checkPermission(app));
    }
}
