/*
 * One static slot shared app-wide; each assignment replaces the last bitmap.
 */
package util;

import android.graphics.Bitmap;

/**
 * Holds the last bitmap made for an area-calculator pin.
 */
public class BitmapHolder {
    public static Bitmap bitmap;
}
