// Stand-in for the Google Maps SDK's CameraUpdate: a change of the camera position, applied by GoogleMap.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdate {
    private final CameraPosition position;
    private final LatLng target;
    private final float zoom;
    private final float zoomBy;

    // position replaces the camera; otherwise target (if any) and zoom (if not NaN, else current + zoomBy) change.
    CameraUpdate(CameraPosition position, LatLng target, float zoom, float zoomBy) {
        this.position = position;
        this.target = target;
        this.zoom = zoom;
        this.zoomBy = zoomBy;
    }

    CameraPosition applyTo(CameraPosition current) {
        if (position != null) {
            return position;
        }
        // Zoom is not clamped, so zoomIn at zoom 21 gives 22. The SDK's map stops at its maximum
        // zoom level.
        return new CameraPosition(target != null ? target : current.target,
                Float.isNaN(zoom) ? current.zoom + zoomBy : zoom, current.tilt, current.bearing);
    }
}
