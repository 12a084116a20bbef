/*
 * One shared, stateless listener that stores the switch state as option 1 through SettingsStore.
 * The second write passes true only when the switch is checked and the device runs API 23
 * (Marshmallow) or higher.
 */
package app.listeners;

import android.os.Build;
import android.widget.CompoundButton;

import settings.SettingsStore;

public final class LocationSwitchListener implements CompoundButton.OnCheckedChangeListener {

    /**
     * The listener keeps no fields, so a single instance can be attached to any number of
     * switches.
     */
    public static final LocationSwitchListener instance = new LocationSwitchListener();

    @Override
    public void onCheckedChanged(final CompoundButton view, final boolean checkedState) {
        SettingsStore.setOption(1, checkedState);
        SettingsStore.setOption(1, checkedState && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M);
    }
}
