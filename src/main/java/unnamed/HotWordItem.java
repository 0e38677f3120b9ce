/*
 * A mutable holder for id, word and time; the empty constructor leaves them at 0 and null so they
 * can be set later.
 */
package unnamed;

/** One hot word of the hot-word widget. */
public final class HotWordItem {
    public long id;
    public String word;
    public long time;

    public HotWordItem() {
    }

    public HotWordItem(long id, String word, long time) {
        this.id = id;
        this.word = word;
        this.time = time;
    }
}
