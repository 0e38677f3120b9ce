/*
 * Routes callbacks from several unrelated listener interfaces to one target object, and the int
 * kind picks which handler a shared method such as onClick, onColorChanged or onItemClick runs.
 * Each branch casts target to the class it expects, so a router built with a given kind must be
 * paired with a target of the matching class, or the cast throws ClassCastException. Some branches
 * do the work inline: the account-deletion press countdown, the verification-code resend timer and
 * the filtered app list. Others forward to static handlers on the target's class. Methods without
 * a switch ignore kind and assume one fixed target type.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ResolveInfo;
import android.text.TextUtils;
import android.view.View;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.activity.search.SearchActivity;
import com.example.raccoon.dialogwidget.app.activity.search.SearchAdapterListener;
import com.example.raccoon.dialogwidget.app.activity.setting.BaseAccountActivity;
import com.example.raccoon.dialogwidget.app.activity.setting.DarkSettingActivity;
import com.example.raccoon.dialogwidget.app.activity.test.TestShortcutActivity;
import com.jalnezo.comm.widget.global.activity.AppListActivity;
import com.jalnezo.comm.widget.global.app.bean.SendVerifyCodeResp;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;
import com.jalnezo.comm.widget.global.feature.CommBgPictureFeature;
import com.jalnezo.comm.widget.global.feature.FontColorPresetTarget;
import com.jalnezo.comm.widget.global.feature.CommTemplateColor2Feature;
import com.jalnezo.comm.widget.global.utils.ShortcutHelper;
import com.jalnezo.comm.widget.global.view.ColorListPickerView;
import com.jalnezo.widget.interesting.fragment.HotWordManageFragment;
import com.jalnezo.widget.love.feature.PickUserFeature;
import com.jalnezo.widget.sentence.activity.LyricsActivity;
import com.jalnezo.widget.sentence.activity.LyricsViewModel;
import com.xxxlin.core.utils.ToastUtils;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.internal.operators.observable.ObservableInterval;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class ActionCallbackRouter
        implements
        WidgetGroupAdapter.ItemClickListener,
        ThrowingFunction,
        CommAlertDialog.OnClickListener,
        RequestSender.Callback,
        SentenceClickListener,
        PopupDialog.Callback,
        ColorPickerDialog.Callback,
        ColorListPickerView.Callback,
        ColorChangeListener {

    // Selects which callback this instance routes to
    public final int kind;

    /**
     * The object the callbacks act on; its runtime type must match what the branch chosen by kind
     * casts it to.
     */
    public final Object target;

    public ActionCallbackRouter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kinds 2, 9, 11, 12 and 13 have their own branches; every other kind falls to the default.
     */
    @Override
    public void onClick(CommAlertDialog dialog, View button) {
        switch (kind) {
            case 2: {
                BaseAccountActivity self = (BaseAccountActivity) target;
                // The account is only deleted once the button has been pressed enough times
                self.count--;
                // Example: with count at 3, the first two presses leave 2 and then 1 and relabel
                // the button, and the third press brings it to 0 and starts deletion.
                if (self.count <= 0) {
                    dialog.dismiss();
                    // The loading dialog is shown before the request starts. The delete call runs
                    // on the io scheduler, its response passes through ResponseDialogHandler kind
                    // 3, and LogoutObserver receives the result on the main thread along with the
                    // loading dialog.
                    LoadingDialog mDialog = new LoadingDialog(self.getContext(), null);
                    mDialog.show();
                    AccountApi.INSTANCE.deleteAccount()
                            .subscribeOn(AppSchedulers.io)
                            .map(new ResponseDialogHandler(3))
                            .observeOn(MainThreadScheduler.get())
                            .subscribe(new LogoutObserver(self, mDialog));
                } else {
                    // Puts the remaining press count into the second button's label through the
                    // del_account_click_format string resource, formatted in the device's default
                    // locale.
                    dialog.setSecondlyBtnText(String.format(Locale.getDefault(), self.getString(R.string.del_account_click_format), self.count));
                }
                break;
            }
            case 9: {
                HotWordManageFragment.onConfirmClick((HotWordManageFragment) target, dialog, button);
                break;
            }
            case 11: {
                Context self = (Context) target;
                // Opens the market details page for this app's own package name and then closes
                // the dialog.
                IntentLauncher.launchUrl(self, "market://details?id=" + self.getPackageName(), null);
                dialog.dismiss();
                break;
            }
            case 12: {
                PickUserFeature.onConfirmClick((PickUserFeature) target, dialog, button);
                break;
            }
            case 13: {
                SearchAdapterListener.onConfirmClick((SearchActivity) target, dialog, button);
                break;
            }
            // Any unlisted kind casts target itself to CommAlertDialog and dismisses that, not the
            // dialog argument.
            default: {
                ((CommAlertDialog) target).dismiss();
                break;
            }
        }
    }

    /**
     * Kind 5 sets the font color through the preset target's feature, kind 7 sets the template
     * color, and any other kind forwards to DarkSettingActivity.onColorSelected.
     */
    @Override
    public void onColorChanged(int color) {
        switch (kind) {
            case 5: {
                FontColorPresetTarget self = (FontColorPresetTarget) target;
                self.feature.setFontColor(color);
                break;
            }
            case 7: {
                CommTemplateColor2Feature self = (CommTemplateColor2Feature) target;
                self.setTemplateColor(color);
                break;
            }
            default: {
                DarkSettingActivity.onColorSelected((DarkSettingActivity) target, color);
                break;
            }
        }
    }

    /**
     * Ignores kind. Both indices must be in range for the group and entry lists. The confirmation
     * dialog can be cancelled; its first button runs a test with the item and its second, labelled
     * done, picks it.
     */
    @Override
    public void onChildItemClick(int groupIndex, int childIndex) {
        AlipayMiniAppQuickStartFragment self = (AlipayMiniAppQuickStartFragment) target;
        AlipayMiniAppQuickStartFragment.SortGroup group = self.groups.get(groupIndex);
        AlipayMiniAppQuickStartFragment.SortEntry entry = group.entries.get(childIndex);
        SortModel.Item item = entry.item;
        CommAlertDialog dialog = new CommAlertDialog(self.getContext(), false);
        dialog.setCancelable(true)
                .setMessage("选择「" + item.name + "」?")
                .setFirstBtn("测试", new QuickStartTestListener(self, item))
                .setSecondlyBtn(R.string.done, new QuickStartPickListener(self, item));
        dialog.show();
    }

    /**
     * A null resp is treated as failure, and e must then be non-null because its toString is
     * shown. Otherwise the server message is always shown, and only code 0 starts the resend
     * countdown.
     */
    @Override
    public void onSendCodeResult(SendVerifyCodeResp resp, Throwable e) {
        PhoneInputHolder self = (PhoneInputHolder) target;
        if (resp == null) {
            ToastUtils.show(e.toString());
        } else {
            ToastUtils.show(resp.getMsg());
            if (resp.getCode() == 0) {
                self.interval = resp.getData().getSendInterval();
                // Any countdown still running is disposed first, so two timers never update the
                // same holder at once.
                if (self.disposable != null) self.disposable.dispose();
                // take(interval + 1) emits ticks 0 through interval, and ValueCallbackRouter kind
                // 2 turns them into remaining seconds: an interval of 60 gives 61 values, from 60
                // down to 0. The second map depends on whether the account activity is a
                // BaseAccountActivity. CountdownObserver receives the values on the main thread.
                Scheduler scheduler = AppSchedulers.timer;
                Objects.requireNonNull(scheduler, "scheduler is null");
                // Counts down once per second until the code may be sent again
                (new ObservableInterval(0L, 1L, TimeUnit.SECONDS, scheduler))
                        .take(self.interval + 1)
                        .subscribeOn(AppSchedulers.io)
                        .map(new ValueCallbackRouter(self, 2))
                        .map(self.account.activity instanceof BaseAccountActivity ? new DialogActionRouter(0) : new CallbackDispatcher(self, 1))
                        .observeOn(MainThreadScheduler.get())
                        .subscribe(new CountdownObserver(self));
            }
        }
    }

    /**
     * Kind 4 treats item as a File, kind 6 as an asset name String, and any other kind as a
     * shortcut item for TestShortcutActivity.
     */
    @Override
    public void onItemClick(Object item, View view, int position) {
        switch (kind) {
            case 4: {
                CommBgPictureFeature self = (CommBgPictureFeature) target;
                File file = (File) item;
                // When the feature needs permission and storage permission is missing, the click
                // is dropped and no picture is switched.
                if (self.needPermission && !PermissionChecker.hasStoragePermission(self.getContext())) {
                    return;
                }
                self.switchPicture(file);
                break;
            }
            case 6: {
                BgPictureBottomSheet self = (BgPictureBottomSheet) target;
                String name = (String) item;
                if (self.listener != null) {
                    HashSet set = BgPictureBottomSheet.allowedNames;
                    if (set.isEmpty() || set.contains(name) || PermissionChecker.hasStoragePermission(self.getContext())) {
                        self.listener.onPictureSelected("assets://" + name);
                    }
                }
                break;
            }
            default: {
                TestShortcutActivity.onShortcutClick((TestShortcutActivity) target, view, (ShortcutHelper.ShortcutItem) item, position);
                break;
            }
        }
    }

    /**
     * Ignores kind, casts item to a SentenceItem and forwards to LyricsActivity.
     */
    @Override
    public void onItemLongClick(Object item, View view, int position) {
        LyricsActivity.onSentenceClick((LyricsActivity) target, view, (LyricsViewModel.SentenceItem) item, position);
    }


    /**
     * Builds the launcher app list filtered by the activity's keyword and pushes it to state as
     * sections grouped by letter.
     */
    @Override
    public void load(ViewState state) {
        AppListActivity self = (AppListActivity) target;
        // The keyword, each label and each package are lowercased with Locale.ROOT, so matching
        // ignores case and does not depend on the device locale. An empty keyword matches every
        // app.
        final String kv = self.keyword.toLowerCase(Locale.ROOT);
        final List<ResolveInfo> list = AppQueryUtils.queryLauncherApps(self);
        final List<AppListActivity.AppItem> items = new ArrayList<>();
        final int color = InputMethodHelper.getAttrColor(self, R.attr.colorAccent);

        for (ResolveInfo info : list) {
            String label = info.activityInfo.applicationInfo.loadLabel(self.getPackageManager()).toString();
            String pkg = info.activityInfo.applicationInfo.packageName;

            if (TextUtils.isEmpty(kv)
                    || label.toLowerCase(Locale.ROOT).contains(kv)
                    || pkg.toLowerCase(Locale.ROOT).contains(kv)
            ) {
                AppListActivity.AppItem appItem = new AppListActivity.AppItem();
                // Both the label and the package get the keyword highlighted in the theme's accent
                // color.
                appItem.label = InputMethodHelper.highlight(color, label, kv);
                appItem.pkg = InputMethodHelper.highlight(color, pkg, kv);
                appItem.initial = PinyinUtils.toPinyin(label).charAt(0);
                // The section letter is the first char of the label's pinyin; any char outside
                // uppercase A to Z, such as '3', becomes '#'.
                if (appItem.initial < 'A' || appItem.initial > 'Z') appItem.initial = '#';
                items.add(appItem);
            }
        }

        // Sorting first lets the loop below build each section in one pass, because it opens a new
        // section only when the initial changes, so the comparator must keep equal initials
        // adjacent.
        Collections.sort(items, new AppComparator());

        // Group the sorted apps into sections by their initial letter
        List<AppListActivity.Section> sections = new ArrayList<>();
        List<AppListActivity.AppItem> bucket = new ArrayList<>();

        // prev starts as a space, which no initial can equal because initials are A to Z or '#',
        // so the first item always opens a section. Example: initials A, A, B, # give sections
        // A(2), B(1) and #(1).
        char prev = ' ';
        for (AppListActivity.AppItem item : items) {
            if (item.initial != prev) {
                prev = item.initial;
                bucket = new ArrayList<>();
                bucket.add(item);
                AppListActivity.Section s = new AppListActivity.Section();
                s.letter = item.initial;
                s.items = bucket;
                sections.add(s);
            } else {
                bucket.add(item);
            }
        }

        // Sent once with the full list; when no app matches, the section list is empty.
        state.onNext(sections);
    }
}
