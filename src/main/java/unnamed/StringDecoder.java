/*
 * A static identity function on strings: the result is the argument itself, null included.
 */
package unnamed;

/** The app's hidden-string call: it hands its argument back as it is (nothing is decoded). */
public final class StringDecoder {

    private StringDecoder() {
    }

    public static String decode(String value) {
        return value;
    }
}
