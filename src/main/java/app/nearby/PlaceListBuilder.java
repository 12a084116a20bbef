/*
 * Creates a Place from its three values and appends it to the caller's list, mutating that list in
 * place.
 */
package app.nearby;

import java.util.ArrayList;

public final class PlaceListBuilder {


    public static void addPlace(String s, int resId, String category, ArrayList<Place> placeList) {
        Place place = new Place(s, resId, category);
        placeList.add(place);
    }
}
