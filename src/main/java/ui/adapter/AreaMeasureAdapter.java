/*
 * Feeds the area calculator's RecyclerView from a list of LabelPair items, one row each. Rows are
 * inflated through the activity, and each pair's label and value fill the row's two text views.
 */
package ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bralevex.world.gpsnavigation.R;
import com.bralevex.world.gpsnavigation.activity.ArealCalcuActivity;

import java.util.ArrayList;

import app.nearby.LabelPair;

/**
 * The area calculator's side list: one row per side, its label ("1 --> 2") and its length.
 */
public class AreaMeasureAdapter extends RecyclerView.Adapter<AreaMeasureAdapter.ViewHolder> {
    /**
     * Not final, so the list can be replaced; the RecyclerView sees changes only after a notify
     * call.
     */
    public ArrayList<LabelPair> items;
    public final ArealCalcuActivity activity;

    public AreaMeasureAdapter(ArrayList<LabelPair> items, ArealCalcuActivity activity) {
        this.items = items;
        this.activity = activity;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent still supplies
        // the layout params.
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_area_measure, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.label.setText(items.get(position).label);
        holder.value.setText(items.get(position).value);
    }

    @Override
    public int getItemCount() {
        // Must agree with items at bind time, or items.get in onBindViewHolder throws.
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView label;
        public final TextView value;

        public ViewHolder(View view) {
            super(view);
            // These ids must exist in item_area_measure, or the fields are null and binding
            // throws.
            label = view.findViewById(R.id.tv_label);
            value = view.findViewById(R.id.tv_value);
        }
    }
}
