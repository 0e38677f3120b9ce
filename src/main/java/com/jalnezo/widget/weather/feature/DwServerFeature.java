/*
 * Defines the city row of the weather widget's design screen. dw_city_name is the shown value,
 * "未选择" its default, and a factory builds its click listener.
 */
package com.jalnezo.widget.weather.feature;

import com.jalnezo.comm.widget.global.base.fragment.CommDesignFragment;
import com.jalnezo.widget.ClickRowFeature;

import unnamed.ViewClickDispatcher;

/**
 * City of the weather widget (style keys dw_city_id, dw_city_name). ViewClickDispatcher 11 opens
 * WeatherCityActivity; ActivityResultDispatcher 3 stores the pick and calls refreshTimeline().
 */
public class DwServerFeature extends ClickRowFeature {

    public DwServerFeature(CommDesignFragment fragment) {
        super(fragment, "城市", "dw_city_name", "未选择", f -> new ViewClickDispatcher(f, 11));
    }

    /** Shows the newly stored city and has the widget load its weather. */
    public void refreshTimeline() {
        // Re-reads the stored value so the row shows the new city, then has the design fragment
        // redraw the widget.
        setValue(value());
        getSuperFragment().notifyWidget();
    }
}
