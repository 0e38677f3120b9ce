/*
 * Draws a widget as one centred TextView styled from the widget's style, with a background from a
 * file path, an asset or a colour, plus the font colour and boldness. For a real widget with
 * parts, the text goes into a vertical box with one tappable label per label/target pair. Each
 * target opens a screen through the activity result registry, and an OK result's extras are merged
 * into the style, saved, and the widget refreshed. Ids starting with "preview_" get the bare text
 * only.
 */
package com.jalnezo.comm.widget.sdk;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.activity.result.contract.ActivityResultContracts;

import com.jalnezo.comm.widget.global.activity.WidgetFragmentActivity;
import com.jalnezo.comm.widget.global.feature.CommBgColorFeature;
import com.jalnezo.comm.widget.global.feature.CommFontBoldFeature;
import com.jalnezo.comm.widget.global.feature.CommFontColorFeature;

import java.io.IOException;

import unnamed.JsonParams;
import unnamed.Logger;
import unnamed.WidgetRenderParams;

/** The one kind shared by the modules without a widget class of their own: their title, styled. */
public final class PlainWidget implements SDKWidget {
    public final String title;
    /** The preview's parts: label, then what a tap opens (a class or a listener), and so on. */
    private final Object[] parts;

    public PlainWidget(String title, Object... parts) {
        this.title = title;
        this.parts = parts;
    }

    @Override
    public View onDesignPreviewView(WidgetRenderParams params) {
        return text(params, title, parts);
    }

    /**
     * text on the style's background (colour, or a picked or built-in picture), in its font colour
     * and weight; then the parts of a real widget.
     */
    public static View text(WidgetRenderParams params, CharSequence text, Object... parts) {
        JsonParams style = params.preferences;
        TextView view = new TextView(params.context);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        // An unset key gives the empty string, which matches neither prefix and so takes the
        // colour branch.
        String bg = style.get("", String.class, CommBgColorFeature.KEY);
        try {
            view.setBackground(bg.startsWith("file://") ? Drawable.createFromPath(bg.substring(7))
                    : bg.startsWith("assets://") ? Drawable.createFromStream(params.context.getAssets().open(bg.substring(9)), bg)
                    : new ColorDrawable(CommBgColorFeature.getBgColor(style, 0xFFFFFFFF)));
        } catch (IOException e) {
            // Only a failed asset open lands here; the view keeps its previous background and the
            // method goes on.
            Logger.e("PlainWidget", e.getMessage());
        }
        view.setTextColor(CommFontColorFeature.getFontColor(style, 0xFF000000));
        view.setTypeface(null, CommFontBoldFeature.isBold(style) ? Typeface.BOLD : Typeface.NORMAL);
        // Widgets without parts, and previews, stop here with the styled text alone.
        if (parts.length == 0 || params.widgetId.startsWith("preview_")) return view;
        LinearLayout box = new LinearLayout(params.context);
        box.setOrientation(LinearLayout.VERTICAL);
        // The background is moved rather than shared, so only the box draws it, behind both the
        // text and the parts.
        box.setBackground(view.getBackground());
        view.setBackground(null);
        box.addView(view);
        // parts is read in pairs: parts[i] is a CharSequence label, and parts[i + 1] is either a
        // Class to open or a View.OnClickListener.
        for (int i = 0; i < parts.length; i += 2) {
            TextView part = new TextView(params.context);
            part.setText((CharSequence) parts[i]);
            // Parts take the text's colours, including its state list.
            part.setTextColor(view.getTextColors());
            part.setPadding(16, 8, 16, 8);
            part.setTag("part"); // ViewGroupUtil.resetChildren leaves it tappable
            part.setOnClickListener(parts[i + 1] instanceof Class ? open(params, (Class<?>) parts[i + 1], null) : (View.OnClickListener) parts[i + 1]);
            box.addView(part);
        }
        return box;
    }

    /** Opens target (a screen, or a fragment in WidgetFragmentActivity); an OK result's extras go into the style. */
    public static View.OnClickListener open(WidgetRenderParams params, Class<?> target, String extras) {
        // The id is captured now and used when the tap's result comes back.
        String id = params.widgetId;
        // At tap time the callback is registered on the tapped view's activity registry under the
        // key "part", and the launch follows straight away.
        return v -> ((ComponentActivity) v.getContext()).getActivityResultRegistry().register("part",
                new ActivityResultContracts.StartActivityForResult(), result -> {
                    // A cancel or any other non-OK result leaves the style untouched.
                    if (result.getResultCode() != Activity.RESULT_OK) return;
                    JsonParams style = AppWidgetCenter.get().getWidgetStyle(id);
                    var values = result.getData().getExtras();
                    // Each extra overwrites the style entry with the same key; the cached style
                    // object is changed in place, then saved and refreshed in a batch.
                    for (String key : values.keySet()) style.put(key, values.get(key));
                    AppWidgetCenter.get().setWidgetStyle(id, style);
                    AppWidgetCenter.get().notifyWidget(id);
                }).launch(new Intent(v.getContext(), Activity.class.isAssignableFrom(target) ? target : WidgetFragmentActivity.class)
                .putExtra("fragment", target.getName()).putExtra("_widget_serial_id", id).putExtra("serial_id", id)
                .putExtra("_system_widget_id", -1).putExtra("_extras", extras));
    }
}
