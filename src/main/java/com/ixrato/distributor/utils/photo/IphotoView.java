/*
 * Callbacks through which a screen learns of photo pick and upload results, successful or failed.
 */
package com.ixrato.distributor.utils.photo;

import org.devio.takephoto.model.TResult;

public interface IphotoView {
    public void onTakeSuccess(String imagePath);

    public void onTakeFailed(TResult result, String msg);

    void onUploadFailed(int code,String msg);

    void onUploadSuccess(String iurl);
}
