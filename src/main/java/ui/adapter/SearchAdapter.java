/*
 * Lists places with icon and name and narrows them by a text query through Android's Filter.
 * allPlaces is the full set and is never changed here; places is what is shown, at first the same
 * list and later each new result list. The filter reads only allPlaces, publishResults swaps
 * places and redraws, and bind and count always read places.
 */
package ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bralevex.world.gpsnavigation.R;
import com.bralevex.world.gpsnavigation.activity.NearByActivity;

import java.util.ArrayList;

import app.listeners.ToolbarActionListener;
import app.nearby.Place;

/**
 * Search results: the places whose name contains the query; a tap searches Maps for the place.
 */
public class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.SearchViewHolder> implements Filterable {
    public final NearByActivity activity;
    public final ArrayList<Place> allPlaces;
    /** The places shown, as last filtered. */
    public ArrayList<Place> places;

    public static class SearchViewHolder extends RecyclerView.ViewHolder {
        public final SearchAdapter adapter;
        public final ImageView icon;
        public final TextView name;

        public SearchViewHolder(SearchAdapter adapter, View view) {
            super(view);
            this.adapter = adapter;
            icon = view.findViewById(R.id.img_search);
            name = view.findViewById(R.id.tv_search);
            view.setOnClickListener(new ToolbarActionListener(this));
        }
    }

    public SearchAdapter(NearByActivity activity, ArrayList<Place> allPlaces) {
        this.activity = activity;
        this.allPlaces = allPlaces;
        // Same list object as allPlaces, so before any filtering every place is shown.
        this.places = allPlaces;
    }

    @Override
    public SearchViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SearchViewHolder(this, LayoutInflater.from(activity).inflate(R.layout.item_search, parent, false));
    }

    @Override
    public void onBindViewHolder(SearchViewHolder holder, int position) {
        holder.icon.setImageResource(places.get(position).iconRes);
        holder.name.setText(places.get(position).name);
    }

    @Override
    public int getItemCount() {
        return places.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            // Filter runs this off the main thread, so it only reads allPlaces and builds a new
            // list rather than touching places.
            @Override
            protected FilterResults performFiltering(CharSequence query) {
                String text = query.toString().toLowerCase();
                ArrayList<Place> found = new ArrayList<>();
                for (Place place : allPlaces) {
                    // Case-insensitive substring match: the query "Bank" finds "City bank"; an
                    // empty query matches every place, since any string contains "". Lowercasing
                    // uses the default locale.
                    if (place.name.toLowerCase().contains(text)) {
                        found.add(place);
                    }
                }
                FilterResults results = new FilterResults();
                results.values = found;
                results.count = found.size();
                return results;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence query, FilterResults results) {
                // Runs on the main thread; the whole list is replaced, so every row is rebound.
                places = (ArrayList<Place>) results.values;
                notifyDataSetChanged();
            }
        };
    }
}
