/*
 * Turns a label into upper-case ASCII with ICU's Han-Latin then Latin-ASCII rules, so a Han
 * character becomes its toneless pinyin; an empty result becomes "#".
 */
package unnamed;

import android.icu.text.Transliterator;

import java.util.Locale;

/** Upper-case Latin spelling of a label, used for its index letter (Han characters as pinyin). */
public final class PinyinUtils {
    private static Transliterator transliterator;

    private PinyinUtils() {
    }

    public static String toPinyin(String text) {
        if (text == null || text.isEmpty()) return "#";
        String latin = text;
        try {
            // Created lazily. If creation throws, the field stays null and the next call tries
            // again.
            if (transliterator == null) transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII");
            latin = transliterator.transliterate(text);
        } catch (Throwable e) {
            // No transliteration data: keep the text, so a Han label falls under '#'.
        }
        latin = latin.trim();
        return latin.isEmpty() ? "#" : latin.toUpperCase(Locale.ROOT);
    }
}
