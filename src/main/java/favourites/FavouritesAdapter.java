/*
 * Feeds a list of FavouriteLocation objects to a RecyclerView, inflating one parking card per item
 * and filling in its date, address and title. Each binding attaches four
 * FavouriteItemClickListener instances, with codes 0 to 3 for navigate, copy, share and delete.
 * All four point back at this adapter, so they can reach its context, list and database helper.
 * The list is shared: delete removes items from it directly and then calls notifyDataSetChanged.
 */
package favourites;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bralevex.world.gpsnavigation.R;

import java.util.ArrayList;

public class FavouritesAdapter extends RecyclerView.Adapter {
    /**
     * The constructor does not set this field; onBindViewHolder assigns it. It is therefore
     * non-null once any row has been bound, which happens before any row button can be clicked.
     */
    public FavouritesDbHelper dbHelper;
    public Context context;
    public ArrayList<FavouriteLocation> favourites;

    /**
     * Looks up the card's three text views and four action areas once per inflated view, so
     * binding only has to set text and listeners.
     */
    public static class FavouriteViewHolder extends RecyclerView.ViewHolder {
        public TextView address, date, title;
        public RelativeLayout navigateButton, copyButton, shareButton, deleteButton;

        public FavouriteViewHolder( View holder ) {
            super( holder );

            date = holder.findViewById( R.id.date_time );
            address = holder.findViewById( R.id.text_view_fav_inflate_design );
            title = holder.findViewById( R.id.parking_title );

            navigateButton = holder.findViewById( R.id.rel_navigation );
            copyButton = holder.findViewById( R.id.rel_copy );
            shareButton = holder.findViewById( R.id.rel_share );
            deleteButton = holder.findViewById( R.id.rel_delete );
        }
    }

    public FavouritesAdapter( ArrayList<FavouriteLocation> favourites, Context c ) {
        this.favourites = favourites;
        this.context = c;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder( ViewGroup parent, int viewType ) {
        View v = LayoutInflater.from( parent.getContext() )
                .inflate( R.layout.item_list_parking, parent, false );
        return new FavouriteViewHolder( v );
    }

    @SuppressLint( "SetTextI18n" )
    @Override
    public void onBindViewHolder( RecyclerView.ViewHolder holder, @SuppressLint( "RecyclerView" ) int position ) {
        FavouriteViewHolder s = (FavouriteViewHolder) holder;
        // A new helper is created on every bind, replacing the previous one.
        dbHelper = new FavouritesDbHelper( context );
        s.date.setText( favourites.get( position ).date );
        s.address.setText( favourites.get( position ).address );
        s.title.setText( favourites.get( position ).title );

        // The position is captured into each listener at bind time, so a click acts on whatever
        // item sits at that index when it is clicked.
        s.navigateButton.setOnClickListener( new FavouriteItemClickListener( this, position, 0 ) );

        s.copyButton.setOnClickListener( new FavouriteItemClickListener( this, position, 1 ) );

        s.shareButton.setOnClickListener( new FavouriteItemClickListener( this, position, 2 ) );

        s.deleteButton.setOnClickListener( new FavouriteItemClickListener( this, position, 3 ) );
    }

    @Override
    public int getItemCount() {
        // The count reads the shared list directly, so removals made by listeners are reflected
        // once notifyDataSetChanged runs.
        return favourites.size();
    }
}
