/*
 * Lets the user rename the four quadrants of a quadrant widget. onCreate puts the widget's current
 * style into the style LiveData, and onPreferenceChanged fills the four fields from a style. save
 * writes the fields back into that same style object, stores it for the widget, redraws the widget
 * and sets it on style again.
 */
package com.jalnezo.widget.todo.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.lifecycle.MutableLiveData;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.base.BaseAppActivity;
import com.jalnezo.comm.widget.sdk.AppWidgetCenter;

import unnamed.ActivityResultObserver;
import unnamed.ClickDispatcher;
import unnamed.JsonParams;

/** Edits the four quadrant titles of a quadrant widget (style keys quadrant_title_0 to 3). */
public class QuadrantTitleEditActivity extends BaseAppActivity {
    /**
     * Entry i is the fallback for quadrant_title_i when the style has no such key.
     */
    public static final String[] DEFAULT_TITLES = {"重要且紧急", "重要不紧急", "紧急不重要", "不重要不紧急"};
    public final EditText[] titleEts = new EditText[4];
    public final MutableLiveData<JsonParams> style = new MutableLiveData<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.todo_quadrant_title_edit);
        LinearLayout root = column();
        for (int i = 0; i < 4; i++) {
            titleEts[i] = new EditText(this);
            titleEts[i].setSingleLine(true);
            root.addView(titleEts[i]);
        }
        Button save = new Button(this);
        save.setText(R.string.todo_save);
        save.setOnClickListener(v -> save());
        root.addView(save);
        Button close = new Button(this);
        close.setText(R.string.close);
        close.setOnClickListener(new ClickDispatcher(this, 17));
        root.addView(close);
        setContentView(root);
        style.observe(this, new ActivityResultObserver(this, 1));
        String serialId = getWidgetSerialId();
        // Without a widget serial id an empty JsonParams is set, and save then refuses with a
        // data_exception toast.
        style.setValue(serialId == null ? new JsonParams() : AppWidgetCenter.get().getWidgetStyle(serialId));
    }

    /** Shows the titles of the given style. */
    public static void onPreferenceChanged(QuadrantTitleEditActivity activity, JsonParams style) {
        for (int i = 0; i < 4; i++) {
            // The arguments are default, type and key, so a missing quadrant_title_2 shows
            // DEFAULT_TITLES[2].
            activity.titleEts[i].setText(style.get(DEFAULT_TITLES[i], String.class, "quadrant_title_" + i));
        }
    }

    public void save() {
        if (getWidgetSerialId() == null) {
            toast(R.string.data_exception);
            return;
        }
        // Edits the current style in place and keeps its other keys. A null value starts an empty
        // one instead.
        JsonParams s = style.getValue() == null ? new JsonParams() : style.getValue();
        for (int i = 0; i < 4; i++) {
            String t = titleEts[i].getText().toString().trim();
            // A blank field removes the key rather than storing "", so that quadrant falls back to
            // its default title.
            if (t.isEmpty()) s.remove("quadrant_title_" + i);
            else s.put("quadrant_title_" + i, t);
        }
        AppWidgetCenter.get().setWidgetStyle(getWidgetSerialId(), s);
        AppWidgetCenter.get().notifyWidget(getWidgetSerialId());
        // Setting the saved object again keeps style equal to what was stored for the widget.
        style.setValue(s);
        toast(R.string.save_success);
    }
}
