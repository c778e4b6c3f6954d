package org.devio.takephoto.app;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.content.FileProvider;

import org.devio.takephoto.model.CropOptions;
import org.devio.takephoto.model.TContextWrap;
import org.devio.takephoto.model.TImage;
import org.devio.takephoto.model.TResult;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for TakePhoto's TakePhotoImpl. Picking goes through ACTION_PICK (one photo) or
 * ACTION_GET_CONTENT (several), shooting through ACTION_IMAGE_CAPTURE into the given Uri, cropping
 * through the device's crop app (when there is none, the photo comes back uncropped). Files go to
 * the camera and the crop app through the app's FileProvider, which the manifest must declare. The result
 * goes to takeSuccess with the paths of the photos' files (a photo that only a content provider
 * holds is copied into the cache first), to takeCancel when the user backs out, else to takeFail.
 */
public class TakePhotoImpl implements TakePhoto {

    private static final int PICK = 0x7a01;
    private static final int PICK_MULTIPLE = 0x7a02;
    private static final int CAPTURE = 0x7a03;
    private static final int CROP = 0x7a04;

    private final TContextWrap contextWrap;
    private final TakeResultListener listener;
    /** Where the camera or the crop app writes. */
    private Uri outPutUri;
    /** Whether the photo picked or shot is still to be cropped. */
    private boolean crop;
    private int limit;

    public TakePhotoImpl(Activity activity, TakeResultListener listener) {
        this(TContextWrap.of(activity), listener);
    }

    public TakePhotoImpl(Fragment fragment, TakeResultListener listener) {
        this(TContextWrap.of(fragment), listener);
    }

    private TakePhotoImpl(TContextWrap contextWrap, TakeResultListener listener) {
        this.contextWrap = contextWrap;
        this.listener = listener;
    }

    @Override
    public void onPickMultiple(int limit) {
        this.limit = limit;
        crop = false;
        // The system picker opened here puts no cap on how many photos the user chooses, and limit
        // only trims the result in onActivityResult, whereas TakePhoto opens its own album picker
        // capped at limit.
        contextWrap.startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                .addCategory(Intent.CATEGORY_OPENABLE).putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true), PICK_MULTIPLE);
    }

    @Override
    public void onPickFromGallery() {
        crop = false;
        pick();
    }

    @Override
    public void onPickFromGalleryWithCrop(Uri outPutUri, CropOptions options) {
        // options is never read in this stub, so the device's crop app is tried even when
        // withOwnCrop is true, whereas TakePhoto then crops with its own cropper.
        this.outPutUri = outPutUri;
        crop = true;
        pick();
    }

    @Override
    public void onPickFromCapture(Uri outPutUri) {
        this.outPutUri = outPutUri;
        crop = false;
        capture();
    }

    @Override
    public void onPickFromCaptureWithCrop(Uri outPutUri, CropOptions options) {
        // options is ignored here too.
        this.outPutUri = outPutUri;
        crop = true;
        capture();
    }

    private void pick() {
        contextWrap.startActivityForResult(
                new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), PICK);
    }

    private void capture() {
        contextWrap.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, shareable(outPutUri))
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION), CAPTURE);
    }

    /**
     * The Uri handed to the camera or the crop app: a file Uri may not leave the app, so a file is
     * shared through the app's FileProvider (authority: package name + ".fileprovider").
     */
    private Uri shareable(Uri uri) {
        if (!"file".equals(uri.getScheme())) {
            return uri;
        }
        Context context = contextWrap.getActivity();
        return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", new File(uri.getPath()));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            outPutUri = savedInstanceState.getParcelable("takephoto.outPutUri");
            crop = savedInstanceState.getBoolean("takephoto.crop");
            limit = savedInstanceState.getInt("takephoto.limit");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putParcelable("takephoto.outPutUri", outPutUri);
        outState.putBoolean("takephoto.crop", crop);
        outState.putInt("takephoto.limit", limit);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode < PICK || requestCode > CROP) {
            return;
        }
        if (resultCode == Activity.RESULT_CANCELED) {
            listener.takeCancel();
            return;
        }
        ArrayList<TImage> images = new ArrayList<>();
        if (resultCode != Activity.RESULT_OK) {
            listener.takeFail(TResult.of(images), "没有取得图片");
            return;
        }
        List<Uri> uris = new ArrayList<>();
        if (requestCode == CAPTURE || requestCode == CROP) {
            uris.add(outPutUri);
        } else if (requestCode == PICK_MULTIPLE && data != null && data.getClipData() != null) {
            ClipData clip = data.getClipData();
            for (int i = 0; i < clip.getItemCount() && i < limit; i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data != null && data.getData() != null) {
            uris.add(data.getData());
        }
        if (crop && (requestCode == PICK || requestCode == CAPTURE) && !uris.isEmpty()) {
            Intent cropIntent = new Intent("com.android.camera.action.CROP")
                    .setDataAndType(shareable(uris.get(0)), "image/*")
                    .putExtra("crop", "true").putExtra(MediaStore.EXTRA_OUTPUT, shareable(outPutUri))
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            if (cropIntent.resolveActivity(contextWrap.getActivity().getPackageManager()) != null) {
                contextWrap.startActivityForResult(cropIntent, CROP);
                return;
            }
        }
        for (Uri uri : uris) {
            String path = pathOf(uri);
            if (path == null) {
                listener.takeFail(TResult.of(images), "图片读取失败");
                return;
            }
            images.add(TImage.of(path));
        }
        if (images.isEmpty()) {
            listener.takeFail(TResult.of(images), "没有取得图片");
        } else {
            listener.takeSuccess(TResult.of(images));
        }
    }

    /** The path of the photo's file, or null if it cannot be read. */
    private String pathOf(Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return new File(uri.getPath()).isFile() ? uri.getPath() : null;
        }
        Context context = contextWrap.getActivity();
        try (Cursor cursor = context.getContentResolver().query(uri,
                new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                String path = cursor.getString(0);
                if (path != null && new File(path).isFile()) {
                    return path;
                }
            }
        } catch (RuntimeException e) {
            // A provider without a file path column: the photo is copied below.
        }
        File copy = new File(context.getCacheDir(), "takephoto_" + System.nanoTime() + ".jpg");
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(copy)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return copy.getPath();
        } catch (IOException e) {
            return null;
        }
    }
}
