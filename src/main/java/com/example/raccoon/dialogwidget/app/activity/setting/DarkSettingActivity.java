/*
 * Stores a night-mode choice and a dark-widget background colour in the private "dark_setting"
 * preferences and shows both in one state line. The mode handlers all go through setMode, which
 * saves the mode, applies it app-wide through AppCompatDelegate and refreshes the line.
 * onColorPick saves the colour and refreshes the line. onViewClick serves two buttons and tells
 * them apart by comparing the clicked view with colorBtn.
 */
package com.example.raccoon.dialogwidget.app.activity.setting;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.base.BaseAppActivity;

import unnamed.ActionCallbackRouter;
import unnamed.ClickDispatcher;
import unnamed.ClickDispatcher2;
import unnamed.ColorPickerDialog;
import unnamed.DelegatingDialogListener;
import unnamed.DialogClickRouter;
import unnamed.DispatchClickListener;

/**
 * Dark mode: follow the system, light or dark (stored, applied with AppCompatDelegate), and the
 * background colour dark widgets use.
 */
public class DarkSettingActivity extends BaseAppActivity {
    /**
     * Opaque ARGB colours offered in the preset menu. Each menu item id is its index in this
     * array, so the order matters.
     */
    public static final int[] PRESET_COLORS = {0xFF000000, 0xFF1E1E1E, 0xFF263238, 0xFF1A237E};
    public TextView stateTv;
    public Button followBtn;
    public Button colorBtn;

    public SharedPreferences prefs() {
        // Looked up on every call; the framework returns the same instance for the same name.
        return getSharedPreferences("dark_setting", MODE_PRIVATE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = column();
        stateTv = new TextView(this);
        root.addView(stateTv);
        followBtn = button(this, R.string.f_dark_follow, new ClickDispatcher(this, 9));
        root.addView(followBtn);
        root.addView(button(this, R.string.f_dark_off, new DispatchClickListener(this, 13)));
        root.addView(button(this, R.string.f_dark_on, new DialogClickRouter(this, 9)));
        colorBtn = button(this, R.string.f_dark_bg_color, new ClickDispatcher2(this, 7));
        root.addView(colorBtn);
        // One router is created per onCreate and shared by every preset popup the button opens.
        ActionCallbackRouter router = new ActionCallbackRouter(this, 0);
        root.addView(button(this, R.string.f_preset_colors, v -> {
            PopupMenu menu = new PopupMenu(this, v);
            for (int i = 0; i < PRESET_COLORS.length; i++) {
                // Item id and order are both i, so a click maps straight back to PRESET_COLORS.
                // The title shows the colour as eight hex digits, alpha first.
                menu.getMenu().add(0, i, i, String.format("#%08X", PRESET_COLORS[i]));
            }
            menu.setOnMenuItemClickListener(item -> {
                // getItemId returns the index set above, so it always falls within PRESET_COLORS.
                router.onColorChanged(PRESET_COLORS[item.getItemId()]);
                return true;
            });
            menu.show();
        }));
        setContentView(root);
        // Called only after the views exist, because it writes to stateTv.
        showState();
    }

    public void showState() {
        // A missing key means follow the system. Any stored value other than yes or no also shows
        // as follow.
        int mode = prefs().getInt("mode", AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        int text = mode == AppCompatDelegate.MODE_NIGHT_YES ? R.string.f_dark_on
                : mode == AppCompatDelegate.MODE_NIGHT_NO ? R.string.f_dark_off : R.string.f_dark_follow;
        // Defaults to black, the same default the picker uses. For example, 0xFF000000 shows as
        // "#FF000000".
        int color = prefs().getInt("bg_color", Color.BLACK);
        stateTv.setText(getString(text) + "  " + String.format("#%08X", color));
    }

    public void setMode(int mode) {
        // apply writes to disk in the background, but the in-memory value is visible at once, so
        // the showState call below reads the new mode.
        prefs().edit().putInt("mode", mode).apply();
        // Applies to the whole app and can recreate started activities, this one included.
        AppCompatDelegate.setDefaultNightMode(mode);
        showState();
    }

    /** "Follow system", or the colour button: opens the colour picker (DelegatingDialogListener 10). */
    public static void onViewClick(DarkSettingActivity activity, View view) {
        if (view == activity.colorBtn) {
            // The picker opens at the stored colour, or at black when none is stored.
            new ColorPickerDialog(activity, activity.prefs().getInt("bg_color", Color.BLACK),
                    new DelegatingDialogListener(activity, 10)).show();
        } else {
            activity.setMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        }
    }

    /** Light. */
    public static void onViewClicked(DarkSettingActivity activity, View view) {
        activity.setMode(AppCompatDelegate.MODE_NIGHT_NO);
    }

    /** Dark. */
    public static void onDarkModeClick(DarkSettingActivity activity, View view) {
        activity.setMode(AppCompatDelegate.MODE_NIGHT_YES);
    }

    /** Stores the dark widget background colour. */
    public static void onColorPick(DarkSettingActivity activity, int color) {
        // Stored as a full ARGB int, alpha included.
        activity.prefs().edit().putInt("bg_color", color).apply();
        activity.showState();
    }

    public static void onColorSelected(DarkSettingActivity activity, int color) {
        // Same effect as onColorPick; both entry points save and refresh in the same way.
        onColorPick(activity, color);
    }
}
