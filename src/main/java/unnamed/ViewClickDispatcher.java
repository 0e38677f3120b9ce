/*
 * A single click listener that routes each click by kind to one owner object, either through a
 * static handler on the owner's type or inline. Inline branches open the sort, city or music
 * activity through the owning fragment's launchWithResult with a result listener, check and submit
 * a phone binding request, or show an edit dialog for a text or decimal template value. Others
 * dismiss a bottom sheet or replace one dialog with another. target must match the type its kind
 * casts to, or the click throws ClassCastException.
 */
package unnamed;

import android.content.Intent;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.activity.main.discover.DiscoverFragment;
import com.example.raccoon.dialogwidget.app.activity.other.BgRunActivity;
import com.example.raccoon.dialogwidget.app.activity.purchase.PurchaseActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jalnezo.comm.widget.global.activity.MusicAppActivity;
import com.jalnezo.comm.widget.global.activity.SortMultipleAppActivity;
import com.jalnezo.comm.widget.global.dialog.AddWgtStepVivoDialog;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;
import com.jalnezo.comm.widget.global.feature.CommPickMultipleAppFeature;
import com.jalnezo.comm.widget.global.feature.CommTemplateFloat0Feature;
import com.jalnezo.comm.widget.global.feature.CommTemplateString1Feature;
import com.jalnezo.comm.widget.global.feature.CommTimeZoneFeature;
import com.jalnezo.widget.app.box.feature.AppBoxSortFeatureView;
import com.jalnezo.widget.app.box.feature.GridColNumFeature;
import com.jalnezo.widget.app.box.feature.GridRowNumFeature;
import com.jalnezo.widget.chat.feature.ChatNickUpdateFeature;
import com.jalnezo.widget.check.in.activity.CheckSortActivity;
import com.jalnezo.widget.check.in.feature.CheckInSortFeature;
import com.jalnezo.widget.check.in.feature.CheckInSortResultListener;
import com.jalnezo.widget.chronometer.feature.IconColorFeature;
import com.jalnezo.widget.interesting.fragment.HotWordDetailFragment;
import com.jalnezo.widget.music.feature.MusicAppFeature;
import com.jalnezo.widget.weather.activity.WeatherCityActivity;
import com.jalnezo.widget.weather.feature.DwServerFeature;
import com.xxxlin.core.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public final class ViewClickDispatcher implements View.OnClickListener{
    /**
     * Owner of the clicked view; its runtime type depends on kind.
     */
    public final Object target;
    public final int kind;
    public ViewClickDispatcher(Object target, int kind){
        this.kind = kind;
        this.target = target;
    }
    @Override
    public final void onClick(View view){
        // each kind routes the click to one owner type
        switch (kind) {
            case 0:
                AddWgtStepVivoDialog.onDialogViewClick((AddWgtStepVivoDialog)target, view); break;
            case 1:
               {
                   AppBoxSortFeatureView featureView = (AppBoxSortFeatureView)target;
                   // The sort screen opens only when the permission check passes; otherwise this
                   // method does nothing more.
                   if (PermissionChecker.checkPermission(featureView.getContext())){
                       // The app list and the column and row counts come from the feature's
                       // current style and travel as the extras apps, col and row.
                       List<String> apps = CommPickMultipleAppFeature.getSelectedApps(featureView.getStyle());
                       int colNum = GridColNumFeature.getColNum(featureView.getStyle());
                       int rowNum = GridRowNumFeature.getRowNum(featureView.getStyle());

                       Intent intent = new Intent(featureView.getContext(), SortMultipleAppActivity.class);
                       // The list is copied into an ArrayList because putStringArrayListExtra
                       // takes that type.
                       intent.putStringArrayListExtra("apps", new ArrayList<>(apps));
                       intent.putExtra("col", colNum);
                       intent.putExtra("row", rowNum);
                       // The result returns through ActivityResultDispatcher kind 1, bound to this
                       // feature view.
                       featureView.getSuperFragment().launchWithResult(intent, new ActivityResultDispatcher(featureView, 1));
                   }
               }
               break;
            case 2:
                BgRunActivity.onViewClick((BgRunActivity)target, view); break;
            case 4:
                ChatNickUpdateFeature.onViewClick((ChatNickUpdateFeature)target, view); break;
            case 5:{
                CheckInSortFeature feature = (CheckInSortFeature)target;
                // The same permission gate as kind 1 guards the check-in sort screen.
                if (PermissionChecker.checkPermission(feature.getContext())){
                    Intent intent = new Intent(feature.getContext(), CheckSortActivity.class);
                    feature.getSuperFragment().launchWithResult(intent, new CheckInSortResultListener(feature));
                }
            }
            break;
            case 6:
                ((BgPictureBottomSheet)target).dismiss(); break;
            case 3:
                {
                    PhoneInputHolder feature = (PhoneInputHolder)target;
                    String[] inputs = feature.getValues();
                    // Both fields must be non-empty. Each missing field shows its own toast, and
                    // break leaves the switch before any request is sent.
                    if (TextUtils.isEmpty(inputs[0])) {
                        ToastUtils.show(R.string.please_input_area_code);
                        break;
                    }

                    if(TextUtils.isEmpty(inputs[1])) {
                        ToastUtils.show(R.string.input_phone_number);
                        break;
                    }

                    // The plus sign is removed from the area code, so "+86" becomes "86", and the
                    // response goes to ActionCallbackRouter kind 3.
                    AccountApi.INSTANCE.request("bind",
                            inputs[0].replace("+", ""), inputs[1])
                            .subscribe(new ResponseObserver(new ActionCallbackRouter(feature, 3)));
                }
                break;
            case 8:
                {
                    CommTemplateString1Feature feature = (CommTemplateString1Feature) target;
                    // The edit dialog for the template string is filled with the feature's
                    // currentText and can be closed with back or by a touch outside it.
                    CommAlertDialog dialog = new CommAlertDialog(feature.getContext(), true);
                    dialog.setCancelable(true);
                    dialog.setCanceledOnTouchOutside(true);
                    dialog.setTitle(R.string.edit_text);
                    dialog.showEditText(true);
                    dialog.getEditText().setHint(null);
                    dialog.getEditText().setText(feature.currentText);
                    // Cancel uses DialogActionRouter 9, and Done uses EditConfirmListener 1, which
                    // gets the dialog so it can read the entered text.
                    dialog.setFirstBtn(R.string.cancel, new DialogActionRouter(9));
                    dialog.setSecondlyBtn(R.string.done, new EditConfirmListener(1, feature, dialog));
                    dialog.show();
                    // The keyboard is requested only after show, once the dialog's edit text is
                    // displayed.
                    InputMethodHelper.showSoftInput(dialog.getEditText());
                }
                break;
            case 7:
                {
                    CommTemplateFloat0Feature feature = (CommTemplateFloat0Feature) target;
                    CommAlertDialog dialog = new CommAlertDialog(feature.getContext(), true);
                    dialog.setCancelable(true);
                    dialog.setCanceledOnTouchOutside(true);
                    dialog.setTitle(R.string.edit_text);
                    dialog.showEditText(true);
                    dialog.getEditText().setHint(null);
                    // The prefill is the float_0 style value, read with getStyle().get using
                    // defaultValue and Float.class, then turned into text such as 1.5.
                    dialog.getEditText().setText(feature.getStyle().get(feature.defaultValue, Float.class, "float_0").toString());
                    // Same layout as kind 8, but with DialogActionRouter 7 and EditConfirmListener
                    // 0.
                    dialog.setFirstBtn(R.string.cancel, new DialogActionRouter(7));
                    dialog.setSecondlyBtn(R.string.done, new EditConfirmListener(0, feature, dialog));
                    dialog.show();
                    // After show, input is limited to numbers with an optional decimal point.
                    dialog.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER|InputType.TYPE_NUMBER_FLAG_DECIMAL);
                    InputMethodHelper.showSoftInput(dialog.getEditText());
                }
                break;
            case 15:
                PurchaseActivity.onCloseClick((PurchaseActivity)target); break;
            case 10:
                // Here target is a BottomSheetDialog rather than a feature.
                DiscoverFragment.onViewClick((BottomSheetDialog)target, view); break;
            case 9:
                CommTimeZoneFeature.onViewClick((CommTimeZoneFeature)target, view); break;
            case 11:
                {
                    DwServerFeature feature = (DwServerFeature)target;
                    Intent intent = new Intent(feature.getContext(), WeatherCityActivity.class);
                    // ActivityResultDispatcher kind 3 handles the city chosen in
                    // WeatherCityActivity.
                    feature.getSuperFragment().launchWithResult(intent, new ActivityResultDispatcher(feature, 3));
                }
                break;
            case 14:
                {
                    MusicAppFeature feature = (MusicAppFeature)target;
                    Intent intent = new Intent(feature.getContext(), MusicAppActivity.class);
                    // The music app choice returns through ActivityResultHandler kind 1, a
                    // different handler type from the one used by kinds 1 and 11.
                    feature.getSuperFragment().launchWithResult(intent, new ActivityResultHandler(feature, 1));
                }
                break;
            case 13:
                IconColorFeature.onViewClick((IconColorFeature)target, view); break;
            case 12:
                HotWordDetailFragment.onViewClick((HotWordDetailFragment)target, view); break;
            // Any kind not listed above treats target as an ActivityDialogHolder: its dialog is
            // dismissed first, and then its popup dialog is shown.
            default:{
                ActivityDialogHolder holder = (ActivityDialogHolder)target;
                holder.dialog.dismiss();
                holder.popupDialog.show();
            }
        }
    }
}
