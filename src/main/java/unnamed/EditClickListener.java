package unnamed;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.activity.design.WidgetDesignActivity;
import com.example.raccoon.dialogwidget.app.activity.main.discover.DiscoverFragmentAdapter;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;
import com.jalnezo.comm.widget.global.dialog.EditDialogHolder;
import com.jalnezo.comm.widget.global.feature.AbsCommLaunchFeature;
import com.jalnezo.comm.widget.global.feature.CommChooseWorkTimeFeature;
import com.jalnezo.comm.widget.global.feature.CommTemplateColor1Feature;
import com.jalnezo.comm.widget.global.feature.CommTemplateTextAndDate1Feature;
import com.jalnezo.widget.check.in.activity.CheckInManagerActivity;
import com.jalnezo.widget.check.in.activity.CheckInItemAdapter;
import com.jalnezo.widget.check.in.data.db.entities.CheckInItem;
import com.jalnezo.widget.interesting.databinding.AppwidgetInterestingViewFeatureKaoGongTip1CheckboxItemBinding;
import com.jalnezo.widget.interesting.feature.KaoGongTip10Feature;
import com.jalnezo.widget.interesting.feature.KaoGongTip2Feature;
import com.jalnezo.widget.interesting.feature.KaoGongTip4Feature;
import com.jalnezo.widget.time.feature.LifeDateFeature;
import com.jalnezo.widget.todo.ListTodoWidget;
import com.jalnezo.widget.todo.bean.ToDoItemBean;

import java.util.ArrayList;

public final class EditClickListener implements View.OnClickListener {
    /**
     * Indexes 0 to 13 select explicit cases; any other value runs the reset-confirmation branch
     * with target and extra cast accordingly.
     */
    public final int caseIndex;
    public final Object target;
    public final Object extra;

