/*
 * Standalone static helpers that share no state: they resolve a theme colour, raise the soft
 * keyboard, convert dp to pixels and colour the matches of a keyword in a text.
 */
package unnamed;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.util.Locale;

/** Keyboard, theme-colour, size and text-highlight helpers. */
public final class InputMethodHelper {
    private InputMethodHelper() {
    }

    /** The colour a theme attribute resolves to in the context's theme (0 when unset). */
    public static int getAttrColor(Context context, int attr) {
        TypedValue value = new TypedValue();
        if (!context.getTheme().resolveAttribute(attr, value, true)) {
            return 0;
        }
        // When the attribute points to a colour resource rather than a literal colour, the
        // resource is loaded; a colour state list then gives its default colour. A literal colour
        // is already held in data.
        if (value.resourceId != 0 && value.type < TypedValue.TYPE_FIRST_COLOR_INT) {
            return context.getColor(value.resourceId);
        }
        return value.data;
    }

    /** Focuses the field and asks for the soft keyboard once the field is attached. */
    public static void showSoftInput(EditText editText) {
        editText.requestFocus();
        // Posting the request waits until the view is attached and laid out; the input method can
        // ignore a request made before that.
        editText.post(() -> {
            InputMethodManager imm = (InputMethodManager) editText.getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
            }
        });
    }

    public static float dpToPx(Context context, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /** The text with every case-insensitive occurrence of keyword in the colour. */
    public static CharSequence highlight(int color, String text, String keyword) {
        if (text == null) {
            return "";
        }
        SpannableString span = new SpannableString(text);
        if (TextUtils.isEmpty(keyword)) {
            return span;
        }
        // Lowercasing both strings with Locale.ROOT makes the match ignore case, and the spans are
        // set at the same offsets in the original text.
        String lower = text.toLowerCase(Locale.ROOT);
        String key = keyword.toLowerCase(Locale.ROOT);
        int from = lower.indexOf(key);
        while (from >= 0) {
            span.setSpan(new ForegroundColorSpan(color), from, from + key.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The search resumes after each match, so overlapping matches are skipped: keyword aa
            // in aaa colours only the first two letters.
            from = lower.indexOf(key, from + key.length());
        }
        return span;
    }
}
