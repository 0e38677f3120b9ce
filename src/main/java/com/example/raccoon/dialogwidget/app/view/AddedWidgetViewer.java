/*
 * A frame view whose show method records the widget id, clears both preview containers, shows the
 * placeholder and posts a WidgetPreviewTask for that widget. currentWidgetId is the state this
 * view shares with the task, which also receives the id it was started for.
 */
package com.example.raccoon.dialogwidget.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.example.raccoon.dialogwidget.databinding.ViewAddedWidgetViewerBinding;
import com.jalnezo.comm.widget.sdk.WidgetInfo;

import unnamed.WidgetPreviewTask;

/**
 * Shows the live preview of one widget: a placeholder until WidgetPreviewTask has rendered the
 * widget off the main thread and PreviewViewAttacher has added it.
 */
public class AddedWidgetViewer extends FrameLayout {
    public final ViewAddedWidgetViewerBinding binding;
    /**
     * Set by show before the task is posted; it holds the id of the widget most recently asked
     * for.
     */
    public String currentWidgetId;

    public AddedWidgetViewer(Context context) {
        this(context, null);
    }

    public AddedWidgetViewer(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = ViewAddedWidgetViewerBinding.inflate(LayoutInflater.from(context), this);
    }

    /** Starts rendering {@code info}; a render for an earlier widget is then dropped. */
    public void show(WidgetInfo info) {
        currentWidgetId = info.id;
        // Both preview containers are emptied, so no earlier render stays visible while the new
        // one loads.
        binding.wrapWidgetPreview.removeAllViews();
        binding.wrapWidgetPreview2x1.removeAllViews();
        binding.placeholder.setVisibility(View.VISIBLE);
        // Posted so that the render gets the measured width and height.
        post(new WidgetPreviewTask(this, info, info.id));
    }
}
