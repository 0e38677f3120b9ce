/*
 * Robolectric JUnit tests fix the observable results of several small helpers by calling each one
 * with hand-picked inputs and asserting exact outputs. Each test builds its own objects, so the
 * tests share only two things: Robolectric's log buffer, which is read back by tag, and the
 * process-wide WINCH signal handler, which the last test restores in a finally block. The checks
 * cover corner-size arithmetic, inset padding, two-level sorting, resource closing, a size sum,
 * string assembly and formatting, logging, and map insertion by the static helpers.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.util.Log;
import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;

import com.google.android.material.internal.ViewUtils;
import com.google.android.material.shape.CornerSize;
import com.jalnezo.comm.widget.global.extend.ExtendList;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVFrameLayout;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVImageView;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVLinearLayout;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVRelativeLayout;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVTextView;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVView;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * OffsetCornerSize, PaddingInsetsListener, LetterSortComparator,
 * UtilDialogClickListener.closeResource, DialogActionHandler.computeSize, the Kotlin companions'
 * string and map helpers, NoopSignalHandler.
 */
@RunWith(RobolectricTestRunner.class)
public class SmallShapesTest {

    @Test
    public void offsetCornerSizeFlattensAddsAndClamps() {
        // Bounds are ignored here, which is why null bounds can be passed below.
        CornerSize four = bounds -> 4f;
        OffsetCornerSize nested = new OffsetCornerSize(2f, new OffsetCornerSize(3f, four));
        // Nesting is expected to collapse: the outer object points straight at the base size and
        // carries the summed offset 2 + 3 = 5, so the size below is 4 + 5 = 9.
        assertSame(four, nested.inner);
        assertEquals(5f, nested.offset, 0f);
        assertEquals(9f, nested.getCornerSize(null), 0f);
        // Equality and hash code are expected to depend only on offset and inner, so the flattened
        // pair equals a directly built OffsetCornerSize(5, four).
        assertEquals(new OffsetCornerSize(5f, four), nested);
        assertEquals(new OffsetCornerSize(5f, four).hashCode(), nested.hashCode());
        assertNotEquals(new OffsetCornerSize(4f, four), nested);
        // 4 - 6 = -2 is clamped, so the size never comes out negative.
        assertEquals(0f, new OffsetCornerSize(-6f, four).getCornerSize(null), 0f);
    }

    @Test
    public void paddingInsetsListenerAddsSystemInsetsToPadding() {
        View view = new View(RuntimeEnvironment.getApplication());
        // Each side gets a different inset, so each side can be told apart in the results.
        WindowInsetsCompat insets = new WindowInsetsCompat.Builder()
                .setSystemWindowInsets(Insets.of(1, 2, 3, 4)).build();
        ViewUtils.RelativePadding padding = new ViewUtils.RelativePadding(10, 10, 10, 10);
        assertSame(insets, new PaddingInsetsListener().onApplyWindowInsets(view, insets, padding));
        // In the default left-to-right direction, start takes the left inset (10 + 1 = 11) and end
        // takes the right inset (10 + 3 = 13).
        assertEquals(11, padding.start);
        assertEquals(13, padding.end);
        // Top stays 10 although the top inset is 2, while bottom gets 10 + 4 = 14.
        assertEquals(10, padding.top);
        assertEquals(14, padding.bottom);
        // The padding also reaches the view itself, not only the RelativePadding object.
        assertEquals(11, view.getPaddingStart());
        assertEquals(14, view.getPaddingBottom());
    }

    private static AlipayMiniAppQuickStartFragment.SortEntry entry(char letter, String name) {
        AlipayMiniAppQuickStartFragment.SortEntry e = new AlipayMiniAppQuickStartFragment.SortEntry();
        e.letter = letter;
        e.item = new SortModel.Item(name, "");
        return e;
    }

    private static ExtendList.ExtendItem extend(char letter, String title) {
        ExtendList.ExtendItem e = new ExtendList.ExtendItem();
        e.letter = letter;
        e.title = title;
        return e;
    }

    @Test
    @SuppressWarnings("unchecked")
    public void letterSortGroupsByLetterThenText() {
        // The entries are out of order on both levels: the letters run B, A, B, A and the names
        // are reversed within each letter.
        List<AlipayMiniAppQuickStartFragment.SortEntry> entries = new ArrayList<>(Arrays.asList(
                entry('B', "b2"), entry('A', "zeta"), entry('B', "b1"), entry('A', "alpha")));
        entries.sort(new LetterSortComparator(0));
        List<String> names = new ArrayList<>();
        for (AlipayMiniAppQuickStartFragment.SortEntry e : entries) {
            names.add(e.item.name);
        }
        assertEquals(Arrays.asList("alpha", "zeta", "b1", "b2"), names);
        LetterSortComparator byTitle = new LetterSortComparator(1);
        // A letter difference wins even when the titles point the other way, and it gives exactly
        // 1 or -1.
        assertEquals(1, byTitle.compare(extend('B', "a"), extend('A', "z")));
        assertEquals(-1, byTitle.compare(extend('A', "z"), extend('B', "a")));
        // Equal letters fall back to the title; only the sign is checked.
        assertTrue(byTitle.compare(extend('A', "a"), extend('A', "b")) < 0);
    }

