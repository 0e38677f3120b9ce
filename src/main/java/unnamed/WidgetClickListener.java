package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.CheckBox;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.activity.main.discover.DiscoverFragmentAdapter;
import com.example.raccoon.dialogwidget.app.activity.main.discover.DiscoverMoreWidgetAdapter;
import com.example.raccoon.dialogwidget.app.view.WordPoolLayout;
import com.jalnezo.comm.widget.global.activity.MusicAppActivity;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;
import com.jalnezo.comm.widget.global.feature.AbsCommLaunchFeature;
import com.jalnezo.comm.widget.global.feature.CommChooseWorkTimeFeature;
import com.jalnezo.widget.check.in.fragment.CheckInDetailAdapter;
import com.jalnezo.widget.chronometer.feature.IconColorFeature;
import com.jalnezo.widget.interesting.databinding.AppwidgetInterestingViewFeatureKaoGongTip1CheckboxItemBinding;
import com.jalnezo.widget.interesting.feature.AirConditionTempFeature;
import com.jalnezo.widget.interesting.feature.KaoGongTip10Feature;
import com.jalnezo.widget.interesting.feature.KaoGongTip2Feature;
import com.jalnezo.widget.interesting.feature.KaoGongTip3Feature;
import com.jalnezo.widget.todo.databinding.AppwidgetTodoViewEditTodoBinding;

public final class WidgetClickListener implements View.OnClickListener {
    /**
     * Any index above 11 runs the word-pool branch, so target must then be a WordPoolLayout and
     * extra a String.
     */
    public final int caseIndex;
    public final Object target;
    public final Object extra;

    public WidgetClickListener(int caseIndex, Object target, Object extra) {
        this.caseIndex = caseIndex;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(View v) {
        switch (caseIndex) {
            case 0:
                AbsCommLaunchFeature.onFourthOptionClick((AbsCommLaunchFeature) target, (AlertDialog) extra, v);
                break;
            case 1:
                // As with the increase button, target is the settings store and extra is the
                // feature.
                AirConditionTempFeature.onDecreaseClick((JsonParams) target, (AirConditionTempFeature) extra, v);
                break;
            case 2:
                CheckInDetailAdapter.onDayClick((CheckInDetailAdapter) target, (CheckInDayBean) extra, v);
                break;
            case 3:
                CommAlertDialog.onThirdButtonClick((CommAlertDialog) target, (CommAlertDialog.OnClickListener) extra, v);
                break;
            case 4:
                CommChooseWorkTimeFeature.onStartTimeClick((CommChooseWorkTimeFeature) target,
                        (JsonParams) extra, v);
                break;
            case 5:
                DiscoverFragmentAdapter.onWidgetClick((DiscoverFragmentAdapter) target,
                        (DiscoverMoreWidgetAdapter.WidgetPreviewBean) extra, v);
                break;
            case 6:
                IconColorFeature.onColorClick((IconColorFeature) target, (JsonParams) extra, v);
                break;
            case 7:
                // Cases 7 and 8 take the clicked CheckBox as target and the feature as extra.
                KaoGongTip10Feature.onCheckBoxClick((CheckBox) target, (KaoGongTip10Feature) extra, v);
                break;
            case 8:
                KaoGongTip2Feature.onCheckBoxClick((CheckBox) target, (KaoGongTip2Feature) extra, v);
                break;
            case 9:
                KaoGongTip3Feature.onCheckBoxItemClick((KaoGongTip3Feature) target,
                        (AppwidgetInterestingViewFeatureKaoGongTip1CheckboxItemBinding) extra, v);
                break;
            case 10: {
                MusicAppActivity.AppAdapter adapter = (MusicAppActivity.AppAdapter) target;
                MusicAppActivity.AppInfo app = (MusicAppActivity.AppInfo) extra;
                // The adapter's activity serves as the Context for both the dialog and the string
                // lookup.
                Context context = adapter.activity;
                CommAlertDialog dialog = new CommAlertDialog(context, false).setTitle(app.name);
                String format = context.getString(R.string.sure_pick_app_format);
                // The message names the app through the format string and is shown in bold.
                // The pick is confirmed only through the second button;
                // back or an outside tap just closes the dialog.
                dialog.setMessage(String.format(format, app.name)).setCancelable(true).setCanceledOnTouchOutside(true)
                        .setSecondlyBtn(R.string.done, new ConfirmClickDispatcher(3, context, app)).show()
                        .getMsgTextView().setTypeface(null, Typeface.BOLD);
                break;
            }
            case 11: {
                TodoEditFragment fragment = (TodoEditFragment) target;
                AppwidgetTodoViewEditTodoBinding binding = (AppwidgetTodoViewEditTodoBinding) extra;
                // The whole current text of the edit box is copied, including an empty string, and
                // the toast follows the copy.
                ClipboardUtils.copy(fragment.getContext(), binding.txtEt.getText().toString());
                fragment.toast(R.string.copied);
                break;
            }
            default: {
                WordPoolLayout layout = (WordPoolLayout) target;
                String word = (String) extra;
                // The listener is read at click time rather than at construction, so one set or
                // cleared later still takes effect; with none set, the click is ignored.
                WordPoolLayout.OnWordClickListener listener = layout.onWordClickListener;
                if (listener != null) {
                    listener.onWordClick(word);
                }
                break;
            }
        }
    }
}
