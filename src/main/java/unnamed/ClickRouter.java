/*
 * Routes a click on any view to one of seventeen branches, chosen by an integer action fixed at
 * construction, with the object the handler acts on stored as an untyped target. Each branch casts
 * target to the type it expects, so the pair passed to the constructor must match or the click
 * throws ClassCastException. Most branches forward the target and the clicked view to a static
 * handler. Others build a style map, open a dialog, or start an activity whose result comes back
 * through FeatureResultCallback. Any action outside 0 to 15 lands in the usage-stats branch.
 */
package unnamed;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import com.example.raccoon.dialogwidget.app.activity.main.BaseMainActivity;
import com.example.raccoon.dialogwidget.app.activity.main.discover.DiscoverFragment;
import com.example.raccoon.dialogwidget.app.activity.search.SearchActivity;
import com.jalnezo.comm.widget.global.activity.AppListActivity;
import com.jalnezo.comm.widget.global.feature.AbsCommPictureFeature;
import com.jalnezo.comm.widget.global.feature.CommBgColorFeature;
import com.jalnezo.comm.widget.global.feature.CommSystemPanelPreStyleFeature;
import com.jalnezo.comm.widget.global.feature.CommTemplateColor3Feature;
import com.jalnezo.comm.widget.global.feature.CommTemplatePureClickFeature;
import com.jalnezo.widget.express.activity.ExpressSortActivity;
import com.jalnezo.widget.express.feature.ExpressSortFeature;
import com.jalnezo.widget.interesting.feature.MuYuColorFeature;
import com.jalnezo.widget.interesting.feature.MuYuStyleFeature;
import com.jalnezo.widget.mihoyo.activity.MihoyoLoginActivity;
import com.jalnezo.widget.picture.feature.NewImageFeature;
import com.jalnezo.widget.sentence.activity.LyricsCreateActivity;
import com.jalnezo.widget.usage.stats.feature.UsageStatsTypeFeature;
import com.jalnezo.widget.usage.stats.feature.UsageAccessGrantedTask;
import com.jalnezo.widget.weather.feature.SeniverseFeature;

import java.util.HashMap;

/**
 * Shared click listener that dispatches to the handler selected by {@code action}.
 */
public final class ClickRouter implements View.OnClickListener {

    /**
     * Selects the switch branch: values 0 to 15 each have a case, and every other value, negatives
     * included, runs the default branch.
     */
    public final int action;
    /**
     * Object the chosen branch acts on; its runtime type must be the one that action's branch
     * casts to.
     */
    public final Object target;

    public ClickRouter(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                AbsCommPictureFeature.onViewClick((AbsCommPictureFeature) target, view);
                break;
            case 1:
                BaseMainActivity.onMenuClick((BaseMainActivity) target);
                break;
            case 2:
                ((CommBgColorFeature) target).setBgColor(0xFFFFFF);
                break;
            case 3:
                CommSystemPanelPreStyleFeature panelFeature = (CommSystemPanelPreStyleFeature) target;
                ImageView imageView = (ImageView) view;
                // Precondition: the clicked view is an ImageView with both tint lists set and a
                // tag holding a color string that Color.parseColor accepts, such as "#FF0000";
                // otherwise parseColor throws IllegalArgumentException.
                int bgColor = imageView.getBackgroundTintList().getDefaultColor();
                int colorFont = Color.parseColor(imageView.getTag().toString());
                int colorButton = imageView.getImageTintList().getDefaultColor();
                HashMap<String, Object> map = new HashMap<>();
                map.put("bg", "color://" + bgColor);
                map.put("bg_alpha", 255);
                map.put("font_color", colorFont);
                map.put("font_alpha", 255);
                map.put("template_color_0", colorButton);
                map.put("template_color_alpha_0", 255);
                panelFeature.notifyStyle(map);
                break;
            case 4:
                {
                    CommTemplateColor3Feature thiz = (CommTemplateColor3Feature) target;
                    // Only the dialog is opened here; what happens on selection is left to the
                    // DelegatingDialogListener built with this feature and code 8.
                    new PopupDialog(thiz.getContext(), new DelegatingDialogListener(thiz, 8)).show();
                    break;
                }
            case 5:
                CommTemplatePureClickFeature.onViewClick((CommTemplatePureClickFeature) target, view);
                break;
            case 6:
                DiscoverFragment.onItemClick((DiscoverFragment) target, view);
                break;
            case 7:
                ExpressSortFeature sortFeature = (ExpressSortFeature) target;
                Intent sortIntent = new Intent(sortFeature.getContext(), ExpressSortActivity.class);
                // Both widget identifiers travel as extras, so ExpressSortActivity receives the
                // same system widget id and serial id that the super fragment holds.
                sortIntent.putExtra("_system_widget_id", sortFeature.getSuperFragment().systemWidgetId);
                sortIntent.putExtra("_widget_serial_id", sortFeature.getSuperFragment().widgetSerialId);
                // The result returns through FeatureResultCallback with code 1; the usage-stats branch
                // uses code 2.
                sortFeature.getSuperFragment().launchWithResult(sortIntent, new FeatureResultCallback(sortFeature, 1));
                break;
            case 8:
                LyricsCreateActivity.onViewClick((LyricsCreateActivity) target, view);
                break;
            case 9:
                MihoyoLoginActivity.onLoginClick((MihoyoLoginActivity) target, view);
                break;
            case 10:
                MuYuColorFeature.onColorClick((MuYuColorFeature) target, view);
                break;
            case 11:
                MuYuStyleFeature.onStyleClick((MuYuStyleFeature) target, view);
                break;
            case 12:
                NewImageFeature.onImageClick((NewImageFeature) target, view);
                break;
            case 13:
                SearchActivity.onSearchClick((SearchActivity) target, view);
                break;
            case 14:
                SeniverseFeature.onWeatherClick((SeniverseFeature) target, view);
                break;
            case 15:
                ActivityDialogHolder holder = (ActivityDialogHolder) target;
                // The holder's dialog is shown before its alertDialog is dismissed, swapping one
                // dialog for the other in a single click.
                holder.dialog.show();
                holder.alertDialog.dismiss();
                break;
            default:
                // Reached for every action not matched above. The permission is checked on each
                // click, so once access is granted, a click goes straight to the app list.
                UsageStatsTypeFeature usageFeature = (UsageStatsTypeFeature) target;
                if (UsageStatsChecker.hasPermission(usageFeature.getContext())) {
                    usageFeature.getSuperFragment().launchWithResult(
                            new Intent(usageFeature.getContext(), AppListActivity.class),
                            new FeatureResultCallback(usageFeature, 2));
                }
                else {
                    // Without usage access no activity is launched; the permission request is made
                    // with a UsageAccessGrantedTask instead.
                    usageFeature.requestPackageUsageStatsPermissions(new UsageAccessGrantedTask());
                }
                break;
        }
    }
}
