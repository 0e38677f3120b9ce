/*
 * Opens the app's launcher activity under Robolectric, and holds the view-search, tap, settle and
 * intent helpers that the other test classes use. The start test runs local account, weather and
 * game servers around a single launch, then draws the window to a PNG and prints its visible
 * texts. The helpers work on a root view: root picks the window of a view, activity or dialog,
 * find and texts walk its tree, and click taps a found view and then calls settle. started and
 * next read the application's started-intent queue, and each call consumes one intent.
 */
package com.example.raccoon.dialogwidget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.jalnezo.comm.widget.global.app.AccountServer;
import com.jalnezo.widget.mihoyo.stub.GameAccountServer;
import com.jalnezo.widget.weather.WeatherServerStub;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start (README): opens the manifest's launcher activity under Robolectric, saves
 * target/start.png and prints the texts on the screen. Run with `mvn -q test -Dtest=StartApp`.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // The stand-in servers the app talks to, on this machine (README, stubs/).
        AccountServer account = AccountServer.start(AccountServer.DEFAULT_PORT);
        // Each server binds its default port, so the test fails here if another process already
        // holds one of them.
        WeatherServerStub weather = WeatherServerStub.start(WeatherServerStub.DEFAULT_PORT);
        com.sun.net.httpserver.HttpServer game = GameAccountServer.start(GameAccountServer.DEFAULT_PORT);
        // The servers are stopped in finally, so a failed launch does not leave their ports bound.
        try {
            show(launch());
        } finally {
            account.stop();
            weather.stop();
            // A delay of zero stops the HttpServer without waiting for open exchanges.
            game.stop(0);
        }
    }

    private static void show(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        // Native graphics mode lets the decor view draw real pixels into this bitmap.
        File png = screenshot(root, "start.png");
        System.out.println("Screen saved to " + png.getAbsolutePath());
        for (String text : texts(root, new ArrayList<>())) {
            System.out.println("  " + text);
        }
    }

    /** Starts the activity that the manifest gives the launcher category. */
    static Activity launch() throws Exception {
        // Limiting the query to this package keeps launcher activities of other installed packages
        // out of the match.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        String name = null;
        for (ResolveInfo info : RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(main, 0)) {
            // When several activities match, the last one resolved is used; with no match name
            // stays null and Class.forName throws.
            name = info.activityInfo.name;
        }
        Class<? extends Activity> type = Class.forName(name).asSubclass(Activity.class);
        // setup() runs create, start, resume and the first layout, so the views have sizes before
        // the screenshot or searches.
        Activity activity = Robolectric.buildActivity(type, main).setup().get();
        // Runs work the activity posted during setup, such as the first tab's content.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    static List<String> texts(View view, List<String> out) {
        // A view that is not VISIBLE is skipped with its whole subtree, so gone and invisible
        // texts never appear.
        if (view.getVisibility() != View.VISIBLE) return out;
        // Empty texts are left out, so blank labels do not shift the positions that callers assert
        // on.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) texts(group.getChildAt(i), out);
        }
        return out;
    }

    /**
     * Depth-first search for a TextView whose text equals text exactly; EditText is matched too,
     * by its current content.
     */
    static View find(View view, String text) {
        // The root itself is returned whatever its visibility; only matches found below it must be
        // VISIBLE.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            // An invisible match does not stop the search, which goes on to the next sibling; the
            // visibility checked is the match's own, not its parents'.
            if (found != null && found.getVisibility() == View.VISIBLE) return found;
        }
        return null;
    }

    static View root(Object at) {
        // A view is used as it is, an activity gives its window's decor view, and any other value
        // is cast to a Dialog, with null meaning the dialog shown last.
        return at instanceof View ? (View) at : at instanceof Activity ? ((Activity) at).getWindow().getDecorView()
                : ((Dialog) (at == null ? ShadowDialog.getLatestDialog() : at)).getWindow().getDecorView();
    }

    /** Taps text's view or its tappable parent in at (a view, or at's window; null: the latest dialog's), then settles. */
    static void click(Object at, String text) {
        View view = find(root(at), text);
        while (!view.isClickable()) view = (View) view.getParent();
        view.performClick();
        settle();
    }

    /** Presses the button with this text on the dialog shown last. */
    static void dialogClick(String text) {
        click(null, text);
    }

    /** Lets posted work (400 ms of it) and the widget render pool finish. */
    static void settle() {
        // Twenty rounds advance the main looper 20 ms each, 400 ms in all, while the 10 ms real
        // sleeps, about 200 ms in all, give background threads time to post back.
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt is rethrown as an assertion failure, so the test stops instead of
                // going on half-settled.
                throw new AssertionError(e);
            }
        }
    }

    static Intent started() {
        // Returns the oldest started intent not yet taken and removes it from the queue, or null
        // when none is left.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static Activity next() throws Exception {
        Intent intent = started();
        // The intent must name a component, since its class name is loaded to build the activity.
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class), intent).setup().get();
    }

    static File screenshot(View view, String name) throws Exception {
        // The view must already have a non-zero size, since createBitmap rejects a zero width or
        // height.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // The path is relative to the working directory, so under Maven the file lands in the
        // module's target directory.
        File out = new File("target/" + name);
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        return out;
    }
}
