/*
 * Routes callbacks from many listener interfaces to one stored target. Each callback method casts
 * that target to the class it expects and passes the event on. In onClick, onColorPick and
 * onEntryClick, the int type picks the target class, and an unlisted type falls to the default
 * branch. The other methods ignore type and always assume one fixed target class. Type and target
 * are fixed at construction, so the creator must pair them correctly: a mismatch only shows up as
 * a ClassCastException when the event fires.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultCallerKt;
import androidx.preference.Preference;

import com.bumptech.glide.Glide;
import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.activity.main.BaseMainActivity;
import com.example.raccoon.dialogwidget.app.activity.main.profile.BaseProfileFragment;
import com.example.raccoon.dialogwidget.app.activity.search.SearchActivity;
import com.example.raccoon.dialogwidget.app.activity.search.SearchAdapterListener;
import com.example.raccoon.dialogwidget.app.activity.setting.DarkSettingActivity;
import com.example.raccoon.dialogwidget.app.activity.test.TestActivity;
import com.jalnezo.comm.widget.global.activity.MultipleAppActivity;
import com.jalnezo.comm.widget.global.activity.SortMultipleAppActivity;
import com.jalnezo.comm.widget.global.app.bean.mihoyo.GameRoleList;
import com.jalnezo.comm.widget.global.databinding.CommViewFeatureHeadPictureDialogPreviewBinding;
import com.jalnezo.comm.widget.global.db.entities.SentenceCategoryDto;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;
import com.jalnezo.comm.widget.global.dialog.ExitAppDialog;
import com.jalnezo.comm.widget.global.feature.AbsCommLaunchFeature;
import com.jalnezo.comm.widget.global.feature.CommBgColorFeature;
import com.jalnezo.comm.widget.global.feature.CommFontColorFeature;
import com.jalnezo.comm.widget.global.feature.CommTemplateColor3Feature;
import com.jalnezo.comm.widget.global.feature.CommTemplateHeadPicture0Feature;
import com.jalnezo.comm.widget.global.view.ColorListPickerView;
import com.jalnezo.widget.check.in.fragment.CheckInDetailFragment;
import com.jalnezo.widget.interesting.feature.MuYuColorFeature;
import com.jalnezo.widget.interesting.fragment.HotWordManageFragment;
import com.jalnezo.widget.mihoyo.activity.GenshinChooseGameRoleActivity;
import com.jalnezo.widget.mihoyo.activity.MihoyoWebActivity;
import com.jalnezo.widget.sentence.activity.LyricsActivity;
import com.jalnezo.widget.text.dialog.QuickEditContextFragment;
import com.xxxlin.core.activity.BaseVBActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import kotlin.jvm.functions.Function1;

/**
 * Shared callback that forwards to the target chosen by {@code type}.
 */
