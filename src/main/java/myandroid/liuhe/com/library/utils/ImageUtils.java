package myandroid.liuhe.com.library.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

/**
 * Compression of picked photos before upload.
 */
public class ImageUtils {
    /** Longest side of a compressed image, in pixels. */
    private static final int MAX_SIDE = 1280;
    private static final int QUALITY = 80;

    /**
     * Scales the photo down to at most 1280 px on its longest side and writes it as a JPEG into
     * the app's cache folder, off the main thread; the consumer gets the new file on the main
     * thread.
     */
    public static void compressWithRx(String filePath, Consumer<File> consumer) {
        compressWithRx(Collections.singletonList(filePath), consumer);
    }

    /**
     * Same for several photos: the consumer gets each compressed file in turn. A photo that can't
     * be compressed is handed on as it is, so its upload answers for it and the rest still go.
     */
    public static void compressWithRx(List<String> filePaths, Consumer<File> consumer) {
        Observable.fromIterable(filePaths).map(new Function<String, File>() {
            @Override
            public File apply(String filePath) throws Exception {
                try {
                    return compress(filePath);
                } catch (Exception e) {
                    e.printStackTrace();
                    return new File(filePath);
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                });
    }

    private static File compress(String filePath) throws Exception {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        int sample = 1;
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(filePath, options);
        if (bitmap == null) {
            throw new IllegalArgumentException("not an image: " + filePath);
        }
        File out = new File(Utils.getContext().getCacheDir(), "compress_" + System.nanoTime() + ".jpg");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, stream);
        }
        bitmap.recycle();
        return out;
    }
}
