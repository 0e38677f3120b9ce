package com.jalnezo.widget.todo.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.jalnezo.widget.todo.db.entities.ToDoItem;
import com.xxxlin.core.BaseApplication;

import java.util.ArrayList;
import java.util.List;

/** SQLite store of the quadrant widgets' todos. */
public final class WidgetTodoDatabase extends SQLiteOpenHelper {
    private static WidgetTodoDatabase instance;
    private final ToDoItemDao dao = new ToDoItemDao();

    private WidgetTodoDatabase(Context context) {
        super(context, "widget_todo.db", null, 1);
    }

    public static synchronized WidgetTodoDatabase getInstance() {
        // Created on first use from BaseApplication.get(), so Application.onCreate must already
        // have set the instance. synchronized keeps two threads from creating two helpers.
        if (instance == null) instance = new WidgetTodoDatabase(BaseApplication.get());
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // done holds 0 or 1 because SQLite has no boolean. calendar_time holds the start-of-day
        // milliseconds that query matches exactly.
        db.execSQL("CREATE TABLE todo (id INTEGER PRIMARY KEY AUTOINCREMENT, serial_id TEXT NOT NULL,"
                + " calendar_time INTEGER NOT NULL, quadrant INTEGER NOT NULL, title TEXT, done INTEGER NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public ToDoItemDao toDoItemDao() {
        return dao;
    }

    public final class ToDoItemDao {
        /**
         * Shared by insert and update. id is left out, so SQLite assigns it on insert and update
         * never changes it.
         */
        private ContentValues values(ToDoItem item) {
            ContentValues v = new ContentValues();
            v.put("serial_id", item.serialId);
            v.put("calendar_time", item.calendarTime);
            v.put("quadrant", item.quadrant);
            v.put("title", item.title);
            v.put("done", item.done ? 1 : 0);
            return v;
        }

        public long insert(ToDoItem item) {
            // SQLiteDatabase.insert returns the new row id, or -1 on failure, and that value is
            // written back into item.id.
            item.id = getWritableDatabase().insert("todo", null, values(item));
            return item.id;
        }

        public int update(ToDoItem item) {
            // Returns the number of changed rows, which is 0 when no row has item.id.
            return getWritableDatabase().update("todo", values(item), "id=?", new String[]{String.valueOf(item.id)});
        }

        public int delete(ToDoItem item) {
            return getWritableDatabase().delete("todo", "id=?", new String[]{String.valueOf(item.id)});
        }

        /** The todos of one widget for one day, by quadrant then age. */
        public List<ToDoItem> query(long calendarTime, String serialId) {
            List<ToDoItem> list = new ArrayList<>();
            try (Cursor c = getReadableDatabase().query("todo", null, "calendar_time=? AND serial_id=?",
                    new String[]{String.valueOf(calendarTime), serialId}, null, null, "quadrant, id")) {
                while (c.moveToNext()) {
                    ToDoItem item = new ToDoItem();
                    item.id = c.getLong(c.getColumnIndexOrThrow("id"));
                    item.serialId = c.getString(c.getColumnIndexOrThrow("serial_id"));
                    item.calendarTime = c.getLong(c.getColumnIndexOrThrow("calendar_time"));
                    item.quadrant = c.getInt(c.getColumnIndexOrThrow("quadrant"));
                    item.title = c.getString(c.getColumnIndexOrThrow("title"));
                    // Any non-zero value reads as true.
                    item.done = c.getInt(c.getColumnIndexOrThrow("done")) != 0;
                    list.add(item);
                }
            }
            return list;
        }
    }
}
