/*
 * Handles clicks for both the favourites row buttons and the country list, choosing its behaviour
 * from an action code fixed at construction. Codes 0 to 3 come from FavouritesAdapter and act on
 * the favourite at the captured position: open a map search for its address, copy the address,
 * share it as plain text, or show a delete confirmation that hands off to DeleteConfirmListener.
 * Any other code, including the 4 set by the country constructor, opens the country details screen
 * and counts the launch.
 */
package favourites;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import app.ads.CameraIdleListener;
import app.listeners.DialogCancelOrDismissListener;
import launchers.CountryLaunchRunnable;

import com.bralevex.world.gpsnavigation.R;
import com.bralevex.world.gpsnavigation.activity.MainActivity;
import com.bralevex.world.gpsnavigation.countrydetails.CountryActivity;
import com.bralevex.world.gpsnavigation.countrydetails.CountryDetailsActivity;

import ui.adapter.CountryAdapter;

public final class FavouriteItemClickListener implements View.OnClickListener {
    /**
     * Holds either a FavouritesAdapter or a country click listener, depending on the constructor
     * used. onClick casts it according to the action code, so the holder and the code must match.
     */
    private final Object holder;
    private final int action, position;

    /**
     * Used by the country list; fixing the action to 4 sends every click to the default branch.
     */
    public FavouriteItemClickListener( CountryAdapter.OnCountryClickListener listener, int position) {
        action = 4;
        holder = listener;
        this.position = position;
    }

    public FavouriteItemClickListener( FavouritesAdapter holder, int position, int action) {
        this.action = action;
        this.holder = holder;
        this.position = position;
    }

    @Override
    @SuppressWarnings("UnnecessaryLocalVariable")
    public final void onClick( View view ) {
        switch (action) {
            case 0:
                FavouritesAdapter adapter = (FavouritesAdapter) holder;
                int position = this.position;
                Context context = adapter.context;
                String address = adapter.favourites.get(position).address;
                int defaultIndex = MainActivity.DEFAULT_INDEX;
                // The address is URL-encoded into a map search URL, and ACTION_VIEW lets the
                // system pick an app that can open it.
                Uri gmmIntentUri = Uri.parse("https://www.google.com/maps/search/" + Uri.encode(address) + "/@" + 0.0 + "," + 0.0);
                context.startActivity(new Intent(Intent.ACTION_VIEW, gmmIntentUri));
                break;
            case 1:
                adapter = (FavouritesAdapter) holder;
                position = this.position;
                ClipboardManager clipboard = (ClipboardManager) adapter.context.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("Parking Location", "" + adapter.favourites.get(position).address);
                // If the clipboard service is unavailable, the method returns without setting a
                // clip or showing the toast.
                if ((clipboard == null) || (clip == null))
                    return;
                clipboard.setPrimaryClip(clip);
                Toast toast = Toast.makeText(adapter.context.getApplicationContext(), "Parking Location is Copied", Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
                break;
            case 2:
                adapter = (FavouritesAdapter) holder;
                position = this.position;
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                share.putExtra(Intent.EXTRA_SUBJECT, "");
                share.putExtra(Intent.EXTRA_TEXT, adapter.favourites.get(position).address + "");
                adapter.context.startActivity(Intent.createChooser(share, "Share"));
                break;
            case 3:
                adapter = (FavouritesAdapter) holder;
                position = this.position;
                // A transparent window background removes the default dialog frame behind the
                // layout. Yes gets a DeleteConfirmListener bound to this adapter, position and
                // dialog, so it can dismiss the dialog after deleting, and No gets a dismiss
                // listener.
                Dialog dialog = new Dialog(adapter.context);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.setContentView(R.layout.dialog_delete);
                TextView textView = (TextView) dialog.findViewById(R.id.tv_Title);
                TextView message = (TextView) dialog.findViewById(R.id.tv_Message);
                textView.setText("Delete?");
                message.setText("Are you sure want to delete this location?");
                CardView buttonYes = dialog.findViewById(R.id.cv_yes);
                CardView buttonNo = dialog.findViewById(R.id.cv_no);
                buttonYes.setOnClickListener(new DeleteConfirmListener(adapter, position, dialog));
                buttonNo.setOnClickListener(new DialogCancelOrDismissListener(dialog, 1));
                dialog.show();
                break;
            default:
                // The holder is cast to the country listener type and then to CameraIdleListener,
                // whose activity must be a CountryActivity. A holder of any other type fails here
                // with ClassCastException.
                CountryAdapter.OnCountryClickListener holder = (CountryAdapter.OnCountryClickListener) this.holder;
                position = this.position;
                CameraIdleListener clickListener = (CameraIdleListener) holder;
                CountryActivity countryActivity = (CountryActivity) clickListener.activity;
                int mode = CountryActivity.DEFAULT_MODE;
                Intent intent = new Intent(countryActivity, CountryDetailsActivity.class);
                // The "data" extra carries the country name at the clicked position in the
                // activity's list.
                intent.putExtra("data", countryActivity.countryNames.get(position));
                // every third launch goes through the progress dialog first
                if (countryActivity.launchCount % 3 == 0) {
                    countryActivity.progressDialog.show();
                    // On the delayed path, the progress dialog shows at once and
                    // CountryLaunchRunnable starts the same intent 1000 ms later.
                    new Handler().postDelayed(new CountryLaunchRunnable(countryActivity, intent), 1000);
                } else
                    countryActivity.startActivity(intent);
                // The counter goes up only after the check, so counts 0, 3, 6 take the delayed
                // path; the count starts at 1, so the third click is the first delayed one.
                countryActivity.launchCount++;
                // The new count is written to the activity's preferences with apply(), which saves
                // asynchronously.
                countryActivity.preferences.edit().putInt(null, countryActivity.launchCount).apply();
        }
    }
}
