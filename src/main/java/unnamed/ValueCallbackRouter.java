/*
 * A second callback router of the same shape: one target object plus an int kind that picks the
 * branch in methods shared by several listener interfaces. It serves as a mapping step in the
 * verification-code countdown, turning interval ticks into remaining seconds. It also handles
 * dialog confirms, color pickers, an alphabet index scroller, list clicks and long clicks, a load
 * hook and a widget event handler. Each branch casts target to its expected class, so kind and
 * target type must be chosen together. Methods without a switch ignore kind.
 */
package unnamed;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.activity.main.discover.DiscoverFragment;
import com.example.raccoon.dialogwidget.app.activity.main.favorite.MainFavoriteFragment;
import com.example.raccoon.dialogwidget.app.activity.test.TestActivity;
import com.jalnezo.comm.widget.global.activity.AppListActivity;
import com.jalnezo.comm.widget.global.app.bean.mihoyo.GameRoleList;
import com.jalnezo.comm.widget.global.databinding.ActivityQuickStartFragmentAlipayMiniAppBinding;
import com.jalnezo.comm.widget.global.databinding.CommViewFeatureBgPictureDialogPreviewBinding;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;
import com.jalnezo.comm.widget.global.feature.CommBgPictureFeature;
import com.jalnezo.comm.widget.global.feature.CommTemplateColor1Feature;
import com.jalnezo.comm.widget.global.feature.CommTemplateColor2Feature;
import com.jalnezo.comm.widget.global.view.ColorListPickerView;
import com.jalnezo.widget.check.in.CheckInBaseWidget;
import com.jalnezo.widget.check.in.fragment.CheckInDetailFragment;
import com.jalnezo.widget.chronometer.feature.IconColorFeature;
import com.jalnezo.widget.mihoyo.activity.RpgChooseGameRoleActivity;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

