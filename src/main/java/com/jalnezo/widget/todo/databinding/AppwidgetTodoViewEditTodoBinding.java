/*
 * Gives field access to the views of the appwidget_todo_view_edit_todo layout. inflate builds the
 * layout, and the constructor looks up the txt_et field and the copy view once so callers reach
 * them directly.
 */
package com.jalnezo.widget.todo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.example.raccoon.dialogwidget.R;

/** View binding for layout appwidget_todo_view_edit_todo. */
public final class AppwidgetTodoViewEditTodoBinding {
    private final LinearLayout rootView;
    public final EditText txtEt;
    public final View copy;

    private AppwidgetTodoViewEditTodoBinding(LinearLayout rootView) {
        this.rootView = rootView;
        txtEt = rootView.findViewById(R.id.txt_et);
        copy = rootView.findViewById(R.id.copy);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static AppwidgetTodoViewEditTodoBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent, so the root's XML layout params are not applied. The cast
        // requires the root to be a LinearLayout.
        return new AppwidgetTodoViewEditTodoBinding((LinearLayout) inflater.inflate(R.layout.appwidget_todo_view_edit_todo, null, false));
    }
}
