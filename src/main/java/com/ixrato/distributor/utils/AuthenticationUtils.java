/*
 * Shows confirmation dialogs that send the user to an authentication step, and maps flags kept in
 * the user preference store to booleans and display labels. The three prompting dialogs post a
 * sticky FragEventBus(1) on confirm, so a subscriber that registers after the dialog closes still
 * receives it, while NoShowDilLogText only dismisses. The getters read raw strings from SPUtils
 * under Constant.SP_USER on every call and cache nothing.
 */
package com.ixrato.distributor.utils;

import android.content.Context;

import com.ixrato.distributor.entity.FragEventBus;
import com.ixrato.distributor.widget.Dialog.SelfDialog;

import de.greenrobot.event.EventBus;

import myandroid.liuhe.com.library.constant.Constant;
import myandroid.liuhe.com.library.utils.SPUtils;

public class AuthenticationUtils {

  public static void ShowLog(Context context) {
    final SelfDialog selfDialog = new SelfDialog(context);
    selfDialog.setTitle("认证后才能特惠买车");
    selfDialog.setMessage("请填写身份证信息完成");
    // Confirm posts the event before dismissing; cancel only dismisses.
    selfDialog.setYesOnclickListener("去认证", new SelfDialog.onYesOnclickListener() {
      @Override
      public void onYesClick() {
        EventBus.getDefault().postSticky(new FragEventBus(1));
        selfDialog.dismiss();
      }
    });
    selfDialog.setNoOnclickListener("取消", new SelfDialog.onNoOnclickListener() {
      @Override
      public void onNoClick() {
        selfDialog.dismiss();
      }
    });
    selfDialog.show();
  }

  /**
   * Same flow as ShowLog, but the caller's text becomes the title and the message is blank.
   */
  public static void ShowDilLog(Context context, String Text) {
    final SelfDialog selfDialog = new SelfDialog(context);
    selfDialog.setTitle(Text);
    selfDialog.setMessage("");
    selfDialog.setYesOnclickListener("去认证", new SelfDialog.onYesOnclickListener() {
      @Override
      public void onYesClick() {
        EventBus.getDefault().postSticky(new FragEventBus(1));
        selfDialog.dismiss();
      }
    });
    selfDialog.setNoOnclickListener("取消", new SelfDialog.onNoOnclickListener() {
      @Override
      public void onNoClick() {
        selfDialog.dismiss();
      }
    });
    selfDialog.show();
  }

  /**
   * Lets the caller label both buttons; confirm still posts FragEventBus(1).
   */
  public static void ShowDilLogText(Context context, String Text, String yesText, String noText) {
    final SelfDialog selfDialog = new SelfDialog(context);
    selfDialog.setTitle(Text);
    selfDialog.setMessage("");
    selfDialog.setYesOnclickListener(yesText, new SelfDialog.onYesOnclickListener() {
      @Override
      public void onYesClick() {
        EventBus.getDefault().postSticky(new FragEventBus(1));
        selfDialog.dismiss();
      }
    });
    selfDialog.setNoOnclickListener(noText, new SelfDialog.onNoOnclickListener() {
      @Override
      public void onNoClick() {
        selfDialog.dismiss();
      }
    });
    selfDialog.show();
  }

  /**
   * Both buttons only dismiss, so nothing is posted whichever one is pressed.
   */
  public static void NoShowDilLogText(Context context, String Text, String yesText, String noText) {
    final SelfDialog selfDialog = new SelfDialog(context);
    selfDialog.setTitle(Text);
    selfDialog.setMessage("");
    selfDialog.setYesOnclickListener(yesText, new SelfDialog.onYesOnclickListener() {
      @Override
      public void onYesClick() {

        selfDialog.dismiss();
      }
    });
    selfDialog.setNoOnclickListener(noText, new SelfDialog.onNoOnclickListener() {
      @Override
      public void onNoClick() {
        selfDialog.dismiss();
      }
    });
    selfDialog.show();
  }

  /**
   * A null basic_prove gives false. Otherwise the result is true when basic_prove is "3" or either
   * broker flag is "0", e.g. basic_prove "1" with isBroker "0" gives true.
   */
  public static Boolean getBasicAuthen() {
    if (SPUtils.getInstance(Constant.SP_USER).getString("basic_prove") == null) {
      return false;
    } else {
      String isBroker = SPUtils.getInstance(Constant.SP_USER).getString("isBroker");
      String isBrokerNew = SPUtils.getInstance(Constant.SP_USER).getString("isBrokerNew");

      if (SPUtils.getInstance(Constant.SP_USER).getString("basic_prove").equals("3") || isBroker.equals("0") ||
              isBrokerNew.equals("0")) {
        return true;
      } else {
        return false;
      }
    }


  }

  /**
   * Maps "2" and "1" to their labels; any other value, including an empty one, gives the
   * unauthenticated label.
   */
  public static String getAuditType() {

    String auditType = SPUtils.getInstance(Constant.SP_USER).getString("auditType");

    if (auditType.equals("2")) {
      return "经纪人";
    } else if (auditType.equals("1")) {
      return "合作店";
    } else {
      return "未认证";
    }


  }

  /**
   * Levels "1" to "3" map to shop labels; anything else returns the string "0" rather than a
   * label.
   */
  public static String getStarLevels() {
    String starLevel = SPUtils.getInstance(Constant.SP_USER).getString("starLevel");
    if (starLevel.equals("1")) {
      return "认证店";
    } else if (starLevel.equals("2")) {
      return "合作店";
    } else if (starLevel.equals("3")) {
      return "服务店";
    } else {
      return "0";
    }
  }

  /**
   * True only for "1"; "0" and every other value give false.
   */
  public static boolean ShowSigners() {
    String signers = SPUtils.getInstance(Constant.SP_USER).getString("signer");
    if (signers.equals("1")) {
      return true;
    } else if (signers.equals("0")) {
      return false;
    } else {
      return false;
    }

  }
}
