/*
 * Picker listener that forwards the chosen colour to target. target must be a
 * CommTemplateColor1Feature, or the cast throws ClassCastException.
 */
package unnamed;

import com.jalnezo.comm.widget.global.feature.CommTemplateColor1Feature;

/** Colour picker result for the template colour 1 feature (kind 3). */
public final class ColorChangeDispatcher implements ColorPickerDialog.OnColorPickListener {
    public final int kind;
    public final Object target;

    public ColorChangeDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onColorPick(int color) {
        ((CommTemplateColor1Feature) target).setColor(color);
    }
}
