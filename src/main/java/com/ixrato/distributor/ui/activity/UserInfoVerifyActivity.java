/*
 * Collects a user's identity and business verification data (name, ID number, company, region,
 * address and four images) and submits it. Each upload button sets nowUploadType and opens a
 * camera/album popup. TakePhoto hands the chosen file to takeSuccess, which previews it and passes
 * it to UploadIcon; the server path that comes back is stored in the matching path_ field and in
 * the view model. A Handler starts a one-time background thread that parses a bundled
 * province/city/district JSON file, and the region picker opens only after it reports success. The
 * verification state from the launching bundle decides whether submission runs full validation or
 * the view model's update call.
 */
package com.ixrato.distributor.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.ixrato.distributor.R;
import com.ixrato.distributor.app.myApplicationApp;
import com.ixrato.distributor.databinding.ActivityUserinfoVerifyBinding;
import com.ixrato.distributor.db.LoginEntityDaoOp;
import com.ixrato.distributor.entity.JsonCityBean;
import com.ixrato.distributor.entity.LoginEntity;
import com.ixrato.distributor.service.AuthenService;
import com.ixrato.distributor.service.commonService;
import com.ixrato.distributor.ui.vm.UserInfoVerifyViewModel;
import com.ixrato.distributor.utils.UserUtils;
import com.google.gson.Gson;
import com.kongzue.dialog.listener.DialogLifeCycleListener;
import com.kongzue.dialog.v2.TipDialog;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import myandroid.liuhe.com.library.base.BaseActivity;
import myandroid.liuhe.com.library.constant.Constant;
import myandroid.liuhe.com.library.http.BaseResponse;
import myandroid.liuhe.com.library.retrofit.RetrofitClient;
import myandroid.liuhe.com.library.utils.ButtonUtils;
import myandroid.liuhe.com.library.utils.DialogView;
import myandroid.liuhe.com.library.utils.GetJsonDataUtil;
import myandroid.liuhe.com.library.utils.ImageUtils;
import myandroid.liuhe.com.library.utils.RegexUtils;
import myandroid.liuhe.com.library.utils.RxUtils;
import myandroid.liuhe.com.library.utils.ToastUtils;
import myandroid.liuhe.com.library.view.MyOptionsPickerBuilder;
import myandroid.liuhe.com.library.view.TipDialogUtils;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.devio.takephoto.app.TakePhoto;
import org.devio.takephoto.app.TakePhotoImpl;
import org.devio.takephoto.model.CropOptions;
import org.devio.takephoto.model.InvokeParam;
import org.devio.takephoto.model.TContextWrap;
import org.devio.takephoto.model.TResult;
import org.devio.takephoto.permission.InvokeListener;
import org.devio.takephoto.permission.PermissionManager;
import org.devio.takephoto.permission.TakePhotoInvocationHandler;
import org.json.JSONArray;

/*
* 用户认证
* */
public class UserInfoVerifyActivity extends BaseActivity<ActivityUserinfoVerifyBinding, UserInfoVerifyViewModel> implements TakePhoto.TakeResultListener, InvokeListener {

    /**
     * Created lazily by getTakePhoto; every TakePhoto call in this class goes through that getter
     * so the instance exists before lifecycle events are forwarded to it.
     */
    TakePhoto takePhoto;
    /**
     * Held only while a permission request is pending (type WAIT), so onRequestPermissionsResult
     * can hand it back to PermissionManager and resume the interrupted pick.
     */
    InvokeParam invokeParam;
    /**
     * Target file for camera capture, reassigned on every showPopueWindow call before the popup's
     * camera button can use it.
     */
    Uri imageUri;
    /**
     * Selects which of the four image slots the next picked photo fills; set by each upload button
     * before the popup opens and read again in takeSuccess and when the upload response arrives.
     * Values used are "Id_card_fg", "Id_card_bg", "shouquan" and "zhizhao".
     */
    String nowUploadType = "Id_card_fg";
    /**
     * Verification state from the launching bundle; initData defaults it to "待认证", and onCreate
     * and the confirm button branch on it.
     */
    String basic_prove;
    /**
     * One shared loading dialog: shown by takeSuccess and confrimUserInfo, and dismissed by
     * whichever response or error callback arrives.
     */
    TipDialogUtils tipDialogUtils = new TipDialogUtils();
    /**
     * Region ids filled by the picker. They start empty, so a submission without a picked region
     * sends "" for all three; a city with no districts leaves dist_id as "".
     */
    String pro_id = "", city_id = "", dist_id = "";
    /**
     * 身份证正面照 地址
     */
    String path_id_card_fg;
    /**
     * 身份证反面照 地址
     */
    String path_id_card_bg;
    /**
     * 营业执照照片 地址
     */
    String path_zhizhao_img;
    /**
     * 授权书 地址
     */
    String path_shouquan_img;

