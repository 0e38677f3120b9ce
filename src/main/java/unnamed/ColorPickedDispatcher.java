/*
 * Picker listener that sets the font colour on target, which must be a CommFontColorFeature or the
 * cast throws.
 */
package unnamed;

import com.jalnezo.comm.widget.global.feature.CommFontColorFeature;

/** Colour picker result for the font colour feature (kind 6). */
public final class ColorPickedDispatcher implements ColorPickerDialog.OnColorPickListener {
    public final int kind;
    public final Object target;

    public ColorPickedDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onColorPick(int color) {
        ((CommFontColorFeature) target).setFontColor(color);
    }
}
