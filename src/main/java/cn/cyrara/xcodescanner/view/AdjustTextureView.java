/*
 * Crops the camera preview so it fills the view without distortion. fitFrame uses the same
 * covering scale as LegacyCameraScanner.toImageRect, so the clip that method maps matches what is
 * drawn on screen.
 */
package cn.cyrara.xcodescanner.view;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.TextureView;

/**
 * TextureView for the camera preview that keeps the frame's aspect ratio: the frame, turned by its
 * degree, is scaled to cover the view and centred.
 */
public class AdjustTextureView extends TextureView {

    public AdjustTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void fitFrame(int frameWidth, int frameHeight, int frameDegree) {
        float shownWidth = frameDegree % 180 == 0 ? frameWidth : frameHeight;
        float shownHeight = frameDegree % 180 == 0 ? frameHeight : frameWidth;
        float viewWidth = getWidth();
        float viewHeight = getHeight();
        // Example: a 1080x2160 view showing 1080x1920 gets scale 1.125, so x is scaled by 1.125
        // and y by 1.0 about the centre, cutting 67.5 px off each side. It needs a laid-out view;
        // zero size gives 0/0.
        float scale = Math.max(viewWidth / shownWidth, viewHeight / shownHeight);
        // The texture is stretched to the view; undo that and apply the covering scale.
        Matrix matrix = new Matrix();
        matrix.setScale(shownWidth * scale / viewWidth, shownHeight * scale / viewHeight, viewWidth / 2, viewHeight / 2);
        setTransform(matrix);
    }
}
