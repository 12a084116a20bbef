/*
 * Opens the favourites.db SQLite database at schema version 1 and defines its single "location"
 * table. The table's auto-increment integer id is the key used by delete, and date, title and
 * address are stored as text.
 */
package favourites;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class FavouritesDbHelper extends SQLiteOpenHelper {
    public FavouritesDbHelper( Context context) {
        super( context,  "favourites.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE location ( id INTEGER PRIMARY KEY AUTOINCREMENT, date TEXT," +
                "title TEXT,address TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any version change drops the table and recreates it empty, so saved locations are lost
        // on upgrade.
        db.execSQL("DROP TABLE IF EXISTS location");
        db.execSQL("CREATE TABLE location ( id INTEGER PRIMARY KEY AUTOINCREMENT, date TEXT,title TEXT,address TEXT)");

    }

}
