/*
 * Save button handler. It checks the typed title, writes it into the bean, updates the store and
 * toasts success. It then refreshes the widget and dismisses the dialog given at construction.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;
import com.jalnezo.widget.todo.ListTodoWidget;
import com.jalnezo.widget.todo.bean.ToDoItemBean;
import com.jalnezo.widget.todo.databinding.AppwidgetTodoViewEditTodoBinding;

/** Saves the edited title of a todo (an empty title is refused), refreshes the widget and closes. */
public final class TodoEditListener implements CommAlertDialog.OnClickListener {
    public final TodoEditFragment fragment;
    public final AppwidgetTodoViewEditTodoBinding vb;
    public final ToDoItemBean bean;
    public final CommAlertDialog dialog;

    public TodoEditListener(TodoEditFragment fragment, AppwidgetTodoViewEditTodoBinding vb, ToDoItemBean bean, CommAlertDialog dialog) {
        this.fragment = fragment;
        this.vb = vb;
        this.bean = bean;
        this.dialog = dialog;
    }

    @Override
    public void onClick(CommAlertDialog d, View v) {
        String title = vb.txtEt.getText().toString();
        // Only the check trims: "   " is refused and the dialog stays open, while "  buy milk " is
        // saved with its spaces.
        if (TextUtils.isEmpty(title.trim())) {
            fragment.toast(R.string.please_input_context);
            return;
        }
        bean.setTitle(title);
        // The store is updated before notifyWidget, so the refresh shows the new title.
        ListTodoWidget.TodoStoreTool.update(fragment.getWidgetStore(), bean);
        fragment.toast(R.string.save_success);
        fragment.notifyWidget();
        dialog.dismiss();
    }
}
