/*
 * Picker listener that routes the colour by kind to one of two template colour features.
 */
package unnamed;

import com.jalnezo.comm.widget.global.feature.CommTemplateColor0Feature;
import com.jalnezo.comm.widget.global.feature.CommTemplateColor3Feature;

/** Colour picker result for a template colour feature: kind 3 colour 0, kind 4 colour 3. */
public final class ColorPickCallback implements ColorPickerDialog.OnColorPickListener {
    public final int kind;
    public final Object target;

    public ColorPickCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onColorPick(int color) {
        // Only kind 3 goes to CommTemplateColor0Feature. Every other kind, not just 4, casts
        // target to CommTemplateColor3Feature, so a mismatched target throws ClassCastException.
        switch (kind) {
            case 3:
                ((CommTemplateColor0Feature) target).setColor(color);
                break;
            default:
                ((CommTemplateColor3Feature) target).setTemplateColor(color);
                break;
        }
    }
}
