/*
 * Deletes a file or a whole directory tree depth first, children before their parent, through the
 * static Companion instance.
 */
package com.dalvelin.apq.common;

import java.io.File;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class FileUtils {
    public static final FileUtils.Companion Companion = new FileUtils.Companion(null);

    public FileUtils() {
    }

    public static final class Companion {
        /**
         * Returns false for null or for a path that is neither a directory nor a file. It stops at
         * the first child that fails and leaves the rest in place. An unreadable listing counts as
         * empty, so only the directory's own delete is tried.
         */
        public final boolean deleteRecursively(File file) {
            if (file != null && file.isDirectory()) {
                String[] names = file.list();
                if (names == null) {
                    names = new String[0];
                }

                for (int index = 0, count = names.length; index < count; ++index) {
                    String name = names[index];
                    if (!this.deleteRecursively(new File(file, name))) {
                        return false;
                    }
                }
            } else if (file == null || !file.isFile()) {
                return false;
            }

            return file.delete();
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

    }
}
