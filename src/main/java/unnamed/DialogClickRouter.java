/*
 * Dispatches clicks from dialogs, features and activities to one of eighteen branches, chosen by
 * an integer action, with the object the branch acts on stored as an untyped target. Each branch
 * casts target to its own type, so the constructor arguments must agree or the click throws
 * ClassCastException. Branches either forward to a static handler with the view, edit a feature's
 * style, validate a phone login form and send the request, or build and show a dialog. The
 * dialog-and-config constructor pins the action to the branch that dismisses the dialog's popup.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.activity.design.WidgetDesignActivity;
import com.example.raccoon.dialogwidget.app.activity.other.BgRunActivity;
import com.example.raccoon.dialogwidget.app.activity.setting.DarkSettingActivity;
import com.jalnezo.comm.widget.global.activity.scheme.CustomSchemeActivity;
import com.jalnezo.comm.widget.global.dialog.CommDialog;
import com.jalnezo.comm.widget.global.feature.AbsDropdownSelectorFeature;
import com.jalnezo.comm.widget.global.feature.CommTemplateColor1Feature;
import com.jalnezo.comm.widget.global.feature.CommTemplateColor2Feature;
import com.jalnezo.comm.widget.global.feature.CommTimeZoneFeature;
import com.jalnezo.widget.count.tool.feature.CountToolTextFormatFeature;
import com.jalnezo.widget.interesting.fragment.HotWordDetailFragment;
import com.jalnezo.widget.love.feature.PickUserFeature;
import com.jalnezo.widget.mihoyo.feature.MihoyoGameRolesFeature;
import com.jalnezo.widget.picture.feature.MIUINewImageFeature;
import com.jalnezo.widget.pr.site.logo.feature.RightTextContentFeature;
import com.jalnezo.widget.sentence.activity.LyricsActivity;
import com.jalnezo.widget.sentence.feature.LyricsManagerFeature;
import com.xxxlin.core.activity.BaseActivity;
import com.xxxlin.core.utils.ToastUtils;

/**
 * Shared click listener that dispatches to the handler selected by {@code action}.
 */
public final class DialogClickRouter implements View.OnClickListener {
    /**
     * Any value outside 0 to 16, negatives included, runs the default branch for
     * WidgetDesignActivity.
     */
    public final int action;
    public final Object target;

    /**
     * config is not read; only the dialog is kept, and action 3 makes a click dismiss its popup.
     */
    public DialogClickRouter(CommDialog dialog, DialogConfig config) {
        this.action = 3;
        this.target = dialog;
    }

