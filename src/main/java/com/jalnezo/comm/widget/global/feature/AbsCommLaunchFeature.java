/*
 * Edits and carries out the widget's tap action. The design row shows the current action through
 * describe() and opens a list dialog of options. Each option's listener object is built from this
 * feature and that dialog, the same pair the static option handlers take. Handlers either store a
 * value at once through setLaunch or open an app list, shortcut list or edit dialog whose result
 * is stored later. At tap time, launch() reads the saved style by serial id and turns the value
 * into an activity start, a shortcut start or a refresh.
 */
package com.jalnezo.comm.widget.global.feature;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.LauncherApps;
import android.os.Process;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.activity.design.WidgetDesignActivity;
import com.example.raccoon.dialogwidget.app.activity.test.TestShortcutActivity;
import com.jalnezo.comm.widget.global.activity.AppListActivity;
import com.jalnezo.comm.widget.global.activity.miniapp.MiniAppActivity;
import com.jalnezo.comm.widget.global.activity.scheme.CustomSchemeActivity;
import com.jalnezo.comm.widget.global.base.feature.AbsVBFeature;
import com.jalnezo.comm.widget.global.base.fragment.CommDesignFragment;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;
import com.jalnezo.comm.widget.sdk.AppWidgetCenter;

import java.util.HashMap;

import unnamed.ActivityResultDispatcher;
import unnamed.ActivityResultHandler;
import unnamed.DelegatingDialogListener;
import unnamed.DialogClickListener;
import unnamed.DialogDelegateListener;
import unnamed.EditClickListener;
import unnamed.FeatureClickListener;
import unnamed.JsonParams;
import unnamed.SettingsClickListener;
import unnamed.SwitchClickListener;
import unnamed.UtilDialogClickListener;
import unnamed.ViewActionListener;
import unnamed.WidgetClickListener;

/**
 * What a tap on the widget does, stored under getStyleKey(): "app://pkg", "appShortcut://pkg/id",
 * a URL or scheme, "action://refresh", "action://design" or "" (nothing). The row opens a list of
 * these options.
 */
public abstract class AbsCommLaunchFeature extends AbsVBFeature {
    /** The launch row's style key that launch() reads. */
    public static final String KEY = "launch_action";
    /**
     * Prefix of an app action; launch() strips its 6 characters to get the package name.
     */
    public static final String APP = "app://";
    public static final String REFRESH = "action://refresh";
    public static final String DESIGN = "action://design";
    /**
     * Row label, also used as the options dialog title.
     */
    public final String title;
    /**
     * Where this row reads and writes its value. launch() reads only KEY, so a tap follows this
     * row only when getStyleKey() returns KEY.
     */
    public final String styleKey;

    protected AbsCommLaunchFeature(CommDesignFragment fragment, String title, String styleKey) {
        super(fragment);
        this.title = title;
        this.styleKey = styleKey;
    }

    public String getStyleKey() {
        return styleKey;
    }

    /**
     * Wraps the single value in a map so the overridden notifyStyle below runs and the row text
     * follows the stored value.
     */
    public void setLaunch(String value) {
        HashMap<String, Object> map = new HashMap<>();
        map.put(getStyleKey(), value);
        notifyStyle(map);
    }

    @Override
    public void notifyStyle(java.util.Map<String, ?> values) {
        super.notifyStyle(values);
        // Reads the value back from the style rather than from the passed map, so the row shows
        // what was actually stored; a missing value reads as "".
        setValue(describe(getStyle().get("", String.class, getStyleKey())));
    }

    static String describe(String value) {
        if (value == null || value.isEmpty()) {
            return "无";
        }
        if (REFRESH.equals(value)) {
            return "刷新";
        }
        if (DESIGN.equals(value)) {
            return "编辑小部件";
        }
        return value;
    }

    /** Open an app: the app list, its "pkg" comes back to onLaunchActivityResult. */
    public static void onFirstOptionClick(AbsCommLaunchFeature feature, AlertDialog dialog, View view) {
        // Every option handler closes the list dialog first, so the next picker or dialog opens
        // over the design screen.
        dialog.dismiss();
        feature.getSuperFragment().launchWithResult(new Intent(feature.getContext(), AppListActivity.class),
                new ActivityResultDispatcher(feature, 0));
    }

