/*
 * Shows the country list: row i takes flags[i] as its image and names[i] as its text. Rows are
 * inflated through the activity. On each bind, the row gets a fresh FavouriteItemClickListener
 * holding the shared OnCountryClickListener and that row's position.
 */
package ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bralevex.world.gpsnavigation.R;
import com.bralevex.world.gpsnavigation.countrydetails.CountryActivity;

import java.util.ArrayList;

import favourites.FavouriteItemClickListener;

/**
 * Country list rows: flag and name at the same index; a tap opens that country's details.
 */
public class CountryAdapter extends RecyclerView.Adapter<CountryAdapter.CountryViewHolder> {
    public final CountryActivity activity;
    /**
     * Drawable ids parallel to names, one per name at the same index; the list must be at least as
     * long as names.
     */
    public final ArrayList<Integer> flags;
    public final ArrayList<String> names;
    /**
     * Passed unchanged to every row's click listener.
     */
    public final OnCountryClickListener listener;

    /** Handed to FavouriteItemClickListener, which reads the host activity from it. */
    public interface OnCountryClickListener {
    }

    public static class CountryViewHolder extends RecyclerView.ViewHolder {
        public final ImageView flag;
        public final TextView name;

        public CountryViewHolder(View view) {
            super(view);
            flag = view.findViewById(R.id.country_flag);
            name = view.findViewById(R.id.tv_country);
        }
    }

    public CountryAdapter(CountryActivity activity, ArrayList<Integer> flags, ArrayList<String> names, OnCountryClickListener listener) {
        this.activity = activity;
        this.flags = flags;
        this.names = names;
        this.listener = listener;
    }

    @Override
    public CountryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CountryViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_country, parent, false));
    }

    @Override
    public void onBindViewHolder(CountryViewHolder holder, int position) {
        holder.flag.setImageResource(flags.get(position));
        holder.name.setText(names.get(position));
        // A new listener is made on each bind, so a recycled row always carries its current
        // position.
        holder.itemView.setOnClickListener(new FavouriteItemClickListener(listener, position));
    }

    @Override
    public int getItemCount() {
        // Counted from names, so a shorter flags list makes flags.get throw during bind.
        return names.size();
    }
}
