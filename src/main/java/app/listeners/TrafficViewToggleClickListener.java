/*
 * Handles buttons on the traffic screen. Mode 0 flips the map between a flat and a tilted camera
 * centered on the activity's latitude and longitude, and the other modes change the map type. The
 * flat or tilted state lives in the activity's shouldCenter flag, and the label2d3d text is
 * updated along with it.
 */
package app.listeners;

import android.os.RemoteException;
import android.view.View;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.bralevex.world.gpsnavigation.activity.TrafficActivity;

public final class TrafficViewToggleClickListener implements View.OnClickListener {
    public final int mode;
    public final TrafficActivity activity;

    public TrafficViewToggleClickListener(TrafficActivity activity1, int mode1) {
        mode = mode1;
        activity = activity1;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 toggles between the flat and tilted view. Mode 1 passes 2 to setMapType, and any
        // other mode passes 4.
        switch (mode) {
            case 0:
                CameraPosition cameraPosition;
                // Each tap inverts shouldCenter. From true it goes to a flat camera with tilt 0
                // and labels the button 3D. From false it goes to tilt 70 and labels the button
                // 2D, so the label names the view the next tap gives.
                if (activity.shouldCenter) {
                    activity.shouldCenter = false;
                    activity.label2d3d.setText("3D");
                    // currentLatLng is rebuilt from latitude and longitude on each tap, so the
                    // camera follows any change the activity has made to them since the last tap.
                    activity.currentLatLng = new LatLng(activity.latitude, activity.longitude);
                    MarkerOptions markerOptions = new MarkerOptions();
                    markerOptions.position(activity.currentLatLng);
                    markerOptions.title("Current Location  ");
                    // A new marker is added on every tap in this mode, and none is removed here.
                    activity.googleMap.addMarker(markerOptions);
                    activity.googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(activity.currentLatLng, 15.0f));
                    activity.googleMap.animateCamera(CameraUpdateFactory.zoomIn());
                    // The zoom-to-15 animation lasts 20 ms on this branch and 2000 ms on the other
                    // one.
                    activity.googleMap.animateCamera(CameraUpdateFactory.zoomTo(15.0f), 20, null);
                    LatLng location = activity.currentLatLng;
                    Preconditions.checkNotNull(location, "location must not be null.");
                    // The arguments are the target, zoom 15, tilt in degrees and bearing 150
                    // degrees. A tilt of 0 looks straight down.
                    cameraPosition = new CameraPosition(location, 15.0f, 0.0f, 150.0f);
                    GoogleMap map = activity.googleMap;
                    CameraUpdate update = CameraUpdateFactory.newLatLng(activity.currentLatLng);
                    map.moveCamera(update);
                } else {
                    activity.shouldCenter = true;
                    activity.label2d3d.setText("2D");
                    activity.currentLatLng = new LatLng(activity.latitude, activity.longitude);
                    MarkerOptions markerOptions = new MarkerOptions();
                    markerOptions.position(activity.currentLatLng);
                    markerOptions.title("Current Location  ");
                    activity.googleMap.addMarker(markerOptions);
                    activity.googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(activity.currentLatLng, 15.0f));
                    activity.googleMap.animateCamera(CameraUpdateFactory.zoomIn());
                    activity.googleMap.animateCamera(CameraUpdateFactory.zoomTo(15.0f), 2000, null);
                    LatLng location = activity.currentLatLng;
                    Preconditions.checkNotNull(location, "location must not be null.");
                    cameraPosition = new CameraPosition(location, 15.0f, 70.0f, 150.0f);
                    GoogleMap map = activity.googleMap;
                    CameraUpdate update = CameraUpdateFactory.newLatLng(activity.currentLatLng);
                    map.moveCamera(update);
                }
                CameraPosition position = cameraPosition;
                // The animation to the built position is issued last, after the centering steps
                // above. Traffic display is then switched on in both branches.
                activity.googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(position));
                activity.googleMap.setTrafficEnabled(true);
                break;
            case 1:
                activity.googleMap.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
                break;
            default:
                activity.googleMap.setMapType(GoogleMap.MAP_TYPE_HYBRID);
                break;
        }
    }
}
