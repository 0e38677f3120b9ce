/*
 * Picker listener that passes the colour to setTemplateColor of target, which must be a
 * CommTemplateColor2Feature.
 */
package unnamed;

import com.jalnezo.comm.widget.global.feature.CommTemplateColor2Feature;

/** Colour picker result for the template colour 2 feature (kind 7). */
public final class ColorResultDispatcher implements ColorPickerDialog.OnColorPickListener {
    public final int kind;
    public final Object target;

    public ColorResultDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onColorPick(int color) {
        ((CommTemplateColor2Feature) target).setTemplateColor(color);
    }
}
