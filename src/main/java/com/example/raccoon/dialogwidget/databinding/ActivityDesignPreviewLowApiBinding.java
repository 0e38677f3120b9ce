/*
 * Inflates activity_design_preview_low_api without a parent and looks up the menu, design and save
 * buttons and the AddedWidgetViewer preview by id once, so callers reach them as fields.
 */
package com.example.raccoon.dialogwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.view.AddedWidgetViewer;

/** View binding of activity_design_preview_low_api.xml. */
public final class ActivityDesignPreviewLowApiBinding {
    private final View root;
    public final Button menuBtn;
    public final Button designBtn;
    public final Button saveBtn;
    public final AddedWidgetViewer preview;

    private ActivityDesignPreviewLowApiBinding(View root) {
        this.root = root;
        // findViewById returns null for an id missing from the layout, so every field depends on
        // the layout keeping these ids.
        menuBtn = root.findViewById(R.id.design_menu_btn);
        designBtn = root.findViewById(R.id.design_btn);
        saveBtn = root.findViewById(R.id.design_save_btn);
        preview = root.findViewById(R.id.design_preview);
    }

    public View getRoot() {
        return root;
    }

    public static ActivityDesignPreviewLowApiBinding inflate(LayoutInflater inflater) {
        // No parent and attach false, so the caller must add the root itself, for example through
        // setContentView.
        return new ActivityDesignPreviewLowApiBinding(inflater.inflate(R.layout.activity_design_preview_low_api, null, false));
    }
}
