package com.jalnezo.comm.widget.sdk;

/** Where a widget view is rendered. */
public enum WidgetRenderType {
    /** On the home screen, as RemoteViews. */
    HOME,
    /** In the design screen's preview. */
    DESIGN,
    /** In the favorites list. */
    FAVORITE
}
