/*
 * Tests across the widget modules that an action started from its real screen or design row saves
 * its data and announces the changed widget's serial id through AppWidgetCenter.widgetChanged.
 * host builds a design fragment for a serial id holding the given rows, and fill drives a row's
 * text dialog. waitFor and refreshed poll: each round idles the main looper and then sleeps in
 * real time, so work on other threads and on local HTTP servers can finish. Where a test waits
 * twice, it sets widgetChanged back to null in between, so the second wait needs a fresh
 * announcement. Local servers listen on a free port, reached through a system property that is
 * cleared in finally.
 */
package com.jalnezo.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.app.AccountServer;
import com.jalnezo.comm.widget.global.base.feature.AbsVBFeature;
import com.jalnezo.comm.widget.global.base.fragment.CommDesignFragment;
import com.jalnezo.comm.widget.sdk.AppWidgetCenter;
import com.jalnezo.widget.chat.feature.ChatNickUpdateFeature;
import com.jalnezo.widget.check.in.activity.CheckInManagerActivity;
import com.jalnezo.widget.check.in.data.CheckInStore;
import com.jalnezo.widget.check.in.fragment.CheckInDetailFragment;
import com.jalnezo.widget.love.RedHeartMatchWidget;
import com.jalnezo.widget.love.feature.PickUserFeature;
import com.jalnezo.widget.mihoyo.activity.GenshinChooseGameRoleActivity;
import com.jalnezo.widget.mihoyo.activity.MihoyoLoginActivity;
import com.jalnezo.widget.mihoyo.activity.MihoyoWebActivity;
import com.jalnezo.widget.mihoyo.activity.RpgChooseGameRoleActivity;
import com.jalnezo.widget.mihoyo.stub.GameAccountServer;
import com.jalnezo.widget.sentence.activity.LyricsActivity;
import com.jalnezo.widget.sentence.activity.LyricsViewModel;
import com.jalnezo.widget.todo.activity.QuadrantEditActivity;
import com.jalnezo.widget.todo.db.WidgetTodoDatabase;
import com.jalnezo.widget.todo.feature.QuadrantFeature;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.function.Function;

/** The mends of issue 7 in the widget modules, each started from its real screen or feature. */
@RunWith(RobolectricTestRunner.class)
public class ModuleMendsTest {

