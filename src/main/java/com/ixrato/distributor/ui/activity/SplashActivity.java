/*
 * Shows a splash screen and then routes the user on: after a fixed four-second delay, or at once
 * when the skip view is tapped, it starts MainActivity if a stored login record exists and
 * LoginActivity if not, then finishes itself. One Handler, created in splashToLogin, holds both
 * the delayed navigation runnable and a 1.5-second task that fetches a banner image into the logo
 * view. Both navigation paths copy the stored user's name, staff id and token into the static
 * fields of myApplicationApp before starting MainActivity. onDestroy clears every pending Handler
 * task.
 */
package com.ixrato.distributor.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.ixrato.distributor.R;
import com.ixrato.distributor.app.myApplicationApp;
import com.ixrato.distributor.databinding.ActivitySplashBinding;
import com.ixrato.distributor.db.LoginEntityDaoOp;
import com.ixrato.distributor.entity.BannerBean;
import com.ixrato.distributor.entity.LoginEntity;
import com.ixrato.distributor.service.userInfoService;
import com.ixrato.distributor.ui.vm.SplashViewModel;
import com.ixrato.distributor.utils.UserUtils;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

import myandroid.liuhe.com.library.base.BaseActivity;
import myandroid.liuhe.com.library.constant.Constant;
import myandroid.liuhe.com.library.http.BaseResponse;
import myandroid.liuhe.com.library.retrofit.RetrofitClient;
import myandroid.liuhe.com.library.utils.RxUtils;

public class SplashActivity extends BaseActivity<ActivitySplashBinding, SplashViewModel> {

    @Override
    public int initContentView() {
        return R.layout.activity_splash;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public SplashViewModel initViewModel() {
        return new SplashViewModel(SplashActivity.this);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the next statement, because splashToLogin creates the handler field and
        // schedules the four-second navigation; calling postDelayed first would hit a null
        // handler.
        splashToLogin(null);
        // Timeline: the banner request fires at 1500 ms and navigation at 4000 ms, so a fetched
        // image has about 2.5 seconds on screen unless the user skips.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                getBanner();
            }
        }, 1500);


      binding.tiaoguo.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
              // Cancels only the navigation runnable, so the activity does not start a second
              // screen four seconds in; the banner task stays queued until onDestroy clears it.
              handler.removeCallbacks(runnable);

              // Same routing as the timed runnable in splashToLogin: a non-null top record counts
              // as a saved login, so the static session fields are filled from it before
              // MainActivity starts.
              LoginEntity loginEntity = LoginEntityDaoOp.queryTopOne(SplashActivity.this);
              if (loginEntity != null) {
                  myApplicationApp.username = loginEntity.getName();
                  UserUtils.getInstance().setUserName( loginEntity.getName());
                  myApplicationApp.staffId = String.valueOf(loginEntity.getStaffid());
                  myApplicationApp.token = String.valueOf(loginEntity.getToken());

                  Intent intent=new Intent(SplashActivity.this,MainActivity.class);
                  startActivity(intent);
              } else {
                  Intent intent=new Intent(SplashActivity.this,LoginActivity.class);
                  startActivity(intent);

              }
              // Finishing in both branches keeps the splash screen off the back stack.
              finish();

          }
      });

    }

    /**
     * Created in splashToLogin and shared by the navigation and banner tasks; onDestroy
     * dereferences it, so it must be set during onCreate.
     */
    private Handler handler;
    /**
     * Kept as a field so the skip button can cancel exactly this callback.
     */
    private Runnable runnable;

    /**
     * Requests the banner list. Only when the status is 1 and the list is non-empty does it load
     * the first entry's image, prefixed with Constant.BASEIMGURL, into ivLogo1 with a cross-fade.
     * Any other status or an empty list leaves ivLogo1 unchanged, and request errors are only
     * printed.
     */
    public void getBanner() {

        RetrofitClient.getInstance().create(userInfoService.class).
                getBanner("2")
                .compose(RxUtils.bindToLifecycle(this))
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new Consumer<BaseResponse<ArrayList<BannerBean>>>() {
                    @Override
                    public void accept(BaseResponse<ArrayList<BannerBean>> response) throws Exception {

                        if (response.getStatus() == 1) {
                            if (response.getResult().size() > 0) {
                                String imageUrl = response.getResult().get(0).getImage();

                                Glide.with(SplashActivity.this)
                                        .load(Constant.BASEIMGURL + imageUrl)
                                        .transition(DrawableTransitionOptions.withCrossFade())
                                        .into(binding.ivLogo1);

                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                });
    }


    /**
     * Builds the navigation runnable and posts it with a 4000 ms delay on a new Handler. A
     * no-argument Handler uses the current thread's Looper, and onCreate runs on the main thread,
     * so the runnable also runs there and may start activities.
     */
    private void splashToLogin(BaseActivity activity) {//启动页定时四秒
        runnable = new Runnable() {
            @Override
            public void run() {
                LoginEntity loginEntity = LoginEntityDaoOp.queryTopOne(SplashActivity.this);
                if (loginEntity != null) {
                    Intent intent = new Intent(SplashActivity.this, MainActivity.class);
                    myApplicationApp.username = loginEntity.getName();
                    UserUtils.getInstance().setUserName( loginEntity.getName());
                    myApplicationApp.staffId = String.valueOf(loginEntity.getStaffid());
                    myApplicationApp.token = String.valueOf(loginEntity.getToken());

                    startActivity(intent);
                } else {
                    Intent intent=new Intent(SplashActivity.this,LoginActivity.class);
                    startActivity(intent);
                }
                finish();
            }
        };
        // 启动延迟任务
        handler = new Handler();
        handler.postDelayed(runnable, 4000);//延迟执行
    }

    @Override
    protected void onDestroy() {
        // Passing null removes every pending callback and message on this handler, so neither the
        // navigation task nor the banner task runs against a destroyed activity.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

}