    /** Open an app shortcut: the shortcut list returns "pkg" and "shortcutId". */
    public static void onSecondOptionClick(AbsCommLaunchFeature feature, AlertDialog dialog, View view) {
        dialog.dismiss();
        Intent intent = new Intent(feature.getContext(), TestShortcutActivity.class);
        // The shortcut list's reply goes to a ShortcutResultTarget wrapping this feature, not to
        // onLaunchActivityResult.
        feature.getSuperFragment().launchWithResult(intent, new ActivityResultHandler(new ShortcutResultTarget(feature), 0));
    }

    /** Open a URL or scheme typed in an edit dialog. */
    public static void onThirdOptionClick(AbsCommLaunchFeature feature, AlertDialog dialog, View view) {
        dialog.dismiss();
        CommAlertDialog edit = new CommAlertDialog(feature.getContext(), true);
        edit.setCancelable(true);
        edit.setCanceledOnTouchOutside(true);
        edit.setTitle(R.string.edit_text);
        edit.showEditText(true);
        edit.getEditText().setHint("https://… 或 scheme://…");
        String current = feature.getStyle().get("", String.class, feature.getStyleKey());
        // Prefills only a value that already looks like a URL or scheme, so stored app, shortcut
        // and built-in actions never appear as editable text.
        if (current.contains("://") && !current.startsWith(APP) && !current.startsWith("appShortcut://")
                && !current.startsWith("action://")) {
            edit.getEditText().setText(current);
        }
        edit.setFirstBtn(R.string.cancel, new UtilDialogClickListener(0));
        edit.setSecondlyBtn(R.string.done, new DelegatingDialogListener(feature, 0));
        edit.show();
    }

    /**
     * Stores the refresh action; on a tap, launch() then redraws the widget instead of opening
     * anything.
     */
    public static void onFourthOptionClick(AbsCommLaunchFeature feature, AlertDialog dialog, View view) {
        dialog.dismiss();
        feature.setLaunch(REFRESH);
    }

    /**
     * Stores the design action, which launch() turns into opening the design screen for the tapped
     * widget's serial id.
     */
    public static void onFifthOptionClick(AbsCommLaunchFeature feature, AlertDialog dialog, View view) {
        dialog.dismiss();
        feature.setLaunch(DESIGN);
    }

    /** Do nothing on tap. */
    public static void onOptionClick(AbsCommLaunchFeature feature, AlertDialog dialog, View view) {
        dialog.dismiss();
        feature.setLaunch("");
    }

    /** Open this app. */
    public static void onAppOptionClick(AbsCommLaunchFeature feature, AlertDialog dialog, View view) {
        dialog.dismiss();
        feature.setLaunch(APP + feature.getContext().getPackageName());
    }

    /** Done in the URL dialog: saves a URL at once, asks first for text without "://". */
    public static void onConfirmClick(AbsCommLaunchFeature feature, CommAlertDialog dialog, View view) {
        String text = dialog.getEditText().getText().toString().trim();
        // Empty or whitespace-only input shows a hint toast and leaves the dialog open for another
        // try.
        if (text.isEmpty()) {
            feature.toast("请输入网址");
            return;
        }
        if (text.contains("://")) {
            feature.setLaunch(text);
            dialog.dismiss();
            return;
        }
        // The outer dialog stays open underneath and is passed along, so the confirm button can
        // read its text later.
        new CommAlertDialog(feature.getContext(), false)
                .setMessage("“" + text + "”不像网址或 Scheme，仍要保存？")
                .setFirstBtn(R.string.cancel, new UtilDialogClickListener(0))
                .setSecondlyBtn(R.string.done, new DialogDelegateListener(0, feature, dialog))
                .show();
    }