    @Test
    public void checkInDayTapRefreshesItsWidgetAndDetailTapsStayOnTheDetail() throws Exception {
        // The item's id is kept so its state for today can be read back from the store.
        long id = CheckInStore.get().add("跑步").id;
        // The serial id "ci" goes in as an extra. Tapping the list's first row replaces the list
        // with the detail fragment in the same container.
        CheckInManagerActivity a = Robolectric.buildActivity(CheckInManagerActivity.class,
                new Intent().putExtra("_widget_serial_id", "ci")).setup().get();
        ((RecyclerView) ((ViewGroup) a.findViewById(a.containerId)).getChildAt(0)).getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();
        CheckInDetailFragment detail = (CheckInDetailFragment) a.getSupportFragmentManager().findFragmentById(a.containerId);
        RecyclerView days = (RecyclerView) ((ViewGroup) detail.getView()).getChildAt(1);
        // Day cells start at position 0, so today's cell sits at the day of the month minus 1.
        // Tapping it ticks today and must announce "ci".
        days.findViewHolderForAdapterPosition(Calendar.getInstance().get(Calendar.DAY_OF_MONTH) - 1).itemView.performClick();
        refreshed("ci");
        assertTrue(CheckInStore.get().find(id).isChecked(CheckInStore.today()));
        // Without this, the next wait would pass on the earlier announcement of "ci".
        AppWidgetCenter.get().widgetChanged.setValue(null);
        ((CheckInDetailFragment.SettingsFragment) detail.getChildFragmentManager().getFragments().get(0))
                .findPreference(CheckInDetailFragment.SettingsFragment.KEY_RESET).performClick(); // 清空打卡记录
        refreshed("ci");
        assertFalse(CheckInStore.get().find(id).isChecked(CheckInStore.today()));

        // A tap at the title's end, above the list row's delete text.
        int[] xy = new int[2];
        // x is 20 px left of the title's right end, and y is its vertical middle. A down event at
        // 0 ms and an up event at 9 ms make a tap there, and no dialog may follow.
        detail.titleView.getLocationInWindow(xy);
        float x = xy[0] + detail.titleView.getWidth() - 20, y = xy[1] + detail.titleView.getHeight() / 2f;
        a.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        a.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(0, 9, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void quadrantAddAndTickRefreshTheWidgetBySerialId() throws Exception {
        // Clicking the quadrant row starts the edit screen, which is built from that very intent
        // so it carries "qd".
        CommDesignFragment f = host("qd", QuadrantFeature::new);
        f.features.get(0).getView(null).performClick();
        Intent edit = shadowOf(f.requireActivity()).getNextStartedActivity();
        Activity a = Robolectric.buildActivity(QuadrantEditActivity.class, edit).setup().get();
        // The content's first child holds, in order, the text field, a group whose first child
        // adds the item, and the item list.
        ViewGroup root = (ViewGroup) ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0);
        ((EditText) root.getChildAt(0)).setText("写周报");
        ((ViewGroup) root.getChildAt(1)).getChildAt(0).performClick();
        refreshed("qd");
        AppWidgetCenter.get().widgetChanged.setValue(null);
        ((RecyclerView) root.getChildAt(2)).getChildAt(0).performClick();
        refreshed("qd");
        // The new item is kept under today's date and "qd", and the tap on its row marked it done.
        assertTrue(WidgetTodoDatabase.getInstance().toDoItemDao().query(QuadrantEditActivity.today(), "qd").get(0).done);
    }

    @Test
    public void lyricsSelectedCategoryLooksSelected() throws Exception {
        // The category is added before the screen starts. Categories appear asynchronously, so the
        // test waits for the first chip.
        LyricsViewModel.addCategory("情歌");
        LyricsActivity a = Robolectric.buildActivity(LyricsActivity.class).setup().get();
        waitFor(() -> a.categoryLayout.getChildCount() > 0);
        a.categoryLayout.getChildAt(0).performClick();
        // getCurrent gives the state drawable's layer for the chip's present state, and a selected
        // chip must show 0x333949AB.
        assertEquals(0x333949AB, ((ColorDrawable) a.categoryLayout.getChildAt(0).getBackground().getCurrent()).getColor());
    }

    @Test
    public void gameWebLoginPageIsServedAndRpgRolesAreTheGamesOwn() throws Exception {
        // Port 0 lets the system pick a free port. The property points the login code at this
        // server until the finally block clears it.
        HttpServer server = GameAccountServer.start(0);
        System.setProperty("raccoon.game.server", "http://127.0.0.1:" + server.getAddress().getPort());
        try {
            MihoyoLoginActivity login = Robolectric.buildActivity(MihoyoLoginActivity.class).setup().get();
            ((ViewGroup) login.accountEt.getParent()).getChildAt(3).performClick(); // 网页登录
            // The web-login button starts the web screen, and the page it loads is read from the
            // shadow WebView.
            Intent web = shadowOf(login).getNextStartedActivity();
            MihoyoWebActivity page = Robolectric.buildActivity(MihoyoWebActivity.class, web).setup().get();
            String url = shadowOf(page.webView).getLastLoadedUrl();
            // The page's form sent, as a browser would.
            var c = new URL(url + "?account=ann&password=pw").openConnection();
            assertTrue(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8).contains("<form>"));
            c.getHeaderFields().forEach((k, v) -> v.forEach(h -> {
                if ("Set-Cookie".equalsIgnoreCase(k)) CookieManager.getInstance().setCookie(url, h);
            }));
            ((ViewGroup) page.webView.getParent()).getChildAt(0).performClick(); // 我已登录
            // Hands the web screen's result back to the login screen as an OK result for the same
            // intent.
            shadowOf(login).receiveResult(web, Activity.RESULT_OK, shadowOf(page).getResultIntent());
        } finally {
            server.stop(0);
            System.clearProperty("raccoon.game.server");
        }
        var g = Robolectric.buildActivity(GenshinChooseGameRoleActivity.class).setup().get().adapter.roles.get(0);
        var r = Robolectric.buildActivity(RpgChooseGameRoleActivity.class).setup().get().adapter.roles.get(0);
        // Each picker's first role has its own nickname and region, and the two game uids differ.
        assertEquals("旅行者 天空岛", g.nickname + " " + g.regionName);
        assertEquals("开拓者 星穹列车", r.nickname + " " + r.regionName);
        assertNotEquals(g.gameUid, r.gameUid);
    }

