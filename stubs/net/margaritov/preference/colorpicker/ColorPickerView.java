/*
 * Stands in for net.margaritov.preference.colorpicker.ColorPickerView (the android-color-picker
 * library, not served by any registry here). A colour area, saturation from left to right and
 * brightness from top to bottom, beside a hue strip on the right; a touch picks the colour under the
 * finger and tells the listener. A colour that is set comes back unchanged.
 */
package net.margaritov.preference.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class ColorPickerView extends View {

    public interface OnColorChangedListener {
        void onColorChanged(int color);
    }

    private static final int[] HUES = {0xFFFF0000, 0xFFFFFF00, 0xFF00FF00, 0xFF00FFFF, 0xFF0000FF, 0xFFFF00FF, 0xFFFF0000};
    private final Paint huePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint satPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint shadePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint markPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float[] hsv = {0f, 1f, 1f};
    private int color = 0xFFFF0000;
    private OnColorChangedListener listener;

    public ColorPickerView(Context context) {
        this(context, null);
    }

    public ColorPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        markPaint.setStyle(Paint.Style.STROKE);
        markPaint.setStrokeWidth(3f);
        markPaint.setColor(Color.WHITE);
        setMinimumHeight(200);
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
        Color.colorToHSV(color, hsv);
        invalidate();
    }

    public void setOnColorChangedListener(OnColorChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        huePaint.setShader(new LinearGradient(0, 0, 0, h, HUES, null, Shader.TileMode.CLAMP));
        shadePaint.setShader(new LinearGradient(0, 0, 0, h, 0x00000000, 0xFF000000, Shader.TileMode.CLAMP));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth() * 7 / 8, h = getHeight();
        satPaint.setShader(new LinearGradient(0, 0, w, 0, Color.WHITE,
                Color.HSVToColor(new float[]{hsv[0], 1f, 1f}), Shader.TileMode.CLAMP));
        canvas.drawRect(0, 0, w, h, satPaint);
        canvas.drawRect(0, 0, w, h, shadePaint);
        canvas.drawRect(w, 0, getWidth(), h, huePaint);
        canvas.drawCircle(hsv[1] * w, (1f - hsv[2]) * h, 12f, markPaint);
        canvas.drawLine(w, hsv[0] / 360f * h, getWidth(), hsv[0] / 360f * h, markPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getWidth() == 0 || getHeight() == 0) {
            return false;
        }
        int w = getWidth() * 7 / 8;
        float y = Math.max(0f, Math.min(event.getY() / getHeight(), 1f));
        if (event.getX() > w) {
            hsv[0] = Math.min(359.9f, y * 360f);
        } else {
            hsv[1] = Math.max(0f, event.getX() / w);
            hsv[2] = 1f - y;
        }
        // The current colour's alpha is carried over because this stub has no alpha slider, unlike
        // the library view, which can show one through setAlphaSliderVisible.
        color = Color.HSVToColor(Color.alpha(color), hsv);
        invalidate();
        if (listener != null) {
            listener.onColorChanged(getColor());
        }
        return true;
    }
}