public final class ValueCallbackRouter
        implements
        ApplyFunction,
        ResultMapper,
        WidgetEventHandler,
        ThrowingFunction,
        CommAlertDialog.OnClickListener,
        ColorChangeListener,
        ColorListPickerView.Callback,
        PopupDialog.Callback,
        SentenceClickListener,
        ColorPickerDialog.Callback,
        WidgetGroupAdapter.ItemClickListener {

    // Selects which callback this instance routes to
    public final int kind;

    /**
     * Receiver of the routed callbacks; handle casts it to a String, and the other methods cast it
     * to UI objects.
     */
    public final Object target;

    public ValueCallbackRouter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    // Maps the elapsed ticks to the seconds remaining
    @Override
    public Object apply(Object tick) {
        PhoneInputHolder self = (PhoneInputHolder) target;
        // Assumes target is a PhoneInputHolder and tick is a Long. With interval 60, tick 0 gives
        // 60 and tick 60 gives 0. Used as kind 2 in ActionCallbackRouter.onSendCodeResult.
        return (long) self.interval - (Long) tick;
    }

    /**
     * Kind 5 closes the dialog before opening the settings screen from the picker fragment, kind 9
     * forwards to DiscoverFragment, and every other kind forwards to MainFavoriteFragment.
     */
    @Override
    public void onClick(CommAlertDialog dialog, View button) {
        switch (kind) {
            case 5: {
                PickerFragment self = (PickerFragment) target;
                dialog.dismiss();
                self.startActivity(Intents.settingsIntent(self.getContext()));
                break;
            }
            case 9: {
                DiscoverFragment.onConfirmClick((DiscoverFragment) target, dialog, button);
                break;
            }
            default: {
                MainFavoriteFragment.onConfirmClick((MainFavoriteFragment) target, dialog, button);
                break;
            }
        }
    }

    @Override
    public void onColorChanged(int color) {
        switch (kind) {
            case 8: {
                CommTemplateColor2Feature self = (CommTemplateColor2Feature) target;
                self.setTemplateColor(color);
                break;
            }
            // Kind 10 hands the color to IconColorFeature.applyIconColor together with the target.
            case 10: {
                IconColorFeature.applyIconColor((IconColorFeature) target, color);
                break;
            }
            case 7: {
                CommTemplateColor1Feature self = (CommTemplateColor1Feature) target;
                // A fully transparent color makes putTwoInts receive an alpha of 0 with the two
                // template keys; any other color gets 255, so a partial alpha such as 128 is
                // passed as 255. Both paths then pass the map to notifyStyle.
                if (Color.alpha(color) == 0) {
                    HashMap<String, Object> data = new HashMap<>();
                    ResponseDialogHandler.putTwoInts(color, data, "template_color_1", 0, "template_color_alpha_1");
                    self.notifyStyle(data);
                } else {
                    HashMap<String, Object> data = new HashMap<>();
                    ResponseDialogHandler.putTwoInts(color, data, "template_color_1", 255, "template_color_alpha_1");
                    self.notifyStyle(data);
                }
                break;
            }
            default: {
                TestActivity.onColorPicked((TestActivity) target, color);
                break;
            }
        }
    }

    @Override
    public void onChildItemClick(int groupIndex, int childIndex) {
        // `kind` is ignored here and the target is always an AlipayMiniAppQuickStartFragment.
        // Indices must be in range.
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

    @Override
    public void onPositionChanged(int index, String letter) {
        switch (kind) {
            case 0: {
                AlipayMiniAppQuickStartFragment self = (AlipayMiniAppQuickStartFragment) target;
                AlipayMiniAppQuickStartFragment.SortAdapter adapter = self.adapter;
                // Each group takes one header row plus its entries
                int scrollY = 0;
                // Example: jumping to index 2 when the first groups hold 3 and 5 entries gives
                // (3+1)+(5+1) = 10, the adapter position of group 2's header. That position is
                // then scrolled to the top with offset 0. index must not exceed the number of
                // groups.
                for (int i = 0; i < index; i++) {
                    scrollY += (adapter.groups.get(i).entries.size() + 1);
                }

                ((LinearLayoutManager) (((ActivityQuickStartFragmentAlipayMiniAppBinding) self.vb).recyclerView.getLayoutManager())).scrollToPositionWithOffset(scrollY, 0);
                break;
            }
            // Any kind other than 0 hands the index to AppListActivity.scrollTo.
            default: {
                AppListActivity.scrollTo((AppListActivity) target, index);
                break;
            }
        }
    }

    /**
     * Ignores kind, casts item to a Role and forwards the pick to RpgChooseGameRoleActivity.
     */
    @Override
    public void onItemClick(Object item, View view, int position) {
        final RpgChooseGameRoleActivity self = (RpgChooseGameRoleActivity) target;
        RpgChooseGameRoleActivity.onRoleSelected(self, view, (GameRoleList.Role) item, position);
    }


    @Override
    public void onItemLongClick(Object item, View view, int position) {
        // Ignores kind. Glide loads the file into the preview image and shows the placeholder
        // until it arrives. The first button is styled as delete and hands the feature and the
        // file to AppPickConfirmListener kind 1. The second button closes the dialog through
        // DialogClickHandler kind 6.
        CommBgPictureFeature self = (CommBgPictureFeature) target;
        File file = (File) item;

        CommViewFeatureBgPictureDialogPreviewBinding binding = CommViewFeatureBgPictureDialogPreviewBinding.inflate(LayoutInflater.from(self.getContext()));
        Glide.with(self.getContext()).load(file)
                .placeholder(R.drawable.ic_tab_background)
                .into(binding.img);


        CommAlertDialog dialog = new CommAlertDialog(self.getContext(), false);
        dialog.setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .setView(binding.getRoot())
                .setFirstBtnStyle(CommAlertDialog.BtnStyle.DELETE)
                .setFirstBtn(R.string.delete, new AppPickConfirmListener(1, self, file))
                .setSecondlyBtn(R.string.close, new DialogClickHandler(6));
        dialog.show();
    }

    @Override
    public void load(ViewState viewState) {
        // Ignores kind; refresh receives the fragment and the view state.
        CheckInDetailFragment.refresh((CheckInDetailFragment) target, viewState);
    }

    @Override
    public void handle(WidgetEvent widgetEvent) throws IOException {
        // target is a String here, passed with the event to submit; any IOException from submit
        // propagates to the caller.
        CheckInBaseWidget.Companion.submit((String) target, widgetEvent);
    }
}
