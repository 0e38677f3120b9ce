/*
 * Routes view clicks to screens and widget features, chosen by an integer kind fixed at
 * construction, and casts the payload to what that kind expects. Many kinds forward the payload
 * and the clicked view to a static onViewClick of the payload's class. Others finish an activity,
 * dismiss a dialog, request a permission, reset a style or colour, step a seek bar, launch an app
 * picker or open a format dialog. Any kind without its own case falls to the default and must
 * carry an AlipayMiniAppQuickStartFragment.
 */
package unnamed;

import android.content.Intent;
import android.view.View;


import com.example.raccoon.dialogwidget.app.activity.main.BaseMainActivity;
import com.example.raccoon.dialogwidget.app.activity.main.favorite.MainFavoriteFragment;
import com.example.raccoon.dialogwidget.app.activity.search.SearchActivity;
import com.example.raccoon.dialogwidget.app.activity.setting.DarkSettingActivity;
import com.jalnezo.comm.widget.global.activity.AppListActivity;
import com.jalnezo.comm.widget.global.activity.ListSortActivity;
import com.jalnezo.comm.widget.global.activity.scheme.CustomSchemeActivity;
import com.jalnezo.comm.widget.global.feature.AbsCommPictureFeature;
import com.jalnezo.comm.widget.global.feature.CommBluetoothPermissionFeature;
import com.jalnezo.comm.widget.global.feature.CommLaunchAppFeature;
import com.jalnezo.comm.widget.global.feature.CommTemplateColor0Feature;
import com.jalnezo.comm.widget.global.feature.CommTemplateHeadPicture1Feature;
import com.jalnezo.comm.widget.global.view.ControlSeekbar;
import com.jalnezo.comm.widget.global.view.PlusClickReport;
import com.jalnezo.widget.interesting.feature.MuYuStyleFeature;
import com.jalnezo.widget.interesting.fragment.HotWordEditFragment;
import com.jalnezo.widget.mihoyo.feature.RpgGameRolesFeature;
import com.jalnezo.widget.picture.feature.NewImageFeature;
import com.jalnezo.widget.quick.start.feature.QuickAppLaunchAppFeature;
import com.jalnezo.widget.sentence.feature.LyricsCategoryFeature;
import com.jalnezo.widget.system.panel.feat.DynamicIslandEmojiFeature;
import com.jalnezo.widget.time.feature.TimeFormatFeature;
import com.jalnezo.widget.todo.activity.QuadrantTitleEditActivity;
import com.jalnezo.widget.weather.feature.SeniverseFeature;
import com.xxxlin.core.BaseApplication;

public final class ClickDispatcher implements View.OnClickListener {
    public final Object payload;
    public final int kind;