    /**
     * Runs the state check that onCreate depends on: basic_prove must be assigned here before
     * onCreate reads it after super.onCreate.
     */
    @Override
    public void initData() {
        super.initData();
        // getBundleExtra gives null when the intent carries no "bundle" extra, so callers must
        // always supply it or the next line throws.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        basic_prove = bundle.getString("basic_prove", "待认证");
        // Any state other than the default means data already exists on the server, so it is
        // loaded through the view model; only "待完善" keeps the confirm button visible so the user
        // can edit and resend.
        if (!basic_prove.equals("待认证")) {
            //认证状态 有三个 ： 待认证、待完善、认证中
            if (!basic_prove.equals("待完善")) {
                binding.btnConfrim.setVisibility(View.GONE);
            }
            viewModel.LoadUserInfoVerify();
        }
    }

    @Override
    public void takeSuccess(TResult result) {
        // The loading dialog stays up until UploadIcon's success or error callback dismisses it.
        tipDialogUtils.showLoading(this, "请稍候...");
        String originalPath = result.getImage().getOriginalPath();
        // Each branch shows the local file as a preview, hides that slot's upload button and
        // enables its delete control; the final else covers "zhizhao" and any other value.
        if (nowUploadType.equals("Id_card_fg")) {
            binding.ivCardFgPic.setVisibility(View.VISIBLE);
            binding.ivCardFgUploadBtn.setVisibility(View.GONE);
            Glide.with(this).load(originalPath).into(binding.ivCardFgPic);
            viewModel.farenIdcardfgDelCanEdit.set(true);
        } else if (nowUploadType.equals("Id_card_bg")) {
            binding.ivCardBgPic.setVisibility(View.VISIBLE);
            binding.ivCardBgUploadBtn.setVisibility(View.GONE);
            Glide.with(this).load(originalPath).into(binding.ivCardBgPic);
            viewModel.farenIdcardbgDelCanEdit.set(true);
        } else if (nowUploadType.equals("shouquan")) {
            binding.ivShouQuanPic.setVisibility(View.VISIBLE);
            binding.ivShouQuanUploadBtn.setVisibility(View.GONE);
            Glide.with(this).load(originalPath).into(binding.ivShouQuanPic);
            viewModel.shouquanDelCanEdit.set(true);
        } else {
            binding.ivZhiZhaoPic.setVisibility(View.VISIBLE);
            binding.ivZhiZhaoUploadBtn.setVisibility(View.GONE);
            Glide.with(this).load(originalPath).into(binding.ivZhiZhaoPic);
            viewModel.zhizhaoDelCanEdit.set(true);
        }

        // 授权书和营业执照直接上传，身份证照片先压缩再上传
        if(nowUploadType.equals("shouquan")||nowUploadType.equals("zhizhao")){
            File file = new File(originalPath);
            UploadIcon(file);
        }else {
            ImageUtils.compressWithRx(originalPath,  new Consumer<File>() {
                @Override
                public void accept(File file) throws Exception {
                    UploadIcon(file);
                }
            });
        }


    }

