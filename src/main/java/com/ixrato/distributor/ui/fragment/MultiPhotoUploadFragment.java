/*
 * Shows a grid of photos for an order, lets the user add more from the album or camera through
 * TakePhoto, uploads each new photo, and in edit mode submits the server paths through
 * updatePurchaseContractInfo. onCreateView must run first, because onViewCreated uses the views it
 * binds. onViewCreated reads the arguments from newInstance into two lists: list, the display
 * paths the grid shows, and uploadPath, the bare server paths to submit. takeSuccess adds local
 * files to list and uploads them. UploadIcon then stores each returned server path in uploadPath
 * and in serverPaths, keyed by local path, so a delete can drop the matching server path.
 */
package com.ixrato.distributor.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ixrato.distributor.R;
import com.ixrato.distributor.app.myApplicationApp;
import com.ixrato.distributor.entity.ImageItemBean;
import com.ixrato.distributor.service.OrderService;
import com.ixrato.distributor.service.commonService;
import com.ixrato.distributor.ui.activity.LoginActivity;
import com.ixrato.distributor.ui.activity.PhotoViewActivity;
import com.ixrato.distributor.ui.adapter.ImagePickerAdapter;
import com.ixrato.distributor.utils.UserUtils;
import com.kongzue.dialog.v2.TipDialog;
import com.kongzue.dialog.v2.WaitDialog;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import myandroid.liuhe.com.library.constant.Constant;
import myandroid.liuhe.com.library.http.BaseResponse;
import myandroid.liuhe.com.library.retrofit.RetrofitClient;
import myandroid.liuhe.com.library.utils.ButtonUtils;
import myandroid.liuhe.com.library.utils.DialogView;
import myandroid.liuhe.com.library.utils.ImageUtils;
import myandroid.liuhe.com.library.utils.RxUtils;
import myandroid.liuhe.com.library.utils.ToastUtils;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.devio.takephoto.app.TakePhoto;
import org.devio.takephoto.app.TakePhotoFragment;
import org.devio.takephoto.model.InvokeParam;
import org.devio.takephoto.model.TContextWrap;
import org.devio.takephoto.model.TImage;
import org.devio.takephoto.model.TResult;
import org.devio.takephoto.permission.PermissionManager;

/**
 * 一次性上传多张图片
 */
public class MultiPhotoUploadFragment extends TakePhotoFragment {

