/*
 * Renders the check-in widget's design preview from the stored items and applies check-in changes
 * that arrive as events. The store is always written first, and only then is the widget redrawn.
 * The detail calendar and handleAction both go through Companion.submit, so a missing item raises
 * the same IOException on either path.
 */
package com.jalnezo.widget.check.in;

import android.view.View;

import com.example.raccoon.dialogwidget.app.data.WidgetCatalog;
import com.jalnezo.comm.widget.sdk.AppWidgetCenter;
import com.jalnezo.comm.widget.sdk.PlainWidget;
import com.jalnezo.comm.widget.sdk.SDKWidget;
import com.jalnezo.widget.check.in.activity.CheckInManagerActivity;
import com.jalnezo.widget.check.in.activity.CheckInPickActivity;
import com.jalnezo.widget.check.in.data.CheckInStore;
import com.jalnezo.widget.check.in.data.db.entities.CheckInItem;

import java.io.IOException;

import unnamed.WidgetEvent;
import unnamed.WidgetRenderParams;

/** Check-in widget base: applies check-ins sent from widgets and redraws them. */
public class CheckInBaseWidget implements SDKWidget {
    /** Today's check-in of each item, or of the picked one (check_in_id): ✓ done, ○ not yet. */
    @Override
    public View onDesignPreviewView(WidgetRenderParams params) {
        // 0 is the default when no item was picked, and it means every item is listed.
        long picked = params.preferences.get(0L, Long.class, "check_in_id");
        StringBuilder text = new StringBuilder();
        for (CheckInItem item : CheckInStore.get().getAll()) {
            // Example: with items A (checked today) and B, and picked 0, the text is "✓ A\n○ B\n".
            // With picked set to B's id it is only "○ B\n".
            if (picked == 0 || item.id == picked) text.append(item.isChecked(CheckInStore.today()) ? "✓ " : "○ ").append(item.name).append('\n');
        }
        // When no item matches, the widget's catalog title is shown instead. trim drops the
        // trailing newline.
        return PlainWidget.text(params, text.length() == 0 ? WidgetCatalog.title(this) : text.toString().trim(), "管理", CheckInManagerActivity.class, "选择", CheckInPickActivity.class);
    }

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        /** Stores the check-in, then redraws the widget with that serial id (if any). */
        public void submit(String serialId, WidgetEvent event) throws IOException {
            // The store is written before any redraw, so the widget never shows a state that was
            // not saved.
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
            // No serial id is passed, so the change is stored but no widget is redrawn here. A
            // failure is only logged.
            Companion.submit(null, event);
        } catch (IOException e) {
            unnamed.Logger.e("CheckInBaseWidget", e.getMessage());
        }
    }
}
