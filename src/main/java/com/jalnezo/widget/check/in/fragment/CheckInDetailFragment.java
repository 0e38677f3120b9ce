/*
 * Detail screen for one check-in item. It has a title with the item name and the current month, a
 * seven-column grid of this month's days, and a nested preferences fragment with a reset action.
 * The item id travels in the arguments, which are also handed to the nested fragment so both read
 * the same id. load rebuilds the title and days from the store. The reset action calls load on the
 * parent after clearing the days, so the grid and the widget both reflect the change at once.
 */
package com.jalnezo.widget.check.in.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceScreen;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnezo.comm.widget.global.base.BaseAppActivity;
import com.jalnezo.comm.widget.sdk.AppWidgetCenter;
import com.jalnezo.widget.check.in.data.CheckInStore;
import com.jalnezo.widget.check.in.data.db.entities.CheckInItem;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import unnamed.CheckInDayBean;
import unnamed.DelegatingDialogListener;
import unnamed.RequestResult;
import unnamed.ResponseWrapper;
import unnamed.ViewState;

/** One check-in item: this month's days and the item's settings. */
public class CheckInDetailFragment extends Fragment {
    public static final String ARG_ITEM_ID = "check_in_id";

    public long itemId;
    public TextView titleView;
    public CheckInDetailAdapter adapter;

    public static CheckInDetailFragment newInstance(long itemId) {
        CheckInDetailFragment fragment = new CheckInDetailFragment();
        Bundle args = new Bundle();
        args.putLong(ARG_ITEM_ID, itemId);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle state) {
        // Read from the arguments, so the id survives when the fragment is recreated.
        itemId = requireArguments().getLong(ARG_ITEM_ID);
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);
        root.setClickable(true); // taps stay off the list underneath
        titleView = new TextView(requireContext());
        titleView.setTextSize(18);
        root.addView(titleView);
        RecyclerView days = new RecyclerView(requireContext());
        // Seven columns per row, with the cells starting at day 1 in the first column.
        days.setLayoutManager(new GridLayoutManager(requireContext(), 7));
        adapter = new CheckInDetailAdapter(itemId);
        days.setAdapter(adapter);
        root.addView(days);
        FrameLayout settings = new FrameLayout(requireContext());
        settings.setId(View.generateViewId());
        root.addView(settings, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        // Only on first creation. After recreation the child fragment manager restores the
        // settings fragment itself, and adding another would show two.
        if (state == null) {
            SettingsFragment settingsFragment = new SettingsFragment();
            // Gets the same arguments, so SettingsFragment.getItemId reads the same check_in_id.
            settingsFragment.setArguments(getArguments());
            getChildFragmentManager().beginTransaction().add(settings.getId(), settingsFragment).commit();
        }
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Runs after onCreateView, when titleView and adapter already exist, since load depends on
        // both.
        load();
    }

    public void load() {
        // item is null when the id has been deleted. The title then starts with an empty name, and
        // no day is checked.
        CheckInItem item = CheckInStore.get().find(itemId);
        Calendar now = Calendar.getInstance();
        // Calendar.MONTH counts from 0, hence the +1: March is 2 and is shown as 3月.
        titleView.setText((item == null ? "" : item.name) + "  " + now.get(Calendar.YEAR) + "年" + (now.get(Calendar.MONTH) + 1) + "月");
        adapter.setDays(buildDays(item));
    }

    /** The days of the current month with their check-in state. */
    public static List<CheckInDayBean> buildDays(CheckInItem item) {
        List<CheckInDayBean> days = new ArrayList<>();
        Calendar cal = Calendar.getInstance();
        // Example: a 30-day month gives 30 entries numbered 1 to 30, and February in a leap year
        // gives 29.
        int max = cal.getActualMaximum(Calendar.DAY_OF_MONTH);
        for (int d = 1; d <= max; d++) {
            // Only the day changes, so every date stays in the current month and year.
            cal.set(Calendar.DAY_OF_MONTH, d);
            String date = CheckInStore.formatDate(cal.getTime());
            days.add(new CheckInDayBean(date, d, item != null && item.isChecked(date)));
        }
        return days;
    }

    /** Body of a reply (check-in, chat nick); a failed or empty reply is an error. */
    public static Object parseResponse(ResponseWrapper wrapper) throws IOException {
        // A missing response, an unsuccessful status or a null body all become an IOException,
        // carrying the response message when there is one.
        if (wrapper.response == null || !wrapper.response.isSuccessful() || wrapper.body == null) {
            throw new IOException(wrapper.response == null ? "no response" : wrapper.response.message());
        }
        return wrapper.body;
    }

    /** Emits the fragment's current days to the observer. */
    public static void refresh(CheckInDetailFragment fragment, ViewState viewState) {
        // Rebuilds from the store instead of reading the adapter, so the emitted days reflect the
        // latest saved state.
        viewState.onNext(buildDays(CheckInStore.get().find(fragment.itemId)));
    }

    /** Settings of one check-in item. */
    public static class SettingsFragment extends PreferenceFragmentCompat {
        public static final String KEY_RESET = "check_in_reset";
        /**
         * Holds the last body that refreshSettings accepted.
         */
        public Object lastBody;

        @Override
        public void onCreatePreferences(@Nullable Bundle savedInstanceState, @Nullable String rootKey) {
            PreferenceScreen screen = getPreferenceManager().createPreferenceScreen(requireContext());
            Preference reset = new Preference(requireContext());
            reset.setKey(KEY_RESET);
            reset.setTitle("清空打卡记录");
            reset.setOnPreferenceClickListener(new DelegatingDialogListener(this, 0));
            screen.addPreference(reset);
            setPreferenceScreen(screen);
        }

        public long getItemId() {
            // Read from the arguments the parent passed, which hold the same id as the parent's
            // own.
            return requireArguments().getLong(ARG_ITEM_ID);
        }

        public static Object refreshSettings(SettingsFragment fragment, ResponseWrapper wrapper) throws IOException {
            // parseResponse throws before the assignment, so a failed reply leaves lastBody
            // unchanged.
            fragment.lastBody = parseResponse(wrapper);
            return fragment.lastBody;
        }

        /** A setting request for key came back: its row shows that it was saved. */
        public static Object mapResult(SettingsFragment fragment, String key, RequestResult result) {
            Preference preference = fragment.findPreference(key);
            if (preference != null) {
                // When no row has that key, no summary is set. The result is returned unchanged
                // either way.
                preference.setSummary("已保存");
            }
            return result;
        }

        public static boolean onSettingClick(SettingsFragment fragment, Preference preference) {
            // Returning false leaves clicks on any other row unhandled here; only the reset row is
            // served.
            if (!KEY_RESET.equals(preference.getKey())) {
                return false;
            }
            CheckInStore store = CheckInStore.get();
            List<CheckInItem> items = store.getAll();
            // Matches by id over every item. If the item no longer exists, the list is saved
            // unchanged.
            for (CheckInItem item : items) {
                if (item.id == fragment.getItemId()) {
                    item.days.clear();
                }
            }
            store.saveAll(items);
            // Requires the hosting activity to be a BaseAppActivity, so that the right widget is
            // redrawn.
            AppWidgetCenter.get().notifyWidget(((BaseAppActivity) fragment.requireActivity()).getWidgetSerialId(), false);
            // Runs only when nested in a detail screen. load then shows every day in the grid as
            // unchecked.
            if (fragment.getParentFragment() instanceof CheckInDetailFragment) {
                ((CheckInDetailFragment) fragment.getParentFragment()).load();
            }
            return true;
        }
    }
}
