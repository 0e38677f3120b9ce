/*
 * Defines only an immutable pair of ids: Data fixes the system widget id and the serial id at
 * construction.
 */
package com.jalnezo.comm.widget.global.base.fragment;

import unnamed.BaseViewModel;

/** Design screen state: which widget is being edited. */
public class CommDesignViewModel extends BaseViewModel {

    public static class Data {
        public final int systemWidgetId;
        public final String widgetSerialId;

        public Data(int systemWidgetId, String widgetSerialId) {
            this.systemWidgetId = systemWidgetId;
            this.widgetSerialId = widgetSerialId;
        }
    }
}
