/*
 * Routes click events for many screens and features through one View.OnClickListener: kind picks a
 * branch, and target is cast to that branch's owner type. Some branches only forward the clicked
 * view to a static handler on the owner. Others build dialogs, write style values through
 * notifyStyle, dismiss dialogs or start activities inline. Dialog branches wire further callbacks
 * (FormatDialogListener, DialogActionHandler, AppPickConfirmListener), so for them the click only
 * opens the dialog, and the result arrives later through those objects.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Intent;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;


import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.activity.other.BgRunActivity;
import com.example.raccoon.dialogwidget.app.activity.setting.DarkSettingActivity;
import com.jalnezo.comm.widget.global.activity.miniapp.MiniAppActivity;
import com.jalnezo.comm.widget.global.databinding.CommDialogColorPickerBinding;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;
import com.jalnezo.comm.widget.global.feature.CommHeatMapChunkColorFeature;
import com.jalnezo.comm.widget.global.feature.CommPickBluetoothFeature;
import com.jalnezo.comm.widget.global.feature.CommTemplateInt0Feature;
import com.jalnezo.comm.widget.global.feature.CommVideoFeature;
import com.jalnezo.widget.express.feature.ExpressNumFeature;
import com.jalnezo.widget.interesting.feature.ZiTieGridStyleFeature;
import com.jalnezo.widget.interesting.fragment.HotWordEditFragment;
import com.jalnezo.widget.mihoyo.feature.MihoyoLoginFeature;
import com.jalnezo.widget.target.feature.ProgressBarColorFeature;
import com.jalnezo.widget.todo.activity.QuadrantEditActivity;
import com.jalnezo.widget.todo.feature.QuadrantFeature;
import com.jalnezo.widget.usage.stats.feature.AppUsageStatsTextFormatFeature;
import com.xxxlin.core.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;

public final class ClickDispatcher2 implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickDispatcher2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                // FormatDialogListener is the edit text callback; its methods are named for the
                // same positive, neutral and negative buttons set up below.
                AppUsageStatsTextFormatFeature formatFeature = (AppUsageStatsTextFormatFeature) target;
                DialogBuilder dialogBuilder = new DialogBuilder(formatFeature.getContext());
                dialogBuilder.setTitle("设置显示规则");
                dialogBuilder.setMessage("表达式：已使用：%s\n效  果：已使用：8分钟");
                dialogBuilder.setEditTextCallback(new FormatDialogListener(formatFeature));
                dialogBuilder.setPositiveButton("确定", null);
                dialogBuilder.setNeutralButton("插入%s", null);
                dialogBuilder.setNegativeButton("重置", null);
                dialogBuilder.show();
                return;
            case 1:
                BgRunActivity.onViewClick((BgRunActivity) target, view);
                return;
            case 2:
                ColorPickerDialog colorPickerDialog = (ColorPickerDialog) target;
                CommDialogColorPickerBinding binding = colorPickerDialog.binding;
                // A non-empty tips text counts as an invalid color code, so the pick is refused
                // with a toast and the dialog stays open.
                if (!TextUtils.isEmpty(binding.tips.getText())) {
                    ToastUtils.show(R.string.color_code_fail);
                    return;
                } else {
                    // OR with -16777216 sets every bit of the top byte, the alpha, so the listener
                    // always gets an opaque color; for example 0x00123456 becomes 0xFF123456.
                    colorPickerDialog.listener.onColorPick(binding.colorPicker.getColor() | -16777216);
                    colorPickerDialog.dialog.dismiss();
                    return;
                }
            case 3:
                CommHeatMapChunkColorFeature heatMapFeature = (CommHeatMapChunkColorFeature) target;
                // The clicked view's tag is the color group key, so every such tag must be a key
                // of ColorRegistry.colorGroups.
                String tag = (String) view.getTag();
                Logger.debug("colorKey:" + tag);
                ColorGroup colorGroup = ColorRegistry.colorGroups.get(tag);
                ArrayList<StringPair> colors = colorGroup.colors;

                HashMap<String, Object> hashMap = new HashMap<>();
                // Six entries, at indexes 1 and 3 through 7, are joined with commas, and 0 and 2
                // are skipped; the group needs at least eight entries, or get(7) throws
                // IndexOutOfBoundsException.
                hashMap.put("heat_map_colors", String.join(
                        ",",
                        colors.get(1).value,
                        colors.get(3).value,
                        colors.get(4).value,
                        colors.get(5).value,
                        colors.get(6).value,
                        colors.get(7).value
                ));
                heatMapFeature.notifyStyle(hashMap);
                return;
            case 4:
                CommPickBluetoothFeature commPickBluetoothFeature = (CommPickBluetoothFeature) target;
                HashMap<String, Object> style = new HashMap<>();
                // Empty address and name are written into the style to clear the chosen device.
                style.put("bluetooth_address", "");
                style.put("bluetooth_name", "");
                commPickBluetoothFeature.notifyStyle(style);
                return;
            case 5:
                CommTemplateInt0Feature commTemplateInt0Feature = (CommTemplateInt0Feature) target;
                CommAlertDialog alertDialog = new CommAlertDialog(commTemplateInt0Feature.getContext(), true);
                alertDialog.setCancelable(true);
                alertDialog.setCanceledOnTouchOutside(true);
                alertDialog.setTitle(R.string.edit_text);
                alertDialog.showEditText(true);
                alertDialog.getEditText().setHint(commTemplateInt0Feature.hint);
                // The stored value is read from the style under the feature's key and shown as
                // text. Cancel uses DialogActionHandler id 9, which only dismisses. Done goes to
                // AppPickConfirmListener kind 2, which receives both the feature and the dialog.
                alertDialog.getEditText().setText("" + CommTemplateInt0Feature.readValue(commTemplateInt0Feature.getStyle(), commTemplateInt0Feature.key));
                alertDialog.setFirstBtn(R.string.cancel, new DialogActionHandler(9));
                alertDialog.setSecondlyBtn(R.string.done, new AppPickConfirmListener(2, commTemplateInt0Feature, alertDialog));
                alertDialog.show();
                // TYPE_CLASS_NUMBER makes the soft keyboard offer digits for this integer value.
                alertDialog.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER);
                InputMethodHelper.showSoftInput(alertDialog.getEditText());
                return;
            case 6:
                CommVideoFeature commVideoFeature = (CommVideoFeature) target;
                // ActionRunnable kind 3 is passed as the follow-up action of the read media video
                // permission request.
                commVideoFeature.requestReadMediaVideoPermissions(new ActionRunnable(commVideoFeature, 3));
                return;
            case 7:
                DarkSettingActivity.onViewClick((DarkSettingActivity) target, view);
                return;
            case 8:
                ExpressNumFeature.onViewClick((ExpressNumFeature) target, view);
                return;
            case 9:
                HotWordEditFragment.onViewClick((HotWordEditFragment) target, view);
                return;
            case 10:
                ((CommAlertDialog) target).dismiss();
                return;
            case 11:
                MihoyoLoginFeature.onViewClick((MihoyoLoginFeature) target, view);
                return;
            case 12:
                ((MiniAppActivity) target).finishAndRemoveTask();
                return;
            case 13:
                ProgressBarColorFeature.onViewClick((ProgressBarColorFeature) target, view);
                return;
            case 14:
                ((AlertDialog) target).dismiss();
                return;
            case 15:
                QuadrantFeature quadrantFeature = (QuadrantFeature) target;
                // The fragment's widgetSerialId is passed to the quadrant editor as the serial_id
                // extra.
                quadrantFeature.getSuperFragment().startActivity(new Intent(quadrantFeature.getContext(), QuadrantEditActivity.class).putExtra("serial_id", quadrantFeature.getSuperFragment().widgetSerialId));
                return;
            case 16:
                ActivityDialogHolder activityDialogHolder = (ActivityDialogHolder) target;
                // The dialog is dismissed first; then the host activity finishes and its task is
                // removed from recents.
                activityDialogHolder.dialog.dismiss();
                activityDialogHolder.getHostActivity().finishAndRemoveTask();
                return;
            // Kinds 17 and above, and negative kinds, all reach the ZiTie grid handler.
            default:
                ZiTieGridStyleFeature.onViewClick((ZiTieGridStyleFeature) target, view);
                return;
        }
    }
}
