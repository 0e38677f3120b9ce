/*
 * Counts taps per calendar day in the "widget_muyu_count" preferences file, one int per ISO date
 * key, and shows the days ranked by count in a text view. tap() is static and needs only a view's
 * context, so it works outside this fragment. show() reads every entry of the file each time it
 * runs. The clear button asks for confirmation, then wipes the whole file and redraws.
 */
package com.jalnezo.widget.interesting.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.CallbackDispatcher;

/** Wooden-fish tap counts by day, most first; they can be cleared. */
public class MuYuRankingFragment extends Fragment {
    public static final String PREFS = "widget_muyu_count";
    public TextView listTv;

    public static SharedPreferences prefs(Context context) {
        // Goes through the application context, so the same file opens whatever context the caller
        // holds.
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** A tap on the wooden fish: one more for today. */
    public static void tap(View view) {
        // LocalDate.now() uses the device's default time zone, so the count rolls over to a new
        // key at local midnight.
        String day = LocalDate.now().toString();
        // Reads, adds one and writes back: a day at 4 becomes 5, and a new day starts from the
        // default 0 and becomes 1.
        prefs(view.getContext()).edit().putInt(day, prefs(view.getContext()).getInt(day, 0) + 1).apply();
        com.xxxlin.core.utils.ToastUtils.show("功德 +1");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle state) {
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        listTv = new TextView(requireContext());
        root.addView(listTv);
        Button clear = new Button(requireContext());
        clear.setText("清空记录");
        clear.setOnClickListener(v -> new CommAlertDialog(requireContext(), false)
                .setTitle("清空记录")
                .setMessage("清空后数据无法恢复")
                .setFirstBtnStyle(CommAlertDialog.BtnStyle.DELETE)
                .setFirstBtn(R.string.delete, new CallbackDispatcher(this, 6))
                .setSecondlyBtn(R.string.cancel, (d, b) -> d.dismiss())
                .show());
        root.addView(clear);
        show();
        return root;
    }

    public void show() {
        List<Map.Entry<String, ?>> entries = new ArrayList<>(prefs(requireContext()).getAll().entrySet());
        // Sorts by count, highest first. Every value is cast to Integer, and tap() only ever
        // writes ints. Days with 7 and 3 taps are listed as "1." and "2.".
        entries.sort((a, b) -> Integer.compare((Integer) b.getValue(), (Integer) a.getValue()));
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < entries.size(); i++) {
            sb.append(i + 1).append(". ").append(entries.get(i).getKey()).append("  功德 +").append(entries.get(i).getValue()).append('\n');
        }
        // An empty file leaves the builder empty, so the placeholder text is shown instead.
        listTv.setText(sb.length() == 0 ? "还没有记录" : sb.toString());
    }

    /** Confirm of the clear dialog. */
    public static void onRankingDialogClick(MuYuRankingFragment fragment, CommAlertDialog dialog, View view) {
        // Removes every day at once, then redraws, which shows the placeholder, before the dialog
        // closes.
        prefs(fragment.requireContext()).edit().clear().apply();
        fragment.show();
        dialog.dismiss();
    }
}
