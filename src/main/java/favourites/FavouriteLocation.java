/*
 * Holds one saved parking location, mirroring the columns of the "location" table. The adapter
 * displays it, and delete uses its id.
 */
package favourites;

@SuppressWarnings( "CanBeFinal" )
public class FavouriteLocation {
    public String id;
    public String date;
    public String address;
    public String title;

    /**
     * The arguments come in id, date, title, address order, which differs from the field order.
     */
    public FavouriteLocation( String id, String date, String title,String address) {
        this.id = id;

        this.date = date;

        this.address = address;

        this.title = title;
    }
}
