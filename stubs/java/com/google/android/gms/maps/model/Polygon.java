// Stand-in for the Google Maps SDK's Polygon: what GoogleMap.addPolygon made from its options.
package com.google.android.gms.maps.model;

import com.google.android.gms.maps.GoogleMap;

import java.util.ArrayList;
import java.util.List;

public final class Polygon {
    private final GoogleMap map;
    private final List<LatLng> points;

    public Polygon(GoogleMap map, PolygonOptions options) {
        this.map = map;
        this.points = new ArrayList<>(options.getPoints());
    }

    // A copy of the outline, closed by its first point as the real SDK returns it.
    public List<LatLng> getPoints() {
        List<LatLng> copy = new ArrayList<>(points);
        if (!copy.isEmpty() && !copy.get(0).equals(copy.get(copy.size() - 1))) {
            copy.add(copy.get(0));
        }
        return copy;
    }

    // Does nothing when the polygon is already gone (e.g. after GoogleMap.clear()).
    public void remove() {
        map.polygons.remove(this);
    }
}
