/*
 * Builds the shared settings view of an exam tip: an enable checkbox, one checkable row per exam
 * in EXAMS, and a date row. All three values live in the widget style under keys derived from the
 * subclass's prefix, and every edit is written back at once through notifyStyle. Subclasses only
 * supply listener objects. The static onCheckBoxClick and onCheckBoxItemClick forward to
 * onEnableClick and onItemClick, which read the current value from the style each time rather than
 * keeping a copy. A date is stored only through the dialog, after it parses as a real yyyy-MM-dd
 * date.
 */
package com.jalnezo.widget.interesting.feature;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.base.feature.AbsVBFeature;
import com.jalnezo.comm.widget.global.base.fragment.CommDesignFragment;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;
import com.jalnezo.widget.interesting.databinding.AppwidgetInterestingViewFeatureKaoGongTip1CheckboxItemBinding;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Shared part of the exam-tip features (KaoGongTip1/2/3/4/10): a switch that shows the tip, the
 * exams it counts down to, and the exam date. Each subclass hands in its own listeners.
 */
public abstract class KaoGongTipFeature extends AbsVBFeature {
    /**
     * The names are stored as one comma-joined string, so none of them may contain a comma.
     */
    public static final List<String> EXAMS = Arrays.asList("国考", "省考", "事业单位", "教师招聘");

    public final String enableKey;
    public final String examsKey;
    public final String dateKey;
    /**
     * This is set in onCreateView, and showDate does nothing until then.
     */
    public TextView dateView;

    protected KaoGongTipFeature(CommDesignFragment fragment, String prefix) {
        super(fragment);
        // A prefix of "kao_gong_tip_1" gives "kao_gong_tip_1_enable", "kao_gong_tip_1_exams" and
        // "kao_gong_tip_1_date".
        enableKey = prefix + "_enable";
        examsKey = prefix + "_exams";
        dateKey = prefix + "_date";
    }

    protected abstract View.OnClickListener checkBoxListener(CheckBox checkBox);

    /** null when the tip has no exam list. */
    protected abstract View.OnClickListener itemListener(AppwidgetInterestingViewFeatureKaoGongTip1CheckboxItemBinding item);

    /** The date row's listener: it opens the date dialog. */
    protected abstract View.OnClickListener settingListener();

    protected abstract CommAlertDialog.OnClickListener cancelListener();

    public static void onCheckBoxClick(CheckBox checkBox, KaoGongTipFeature feature, View view) {
        feature.onEnableClick(checkBox);
    }

    public static void onCheckBoxItemClick(KaoGongTipFeature feature, AppwidgetInterestingViewFeatureKaoGongTip1CheckboxItemBinding item, View view) {
        feature.onItemClick(item);
    }

    /** Cancel button of the date dialog. */
    public static void onDialogClick(CommAlertDialog dialog, View view) {
        dialog.dismiss();
    }

    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        CheckBox enable = new CheckBox(inflater.getContext());
        // Stripping non-digits from the key recovers the tip number; "kao_gong_tip_10_enable"
        // becomes "10".
        enable.setText("考试提示" + enableKey.replaceAll("\\D", "") + "：显示考试倒计时");
        enable.setChecked(getStyle().get(false, Boolean.class, enableKey));
        enable.setOnClickListener(checkBoxListener(enable));
        root.addView(enable);
        List<String> checked = getExams();
        for (String exam : EXAMS) {
            AppwidgetInterestingViewFeatureKaoGongTip1CheckboxItemBinding item =
                    AppwidgetInterestingViewFeatureKaoGongTip1CheckboxItemBinding.inflate(inflater, root, true);
            item.kaoGongItemName.setText(exam);
            item.kaoGongItemCb.setChecked(checked.contains(exam));
            View.OnClickListener listener = itemListener(item);
            // A null listener hides the row, which is how a tip opts out of the exam list.
            if (listener == null) {
                item.getRoot().setVisibility(View.GONE);
            }
            item.getRoot().setOnClickListener(listener);
        }
        dateView = new TextView(inflater.getContext());
        // Padding values are raw pixels.
        dateView.setPadding(32, 24, 32, 24);
        showDate();
        dateView.setOnClickListener(settingListener());
        root.addView(dateView);
        return root;
    }

    public List<String> getExams() {
        String joined = getStyle().get("", String.class, examsKey);
        // An empty string is handled separately because "".split(",") yields one empty element.
        // Copying into an ArrayList makes the list resizable for onItemClick.
        return joined.isEmpty() ? new ArrayList<>() : new ArrayList<>(Arrays.asList(joined.split(",")));
    }

    private void showDate() {
        if (dateView != null) {
            dateView.setText("考试日期：" + getStyle().get("未设置", String.class, dateKey));
        }
    }

    /** The switch: stores it, and asks for the date the first time it is turned on. */
    public void onEnableClick(CheckBox checkBox) {
        notifyStyle(enableKey, checkBox.isChecked());
        // The switch value is stored before the date check, so cancelling the dialog still leaves
        // the tip enabled without a date.
        if (checkBox.isChecked() && getStyle().get("", String.class, dateKey).isEmpty()) {
            showDateDialog();
        }
    }

    /** An exam row: toggles that exam. */
    public void onItemClick(AppwidgetInterestingViewFeatureKaoGongTip1CheckboxItemBinding item) {
        String exam = item.kaoGongItemName.getText().toString();
        List<String> exams = getExams();
        // The new checked state comes from the stored list, not from the checkbox, so the two
        // cannot drift apart.
        boolean checked = !exams.contains(exam);
        if (checked) {
            exams.add(exam);
        } else {
            exams.remove(exam);
        }
        item.kaoGongItemCb.setChecked(checked);
        // The stored order follows clicks: with "国考" stored, tapping "教师招聘" stores "国考,教师招聘".
        // Unticking the last exam stores "", which getExams reads as an empty list.
        notifyStyle(examsKey, String.join(",", exams));
    }

    public void showDateDialog() {
        CommAlertDialog dialog = new CommAlertDialog(getContext(), true).setTitle("考试日期");
        dialog.getEditText().setHint("例如 2025-12-01");
        // The field starts with the stored date, so editing keeps the current value.
        dialog.getEditText().setText(getStyle().get("", String.class, dateKey));
        dialog.setFirstBtn(R.string.cancel, cancelListener());
        dialog.setSecondlyBtn(R.string.done, (d, v) -> {
            String date = d.getEditText().getText().toString().trim();
            // Locale.US keeps the parse independent of the device's locale. With leniency off, an
            // impossible date such as 2025-02-30 is rejected instead of rolling over into March.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            format.setLenient(false);
            try {
                format.parse(date);
            } catch (ParseException e) {
                toast("日期格式应为 yyyy-MM-dd");
                // On a bad date the dialog stays open so the user can correct it.
                return;
            }
            // The trimmed text is stored as typed, not reformatted from the parsed date.
            notifyStyle(dateKey, date);
            showDate();
            d.dismiss();
        });
        dialog.show();
    }
}