    /**
     * kind is not checked against payload here; a mismatch only shows up as ClassCastException on
     * click.
     */
    public ClickDispatcher(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                AbsCommPictureFeature.onViewClick((AbsCommPictureFeature) payload, view);
                return;
            case 1:
                BaseMainActivity baseMainActivity = (BaseMainActivity) payload;
                // Kind 1 uses finish(), while kinds 8, 12 and 17 call finishAndRemoveTask() and so
                // also remove the task.
                baseMainActivity.finish();
                return;
            case 2:
                CommBluetoothPermissionFeature commBluetoothPermissionFeature = (CommBluetoothPermissionFeature) payload;
                // The permission request receives a BackgroundTask built from the same feature
                // with kind 3.
                commBluetoothPermissionFeature.requestBluetoothConnectPermissions(new BackgroundTask(commBluetoothPermissionFeature, 3));
                return;
            case 3:
                ((AppDialog) payload).dismiss();
                return;
            case 4:
                ((CommLaunchAppFeature) payload).notifyStyle("launch_app_package_name", "");
                return;
            case 5:
                ((CommTemplateColor0Feature) payload).setColor(16777215);
                return;
            case 6:
                CommTemplateHeadPicture1Feature commTemplateHeadPicture1Feature = (CommTemplateHeadPicture1Feature) payload;
                commTemplateHeadPicture1Feature.requestReadMediaImagesPermissions(new PermissionResultTask(commTemplateHeadPicture1Feature, 2));
                return;
            case 7:
                ControlSeekbar controlSeekbar = (ControlSeekbar) payload;
                if (controlSeekbar.listener != null) {
                    // Steps one above the current progress and applies the step only while it
                    // stays within max. For example, progress 4 with max 5 sets 5, while progress
                    // 5 gives 6 and nothing happens. A null listener skips the step entirely.
                    int progress = controlSeekbar.binding.indicatorSeekBar.getProgress() + 1;
                    if (progress <= controlSeekbar.max) {
                        controlSeekbar.binding.indicatorSeekBar.setProgress(progress);
                        ValueRunnable<Integer> pendingTask = controlSeekbar.pendingTask;
                        if (pendingTask != null) {
                            // Removing the earlier report before posting a new one debounces rapid
                            // clicks, so only a step not followed by another within 334 ms reaches
                            // PlusClickReport.
                            BaseApplication.removeCallbacks(pendingTask);
                        }
                        PlusClickReport plusClickReport = new PlusClickReport(controlSeekbar, progress);
                        // pendingTask is kept on the seek bar so that the next click can find and
                        // cancel it.
                        controlSeekbar.pendingTask = plusClickReport;
                        BaseApplication.postDelayed(plusClickReport, 334L);
                        return;
                    }
                    return;
                }
                return;
            case 8:
                CustomSchemeActivity customSchemeActivity = (CustomSchemeActivity) payload;
                customSchemeActivity.finishAndRemoveTask();
                return;
            case 9:
                DarkSettingActivity.onViewClick((DarkSettingActivity) payload, view);
                return;
            case 10:
                DynamicIslandEmojiFeature.onViewClick((DynamicIslandEmojiFeature) payload, view);
                return;
            case 11:
                HotWordEditFragment.onViewClick((HotWordEditFragment) payload, view);
                return;
            case 12:
                ListSortActivity listSortActivity = (ListSortActivity) payload;
                listSortActivity.finishAndRemoveTask();
                return;
            case 13:
                LyricsCategoryFeature.onViewClick((LyricsCategoryFeature) payload, view);
                return;
            case 14:
                MainFavoriteFragment.onViewClick((MainFavoriteFragment) payload, view);
                return;
            case 15:
                MuYuStyleFeature.onViewClick((MuYuStyleFeature) payload, view);
                return;
            case 16:
                NewImageFeature.onViewClick((NewImageFeature) payload, view);
                return;
            case 17:
                QuadrantTitleEditActivity quadrantTitleEditActivity = (QuadrantTitleEditActivity) payload;
                // This kind finishes the activity obtained through getActivity(), not the payload
                // itself.
                quadrantTitleEditActivity.getActivity().finishAndRemoveTask();
                return;
            case 18:
                QuickAppLaunchAppFeature quickAppLaunchAppFeature = (QuickAppLaunchAppFeature) payload;
                Intent intent = new Intent(quickAppLaunchAppFeature.getContext(), AppListActivity.class);
                // AppListActivity is started for a result through the feature's super fragment,
                // and an AppListResultCallback of kind 2 receives that result.
                quickAppLaunchAppFeature.getSuperFragment().launchWithResult(intent, new AppListResultCallback(quickAppLaunchAppFeature, 2));
                return;
            case 19:
                RpgGameRolesFeature.onViewClick((RpgGameRolesFeature) payload, view);
                return;
            case 20:
                SearchActivity.onViewClick((SearchActivity) payload, view);
                return;
            case 21:
                SeniverseFeature.onViewClick((SeniverseFeature) payload, view);
                return;
            case 22:
                TimeFormatFeature timeFormatFeature = (TimeFormatFeature) payload;
                DialogBuilder dialogBuilder = new DialogBuilder(timeFormatFeature.getContext());
                // Title, example message and button labels are fixed Chinese strings; the message
                // pairs a %d expression with the text it yields for 8.
                dialogBuilder.setTitle("设置显示规则");
                dialogBuilder.setMessage("表达式：还有%d天过生日\n效  果：还有8天过生日");
                dialogBuilder.setEditTextCallback(new FormatDialogHandler(timeFormatFeature));
                // Both buttons get null listeners. The FormatDialogHandler set above is the only
                // callback this code installs.
                dialogBuilder.setPositiveButton("确定", null);
                dialogBuilder.setNeutralButton("插入%d", null);
                dialogBuilder.setNegativeButton("重置", null);
                dialogBuilder.show();
                return;
            default:
                ((AlipayMiniAppQuickStartFragment) payload).handle(null, null);
                return;
        }
    }
}
