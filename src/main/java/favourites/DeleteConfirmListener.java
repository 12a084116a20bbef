/*
 * Deletes one favourite after the user confirms in the delete dialog. It removes the row from the
 * SQLite "location" table by id, drops the same index from the adapter's in-memory list and
 * refreshes the list, so the database and the screen stay in step. When the list becomes empty it
 * opens the parking screen, and in every case it dismisses the dialog last.
 */
package favourites;

import android.app.Dialog;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.bralevex.world.gpsnavigation.parking.ParkingActivity;

public final class DeleteConfirmListener implements View.OnClickListener {
    private final FavouritesAdapter adapter;
    private final int position;
    private final Dialog dialog;

    public DeleteConfirmListener( FavouritesAdapter adapter, int position, Dialog dialog ) {
        this.adapter = adapter;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick( View view ) {
        FavouritesAdapter owner = adapter;
        int index = position;
        Dialog confirmDialog = dialog;
        String id = owner.favourites.get( index ).id;
        // The id is passed as a bound selection argument, so only the row whose primary key
        // matches is affected.
        owner.dbHelper.getWritableDatabase().delete( "location", "id\t= ?", new String[]{ String.valueOf( id ) } );
        Log.d( "ggg", "aaya" );
        // The index is the row's position captured when its view was bound, so it points at the
        // same item whose id was just deleted.
        owner.favourites.remove( index );
        owner.notifyDataSetChanged();
        // nothing left to show, go back to the parking screen
        if( owner.favourites.size() < 1 ) {
            owner.context.startActivity( new Intent( owner.context, ParkingActivity.class ) );
        }
        confirmDialog.dismiss();
    }
}
