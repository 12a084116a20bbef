/*
 * Handles taps in the area-calculation screen: two modes set the map type and any other mode
 * slides a bottom sheet open or closed. The tapped view's selected state records whether the sheet
 * is raised, so the same view has to receive every toggle.
 */
package app.listeners;

import android.view.View;

import com.google.android.gms.maps.GoogleMap;

import com.bralevex.world.gpsnavigation.activity.ArealCalcuActivity;

public final class ArealCalcuClickListener implements View.OnClickListener {
    public final int mode;
    public final ArealCalcuActivity activity;

    public ArealCalcuClickListener(ArealCalcuActivity activity1, int mode1) {
        this.mode = mode1;
        this.activity = activity1;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            // Modes 0 and 1 show the satellite and hybrid maps. Any other mode toggles the bottom sheet.
            case 0:
                activity.map.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
                return;
            case 1:
                activity.map.setMapType(GoogleMap.MAP_TYPE_HYBRID);
                return;
            default:
                int i = ArealCalcuActivity.ZERO_VALUE;
                // Slides the bottom sheet up or back and flips the arrow image
                boolean selected;
                if (view.isSelected()) {
                    this.activity.bottomSheet.animate().translationY(0.0f);
                    selected = false;
                } else {
                    // Moves the sheet up by the list's current height, so a 600 px list gives
                    // translationY -600. The other branch returns it to 0.
                    this.activity.bottomSheet.animate().translationY(-this.activity.recyclerView.getHeight());
                    selected = true;
                }
                view.setSelected(selected);
                // Negating scaleY mirrors the arrow vertically, so two taps restore it.
                this.activity.detailImage.setScaleY(-this.activity.detailImage.getScaleY());
                return;
        }
    }
}
