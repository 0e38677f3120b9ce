/*
 * Calendar day cell: the date text and day number are fixed at construction, and the checked flag
 * can change.
 */
package unnamed;

/** One day cell of the check-in detail calendar. */
public final class CheckInDayBean {
    public final String date;
    public final int day;
    public boolean checked;

    public CheckInDayBean(String date, int day, boolean checked) {
        this.date = date;
        this.day = day;
        this.checked = checked;
    }
}
