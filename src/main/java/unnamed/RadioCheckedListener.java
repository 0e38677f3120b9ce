/*
 * A radio group listener that routes a checked change to one of four feature types, chosen by
 * kind. Kinds 0 and 1 delegate to static handlers on their features. Kinds 2 and 3 map known radio
 * ids to style values themselves and ignore any other id.
 */
package unnamed;

import android.widget.RadioGroup;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.base.feature.AbsVBFeature;
import com.jalnezo.comm.widget.global.feature.CommFontBoldFeature;
import com.jalnezo.widget.app.box.feature.AppListShowTypeFeatureView;
import com.jalnezo.widget.interesting.feature.AirConditionModeFeature;
import com.jalnezo.widget.time.feature.ListTimeSortFeature;

public final class RadioCheckedListener implements RadioGroup.OnCheckedChangeListener {
    //0：AirConditionModeFeature
    //1：AppListShowTypeFeatureView
    //2：CommFontBoldFeature
    //3：ListTimeSortFeature
    public final AbsVBFeature feature;
    /**
     * Selects the branch in onCheckedChanged; feature must be of the type that branch casts to.
     */
    public final int kind;

    public RadioCheckedListener(AbsVBFeature feature, int kind) {
        this.kind = kind;
        this.feature = feature;
    }
    @Override
    public final void onCheckedChanged(final RadioGroup radioGroup, final int checkedId) {
        switch (kind) {
            case 0: AirConditionModeFeature.onModeChecked((AirConditionModeFeature)feature, radioGroup, checkedId); break;
            case 1: AppListShowTypeFeatureView.onShowTypeChecked((AppListShowTypeFeatureView) feature, radioGroup, checkedId); break;
            case 2: {
                CommFontBoldFeature feature = (CommFontBoldFeature)this.feature;
                // Only def_rb and bold_rb change the style, setting font_bold to false and true;
                // any other id sends nothing.
                if (checkedId == R.id.def_rb) {
                    feature.notifyStyle("font_bold", false);
                } else if (checkedId == R.id.bold_rb) {
                    feature.notifyStyle("font_bold", true);
                }
            }
            break;
            // Every kind other than 0, 1 and 2 lands here and casts to ListTimeSortFeature.
            default:
            {
                ListTimeSortFeature feature = (ListTimeSortFeature)this.feature;
                // sort_field is set to the string count or create_time, whichever matches the
                // checked id.
                if (checkedId == R.id.count) feature.notifyStyle("sort_field", "count");
                else if (checkedId == R.id.create_time) feature.notifyStyle("sort_field", "create_time");
            }
        }
    }
}
