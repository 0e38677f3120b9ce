/*
 * Contract for a widget kind. AppWidgetCenter registers instances by class and forwards app-wide
 * events to each one, and the default handler ignores them.
 */
package com.jalnezo.comm.widget.sdk;

import android.os.Bundle;
import android.view.View;

import unnamed.WidgetRenderParams;

/** A kind of widget the app offers: builds its preview and hears app-wide widget events. */
public interface SDKWidget {
    View onDesignPreviewView(WidgetRenderParams params) throws Exception;

    /** App-wide events such as "ACTION_LOGOUT"; widgets that show account data override it. */
    default void onWidgetEvent(String action, Bundle extras) {
    }
}
