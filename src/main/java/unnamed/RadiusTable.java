/*
 * Precomputes layouts for 0..30 dp, with cut-offs at the midpoints between 0, 8, 15 and 24: 3 dp
 * maps to r0, 11 to r8, 19 to r15 and 20 to r24.
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;

/** Image widget layout for each corner radius in dp (0..30), to the nearest of the drawn radii. */
public final class RadiusTable {
    public static final int[] values = new int[31];

    static {
        for (int dp = 0; dp < values.length; dp++) {
            values[dp] = dp < 4 ? R.layout.comm_rv_image_r0
                    : dp < 12 ? R.layout.comm_rv_image_r8
                    : dp < 20 ? R.layout.comm_rv_image_r15
                    : R.layout.comm_rv_image_r24;
        }
    }

    private RadiusTable() {
    }
}
