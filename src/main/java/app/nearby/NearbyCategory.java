/*
 * Builds the fixed list of places for one named category and records them in a list shared by
 * every instance. The constructor matches the label against eleven hard-coded labels and fills
 * places with that category's entries, through PlaceListBuilder or a direct add. It then appends
 * the same Place objects to the static allPlaces. Each entry is just a name, a drawable id and a
 * category string. Construct one instance per category label to populate allPlaces.
 */
package app.nearby;

import com.bralevex.world.gpsnavigation.R;

import java.util.ArrayList;

public class NearbyCategory {

    /**
     * The label exactly as passed in, stored even when it matches no case.
     */
    public String category;
    /**
     * Stays null when the label matches no case, so callers must check before iterating.
     */
    public ArrayList<Place> places;
    // places of every category constructed so far
    public static ArrayList<Place> allPlaces;

    static {
        // Created once when the class loads. Each constructor call only appends and nothing here
        // clears it, so constructing the same label twice adds its places twice: two TRAVEL
        // instances leave six entries, with Airports listed twice.
        allPlaces = new ArrayList<>();
    }

    public NearbyCategory(String label) {
        category = label;
        // A String switch compares with equals, so matching is exact and case-sensitive: "travel"
        // hits no case, and a null label throws NullPointerException before any case runs.
        switch (label) {
            // Places here carry the category "Travel", not the uppercase label, so comparing
            // Place.category with NearbyCategory.category gives no match for this case.
            case "TRAVEL":
                places = new ArrayList<>();
                PlaceListBuilder.addPlace("Airports", R.drawable.ic_nearby_air_ports, "Travel", places);
                PlaceListBuilder.addPlace("Railway Station", R.drawable.ic_nearby_railway_station, "Travel", places);
                // The last entry of every case is added directly instead of through
                // PlaceListBuilder. Both paths create one Place and append it, so list order is
                // the order written.
                places.add(new Place("Bus Stop", R.drawable.ic_nearby_bus_stop, "Travel"));
                // Copies references, not objects: allPlaces and places hold the same Place
                // instances, so changing a field through one list shows in the other.
                allPlaces.addAll(places);
                break;
            // From here on, each case passes its own label as the Place category, unlike TRAVEL.
            case "FINANCE":
                places = new ArrayList<>();
                PlaceListBuilder.addPlace("Bank", R.drawable.ic_nearby_bank, "FINANCE", places);
                PlaceListBuilder.addPlace("ATMs", R.drawable.ic_nearby_atm, "FINANCE", places);
                places.add(new Place("Currency Changer", R.drawable.ic_nearby_currency_changer, "FINANCE"));
                allPlaces.addAll(places);
                break;

            case "RELIGION":
                places = new ArrayList<>();
                PlaceListBuilder.addPlace("Temple", R.drawable.ic_nearby_temple, "RELIGION", places);
                PlaceListBuilder.addPlace("Mosque", R.drawable.ic_nearby_mosque, "RELIGION", places);
                places.add(new Place("Church", R.drawable.ic_nearby_church, "RELIGION"));
                allPlaces.addAll(places);
                break;
            // This case, ENTERTAINMENT and VISITING PLACES each yield six places; the other eight
            // cases yield three.
            case "HEATH & CARE":
                places = new ArrayList<>();
                PlaceListBuilder.addPlace("Hospital", R.drawable.ic_nearby_hospital, "HEATH & CARE", places);
                PlaceListBuilder.addPlace("Dentist", R.drawable.ic_nearby_dentist, "HEATH & CARE", places);
                PlaceListBuilder.addPlace("Doctor", R.drawable.ic_nearby_doctor, "HEATH & CARE", places);
                PlaceListBuilder.addPlace("Ambulance", R.drawable.ic_nearby_ambulance, "HEATH & CARE", places);
                PlaceListBuilder.addPlace("Fire Station", R.drawable.ic_nearby_fire_station, "HEATH & CARE", places);
                places.add(new Place("Rescue Center", R.drawable.ic_nearby_rescue_center, "HEATH & CARE"));
                allPlaces.addAll(places);
                break;

            case "FUEL & MAINTENANCE":
                places = new ArrayList<>();
                PlaceListBuilder.addPlace("Gas Station", R.drawable.ic_nearby_gas_station, "FUEL & MAINTENANCE", places);
                PlaceListBuilder.addPlace("Petrol Pump", R.drawable.ic_nearby_petrol_pump, "FUEL & MAINTENANCE", places);
                places.add(new Place("Auto Mechanic", R.drawable.ic_oc_nearby_auto_mechanic, "FUEL & MAINTENANCE"));
                allPlaces.addAll(places);
                break;
            case "FOOD & CONFECTIONERS":
                places = new ArrayList<>();
                PlaceListBuilder.addPlace("Hotel", R.drawable.ic_nearby_hotel, "FOOD & CONFECTIONERS", places);
                PlaceListBuilder.addPlace("Cafe", R.drawable.ic_nearby_cafe, "FOOD & CONFECTIONERS", places);
                places.add(new Place("Bakery", R.drawable.ic_nearby_bakery, "FOOD & CONFECTIONERS"));
                allPlaces.addAll(places);
                break;
            case "SHOPPING CENTERS":
                places = new ArrayList<>();
                PlaceListBuilder.addPlace("Shopping Mall", R.drawable.ic_nearby_shopping_mall, "SHOPPING CENTERS", places);
                PlaceListBuilder.addPlace("Jewelry Store", R.drawable.ic_nearby_jewelry_store, "SHOPPING CENTERS", places);
                places.add(new Place("Shoes Store", R.drawable.ic_nearby_shoe_store, "SHOPPING CENTERS"));
                allPlaces.addAll(places);
                break;
            case "ENTERTAINMENT":
                places = new ArrayList<>();
                PlaceListBuilder.addPlace("Beauty Salon", R.drawable.ic_nearby_beauty_salon, "ENTERTAINMENT", places);
                PlaceListBuilder.addPlace("Cinema", R.drawable.ic_nearby_cinema, "ENTERTAINMENT", places);
                PlaceListBuilder.addPlace("Bar Club", R.drawable.ic_nearby_bar_club, "ENTERTAINMENT", places);
                PlaceListBuilder.addPlace("Casino", R.drawable.ic_nearby_casino, "ENTERTAINMENT", places);
                PlaceListBuilder.addPlace("Snooker Club", R.drawable.ic_nearby_snooker_club, "ENTERTAINMENT", places);
                places.add(new Place("Bowling", R.drawable.ic_nearby_bowling, "ENTERTAINMENT"));
                allPlaces.addAll(places);
                break;
            case "EDUCATION":
                places = new ArrayList<>();
                PlaceListBuilder.addPlace("School", R.drawable.ic_nearby_school, "EDUCATION", places);
                PlaceListBuilder.addPlace("College", R.drawable.ic_nearby_college, "EDUCATION", places);
                places.add(new Place("University", R.drawable.ic_nearby_university, "EDUCATION"));
                allPlaces.addAll(places);
                break;

            case "MEDICAL":
                places = new ArrayList<Place>();
                PlaceListBuilder.addPlace("Pet Store", R.drawable.ic_nearby_pet_store, "MEDICAL", places);
                PlaceListBuilder.addPlace("Pharmacy", R.drawable.ic_nearby_pharmacy, "MEDICAL", places);
                places.add(new Place("Medical College", R.drawable.ic_nearby_medical_college, "MEDICAL"));
                allPlaces.addAll(places);
                break;
            case "VISITING PLACES":
                places = new ArrayList<>();
                PlaceListBuilder.addPlace("Park", R.drawable.ic_nearby_park, "VISITING PLACES", places);
                PlaceListBuilder.addPlace("Stadium", R.drawable.ic_nearby_stadium, "VISITING PLACES", places);
                PlaceListBuilder.addPlace("Sports Club", R.drawable.ic_nearby_sports_club, "VISITING PLACES", places);
                PlaceListBuilder.addPlace("Historical Places", R.drawable.ic_nearby_historical_places, "VISITING PLACES", places);
                PlaceListBuilder.addPlace("Zoo", R.drawable.ic_nearby_zoo, "VISITING PLACES", places);
                places.add(new Place("Museum", R.drawable.ic_nearby_museum, "VISITING PLACES"));
                allPlaces.addAll(places);
                // No default branch: an unmatched label leaves places null and allPlaces
                // unchanged.
                break;

        }
    }
}
