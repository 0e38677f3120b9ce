package unnamed;

import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnezo.widget.todo.db.WidgetTodoDatabase;
import com.jalnezo.widget.todo.db.entities.ToDoItem;

import java.util.ArrayList;
import java.util.List;

/** The todos of one quadrant widget for one day; ticking a row saves it (SwitchClickListener 2). */
public class TodoListAdapter extends RecyclerView.Adapter<TodoListAdapter.Holder> {
    /** The serial id of the widget refreshed after a change. */
    public final String widgetId;
    private final List<ToDoItem> items = new ArrayList<>();

    public TodoListAdapter(String widgetId) {
        this.widgetId = widgetId;
    }

    /**
     * reload does not notify the adapter, so the caller must call a notify method before the new
     * rows show.
     */
    public void reload(long calendarTime, String serialId) {
        items.clear();
        items.addAll(WidgetTodoDatabase.getInstance().toDoItemDao().query(calendarTime, serialId));
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(new CheckBox(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        ToDoItem item = items.get(position);
        // Quadrants are stored from 0, so quadrant 0 with the title "Buy" reads "Q1  Buy".
        holder.box.setText("Q" + (item.quadrant + 1) + "  " + item.title);
        holder.box.setChecked(item.done);
        // A CheckBox toggles before its click listener runs, so item.done already holds the new
        // state when SwitchClickListener sees the tap.
        holder.box.setOnCheckedChangeListener((b, checked) -> item.done = checked);
        holder.box.setOnClickListener(new SwitchClickListener(2, this, item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final CheckBox box;

        Holder(CheckBox box) {
            super(box);
            this.box = box;
        }
    }
}
