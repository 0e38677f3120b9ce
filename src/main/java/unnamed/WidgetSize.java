/*
 * Grid dimensions whose toString gives "colsxrows", so 4 columns and 2 rows print as "4x2".
 */
package unnamed;

/** A widget's size in launcher grid cells. */
public class WidgetSize {
    public final int cols;
    public final int rows;

    public WidgetSize(int cols, int rows) {
        this.cols = cols;
        this.rows = rows;
    }

    @Override
    public String toString() {
        return cols + "x" + rows;
    }
}