    private static final String TAG = "MultiPhotoUploadFragment";
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.commit)
    TextView commit;
    @BindView(R.id.purchase)
    LinearLayout purchase;
    ImagePickerAdapter adapter;
    TakePhoto takePhoto;
    Context context;
    RecyclerView recyclerView;
    /**
     * Grid items. Saved photos hold Constant.BASEIMGURL plus their server path, and newly picked
     * photos hold their local original file path.
     */
    List<ImageItemBean> list = new ArrayList<>();
    /**
     * Bare server paths sent on commit. onDeleteClick and UploadIcon keep it in step with list.
     */
    List<String> uploadPath = new ArrayList<>();
    /**
     * Maps a picked photo's local path to the server path its upload returned, so deleting that
     * grid item can find what to remove from uploadPath.
     */
    private Map<String, String> serverPaths = new HashMap<>();
    /**
     * Uploads started by takeSuccess that have not yet replied or failed. The shared wait dialog
     * closes when this drops to zero.
     */
    private int pendingUploads;
    String url = "http://images.example/patterns-launch-screens-01.png";
    private boolean isAdded = false;
    /**
     * Both flags are passed to the adapter. isEdit also decides whether the commit button is
     * shown.
     */
    private boolean isEdit = false;
    private String actionid;
    private String orderid;
    Unbinder unbinder;

    public MultiPhotoUploadFragment() {

    }

    /**
     * Packs the two flags, both ids and the already uploaded server paths into arguments.
     * onViewCreated reads them back under the same keys.
     */
    public static MultiPhotoUploadFragment newInstance(boolean isAdded, boolean isEdit, String actionid, String orderid, ArrayList<String> strings) {
        MultiPhotoUploadFragment photoUploadFragment = new MultiPhotoUploadFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isAdded", isAdded);
        bundle.putBoolean("isEdit", isEdit);
        bundle.putString("actionid", actionid);
        bundle.putString("orderid", orderid);
        bundle.putStringArrayList("list", strings);
        photoUploadFragment.setArguments(bundle);
        return photoUploadFragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            isAdded = arguments.getBoolean("isAdded");
            isEdit = arguments.getBoolean("isEdit");
            actionid = arguments.getString("actionid");
            orderid = arguments.getString("orderid");
            // Already saved server paths become the starting commit list.
            uploadPath.addAll(arguments.getStringArrayList("list"));
            // Outside edit mode there is nothing to submit, so commit is hidden. If there are also
            // no saved photos, the whole block is hidden.
            if (!isEdit) {
                commit.setVisibility(View.GONE);
                if (uploadPath.size() == 0) {
                    purchase.setVisibility(View.GONE);
                }
            } else {
                commit.setVisibility(View.VISIBLE);
            }
        }
        context = getActivity();

        // Each saved path is displayed with Constant.BASEIMGURL in front. For example, a saved
        // 'a.jpg' shows as BASEIMGURL + 'a.jpg', and onDeleteClick strips that prefix again.
        for (String s : uploadPath) {
            ImageItemBean imageItemBean = new ImageItemBean();
            imageItemBean.setPath(Constant.BASEIMGURL + s);
            list.add(imageItemBean);
        }

        adapter = new ImagePickerAdapter(context, list, 100);
        adapter.setAdded(isAdded);
        adapter.setEdit(isEdit);
        // recyclerView is the same view as the bound recycler field, looked up directly in
        // onCreateView.
        recyclerView.setAdapter(adapter);
        adapter.setOnDeleteClickListener(new ImagePickerAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // A position of -1 opens the album/camera chooser. Any other position opens the
                // preview at that index, with the paths of every grid item.
                if (position == -1) {
                    showPopueWindow(view);
                } else {
                    //打开预览页面
                    Intent intent = new Intent(getActivity(), PhotoViewActivity.class);
                    List<String> urls = new ArrayList<String>();
                    for (ImageItemBean self : list) {
                        urls.add(self.getPath());
                    }
                    intent.putExtra("listUrl", (Serializable) urls);
                    intent.putExtra("position", position);
                    startActivity(intent);
                }

            }

            @Override
            public void onDeleteClick(int i) {
                // Two kinds of entry are handled. A saved photo's path has the BASEIMGURL prefix
                // stripped to get its server path. A picked photo's local path is looked up and
                // removed in serverPaths. If that upload has not replied yet there is no mapping,
                // and UploadIcon later skips storing the result because isInGrid no longer finds
                // the path. List.remove drops only the first equal path.
                String path = list.remove(i).getPath();
                if (path != null && path.startsWith(Constant.BASEIMGURL)) {
                    uploadPath.remove(path.substring(Constant.BASEIMGURL.length()));
                } else {
                    uploadPath.remove(serverPaths.remove(path));
                }
                adapter.setImages(list);
            }

            @Override
            public void onDeleteMessage(int i) {

            }
        });
        commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores a second tap that comes too soon, so the contract update is not sent
                // twice.
                if (ButtonUtils.isFastDoubleClick()) {
                    return;
                }
                // Joins uploadPath with commas and trims the trailing one. For example,
                // ['a.jpg','b.jpg'] becomes 'a.jpg,b.jpg', and an empty list sends an empty
                // string.
                String uploadImgUrl = "";
                for (String self : uploadPath) {
                    uploadImgUrl += self + ",";
                }
                if (!uploadImgUrl.equals("")) {
                    uploadImgUrl = uploadImgUrl.substring(0, uploadImgUrl.length() - 1);
                }
                // Sends the staff id, token, both ids and the joined paths. On status 1 the grid
                // leaves edit and add mode and commit hides; any other status only closes the
                // dialog.
                RetrofitClient.getInstance().create(OrderService.class).updatePurchaseContractInfo(UserUtils.getInstance().getStaffId(), UserUtils.getInstance().getToken(), actionid, orderid, uploadImgUrl)
                        .compose(RxUtils.schedulersTransformer())
                        .doOnSubscribe(new Consumer<Disposable>() {
                            @Override
                            public void accept(Disposable disposable) throws Exception {
                                WaitDialog.show(context, "请稍候...");
                            }
                        }).subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) throws Exception {
                        WaitDialog.dismiss();
                        if (baseResponse.getStatus() == 1) {
                            adapter.setEdit(false);
                            adapter.setAdded(false);
                            adapter.notifyDataSetChanged();
                            commit.setVisibility(View.GONE);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A network error closes the dialog and shows a toast, leaving the grid
                        // editable for another try.
                        WaitDialog.dismiss();
                        ToastUtils.showShort("网络连接失败");
                        throwable.printStackTrace();
                    }
                });
            }
        });


    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent. The unbinder is kept so onDestroyView can release the bound
        // views.
        View inflate = inflater.inflate(R.layout.fragment_multi_photo_upload, null);
        recyclerView = inflate.findViewById(R.id.recycler);
        unbinder = ButterKnife.bind(this, inflate);
        return inflate;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Empties both lists and drops the references when the fragment is destroyed.
        list.clear();
        list = null;
        uploadPath.clear();
        uploadPath = null;
    }

    private void showPopueWindow(View v) {

        FragmentActivity activity = getActivity();
        // Hides the soft keyboard before the chooser slides up.
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }

        // The camera target is a new file in the 'avator' folder of external storage, named with
        // the staff id and the current milliseconds. The parent folder is created if it is
        // missing.
        File file = new File(Environment.getExternalStorageDirectory(), "/avator/" + "stf" + myApplicationApp.staffId + System.currentTimeMillis() + ".jpg");
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        final Uri imageUri = Uri.fromFile(file);
        View view = View.inflate(getActivity(), R.layout.popupwindow_camera_need, null);
        //常用图片
        Button btnPopAlbum = view.findViewById(R.id.btn_pop_album);
        //拍照
        Button btnPopCamera = view.findViewById(R.id.btn_pop_camera);
        //取消
        Button btnPopCancel = view.findViewById(R.id.btn_pop_cancel);
        int width = getResources().getDisplayMetrics().widthPixels;
        // The chooser spans the screen width and one third of the screen height.
        int height = getResources().getDisplayMetrics().heightPixels * 1 / 3;
        final PopupWindow popupWindow = new PopupWindow(view, width, height);
        //设置popupwindow出现和消失动画
        popupWindow.setAnimationStyle(R.style.PopupAnimation);
        // Focusable so its buttons take clicks. Outside touches dismiss it.
        popupWindow.setFocusable(true);//设置此参数获得焦点，否则无法点击
        popupWindow.setOutsideTouchable(true);
        // Album picks are capped at 100 minus the photos already in the grid. For example, with 98
        // shown, at most 2 more can be picked.
        btnPopAlbum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 多选
                getTakePhoto().onPickMultiple(100 - list.size());
                popupWindow.dismiss();
            }
        });
        //点击拍照，文件保存在SD卡根目录的avator文件夹下
        btnPopCamera.setOnClickListener(new View.OnClickListener() {
            // The camera writes to imageUri, which was built before the popup was shown.
            @Override
            public void onClick(View v) {
                // 相机
                getTakePhoto().onPickFromCapture(imageUri);
                popupWindow.dismiss();
            }
        });
        btnPopCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        //popupWindow消失监听方法
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Dismissing restores full window opacity, undoing the 0.5 dim applied before
                // showing.
                WindowManager.LayoutParams l = getActivity().getWindow().getAttributes();
                l.alpha = 1f;
                getActivity().getWindow().setAttributes(l);
            }
        });
        // Dims the window, then shows the chooser at the bottom, 50 pixels up.
        WindowManager.LayoutParams attributes = getActivity().getWindow().getAttributes();
        attributes.alpha = 0.5f;
        getActivity().getWindow().setAttributes(attributes);
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 50);

    }

    /**
     * Failures and cancels are only logged; the grid and upload state are not touched.
     */
    @Override
    public void takeFail(TResult result, String msg) {
        super.takeFail(result, msg);
        Log.i("xxxx", "takeFail:" + msg);
    }

    @Override
    public void takeCancel() {
        super.takeCancel();
        Log.i("xxxx", getResources().getString(R.string.msg_operation_canceled));
    }

    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        Log.i("xxxx", "takeSuccess:" + result.getImages().get(0).getOriginalPath());
        // Each picked image's original local path goes into the grid at once and is queued for
        // upload, so the grid shows local files while their uploads are in flight.
        List<TImage> images = result.getImages();
        List<String> urls = new ArrayList<String>();
        for (TImage imagePhoto : images) {
            ImageItemBean imageItemBean = new ImageItemBean();
            String originalPath = imagePhoto.getOriginalPath();
            imageItemBean.setPath(originalPath);
            list.add(imageItemBean);
            urls.add(originalPath);
        }
        adapter.setImages(list);
        // One wait dialog covers all uploads; it closes once every upload has answered or failed.
        WaitDialog.show(context, "请稍候...");
        // Added to rather than set, so a second batch picked before the first finishes keeps the
        // dialog open until both batches have replied.
        pendingUploads += urls.size();
        // The compressed files arrive in the order of urls, so each one is matched to its photo.
        final Iterator<String> originalPaths = urls.iterator();
        ImageUtils.compressWithRx(urls, new Consumer<File>() {
            @Override
            public void accept(File file) throws Exception {
                UploadIcon(file, originalPaths.next());
            }
        });
    }

    /**
     * Posts one compressed file as the multipart part 'file'. The counter is decremented on both
     * reply and error, so the dialog closes after the last outstanding upload.
     */
    private void UploadIcon(File file, final String localPath) {


        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        //MultipartBody.Part部分内容
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);

        RetrofitClient.getInstance().create(commonService.class).uploadImg(part)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                }).subscribe(new Consumer<BaseResponse<ArrayList<String>>>() {
            @Override
            public void accept(BaseResponse<ArrayList<String>> baseResponse) throws Exception {
                if (--pendingUploads <= 0) {
                    WaitDialog.dismiss();
                }
                if (baseResponse.getStatus() == 1) {
                    // An empty returned path is not stored, nor one whose photo is no longer in the grid.
                    if (!TextUtils.isEmpty(baseResponse.getResult().get(0)) && isInGrid(localPath)) {
                        uploadPath.add(baseResponse.getResult().get(0));
                        serverPaths.put(localPath, baseResponse.getResult().get(0));
                    }
                } else if (baseResponse.getStatus() == Constant.TOKEN_ERROR_CODE) {
                    DialogView dialogView = new DialogView(context);
                    dialogView.setTitle("提示");
                    dialogView.setMessage(context.getString(R.string.str_tip_content_token_error));
                    dialogView.setNoOnclickListener("确定", new DialogView.onNoOnclickListener() {
                        @Override
                        public void onNoClick() {
                            Intent intent = new Intent(context, LoginActivity.class);
                            context.startActivity(intent);
                        }
                    });
                    dialogView.show();
                } else {
                    TipDialog.show(context, "图片上传失败", 0, 1);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // A failed request still counts as answered, so one network error cannot leave the
                // dialog open.
                if (--pendingUploads <= 0) {
                    WaitDialog.dismiss();
                }
                ToastUtils.showShort("网络连接失败");
                throwable.printStackTrace();
            }
        });
    }

    /**
     * Linear scan of list for an exact path match. A null path never matches.
     */
    private boolean isInGrid(String path) {
        for (ImageItemBean item : list) {
            if (path != null && path.equals(item.getPath())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Keeps the TakePhoto call that is waiting for a permission answer, so it can be resumed once
     * the user responds.
     */
    InvokeParam invokeParam;

    /**
     * Checks permission for the requested TakePhoto method. Only a WAIT result stores the call for
     * onRequestPermissionsResult.
     */
    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the permission result and the saved call back to TakePhoto, which decides whether
        // to carry on with it.
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(getActivity(), type, invokeParam, this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views. A second call would throw, so this must run once per
        // onCreateView.
        unbinder.unbind();
    }
}