    public DialogClickRouter(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {

        switch (action) {
            case 0:
                AbsDropdownSelectorFeature.onItemClick((AbsDropdownSelectorFeature) target, view);
                break;
            case 1:
                BgRunActivity.onRunClick( (BgRunActivity) target, view );
                break;
            case 2:
                PhoneInputHolder inputHolder = (PhoneInputHolder) target;

                // Expects at least three entries, in the order area code, phone and verify code.
                // The first one that TextUtils.isEmpty reports as null or "" shows its prompt and
                // stops the login, so each click shows at most one toast.
                String[] inputs = inputHolder.getValues();
                if (TextUtils.isEmpty(inputs[0])) {
                    ToastUtils.show( R.string.please_input_area_code );
                }
                else if (TextUtils.isEmpty(inputs[1])) {
                    ToastUtils.show( R.string.input_phone_number );
                }
                else if (TextUtils.isEmpty(inputs[2])) {
                    ToastUtils.show( R.string.input_verify_code );
                }
                else {
                    AccountLoginHandler handler = inputHolder.account;
                    // Every plus sign is stripped, so "+86" becomes "86", while the phone number
                    // and code are sent exactly as typed.
                    String areaCode = inputs[0].replace("+", "");
                    String phone = inputs[1];
                    String verifyCode = inputs[2];
                    BaseActivity baseActivity = handler.activity;
                    // The loading dialog is created but not shown here; it is handed to
                    // PhoneLoginCallback together with the handler and the input holder.
                    LoadingDialog loadingDialog = new LoadingDialog(baseActivity.getContext(), null);
                    RequestHelper.request(baseActivity.getContext(),
                            AccountApi.INSTANCE.phoneLogin(areaCode, phone, verifyCode),
                            new PhoneLoginCallback(handler, loadingDialog, inputHolder));
                }
                break;
            case 3:
                CommDialog dialog = (CommDialog) target;
                dialog.popup.dismiss();
                break;
            case 4:
                CommTemplateColor1Feature color1Feature = (CommTemplateColor1Feature) target;
                // Both the color key and its alpha key are removed before notifyStyle, so the
                // refreshed style carries no template color 1 entry at all.
                color1Feature.getStyle().remove("template_color_1");
                color1Feature.getStyle().remove("template_color_alpha_1");
                color1Feature.notifyStyle();
                break;
            case 5:
                CommTemplateColor2Feature color2Feature = (CommTemplateColor2Feature) target;
                new PopupDialog(color2Feature.getContext(),
                        new ValueCallbackRouter(color2Feature, 8)).show();
                break;
            case 6:
                CommTimeZoneFeature.onTimeZoneClick((CommTimeZoneFeature) target, view);
                break;
            case 7:
                CountToolTextFormatFeature formatFeature = (CountToolTextFormatFeature) target;
                DialogBuilder dialogBuilder = new DialogBuilder(formatFeature.getContext());
                dialogBuilder.setTitle("设置显示规则");
                dialogBuilder.setMessage("表达式：今日喝水次数：%d\n效  果：今日喝水次数：5");
                // Edited text is handed to FormatListener for this feature; the three buttons
                // below are given null listeners here.
                dialogBuilder.setEditTextCallback(new FormatListener(formatFeature));
                dialogBuilder.setPositiveButton("确定", null);
                dialogBuilder.setNeutralButton("插入%d", null);
                dialogBuilder.setNegativeButton("重置", null);
                dialogBuilder.show();
                break;
            case 8:
                CustomSchemeActivity activity = (CustomSchemeActivity) target;
                // Both arguments are null, so handleScheme runs with no scheme input from this
                // click.
                activity.handleScheme(null, null);
                break;
            case 9:
                DarkSettingActivity.onDarkModeClick((DarkSettingActivity) target, view);
                break;
            case 10:
                HotWordDetailFragment.onRefreshClick((HotWordDetailFragment) target, view);
                break;
            case 11:
                LyricsManagerFeature lyricsFeature = (LyricsManagerFeature) target;
                // Started through the super fragment rather than through the feature's context,
                // and no result is requested.
                lyricsFeature.getSuperFragment().startActivity(
                        new Intent(lyricsFeature.getContext(), LyricsActivity.class));
                break;
            case 12:
                MIUINewImageFeature.onImageClick((MIUINewImageFeature) target, view);
                break;
            case 13:
                MihoyoGameRolesFeature.onRolesClick((MihoyoGameRolesFeature) target, view);
                break;
            case 14:
                PickUserFeature.onPickUserClick((PickUserFeature) target, view);
                break;
            case 15:
                RightTextContentFeature.onTextClick((RightTextContentFeature) target, view);
                break;
            case 16:
                ActivityDialogHolder holder = (ActivityDialogHolder) target;
                AlertDialog.Builder builder = new AlertDialog.Builder(
                        holder.getHostActivity());
                builder.setMessage("清空进度后数据无法恢复，请确认！");
                builder.setNegativeButton("取消", new CancelListener());
                // Only the positive button is given the holder; the negative button gets a
                // CancelListener, so nothing reaches the holder unless the user confirms.
                builder.setPositiveButton("清空", new ClearListener(holder));
                builder.show();
                break;
            default:
                // Unlike the other forwarding branches, this one does not pass the clicked view
                // on.
                WidgetDesignActivity.onDesignClick((WidgetDesignActivity) target);
                break;
        }
    }

}
