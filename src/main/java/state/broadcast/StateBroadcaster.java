/*
 * Base class that listens for a system broadcast and hands state values to a set of listeners. A
 * StateUpdateReceiver is registered with the stored intentFilter while the registered flag is true
 * or any listener exists. It is unregistered once neither holds, and updateRegistration must be
 * called after changing either one. Subclasses supply onBroadcast, and notifyListeners delivers a
 * state to every listener.
 */
package state.broadcast;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import app.screen.StateUpdateReceiver;

import support.BroadcastManager;

import java.util.HashSet;
import java.util.Set;

public abstract class StateBroadcaster<StateT> {

    /**
     * A HashSet, so adding the same listener twice keeps one entry.
     */
    public final Set<StateListener<StateT>> listeners = new HashSet<StateListener<StateT>>();
    public final Context context;
    public final IntentFilter intentFilter;
    public StateUpdateReceiver receiver = null;
    public final BroadcastManager broadcastManager;
    public volatile boolean registered = false;


    public final void updateRegistration() {
        // A receiver is created only when none exists, so repeated calls do not register twice.
        if((registered || !listeners.isEmpty()) && receiver == null) {
            receiver = new StateUpdateReceiver(this);
            context.registerReceiver(receiver, intentFilter);
        }
        // The receiver is dropped only when neither the flag nor any listener still needs it.
        if(!registered && listeners.isEmpty() && receiver != null) {
            context.unregisterReceiver(receiver);
            receiver = null;
        }
    }


    abstract public void onBroadcast(Context context, Intent intent);
    public StateBroadcaster(BroadcastManager broadcastManager, IntentFilter intentFilter, Context context) {
        this.broadcastManager = broadcastManager;
        this.intentFilter = intentFilter;
        final Context applicationContext = context.getApplicationContext();
        // The application context is kept when available, so the broadcaster does not hold a
        // shorter-lived context; otherwise the given context is used.
        this.context = (applicationContext != null) ? applicationContext : context;
    }


    public final synchronized void notifyListeners(StateT state) {
        // Iterating a copy lets listeners add or remove themselves during the callback without a
        // ConcurrentModificationException.
        Set<StateListener<StateT>> set = new HashSet<StateListener<StateT>>(listeners);
        for(StateListener<StateT> listener: set) {
            listener.onStateUpdate(state);
        }
    }


    public interface StateListener<T> {
        void onStateUpdate(T state);
    }
}
