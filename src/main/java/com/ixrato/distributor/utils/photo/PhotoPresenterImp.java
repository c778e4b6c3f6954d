/*
 * Lets a user pick a photo from the gallery or take one with the camera, then compresses it and
 * uploads it, reporting each step to an IphotoView. showPopwindow prepares a timestamped target
 * file and shows a bottom popup whose buttons call into a lazily built TakePhoto instance.
 * TakePhoto then calls back into takeSuccess, takeFail or takeCancel. A successful pick passes the
 * original path to the view, then compresses the image and hands it to uploadFiles, which posts it
 * as multipart and reports the returned URL or a failure code. imageUri is shared between
 * showPopwindow and the camera button, and invokeParam keeps a permission request that is still
 * pending.
 */
package com.ixrato.distributor.utils.photo;

import android.app.Activity;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.PopupWindow;

import com.ixrato.distributor.R;
import com.ixrato.distributor.app.myApplicationApp;
import com.ixrato.distributor.service.commonService;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;

import myandroid.liuhe.com.library.constant.Constant;
import myandroid.liuhe.com.library.http.BaseResponse;
import myandroid.liuhe.com.library.retrofit.RetrofitClient;
import myandroid.liuhe.com.library.utils.ImageUtils;
import myandroid.liuhe.com.library.utils.LogUtil;
import myandroid.liuhe.com.library.utils.RxUtils;
import myandroid.liuhe.com.library.utils.ToastUtils;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.devio.takephoto.app.TakePhoto;
import org.devio.takephoto.app.TakePhotoImpl;
import org.devio.takephoto.model.InvokeParam;
import org.devio.takephoto.model.TContextWrap;
import org.devio.takephoto.model.TResult;
import org.devio.takephoto.permission.InvokeListener;
import org.devio.takephoto.permission.PermissionManager;
import org.devio.takephoto.permission.TakePhotoInvocationHandler;

public class PhotoPresenterImp implements IphotoPresenter,TakePhoto.TakeResultListener, InvokeListener {
    Activity activity;
    IphotoView view;
    /**
     * Set on each showPopwindow call and read by the camera button, so a capture always writes to
     * the file prepared for that popup.
     */
    private Uri imageUri;
    /**
     * Holds the call whose permission check returned WAIT.
     */
    InvokeParam invokeParam;
    private TakePhoto takePhoto;

    /**
     * Both arguments are kept for the presenter's lifetime; view receives every result callback.
     */
    public PhotoPresenterImp(Activity activity,IphotoView view) {
        this.activity = activity;
        this.view = view;

    }


