/*
 * A second click router that, by kind, either calls a static handler on the owner's type or acts
 * inline. Inline branches apply a named color group to the network stats style, request usage
 * stats or notification listener permission, or clear the template color keys. Others open a popup
 * or search dialog, blank the music app package name, mark a progress bar color, or ask for a
 * delete confirmation. target must match the type its kind casts to.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.example.raccoon.dialogwidget.app.activity.other.BgRunActivity;
import com.example.raccoon.dialogwidget.app.activity.purchase.PurchaseActivity;
import com.jalnezo.comm.widget.global.dialog.AddWgtStepVivoDialog;
import com.jalnezo.comm.widget.global.feature.CommAppUsageStatsPermissionFeature;
import com.jalnezo.comm.widget.global.feature.CommBindNotificationListenerPermissionFeature;
import com.jalnezo.comm.widget.global.feature.CommNetworkStatsStyleFeature;
import com.jalnezo.comm.widget.global.feature.CommTemplateColor0Feature;
import com.jalnezo.comm.widget.global.feature.CommTemplateColor1Feature;
import com.jalnezo.widget.chat.feature.ChatPickUserFeature;
import com.jalnezo.widget.chronometer.feature.IconColorFeature;
import com.jalnezo.widget.interesting.fragment.HotWordDetailFragment;
import com.jalnezo.widget.mihoyo.activity.MihoyoLoginActivity;
import com.jalnezo.widget.mihoyo.activity.RpgChooseGameRoleActivity;
import com.jalnezo.widget.mihoyo.feature.MihoyoLoginFeature;
import com.jalnezo.widget.music.feature.MusicAppFeature;
import com.jalnezo.widget.sentence.feature.HitokotoTypeFeature;
import com.jalnezo.widget.time.feature.ProgressBarColorFeature;

import java.util.ArrayList;
import java.util.HashMap;

public final class ViewClickDispatcher2 implements View.OnClickListener{
    public final Object target;
    public final int kind;
    public ViewClickDispatcher2(Object target, int kind){
        this.target = target;
        this.kind = kind;
    }
    @Override
    public final void onClick(View view){
        switch (kind) {
            // Here target is used as a plain Context.
            case 0: AddWgtStepVivoDialog.onViewClick((Context)target, view); break;
            case 1: BgRunActivity.onViewClickAlt((BgRunActivity)target, view); break;
            case 5: {
                CommNetworkStatsStyleFeature feature = (CommNetworkStatsStyleFeature)target;
                String[] colors = new String[6];
                // The view's tag is the key of a color group in ColorRegistry.colors.
                String colorKey = (String)view.getTag();
                Logger.debug("colorKey:" + colorKey);
                ColorGroup colorGroup = ColorRegistry.colors.get(colorKey);
                // The heat map colors are group items 1 and 3 through 7, in that order: six values
                // joined with commas.
                colors[0] = colorGroup.items.get(1).value;
                ArrayList<StringPair> items = colorGroup.items;
                colors[1] = items.get(3).value;
                colors[2] = items.get(4).value;
                colors[3] = items.get(5).value;
                colors[4] = items.get(6).value;
                colors[5] = items.get(7).value;
                HashMap<String, Object> map = new HashMap<>();
                map.put("bg", "color://".concat(items.get(9).value));
                map.put("font_color", Color.parseColor(items.get(0).value));
                map.put("heat_map_colors", String.join(",", colors));
                feature.notifyStyle(map);
            }
            break;
            case 12:MihoyoLoginFeature.onViewClick((MihoyoLoginFeature)target, view); break;
            case 11:MihoyoLoginActivity.onViewClick((MihoyoLoginActivity)target, view); break;
            case 15:PurchaseActivity.onPurchaseClick((PurchaseActivity)target); break;
            // Kinds 3 and 4 pass PermissionCallback 0 and 1 respectively.
            case 3:((CommAppUsageStatsPermissionFeature)target).requestPackageUsageStatsPermissions(new PermissionCallback(0)); break;
            case 4:((CommBindNotificationListenerPermissionFeature)target).requestBindNotificationListenerServicePermission(new PermissionCallback(1)); break;
            case 6:{
                CommTemplateColor0Feature feature = (CommTemplateColor0Feature) target;
                // Both the color key and its alpha key are removed, and then the no-argument
                // notifyStyle publishes the change.
                feature.getStyle().remove("template_color_0");
                feature.getStyle().remove("template_color_alpha_0");
                feature.notifyStyle();
            }
            break;
            case 16: {
                RpgChooseGameRoleActivity.onViewClick((RpgChooseGameRoleActivity)target, view);
                break;
            }
            case 10: IconColorFeature.onSecondaryViewClick((IconColorFeature)target, view); break;
            case 7:{
                CommTemplateColor1Feature feature = (CommTemplateColor1Feature)target;
                // The popup reports back through DispatchingCallback kind 5, bound to this
                // feature.
                new PopupDialog(feature.getContext(), new DispatchingCallback(feature, 5)).show();
            }
            break;
            case 2:{
                ChatPickUserFeature feature = (ChatPickUserFeature)target;
                DialogBuilder builder = new DialogBuilder(feature.getContext());
                // Search goes through the edit-text callback; both buttons get null listeners.
                builder.setEditTextCallback(new SearchClickListener(feature));
                builder.setTitle("\u67e5\u627e\u597d\u53cb");
                builder.setPositiveButton("\u67e5\u627e", null);
                builder.setNegativeButton("\u53d6\u6d88", null);
                builder.show();}
            break;
            // Sets launch_app_package_name to an empty string.
            case 13:((MusicAppFeature)target).notifyStyle("launch_app_package_name", ""); break;
            case 9: HotWordDetailFragment.onSecondaryViewClick((HotWordDetailFragment)target, view); break;
            case 8: HitokotoTypeFeature.onViewClick((HitokotoTypeFeature)target); break;
            case 14: {
                ProgressBarColorFeature feature = (ProgressBarColorFeature)target;
                // Selection is cleared on all items first, so only the clicked view ends up
                // selected; its tag text becomes progress_bar_color.
                feature.clearAllSelect();
                view.setSelected(true);
                feature.notifyStyle("progress_bar_color", view.getTag().toString());
            }
            break;
            // Any kind not listed above builds a confirmation on the holder's host activity.
            // DeleteConfirmListener gets the holder, and CancelListener handles the other button.
            default: {
                ActivityDialogHolder holder = (ActivityDialogHolder)target;
                AlertDialog.Builder builder = new AlertDialog.Builder(holder.getHostActivity());
                // title, message and non-cancelable flag of the delete confirmation
                builder.setTitle("\u63d0\u793a");
                builder.setMessage("\u786e\u5b9a\u5220\u9664\uff1f");
                builder.setCancelable(false);
                builder.setPositiveButton("\u5220\u9664", new DeleteConfirmListener(holder));
                builder.setNegativeButton("\u53d6\u6d88", new CancelListener());
                builder.show();
            }
        }
    }
}
