package org.devio.takephoto.app;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import org.devio.takephoto.model.CropOptions;
import org.devio.takephoto.model.TResult;

/**
 * Stand-in for TakePhoto's TakePhoto: picks photos from the gallery or shoots one with the camera,
 * through Android's own intents, and hands the files to the TakeResultListener. The activity or
 * fragment forwards onCreate, onSaveInstanceState and onActivityResult to it.
 */
public interface TakePhoto {

    /** Picks up to limit photos. */
    void onPickMultiple(int limit);

    void onPickFromGallery();

    /** Picks a photo and crops it into outPutUri. */
    void onPickFromGalleryWithCrop(Uri outPutUri, CropOptions options);

    /** Shoots a photo into outPutUri. */
    void onPickFromCapture(Uri outPutUri);

    /** Shoots a photo into outPutUri and crops it there. */
    void onPickFromCaptureWithCrop(Uri outPutUri, CropOptions options);

    void onCreate(Bundle savedInstanceState);

    void onSaveInstanceState(Bundle outState);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    interface TakeResultListener {

        void takeSuccess(TResult result);

        void takeFail(TResult result, String msg);

        void takeCancel();
    }
}
