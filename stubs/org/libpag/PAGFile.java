/*
 * Load only checks that the asset opens, so an asset that is not valid PAG data still gives a
 * PAGFile here, where libpag gives null.
 */
package org.libpag;

import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for libpag's PAGFile (org.libpag), whose native library cannot load on the JVM.
 * Load gives a file for an asset that exists and null otherwise, as libpag does; the file's
 * content is not decoded.
 */
public class PAGFile {

    private PAGFile() {
    }

    public static PAGFile Load(AssetManager manager, String path) {
        try (InputStream ignored = manager.open(path)) {
            return new PAGFile();
        } catch (IOException e) {
            return null;
        }
    }
}
