package com.jalnezo.widget.weather.feature;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalnezo.comm.widget.global.base.feature.AbsVBFeature;
import com.jalnezo.comm.widget.global.base.fragment.CommDesignFragment;

import unnamed.ViewClickDispatcher;

/**
 * City of the weather widget (style keys dw_city_id, dw_city_name). ViewClickDispatcher 11 opens
 * WeatherCityActivity; ActivityResultDispatcher 3 stores the pick and calls refreshTimeline().
 */
public class DwServerFeature extends AbsVBFeature {
    public TextView cityTv;

    public DwServerFeature(CommDesignFragment fragment) {
        super(fragment);
    }

    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        cityTv = new TextView(getContext());
        cityTv.setPadding(32, 32, 32, 32);
        cityTv.setOnClickListener(new ViewClickDispatcher(this, 11));
        showCity();
        return cityTv;
    }

    public void showCity() {
        if (cityTv != null) {
            String name = getStyle().get("", String.class, "dw_city_name");
            cityTv.setText(name.isEmpty() ? "城市：未选择" : "城市：" + name);
        }
    }

    /** Shows the newly stored city and has the widget load its weather. */
    public void refreshTimeline() {
        showCity();
        getSuperFragment().notifyWidget();
    }
}