    @Test
    public void chatNickIsSentAndStoredOnlyOnAGoodReply() throws Exception {
        // One-element arrays, so the server's handler reads whatever status and body the test sets
        // later. Every request gets that same reply.
        int[] status = {500};
        String[] body = {"{\"code\":401,\"msg\":\"未登录\"}"};
        HttpServer server = AccountServer.serve(0, ex -> AccountServer.reply(ex, status[0], body[0]));
        System.setProperty("raccoon.account.server", "http://127.0.0.1:" + server.getAddress().getPort());
        try {
            CommDesignFragment f = host("chat", ChatNickUpdateFeature::new);
            // With status 500 the nick only triggers a toast, and the fragment's style stays
            // without it.
            fill(f.features.get(0), "小浣熊");
            waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
            assertEquals("", f.getStyle().get("", String.class, ChatNickUpdateFeature.KEY));
            status[0] = 200; // signed out: the server's answer is an error
            fill(f.features.get(0), "小浣熊");
            waitFor(() -> "未登录".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals("", f.getStyle().get("", String.class, ChatNickUpdateFeature.KEY));
            // Code 0 is the good reply: the dialog closes and the nick is stored under "chat".
            body[0] = "{\"code\":0}";
            Dialog d = fill(f.features.get(0), "小浣熊");
            waitFor(() -> !d.isShowing());
            assertEquals("小浣熊", AppWidgetCenter.get().getWidgetStyle("chat").get("", String.class, ChatNickUpdateFeature.KEY));
        } finally {
            server.stop(0);
            System.clearProperty("raccoon.account.server");
        }
    }

    @Test
    public void loveSelfSetByItsRowGivesTheMatchScore() throws Exception {
        // Two name rows: one made with the default constructor, and one bound to KEY_SELF with the
        // label 我的昵称.
        CommDesignFragment f = host("love", PickUserFeature::new,
                x -> new PickUserFeature(x, RedHeartMatchWidget.KEY_SELF, "我的昵称"));
        fill(f.features.get(0), "小红");
        fill(f.features.get(1), "小明");
        // An always-true condition still idles the looper for 500 ms once before returning.
        waitFor(() -> true);
        // The stored score must equal RedHeartMatchWidget.score applied to the two names typed, in
        // the order shown.
        assertEquals(RedHeartMatchWidget.score("小明", "小红"),
                AppWidgetCenter.get().getWidgetStyle("love").get(-1, Integer.class, RedHeartMatchWidget.KEY_SCORE).intValue());
    }

    /** A design screen for serialId holding the given rows (it has no rows of its own yet). */
    @SafeVarargs
    static CommDesignFragment host(String serialId, Function<CommDesignFragment, AbsVBFeature>... rows) {
        // Each call builds a new activity. commitNow attaches the fragment at once, but unlike
        // FeatureRulesTest.host the looper is not idled afterwards.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        CommDesignFragment f = new CommDesignFragment();
        Bundle args = new Bundle();
        args.putString("_widget_serial_id", serialId);
        f.setArguments(args);
        for (Function<CommDesignFragment, AbsVBFeature> row : rows) f.features.add(row.apply(f));
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        return f;
    }

    /** Taps the row, types text into its dialog and presses the dialog's second button. */
    static Dialog fill(AbsVBFeature row, String text) {
        // The row's click opens a text dialog, taken as the latest dialog. The second button
        // confirms the entry, and the dialog is returned so a caller can wait for it to close.
        row.getView(null).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.comm_alert_edit)).setText(text);
        d.findViewById(R.id.comm_alert_secondly_btn).performClick();
        return d;
    }

    static void refreshed(String serialId) throws InterruptedException {
        // Passes only once widgetChanged holds exactly this serial id.
        waitFor(() -> serialId.equals(AppWidgetCenter.get().widgetChanged.getValue()));
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Up to 100 rounds of 500 ms virtual idling plus 50 ms real sleep, about 5 s of real
        // waiting, before the test fails. The condition is checked only after an idle, so even a
        // true one costs a round.
        for (int i = 0; i < 100; i++) {
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
            if (done.getAsBoolean()) return;
            Thread.sleep(50);
        }
        throw new AssertionError("timed out");
    }
}
