package com.megvii.livenesslib;

import android.app.Activity;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Stand-in for Megvii's LivenessActivity, the face-liveness check. Without a licence (there never is
 * one here) no check runs: the activity ends at once with RESULT_CANCELED.
 */
public class LivenessActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }

    /** Writes data to dirPath/fileName; the file, or null if it could not be written. */
    public File getFile(byte[] data, String dirPath, String fileName) {
        File file = new File(dirPath, fileName);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(data);
            return file;
        } catch (IOException e) {
            return null;
        }
    }
}
