/*
 * Packs a folder tree or a single file into one zip archive. compress checks both paths and
 * creates the zip's parent folders. It then opens a single ZipOutputStream, and either addDir
 * walks the folder recursively or addFile writes the lone file. addFile copies each file into its
 * own entry, and the stream is closed by try-with-resources when writing ends or fails.
 */
package com.pelvanex.baselib.oss;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class ZipUtils {

    /**
     * Zips the files under srcPath (a folder, with its sub-folders, or one file) into zipPath,
     * replacing an older zip there. Entry names are relative to the folder.
     */
    public static void compress(String srcPath, String zipPath) throws IOException {
        // A null path is reported as an IOException, before File would throw a
        // NullPointerException.
        if (srcPath == null || zipPath == null) {
            throw new IOException("no path to compress");
        }
        File src = new File(srcPath);
        if (!src.exists()) {
            throw new IOException(srcPath + " does not exist");
        }
        File zip = new File(zipPath);
        // getParentFile is null for a bare name such as "a.zip", which is then written relative to
        // the working directory.
        if (zip.getParentFile() != null) {
            zip.getParentFile().mkdirs();
        }
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            if (src.isDirectory()) {
                // The empty prefix keeps the folder's own name out of the entries, so dir/a/b.txt
                // is stored as "a/b.txt".
                addDir(out, src, "");
            } else {
                addFile(out, src, src.getName());
            }
        }
    }

    private static void addDir(ZipOutputStream out, File dir, String prefix) throws IOException {
        File[] files = dir.listFiles();
        // listFiles gives null when the folder cannot be listed, and such a folder is skipped.
        // Empty folders add no entry, because only files create entries.
        if (files == null) {
            return;
        }
        for (File f : files) {
            if (f.isDirectory()) {
                addDir(out, f, prefix + f.getName() + "/");
            } else {
                addFile(out, f, prefix + f.getName());
            }
        }
    }

    private static void addFile(ZipOutputStream out, File file, String name) throws IOException {
        // ZipOutputStream writes one entry at a time, so each entry is opened before its bytes and
        // closed after them.
        out.putNextEntry(new ZipEntry(name));
        try (InputStream in = new FileInputStream(file)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
        }
        out.closeEntry();
    }
}
