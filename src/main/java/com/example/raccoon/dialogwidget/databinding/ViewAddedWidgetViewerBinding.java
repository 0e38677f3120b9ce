/*
 * Binds the preview containers of the added-widget viewer layout. inflate always attaches the
 * layout to the given parent and then uses that parent as the binding root. The constructor
 * therefore finds the placeholder and the two preview wrappers by searching under the parent.
 */
package com.example.raccoon.dialogwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.example.raccoon.dialogwidget.R;

/** View binding of view_added_widget_viewer.xml. */
public final class ViewAddedWidgetViewerBinding {
    private final View root;
    public final View placeholder;
    public final FrameLayout wrapWidgetPreview;
    public final FrameLayout wrapWidgetPreview2x1;

    private ViewAddedWidgetViewerBinding(View root) {
        this.root = root;
        placeholder = root.findViewById(R.id.placeholder);
        wrapWidgetPreview = root.findViewById(R.id.wrap_widget_preview);
        wrapWidgetPreview2x1 = root.findViewById(R.id.wrap_widget_preview_2x1);
    }

    public View getRoot() {
        return root;
    }

    /** Inflates the layout into {@code parent} (attached). */
    public static ViewAddedWidgetViewerBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        inflater.inflate(R.layout.view_added_widget_viewer, parent, true);
        // With attach true the layout's views are added to parent. The lookups search parent's
        // whole subtree, so views the parent already held with the same ids can be matched too.
        return new ViewAddedWidgetViewerBinding(parent);
    }
}
