package unnamed;

import android.util.Log;
import android.view.View;

import com.example.raccoon.dialogwidget.app.activity.main.discover.DiscoverFragment;
import com.example.raccoon.dialogwidget.app.activity.main.profile.BaseProfileFragment;
import com.example.raccoon.dialogwidget.app.activity.search.SearchAdapterListener;
import com.example.raccoon.dialogwidget.app.activity.setting.BaseAccountActivity;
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

/**
 * A single class serves several callback interfaces. caseId affects only onClick, and the other
 * callbacks ignore it.
 */
public final class DialogActionHandler implements ThrowingFunction, EntryVisitor.OnDialogClickListener, CommAlertDialog.OnClickListener, ResultMapper {
    public final int caseId;

    public DialogActionHandler(int i) {
        this.caseId = i;
    }

    /**
     * This is the varint size of i (1 to 5 bytes) plus three lengths. For example, i=300 gives 2,
     * so (300, 4, 1, 0) returns 7.
     */
    public static int computeSize(int i, int i2, int i3, int i4) {
        return CodedOutputStream.computeUInt32SizeNoTag(i) + i2 + i3 + i4;
    }

    /**
     * The layout is registered under num, and a fresh image view is returned for the caller to
     * fill in.
     */
    public static RVImageView putLayoutAndCreateImage(HashMap hashMap, Integer num, RVFrameLayout rVFrameLayout, RemoteContext remoteContext, int i) {
        hashMap.put(num, rVFrameLayout);
        return new RVImageView(remoteContext, i);
    }

    public static RVImageView putTextAndCreateImage(HashMap hashMap, Integer num, RVTextView rVTextView, RemoteContext remoteContext, int i) {
        hashMap.put(num, rVTextView);
        return new RVImageView(remoteContext, i);
    }

    public static RVRelativeLayout putTextAndCreateLayout(HashMap hashMap, Integer num, RVTextView rVTextView, RemoteContext remoteContext, int i) {
        hashMap.put(num, rVTextView);
        return new RVRelativeLayout(remoteContext, i);
    }

    public static String appendInt(int i, String str) {
        return new StringBuilder(str).append(i).toString();
    }

    /**
     * The parts are joined with no spaces. For example, (3, "w", 5, "h", ";") gives "w3h5;".
     */
    public static StringBuilder buildFormattedString(int partLength, String prefix, int suffixLength, String suffix, String separator) {
        return new StringBuilder(prefix).append(partLength).append(suffix).append(suffixLength).append(separator);
    }

    public static StringBuilder newStringBuilder(String str) {
        return new StringBuilder().append(str);
    }

    public static void logError(String message, Exception ex, String tag) {
        // The message is followed directly by the exception's toString, with no separator between
        // them.
        Log.e(tag, new StringBuilder(message).append(ex).toString());
    }

    public static void appendAll(StringBuilder builder, String s1, String s2, String s3, String s4) {
        builder.append(s1).append(s2).append(s3).append(s4);
    }

    @Override
    public Object apply(Object obj) throws IOException {
        return CheckInDetailFragment.parseResponse((ResponseWrapper) obj);
    }

    @Override
    public void onClick(CommAlertDialog alertDialog, View view) {
        switch (caseId) {
            // Cases 6 and 9 both only dismiss the dialog.
            case 6:
                int flag = BaseAccountActivity.requestCode;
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
            // Any caseId not listed, such as 8 or 12, falls through to ZiTie4NumDoubleFeature.
            default:
                ZiTie4NumDoubleFeature.onDialogClick(alertDialog, view);
                return;
        }
    }

    @Override
    public void onWidgetChanged(Object obj, Object obj2) {
        AppWidgetCenter.onWidgetEntry((Class) obj, (SDKWidget) obj2);
    }

    @Override
    public void load(ViewState viewState) throws IOException {
        AppViewModel.bindState(viewState);
    }
}
