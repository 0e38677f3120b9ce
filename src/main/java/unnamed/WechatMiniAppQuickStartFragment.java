/*
 * Shows a picker of SortModel.wechatItems(), bucketed under the first letter of each name's
 * pinyin, with a side index bar. onCreateView builds the groups and sorts them before the adapter
 * and the bar are attached, so every group index later used by clicks and by the bar refers to the
 * sorted order. A child tap comes back through onChildItemClick to pick, which sets an OK result
 * on the host activity and finishes it.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalnezo.comm.widget.global.databinding.ActivityQuickStartFragmentWechatMiniAppBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The WeChat quick-start list, grouped by index letter. A tapped entry returns "name" and "uri"
 * as an OK result; {@link #scrollToGroup} goes through CallbackDispatcher.scrollToGroup.
 */
public class WechatMiniAppQuickStartFragment extends BaseFragment implements WidgetGroupAdapter.ItemClickListener {
    public ActivityQuickStartFragmentWechatMiniAppBinding vb;
    public QuickSectionAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        vb = ActivityQuickStartFragmentWechatMiniAppBinding.inflate(inflater);
        adapter = new QuickSectionAdapter(this);
        for (SortModel.Item item : SortModel.wechatItems()) {
            // charAt(0) is read without a check, so toPinyin must return a non-empty string here.
            char c = PinyinUtils.toPinyin(item.name).charAt(0);
            // Anything outside uppercase A to Z goes to "#", lowercase letters and digits
            // included; for example, a pinyin starting with '7' lands in "#".
            String title = (c < 'A' || c > 'Z') ? "#" : String.valueOf(c);
            QuickGroup group = null;
            // Linear search with no break, so with unique titles it finds the single match, and it
            // finds nothing for a new letter.
            for (QuickGroup g : adapter.groups) if (g.title.equals(title)) group = g;
            if (group == null) {
                group = new QuickGroup(title);
                adapter.groups.add(group);
            }
            group.items.add(item);
        }
        // String.compareTo puts "#" (U+0023) before "A", so the catch-all group always sorts
        // first.
        adapter.groups.sort((a, b) -> a.title.compareTo(b.title));
        vb.recyclerView.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        vb.recyclerView.setAdapter(adapter);
        // The bar reads the group titles as they stand now, so it must come after the sort. Groups
        // added later would not appear in it.
        adapter.indexBar(vb.getRoot(), this::scrollToGroup);
        return vb.getRoot();
    }

    public void scrollToGroup(int index) {
        // A new CallbackDispatcher with code 0 is made on every call, and it receives the group's
        // title along with its index.
        new CallbackDispatcher(this, 0).scrollToGroup(index, adapter.groups.get(index).title);
    }

    public void pick(SortModel.Item item) {
        Activity activity = getActivity();
        // Does nothing once the fragment has no activity, for example after it is detached.
        if (activity == null) return;
        activity.setResult(Activity.RESULT_OK, new Intent().putExtra("name", item.name).putExtra("uri", item.uri));
        activity.finish();
    }

    /**
     * One index letter and its items, kept in the order SortModel returned them.
     */
    public static class QuickGroup {
        public final String title;
        public final List<SortModel.Item> items = new ArrayList<>();

        public QuickGroup(String title) {
            this.title = title;
        }
    }

    @Override
    public void onChildItemClick(int groupIndex, int childIndex) {
        // The indices arrive already mapped from the flat row position by
        // WidgetGroupAdapter.locate.
        pick(adapter.groups.get(groupIndex).items.get(childIndex));
    }

    /** A header row per group, then its items. */
    public static class QuickSectionAdapter extends WidgetGroupAdapter {
        /**
         * The fragment fills this before attaching the adapter, and the getters below index into
         * it directly.
         */
        public final List<QuickGroup> groups = new ArrayList<>();

        QuickSectionAdapter(WechatMiniAppQuickStartFragment fragment) {
            // Registers the fragment as the listener that receives child-row clicks.
            listener = fragment;
        }

        @Override
        public int getGroupCount() {
            return groups.size();
        }

        @Override
        public int getChildCount(int groupIndex) {
            return groups.get(groupIndex).items.size();
        }

        @Override
        public CharSequence getGroupTitle(int groupIndex) {
            return groups.get(groupIndex).title;
        }

        @Override
        public CharSequence getChildTitle(int groupIndex, int childIndex) {
            return groups.get(groupIndex).items.get(childIndex).name;
        }
    }
}
