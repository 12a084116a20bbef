/*
 * Adds no behaviour to TextView. The two constructors cover creation in code and inflation from
 * XML.
 */
package com.bralevex.world.gpsnavigation.utils.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The start screen's card labels: a plain TextView.
 */
public class ShinnyTextView extends TextView {

    public ShinnyTextView(Context context) {
        super(context);
    }

    public ShinnyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
