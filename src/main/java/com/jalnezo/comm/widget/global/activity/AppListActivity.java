/*
 * Builds the app picker screen in code: a search box above a row made of a RecyclerView and a
 * vertical letter bar. Each search action and onCreate call reload, which asks
 * ActionCallbackRouter to load and passes a SectionSink. The sink's onNext hands the list to
 * showSections. showSections stores it in sections, feeds the adapter and rebuilds one letter view
 * per section. scrollTo turns a section index into an adapter position using the same
 * header-plus-items layout that AppAdapter.setSections builds, so the two must stay in step.
 */
package com.jalnezo.comm.widget.global.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.view.SimpleViewHolder;
import com.jalnezo.comm.widget.global.base.BaseAppActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActionCallbackRouter;
import unnamed.SwitchClickListener;
import unnamed.ValueCallbackRouter;
import unnamed.ViewState;

/**
 * Lists the launcher apps in letter sections with a search box and a letter index. A tapped app
 * is confirmed in a dialog and returned as the "pkg" and "name" extras of an OK result.
 */
public class AppListActivity extends BaseAppActivity {
    /**
     * Trimmed search text; changed only by the search box's editor action, and empty until then.
     */
    public String keyword = "";
    /**
     * The list last passed to showSections. scrollTo counts rows from it, so it must match what
     * the adapter shows.
     */
    public final List<Section> sections = new ArrayList<>();
    public RecyclerView recyclerView;
    public AppAdapter adapter;
    public LinearLayout letterBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = column();
        EditText search = new EditText(this);
        search.setSingleLine(true);
        search.setHint(R.string.f_search);
        search.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        // actionId is ignored, so any editor action from the box reloads. Returning true consumes
        // the action.
        search.setOnEditorActionListener((v, actionId, event) -> {
            keyword = v.getText().toString().trim();
            reload();
            return true;
        });
        root.addView(search);
        LinearLayout body = new LinearLayout(this);
        recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AppAdapter(this);
        recyclerView.setAdapter(adapter);
        // Width 0 with weight 1 lets the list take all width the letter bar leaves.
        body.addView(recyclerView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        letterBar = column();
        body.addView(letterBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Height 0 with weight 1 makes the list row fill the space below the search box.
        root.addView(body, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        // First load, with the empty keyword.
        reload();
    }

    /** Loads the apps matching {@link #keyword} through ActionCallbackRouter.load. */
    public void reload() {
        // A new router and sink are made per call. Results arrive through SectionSink.onNext into
        // showSections.
        new ActionCallbackRouter(this, 0).load(new SectionSink(this));
    }

    @SuppressWarnings("unchecked")
    void showSections(List<Section> list) {
        sections.clear();
        sections.addAll(list);
        // The adapter flattens the sections into header and item rows.
        adapter.setSections(sections);
        letterBar.removeAllViews();
        // One router is shared by every letter view built in this pass.
        ValueCallbackRouter router = new ValueCallbackRouter(this, 1);
        for (int i = 0; i < sections.size(); i++) {
            final int index = i;
            final String letter = String.valueOf(sections.get(i).letter);
            TextView tv = new TextView(this);
            tv.setText(letter);
            tv.setPadding(12, 2, 12, 2);
            // index is captured when the view is built. This is correct only because the whole bar
            // is rebuilt on every showSections call.
            tv.setOnClickListener(v -> router.onPositionChanged(index, letter));
            letterBar.addView(tv);
        }
    }

    /** Scrolls so that section {@code index} is at the top: each earlier section is a header plus its items. */
    public static void scrollTo(AppListActivity activity, int index) {
        // Each earlier section takes one header row plus its items. For item counts 3 and 5, index
        // 2 gives (3+1)+(5+1)=10, the header row of the third section.
        int pos = 0;
        // The loop stops at the section count, so a larger index adds no rows beyond the last
        // section.
        for (int i = 0; i < index && i < activity.sections.size(); i++) {
            pos += activity.sections.get(i).items.size() + 1;
        }
        ((LinearLayoutManager) activity.recyclerView.getLayoutManager()).scrollToPositionWithOffset(pos, 0);
    }

    /** Receives the loaded sections. */
    static final class SectionSink implements ViewState {
        final AppListActivity activity;

        SectionSink(AppListActivity activity) {
            this.activity = activity;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onNext(Object value) {
            // The cast is unchecked; elements are only cast to Section when they are read.
            activity.showSections((List<Section>) value);
        }
    }

    /** One app row as loaded: label and package may carry the keyword highlight. */
    public static class AppItem {
        public CharSequence label;
        public CharSequence pkg;
        public char initial;
    }

    /** The apps of one index letter. */
    public static class Section {
        public char letter;
        public List<AppItem> items;
    }

    /** The app handed to the confirm dialog. */
    public static class AppInfo {
        public final String name;
        public final String pkg;

        public AppInfo(String name, String pkg) {
            this.name = name;
            this.pkg = pkg;
        }
    }

    /** Section headers and app rows; a row opens the confirm dialog (SwitchClickListener 1). */
    public static class AppAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public final AppListActivity activity;
        private final List<Object> rows = new ArrayList<>();

        public AppAdapter(AppListActivity activity) {
            this.activity = activity;
        }

        /**
         * Rows are each Section followed by its AppItems, in list order. scrollTo's position
         * arithmetic depends on exactly this layout.
         */
        public void setSections(List<Section> sections) {
            rows.clear();
            for (Section s : sections) {
                rows.add(s);
                rows.addAll(s.items);
            }
            notifyDataSetChanged();
        }

        @Override
        public int getItemViewType(int position) {
            // View type 0 is a section header and 1 is an app row. onCreateViewHolder styles by
            // this type.
            return rows.get(position) instanceof Section ? 0 : 1;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView tv = SimpleViewHolder.textRow(parent);
            tv.setGravity(Gravity.CENTER_VERTICAL);
            // Only headers are bold. Holders are recycled per view type, so the bold typeface
            // never reaches an app row.
            if (viewType == 0) tv.setTypeface(null, Typeface.BOLD);
            return new SimpleViewHolder(tv);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            TextView tv = (TextView) holder.itemView;
            Object row = rows.get(position);
            if (row instanceof Section) {
                tv.setText(String.valueOf(((Section) row).letter));
                tv.setOnClickListener(null);
            } else {
                AppItem item = (AppItem) row;
                tv.setText(item.label);
                // append keeps label and pkg as CharSequence. Joining them with + would convert
                // both to String and drop any highlight spans.
                tv.append("\n");
                tv.append(item.pkg);
                // toString drops spans, so the dialog gets plain text.
                AppInfo info = new AppInfo(item.label.toString(), item.pkg.toString());
                // A new listener is made on each bind, carrying this row's AppInfo.
                tv.setOnClickListener(new SwitchClickListener(1, this, info));
            }
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }
    }
}
