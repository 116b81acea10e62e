package com.ixdaro.livegame.utils;

import java.io.File;

public class FileHelper {
    /**
     * Creates the folder and its parents; true when it exists afterwards.
     */
    public static boolean createDirs(String path) {
        File dir = new File(path);
        return dir.isDirectory() || dir.mkdirs();
    }

    /**
     * Deletes the folder (or file) and everything in it.
     */
    public static void deleteFolder(String path) {
        delete(new File(path));
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }
}
