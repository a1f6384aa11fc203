/*
 * Gives upload keys a day prefix: today's date as yyyyMMdd in the default time zone, with
 * US-locale digits.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Object keys of uploads: the folder of the day they are made in. */
public final class ObjectKeys {

    private ObjectKeys() {
    }

    public static String prefix() {
        return new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
    }
}
