/*
 * Has no layout of its own: onCreate launches the system capture screen, and onActivityResult
 * copies the returned video into videokit/in.mp4 under external storage and returns its path.
 * Every path through onActivityResult ends in finish, so the screen closes after one recording
 * attempt.
 */
package myandroid.liuhe.com.videorecordmodule;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;

import com.alibaba.android.arouter.facade.annotation.Route;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The site-video recorder: the device's own video capture records, the recording is kept as
 * videokit/in.mp4 on the external storage (the file the caller clears before it opens this screen)
 * and its path goes back as "intent_extra_video_path". Nothing recorded: no result data.
 */
@Route(path = "/video/CameraActivity")
public class CameraActivity extends Activity {

    private static final int RECORD = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Launching only on a fresh start stops a recreated activity, for example after rotation,
        // from opening a second capture while the first result is still due.
        if (savedInstanceState == null) {
            startActivityForResult(new Intent(MediaStore.ACTION_VIDEO_CAPTURE), RECORD);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled capture, missing data or a failed copy skips setResult, so the caller gets
        // RESULT_CANCELED with no data.
        if (requestCode == RECORD && resultCode == RESULT_OK && data != null && data.getData() != null) {
            File video = new File(Environment.getExternalStorageDirectory(), "videokit/in.mp4");
            video.getParentFile().mkdirs();
            // Streams the returned content Uri in 8 KB chunks, overwriting any earlier in.mp4.
            try (InputStream in = getContentResolver().openInputStream(data.getData());
                 OutputStream out = new FileOutputStream(video)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                }
                // Reached only after the whole copy has succeeded.
                setResult(RESULT_OK, new Intent().putExtra("intent_extra_video_path", video.getPath()));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        finish();
    }
}
