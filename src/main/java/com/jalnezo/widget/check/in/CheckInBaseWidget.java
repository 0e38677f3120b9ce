package com.jalnezo.widget.check.in;

import com.jalnezo.comm.widget.sdk.AppWidgetCenter;
import com.jalnezo.widget.check.in.data.CheckInStore;

import java.io.IOException;

import unnamed.WidgetEvent;

/** Check-in widget base: applies check-ins sent from widgets and redraws them. */
public class CheckInBaseWidget {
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
