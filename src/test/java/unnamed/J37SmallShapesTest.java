package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.internal.ViewUtils;
import com.google.android.material.shape.CornerSize;
import com.jalnezo.comm.widget.global.extend.ExtendList;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * J37: OffsetCornerSize, PaddingInsetsListener, LetterSortComparator,
 * UtilDialogClickListener.closeResource, DialogActionHandler.computeSize, NoopSignalHandler.
 */
@RunWith(RobolectricTestRunner.class)
public class J37SmallShapesTest {

    @Test
    public void offsetCornerSizeFlattensAddsAndClamps() {
        CornerSize four = bounds -> 4f;
        OffsetCornerSize nested = new OffsetCornerSize(2f, new OffsetCornerSize(3f, four));
        assertSame(four, nested.inner);
        assertEquals(5f, nested.offset, 0f);
        assertEquals(9f, nested.getCornerSize(null), 0f);
        assertEquals(new OffsetCornerSize(5f, four), nested);
        assertEquals(new OffsetCornerSize(5f, four).hashCode(), nested.hashCode());
        assertNotEquals(new OffsetCornerSize(4f, four), nested);
        assertEquals(0f, new OffsetCornerSize(-6f, four).getCornerSize(null), 0f);
    }

    @Test
    public void paddingInsetsListenerAddsSystemInsetsToPadding() {
        View view = new View(RuntimeEnvironment.getApplication());
        WindowInsetsCompat insets = new WindowInsetsCompat.Builder()
                .setSystemWindowInsets(Insets.of(1, 2, 3, 4)).build();
        ViewUtils.RelativePadding padding = new ViewUtils.RelativePadding(10, 10, 10, 10);
        assertSame(insets, new PaddingInsetsListener().onApplyWindowInsets(view, insets, padding));
        assertEquals(11, padding.start);
        assertEquals(13, padding.end);
        assertEquals(10, padding.top);
        assertEquals(14, padding.bottom);
        assertEquals(11, view.getPaddingStart());
        assertEquals(14, view.getPaddingBottom());
    }

    private static ActionHandler.SortEntry entry(char letter, String name) {
        ActionHandler.SortEntry e = new ActionHandler.SortEntry();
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
        List<ActionHandler.SortEntry> entries = new ArrayList<>(Arrays.asList(
                entry('B', "b2"), entry('A', "zeta"), entry('B', "b1"), entry('A', "alpha")));
        entries.sort(new LetterSortComparator(0));
        List<String> names = new ArrayList<>();
        for (ActionHandler.SortEntry e : entries) {
            names.add(e.item.name);
        }
        assertEquals(Arrays.asList("alpha", "zeta", "b1", "b2"), names);
        LetterSortComparator byTitle = new LetterSortComparator(1);
        assertEquals(1, byTitle.compare(extend('B', "a"), extend('A', "z")));
        assertEquals(-1, byTitle.compare(extend('A', "z"), extend('B', "a")));
        assertTrue(byTitle.compare(extend('A', "a"), extend('A', "b")) < 0);
    }

    @Test
    public void closeResourceClosesOrShutsDown() throws Exception {
        AtomicBoolean closed = new AtomicBoolean();
        UtilDialogClickListener.closeResource((Closeable) () -> closed.set(true));
        assertTrue(closed.get());
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(() -> { });
        UtilDialogClickListener.closeResource(executor);
        assertTrue(executor.isTerminated());
        assertThrows(IllegalArgumentException.class, () -> UtilDialogClickListener.closeResource(null));
        assertThrows(IllegalArgumentException.class, () -> UtilDialogClickListener.closeResource("text"));
    }

    @Test
    public void computeSizeAddsVarintLength() {
        assertEquals(7, DialogActionHandler.computeSize(300, 4, 1, 0));
        assertEquals(1, DialogActionHandler.computeSize(0, 0, 0, 0));
        assertEquals(5, DialogActionHandler.computeSize(-1, 0, 0, 0));
    }

    @Test
    public void noopSignalHandlerSwallowsTheSignal() throws Exception {
        sun.misc.Signal winch = new sun.misc.Signal("WINCH");
        sun.misc.SignalHandler previous = sun.misc.Signal.handle(winch, new NoopSignalHandler());
        try {
            sun.misc.Signal.raise(winch);
            Thread.sleep(50);
            assertTrue(sun.misc.Signal.handle(winch, previous) instanceof NoopSignalHandler);
        } finally {
            sun.misc.Signal.handle(winch, previous);
        }
        StringPair pair = new StringPair("k", null);
        assertEquals("k", pair.key);
    }
}
