package com.jalnezo.widget.todo;

import android.view.View;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.example.raccoon.dialogwidget.app.data.WidgetCatalog;
import com.jalnezo.comm.widget.sdk.AppWidgetCenter;
import com.jalnezo.comm.widget.sdk.PlainWidget;
import com.jalnezo.comm.widget.sdk.SDKWidget;
import com.jalnezo.widget.todo.bean.ToDoItemBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.TodoEditFragment;
import unnamed.WidgetDataStore;
import unnamed.WidgetEditor;
import unnamed.WidgetRenderParams;

/** The list-todo widget. Its todos are kept as JSON in the widget's own data store. */
public final class ListTodoWidget implements SDKWidget {
    /** Its todos, one a line: a tap edits one (TodoEditFragment), "+" adds (WidgetEditor). */
    @Override
    public View onDesignPreviewView(WidgetRenderParams params) {
        List<Object> parts = new ArrayList<>();
        for (ToDoItemBean bean : TodoStoreTool.getAll(AppWidgetCenter.get().getDataStore().getStore(params.widgetId))) {
            parts.add("□ " + bean.getTitle());
            parts.add(PlainWidget.open(params, TodoEditFragment.class, "{\"id\":\"" + bean.getId() + "\"}"));
        }
        parts.add("+");
        parts.add(WidgetEditor.class);
        return PlainWidget.text(params, parts.size() > 2 ? "" : WidgetCatalog.title(this), parts.toArray());
    }

    public static final class TodoStoreTool {
        static final String KEY = "todo_list";
        private static final Gson GSON = new Gson();

        private TodoStoreTool() {
        }

        /**
         * A missing key reads as "[]" and gives an empty list. Gson returns null for a JSON null,
         * which also becomes a fresh empty list, so callers can always add to the result.
         */
        public static List<ToDoItemBean> getAll(WidgetDataStore store) {
            List<ToDoItemBean> list = GSON.fromJson(store.get(KEY, "[]"), new TypeToken<List<ToDoItemBean>>() {
            }.getType());
            return list == null ? new ArrayList<>() : list;
        }

        private static void save(WidgetDataStore store, List<ToDoItemBean> list) {
            store.put(KEY, GSON.toJson(list));
        }

        /** The todo with this id, or null. */
        public static ToDoItemBean findById(WidgetDataStore store, String id) {
            if (store == null || id == null) return null;
            for (ToDoItemBean bean : getAll(store)) {
                if (id.equals(bean.getId())) return bean;
            }
            return null;
        }

        /** Adds the todos in front of the list, keeping their order. */
        public static void insert(WidgetDataStore store, ArrayList<ToDoItemBean> items) {
            List<ToDoItemBean> list = getAll(store);
            // Index 0 puts the new items before the old ones, in their own order: stored [A] with
            // items [X, Y] gives [X, Y, A].
            list.addAll(0, items);
            save(store, list);
        }

        /** Replaces the stored todo that has the same id. */
        public static void update(WidgetDataStore store, ToDoItemBean bean) {
            List<ToDoItemBean> list = getAll(store);
            for (int i = 0; i < list.size(); i++) {
                // There is no break, so every entry with that id is replaced. If none matches, the
                // list is saved back unchanged.
                if (list.get(i).getId().equals(bean.getId())) list.set(i, bean);
            }
            save(store, list);
        }

        public static void delete(WidgetDataStore store, String id) {
            List<ToDoItemBean> list = getAll(store);
            // Removes every entry with the id. An unknown id rewrites the list as it was.
            list.removeIf(b -> id.equals(b.getId()));
            save(store, list);
        }
    }
}
