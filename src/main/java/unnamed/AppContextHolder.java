/*
 * Process-wide singleton holding a Context: attach stores the base context early, initialize
 * replaces it with the Application, and getContext returns null before either runs.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

/** Holds the application's Context for code that has none at hand. */
public final class AppContextHolder {

    private static final AppContextHolder INSTANCE = new AppContextHolder();

    private Context context;

    private AppContextHolder() {
    }

    public static AppContextHolder getInstance() {
        return INSTANCE;
    }

    /** The base context, until the application itself is created. */
    public void attach(Context base) {
        context = base;
    }

    public void initialize(Application application) {
        // Overwrites whatever attach stored.
        context = application;
    }

    public Context getContext() {
        return context;
    }
}
