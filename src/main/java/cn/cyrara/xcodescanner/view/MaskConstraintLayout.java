/*
 * Constraint layout that shades everything outside one child, the scan frame, with a configurable
 * color. After each child is drawn, drawChild checks whether it is the frame. If so, it paints
 * four rectangles that cover the layout around that child's bounds. The frame is the child whose
 * id matches the frameId attribute, or, when that attribute is unset, any ScannerFrameView child.
 */
package cn.cyrara.xcodescanner.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import styleable.ScannerAttrs;

public class MaskConstraintLayout extends ConstraintLayout {
    public int frameId;
    public int frameOutsideColor;
    public Paint paint;

    public MaskConstraintLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.paint = new Paint();
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, ScannerAttrs.MASK_CONSTRAINT_LAYOUT);
        // Index 0 of the styleable array holds the outside color and index 1 the frame id. A
        // missing id yields 0, which drawChild treats as no id.
        this.frameOutsideColor = obtainStyledAttributes.getColor(0, 1610612736);
        this.frameId = obtainStyledAttributes.getResourceId(1, 0);
        obtainStyledAttributes.recycle();
    }

    /**
     * The four ints are the frame's left, top, right and bottom. The four rectangles are a
     * full-width top band, left and right strips beside the frame, and a bottom band. Width and
     * height are clipped to the smaller of the measured and canvas sizes. Example: a 1080x1920
     * layout with a frame at 140,460,940,1260 paints (0,0,1080,460), (0,460,140,1260),
     * (940,460,1080,1260) and (0,1260,1080,1920), and leaves the frame interior unpainted.
     */
    public final void drawOutsideMask(Canvas canvas, int i, int i2, int i3, int i4) {
        int min = Math.min(getMeasuredWidth(), canvas.getWidth());
        int min2 = Math.min(getMeasuredHeight(), canvas.getHeight());
        this.paint.setColor(this.frameOutsideColor);
        float f = (float) min;
        canvas.drawRect(0.0f, 0.0f, f, (float) i2, this.paint);
        canvas.drawRect(0.0f, (float) i2, (float) i, (float) i4, this.paint);
        canvas.drawRect((float) i3, (float) i2, f, (float) i4, this.paint);
        canvas.drawRect(0.0f, (float) i4, f, (float) min2, this.paint);
    }

    @Override
    public boolean drawChild(Canvas canvas, View view, long j) {
        // The mask is painted right after the frame child, so children drawn earlier end up under
        // it and children drawn later sit on top. Only GONE children are skipped, so an INVISIBLE
        // frame still gets its mask.
        boolean drawChild = super.drawChild(canvas, view, j);
        if (!(view == null || view.getVisibility() == 8)) {
            if (this.frameId != 0) {
                if (view.getId() == this.frameId) {
                    drawOutsideMask(canvas, view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
                }
            } else if (view instanceof ScannerFrameView) {
                drawOutsideMask(canvas, view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
            }
        }
        return drawChild;
    }

    /**
     * The new color is used from the next draw. This setter does not request one itself.
     */
    public void setFrameOutsideColor(int i) {
        this.frameOutsideColor = i;
    }
}
