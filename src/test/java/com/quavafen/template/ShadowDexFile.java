/*
 * The constructors ignore their path and close does nothing, so no file is opened. entries scans
 * the test class path for the ARouter routes package, in both directories and jars. Every DexFile
 * therefore lists the same class names, whatever path it was made with.
 */
package com.quavafen.template;

import dalvik.system.DexFile;
import java.io.File;
import java.io.IOException;
import java.net.JarURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Under Robolectric there is no APK with classes.dex, so ARouter's
 * ClassUtils.getFileNameByPackageName (new DexFile(apk).entries()) finds no route classes.
 * This shadow makes every DexFile list the classes of the JVM class path under
 * com/alibaba/android/arouter/routes (the package ARouter scans), i.e. the app's and the
 * libraries' generated (or hand-written) ARouter$$Root$$..., ARouter$$Providers$$... classes.
 */
@Implements(DexFile.class)
public class ShadowDexFile {
    /**
     * The trailing slash makes getResources find the package folder and makes the prefix test skip
     * sibling folders.
     */
    private static final String PACKAGE = "com/alibaba/android/arouter/routes/";

    @Implementation
    protected void __constructor__(String fileName) {}

    @Implementation
    protected void __constructor__(File file) {}

    @Implementation
    protected static DexFile loadDex(String sourcePathName, String outputPathName, int flags) throws IOException {
        // Goes through the shadowed constructor, so the path need not exist; outputPathName and
        // flags are ignored.
        return new DexFile(sourcePathName);
    }

    @Implementation
    protected Enumeration<String> entries() {
        List<String> names = new ArrayList<>();
        try {
            Enumeration<URL> roots = ShadowDexFile.class.getClassLoader().getResources(PACKAGE);
            while (roots.hasMoreElements()) {
                URL url = roots.nextElement();
                if ("file".equals(url.getProtocol())) {
                    // list gives null for a path that is not a directory, which is treated as
                    // empty; only the folder's direct .class files are taken.
                    String[] files = new File(url.toURI()).list();
                    for (String f : files == null ? new String[0] : files) {
                        if (f.endsWith(".class")) names.add(className(PACKAGE + f));
                    }
                } else {
                    URLConnection c = url.openConnection();
                    if (c instanceof JarURLConnection) {
                        try (JarFile jar = ((JarURLConnection) c).getJarFile()) {
                            for (JarEntry e : Collections.list(jar.entries())) {
                                String n = e.getName();
                                // Keeps direct members only: routes/ARouter$$Root$$app.class
                                // passes, while routes/sub/X.class has another slash and is
                                // skipped.
                                if (n.startsWith(PACKAGE) && n.endsWith(".class") && n.indexOf('/', PACKAGE.length()) < 0) {
                                    names.add(className(n));
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            // entries cannot throw checked exceptions, so any scan error surfaces unchecked.
            throw new RuntimeException(e);
        }
        return Collections.enumeration(names);
    }

    @Implementation
    protected void close() {}

    private static String className(String path) {
        // com/alibaba/android/arouter/routes/ARouter$$Root$$app.class becomes
        // com.alibaba.android.arouter.routes.ARouter$$Root$$app.
        return path.substring(0, path.length() - ".class".length()).replace('/', '.');
    }
}
