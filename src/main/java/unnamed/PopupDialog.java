/*
 * Builds a titleless dialog holding a four-column grid of square swatches, one per COLORS entry. A
 * tap calls pick with the swatch's index, which reports either the colour or the index, depending
 * on the constructor used, and then dismisses the dialog. The nested interfaces only declare
 * listener shapes used by other classes.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

/** A palette popup: a grid of preset colours; a tap reports the colour (or its index) and closes it. */
public final class PopupDialog {

    /** The colour routers' name for the picked-colour listener. */
    public interface Callback extends ColorPickerDialog.Callback {
    }

    /** A list-index pick, e.g. a letter of a side index. */
    public interface SelectListener {
        void onIndexSelected(int index, String text);
    }

    /** A tap on one entry of a list of items. */
    public interface OnEntryClickListener {
        void onEntryClick(Object item, View view, int position);
    }

    /**
     * Sixteen entries fill four rows of four. The grid loop uses length / 4, so a count that is
     * not a multiple of 4 would drop the trailing colours.
     */
    public static final int[] COLORS = {
            0xFFF44336, 0xFFE91E63, 0xFF9C27B0, 0xFF673AB7,
            0xFF3F51B5, 0xFF2196F3, 0xFF03A9F4, 0xFF00BCD4,
            0xFF009688, 0xFF4CAF50, 0xFF8BC34A, 0xFFCDDC39,
            0xFFFFEB3B, 0xFFFF9800, 0xFF795548, 0xFF000000,
    };

    public final Dialog dialog;
    public final ColorPickerDialog.OnColorPickListener listener;
    public final ValueListener indexListener;

    /** Reports the picked colour. */
    public PopupDialog(Context context, ColorPickerDialog.OnColorPickListener listener) {
        this(context, listener, null);
    }

    /** Reports the picked colour's index in COLORS. */
    public PopupDialog(Context context, ValueListener indexListener) {
        this(context, null, indexListener);
    }

    private PopupDialog(Context context, ColorPickerDialog.OnColorPickListener listener, ValueListener indexListener) {
        this.listener = listener;
        this.indexListener = indexListener;
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The swatch side is 44dp in pixels and the margin is an eighth of it: at density 2 that
        // gives 88px swatches, 11px margins and 22px grid padding.
        int size = (int) (44 * context.getResources().getDisplayMetrics().density);
        int margin = size / 8;
        LinearLayout grid = new LinearLayout(context);
        grid.setOrientation(LinearLayout.VERTICAL);
        grid.setPadding(margin * 2, margin * 2, margin * 2, margin * 2);
        for (int row = 0; row < COLORS.length / 4; row++) {
            LinearLayout line = new LinearLayout(context);
            for (int col = 0; col < 4; col++) {
                // index and color are final per iteration, so each click lambda captures its own
                // swatch's values.
                final int index = row * 4 + col;
                final int color = COLORS[index];
                View swatch = new View(context);
                swatch.setBackgroundColor(color);
                // The content description lets accessibility services announce the colour's
                // formatted value.
                swatch.setContentDescription(ColorPickerDialog.formatColor(color));
                swatch.setOnClickListener(v -> pick(index));
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
                lp.setMargins(margin, margin, margin, margin);
                line.addView(swatch, lp);
            }
            grid.addView(line);
        }
        dialog.setContentView(grid);
    }

    public PopupDialog show() {
        dialog.show();
        return this;
    }

    void pick(int index) {
        // The colour listener is used when present; otherwise the index into COLORS goes to
        // indexListener.
        if (listener != null) {
            listener.onColorPick(COLORS[index]);
        } else {
            indexListener.onValueChanged(index);
        }
        dialog.dismiss();
    }
}
