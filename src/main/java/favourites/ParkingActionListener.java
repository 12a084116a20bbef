/*
 * Handles the parking screen's action buttons by mode. Mode 0 validates the new-parking dialog,
 * inserts a row into "location", reloads the list and toggles the empty-state layout. Mode 1
 * deletes every row, reloads and toggles the same layout, then closes the delete dialog. Any other
 * mode rechecks GPS, refreshes the address from the activity's static coordinates and spins the
 * refresh icon.
 */
package favourites;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.Toast;

import com.bralevex.world.gpsnavigation.parking.ParkingActivity;

public final class ParkingActionListener implements View.OnClickListener {
    private final ParkingActivity activity;
    private final int mode;

    public ParkingActionListener( ParkingActivity activity, int mode ) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick( View view ) {
        // Starts at 0 and is overwritten with VISIBLE or INVISIBLE before mode 1 uses it.
        int layoutVisibility0 = 0;
        RotateAnimation rotate;
        switch( mode ) {
            case 0:
                // The title is stored on the activity before validation, so the typed text is kept
                // even when the save is refused.
                activity.pendingTitle = activity.parkingTitleEditText.getText() + "";
                if( activity.pendingTitle.isEmpty() ) {
                    activity.parkingTitleEditText.setError( "fill blank field" );
                } else if( activity.parkingLocationText.getText().toString().isEmpty() ) {
                    Toast toast = Toast.makeText( activity, "Please wait getting your location...", Toast.LENGTH_SHORT );
                    toast.setGravity( Gravity.CENTER, 0, 0 );
                    toast.show();
                } else {
                    activity.addParkingDialog.dismiss();
                    SQLiteOpenHelper helper = activity.dbHelper;
                    SQLiteDatabase db = helper.getWritableDatabase();
                    ContentValues values = new ContentValues();
                    // The id column is left out so SQLite assigns the next auto-increment value.
                    values.put( "address", ParkingActivity.lastAddress );
                    values.put( "date", activity.dateTime );
                    values.put( "title", activity.pendingTitle );
                    db.insert( "location", null, values );
                    // The list must be reloaded before its size is read; otherwise the empty-state
                    // check would see the old count.
                    activity.loadParkings();

                    int size = activity.parkingList.size();
                    // For example, after the first save the size is 1, so the "no parking" layout
                    // becomes INVISIBLE.
                    activity.noParkingLayout.setVisibility( size > 0 ? View.INVISIBLE : View.VISIBLE );
                }
                break;
            case 1:
                activity.dbHelper.getWritableDatabase().execSQL( " DELETE  FROM location" );
                activity.loadParkings();
                if( activity.parkingList.size() == 0 ) {
                    layoutVisibility0 = View.VISIBLE;
                } else {
                    layoutVisibility0 = View.INVISIBLE;
                }
                activity.noParkingLayout.setVisibility( layoutVisibility0 );
                activity.deleteDialog.dismiss();
                break;
            default:
                // Two full turns (720 degrees) around the view's centre over 750 ms at constant
                // speed.
                rotate = new RotateAnimation( 0, 720 , Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f );
                rotate.setDuration( 750 );
                rotate.setInterpolator( new LinearInterpolator() );
                activity.checkGps();
                activity.updateAddress( ParkingActivity.latitude, ParkingActivity.longitude );
                activity.refreshImage.startAnimation( rotate );
        }
    }
}