    public EditClickListener(int caseIndex, Object target, Object extra) {
        this.caseIndex = caseIndex;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(View v) {
        switch (caseIndex) {
            case 0:
                AbsCommLaunchFeature.onFifthOptionClick((AbsCommLaunchFeature) target, (AlertDialog) extra, v);
                break;
            case 1:
                CheckInItemAdapter.onItemClick((CheckInManagerActivity) target,
                        (CheckInItem) extra, v);
                break;
            case 2:
                CommAlertDialog.onFourthButtonClick((CommAlertDialog) target, (CommAlertDialog.OnClickListener) extra, v);
                break;
            case 3:
                CommChooseWorkTimeFeature.onEndTimeClick((CommChooseWorkTimeFeature) target,
                        (JsonParams) extra, v);
                break;
            case 4: {
                EditDialogHolder holder = (EditDialogHolder) target;
                DialogPair pair = (DialogPair) extra;
                Button secondlyBtn = holder.binding.secondlyBtn;
                // The pair holds the input dialog holder as first and the widget editor as second,
                // and the casts rely on that order.
                WidgetEditor editor = (WidgetEditor) pair.second;
                EditDialogHolder inputHolder = (EditDialogHolder) pair.first;
                String text = inputHolder.binding.txtEt.getText().toString();
                ArrayList<ToDoItemBean> list = new ArrayList<>();
                // one todo item per non-empty line
                String[] lines = text.split("\n");
                // split drops trailing empty strings, and blank lines are skipped. For example,
                // "a\n\nb\n" yields two items. A line of only spaces is not empty, so it still
                // becomes an item.
                for (String line : lines) {
                    if (!TextUtils.isEmpty(line)) {
                        ToDoItemBean bean = new ToDoItemBean();
                        bean.setTitle(line);
                        bean.setId(IdGenerator.newId());
                        // Each item gets its own timestamp, read as the loop reaches it.
                        bean.setCreateTime(System.currentTimeMillis());
                        list.add(bean);
                    }
                }
                // With no items, or more than 30 items, the editor only shows a toast and the
                // dialog stays open. For example, 31 lines save nothing at all; 1 to 30 lines are
                // saved as one batch.
                if (list.size() == 0) {
                    editor.toast(R.string.please_input_context);
                } else if (list.size() > 30) {
                    editor.toast(R.string.appwidget_todo_multiline_max_tips);
                } else {
                    // The items are inserted before the widget is notified, so the refresh can see
                    // them. The input dialog is closed last, and only on success.
                    ListTodoWidget.TodoStoreTool.insert(editor.getWidgetStore(), list);
                    editor.toast(R.string.save_success);
                    editor.notifyWidget();
                    inputHolder.dialog.dismiss();
                }
                break;
            }
            case 5: {
                CommTemplateColor1Feature feature = (CommTemplateColor1Feature) target;
                JsonParams store = (JsonParams) extra;
                // The picker opens on the color read from the store, and the chosen color goes
                // back to the feature through ColorChangeDispatcher with kind 3.
                new ColorPickerDialog(feature.getContext(), CommTemplateColor1Feature.getColor(store, 16777215),
                        new ColorChangeDispatcher(feature, 3)).show();
                break;
            }
            case 6: {
                CommTemplateTextAndDate1Feature feature = (CommTemplateTextAndDate1Feature) target;
                JsonParams store = (JsonParams) extra;
                CommAlertDialog dialog = new CommAlertDialog(feature.getContext(), true);
                dialog.setCancelable(true);
                dialog.setCanceledOnTouchOutside(true);
                dialog.setTitle(R.string.edit_text);
                dialog.showEditText(true);
                dialog.getEditText().setHint(feature.hint);
                // The edit box is prefilled with the text stored under "template_t_a_d_text_1", so
                // reopening the dialog shows the last saved value.
                dialog.getEditText().setText(
                        store.get(feature.defaultText, String.class, "template_t_a_d_text_1"));
                dialog.setFirstBtn(R.string.cancel, new DismissOnlyClick());
                // The confirm listener is given the dialog itself so it can read the edited text
                // when Done is pressed.
                dialog.setSecondlyBtn(R.string.done, new EditConfirmListener(2, feature, dialog));
                dialog.show();
                // The keyboard is requested after show(), once the edit text belongs to a
                // displayed window.
                InputMethodHelper.showSoftInput(dialog.getEditText());
                break;
            }
            case 7:
                DiscoverFragmentAdapter.onGroupClick((DiscoverFragmentAdapter) target,
                        (DiscoverFragmentAdapter.GroupBean) extra, v);
                break;
            case 8:
                WidgetGroupAdapter.onItemClick((WidgetGroupAdapter) target, (RecyclerView.ViewHolder) extra, v);
                break;
            case 9:
                KaoGongTip10Feature.onCheckBoxItemClick((KaoGongTip10Feature) target,
                        (AppwidgetInterestingViewFeatureKaoGongTip1CheckboxItemBinding) extra, v);
                break;
            case 10:
                KaoGongTip2Feature.onCheckBoxItemClick((KaoGongTip2Feature) target,
                        (AppwidgetInterestingViewFeatureKaoGongTip1CheckboxItemBinding) extra, v);
                break;
            case 11:
                KaoGongTip4Feature.onCheckBoxClick((CheckBox) target, (KaoGongTip4Feature) extra, v);
                break;
            case 12:
                LifeDateFeature.onDateClick((LifeDateFeature) target, (JsonParams) extra, v);
                break;
            case 13:
                // Opens url with ACTION_VIEW and then closes the hosting activity; if no app can
                // handle the Intent, startActivity throws and finish is never reached.
                BaseFragment baseFragment = (BaseFragment) target;
                final String url = (String) extra;
                {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    baseFragment.startActivity(intent);
                    // getActivity() is null once the fragment is detached; in that case the URL is
                    // still launched but nothing is finished.
                    if (baseFragment.getActivity() != null) {
                        baseFragment.getActivity().finish();
                    }
                }
                break;
            default:
                /**
                 * 恢复桌面配置
                 */
                {
                    WidgetDesignActivity wdActivity = (WidgetDesignActivity) target;
                    PopupWindow popupWindow = (PopupWindow) extra;
                    // The popup menu is closed before the confirmation appears. The reset itself
                    // runs only from the second button, through ActivityActionHandler with kind
                    // 13.
                    popupWindow.dismiss();
                    CommAlertDialog ad = new CommAlertDialog(wdActivity, false);
                    ad.setTitle(R.string.reset_widget_config)
                            .setMessage(R.string.reset_widget_config_tip)
                            .setFirstBtnText(R.string.cancel)
                            .setFirstBtnOnClickEvent(new DialogClickHandler(16))
                            .setSecondlyBtnText(R.string.reset)
                            .setSecondlyBtnOnClickEvent(new ActivityActionHandler(wdActivity, 13))
                            .show();
                }
                break;
        }
    }
}
