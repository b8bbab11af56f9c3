package com.dalvelin.apq.common;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the data files that the screens load, by asset path: in memory and as a copy under the
 * app's cache directory, so a later visit is served from here.
 */
public final class CacheManager {
    private final Map<String, String> entries = new HashMap<>();
    private final Map<String, Long> savedAt = new HashMap<>();

    /**
     * The text of the data file at assetPath: from memory, else from the cached copy, else from
     * the app's assets, keeping what it read.
     */
    public synchronized String getOrLoad(Context context, String assetPath) throws IOException {
        String text = entries.get(assetPath);
        if (text != null) {
            return text;
        }
        File file = cacheFile(context, assetPath);
        boolean cached = file.isFile();
        try (InputStream in = cached ? new FileInputStream(file) : context.getAssets().open(assetPath)) {
            text = readText(in);
        }
        if (!cached) {
            try (OutputStream out = new FileOutputStream(file)) {
                out.write(text.getBytes(StandardCharsets.UTF_8));
            }
        }
        entries.put(assetPath, text);
        savedAt.put(assetPath, System.currentTimeMillis());
        return text;
    }

    /**
     * Forgets the entry for key, or every entry when key is null, that was kept at least
     * keepNewerThanMillis ago; with deleteFiles their copies in the cache directory go too.
     */
    public synchronized void clear(Context context, String key, boolean deleteFiles, long keepNewerThanMillis) {
        long now = System.currentTimeMillis();
        for (String entry : new ArrayList<>(entries.keySet())) {
            if ((key == null || key.equals(entry)) && now - savedAt.get(entry) >= keepNewerThanMillis) {
                entries.remove(entry);
                savedAt.remove(entry);
                if (deleteFiles) {
                    cacheFile(context, entry).delete();
                }
            }
        }
    }

    /**
     * clear with Kotlin's default arguments: mask bit 2 leaves out key (null), 4 deleteFiles
     * (false) and 8 keepNewerThanMillis (0).
     */
    public static void clear$default(CacheManager manager, Context context, String key, boolean deleteFiles,
                                     long keepNewerThanMillis, int mask, Object marker) {
        if ((mask & 2) != 0) {
            key = null;
        }
        if ((mask & 4) != 0) {
            deleteFiles = false;
        }
        if ((mask & 8) != 0) {
            keepNewerThanMillis = 0L;
        }
        manager.clear(context, key, deleteFiles, keepNewerThanMillis);
    }

    /**
     * Forgets every entry in memory; the copies in the cache directory stay.
     */
    public synchronized void clearAll() {
        entries.clear();
        savedAt.clear();
    }

    private static File cacheFile(Context context, String assetPath) {
        return new File(context.getCacheDir(), assetPath.replace('/', '_'));
    }

    private static String readText(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int read; (read = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, read);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
}
