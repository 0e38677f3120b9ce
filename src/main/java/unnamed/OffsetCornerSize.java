/*
 * A corner size that adds a fixed offset to another corner size and clamps the result so it is
 * never below zero.
 */
package unnamed;

import android.graphics.RectF;

import androidx.annotation.RestrictTo;
import com.google.android.material.shape.CornerSize;

import java.util.Arrays;

@RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
public final class OffsetCornerSize implements CornerSize {
    public final CornerSize inner;
    public final float offset;
    public OffsetCornerSize(float offset, CornerSize inner) {
        // flatten nested offsets into a single wrapper
        while (inner instanceof OffsetCornerSize) {
            offset += ((OffsetCornerSize)inner).offset;
            inner = ((OffsetCornerSize)inner).inner;
        }
        this.inner = inner;
        this.offset = offset;
    }
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (other instanceof OffsetCornerSize) {
                OffsetCornerSize size = (OffsetCornerSize)other;
                // Two wrappers are equal only when their inners are equal and their offsets match
                // exactly under ==.
                return this.inner.equals(size.inner) && this.offset == size.offset;
            }
            return false;
        }
    }
    @Override
    public final int hashCode() {
        // The hash uses the same two fields as equals, with the offset boxed into the array.
        return Arrays.hashCode(new Object[]{this.inner, this.offset});
    }
    @Override
    public final float getCornerSize(RectF bounds) {
        // Inner 4 with offset -6 gives -2, which is clamped to 0.
        return Math.max(0.0F, this.inner.getCornerSize(bounds) + this.offset);
    }
}
