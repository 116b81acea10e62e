package com.raltanex.util;

import java.io.File;

public class DataCleanManager {

    /**
     * Deletes the files directly inside directory; sub-folders and the directory itself stay.
     * Does nothing if directory is not a folder.
     */
    public static void deleteFilesByDirectory(File directory) {
        if (directory == null || !directory.isDirectory()) {
            return;
        }
        File[] files = directory.listFiles();
        if (files == null) {
            return;
        }
        for (File item : files) {
            if (item.isFile()) {
                item.delete();
            }
        }
    }
}
