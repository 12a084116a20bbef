/*
 * Tests StateBroadcaster's registration rule and its fan-out to listeners through
 * ActionBroadcaster, which reports each broadcast's action as the new state. The tests set the
 * registered flag and the listeners list directly, call updateRegistration, and read the
 * application's receivers through its shadow. The receiver stays registered while the flag is set
 * or any listener remains, and once unregistered the receiver field is null.
 */
package state.broadcast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StateBroadcasterTest {

    private static final String ACTION = "test.STATE_CHANGED";

    /** Turns each broadcast into a state update carrying its action. */
    static final class ActionBroadcaster extends StateBroadcaster<String> {
        ActionBroadcaster(Context context) {
            super(null, new IntentFilter(ACTION), context);
        }

        @Override
        public void onBroadcast(Context context, Intent intent) {
            notifyListeners(intent.getAction());
        }
    }

    private final Application app = RuntimeEnvironment.getApplication();
    private final ActionBroadcaster broadcaster = new ActionBroadcaster(app);

    private void assertRegistered(boolean expected) {
        // Compares the whole receiver list, so a duplicate registration would show up as a second
        // entry.
        assertEquals(expected ? Collections.singletonList(broadcaster.receiver) : Collections.emptyList(),
                shadowOf(app).getReceiversForIntent(new Intent(ACTION)));
        if (!expected) {
            assertNull(broadcaster.receiver);
        }
    }

    @Test
    public void receiverIsRegisteredWhileFlaggedOrListenedTo() {
        broadcaster.updateRegistration();
        assertRegistered(false);

        broadcaster.registered = true;
        broadcaster.updateRegistration();
        assertRegistered(true);
        // A repeat call with nothing changed keeps the single receiver.
        broadcaster.updateRegistration();
        assertRegistered(true);

        StateBroadcaster.StateListener<String> listener = state -> { };
        broadcaster.listeners.add(listener);
        // With the flag cleared, one listener alone keeps the receiver registered.
        broadcaster.registered = false;
        broadcaster.updateRegistration();
        assertRegistered(true);

        broadcaster.listeners.remove(listener);
        broadcaster.updateRegistration();
        assertRegistered(false);
    }

    @Test
    public void everyListenerIsNotified() {
        List<String> first = new ArrayList<>();
        List<String> second = new ArrayList<>();
        broadcaster.listeners.add(first::add);
        broadcaster.listeners.add(second::add);

        // A direct notify reaches listeners even before any receiver is registered. The broadcast
        // only arrives after updateRegistration registers the receiver and the looper idles.
        broadcaster.notifyListeners("direct");
        broadcaster.updateRegistration();
        app.sendBroadcast(new Intent(ACTION));
        shadowOf(Looper.getMainLooper()).idle();

        // Each listener gets both states, in order.
        assertEquals(List.of("direct", ACTION), first);
        assertEquals(List.of("direct", ACTION), second);
    }
}
