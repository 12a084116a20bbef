package app.ads;

/**
 * The owner of the persistent connection, handed to ConnectionBackgroundListener, which reads
 * nothing from it.
 */
public class ConfigStore {
}
