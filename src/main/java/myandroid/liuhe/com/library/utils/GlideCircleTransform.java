/*
 * Crops each image Glide loads to a circle at the target size, using bitmaps from Glide's pool.
 * Glide matches transformations by equals, hashCode and the disk cache key, so all three depend
 * only on the class: any two instances count as the same and share cached results.
 */
package myandroid.liuhe.com.library.utils;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide transformation that crops an image to a circle (avatars).
 */
public class GlideCircleTransform extends BitmapTransformation {
    /**
     * Also serves as the disk cache key, so changing it means circles cached under the old key are
     * no longer found.
     */
    private static final String ID = "myandroid.liuhe.com.library.utils.GlideCircleTransform";
    private static final byte[] ID_BYTES = ID.getBytes(Charset.forName("UTF-8"));

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return TransformationUtils.circleCrop(pool, toTransform, outWidth, outHeight);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideCircleTransform;
    }

    @Override
    public int hashCode() {
        return ID.hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }
}
