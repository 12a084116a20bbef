/*
 * Holds one nearby-place entry: display name, drawable resource id, category string.
 */
package app.nearby;

public class Place {
    public String name;
    public int iconRes;
    public  String category;

    public Place(String n, int i, String c) {
        name=n;
        iconRes=i;
        category=c;

    }
}
