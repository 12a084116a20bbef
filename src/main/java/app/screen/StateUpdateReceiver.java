/*
 * Thin receiver that forwards every intent it gets to the StateBroadcaster that created it,
 * keeping no state of its own.
 */
package app.screen;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import state.broadcast.StateBroadcaster;

// The receiver a StateBroadcaster registers: each broadcast goes to the broadcaster's onBroadcast.
public final class StateUpdateReceiver extends BroadcastReceiver {
    private final StateBroadcaster<?> broadcaster;

    public StateUpdateReceiver(StateBroadcaster<?> broadcaster) {
        this.broadcaster = broadcaster;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // No action filtering happens here; whatever the registration's filter lets through
        // reaches onBroadcast.
        broadcaster.onBroadcast(context, intent);
    }
}
