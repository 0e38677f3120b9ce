/*
 * Forwards a view click according to type. Primary is the object that handles the click, and
 * alternative carries its data, mostly the widget's JsonParams style. Cases 1 and 2 handle the
 * click in place: each opens a ColorPickerDialog seeded from the stored style. The picked colour
 * then goes back through a second listener that wraps the same feature. The other cases call
 * static handlers that receive primary, alternative and the clicked view.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

import com.example.raccoon.dialogwidget.app.activity.main.favorite.FavoriteFragmentAdapter;
import com.jalnezo.comm.widget.global.feature.AbsCommLaunchFeature;
import com.jalnezo.comm.widget.global.feature.CommBgColorFeature;
import com.jalnezo.comm.widget.global.feature.CommTemplateColor3Feature;
import com.jalnezo.comm.widget.sdk.WidgetInfo;
import com.jalnezo.widget.interesting.feature.KaoGongTip3Feature;
import com.jalnezo.widget.interesting.feature.KaoGongTip4Feature;
import com.jalnezo.widget.interesting.feature.MuYuColorFeature;
import com.jalnezo.widget.time.feature.TargetDateFeature;

public final class FeatureClickListener implements View.OnClickListener {
    /**
     * Values 0 to 6 have their own cases. Any other value treats primary as a TargetDateFeature.
     */
    public final int type;
    public final Object primary;
    /**
     * Cast per case without checks: a JsonParams style for cases 1, 2 and 4 to 6, an AlertDialog
     * for 0, a WidgetInfo for 3.
     */
    public final Object alternative;

    public FeatureClickListener(int type, Object primary, Object alternative) {
        this.type = type;
        this.primary = primary;
        this.alternative = alternative;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                AbsCommLaunchFeature.onAppOptionClick((AbsCommLaunchFeature) primary, (AlertDialog) this.alternative, view);
                return;
            case 1:
                {
                    CommBgColorFeature feature = (CommBgColorFeature) primary;
                    JsonParams style = (JsonParams) this.alternative;
                    Context context = feature.getContext();
                    // The current background colour, read from the style with 16777215 passed as
                    // the second argument, becomes the picker's starting colour.
                    int color = CommBgColorFeature.getBgColor(style, 16777215);
                    // Type 6 makes DelegatingDialogListener.onColorPick call setBgColor on this
                    // same feature once a colour is chosen.
                    DelegatingDialogListener listener = new DelegatingDialogListener(feature, 6);
                    new ColorPickerDialog(context, color, listener).show();
                    return;
                }
            case 2:
                {
                    CommTemplateColor3Feature feature = (CommTemplateColor3Feature) primary;
                    JsonParams style = (JsonParams) this.alternative;
                    Context context = feature.getContext();
                    // Reads the int under "template_color_3", passing 16777215 as the first
                    // argument.
                    int color = style.get(16777215, int.class, "template_color_3");
                    // Unlike case 1, the result goes to a ColorPickCallback built with the feature
                    // and 4, not to DelegatingDialogListener.
                    ColorPickCallback callback = new ColorPickCallback(feature, 4);
                    new ColorPickerDialog(context, color, callback).show();
                    return;
                }
            case 3:
                // The adapter receives the clicked widget's info together with the view that was
                // tapped.
                FavoriteFragmentAdapter.onItemClick((FavoriteFragmentAdapter) primary, (WidgetInfo) this.alternative,
                        view);
                return;
            case 4:
                // Cases 4 to 6 and the default share one shape: the feature, its style and the
                // clicked view go to a static handler.
                KaoGongTip3Feature.onSettingClick((KaoGongTip3Feature) primary, (JsonParams) this.alternative, view);
                return;
            case 5:
                KaoGongTip4Feature.onSettingClick((KaoGongTip4Feature) primary, (JsonParams) this.alternative, view);
                return;
            case 6:
                MuYuColorFeature.onColorClick((MuYuColorFeature) primary, (JsonParams) this.alternative, view);
                return;
            default:
                TargetDateFeature.onSettingClick((TargetDateFeature) primary, (JsonParams) this.alternative, view);
                return;
        }
    }
}
