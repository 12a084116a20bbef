package support;

// Handed to a StateBroadcaster, which only stores it.
public interface BroadcastManager {
}
