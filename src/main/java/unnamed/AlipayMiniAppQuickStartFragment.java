/*
 * Lists the Alipay quick-start entries from SortModel, grouped under index letters. handle builds
 * sorted entries and splits them into SortGroups, which SortAdapter shows as header rows followed
 * by child rows. An index bar maps a tapped letter position to scrollToGroup. The fragment and the
 * adapter each hold their own copy of the group list.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalnezo.comm.widget.global.databinding.ActivityQuickStartFragmentAlipayMiniAppBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The Alipay quick-start list: entries grouped by index letter. A tapped entry opens the
 * "选择「…」?" dialog (ActionCallbackRouter.onChildItemClick) whose buttons are QuickStartTestListener
 * (test) and QuickStartPickListener (pick)..
 */
public class AlipayMiniAppQuickStartFragment extends BaseFragment {
    /**
     * The fragment's own group list. setGroups copies it into the adapter rather than sharing it.
     */
    public final List<SortGroup> groups = new ArrayList<>();
    public SortAdapter adapter;
    /** The view binding, an ActivityQuickStartFragmentAlipayMiniAppBinding. */
    public Object vb;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ActivityQuickStartFragmentAlipayMiniAppBinding binding = ActivityQuickStartFragmentAlipayMiniAppBinding.inflate(inflater);
        vb = binding;
        adapter = new SortAdapter(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        binding.recyclerView.setAdapter(adapter);
        // Runs after the adapter exists, so the first build reaches the list at once.
        handle(null, null);
        // Wired after the first build, so the index bar's positions line up with the groups just
        // computed.
        adapter.indexBar(binding.getRoot(), this::scrollToGroup);
        return binding.getRoot();
    }

    /** (Re)builds the groups from SortModel's entries and shows them; both arguments are unused. */
    @SuppressWarnings("unchecked")
    public void handle(Object unused, Object unused2) {
        List<SortEntry> entries = new ArrayList<>();
        for (SortModel.Item item : SortModel.alipayItems()) {
            SortEntry e = new SortEntry();
            e.item = item;
            // Only the first character of the name's pinyin decides the group.
            char c = PinyinUtils.toPinyin(item.name).charAt(0);
            // Only 'A' to 'Z' keep their letter. Anything else, such as a digit, is filed under
            // '#'.
            e.letter = (c < 'A' || c > 'Z') ? '#' : c;
            entries.add(e);
        }
        // Sorting comes first because the loop below opens a new group whenever the letter
        // changes. Equal letters must be next to each other, or one letter would give several
        // groups.
        Collections.sort(entries, new LetterSortComparator(0));
        // Clearing makes handle safe to call again: a rebuild replaces the groups rather than
        // adding to them.
        groups.clear();
        SortGroup group = null;
        for (SortEntry e : entries) {
            // For example, sorted letters A, A, B, # give three groups: A with two entries, B and
            // #.
            if (group == null || group.letter != e.letter) {
                group = new SortGroup();
                group.letter = e.letter;
                groups.add(group);
            }
            group.entries.add(e);
        }
        // The null check covers a call made before onCreateView has created the adapter.
        if (adapter != null) adapter.setGroups(groups);
    }

    /** Scrolls to group {@code index} (ValueCallbackRouter 0). */
    public void scrollToGroup(int index) {
        // index must be a valid group position, because groups.get throws otherwise. The group's
        // letter goes along as the label.
        new ValueCallbackRouter(this, 0).onPositionChanged(index, String.valueOf(groups.get(index).letter));
    }

    public static class SortEntry {
        public char letter;
        public SortModel.Item item;
    }

    public static class SortGroup {
        public char letter;
        public final List<SortEntry> entries = new ArrayList<>();
    }

    /** A header row per group, then its entries; entry clicks reach ActionCallbackRouter.onChildItemClick. */
    public static class SortAdapter extends WidgetGroupAdapter {
        public final List<SortGroup> groups = new ArrayList<>();

        /**
         * Entry taps go to an ActionCallbackRouter of kind 0 bound to the fragment.
         */
        SortAdapter(AlipayMiniAppQuickStartFragment fragment) {
            listener = new ActionCallbackRouter(fragment, 0);
        }

        public void setGroups(List<SortGroup> list) {
            // The identity check stops a caller that passes the adapter's own list from clearing
            // it before the copy, which would empty it. The list is redrawn in either case.
            if (list != groups) {
                groups.clear();
                groups.addAll(list);
            }
            notifyDataSetChanged();
        }

        @Override
        public int getGroupCount() {
            return groups.size();
        }

        @Override
        public int getChildCount(int groupIndex) {
            return groups.get(groupIndex).entries.size();
        }

        @Override
        public CharSequence getGroupTitle(int groupIndex) {
            return String.valueOf(groups.get(groupIndex).letter);
        }

        @Override
        public CharSequence getChildTitle(int groupIndex, int childIndex) {
            return groups.get(groupIndex).entries.get(childIndex).item.name;
        }
    }
}
