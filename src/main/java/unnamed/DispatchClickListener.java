/*
 * Routes clicks for many unrelated screens and features through one View.OnClickListener, choosing
 * a branch by the integer kind fixed at construction and casting target to the type that branch
 * expects. The kind and target passed to the constructor must match, because a mismatch only shows
 * up as a ClassCastException when the view is clicked. Several branches build a dialog or bottom
 * sheet and hand follow-up work to small callback objects, which are also keyed by a number. Any
 * kind outside 0 to 16 falls through to the TestActivity handler.
 */
package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.activity.other.BgRunActivity;
import com.example.raccoon.dialogwidget.app.activity.setting.DarkSettingActivity;
import com.example.raccoon.dialogwidget.app.activity.test.TestActivity;
import com.jalnezo.comm.widget.global.activity.AppListActivity;
import com.jalnezo.comm.widget.global.activity.BuiltInWebActivity;
import com.jalnezo.comm.widget.global.databinding.CommViewFeatureBgPictureMoreBottomsheetBinding;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;
import com.jalnezo.comm.widget.global.feature.CommBgPictureFeature;
import com.jalnezo.comm.widget.global.feature.CommHeadPictureFeature;
import com.jalnezo.comm.widget.global.feature.CommLaunchAppFeature;
import com.jalnezo.comm.widget.global.feature.CommPickBluetoothFeature;
import com.jalnezo.comm.widget.global.feature.CommTemplateColor0Feature;
import com.jalnezo.comm.widget.global.feature.CommTemplateColor1Feature;
import com.jalnezo.comm.widget.global.feature.CommTemplateColor3Feature;
import com.jalnezo.comm.widget.global.feature.CommTemplateFloat1Feature;
import com.jalnezo.comm.widget.global.feature.CommTemplateString2Feature;
import com.jalnezo.comm.widget.global.view.ControlSeekbar;
import com.jalnezo.comm.widget.global.view.MinusClickReport;
import com.jalnezo.widget.interesting.feature.MuYuColorFeature;
import com.jalnezo.widget.interesting.fragment.HotWordEditFragment;
import com.jalnezo.widget.music.feature.MusicPermissionFeature;
import com.xxxlin.core.BaseApplication;
import com.xxxlin.core.utils.ToastUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class DispatchClickListener implements View.OnClickListener {
    /**
     * Chooses the switch branch in onClick. It is final, so one listener instance keeps the same
     * behaviour for its whole life.
     */
    public final int kind;
    /**
     * Holds the object the chosen branch acts on. It is typed as Object and cast per branch, so
     * its real type must agree with kind.
     */
    public final Object target;

    /**
     * Takes target first and kind second, while EditConfirmListener below takes its number first,
     * so the argument order differs between these callback classes.
     */
    public DispatchClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            // Calls handle with null for both arguments, so that handler must accept nulls when it
            // is triggered from a click.
            case 0: (( AlipayMiniAppQuickStartFragment ) target).handle(null, null);
                break;
            case 1: BgRunActivity.onViewClicked((( BgRunActivity ) target), v);
                break;
            case 2: (( BuiltInWebActivity ) target).finishAndRemoveTask();
                break;
            case 3: {
                CommBgPictureFeature thiz = ( CommBgPictureFeature ) target;

                // The root view height is read at click time. It is 0 if the fragment has not been
                // laid out yet, and that value steers the layout choice and peek height further
                // down.
                int pictureHeight = thiz.getSuperFragment().rootView.getHeight();
                // This set is static and shared, so it is cleared on every open to keep entries
                // from building up across clicks. When isPro is false the set stays empty.
                HashSet<String> picturePaths = BgPictureBottomSheet.picturePaths;

                Context context = thiz.getContext();
                boolean isPro = thiz.isPro;

                BgPictureBottomSheet bottomSheet = new BgPictureBottomSheet(context, R.style.BottomSheetDialogTheme);
                picturePaths.clear();

                if (isPro) {
                    picturePaths.add("pic/blob-scatter-haikei-1.png");
                    picturePaths.add("pic/blob-scatter-haikei-2.png");
                    picturePaths.add("pic/blob-scatter-haikei-3.png");
                    picturePaths.add("pic/emoji-bg-1.png");
                    picturePaths.add("pic/emoji-bg-2.png");
                    picturePaths.add("pic/emoji-bg-3.png");
                    picturePaths.add("pic/layered-waves-haikei-1.png");
                    picturePaths.add("pic/layered-waves-haikei-2.png");
                    picturePaths.add("pic/layered-waves-haikei-3.png");
                    picturePaths.add("pic/stacked-steps-haikei-1.png");
                    picturePaths.add("pic/stacked-steps-haikei-2.png");
                    picturePaths.add("pic/blurry_gradient_haikei_1.png");
                    picturePaths.add("pic/blurry_gradient_haikei_2.png");
                    picturePaths.add("pic/blurry_gradient_haikei_3.png");
                }

                CommViewFeatureBgPictureMoreBottomsheetBinding binding = CommViewFeatureBgPictureMoreBottomsheetBinding.inflate(LayoutInflater.from(context));

                // The close button and the adapter's item callback both receive the bottom sheet,
                // so their follow-up actions work on this same sheet instance.
                binding.close.setOnClickListener(new ViewClickDispatcher(bottomSheet, 6));

                PictureListAdapter adapter = new PictureListAdapter(bottomSheet, context, context);
                adapter.setOnBaseItemClickListener(new ActionCallbackRouter(bottomSheet, 6));

                // At least 3 columns, each about 110dp wide after 40dp of margins
                int spanCount = Math.max(( int ) ((context.getResources().getDisplayMetrics().widthPixels - InputMethodHelper.dpToPx(context, 40.0F)) / InputMethodHelper.dpToPx(context, 110.0F)), 3);
                binding.recyclerView.setLayoutManager(new GridLayoutManager(context, spanCount));
                binding.recyclerView.setAdapter(adapter);

                try {
                    // Lists the files in the "pic" asset folder and prefixes each name with
                    // "pic/", so the entries use the same form as the paths in picturePaths. If
                    // listing fails, the stack trace is printed and initList is never called.
                    final String[] name = context.getAssets().list("pic");

                    List<String> pics = new ArrayList<>(name.length);
                    for (String s: name) {
                        pics.add("pic/" + s);
                    }
                    adapter.initList(pics);
                } catch (IOException e) {
                    e.printStackTrace();
                }

                // With a known height the content is given the full screen width and the
                // fragment's height. Otherwise it is set without explicit layout params.
                if (pictureHeight > 0) {
                    int width = context.getResources().getDisplayMetrics().widthPixels;
                    ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(width, pictureHeight);
                    bottomSheet.setContentView(binding.getRoot(), lp);
                } else {
                    bottomSheet.setContentView(binding.getRoot());
                }

                // The dismiss callback is attached before show, so closing the sheet always
                // reaches the feature.
                bottomSheet.dismissCallback = new FeatureCallback(thiz, 2);
                // The peek height equals the fragment root height, which is 0 when the root has
                // not been measured.
                bottomSheet.getBehavior().setPeekHeight(pictureHeight);
                bottomSheet.show();
            } break;
            case 4: {
                CommHeadPictureFeature thiz = ( CommHeadPictureFeature ) target;
                // The image task is passed in as a callback, so what runs next depends on the
                // outcome of the permission request.
                thiz.requestReadMediaImagesPermissions(new ImageTaskRunnable(thiz, 4));
            } break;
            case 5: {
                CommLaunchAppFeature thiz = ( CommLaunchAppFeature ) target;

                Context context = thiz.getContext();
                Intent intent = new Intent(context, AppListActivity.class);
                // Goes through the super fragment's launcher, so the chosen app comes back to
                // AppListResultCallback and not to this listener.
                thiz.getSuperFragment().launchWithResult(intent, new AppListResultCallback(thiz, 1));

            } break;
            case 6: {
                CommPickBluetoothFeature thiz = ( CommPickBluetoothFeature ) target;

                // Permission is checked first. Without it, only a toast is shown, and the adapter
                // is not queried.
                if (!CommPickBluetoothFeature.hasBluetoothPermission(thiz.getContext())) {
                    ToastUtils.show(R.string.no_bluetooth_access);
                } else {
                    BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
                    // A device with no Bluetooth adapter (null) and an adapter that is switched
                    // off get the same dialog, which offers to open the settings.
                    if (adapter == null || !adapter.isEnabled()) {
                        Context context = thiz.getContext();

                        CommAlertDialog alertDialog = new CommAlertDialog(context, false);
                        alertDialog.setCancelable(true);
                        alertDialog.setCanceledOnTouchOutside(true);
                        alertDialog.setMessage(R.string.disable_bluetooth_no_pick_tip);
                        alertDialog.setFirstBtn(R.string.cancel, new DismissOnlyClick());
                        alertDialog.setSecondlyBtn(R.string.go_to_open, new BluetoothSettingsListener(thiz, 1));
                        alertDialog.show();
                    } else {
                        thiz.pickBluetoothDevice();
                    }
                }
            } break;
            case 7: {
                CommTemplateColor0Feature thiz = ( CommTemplateColor0Feature ) target;
                Context context = thiz.getContext();
                PopupDialog dialog = new PopupDialog(context, new FeatureCallback(thiz, 3));
                dialog.show();
            } break;
            // Sets a fixed color constant directly, without opening a picker.
            case 8: (( CommTemplateColor1Feature ) target).setColor(16777215);
                break;
            case 9: {
                CommTemplateColor3Feature thiz = ( CommTemplateColor3Feature ) target;
                // Removes both the color key and its alpha key, then calls notifyStyle so
                // listeners see the cleared style.
                thiz.getStyle().remove("template_color_3");
                thiz.getStyle().remove("template_color_alpha_3");
                thiz.notifyStyle();
            } break;
            case 10: {
                CommTemplateFloat1Feature thiz = ( CommTemplateFloat1Feature ) target;

                Context context = thiz.getContext();

                CommAlertDialog alertDialog = new CommAlertDialog(context, true);
                alertDialog.setCancelable(true);
                alertDialog.setCanceledOnTouchOutside(true);
                alertDialog.setTitle(R.string.edit_text);
                alertDialog.showEditText(true);
                alertDialog.getEditText().setHint(null);
                // Shows the stored float_1 value, falling back to defaultValue, as text. For
                // example, 1.5 appears as "1.5".
                alertDialog.getEditText().setText(thiz.getStyle().get(thiz.defaultValue, Float.class, "float_1").toString());
                alertDialog.setFirstBtn(R.string.cancel, new DismissOnlyClick());
                alertDialog.setSecondlyBtn(R.string.done, new EditConfirmListener(5, thiz, alertDialog));
                alertDialog.show();
                // The input type is applied after show. TYPE_CLASS_NUMBER with the decimal flag
                // allows digits and a decimal point, but no minus sign because the signed flag is
                // absent.
                alertDialog.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                InputMethodHelper.showSoftInput(alertDialog.getEditText());
            } break;
            case 11: {
                CommTemplateString2Feature thiz = ( CommTemplateString2Feature ) target;

                Context context = thiz.getContext();

                CommAlertDialog alertDialog = new CommAlertDialog(context, true);
                alertDialog.setCancelable(true);
                alertDialog.setCanceledOnTouchOutside(true);
                alertDialog.setTitle(R.string.edit_text);
                alertDialog.showEditText(true);
                alertDialog.getEditText().setHint(null);
                // Prefills the field with the feature's current string value. The done button gets
                // the dialog so it can read the edited text.
                alertDialog.getEditText().setText(thiz.value);
                alertDialog.setFirstBtn(R.string.cancel, new DismissOnlyClick());
                alertDialog.setSecondlyBtn(R.string.done, new EditConfirmListener(6, thiz, alertDialog));
                alertDialog.show();
                InputMethodHelper.showSoftInput(alertDialog.getEditText());
            } break;
            case 12: {
                ControlSeekbar thiz = ( ControlSeekbar ) target;

                // Step down by one and report the change after a short delay
                if (null != thiz.listener) {
                    int progress = thiz.binding.indicatorSeekBar.getProgress() - 1;
                    if (progress >= thiz.min) {
                        thiz.binding.indicatorSeekBar.setProgress(progress);

                        // Cancels the earlier report before posting a new one, so a run of quick
                        // clicks produces a single report carrying the last progress value.
                        if (null != thiz.pendingTask) {
                            BaseApplication.removeCallbacks(thiz.pendingTask);
                        }
                        thiz.pendingTask = new MinusClickReport(thiz, progress);
                        // The report is posted through BaseApplication with a delay of 334, giving
                        // further clicks time to replace it.
                        BaseApplication.postDelayed(thiz.pendingTask, 334L);
                    }
                }
            } break;
            // Delegates to a static handler together with the clicked view, so that handler can
            // tell its buttons apart by view.
            case 13: DarkSettingActivity.onViewClicked((( DarkSettingActivity ) target), v);
                break;
            case 14: HotWordEditFragment.onViewClicked(( HotWordEditFragment ) target, v);
                break;
            case 15: MuYuColorFeature.onViewClicked(( MuYuColorFeature ) target, v);
                break;
            // Requests permission for the notification listener service and passes a fresh
            // NotificationPermissionCallback to receive the outcome.
            case 16: (( MusicPermissionFeature ) target).requestBindNotificationListenerServicePermission(new NotificationPermissionCallback());
                break;
            // Catches every kind not listed above, so any unexpected value still casts target to
            // TestActivity.
            default: TestActivity.onViewClicked(( TestActivity ) target, v);
        }
    }
}
