/*
 * Serves two roles. One is a CommAlertDialog click listener whose only state is type. That type
 * selects a static dialog handler or a plain dismiss. The other is a set of static helpers. Some
 * put a view into a map and return a fresh remote-view wrapper; others join strings, put lists
 * into maps, or pass an int as an unsigned value to a function. closeResource releases many kinds
 * of resources, from AutoCloseable to executors and media objects.
 */
package unnamed;

import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;
import android.view.View;

import com.example.raccoon.dialogwidget.app.activity.test.TestActivity;
import java.util.Map;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;
import com.jalnezo.comm.widget.global.feature.AbsCommLaunchFeature;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVFrameLayout;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVImageView;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVLinearLayout;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVRelativeLayout;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVTextView;
import com.jalnezo.widget.interesting.fragment.HotWordManageFragment;
import com.jalnezo.widget.love.feature.PickUserFeature;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

import kotlin.UInt;
import kotlin.UIntArray;
import kotlin.jvm.functions.Function1;
import kotlin.text.UStringsKt;

public final class UtilDialogClickListener implements CommAlertDialog.OnClickListener {
    /**
     * 0, 9, 10 and 13 forward to static handlers that get only the dialog and view. 6 and every
     * other value just dismiss.
     */
    public final int type;

    public UtilDialogClickListener(int type) {
        this.type = type;
    }

    /**
     * Each create helper first stores the given view under index, replacing any earlier value for
     * that key. It then builds the new wrapper from remoteContext and resId.
     */
    public static RVFrameLayout createFrameLayout(HashMap map, Integer index, RVLinearLayout linearLayout, RemoteContext remoteContext, int resId) {
        map.put(index, linearLayout);
        return new RVFrameLayout(remoteContext, resId);
    }

    public static RVFrameLayout createFrameLayout(HashMap map, Integer index, RVRelativeLayout relativeLayout, RemoteContext remoteContext, int resId) {
        map.put(index, relativeLayout);
        return new RVFrameLayout(remoteContext, resId);
    }

    public static RVRelativeLayout createRelativeLayout(HashMap map, Integer index, RVFrameLayout frameLayout, RemoteContext remoteContext, int resId) {
        map.put(index, frameLayout);
        return new RVRelativeLayout(remoteContext, resId);
    }

    /**
     * The stored view and the returned one differ in class: an image view goes into the map, and a
     * text view comes back.
     */
    public static RVTextView createTextView(HashMap map, Integer index, RVImageView imageView, RemoteContext remoteContext, int resId) {
        map.put(index, imageView);
        return new RVTextView(remoteContext, resId);
    }

    /**
     * Formats array[idx] as an unsigned decimal and parses it back to a UInt for transform.
     * Example: -1 becomes "4294967295", which becomes UInt 4294967295. A bad idx throws
     * ArrayIndexOutOfBoundsException.
     */
    public static Object invokeUIntElement(int[] array, int idx, Function1 transform) {
        return transform.invoke(UStringsKt.toUIntOrNull(Integer.toUnsignedString(array[idx])));
    }

    /**
     * Java string concatenation: a null part appears as "null".
     */
    public static String concat(String prefix, String suffix) {
        return prefix + suffix;
    }

    /**
     * Example: buildString(3, "ab", "x") yields "ab3x"; prefixLength is appended as a number.
     */
    public static StringBuilder buildString(int prefixLength, String buffer, String name) {
        return new StringBuilder(buffer)
                .append(prefixLength)
                .append(name);
    }
  
    /**
     * Replaces any existing list for key. The empty list is returned so the caller can fill the
     * stored instance. In a LinkedHashMap, replacing a key keeps its original position.
     */
    public static ArrayList putNewList(LinkedHashMap map, Object key) {
        ArrayList list = new ArrayList();
        map.put(key, list);
        return list;
    }
  
    /**
     * The map gets a fixed-size list backed by lst, so later writes to the array show through. The
     * returned list is an immutable list of size copies of element, and a negative size throws
     * IllegalArgumentException.
     */
    public static List putRepeatedList(ListItem[] lst, Map map, String key, int size, ListItem element) {
        map.put(key, Arrays.asList(lst));
        return Collections.nCopies(size, element);
    }

    /**
     * Checks run in order, so something both AutoCloseable and an ExecutorService is only closed.
     * A null or unsupported object matches no branch and gets IllegalArgumentException.
     */
    public static void closeResource(Object resource) throws Exception {
        if (resource instanceof AutoCloseable) {
            ((AutoCloseable) resource).close();
        } else if (resource instanceof ExecutorService) {
            ExecutorService es = (ExecutorService) resource;
            // The common pool is left alone because shutting it down has no effect. An executor
            // that has already terminated needs no wait.
            if (es != ForkJoinPool.commonPool() && !es.isTerminated()) {
                es.shutdown();
                boolean shutdown = false;
                boolean interrupted = false;
                // Wait until terminated; on the first interrupt force shutdown and restore the flag afterwards
                while (!shutdown) {
                    try {
                        // Waits in one-day slices and repeats until termination is confirmed.
                        shutdown = es.awaitTermination(1, TimeUnit.DAYS);
                    } catch (InterruptedException e) {
                        // Only the first interrupt escalates to shutdownNow. Later interrupts are
                        // swallowed and the wait resumes.
                        if (!interrupted) {
                            es.shutdownNow();
                            interrupted = true;
                        }
                    }
                }
                // Restores the interrupt status swallowed by the wait, so the caller can still see
                // it.
                if (interrupted) Thread.currentThread().interrupt();
            }
        } else if (resource instanceof TypedArray) {
            ((TypedArray) resource).recycle();
        } else if (resource instanceof MediaMetadataRetriever) {
            ((MediaMetadataRetriever) resource).release();
        } else if (resource instanceof MediaDrm) {
            ((MediaDrm) resource).release();
        } else {
            throw new IllegalArgumentException();
        }
    }

    @Override
    public void onClick(CommAlertDialog dialog, View view) {
        // Handlers here get only the dialog and the view; this listener holds no target object.
        switch (type) {
            case 0:
                AbsCommLaunchFeature.onCancelClick(dialog, view);
                return;
            case 6:
                {
                    dialog.dismiss();
                    return;
                }
            case 9:
                HotWordManageFragment.onCancelClick(dialog, view);
                return;
            case 10:
                PickUserFeature.onCancelClick(dialog, view);
                return;
            case 13:
                TestActivity.onDialogClick(dialog, view);
                return;
            default:
                {
                    dialog.dismiss();
                    return;
                }
        }
    }
}
