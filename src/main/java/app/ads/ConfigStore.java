package app.ads;

/**
 * The owner of the persistent connection, handed to AnalyticsBackgroundListener, which reads
 * nothing from it.
 */
public class ConfigStore {
}
