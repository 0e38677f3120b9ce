/*
 * Forwards a view click according to type. Primary is the receiver and alternative its data. Cases
 * 0 to 2 and 4 to 5 call static handlers. Case 3 opens a colour picker seeded from the feature's
 * style. Any other type ends a widget design session: it saves, reports the widget's serial id to
 * the caller, refreshes that widget and closes the task.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.activity.design.WidgetDesignActivity;
import com.jalnezo.comm.widget.global.base.fragment.CommDesignViewModel;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;
import com.jalnezo.comm.widget.global.feature.AbsCommLaunchFeature;
import com.jalnezo.comm.widget.global.feature.CommTemplateColor0Feature;
import com.jalnezo.comm.widget.sdk.AppWidgetCenter;
import com.jalnezo.widget.check.in.activity.CheckInManagerActivity;
import com.jalnezo.widget.check.in.activity.CheckInItemAdapter;
import com.jalnezo.widget.check.in.data.db.entities.CheckInItem;
import com.jalnezo.widget.random.feature.SetRandomNumFeature;
import com.jalnezo.widget.time.databinding.AppwidgetTimeListActionDialogBinding;
import com.jalnezo.widget.time.fragment.TimeListEditFragment;

public final class ViewActionListener implements View.OnClickListener {
    /**
     * Values 0 to 5 have their own cases. Anything else is read as the WidgetDesignActivity save
     * action.
     */
    public final int type;
    public final Object primary;
    /**
     * Cast per case without checks: for example an AlertDialog for 0, a CheckInItem for 1, a
     * listener for 2 and a JsonParams style for 3 and 4.
     */
    public final Object alternative;

    public ViewActionListener(int type, Object primary, Object alternative) {
        this.type = type;
        this.primary = primary;
        this.alternative = alternative;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                AbsCommLaunchFeature.onOptionClick((AbsCommLaunchFeature) primary, (AlertDialog) this.alternative, view);
                return;
            case 1:
                CheckInItemAdapter.onItemClick((CheckInManagerActivity) primary, (CheckInItem) this.alternative, view);
                return;
            case 2:
                // Case 2 hands the dialog and its button listener to the dialog's own button
                // handler.
                CommAlertDialog.onBtnClick((CommAlertDialog) primary, (CommAlertDialog.OnClickListener) this.alternative, view);
                return;
            case 3:
                {
                    CommTemplateColor0Feature feature = (CommTemplateColor0Feature) primary;
                    JsonParams style = (JsonParams) this.alternative;
                    // The picker starts from the stored template colour (16777215 passed as the
                    // second argument). The chosen colour goes to a ColorPickCallback built with
                    // the feature and 3.
                    new ColorPickerDialog(feature.getContext(), CommTemplateColor0Feature.getTemplateColor(style, 16777215), new ColorPickCallback(feature, 3)).show();
                    return;
                }
            case 4:
                SetRandomNumFeature.onSettingClick((SetRandomNumFeature) primary, (JsonParams) this.alternative, view);
                return;
            case 5:
                TimeListEditFragment.onActionClick((TimeListEditFragment) primary, (AppwidgetTimeListActionDialogBinding) this.alternative, view);
                return;
            default:
                {
                    WidgetDesignActivity activity = (WidgetDesignActivity) primary;
                    // Supplies the serial id used for both the result extra and the widget
                    // refresh.
                    CommDesignViewModel.Data data = (CommDesignViewModel.Data) this.alternative;
                    // The save runs before anything is reported back. The result, RESULT_OK
                    // with the serial id, is set before the task is finished so the caller still
                    // receives it. The widget with that same id is then refreshed.
                    activity.viewModel.saveOrFavorite();
                    Intent intent = new Intent();
                    intent.putExtra("_widget_serial_id", data.widgetSerialId);
                    activity.setResult(Activity.RESULT_OK, intent);
                    AppWidgetCenter.get().notifyWidget(data.widgetSerialId);
                    activity.finishAndRemoveTask();
                    // Finishing does not stop this method, so the success toast is still requested
                    // after finishAndRemoveTask.
                    activity.toast(R.string.save_success);
                    return;
                }
        }
    }
}
