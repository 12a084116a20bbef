/*
 * Lays out categories as vertical rows, each with its title over a nested horizontal RecyclerView
 * of that category's places. The outer adapter owns the category list. Every bind gives the row's
 * inner list a fresh NearbyAdapter over that category's own place list, so the inner list always
 * shows exactly the places of the category at that position.
 */
package ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bralevex.world.gpsnavigation.R;
import com.bralevex.world.gpsnavigation.activity.NearByActivity;

import java.util.ArrayList;

import app.nearby.NearbyCategory;

/**
 * One row per category: its title over a horizontal list of its places.
 */
public class NearbyGroupAdapter extends RecyclerView.Adapter<NearbyGroupAdapter.GroupViewHolder> {
    public final NearByActivity activity;
    public final ArrayList<NearbyCategory> categories;

    public static class GroupViewHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final RecyclerView places;

        public GroupViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.tv_category);
            places = view.findViewById(R.id.rv_places);
        }
    }

    public NearbyGroupAdapter(NearByActivity activity, ArrayList<NearbyCategory> categories) {
        this.activity = activity;
        this.categories = categories;
    }

    @Override
    public GroupViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GroupViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_nearby_group, parent, false));
    }

    @Override
    public void onBindViewHolder(GroupViewHolder holder, int position) {
        NearbyCategory category = categories.get(position);
        holder.title.setText(category.category);
        // A new manager and adapter are set on every bind, so a recycled row drops the places of
        // the category it showed before; false keeps the first place at the start.
        holder.places.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        holder.places.setAdapter(new NearbyAdapter(activity, category.places));
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }
}
