package app.material.theme;

import android.content.Context;

import com.bralevex.world.gpsnavigation.R;

import h6.b_2;
import y4.w7_2;

public class ElevationOverlayProvider {
    public final boolean elevationOverlayEnabled;
    public final int elevationOverlayColor;
    public final int colorSurface;
    public final float displayDensity;

    /**
     * All values are read once at construction, so later theme or density changes are not
     * reflected.
     */
    public ElevationOverlayProvider(Context context) {
        this.elevationOverlayEnabled = b_2.b(context, R.attr.elevationOverlayEnabled, false);
        this.elevationOverlayColor = w7_2.a(context, R.attr.elevationOverlayColor, 0);
        this.colorSurface = w7_2.a(context, R.attr.colorSurface, 0);
        this.displayDensity = context.getResources().getDisplayMetrics().density;
    }
}