    @Test
    public void closeResourceClosesOrShutsDown() throws Exception {
        AtomicBoolean closed = new AtomicBoolean();
        UtilDialogClickListener.closeResource((Closeable) () -> closed.set(true));
        assertTrue(closed.get());
        ExecutorService executor = Executors.newSingleThreadExecutor();
        // One task is run first, so the executor has a live worker thread to stop.
        executor.execute(() -> { });
        UtilDialogClickListener.closeResource(executor);
        // The executor is expected to be shut down, with its work finished, by the time
        // closeResource returns.
        assertTrue(executor.isTerminated());
        // Anything that is neither a Closeable nor an ExecutorService, null included, is expected
        // to throw.
        assertThrows(IllegalArgumentException.class, () -> UtilDialogClickListener.closeResource(null));
        assertThrows(IllegalArgumentException.class, () -> UtilDialogClickListener.closeResource("text"));
    }

    @Test
    public void computeSizeAddsVarintLength() {
        // 300 needs two 7-bit varint groups (128 ≤ 300 < 16384), so the sum with the other three
        // arguments is 2 + 4 + 1 + 0 = 7.
        assertEquals(7, DialogActionHandler.computeSize(300, 4, 1, 0));
        // -1 counts as 0xFFFFFFFF, which needs five 7-bit groups, so the sum is 5 + 0 + 0 + 0 = 5.
        assertEquals(5, DialogActionHandler.computeSize(-1, 0, 0, 0));
    }

    @Test
    public void companionStringHelpersKeepArgumentOrder() {
        // The int is passed first but lands between the two strings.
        assertEquals("(5)", AccountDialogHandler.concatIntBetween(5, "(", ")"));
        StringBuilder held = new StringBuilder("n=");
        // The long is passed last but appended first, and it goes into the passed builder itself:
        // "n=" + 7 + "s".
        assertEquals("n=7s", AccountDialogHandler.newStringBuilderWithAppendLong(held, "s", 7L));
        assertEquals("n=7s", held.toString());
        assertEquals("a3:4", DialogActionRouter.newStringWithIntsAndPrefix(3, 4, "a", ":"));
        assertEquals("xyz", DialogActionRouter.newStringWithThreeStrings("x", "y", "z"));
        assertEquals("abcde", DialogActionRouter.newStringBuilderWithFiveStrings("a", "b", "c", "d", "e").toString());
        assertEquals("ab", DialogClickHandler.newStringWithTwoStrings("a", "b"));
        assertEquals("abcd", DialogClickHandler.newStringWithFourStrings("a", "b", "c", "d"));
        assertEquals("ab", DialogClickHandler.newStringBuilderWithTwoStrings("a", "b").toString());
        // copyOf pads with null or truncates; the locale given is the one used
        assertEquals("1,5 null", DialogActionRouter.stringFormat(new Object[]{1.5}, 2, Locale.GERMANY, "%.1f %s", ""));
        // Length 1 keeps "a" and cuts "b" off before formatting.
        assertEquals("a", DialogClickHandler.format(new Object[]{"a", "b"}, 1, "%s", ""));
        Fragment fragment = new Fragment();
        assertEquals("<" + fragment + ">", ResponseDialogHandler.fragmentWithStrings("<", fragment, ">"));
        // An IllegalStateException built with no argument has a null message, which is why the
        // ERROR entry reads "failed: null".
        DialogActionRouter.runExceptionToLog(new IllegalStateException(), new StringBuilder("failed: "), "SmallShapes");
        DialogClickHandler.log(5, "count=", "SmallShapes");
        // No other test here logs under this tag, so the two entries come back in call order.
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("SmallShapes");
        assertEquals(Log.ERROR, logs.get(0).type);
        assertEquals("failed: null", logs.get(0).msg);
        assertEquals(Log.DEBUG, logs.get(1).type);
        assertEquals("count=5", logs.get(1).msg);
    }

