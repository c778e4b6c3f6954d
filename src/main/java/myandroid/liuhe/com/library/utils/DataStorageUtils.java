package myandroid.liuhe.com.library.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;

/**
 * Draft storage in the app's own folder: serialized objects as <name>.out (obj.out for the
 * draft form, obj1.out / obj2.out for the two accounts) and plain text files.
 */
public class DataStorageUtils {
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    private static final String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /** Asks for storage access when the app does not have it yet. */
    public static void verifyStoragePermissions(Activity activity) {
        int permission = ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (permission != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
        }
    }

    public static boolean fileIsExists(String path) {
        return new File(path).exists();
    }

    public static boolean deleteFile(String path) {
        return new File(path).delete();
    }

    /** Saves the draft form as obj.out. */
    public static boolean fileSave2SDCard(Serializable bean) {
        return writeObj(bean, "obj");
    }

    /** Saves the first account as obj1.out. */
    public static boolean fileBean1SDCard(Serializable bean) {
        return writeObj(bean, "obj1");
    }

    /** Saves the second account as obj2.out. */
    public static boolean fileBean2SDCard(Serializable bean) {
        return writeObj(bean, "obj2");
    }

    /** Reads back the object saved as name.out, or null. */
    public static Object readObjFromSDCard(String name) {
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file(name)))) {
            return in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    /** Writes the text into the file at path. */
    public static void wtiteFileFromBytes(String text, String path) {
        try (FileOutputStream out = new FileOutputStream(path)) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /** The text of the file at path, or "" when it can't be read. */
    public static String getFileData(String path) {
        File file = new File(path);
        byte[] bytes = new byte[(int) file.length()];
        try (FileInputStream in = new FileInputStream(file)) {
            int off = 0;
            while (off < bytes.length) {
                int n = in.read(bytes, off, bytes.length - off);
                if (n < 0) {
                    break;
                }
                off += n;
            }
            return new String(bytes, 0, off, StandardCharsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }

    private static boolean writeObj(Serializable bean, String name) {
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file(name)))) {
            out.writeObject(bean);
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    private static File file(String name) {
        return new File(Utils.getContext().getFilesDir(), name + ".out");
    }
}
