/*
 * Opens the Umeng share panel, limited to WeChat chat and WeChat Moments, with a web link card
 * whose thumbnail is loaded from an image URL. The listener only logs each outcome, so the caller
 * gets no result back.
 */
package myandroid.liuhe.com.library.sharelibrary;

import android.app.Activity;
import android.util.Log;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class Share {


    public static void shareAction(Activity activity, String url, String weChatTitle, String detailUrl, String weChatDesc) {
        
        // Here url is the thumbnail image address, not the shared link; detailUrl is the page the
        // card opens.
        UMImage image = new UMImage(activity, url);//网络图片
        
        UMWeb web = new UMWeb(detailUrl);
        web.setTitle(weChatTitle);//标题
        web.setThumb(image);  //缩略图
        web.setDescription(weChatDesc);//描述

        Log.e("shareUrl:", detailUrl);

        // open() shows the panel, and the chosen platform then receives the web card; onError logs
        // the throwable rather than the platform.
        new ShareAction(activity).withMedia(web)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {
                        Log.e("xxx", "onStart" + share_media.toString());
                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        Log.e("xxx", "onResult" + share_media.toString());
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        Log.e("xxx", "onError" + throwable.toString());
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                        Log.e("xxx", "onCancel" + share_media.toString());
                    }
                }).open();
    }


}
