/*
 * Runs one of ten deferred jobs chosen by kind: forwarding to static handlers, launching the
 * background or head picture picker with a uCrop engine, refreshing a ComputableLiveData,
 * registering a clock's settings observer, showing the keyboard for the login code field, or
 * writing an app profile through ProfileInstaller. Each branch casts target to its own type.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.provider.Settings;

import androidx.lifecycle.ComputableLiveData;
import androidx.profileinstaller.ProfileInstaller;

import com.example.raccoon.dialogwidget.databinding.FragmentLoginPhoneBinding;
import com.jalnezo.comm.widget.global.extend.PictureSelectorUCropEngine;
import com.jalnezo.comm.widget.global.feature.CommBgPictureFeature;
import com.jalnezo.comm.widget.global.feature.BgPicturePickTarget;
import com.jalnezo.comm.widget.global.feature.CommHeadPictureFeature;
import com.jalnezo.comm.widget.sdk.AppWidgetCenter;
import com.jalnezo.comm.widget.sdk.WidgetInfo;
import com.jalnezo.widget.battery.BluetoothBatteryWidget;
import com.jalnezo.widget.battery.BatteryLevelReceiver;
import com.jalnezo.widget.gif.feature.ChooseGifFeature;
import com.jalnezo.widget.picture.feature.ImageFeature;
import com.xxxlin.core.widget.FixTextClock;
import com.xxxlin.core.widget.ClockSettingsObserver;
import com.yalantis.ucrop.UCrop;

import java.io.File;

public final class ImageTaskRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public ImageTaskRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                AppWidgetCenter.onRunWithInfo((WidgetInfo) this.target);
                return;
            case 1:
                BatteryLevelReceiver.onBroadcastRun((BluetoothBatteryWidget) this.target);
                return;
            case 2:
                ChooseGifFeature.onRun((ChooseGifFeature) this.target);
                return;
            case 3:
                // Target is a BgPicturePickTarget that holds the feature.
                CommBgPictureFeature commBgPictureFeature = ((BgPicturePickTarget) target).feature;
                // The result goes to PictureResultCallback kind 1, and each pick writes to a new
                // file named by IdGenerator.newId() inside the static background picture
                // directory.
                commBgPictureFeature.basePictureSelectorModel().setCropEngine(new PictureSelectorUCropEngine()).forResult(new PictureOptions(commBgPictureFeature.getContext(), 1000, new File(CommBgPictureFeature.getPictureDir(), IdGenerator.newId()), new PictureResultCallback(commBgPictureFeature, 1)));
                return;
            case 4:
                CommHeadPictureFeature commHeadPictureFeature = (CommHeadPictureFeature) target;
                // The head picture crop is fixed at 1:1 with crop-image dragging turned off.
                // Unlike kind 3, the directory comes from the instance's getPictureDir, and the
                // callback is kind 2.
                UCrop.Options cropOptions = new UCrop.Options();
                cropOptions.withAspectRatio(1.0f, 1.0f);
                cropOptions.isDragCropImages(false);
                commHeadPictureFeature.basePictureSelectorModel().setCropEngine(new PictureSelectorUCropEngine(cropOptions)).forResult(new PictureOptions(commHeadPictureFeature.getContext(), 255, new File(commHeadPictureFeature.getPictureDir(), IdGenerator.newId()), new PictureResultCallback(commHeadPictureFeature, 2)));
                return;
            case 5:
                ((ComputableLiveData) this.target).refreshRunnable.run();
                return;
            case 6:
                FixTextClock fixTextClock = (FixTextClock) target;
                ContentResolver contentResolver = fixTextClock.getContext().getContentResolver();
                ClockSettingsObserver settingsObserver = fixTextClock.settingsObserver;
                // Registration covers Settings.System.CONTENT_URI and its descendant URIs; if the
                // clock has no observer, nothing is registered.
                if (settingsObserver != null) {
                    contentResolver.registerContentObserver(Settings.System.CONTENT_URI, true, settingsObserver);
                }
                return;
            case 7:
                ImageFeature.onRun((ImageFeature) this.target);
                return;
            case 8:
                // The holder's vb must be a FragmentLoginPhoneBinding; the keyboard is shown for
                // its codeEt field.
                InputMethodHelper.showSoftInput(((FragmentLoginPhoneBinding) ((BindingHolder) this.target).vb).codeEt);
                return;
            default:
                // Kinds 9 and above, and negative kinds, land here with target used as a Context;
                // two separate ProfileInstallListener instances fill the two remaining arguments.
                ProfileInstaller.writeProfile((Context) target, new ProfileInstallListener(), new ProfileInstallListener());
                return;
        }
    }
}
