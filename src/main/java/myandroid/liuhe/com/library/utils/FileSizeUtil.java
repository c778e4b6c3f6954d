/*
 * Adds up byte lengths, recursing into folders, then divides by 1024 per unit step: 3,145,728
 * bytes with sizeType 3 gives 3.0, and an unknown sizeType returns plain bytes.
 */
package myandroid.liuhe.com.library.utils;

import java.io.File;

/**
 * Size of a file, or of all files under a folder, in a chosen unit.
 */
public class FileSizeUtil {
    /**
     * @param sizeType 1 bytes, 2 KB, 3 MB, 4 GB
     */
    public static double getFileOrFilesSize(String filePath, int sizeType) {
        long size = getSize(new File(filePath));
        switch (sizeType) {
            case 2:
                return size / 1024.0;
            case 3:
                return size / 1048576.0;
            case 4:
                return size / 1073741824.0;
            default:
                return size;
        }
    }

    private static long getSize(File file) {
        // A missing path is not a directory, and its length is 0.
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        File[] files = file.listFiles();
        // listFiles gives null for an unreadable folder, which then counts as 0.
        if (files != null) {
            for (File f : files) {
                size += getSize(f);
            }
        }
        return size;
    }
}
