/*
 * Handles JPush SDK broadcasts by branching on the intent action and mostly logging them. A
 * received notification whose extra JSON has indexType "3" posts a ContentEventBus with its
 * content to the default EventBus. An opened notification routes by indexType: "1" opens
 * WuLiuFeiUpdateActivity, "2" opens BaoZhengJinUpdateActivity, and anything else opens
 * MainActivity. printBundle only builds the log text of all extras. Every step runs inside one try
 * block, so any exception ends handling with no result.
 */
package com.ixrato.distributor.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.ixrato.distributor.entity.ContentEventBus;
import com.ixrato.distributor.ui.activity.BaoZhengJinUpdateActivity;
import com.ixrato.distributor.ui.activity.MainActivity;
import com.ixrato.distributor.ui.activity.WuLiuFeiUpdateActivity;

import de.greenrobot.event.EventBus;

import java.util.Iterator;

import myandroid.liuhe.com.library.utils.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义接收器
 */
public class JpushReceiver extends BroadcastReceiver {
    private static final String TAG = "JIGUANG-Example";

    @Override
    public void onReceive(Context context, Intent intent) {
        // Catching Exception here means a null bundle, a malformed EXTRA string or a missing JSON
        // key all end the method quietly, with nothing logged or rethrown.
        try{
        Bundle bundle = intent.getExtras();
        // printBundle runs for every action before any branch, so a null bundle throws inside
        // keySet and reaches the catch before anything else happens.
        LogUtil.d(TAG, "[MyReceiver] onReceive - " + intent.getAction() + ", extras: " + printBundle(bundle));

        if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
            // The registration id is only logged here, not stored or sent anywhere.
            String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
            LogUtil.d(TAG, "[MyReceiver] 接收Registration Id : " + regId);

        } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
            LogUtil.d(TAG, "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));
            processCustomMessage(context, bundle);

        } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
            LogUtil.d(TAG, "[MyReceiver] 接收到推送下来的通知");
            // Bundle.getInt returns 0 when the key is missing, so a notification without an id
            // logs 0.
            int notificationId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
            LogUtil.d(TAG, "[MyReceiver] 接收到推送下来的通知的ID: " + notificationId);
            String strExtra = bundle.getString("cn.jpush.android.EXTRA");
            // An empty extra or the empty object "{}" carries nothing to act on, so no event is
            // posted.
            if (TextUtils.isEmpty(strExtra) || strExtra.equals("{}")) {
                return;
            }
            JSONObject jsonObject = new JSONObject(strExtra);
            // JSONObject.getString throws when the key is absent, so an extra without indexType
            // lands in the catch. Only the exact string "3" posts; for
            // {"indexType":"3","content":"x"} subscribers get ContentEventBus(1, "x").
            if (!TextUtils.isEmpty(jsonObject.getString("indexType")) && jsonObject.getString("indexType").equals("3")) {
                String content = jsonObject.getString("content");
                EventBus.getDefault().post(new ContentEventBus(1, content));
            }

        } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
            LogUtil.d(TAG, "[MyReceiver] 用户点击打开了通知");
            //打开自定义的Activity
            String strExtra = bundle.getString("cn.jpush.android.EXTRA");
            // Opening a notification with no usable extra still brings the user into the app at
            // MainActivity.
            if (TextUtils.isEmpty(strExtra) || strExtra.equals("{}")) {
                // The receiver's context is not an Activity, so FLAG_ACTIVITY_NEW_TASK is needed
                // to start an Activity from it.
                context.startActivity(new Intent(context, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return;
            }
            LogUtil.d(TAG, strExtra);
            JSONObject jsonObject = new JSONObject(strExtra);
            // This check only catches an indexType that is present but empty, such as
            // {"indexType":""}. A missing key throws in getString, and then no screen opens at
            // all.
            if (TextUtils.isEmpty(jsonObject.getString("indexType"))) {
                context.startActivity(new Intent(context, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return;
            }
            // All three keys are read before branching, so imgStr and orderid must exist even when
            // the route ends at MainActivity. For example, {"indexType":"5"} without imgStr throws
            // and opens nothing.
            String indexType = jsonObject.getString("indexType");
            String imgStr = jsonObject.getString("imgStr");
            String orderId = jsonObject.getString("orderid");
            if (indexType.equals("1")) {
                // indexType is passed along with imgStr and orderid, so the target screen receives
                // the same three values whichever route chose it.
                Intent intent1 = new Intent(context, WuLiuFeiUpdateActivity.class);
                intent1.putExtra("imgStr", imgStr);
                intent1.putExtra("indexType", indexType);
                intent1.putExtra("orderid", orderId);
                context.startActivity(intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            } else if (indexType.equals("2")) {
                Intent intent1 = new Intent(context, BaoZhengJinUpdateActivity.class);
                intent1.putExtra("imgStr", imgStr);
                intent1.putExtra("indexType", indexType);
                intent1.putExtra("orderid", orderId);
                context.startActivity(intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            } else {
                context.startActivity(new Intent(context, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return;
            }
        } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
            LogUtil.d(TAG, "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));

        } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
            // If the extra is missing, the connection state defaults to false.
            boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
            LogUtil.w(TAG, "[MyReceiver]" + intent.getAction() + " connected state change to " + connected);
        } else {
            LogUtil.d(TAG, "[MyReceiver] Unhandled intent - " + intent.getAction());
        }
        }catch (Exception ignored){

        }

    }

    // 打印所有的 intent extra 数据
    private static String printBundle(Bundle bundle) {
        // The method is static and reads only the bundle, so it has no effect on routing. It
        // exists only to build log text.
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            // The notification id is an int and the connection flag is a boolean. Bundle.getString
            // would give null for them, so typed getters are used instead.
            if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else if (key.equals("cn.jpush.android.CONNECTION_CHANGE")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else if (key.equals("cn.jpush.android.EXTRA")) {
                // An empty EXTRA adds nothing to the output and only logs a note.
                if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
                    LogUtil.i(TAG, "This message has no Extra data");
                    continue;
                }

                // A malformed EXTRA is handled locally, so the loop still lists the other keys and
                // onReceive goes on.
                try {
                    JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                    Iterator<String> it = json.keys();

                    while (it.hasNext()) {
                        String myKey = it.next();
                        // Each JSON key becomes its own line under the EXTRA label, so
                        // {"indexType":"1","orderid":"9"} yields two lines.
                        sb.append("\nkey:" + key + ", value: [" +
                                myKey + " - " + json.optString(myKey) + "]");
                    }
                } catch (JSONException e) {
                    LogUtil.e(TAG, "Get message extra JSON error!");
                }

            } else {
                sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
            }
        }
        // Each entry begins with a newline, and an empty bundle returns an empty string.
        return sb.toString();
    }

    private void processCustomMessage(Context context, Bundle bundle) {
    }
}
