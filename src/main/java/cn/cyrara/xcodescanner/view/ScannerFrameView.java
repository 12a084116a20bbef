/*
 * Draws a green rectangular outline inside its own bounds, three density-independent pixels thick.
 */
package cn.cyrara.xcodescanner.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The scanner frame: a border around the area that is decoded. MaskConstraintLayout dims the rest.
 */
public class ScannerFrameView extends View {

    public final Paint paint = new Paint();

    public ScannerFrameView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.GREEN);
        paint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A stroke straddles its path, so insetting by half its width keeps the whole line inside
        // the view. At density 3 the width is 9 px and the inset 4.5 px.
        float inset = paint.getStrokeWidth() / 2;
        canvas.drawRect(inset, inset, getWidth() - inset, getHeight() - inset, paint);
    }
}
