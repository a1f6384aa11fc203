/*
 * Gathers all bytes before decoding, so a multibyte UTF-8 character split across two 8 KiB reads
 * still decodes whole; the stream closes on every path.
 */
package unnamed;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/** Reads a file of the app's assets as UTF-8 text. */
public final class JsonLoader {

    private JsonLoader() {
    }

    /** The file's text, or "" when the asset cannot be read. */
    public static String load(Context context, String fileName) {
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } catch (IOException e) {
            // A missing asset also lands here, so "" cannot be told apart from an empty file.
            return "";
        }
    }
}