    /**
     * 显示拍照,选取照片的popwindow
     */
    @Override
    public void showPopwindow() {

        //以员工id和当前时间戳为照片名
        File file = new File(Environment.getExternalStorageDirectory(),
                "/avator/" + "stf" + myApplicationApp.staffId + System.currentTimeMillis() + ".jpg");

        //判断文件夹是否存在,如果不存在则创建文件夹
        if (!file.getParentFile().exists()) {
            // Creates the avator directory under external storage so the camera has somewhere to
            // write the photo.
            file.getParentFile().mkdirs();
        }

        //将file转换成uri
        //注意:7.0及以上需要用FileProvider.getUriForFile()
        imageUri = Uri.fromFile(file);


        //初始化popwindow要显示的view
        final View popWindowView = View.inflate(activity,R.layout.popupwindow_camera_need, null);

        Button btn_pop_album = (Button) popWindowView.findViewById(R.id.btn_pop_album);
        Button btn_pop_camera = (Button) popWindowView.findViewById(R.id.btn_pop_camera);
        Button btn_pop_cancel = (Button) popWindowView.findViewById(R.id.btn_pop_cancel);


        int width = activity.getResources().getDisplayMetrics().widthPixels;
        // 窗口的高度为屏幕高度的三分之一
        int height = activity.getResources().getDisplayMetrics().heightPixels * 1 / 3;

        // Spans the full screen width and one third of the height; for example, a 1920 px tall
        // screen gives a 640 px popup.
        final PopupWindow popupWindow = new PopupWindow(popWindowView, width, height);


        //设置弹出窗体动画效果
        popupWindow.setAnimationStyle(R.style.PopupAnimation);

        popupWindow.setFocusable(true);
        // Together with focusable, lets the popup take key focus and receive touches outside its
        // bounds.
        popupWindow.setOutsideTouchable(true);

        //点击相册中按钮
        btn_pop_album.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 打开系统图库选取照片
                getTakePhoto().onPickFromGallery();

                //手动隐藏popwindow
                popupWindow.dismiss();
            }
        });

        //点击拍照按钮
        btn_pop_camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Capture writes to imageUri, whose name holds the staff id and a millisecond
                // timestamp, so repeated shots don't reuse a name.
                getTakePhoto().onPickFromCapture(imageUri);
                //手动隐藏popwindow
                popupWindow.dismiss();
            }
        });

        //点击取消按钮
        btn_pop_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //手动隐藏popwindow
                popupWindow.dismiss();
            }
        });

        // Every dismissal path, whether a button or an outside touch, restores full window
        // opacity, undoing the 0.5 dim applied just before showing.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                lp.alpha = 1.0f;
                activity.getWindow().setAttributes(lp);
            }
        });


            WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
            lp.alpha = 0.5f;
            activity.getWindow().setAttributes(lp);

        // Anchored to the bottom of the screen and raised 50 px.
        popupWindow.showAtLocation(popWindowView, Gravity.BOTTOM, 0, 50);
    }

    /**
     * 取得原始图片之后, 压缩并上传
     * @param result
     */

    @Override
    public void takeSuccess(TResult result) {
        //获取原图path
        String filePath = result.getImage().getOriginalPath();

        LogUtil.e("xxxxx", "takeSuccess:" + filePath);
        // The view gets the uncompressed original path at once; the upload result arrives later
        // through a separate callback.
        view.onTakeSuccess(filePath);


        // The compressed file, not the original, is what gets uploaded.
        ImageUtils.compressWithRx(filePath, new Consumer<File>() {
            @Override
            public void accept(File file) throws Exception {
                uploadFiles(file);
            }
        });

    }

    @Override
    public void takeFail(TResult result, String msg) {
        LogUtil.e("xxxxx", "takeFail:" + msg);
        view.onTakeFailed(result,msg);

    }

    @Override
    public void takeCancel() {
        // Cancellation is only logged; the view is not notified.
        LogUtil.e("xxxxx", "takeCancel:");
    }

    /**
     * Created once per presenter, and wrapped by TakePhotoInvocationHandler with this as the
     * InvokeListener, so its calls pass through invoke for permission checks.
     */
    public TakePhoto getTakePhoto() {
        LogUtil.e("xxxxx", "getTakePhoto:");
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(activity, this));
        }
        return takePhoto;
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // The permission state is checked for the specific TakePhoto method being invoked.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(activity), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }


    /**
     * 上传单张图片
     */
    public void uploadFiles(File file) {
        // 创建 RequestBody，用于封装请求RequestBody
        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);

        // Sent under the form field name "file", using the compressed file's own name.
        MultipartBody.Part body1 = MultipartBody.Part.createFormData("file", file.getName(), body);

        RetrofitClient.getInstance().create(commonService.class)
                .uploadImg(body1)
                .compose(RxUtils.<BaseResponse<ArrayList<String>>>schedulersTransformer())
                .subscribe(new Consumer<BaseResponse<ArrayList<String>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<String>> response) throws Exception {
                        if (response.getStatus() == 1) {


                            // Only the first URL of the result list is used; if it is empty, no
                            // view callback fires.
                            if (!TextUtils.isEmpty(response.getResult().get(0))) {
                                String iurl = response.getResult().get(0);


                                view.onUploadSuccess(iurl);

                            }
                        } else if (response.getStatus() == Constant.TOKEN_ERROR_CODE) {


                            view.onUploadFailed(Constant.TOKEN_ERROR_CODE,"请重新登录");


                        } else {

                            // Any other status logs the result list, then reports code 0.
                            Log.d("tag",String.valueOf(response.getResult()));
                            view.onUploadFailed(0,"服务器错误");

                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Transport errors show a toast and never reach onUploadFailed.
                        ToastUtils.showShort("网络连接失败" + throwable.getMessage());

                        throwable.printStackTrace();
                    }
                });
    }
}
