/*
 * Serves as several callback types at once (a throwing function, dialog click listeners, a widget
 * change callback and a view state loader) and holds static helpers for string building, logging,
 * size sums and registering remote views. Only onClick looks at caseId; apply, onWidgetChanged and
 * load forward to one fixed handler whatever the id. The id matches the numbers passed at
 * construction, such as 9 for the cancel button of the integer edit dialog, which just closes it.
 */
package unnamed;

import android.util.Log;
import android.view.View;

import com.example.raccoon.dialogwidget.app.activity.main.discover.DiscoverFragment;
import com.example.raccoon.dialogwidget.app.activity.main.profile.BaseProfileFragment;
import com.example.raccoon.dialogwidget.app.activity.search.SearchAdapterListener;
import com.example.raccoon.dialogwidget.app.viewmodel.AppViewModel;
import com.google.protobuf.CodedOutputStream;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVFrameLayout;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVImageView;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVRelativeLayout;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVTextView;
import com.jalnezo.comm.widget.sdk.AppWidgetCenter;
import com.jalnezo.comm.widget.sdk.SDKWidget;
import com.jalnezo.widget.check.in.fragment.CheckInDetailFragment;
import com.jalnezo.widget.express.feature.ExpressNumFeature;
import com.jalnezo.widget.interesting.feature.KaoGongTip1Feature;
import com.jalnezo.widget.interesting.feature.ZiTie4NumDoubleFeature;
import com.jalnezo.widget.random.feature.SetRandomNumFeature;

import java.io.IOException;
import java.util.HashMap;

public final class DialogActionHandler implements ThrowingFunction, EntryVisitor.OnDialogClickListener, CommAlertDialog.OnClickListener, ResultMapper {
    public final int caseId;

    public DialogActionHandler(int caseId) {
        this.caseId = caseId;
    }

    /**
     * This is the varint size of value (1 to 5 bytes) plus three lengths. For example, value=300
     * gives 2, so (300, 4, 1, 0) returns 7.
     */
    public static int computeSize(int value, int length1, int length2, int length3) {
        return CodedOutputStream.computeUInt32SizeNoTag(value) + length1 + length2 + length3;
    }

    /**
     * The layout is registered under id, and a fresh image view is returned for the caller to
     * fill in.
     */
    public static RVImageView putLayoutAndCreateImage(HashMap views, Integer id, RVFrameLayout layout, RemoteContext context, int viewId) {
        // HashMap.put replaces any earlier view stored under the same id.
        views.put(id, layout);
        return new RVImageView(context, viewId);
    }

    /**
     * Same pattern as putLayoutAndCreateImage, but a text view is stored; a duplicate id again
     * replaces the earlier entry.
     */
    public static RVImageView putTextAndCreateImage(HashMap views, Integer id, RVTextView textView, RemoteContext context, int viewId) {
        views.put(id, textView);
        return new RVImageView(context, viewId);
    }

    /**
     * The text view is stored under id, and a new relative layout built from the given context and
     * view id is returned.
     */
    public static RVRelativeLayout putTextAndCreateLayout(HashMap views, Integer id, RVTextView textView, RemoteContext context, int viewId) {
        views.put(id, textView);
        return new RVRelativeLayout(context, viewId);
    }

    public static String appendInt(int value, String prefix) {
        return new StringBuilder(prefix).append(value).toString();
    }

    /**
     * Produces prefix, partLength, suffix, suffixLength, separator in that order; for example (3,
     * "a", 5, "b", ";") gives "a3b5;". The builder itself is returned, so more can be appended.
     */
    public static StringBuilder buildFormattedString(int partLength, String prefix, int suffixLength, String suffix, String separator) {
        return new StringBuilder(prefix).append(partLength).append(suffix).append(suffixLength).append(separator);
    }

    public static StringBuilder newStringBuilder(String text) {
        return new StringBuilder().append(text);
    }

    public static void logError(String message, Exception ex, String tag) {
        // The exception is appended through its toString, so only its class and message are
        // logged, not its stack trace.
        Log.e(tag, new StringBuilder(message).append(ex).toString());
    }

    public static void appendAll(StringBuilder builder, String s1, String s2, String s3, String s4) {
        builder.append(s1).append(s2).append(s3).append(s4);
    }

    @Override
    public Object apply(Object response) throws IOException {
        // The argument must be a ResponseWrapper, or the cast throws ClassCastException before any
        // parsing happens.
        return CheckInDetailFragment.parseResponse((ResponseWrapper) response);
    }

    @Override
    public void onClick(CommAlertDialog alertDialog, View view) {
        switch (caseId) {
            // Ids 6 and 9 both only dismiss. Ids not listed, such as 8 or 12, are not ignored:
            // they fall to the ZiTie4NumDouble handler.
            case 6:
                alertDialog.dismiss();
                return;
            case 7:
                BaseProfileFragment.onDialogClick(alertDialog, view);
                return;
            case 9:
                alertDialog.dismiss();
                return;
            case 10:
                DiscoverFragment.onDialogClick(alertDialog, view);
                return;
            case 11:
                ExpressNumFeature.onDialogClick(alertDialog, view);
                return;
            case 14:
                KaoGongTip1Feature.onDialogClick(alertDialog, view);
                return;
            case 17:
                SearchAdapterListener.onDialogClick(alertDialog, view);
                return;
            case 18:
                SetRandomNumFeature.onDialogClick(alertDialog, view);
                return;
            default:
                ZiTie4NumDoubleFeature.onDialogClick(alertDialog, view);
                return;
        }
    }

    @Override
    public void onWidgetChanged(Object key, Object value) {
        // The key must be a widget Class and the value its SDKWidget; other types fail at the
        // casts.
        AppWidgetCenter.onWidgetEntry((Class) key, (SDKWidget) value);
    }

    @Override
    public void load(ViewState viewState) throws IOException {
        AppViewModel.bindState(viewState);
    }
}
