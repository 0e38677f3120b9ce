/*
 * A single callback object that implements several listener interfaces. Each interface method
 * casts the stored target to the type it needs and forwards the event to a method on that type.
 * Only onClick and onItemClick look at kind to choose a branch; every other method ignores it. The
 * kind-0 click drives the nickname change: it validates the typed text, calls the account API off
 * the main thread, and hands the result to ResultObserver, which updates the account data and
 * closes the dialogs.
 */
package unnamed;

import android.graphics.Color;
import android.view.View;
import android.widget.RemoteViews;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.activity.main.profile.BaseProfileFragment;
import com.example.raccoon.dialogwidget.app.activity.setting.BaseAccountActivity;
import com.jalnezo.comm.widget.global.activity.MusicAppActivity;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;
import com.jalnezo.comm.widget.global.feature.CommHeadPictureFeature;
import com.jalnezo.comm.widget.global.feature.CommTemplateColor1Feature;
import com.jalnezo.comm.widget.global.view.ColorListPickerView;
import com.jalnezo.widget.check.in.fragment.CheckInDetailFragment;
import com.jalnezo.widget.express.feature.ExpressNumFeature;
import com.jalnezo.widget.mihoyo.activity.MihoyoLoginActivity;
import com.jalnezo.widget.news.feature.RssSubFeature;
import com.jalnezo.widget.picture.PictureStyle3Widget;
import com.xxxlin.core.utils.ToastUtils;

import java.io.File;
import java.io.IOException;
import java.util.regex.Pattern;

public final class DispatchingCallback implements CommAlertDialog.OnClickListener, ResultMapper, ValueListener, PopupDialog.SelectListener, ViewFactory, LoginResultListener, ItemAdapter.ItemClickListener {
    /**
     * onClick handles kinds 0, 1 and 6 explicitly, and onItemClick handles kind 3. Any other value
     * falls into the default branch of whichever of those two methods is called.
     */
    public final int kind;
    public final Object target;

    public DispatchingCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(Object response) throws IOException {
        // Expects a CheckInDetailFragment.SettingsFragment target and a ResponseWrapper response.
        // Any IOException thrown by refreshSettings propagates to the mapping caller.
        return CheckInDetailFragment.SettingsFragment.refreshSettings((CheckInDetailFragment.SettingsFragment) this.target, (ResponseWrapper) response);
    }

    @Override
    public final void onClick(CommAlertDialog commAlertDialog, View view) {
        switch (this.kind) {
            case 0:
                BaseAccountActivity baseAccountActivity = (BaseAccountActivity) this.target;
                String nick = commAlertDialog.getEditText().getText().toString();
                // Accepts 2 to 10 characters, each a CJK ideograph in the range u4e00 to u9fa5, an
                // ASCII letter, a digit or an underscore. For example, "ab_1" passes, while "a"
                // (too short) and "ab-c" (hyphen) fail.
                if (!Pattern.matches("[\\u4e00-\\u9fa5_a-zA-Z0-9_]{2,10}", nick)) {
                    // On a rejected nickname the dialog is not dismissed, so the user can correct
                    // the text and retry.
                    ToastUtils.show(R.string.user_nick_limit_tip);
                    return;
                } else {
                    // The request runs on the io scheduler and is mapped by
                    // AccountDialogHandler(4). The result is delivered on the main thread to a
                    // kind-0 ResultObserver, which shows a loading dialog on subscribe and carries
                    // the nickname for the success path.
                    AccountApi.INSTANCE.changeNick(nick).subscribeOn(AppSchedulers.io).map(new AccountDialogHandler(4)).observeOn(MainThreadScheduler.get()).subscribe(new ResultObserver(baseAccountActivity, nick));
                    return;
                }
            case 1:
                BaseProfileFragment.handleDialogClick((BaseProfileFragment) this.target, commAlertDialog, view);
                return;
            case 6:
                ExpressNumFeature.handleDialogClick((ExpressNumFeature) this.target, commAlertDialog, view);
                return;
            // Every kind except 0, 1 and 6 is routed to RssSubFeature.
            default:
                RssSubFeature.handleDialogClick((RssSubFeature) this.target, commAlertDialog, view);
                return;
        }
    }

    /**
     * Ignores kind and passes the received value straight through as the color index.
     */
    @Override
    public final void onValueChanged(int value) {
        ((CommTemplateColor1Feature) this.target).setColorIndex(value);
    }

    @Override
    public final RemoteViews createRemoteViews(int index, Object item) {
        // Requires a WidgetRenderParams target and a String item; any other types fail the casts
        // with ClassCastException.
        return PictureStyle3Widget.buildRemoteViews((WidgetRenderParams) this.target, index, (String) item);
    }

    @Override
    public final void onIndexSelected(int index, String text) {
        // The selected text is dropped; only the index reaches the activity.
        MusicAppActivity.onIndexSelected((MusicAppActivity) this.target, index);
    }

    @Override
    public final void onItemClick(Object item, View view, int position) {
        switch (this.kind) {
            case 3:
                ColorListPickerView colorListPickerView = (ColorListPickerView) this.target;
                ColorItem colorItem = (ColorItem) item;
                ColorListPickerView.OnColorChangeListener onColorChangeListener = colorListPickerView.listener;
                // With no listener registered, the click is silently ignored. Color.parseColor
                // throws IllegalArgumentException if colorValue is not a recognised color string.
                if (onColorChangeListener != null) {
                    onColorChangeListener.onColorChanged(Color.parseColor(colorItem.colorValue));
                    return;
                }
                return;
            // Any kind other than 3 treats the item as a File and sets it as the head picture.
            default:
                ((CommHeadPictureFeature) this.target).setHeadPicture((File) item);
                return;
        }
    }

    @Override
    public final void onLoginResult(Object cookie) {
        // The login result is cast to String before being handed to the activity.
        MihoyoLoginActivity.onLoginResult((MihoyoLoginActivity) this.target, (String) cookie);
    }
}
