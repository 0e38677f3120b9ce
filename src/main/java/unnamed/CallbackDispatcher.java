/*
 * One listener object serves many callback interfaces. Each callback casts the stored target to
 * the type it expects and forwards the event, so a dispatcher must be built with a target matching
 * the interface it is registered for, or the cast throws ClassCastException. Only onClick looks at
 * kind, using it to pick which dialog handler receives the click.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.activity.main.BaseMainActivity;
import com.jalnezo.comm.widget.global.databinding.CommDialogColorPickerBinding;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;
import com.jalnezo.widget.chronometer.feature.IconColorFeature;
import com.jalnezo.widget.interesting.fragment.HotWordManageFragment;
import com.jalnezo.widget.interesting.fragment.MuYuRankingFragment;
import com.jalnezo.widget.mihoyo.activity.MihoyoLoginActivity;
import com.jalnezo.widget.news.feature.RssSubFeature;
import com.jalnezo.widget.weather.feature.SeniverseFeature;
import com.xxxlin.core.utils.ToastUtils;

import java.util.Locale;

import net.margaritov.preference.colorpicker.ColorPickerView;

public final class CallbackDispatcher implements CommAlertDialog.OnClickListener, ResultMapper, ColorPickerView.OnColorChangedListener, ColorPickerDialog.OnColorPickListener, GroupSelectCallback, LoginResultListener {

    public final int kind;
	public final Object target;

	public CallbackDispatcher(Object target, int kind) {
        this.kind = kind;
		this.target = target;
	}

	@Override
	public Object apply(Object v) {
        // The countdown value arrives boxed and is formatted with the default locale into the
        // countdown string resource, taken from the dialog's context.
        Dialog dialog = (PhoneInputHolder) target;
        Object[] args = {(Long) v};
        return String.format(Locale.getDefault(),
                dialog.getContext().getString(R.string.verify_code_countdown_1_format),
                args);
	}

	@Override
	public void onClick(CommAlertDialog dialog, View view) {
        switch (kind) {
            case 0: {
                BaseMainActivity activity = (BaseMainActivity) target;
                ClipboardUtils.copy(activity,
                        "https://appgallery.huawei.com/app/detail?id=com.example.dialogwidget&channelId=SHARE&source=appshare");
                ToastUtils.show("\u5df2\u590d\u5236\uff0c\u8bf7\u7528\u7cfb\u7edf\u6d4f\u89c8\u5668\u6253\u5f00");
                dialog.dismiss();
                break;
            }
            case 3:
                HotWordManageFragment.onHotWordDialogClick((HotWordManageFragment) target, dialog, view);
                break;
            case 6:
                MuYuRankingFragment.onRankingDialogClick((MuYuRankingFragment) target, dialog, view);
                break;
            case 7:
                RssSubFeature.onRssDialogClick((RssSubFeature) target, dialog, view);
                break;
            // Any kind other than 0, 3, 6 or 7 lands here, so a new kind needs its own case above
            // default.
            default:
                SeniverseFeature.onSeniverseDialogClick((SeniverseFeature) target, dialog, view);
                break;
        }
	}

	@Override
	public void onColorPick(int color) {
        IconColorFeature.onColorPicked((IconColorFeature) target, color);
	}

	@Override
	public void onColorChanged(int color) {
		ColorPickerDialog colorPickerDialog = (ColorPickerDialog)target;
		{
			// Prints at least six hex digits; a negative int with alpha bits set prints all eight.
			Logger.debug(String.format("%06x", color));
			CommDialogColorPickerBinding vb = colorPickerDialog.binding;
			// Forces full opacity: 0x3366CC becomes 0xFF3366CC, so a picked color without alpha
			// still shows in the preview.
			vb.colorShowView.setBackgroundColor(0xFF000000 | color);
			vb.colorCodeEt.setText(ColorPickerDialog.formatColor(color));
		}
	}

	@Override
	public void scrollToGroup(int groupIndex, String text) {
		WechatMiniAppQuickStartFragment quickStartFragment = (WechatMiniAppQuickStartFragment)target;
		{
			// Each preceding group takes its items plus one extra row, so for groups of 3 and 5
			// items, groupIndex 2 gives (3+1)+(5+1)=10.
			int pos = 0;
			WechatMiniAppQuickStartFragment.QuickSectionAdapter adapter = quickStartFragment.adapter;
			for (int i = 0; i < groupIndex; i ++) {
				pos += adapter.groups.get(i).items.size() + 1;
			}
			// The recycler view must use a LinearLayoutManager; offset 0 puts the group's first
			// row at the top edge.
			LinearLayoutManager manager = (LinearLayoutManager) quickStartFragment.vb.recyclerView.getLayoutManager();
			manager.scrollToPositionWithOffset(pos, 0);
		}
	}

	@Override
	public void onLoginResult(Object url) {
		MihoyoLoginActivity.handleLoginUrl((MihoyoLoginActivity)target, (String)url);
	}
}
