/*
 * Stands in for DexFile under Robolectric: the constructor and close do nothing, and entries lists
 * every compiled class under the folder that holds the app's R class, as dotted class names. Any
 * DexFile built this way lists that same folder, whatever file name it was given.
 */
package com.dorroren.wispower_tongchen;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import dalvik.system.DexFile;

/**
 * Test-side shadow of dalvik.system.DexFile. Robolectric has no dex file, so ARouter's scan of the
 * APK would find no routes: this one answers with the app's class names (those of its compiled
 * classes folder), as the dex file of an installed app does.
 */
@Implements(DexFile.class)
public class ShadowDexFile {

    @Implementation
    protected void __constructor__(String fileName) {
    }

    @Implementation
    protected Enumeration<String> entries() throws Exception {
        // The folder is found by resolving R.class on the system class loader, then stripping that
        // relative path and the file: scheme from its URL. For example,
        // .../classes/com/dorroren/wispower_tongchen/R.class becomes .../classes/.
        String r = "com/dorroren/wispower_tongchen/R.class";
        URL url = ClassLoader.getSystemClassLoader().getResource(r);
        Path root = Paths.get(url.toURI().toString().replace(r, "").replaceFirst("^file:", ""));
        // The walk's stream is closed by try-with-resources, so the names are first collected into
        // a list that outlives it.
        try (Stream<Path> files = Files.walk(root)) {
            // Paths are made relative to the root before filtering, so a class's package folders
            // become its package name.
            List<String> names = files.map(f -> root.relativize(f).toString())
                    .filter(f -> f.endsWith(".class"))
                    .map(f -> f.substring(0, f.length() - 6).replace(File.separatorChar, '.'))
                    .collect(Collectors.toList());
            return Collections.enumeration(names);
        }
    }

    @Implementation
    protected void close() {
    }
}
