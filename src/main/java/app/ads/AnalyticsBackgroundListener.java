package app.ads;

/**
 * Forwards foreground and background transitions to {@link k7.l_2#c(String)} and {@link
 * k7.l_2#i(String)}.
 */
public class AnalyticsBackgroundListener implements com.google.firebase.a_2.b_2 {
    public final k7.d_2 analytics;

    public AnalyticsBackgroundListener(ConfigStore configStore, k7.d_2 analytics) {
        this.analytics = analytics;
    }

    @Override
    public void a(boolean background) {
        // true calls c and false calls i, both with the same "app_in_background" key.
        if (background) {
            ((k7.l_2) analytics).c("app_in_background");
        } else {
            ((k7.l_2) analytics).i("app_in_background");
        }
    }
}
