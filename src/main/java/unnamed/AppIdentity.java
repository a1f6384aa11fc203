/*
 * Reads Settings.Secure.ANDROID_ID through the Context's resolver on every call and maps a null
 * result to an empty string.
 */
package unnamed;

import android.content.Context;
import android.provider.Settings;

/** This installation's identity: the device's Android ID ("" when there is none). */
public final class AppIdentity {

    private AppIdentity() {
    }

    public static String of(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }
}