    @Test
    public void companionMapHelpersStoreThePassedViewAndReturnANewOne() {
        // Only the application context is filled in; the nulls and zeros are enough for building
        // the views in this test.
        RemoteContext rc = new RemoteContext(
                new WidgetRenderParams(null, RuntimeEnvironment.getApplication(), null, null, 0, null), 0);
        RVImageView image = new RVImageView(rc, 1);
        RVTextView text = new RVTextView(rc, 2);
        RVFrameLayout frame = new RVFrameLayout(rc, 3);
        RVRelativeLayout relative = new RVRelativeLayout(rc, 4);
        RVLinearLayout linear = new RVLinearLayout(rc, 5);
        HashMap<Object, Object> views = new HashMap<>();
        // Each helper stores the passed view under the given key and returns a new view of the
        // type in its name, with the given id and the same RemoteContext; two of the helpers take
        // the key before the map.
        RVView[] made = {
                AccountDialogHandler.putImageAndCreateFrameLayout(views, 1, image, rc, 101),
                AccountDialogHandler.putImageAndCreateImageView(views, 2, image, rc, 102),
                AccountDialogHandler.putTextAndCreateTextView(views, 3, text, rc, 103),
                DialogActionRouter.putImageAndCreateLinearLayout(views, 4, image, rc, 104),
                DialogActionRouter.putTextAndCreateLinearLayout(views, 5, text, rc, 105),
                DialogActionRouter.putImageAndCreateTextView(6, views, image, rc, 106),
                DialogClickHandler.putFrameAndCreateFrameLayout(views, 7, frame, rc, 107),
                DialogClickHandler.putTextAndCreateFrameLayout(views, 8, text, rc, 108),
                DialogClickHandler.putRelativeAndCreateImageView(9, views, relative, rc, 109),
                DialogClickHandler.putFrameAndCreateLinearLayout(views, 10, frame, rc, 110),
                DialogClickHandler.putLinearAndCreateTextView(views, 11, linear, rc, 111),
                DialogFeatureRouter.putRelativeAndCreateRelativeLayout(views, 12, relative, rc, 112),
                ResponseDialogHandler.putRelativeAndCreateImageView(views, 13, relative, rc, 113),
                ResponseDialogHandler.putFrameAndCreateTextView(views, 14, frame, rc, 114)};
        RVView[] stored = {image, image, text, image, text, image, frame, text, relative, frame, linear, relative,
                relative, frame};
        // For i = 0, the made view has id 101, and key 1 must hold that very image instance, not a
        // copy.
        for (int i = 0; i < made.length; i++) {
            assertEquals(101 + i, made[i].viewId);
            assertSame(rc, made[i].remoteContext);
            assertSame(stored[i], views.get(i + 1));
        }
        // Fourteen distinct keys give fourteen entries, so no helper adds anything else to the
        // map.
        assertEquals(made.length, views.size());

        // The stored list is backed by the array.
        Map<String, List<ListItem>> items = new HashMap<>();
        ListItem[] entries = {new ListItem("a", 0, 0)};
        assertEquals("n", DialogFeatureRouter.putListAndCreateItem(entries, items, "k", "n", null).name);
        // The last argument becomes the new item's index, and an empty array still stores an empty
        // list under "j".
        assertEquals(4, ResponseDialogHandler.putListAndCreateItem(new ListItem[0], items, "j", "m", 4).index);
        entries[0] = new ListItem("b", 1, 0);
        assertEquals("b", items.get("k").get(0).name);
        assertTrue(items.get("j").isEmpty());
        Map<Object, Object> lists = new HashMap<>();
        // putNewList returns the list it stored, so adding to that list shows in the map.
        ResponseDialogHandler.putNewList(lists, "x").add(1);
        assertEquals(List.of(1), lists.get("x"));
        HashMap<String, Object> ints = new HashMap<>();
        // Both keys are "a": 1 is put first, then 2 overwrites it.
        ResponseDialogHandler.putTwoInts(1, ints, "a", 2, "a");
        assertEquals(Map.of("a", 2), ints);
    }

    @Test
    public void noopSignalHandlerSwallowsTheSignal() throws Exception {
        // WINCH is ignored by default, so raising it cannot stop the test process even without a
        // handler.
        sun.misc.Signal winch = new sun.misc.Signal("WINCH");
        sun.misc.SignalHandler previous = sun.misc.Signal.handle(winch, new NoopSignalHandler());
        try {
            sun.misc.Signal.raise(winch);
            // The handler runs on another thread and leaves nothing to check, so the pause just
            // gives it time to run.
            Thread.sleep(50);
            // Swapping back returns the handler that was installed, showing the no-op handler was
            // still in place after the signal.
            assertTrue(sun.misc.Signal.handle(winch, previous) instanceof NoopSignalHandler);
        } finally {
            // Handlers are process-wide, so the previous one is restored even when an assertion
            // fails.
            sun.misc.Signal.handle(winch, previous);
        }
    }
}
