/*
 * Shows a list of places as rows of icon and name in a RecyclerView, inflating one item layout per
 * holder and binding each row by position from the list it was given. Each holder keeps a
 * reference to its adapter and hands itself to a click listener, which reaches the tapped place
 * through it.
 */
package ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bralevex.world.gpsnavigation.R;

import java.util.List;

import app.listeners.ClickActionListener;
import app.nearby.Place;

/**
 * The places of one category: icon and name; a tap searches Maps for the place.
 */
public class NearbyAdapter extends RecyclerView.Adapter<NearbyAdapter.NearbyViewHolder> {
    public final Context context;
    /**
     * Held as given, not copied; later changes to the list show only after the adapter is
     * notified.
     */
    public final List<Place> places;

    public static class NearbyViewHolder extends RecyclerView.ViewHolder {
        public final NearbyAdapter adapter;
        public final ImageView icon;
        public final TextView name;

        public NearbyViewHolder(NearbyAdapter adapter, View view) {
            super(view);
            this.adapter = adapter;
            icon = view.findViewById(R.id.img_place);
            name = view.findViewById(R.id.tv_place);
            view.setOnClickListener(new ClickActionListener(this));
        }
    }

    public NearbyAdapter(Context context, List<Place> places) {
        this.context = context;
        this.places = places;
    }

    @Override
    public NearbyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to itself; attaching it here as
        // well would make RecyclerView throw.
        return new NearbyViewHolder(this, LayoutInflater.from(context).inflate(R.layout.item_nearby, parent, false));
    }

    @Override
    public void onBindViewHolder(NearbyViewHolder holder, int position) {
        holder.icon.setImageResource(places.get(position).iconRes);
        holder.name.setText(places.get(position).name);
    }

    @Override
    public int getItemCount() {
        return places.size();
    }
}
