/*
 * Builds a bar with a close button, a keyword field and a search button above a results column. A
 * search queues the query on the results view. The query rebuilds the column from scratch: it
 * fills found with every catalog kind whose title or group contains the keyword and adds one
 * tappable row for each, or a single empty-result row if nothing matches. Row taps go to the
 * shared mAdapterListener, which stores the tapped kind in pending for the confirm step.
 */
package com.example.raccoon.dialogwidget.app.activity.search;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.activity.main.discover.DiscoverMoreWidgetAdapter;
import com.example.raccoon.dialogwidget.app.data.WidgetCatalog;
import com.jalnezo.comm.widget.global.base.BaseAppActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import unnamed.ActionRunnable;
import unnamed.ClickDispatcher;
import unnamed.ClickRouter;

/**
 * Searches the widget kinds by title or group. Search (ClickRouter 13) runs the query as
 * ActionRunnable (default -> runTask); a result tap asks to add the widget
 * (SearchAdapterListener).
 */
public class SearchActivity extends BaseAppActivity {
    public EditText keywordEt;
    public LinearLayout results;
    public final List<DiscoverMoreWidgetAdapter.WidgetPreviewBean> found = new ArrayList<>();
    /**
     * Holds the one kind awaiting confirmation. SearchAdapterListener sets it on a tap and clears
     * it once the kind is added.
     */
    public DiscoverMoreWidgetAdapter.WidgetPreviewBean pending;
    /**
     * A single listener serves every result row, across all searches.
     */
    public final SearchAdapterListener mAdapterListener = new SearchAdapterListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = column();
        LinearLayout bar = new LinearLayout(this);
        bar.addView(button(this, R.string.close, new ClickDispatcher(this, 20)));
        keywordEt = new EditText(this);
        keywordEt.setSingleLine(true);
        // Width 0 with weight 1 lets the keyword field take all the space left between the two
        // buttons.
        bar.addView(keywordEt, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(button(this, R.string.f_search, new ClickRouter(this, 13)));
        root.addView(bar);
        results = column();
        root.addView(results);
        setContentView(root);
    }

    public static void onSearchClick(SearchActivity activity, View view) {
        // The search is queued rather than run inline, so it happens after the click handler
        // returns.
        activity.results.post(new ActionRunnable(activity, -1));
    }

    /** The close button. */
    public static void onViewClick(SearchActivity activity, View view) {
        activity.finish();
    }

    /** Lists the kinds whose title or group contains the keyword (case-insensitive). */
    public static void runTask(SearchActivity activity) {
        // Trimmed and lower-cased with Locale.ROOT, so matching does not depend on the device
        // language. An empty keyword matches every kind, because every string contains the empty
        // string.
        String kw = activity.keywordEt.getText().toString().trim().toLowerCase(Locale.ROOT);
        // found and the rows are cleared together, so they stay in step and repeated searches do
        // not pile up rows.
        activity.found.clear();
        activity.results.removeAllViews();
        for (DiscoverMoreWidgetAdapter.WidgetPreviewBean bean : WidgetCatalog.kinds()) {
            // Matching is a substring test on either field. For example, keyword "clo" matches the
            // title "Clock" once both are lower-cased.
            if (bean.title.toLowerCase(Locale.ROOT).contains(kw) || bean.group.toLowerCase(Locale.ROOT).contains(kw)) {
                activity.found.add(bean);
                TextView tv = new TextView(activity);
                tv.setText(bean.title);
                tv.setPadding(24, 16, 24, 16);
                // The lambda captures this row's bean, so each row passes its own kind.
                tv.setOnClickListener(v -> activity.mAdapterListener.onItemClick(bean));
                activity.results.addView(tv);
            }
        }
        // The empty notice is added only when nothing matched, so it never appears alongside
        // results.
        if (activity.found.isEmpty()) {
            TextView tv = new TextView(activity);
            tv.setText(R.string.f_search_empty);
            activity.results.addView(tv);
        }
    }
}
