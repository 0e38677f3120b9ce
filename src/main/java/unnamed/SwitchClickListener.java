package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.CheckBox;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.activity.main.favorite.FavoriteFragmentAdapter;
import com.jalnezo.comm.widget.global.activity.AppListActivity;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;
import com.jalnezo.comm.widget.global.feature.AbsCommLaunchFeature;
import com.jalnezo.comm.widget.sdk.AppWidgetCenter;
import com.jalnezo.comm.widget.sdk.WidgetInfo;
import com.jalnezo.widget.interesting.feature.KaoGongTip1Feature;
import com.jalnezo.widget.interesting.fragment.HotWordManageAdapter;
import com.jalnezo.widget.system.panel.feat.DynamicIslandEmojiFeature;
import com.jalnezo.widget.time.databinding.AppwidgetTimeListActionDialogBinding;
import com.jalnezo.widget.time.fragment.TimeListAddFragment;
import com.jalnezo.widget.todo.db.WidgetTodoDatabase;
import com.jalnezo.widget.todo.db.entities.ToDoItem;

public final class SwitchClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final Object target;
    public final Object extra;

    public SwitchClickListener(int caseIndex, Object target, Object extra) {
        this.caseIndex = caseIndex;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(View v) {
        switch (caseIndex) {
            case 0:
                AbsCommLaunchFeature.onFirstOptionClick((AbsCommLaunchFeature) target, (AlertDialog) extra, v);
                break;
            case 1: {
                AppListActivity.AppAdapter adapter = (AppListActivity.AppAdapter) target;
                AppListActivity.AppInfo app = (AppListActivity.AppInfo) extra;
                Context context = adapter.activity;
                // The dialog title is the app name. The confirm button passes the context and app
                // to ConfirmClickDispatcher with kind 0, which is a different kind from the
                // music-app picker's.
                CommAlertDialog dialog = new CommAlertDialog(context, false).setTitle(app.name);
                String format = context.getString(R.string.sure_pick_app_format);
                // Bold is applied to the message view that the chain returns after show().
                dialog.setMessage(String.format(format, app.name)).setCancelable(true).setCanceledOnTouchOutside(true)
                        .setSecondlyBtn(R.string.done, new ConfirmClickDispatcher(0, context, app)).show()
                        .getMsgTextView().setTypeface(null, Typeface.BOLD);
                break;
            }
            case 2: {
                TodoListAdapter adapter = (TodoListAdapter) target;
                ToDoItem item = (ToDoItem) extra;
                // The item is written to the database first, so reload reads the saved state. The
                // adapter is redrawn next, and the widget identified by adapter.widgetId is told
                // to update last.
                WidgetTodoDatabase.getInstance().toDoItemDao().update(item);
                adapter.reload(item.calendarTime, item.serialId);
                adapter.notifyDataSetChanged();
                AppWidgetCenter.get().notifyWidget(adapter.widgetId);
                break;
            }
            case 3:
                // Here target is the settings store and extra is the feature, the reverse of most
                // cases.
                DynamicIslandEmojiFeature.onEmojiClick((JsonParams) target, (DynamicIslandEmojiFeature) extra, v);
                break;
            case 4:
                FavoriteFragmentAdapter.onItemClick((FavoriteFragmentAdapter) target, (WidgetInfo) extra, v);
                break;
            case 5:
                HotWordManageAdapter.ViewHolder.onItemClick((HotWordManageAdapter) target, (HotWordItem) extra, v);
                break;
            case 6:
                KaoGongTip1Feature.onCheckBoxClick((CheckBox) target, (KaoGongTip1Feature) extra, v);
                break;
            default:
                TimeListAddFragment.onActionClick((TimeListAddFragment) target,
                        (AppwidgetTimeListActionDialogBinding) extra, v);
                break;
        }
    }
}