public final class DelegatingDialogListener implements CommAlertDialog.OnClickListener, ActivityResultCallback,
        BootPurchaseDialog.OnCloseListener, ApplyFunction, WindowInsetsListener, Preference.OnPreferenceClickListener,
        ColorPickerDialog.OnColorPickListener, ColorListPickerView.OnColorPickListener, PopupDialog.OnEntryClickListener,
        ItemClickCallback, LoginResultListener, CompletionSource, ChangeObserver {
    /**
     * Read only by onClick (0, 12, 17, 18), onColorPick (6, 7, 8, 10, 15) and onEntryClick (9). In
     * each of those methods any other value reaches the default branch. For example, type 5 in
     * onClick goes to SearchActivity.
     */
    public final int type;
    /**
     * Every method casts this without checking. Its runtime class must match whatever the invoked
     * callback and type expect.
     */
    public final Object target;

    public DelegatingDialogListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * Ignores type: the target must be a Kotlin Function1, and the raw result is handed to it
     * unchanged.
     */
    @Override
    public void onActivityResult(Object result) {
        ((Function1) target).invoke(result);
    }

    @Override
    public void onClick(CommAlertDialog dialog, View view) {
        // Each case returns at once, so only one handler runs per click.
        switch (type) {
            case 0:
                AbsCommLaunchFeature.onConfirmClick((AbsCommLaunchFeature) target, dialog, view);
                return;
            case 12:
                HotWordManageFragment.onConfirmClick((HotWordManageFragment) target, dialog, view);
                return;
            case 17:
                QuickEditContextFragment.onConfirmClick((QuickEditContextFragment) target, dialog, view);
                return;
            case 18:
                {
                    ExitAppDialog exitDialog = (ExitAppDialog) target;
                    // Dismisses the dialog before finishing the task, so the dialog window is
                    // closed while its activity still exists.
                    dialog.dismiss();
                    exitDialog.activity.finishAndRemoveTask();
                    return;
                }
            default:
                SearchAdapterListener.onConfirmClick((SearchActivity) target, dialog, view);
                return;
        }
    }

    @Override
    public void onColorPick(int color) {
        // Types 6 to 8 write the colour straight onto the feature. 10 and 15 go to static
        // handlers, and anything else goes to TestActivity. FeatureClickListener creates this with
        // type 6, so a colour picked there lands in CommBgColorFeature.setBgColor.
        switch (type) {
            case 6:
                ((CommBgColorFeature) target).setBgColor(color);
                return;
            case 7:
                ((CommFontColorFeature) target).setFontColor(color);
                return;
            case 8:
                ((CommTemplateColor3Feature) target).setTemplateColor(color);
                return;
            case 10:
                DarkSettingActivity.onColorPick((DarkSettingActivity) target, color);
                return;
            case 15:
                MuYuColorFeature.onColorPick((MuYuColorFeature) target, color);
                return;
            default:
                TestActivity.onColorPick((TestActivity) target, color);
                return;
        }
    }

    /**
     * Ignores type. It reports a declined purchase (false) to the main view model and stores the
     * close time. Only then does it dismiss the dialog.
     */
    @Override
    public void onClose(BootPurchaseDialog purchaseDialog) {
        ((BaseMainActivity) target).viewModel.bootPurchaseResult(false);
        // Stored in milliseconds since the epoch under "boot_user_purchase_time".
        long currentTimeMillis = System.currentTimeMillis();
        AppStorage.prefs.putLong("boot_user_purchase_time", currentTimeMillis);
        purchaseDialog.dialog.dismiss();
    }

    @Override
    public void onPositionChanged(int position, String value) {
        // Only the position is forwarded; the value string is dropped.
        MultipleAppActivity.onAppAction((MultipleAppActivity) target, position);
    }

    @Override
    public void onItemClick(Object item, View view, int position) {
        // The item must be a GameRoleList.Role, or the cast throws.
        GenshinChooseGameRoleActivity.onRoleClick((GenshinChooseGameRoleActivity) target, view, (GameRoleList.Role) item, position);
    }

    @Override
    public void onLoginResult(Object result) {
        // A result that is not a String throws ClassCastException here.
        MihoyoWebActivity.onResult((MihoyoWebActivity) target, (String) result);
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        // The handler's boolean is returned as-is; true tells the preference framework the click
        // was handled.
        return CheckInDetailFragment.SettingsFragment.onSettingClick((CheckInDetailFragment.SettingsFragment) target, preference);
    }

    @Override
    public void onEntryClick(Object item, View view, int position) {
        // Type 9 previews a head-picture file in a dialog. Any other type treats the item as a
        // SentenceCategoryDto for LyricsActivity.
        switch (type) {
            case 9:
                {
                    CommTemplateHeadPicture0Feature feature = (CommTemplateHeadPicture0Feature) target;
                    File file = (File) item;
                    DebugLog.print(file.getAbsolutePath());
                    // The preview layout is inflated from the feature's context without a parent
                    // view.
                    CommViewFeatureHeadPictureDialogPreviewBinding binding = CommViewFeatureHeadPictureDialogPreviewBinding.inflate(LayoutInflater.from(feature.getContext()));
                    // Glide shows the placeholder until the file loads, then center-crops the
                    // image into the preview.
                    Glide.with(feature.getContext()).load(file).centerCrop()
                            .placeholder(R.drawable.ic_tab_background).into(binding.img);
                    // The dialog can be dismissed with back or an outside touch. Delete sends the
                    // feature and file to DialogActionListener type 1. Close only dismisses.
                    new CommAlertDialog(feature.getContext(), false).setCancelable(true).setCanceledOnTouchOutside(true)
                            .setView(binding.getRoot()).setFirstBtnStyle(CommAlertDialog.BtnStyle.DELETE)
                            .setFirstBtn(R.string.delete, new DialogActionListener(1, feature, file))
                            .setSecondlyBtn(R.string.close, new DismissOnlyClick()).show();
                    return;
                }
            default:
                LyricsActivity.onCategoryClick((LyricsActivity) target, view, (SentenceCategoryDto) item, position);
                return;
        }
    }

    @Override
    public void subscribe(CompletionEmitter emitter) {
        // Fills the activity's appList and packageNames in place. New entries are added to appList
        // without clearing it first.
        SortMultipleAppActivity activity = (SortMultipleAppActivity) target;
        ArrayList appList = activity.appList;
        ArrayList<String> packageNames = activity.packageNames;
        ArrayList infoList = AppQueryUtils.queryLauncherApps(activity);
        int size = infoList.size();
        // i drives the second loop below; i1 indexes the launcher query results.
        int i = 0;
        int i1 = 0;
        while (i1 < size) {
            ResolveInfo info = (ResolveInfo) infoList.get(i1);
            // Advanced before the try, so a continue or a caught exception still moves to the next
            // entry.
            i1++;
            // An exception while reading one app is printed and skips only that app; the loop goes
            // on with the rest.
            try {
                String packageName = info.activityInfo.applicationInfo.packageName;
                // Only keep the preselected packages when there are any
                if (!packageNames.isEmpty() && !packageNames.contains(packageName)) {
                    // Example: with packageNames ["a", "b"], launcher app "c" is skipped. With an
                    // empty list, every queried app is kept.
                    continue;
                }
                String label = info.activityInfo.applicationInfo.loadLabel(activity.getPackageManager()).toString();
                PackageManager packageManager = activity.getPackageManager();
                Drawable applicationIcon;
                try {
                    applicationIcon = packageManager.getApplicationIcon(packageManager.getApplicationInfo(packageName,
                            PackageManager.GET_META_DATA));
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                    // A package that cannot be looked up still gets an entry, just with a null
                    // icon.
                    applicationIcon = null;
                }
                SortMultipleAppActivity.AppItem appItem = new SortMultipleAppActivity.AppItem();
                appItem.label = label;
                appItem.icon = applicationIcon;
                appItem.packageName = packageName;
                appList.add(appItem);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // With no preselection, packageNames becomes every added package. Because this runs before
        // the sort, the names follow query order. Example: three apps added gives three names in
        // launcher-query order.
        if (packageNames.isEmpty()) {
            int size1 = appList.size();
            while (i < size1) {
                SortMultipleAppActivity.AppItem appItem = (SortMultipleAppActivity.AppItem) appList.get(i);
                i++;
                packageNames.add(appItem.packageName);
            }
        }
        // The sort reorders only appList; packageNames keeps the order set above. The comparator
        // is built with the activity and 1.
        Collections.sort(appList, new AppSortComparator(activity, 1));
        // Completion is signalled only after the list is built and sorted. Exceptions caught per
        // app are never passed to the emitter.
        emitter.onComplete();
    }

    @Override
    public ViewInsets onApplyWindowInsets(View view, ViewInsets insets) {
        // Whatever the activity's handler returns becomes the result passed back to the insets
        // caller.
        return BaseVBActivity.applyWindowInsets((BaseVBActivity) target, view, insets);
    }

    @Override
    public void onChanged(ProfileEvent event) {
        BaseProfileFragment.onProfileChanged((BaseProfileFragment) target, event);
    }
}
