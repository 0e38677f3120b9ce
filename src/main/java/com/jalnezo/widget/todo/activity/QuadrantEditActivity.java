package com.jalnezo.widget.todo.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.base.BaseAppActivity;
import com.jalnezo.comm.widget.sdk.AppWidgetCenter;
import com.jalnezo.widget.todo.db.WidgetTodoDatabase;
import com.jalnezo.widget.todo.db.entities.ToDoItem;

import java.util.Calendar;

import unnamed.TodoListAdapter;

/**
 * Today's todos of one quadrant widget (extra "serial_id"): add a todo to a quadrant, tick it off.
 */
public class QuadrantEditActivity extends BaseAppActivity {
    public String serialId;
    public long calendarTime;
    public TodoListAdapter adapter;
    public EditText titleEt;

    /** Start of today in ms: todos are kept per day. */
    public static long today() {
        // Calendar.getInstance uses the device's time zone, so the result is local midnight:
        // 15:42:07.123 becomes 00:00:00.000 of the same date. Rows are matched on this exact
        // value.
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.todo_quadrant_edit);
        serialId = getIntent().getStringExtra("serial_id");
        // A missing extra becomes the empty string, so inserts and queries still carry a non-null
        // serial_id, which the column requires.
        if (serialId == null) serialId = "";
        calendarTime = today();
        LinearLayout root = column();
        titleEt = new EditText(this);
        titleEt.setHint(R.string.please_input_context);
        root.addView(titleEt);
        LinearLayout buttons = new LinearLayout(this);
        for (int q = 0; q < 4; q++) {
            // Copied into a final local so each lambda keeps its own quadrant. The button text is
            // 1-based (+Q1 to +Q4), while 0 to 3 is stored.
            final int quadrant = q;
            Button add = new Button(this);
            add.setText("+Q" + (q + 1));
            add.setOnClickListener(v -> addTodo(quadrant));
            // Zero width with weight 1 splits the row evenly among the four buttons.
            buttons.addView(add, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        root.addView(buttons);
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new TodoListAdapter(serialId);
        adapter.reload(calendarTime, serialId);
        list.setAdapter(adapter);
        root.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        setContentView(root);
    }

    public void addTodo(int quadrant) {
        String title = titleEt.getText().toString().trim();
        // The title is trimmed first, so blank input stops here with a hint toast and nothing is
        // stored.
        if (TextUtils.isEmpty(title)) {
            toast(R.string.please_input_context);
            return;
        }
        ToDoItem item = new ToDoItem();
        item.serialId = serialId;
        item.calendarTime = calendarTime;
        item.quadrant = quadrant;
        item.title = title;
        // insert runs on the calling thread, here the main thread, and fills item.id.
        WidgetTodoDatabase.getInstance().toDoItemDao().insert(item);
        titleEt.setText("");
        // Reload comes before notifyDataSetChanged so the list shows the new row in quadrant
        // order. notifyWidget then redraws the home-screen widget.
        adapter.reload(calendarTime, serialId);
        adapter.notifyDataSetChanged();
        AppWidgetCenter.get().notifyWidget(serialId);
    }
}
