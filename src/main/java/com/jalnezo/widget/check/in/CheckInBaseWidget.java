package com.jalnezo.widget.check.in;

import android.view.View;

import com.jalnezo.comm.widget.sdk.AppWidgetCenter;
import com.jalnezo.comm.widget.sdk.PlainWidget;
import com.jalnezo.comm.widget.sdk.SDKWidget;
import com.jalnezo.widget.check.in.data.CheckInStore;
import com.jalnezo.widget.check.in.data.db.entities.CheckInItem;

import java.io.IOException;

import unnamed.WidgetEvent;
import unnamed.WidgetRenderParams;

/** Check-in widget base: applies check-ins sent from widgets and redraws them. */
public class CheckInBaseWidget implements SDKWidget {
    /** Today's check-in of each item: ✓ done, ○ not yet. */
    @Override
    public View onDesignPreviewView(WidgetRenderParams params) {
        StringBuilder text = new StringBuilder();
        for (CheckInItem item : CheckInStore.get().getAll()) {
            text.append(item.isChecked(CheckInStore.today()) ? "✓ " : "○ ").append(item.name).append('\n');
        }
        return PlainWidget.text(params, text.toString().trim());
    }

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        /** Stores the check-in, then redraws the widget with that serial id (if any). */
        public void submit(String serialId, WidgetEvent event) throws IOException {
            if (!CheckInStore.get().setChecked(event.itemId, event.date, event.checked)) {
                throw new IOException("no check-in item " + event.itemId);
            }
            if (serialId != null) {
                AppWidgetCenter.get().notifyWidget(serialId, false);
            }
        }
    }

    public static void handleAction(WidgetEvent event) {
        try {
            Companion.submit(null, event);
        } catch (IOException e) {
            unnamed.Logger.e("CheckInBaseWidget", e.getMessage());
        }
    }
}
