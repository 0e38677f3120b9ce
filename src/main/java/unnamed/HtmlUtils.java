/*
 * A null html is turned into an empty string before Html.fromHtml, so the caller always gets back
 * a non-null text.
 */
package unnamed;

import android.text.Html;

/** HTML text for TextViews. */
public final class HtmlUtils {
    private HtmlUtils() {
    }

    public static CharSequence fromHtml(String html, int flags) {
        return Html.fromHtml(html == null ? "" : html, flags);
    }
}
