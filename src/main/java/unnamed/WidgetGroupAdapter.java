/*
 * Flattens a two-level list of groups into RecyclerView rows: each group becomes a bold header row
 * (view type 0) followed by one row per child (view type 1). Subclasses supply only counts and
 * titles. locate maps a flat position back to a group and a child, and getItemViewType, binding
 * and click handling all depend on it.
 */
package unnamed;

import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.raccoon.dialogwidget.app.view.SimpleViewHolder;
import com.example.raccoon.dialogwidget.app.view.WordPoolLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.function.IntConsumer;

/**
 * A list of groups, each a header row followed by its child rows. A child row's click goes
 * through EditClickListener 8 to {@link #onItemClick}, which tells the listener its group and
 * child index.
 */
public abstract class WidgetGroupAdapter extends RecyclerView.Adapter<SimpleViewHolder> {
    public interface ItemClickListener {
        void onChildItemClick(int groupIndex, int childIndex);
    }

    /**
     * Set by the subclass, and while it is null, child clicks are ignored.
     */
    public ItemClickListener listener;

    public abstract int getGroupCount();

    public abstract int getChildCount(int groupIndex);

    public abstract CharSequence getGroupTitle(int groupIndex);

    public abstract CharSequence getChildTitle(int groupIndex, int childIndex);

    /** {group, child} of an adapter position; child is -1 for a header row. */
    public int[] locate(int position) {
        // Walks the groups, taking off one row for each header and then that group's child count,
        // in O(groups) time for every call. For example, groups of 2 and 3 children give rows 0 as
        // header of group 0, 1-2 as its children, 3 as header of group 1 ({1,-1}) and 4 as its
        // first child ({1,0}). Positions past the end give {-1,-1}.
        int pos = position;
        for (int g = 0; g < getGroupCount(); g++) {
            if (pos == 0) return new int[]{g, -1};
            pos--;
            int n = getChildCount(g);
            if (pos < n) return new int[]{g, pos};
            pos -= n;
        }
        return new int[]{-1, -1};
    }

    public static void onItemClick(WidgetGroupAdapter adapter, RecyclerView.ViewHolder holder, View v) {
        // While a row is being removed, getBindingAdapterPosition returns NO_POSITION (-1), and
        // locate then returns a negative child index. The checks below reject that, along with
        // header rows and an empty adapter.
        int[] gc = adapter.locate(holder.getBindingAdapterPosition());
        if (gc[0] >= 0 && gc[1] >= 0 && adapter.listener != null) {
            adapter.listener.onChildItemClick(gc[0], gc[1]);
        }
    }

    /** A side bar of the group titles over root's end; a tap on one scrolls to its group. */
    public void indexBar(FrameLayout root, IntConsumer scrollToGroup) {
        // Titles are captured once here, so the bar does not follow later changes to the groups.
        List<String> titles = new ArrayList<>();
        for (int g = 0; g < getGroupCount(); g++) titles.add(getGroupTitle(g).toString());
        WordPoolLayout bar = new WordPoolLayout(root.getContext());
        bar.setOrientation(LinearLayout.VERTICAL);
        bar.setWords(titles);
        // A tapped title is mapped back through indexOf, so if two groups share a title the first
        // one wins.
        bar.onWordClickListener = title -> scrollToGroup.accept(titles.indexOf(title));
        // Added as a wrap-content overlay with END gravity, so it sits on top of the content at
        // root's end edge.
        root.addView(bar, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.END));
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 marks headers and 1 marks children, and onCreateViewHolder relies on exactly
        // these values.
        return locate(position)[1] < 0 ? 0 : 1;
    }

    @Override
    public SimpleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView tv = SimpleViewHolder.textRow(parent);
        if (viewType == 0) tv.setTypeface(null, Typeface.BOLD);
        SimpleViewHolder holder = new SimpleViewHolder(tv);
        // Header rows get no listener, so tapping them does nothing.
        if (viewType == 1) tv.setOnClickListener(new EditClickListener(8, this, holder));
        return holder;
    }

    @Override
    public void onBindViewHolder(SimpleViewHolder holder, int position) {
        // Binding is done by text only, with the group title for header rows and the child title
        // otherwise.
        int[] gc = locate(position);
        ((TextView) holder.itemView).setText(gc[1] < 0 ? getGroupTitle(gc[0]) : getChildTitle(gc[0], gc[1]));
    }

    @Override
    public int getItemCount() {
        // Each group adds its children plus one header row; for example, groups of 2 and 3 give 7
        // rows.
        int n = 0;
        for (int g = 0; g < getGroupCount(); g++) n += getChildCount(g) + 1;
        return n;
    }
}
