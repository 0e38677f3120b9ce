/*
 * Base for fragments opened on behalf of an app widget. onCreate reads the widget's system id,
 * serial id and JSON extras from the arguments, then loads that widget's style and data store from
 * AppWidgetCenter by serial id. Subclasses read these through the getters after onCreate has run;
 * before that, or when arguments are null, the getters return the field defaults. notifyStyle
 * changes the shared style object, saves it and asks AppWidgetCenter to redraw the widget.
 */
package unnamed;

import android.os.Bundle;
import android.util.Log;

import androidx.annotation.Nullable;

import com.jalnezo.comm.widget.sdk.AppWidgetCenter;

public abstract class BaseWidgetDialogFragment extends BaseFragment {
    private static final String TAG = "BaseDialogFragment";
    // 系统分配的小部件id
    private int mSystemWidgetId = -1;
    // 自定义的小部件serialId
    private String mWidgetSerialId;

    public String getWidgetSerialId() {
        return mWidgetSerialId;
    }


    private JsonParams extras;
    public JsonParams getExtras() {
        return extras;
    }

    /**
     * Starts as an empty object so notifyStyle has something to write into even without arguments;
     * onCreate replaces it with the stored style.
     */
    private JsonParams mStyle = new JsonParams();

    public JsonParams getStyle() {
        return mStyle;
    }

    private WidgetDataStore mWidgetStore;

    public WidgetDataStore getWidgetStore() {
        return mWidgetStore;
    }


    public int getSystemWidgetId() {
        return mSystemWidgetId;
    }

    private WidgetGlobalStore mWidgetGlobalStore;

    public WidgetGlobalStore getWidgetGlobalStore() {
        return mWidgetGlobalStore;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // Bundle.getInt returns 0 when the key is absent, so the -1 default survives only when
            // there are no arguments at all.
            mSystemWidgetId = args.getInt("_system_widget_id");
            mWidgetSerialId = args.getString("_widget_serial_id");
            extras = new JsonParams(args.getString("_extras"));
            Logger.log(Log.DEBUG, TAG, "create dialog fragment systemWidgetId=" + mSystemWidgetId + ",serialId=" + mWidgetSerialId);
            mStyle = AppWidgetCenter.get().getWidgetStyle(mWidgetSerialId);

            mWidgetStore = AppWidgetCenter.get().getDataStore().getStore(mWidgetSerialId);
            if (mSystemWidgetId != -1) {
                mWidgetGlobalStore = AppWidgetCenter.get().getWidgetGlobalStore();
            }
        } else {
            Logger.e(TAG, "create dialog fragment arguments=null");
        }
    }

    public int getTheme() {
        return 0;
    }


    /**
     * The style is saved and the widget refreshed under the serial id.
     */
    public void notifyStyle(String key, Object value) {
        mStyle.put(key, value);
        AppWidgetCenter.get().setWidgetStyle(mWidgetSerialId, mStyle);
        notifyWidget();
    }

    public void notifyWidget() {
        AppWidgetCenter.get().notifyWidget(mWidgetSerialId, false);
    }


}
