/*
 * One object serves two callback shapes. Each callback casts target to its own feature type, so
 * the instance must be built with the matching feature or the cast throws.
 */
package unnamed;

import com.jalnezo.comm.widget.global.feature.CommBgPictureFeature;
import com.jalnezo.comm.widget.global.feature.CommTemplateColor0Feature;

/**
 * kind 2: the background picture sheet's pick (CommBgPictureFeature); kind 3: the palette popup's
 * colour (CommTemplateColor0Feature).
 */
public final class FeatureCallback implements BgPictureBottomSheet.OnPictureSelectedListener,
        ColorPickerDialog.OnColorPickListener {
    public final int kind;
    public final Object target;

    public FeatureCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The uri string is passed to setBgUri unchanged, including a null.
     */
    @Override
    public void onPictureSelected(String uri) {
        ((CommBgPictureFeature) target).setBgUri(uri);
    }

    @Override
    public void onColorPick(int color) {
        ((CommTemplateColor0Feature) target).setColor(color);
    }
}
