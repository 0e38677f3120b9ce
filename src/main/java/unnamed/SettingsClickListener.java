/*
 * Dispatches a click to one of nine actions chosen by caseIndex, casting target and extra to the
 * types that action needs. Most cases forward to static handlers on features, dialogs or an
 * adapter. Cases 4 and 5 open a color picker seeded from stored settings, and each routes the
 * picked color back to its feature through its own dispatcher kind.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import com.example.raccoon.dialogwidget.app.activity.other.OpenSourceActivity;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;
import com.jalnezo.comm.widget.global.feature.AbsCommLaunchFeature;
import com.jalnezo.comm.widget.global.feature.CommFontColorFeature;
import com.jalnezo.comm.widget.global.feature.CommTemplateColor2Feature;
import com.jalnezo.widget.clock.feature.ClockTextFormatFeature;
import com.jalnezo.widget.interesting.feature.AirConditionTempFeature;
import com.jalnezo.widget.interesting.feature.KaoGongTip1Feature;
import com.jalnezo.widget.interesting.feature.KaoGongTip3Feature;

public final class SettingsClickListener implements View.OnClickListener {
    /**
     * Any index above 7 reaches the default open-source item handler.
     */
    public final int caseIndex;
    public final Object target;
    public final Object extra;

    public SettingsClickListener(int caseIndex, Object target, Object extra) {
        this.caseIndex = caseIndex;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(View v) {
        switch (caseIndex) {
            case 0:
                AbsCommLaunchFeature.onThirdOptionClick((AbsCommLaunchFeature) target, (AlertDialog) extra, v);
                break;
            case 1:
                // Here target is the settings store and extra is the feature, the reverse of the
                // ClockTextFormatFeature case below.
                AirConditionTempFeature.onIncreaseClick((JsonParams) target, (AirConditionTempFeature) extra, v);
                break;
            case 2:
                ClockTextFormatFeature.onFormatClick((ClockTextFormatFeature) target, (JsonParams) extra, v);
                break;
            case 3:
                CommAlertDialog.onSecondButtonClick((CommAlertDialog) target, (CommAlertDialog.OnClickListener) extra, v);
                break;
            case 4: {
                CommFontColorFeature feature = (CommFontColorFeature) target;
                JsonParams store = (JsonParams) extra;
                Context context = feature.getContext();
                // The picker starts from the stored font color, and
                // CommFontColorFeature.getFontColor is passed 0 as its second argument. The pick
                // is returned to the feature through ColorPickedDispatcher with kind 6.
                int color = CommFontColorFeature.getFontColor(store, 0);
                ColorPickedDispatcher callback = new ColorPickedDispatcher(feature, 6);
                new ColorPickerDialog(context, color, callback).show();
                break;
            }
            case 5: {
                CommTemplateColor2Feature feature = (CommTemplateColor2Feature) target;
                JsonParams store = (JsonParams) extra;
                Context context = feature.getContext();
                // The value saved under "template_color_2" becomes the picker's starting color.
                // It is unboxed, so a null result would throw NullPointerException.
                int color = store.get(16777215, int.class, "template_color_2");
                // Kind 7 sends the picked color back to the template-color feature.
                ColorResultDispatcher callback = new ColorResultDispatcher(feature, 7);
                new ColorPickerDialog(context, color, callback).show();
                break;
            }
            case 6:
                KaoGongTip1Feature.onEditClick((KaoGongTip1Feature) target, (JsonParams) extra, v);
                break;
            case 7:
                // As in case 1, the view comes first as target and the feature second as extra.
                KaoGongTip3Feature.onCheckBoxClick((CheckBox) target, (KaoGongTip3Feature) extra, v);
                break;
            default:
                OpenSourceActivity.Adapter.onItemClick((OpenSourceActivity) target,
                        (OpenSourceActivity.OpenSourceItem) extra, v);
                break;
        }
    }
}
