/*
 * Writes a string as UTF-8 to a path, creating missing parent folders first and replacing any
 * earlier content.
 */
package myandroid.liuhe.com.library.utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * Writes a text to a file (the login keeps staff id, token and phone that way).
 */
public class ErrorUtils {

    /** Writes the text to the file at outputFile, making its folders; returns the file. */
    public static File getFileFromBytes(String text, String outputFile) {
        File file = new File(outputFile);
        File dir = file.getParentFile();
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            // An IOException is only printed and the File is still returned, so the caller can get
            // a file that is unwritten or only partly written.
            e.printStackTrace();
        }
        return file;
    }
}
