/*
 * Delete button handler: it removes the bean's id from the fragment's widget store, refreshes the
 * widget, then dismisses the dialog given at construction.
 */
package unnamed;

import android.view.View;

import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;
import com.jalnezo.widget.todo.ListTodoWidget;
import com.jalnezo.widget.todo.bean.ToDoItemBean;

/** Deletes the edited todo, refreshes the widget and closes the dialog. */
public final class TodoDeleteListener implements CommAlertDialog.OnClickListener {
    public final TodoEditFragment fragment;
    public final ToDoItemBean bean;
    public final CommAlertDialog dialog;

    public TodoDeleteListener(TodoEditFragment fragment, ToDoItemBean bean, CommAlertDialog dialog) {
        this.fragment = fragment;
        this.bean = bean;
        this.dialog = dialog;
    }

    @Override
    public void onClick(CommAlertDialog d, View v) {
        // Deleting before notifyWidget makes the refresh see the store without the item. The
        // dialog passed to onClick is ignored.
        ListTodoWidget.TodoStoreTool.delete(fragment.getWidgetStore(), bean.getId());
        fragment.notifyWidget();
        dialog.dismiss();
    }
}
