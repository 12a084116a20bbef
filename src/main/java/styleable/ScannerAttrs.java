/*
 * Gives MaskConstraintLayout one attribute array; the styled values come back at the same indexes
 * as the ids here.
 */
package styleable;

import com.bralevex.world.gpsnavigation.R;

/**
 * The attributes MaskConstraintLayout reads (res/values/attrs_scanner.xml), in ascending id order
 * as obtainStyledAttributes needs: [0] colour outside the frame, [1] id of the frame view.
 */
public class ScannerAttrs {
    public static final int[] MASK_CONSTRAINT_LAYOUT = {R.attr.frameOutsideColor, R.attr.frameViewId};
}
