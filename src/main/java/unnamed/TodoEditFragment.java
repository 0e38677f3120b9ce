/*
 * Edit screen for one to-do item of a widget. The item id from the extras is looked up in the
 * widget's data store, and the item is shown in a dialog whose buttons delete or edit it, with a
 * copy button in the content. If the item is missing, a toast appears and the whole task is
 * closed.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;
import com.jalnezo.widget.todo.ListTodoWidget;
import com.jalnezo.widget.todo.bean.ToDoItemBean;
import com.jalnezo.widget.todo.databinding.AppwidgetTodoViewEditTodoBinding;

public class TodoEditFragment extends BaseWidgetDialogFragment {
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        String id = getExtras().get("", String.class, "id");
        ToDoItemBean bean = ListTodoWidget.TodoStoreTool.findById(getWidgetStore(), id);
        // finishAndRemoveTask closes the activity and drops it from recents, since there is
        // nothing to edit.
        if (bean == null) {
            toast(R.string.data_exception);
            getActivity().finishAndRemoveTask();
        } else {
            final CommAlertDialog dialog = new CommAlertDialog(getContext(), false);
            AppwidgetTodoViewEditTodoBinding vb = AppwidgetTodoViewEditTodoBinding.inflate(LayoutInflater.from(getContext()));
            vb.txtEt.setText(bean.getTitle());
            vb.txtEt.setSingleLine(true);
            vb.txtEt.setMaxLines(1);
            // 复制功能
            vb.copy.setOnClickListener(new WidgetClickListener(11, this, vb));

            dialog.setCancelable(true)
                    .setCanceledOnTouchOutside(true)
                    .setTitle(R.string.edit_todo)
                    .setView(vb.getRoot())
                    .setOnDismissListener(new DialogDismissListener(this, 2))
                    .setFirstBtnStyle(CommAlertDialog.BtnStyle.DELETE)
                    .setFirstBtn(R.string.delete, new TodoDeleteListener(this, bean, dialog))
                    .setSecondlyBtn(R.string.edit, new TodoEditListener(this, vb, bean, dialog)).show();
        }
        // The fragment's own view is empty; everything visible lives in the dialog, which is shown
        // while the view is being created.
        return new View(getContext());
    }
}
