/*
 * Reuses the display-rule prompt for the counter, falling back to
 * CountToolTextFormatFeature.DEFAULT_FORMAT when no rule is stored.
 */
package unnamed;

import com.jalnezo.widget.count.tool.feature.CountToolTextFormatFeature;

/** The display-rule prompt of CountToolTextFormatFeature (DialogClickRouter case 7). */
public final class FormatListener extends FormatDialogHandler {

    public FormatListener(CountToolTextFormatFeature feature) {
        super(feature, CountToolTextFormatFeature.DEFAULT_FORMAT);
    }
}