    /** Confirmed in the inner dialog: saves the outer dialog's text, closes both. */
    public static void onInnerDialogClick(AbsCommLaunchFeature feature, CommAlertDialog outer, CommAlertDialog clicked, View view) {
        // Reads the outer field again and trims it the same way onConfirmClick does.
        feature.setLaunch(outer.getEditText().getText().toString().trim());
        clicked.dismiss();
        outer.dismiss();
    }

    public static void onCancelClick(CommAlertDialog dialog, View view) {
        dialog.dismiss();
    }

    public static void onLaunchActivityResult(AbsCommLaunchFeature feature, Integer resultCode, Intent data) {
        // A cancelled list, missing data or no "pkg" extra leaves the stored action unchanged.
        if (resultCode == Activity.RESULT_OK && data != null && data.getStringExtra("pkg") != null) {
            feature.setLaunch(APP + data.getStringExtra("pkg"));
        }
    }

    /** A tap on widget serialId's preview: what KEY holds, else CommLaunchAppFeature's app. */
    public static void launch(Context context, String serialId) {
        JsonParams style = AppWidgetCenter.get().getWidgetStyle(serialId);
        String v = style.get(APP + style.get("", String.class, CommLaunchAppFeature.KEY), String.class, KEY);
        Intent intent = null;
        if (v.startsWith("appShortcut://")) {
            String[] ids = v.substring(14).split("/", 2);
            try {
                context.getSystemService(LauncherApps.class).startShortcut(ids[0], ids[1], null, null, Process.myUserHandle());
                return;
            } catch (RuntimeException e) {
                v = APP + ids[0]; // only a launcher may start one
            }
        }
        // Only the first matching branch runs. Refresh starts nothing, and
        // getLaunchIntentForPackage returns null for a package with no launcher entry, so nothing
        // starts then either. "alipays:" and "weixin:" values go to the mini-app screen before the
        // scheme screen takes every other non-empty value.
        if (v.startsWith(APP)) intent = context.getPackageManager().getLaunchIntentForPackage(v.substring(6));
        else if (REFRESH.equals(v)) AppWidgetCenter.get().notifyWidget(serialId);
        else if (DESIGN.equals(v)) intent = new Intent(context, WidgetDesignActivity.class).putExtra("_widget_serial_id", serialId);
        else if (v.startsWith("alipays:") || v.startsWith("weixin:")) intent = new Intent(context, MiniAppActivity.class).putExtra("uri", v);
        else if (!v.isEmpty()) intent = new Intent(context, CustomSchemeActivity.class).putExtra("scheme", v);
        if (intent != null) context.startActivity(intent);
    }

    /**
     * Builds the option list by hand inside an AlertDialog; options appear in the order they are
     * added, each with a kind-0 listener.
     */
    public void showOptions() {
        LinearLayout list = new LinearLayout(getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        AlertDialog dialog = new AlertDialog.Builder(getContext()).setTitle(title).setView(list).create();
        addOption(list, "打开应用", new SwitchClickListener(0, this, dialog));
        addOption(list, "打开应用快捷方式", new DialogClickListener(0, this, dialog));
        addOption(list, "打开网址或 Scheme", new SettingsClickListener(0, this, dialog));
        addOption(list, "刷新小部件", new WidgetClickListener(0, this, dialog));
        addOption(list, "编辑小部件", new EditClickListener(0, this, dialog));
        addOption(list, "打开本应用", new FeatureClickListener(0, this, dialog));
        addOption(list, "无操作", new ViewActionListener(0, this, dialog));
        dialog.show();
    }

    private static void addOption(LinearLayout list, String text, View.OnClickListener listener) {
        TextView option = new TextView(list.getContext());
        int pad = FeatureViews.dp(list.getContext(), 16);
        // The left padding is one and a half times the rest, e.g. 16dp at density 3 is 48px, which
        // gives 72px on the left.
        option.setPadding(pad * 3 / 2, pad, pad, pad);
        option.setText(text);
        option.setOnClickListener(listener);
        list.addView(option);
    }

    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        // The row value uses the same describe() text that notifyStyle refreshes later.
        return row(inflater, parent, title, describe(getStyle().get("", String.class, getStyleKey())),
                v -> showOptions());
    }
}