    @Override
    public void takeFail(TResult result, String msg) {
        Toast.makeText(this, "获取图片失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void takeCancel() {

    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // TakePhoto's proxy calls this before a pick; if permissions are still being requested,
        // the parameters are kept so the call can be resumed once the user answers.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // TakePhoto's own state (such as the pending capture target) is saved alongside the
        // activity's, so a capture survives the activity being recreated.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Camera and gallery results come back through this callback; forwarding them lets
        // TakePhoto finish the pick and call takeSuccess, takeFail or takeCancel.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Runs on the main thread: MSG_LOAD_DATA starts the parsing thread and MSG_LOAD_SUCCESS marks
     * the region data ready. Keeping isLoaded writes on this thread means the flag is set only
     * after the three option lists are fully built.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_LOAD_DATA:
                    // The null check means repeated MSG_LOAD_DATA messages start the parsing
                    // thread at most once per activity instance.
                    if (thread == null) {//如果已创建就不再重新创建子线程了

                        thread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // 子线程中解析省市区数据
                                initJsonData();
                            }
                        });
                        thread.start();
                    }
                    break;

                case MSG_LOAD_SUCCESS:
                    isLoaded = true;
                    break;

                // MSG_LOAD_FAILED, sent by parseData on a parse error, lands here and leaves
                // isLoaded false, so the region picker never opens in that case.
                default:
                    break;
            }

        }
    };

    /**
     * Runs on the background thread. It fills options1Items, options2Items and options3Items so
     * that index p picks a province, options2Items[p][c] a city and options3Items[p][c][d] a
     * district, then posts MSG_LOAD_SUCCESS.
     */
    private void initJsonData() {//解析数据

        /**
         * 注意：assets 目录下的Json文件仅供参考，实际使用可自行替换文件
         * 关键逻辑在于循环体
         *
         *
         * */
        String JsonData = new GetJsonDataUtil().getJson(this, "china_city_data.json");//获取assets目录下的json文件数据

        ArrayList<JsonCityBean> jsonBean = parseData(JsonData);//用Gson 转成实体

        /**
         * 添加省份数据
         *
         * 注意：如果是添加的JavaBean实体，则实体类需要实现 IPickerViewData 接口，
         * PickerView会通过getPickerViewText方法获取字符串显示出来。
         */
        options1Items = jsonBean;

        // Example: a province with two cities, the first with three districts and the second with
        // none, adds [c0, c1] to options2Items and [[d0, d1, d2], [null]] to options3Items.
        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<JsonCityBean.CityListBean> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<JsonCityBean.CityListBean.DistrictListBean>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）

            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                JsonCityBean.CityListBean cityModel = jsonBean.get(i).getCityList().get(c);
                CityList.add(cityModel);//添加城市
                ArrayList<JsonCityBean.CityListBean.DistrictListBean> districtList = new ArrayList<>();//该城市的所有地区列表

                //第三级添加地区集合，无地区数据时添加null占位
                if (jsonBean.get(i).getCityList().get(c).getDistList() != null && jsonBean.get(i).getCityList().get(c).getDistList().size() != 0) {
                    districtList.addAll(jsonBean.get(i).getCityList().get(c).getDistList());
                } else {
                    // The null placeholder keeps every city's district list non-empty, so the
                    // picker's third column always has an entry; showPickerView tests for this
                    // null to build a two-part address.
                    districtList.add(null);
                }


                Province_AreaList.add(districtList);//添加该省所有地区数据
            }

            /**
             * 添加城市数据
             */
            options2Items.add(CityList);

            /**
             * 添加地区数据
             */
            options3Items.add(Province_AreaList);
        }
        // Success is signalled through the Handler rather than by setting isLoaded here, so the
        // flag changes on the main thread after all lists are filled.
        mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);


    }

    /**
     * Each array element is converted to a JsonCityBean one at a time through Gson.
     */
    public ArrayList<JsonCityBean> parseData(String result) {//Gson 解析
        ArrayList<JsonCityBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                JsonCityBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonCityBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
            mHandler.sendEmptyMessage(MSG_LOAD_FAILED);
        }
        return detail;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // TakePhoto restores its saved state before the base class sets up the layout and binding.
        getTakePhoto().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
        // basic_prove comes from initData, which must already have run during super.onCreate; in
        // the "认证中" state the email entry point is hidden.
        if (basic_prove.equals("认证中")) {
            binding.showsendemail.setVisibility(View.GONE);
        }


        binding.ivCardFgUploadBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nowUploadType = "Id_card_fg";
                showPopueWindow(v);
            }
        });

        // Deleting a photo clears its path to "", so the confirm button's check for that image
        // fails until a new upload succeeds. INVISIBLE keeps the preview's layout space while the
        // upload button returns.
        binding.ivIdcardFgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.ivCardFgPic.setVisibility(View.INVISIBLE);
                path_id_card_fg="";
                viewModel.farenIdcardfgDelCanEdit.set(false);
                binding.ivCardFgUploadBtn.setVisibility(View.VISIBLE);

            }
        });


        // Opens the full-size viewer with the view model's URL, which UploadIcon sets after each
        // successful upload of this slot.
        binding.ivCardFgPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoSysImgActivity(viewModel.idcardFg1);
            }
        });

        binding.ivCardBgPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoSysImgActivity(viewModel.idcardBg1);
            }
        });

        binding.ivIdcardBgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.ivCardBgPic.setVisibility(View.INVISIBLE);
                path_id_card_bg="";
                viewModel.farenIdcardbgDelCanEdit.set(false);
                binding.ivCardBgUploadBtn.setVisibility(View.VISIBLE);
            }
        });

        binding.ivCardBgUploadBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nowUploadType = "Id_card_bg";
                showPopueWindow(v);
            }
        });

        binding.ivShouQuanPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoSysImgActivity(viewModel.shouquan1);
            }
        });
        binding.ivShouquanClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.ivShouQuanPic.setVisibility(View.INVISIBLE);
                path_shouquan_img="";
                viewModel.shouquanDelCanEdit.set(false);
                binding.ivShouQuanUploadBtn.setVisibility(View.VISIBLE);
            }
        });
        binding.ivShouQuanUploadBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nowUploadType = "shouquan";
                showPopueWindow(v);
            }
        });

        binding.ivZhizhaoClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.ivZhiZhaoPic.setVisibility(View.INVISIBLE);
                path_zhizhao_img="";
                viewModel.zhizhaoDelCanEdit.set(false);
                binding.ivZhiZhaoUploadBtn.setVisibility(View.VISIBLE);

            }
        });


        binding.ivZhiZhaoUploadBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nowUploadType = "zhizhao";
                showPopueWindow(v);
            }
        });

        binding.ivZhiZhaoPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoSysImgActivity(viewModel.zhizhao1);
            }
        });

        binding.relaAddressChoose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choosearea(v);
            }
        });

        binding.showsendemail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showsendEmailPopueWindow(v);
            }
        });

        // Prefills the company name from the cached login entity, using "" when that name is
        // empty.
        if (UserUtils.getInstance().getEntity() != null) {
            String copmanyname = UserUtils.getInstance().getEntity().getBusiness_name();
            copmanyname = TextUtils.isEmpty(copmanyname) ? "" :
                    UserUtils.getInstance().getEntity().getBusiness_name();
            binding.edtCompanyName.setText(copmanyname);
        }

        binding.btnConfrim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Taps close together are ignored so one press cannot submit twice.
                if (!ButtonUtils.isFastDoubleClick()) {
                    // In the "待认证" state every text field and all four image paths must be filled,
                    // checked in order so the first missing item is reported; an ID number passes
                    // if either RegexUtils ID check accepts it.
                    if (basic_prove.equals("待认证")) {


                        if (TextUtils.isEmpty(binding.edtUserVerifyName.getText().toString())) {
                            TipDialogUtils.showInfos(UserInfoVerifyActivity.this, "请输入姓名", 3);
                            return;
                        }
                        if (TextUtils.isEmpty(binding.edtIdCard.getText().toString())) {
                            TipDialogUtils.showInfos(UserInfoVerifyActivity.this, "请输入身份证号码", 3);
                            return;
                        }
                        if (!(RegexUtils.isIDCard18(binding.edtIdCard.getText().toString()) || RegexUtils.isIDCard(binding.edtIdCard.getText().toString()))) {
                            TipDialogUtils.showInfos(UserInfoVerifyActivity.this, "身份证格式不正确", 3);
                            return;
                        }


                        if (TextUtils.isEmpty(binding.edtCompanyName.getText().toString())) {
                            TipDialogUtils.showInfos(UserInfoVerifyActivity.this, "请输入企业名称", 3);
                            return;
                        }
                        if (TextUtils.isEmpty(binding.tvChoAddress.getText().toString())) {
                            TipDialogUtils.showInfos(UserInfoVerifyActivity.this, "请选择地址", 3);
                            return;
                        }
                        if (TextUtils.isEmpty(binding.edtMoreAddress.getText().toString())) {
                            TipDialogUtils.showInfos(UserInfoVerifyActivity.this, "请输入详情地址", 3);
                            return;
                        }

                        if (TextUtils.isEmpty(path_id_card_fg)) {
                            TipDialogUtils.showInfos(UserInfoVerifyActivity.this, "请上传身份证正面照片", 3);
                            return;
                        }

                        if (TextUtils.isEmpty(path_id_card_bg)) {
                            TipDialogUtils.showInfos(UserInfoVerifyActivity.this, "请上传身份证背面照片", 3);
                            return;
                        }

                        if (TextUtils.isEmpty(path_zhizhao_img)) {
                            TipDialogUtils.showInfos(UserInfoVerifyActivity.this, "请上传营业执照照片", 3);
                            return;
                        }

                        if (TextUtils.isEmpty(path_shouquan_img)) {
                            TipDialogUtils.showInfos(UserInfoVerifyActivity.this, "请上传授权书照片", 3);
                            return;
                        }

                        confrimUserInfo();
                    } else {


                        // For existing records the ID number is checked only while the view model
                        // marks it editable; everything else is sent as it stands, including paths
                        // cleared to "" and region ids never picked.
                        if (!(RegexUtils.isIDCard18(binding.edtIdCard.getText().toString()) || RegexUtils.isIDCard(binding.edtIdCard.getText().toString()))
                                && viewModel.useridcardcanEdit.get()) {
                            TipDialogUtils.showInfos(UserInfoVerifyActivity.this, "身份证格式不正确", 3);
                            return;
                        }

                        viewModel.UpdateUserInfoVerify(pro_id, city_id, dist_id, path_id_card_fg, path_id_card_bg, path_zhizhao_img, path_shouquan_img, "");
                    }
                }
            }
        });
        // Title and back button come from a shared header layout found by id rather than through
        // the binding.
        TextView tv_center_title = (TextView) findViewById(R.id.tv_center_title);
        tv_center_title.setText("基本认证");

        findViewById(R.id.iv_common_top_left_back).setVisibility(View.VISIBLE);

        // Starts the background region parse right away, so the data is usually ready by the time
        // the user taps the address row.
        mHandler.sendEmptyMessage(MSG_LOAD_DATA);//加载省市区数据
    }

    private static final int MSG_LOAD_DATA = 0x0001;
    private static final int MSG_LOAD_SUCCESS = 0x0002;
    private static final int MSG_LOAD_FAILED = 0x0003;
    private Thread thread;
    private boolean isLoaded = false;
    /**
     * Three parallel picker columns filled by initJsonData: provinces, cities per province, and
     * districts per city (with a null placeholder when a city has none).
     */
    private ArrayList<JsonCityBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<JsonCityBean.CityListBean>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<JsonCityBean.CityListBean.DistrictListBean>>> options3Items = new ArrayList<>();

    /**
     * Builds a three-column picker over the parsed region lists and, on selection, writes the
     * address text and the three ids.
     */
    private void showPickerView() {// 弹出选择器

        OptionsPickerView pvOptions = new MyOptionsPickerBuilder(this, new OnOptionsSelectListener() {
            private String tx;

            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                if (options3Items.get(options1).get(options2).get(options3) != null) {
                    tx = options1Items.get(options1).getPickerViewText()
                            + "-" + options2Items.get(options1).get(options2).getPickerViewText()
                            + "-" + options3Items.get(options1).get(options2).get(options3).getPickerViewText();
                    binding.tvChoAddress.setText(tx);
                    pro_id = options1Items.get(options1).getId();
                    city_id = options2Items.get(options1).get(options2).getId();
                    dist_id = options3Items.get(options1).get(options2).get(options3).getId();
                } else {
                    tx = options1Items.get(options1).getPickerViewText()
                            + "-" + options2Items.get(options1).get(options2).getPickerViewText();
                    pro_id = options1Items.get(options1).getId();
                    city_id = options2Items.get(options1).get(options2).getId();
                    dist_id = "";
                    binding.tvChoAddress.setText(tx);
                }


            }
        }).setTitleText("省市区选择").build();

        pvOptions.setPicker(options1Items, options2Items, options3Items);
        pvOptions.show();

    }


    @Override
    protected void onRestart() {
        super.onRestart();
        // If the process was restarted and the in-memory staff id is lost, staff id and token are
        // read back from the local login database.
        if (TextUtils.isEmpty(myApplicationApp.staffId)) {
            Map<String, String> stringStringMap = LoginEntityDaoOp.queryStaffId(this);
            myApplicationApp.staffId = stringStringMap.get("staffid");
            myApplicationApp.token = stringStringMap.get("token");
        }
    }

    @Override
    public int initContentView() {
        return R.layout.activity_userinfo_verify;
    }

    @Override
    public int initVariableId() {
        return 3;
    }


    @Override
    public UserInfoVerifyViewModel initViewModel() {
        return new UserInfoVerifyViewModel(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // PermissionManager turns the raw result into a permission type and, with the invokeParam
        // saved in invoke, resumes or abandons the pick.
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    /**
     * 邮件发送的弹框
     *
     * @param v
     */
    private void showsendEmailPopueWindow(View v) {
        getBaseContext();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }

        View contentView = View.inflate(this, R.layout.popupwindow_sendtoemail2, null);
        final EditText edt_email = contentView.findViewById(R.id.edt_input_email);
        Button btn_sendemel = contentView.findViewById(R.id.btn_sendtoemail);
        Button btn_cancel = contentView.findViewById(R.id.btn_pop_cancel);

        final CheckBox checkBox = contentView.findViewById(R.id.checkBox_email);


        // The popup takes the full screen width and a third of its height; on a 1080x1920 screen
        // that is 1080x640 pixels.
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        int showwidth = (displayMetrics.widthPixels * 1);
        int showheight = (displayMetrics.heightPixels * 1 / 3);

        final PopupWindow popupWindow = new PopupWindow(contentView, showwidth,
                showheight);

        popupWindow.setAnimationStyle(R.style.PopupAnimation);
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);

        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // A colour int with zero alpha gives a fully transparent background while the popup is
        // outside-touchable.
        ColorDrawable cd = new ColorDrawable(0x000000);
        popupWindow.setBackgroundDrawable(cd);


        //邮箱申请
        btn_sendemel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String s = edt_email.getText().toString().trim();
                // Only a valid address is sent, and only then does the popup close; the checkbox
                // picks the second argument, "10" when checked and "1" otherwise.
                if (RegexUtils.isEmail(s)) {
                    if (checkBox.isChecked()) {
                        viewModel.sendEmail(s, "10");
                    } else {
                        viewModel.sendEmail(s, "1");
                    }
                    popupWindow.dismiss();
                } else {
                    TipDialogUtils.showInfos(UserInfoVerifyActivity.this, "邮箱地址不正确", 3);
                }
            }
        });

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        // Restores full window opacity however the popup closes, whether by button, back key or
        // outside touch, undoing the 0.5 dimming set below.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1f;
                getWindow().setAttributes(params);
            }
        });

        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 0.5f;
        getWindow().setAttributes(params);
        popupWindow.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Prepares a fresh capture file and shows the camera/album popup; the popup's buttons start
     * TakePhoto, whose result arrives in takeSuccess for the slot named by nowUploadType.
     */
    private void showPopueWindow(View v) {
        getBaseContext();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
        // The file name joins "stf", the staff id and the current milliseconds; for staff id "12"
        // and 1000 ms this gives avator/stf121000.jpg under external storage, so each capture gets
        // a new name.
        File file = new File(Environment.getExternalStorageDirectory(), "/avator/" + "stf" +
                myApplicationApp.staffId + System.currentTimeMillis() + ".jpg");


        // The avator directory is created on first use so the camera has somewhere to write.
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        imageUri = Uri.fromFile(file);


        View contentView = View.inflate(this, R.layout.popupwindow_camera_need, null);
        Button btn_pictures = contentView.findViewById(R.id.btn_pop_album);
        Button btn_paizhao = contentView.findViewById(R.id.btn_pop_camera);
        Button btn_cancel = contentView.findViewById(R.id.btn_pop_cancel);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        int showwidth = (displayMetrics.widthPixels * 1);
        int showheight = (displayMetrics.heightPixels * 1 / 3);

        final PopupWindow popupWindow = new PopupWindow(contentView, showwidth,
                showheight);

        popupWindow.setAnimationStyle(R.style.PopupAnimation);
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);

        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);


        btn_pictures.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //相册选择照片
                getTakePhoto().onPickFromGallery();
                popupWindow.dismiss();
            }
        });

        btn_paizhao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //拍照获取照片
                getTakePhoto().onPickFromCapture(imageUri);
                popupWindow.dismiss();
            }
        });
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1f;
                getWindow().setAttributes(params);
            }
        });

        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 0.5f;
        getWindow().setAttributes(params);
        // Placed 50 pixels above the bottom edge, unlike the email popup, which sits flush.
        popupWindow.showAtLocation(contentView, Gravity.BOTTOM, 0, 50);
    }

    /**
     * The TakePhotoImpl is wrapped by TakePhotoInvocationHandler bound to this activity, so its
     * pick calls go through the invoke callback above for permission checks.
     */
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    /**
     * Builds crop options with the library's own crop tool turned off.
     */
    private CropOptions getCropOptions() {
        CropOptions.Builder builder = new CropOptions.Builder();
        builder.setWithOwnCrop(false);
        return builder.create();
    }

    /**
     * Hides the keyboard and opens the region picker; the picker opens only inside the isActive
     * branch and only once isLoaded is true, so a tap before parsing finishes does nothing.
     */
    public void choosearea(View v) {


        getBaseContext();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            if (isLoaded) {
                showPickerView();
            }
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mHandler != null) {
            // Drops any queued handler messages so none are handled after the activity is gone.
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Sends the file as a multipart part named "file". The first string in the response's result
     * list is taken as the stored path for the slot currently named by nowUploadType.
     */
    private void UploadIcon(File file) {

        RequestBody requestBody2 =
                RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestBody2);
        // The request is tied to the activity lifecycle and moved onto worker and main-thread
        // schedulers by the two RxUtils transformers.
        RetrofitClient.getInstance().create(commonService.class).uploadImg(body).
                compose(RxUtils.bindToLifecycle(this))
                .compose(RxUtils.schedulersTransformer()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
            }
        }).subscribe(new Consumer<BaseResponse<ArrayList<String>>>() {
            @Override
            public void accept(BaseResponse<ArrayList<String>> response) throws Exception {

                tipDialogUtils.setOnlyDismiss();
                if (response.getStatus() == 1) {

                    // The slot is chosen when the response arrives, not when the pick started, so
                    // nowUploadType must not change between the two. An empty path leaves the
                    // slot's previous value in place.
                    if (!TextUtils.isEmpty(response.getResult().get(0))) {

                        if (nowUploadType.equals("Id_card_fg")) {
                            path_id_card_fg = response.getResult().get(0);
                            viewModel.idcardFg1 = path_id_card_fg;
                           // Only the ID card front triggers OCR through the view model, using the
                           // freshly stored server path.
                           viewModel.getOCR(path_id_card_fg);
                        } else if (nowUploadType.equals("Id_card_bg")) {
                            path_id_card_bg = response.getResult().get(0);
                            viewModel.idcardBg1 = path_id_card_bg;
                        } else if (nowUploadType.equals("shouquan")) {
                            path_shouquan_img = response.getResult().get(0);
                            viewModel.shouquan1 = path_shouquan_img;
                        } else if (nowUploadType.equals("zhizhao")) {
                            path_zhizhao_img = response.getResult().get(0);
                            viewModel.zhizhao1 = path_zhizhao_img;
                        }

                    }

                } else if (response.getStatus() == Constant.TOKEN_ERROR_CODE) {
                    DialogView dialogView = new DialogView(UserInfoVerifyActivity.this);
                    dialogView.setTitle(getString(R.string.dialogview_title));
                    dialogView.setMessage(getString(R.string.str_tip_content_token_error));
                    dialogView.setNoOnclickListener(getString(R.string.dialog_btn_tv), new DialogView.onNoOnclickListener() {
                        @Override
                        public void onNoClick() {
                            Intent intent = new Intent(UserInfoVerifyActivity.this,
                                    LoginActivity.class);
                            startActivity(intent);
                        }
                    });
                    dialogView.show();
                } else {
                    TipDialog.show(UserInfoVerifyActivity.this, "图片上传失败", 0, 1);
                }

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) throws Exception {
                tipDialogUtils.setOnlyDismiss();
                ToastUtils.showShort("网络连接失败");
                e.printStackTrace();
            }
        });
    }

    /**
     * Serialises the form into three JSON strings and submits them with the stored token and staff
     * id; the four image paths go under fixed numeric key strings split between certify_img and
     * business_file.
     */
    private void confrimUserInfo() {
        String token = UserUtils.getInstance().getToken();
        String staffid = UserUtils.getInstance().getStaffId();
        Map<String, String> map_certify_img = new HashMap<>();
        map_certify_img.put("402", path_id_card_fg);
        map_certify_img.put("403", path_id_card_bg);
        map_certify_img.put("405", path_shouquan_img);
        Map<String, String> map_business_file = new HashMap<>();
        map_business_file.put("204", path_zhizhao_img);
        Map<String, String> map_data = new HashMap<>();
        map_data.put("business_name", binding.edtCompanyName.getText().toString());
        map_data.put("operate_pro", pro_id);
        map_data.put("operate_city", city_id);
        map_data.put("operate_dis", dist_id);
        map_data.put("operate_add", binding.edtMoreAddress.getText().toString());
        map_data.put("name", binding.edtUserVerifyName.getText().toString());
        map_data.put("ID_number", binding.edtIdCard.getText().toString());
        Gson gson = new Gson();
        // Gson turns the map into an object such as {"name":"...","ID_number":"..."}; because
        // these are HashMaps, key order in the JSON is not fixed.
        String data = gson.toJson(map_data);
        String business_file = gson.toJson(map_business_file);
        String certify_img = gson.toJson(map_certify_img);

        RetrofitClient.getInstance().create(AuthenService.class).
                uploadjson(token, staffid, data, business_file, certify_img).
                compose(RxUtils.bindToLifecycle(this))
                .compose(RxUtils.schedulersTransformer()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                // The loading dialog appears when the request is subscribed and is dismissed in
                // both the success and error callbacks.
                tipDialogUtils.showLoading(UserInfoVerifyActivity.this, "请稍候...");
            }
        }).subscribe(new Consumer<BaseResponse<LoginEntity>>() {
            @Override
            public void accept(BaseResponse<LoginEntity> response) throws Exception {
                tipDialogUtils.setOnlyDismiss();
                if (response.getStatus() == 1) {
                    TipDialog.show(UserInfoVerifyActivity.this, "提交成功", 0, 2).setDialogLifeCycleListener(new DialogLifeCycleListener() {
                        @Override
                        public void onCreate(AlertDialog alertDialog) {
                        }

                        @Override
                        public void onShow(AlertDialog alertDialog) {
                        }

                        // The activity closes only after the success tip is dismissed, so the user
                        // sees the confirmation first.
                        @Override
                        public void onDismiss() {
                            finish();
                        }
                    });
                } else if (response.getStatus() == Constant.TOKEN_ERROR_CODE) {
                    DialogView dialogView = new DialogView(UserInfoVerifyActivity.this);
                    dialogView.setTitle("提示");
                    dialogView.setMessage(getString(R.string.str_tip_content_token_error));
                    dialogView.setNoOnclickListener("确定", new DialogView.onNoOnclickListener() {
                        @Override
                        public void onNoClick() {
                            Intent intent = new Intent(UserInfoVerifyActivity.this,
                                    LoginActivity.class);
                            startActivity(intent);
                        }
                    });
                    dialogView.show();
                } else {
                    TipDialog.show(UserInfoVerifyActivity.this, "提交失败", 0, 1);
                }


            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) throws Exception {
                tipDialogUtils.setOnlyDismiss();
                ToastUtils.showShort("网络连接失败:" + e.getMessage());
                e.printStackTrace();
            }
        });
    }

    /**
     * Opens PhotoActivity with the image URL inside a "bundle" extra, the same bundle layout this
     * activity expects when it is launched.
     */
    public void gotoSysImgActivity(String imgurl) {
        Intent intent = new Intent(this, PhotoActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("imgurl", imgurl);
        intent.putExtra("bundle", bundle);
        startActivity(intent);
    }
}
