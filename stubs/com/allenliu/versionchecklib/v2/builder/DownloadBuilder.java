package com.allenliu.versionchecklib.v2.builder;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Stand-in for versionchecklib's DownloadBuilder: executeMission shows the update dialog (title,
 * content and download URL); if the user agrees, the file is downloaded with a progress dialog into
 * the app's download folder and handed to the package installer.
 */
public class DownloadBuilder {

    private final UIData uiData;

    public DownloadBuilder(UIData uiData) {
        this.uiData = uiData;
    }

    /**
     * A plain AlertDialog is shown with fixed button texts, and the download runs on a bare thread
     * behind a ProgressDialog from the given Context. The library's executeMission starts its own
     * service and dialog screen instead of using the caller's Context directly.
     */
    public void executeMission(final Context context) {
        new AlertDialog.Builder(context)
                .setTitle(uiData.getTitle())
                .setMessage(uiData.getContent() + "\n\n" + uiData.getDownloadUrl())
                .setPositiveButton("立即更新", (dialog, which) -> download(context))
                .setNegativeButton("以后再说", null)
                .show();
    }

    private void download(final Context context) {
        final ProgressDialog progress = new ProgressDialog(context);
        progress.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progress.setMessage("正在下载更新");
        progress.setMax(100);
        progress.setCancelable(false);
        progress.show();
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        String name = Uri.parse(uiData.getDownloadUrl()).getLastPathSegment();
        final File file = new File(dir != null ? dir : context.getFilesDir(), name != null ? name : "update.apk");
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(uiData.getDownloadUrl()).openConnection();
                long length = connection.getContentLength();
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    long done = 0;
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, n);
                        done += n;
                        final int percent = length > 0 ? (int) (done * 100 / length) : 0;
                        main.post(() -> progress.setProgress(percent));
                    }
                }
                main.post(() -> {
                    progress.dismiss();
                    Intent install = new Intent(Intent.ACTION_VIEW)
                            .setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive")
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(install);
                });
            } catch (IOException e) {
                main.post(() -> {
                    progress.dismiss();
                    Toast.makeText(context, "下载失败", Toast.LENGTH_SHORT).show();
                });
            }
        }).start();
    }
}
