/*
 * A LiveData-style observer that passes each changed value to a static handler on its host
 * activity. The handler is chosen by the kind fixed at construction.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.example.raccoon.dialogwidget.app.activity.setting.BaseAccountActivity;
import com.jalnezo.comm.widget.global.base.BaseAppActivity;
import com.jalnezo.proto.PbData;
import com.jalnezo.widget.todo.activity.QuadrantTitleEditActivity;

/**
 * kind 0 expects a BaseAccountActivity host and AccountInfo values. Any other kind expects a
 * QuadrantTitleEditActivity host and JsonParams values.
 */
public final class ActivityResultObserver implements Observer {
    public final int kind;
    public final BaseAppActivity host;

    public ActivityResultObserver(BaseAppActivity host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void onChanged(Object value) {
        // Neither cast is checked when the observer is built. A wrong host or value type fails
        // with ClassCastException only when the first value arrives.
        switch (this.kind) {
            case 0:
                BaseAccountActivity.onAccountInfo((BaseAccountActivity) this.host, (PbData.AccountInfo) value);
                return;
            default:
                // Every kind other than 0, not just 1, lands in this branch.
                QuadrantTitleEditActivity.onPreferenceChanged((QuadrantTitleEditActivity) this.host, (JsonParams) value);
                return;
        }
    }
}
