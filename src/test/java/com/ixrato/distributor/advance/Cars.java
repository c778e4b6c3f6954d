/*
 * Shared steps for the order confirmation screen. forget clears the static and saved order data
 * that earlier tests leave behind. confirm opens the screen with one model's extras, and twoCars
 * fills in the screen's first car row. Callers run forget in setUp, then confirm, then twoCars on
 * the activity that confirm returned.
 */
package com.ixrato.distributor.advance;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.ixrato.distributor.AppHost;
import com.ixrato.distributor.R;
import com.ixrato.distributor.app.myApplicationApp;
import com.ixrato.distributor.ui.activity.Advance.CarConfrimActivity;

import org.robolectric.RuntimeEnvironment;

import myandroid.liuhe.com.library.utils.SPUtils;

/** The order confirmation of a model, opened as the advance's model list (CarXiActivity) opens it. */
final class Cars {

    private Cars() {
    }

    static void forget() {
        // Both static order strings and the carOrderInfo preferences are cleared together, so no
        // earlier order is left in either the process or the preferences.
        myApplicationApp.autoJson = "";
        myApplicationApp.tempAutoJson = "";
        SPUtils.getInstance("carOrderInfo").clear();
    }

    static Activity confirm(AppHost host) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CarConfrimActivity.class)
                .putExtra("zhidao_price", "30.58万").putExtra("model_name", "2019款 40 TFSI 时尚型").putExtra("model_id", "101")
                .putExtra("brandName", "奥迪").putExtra("brand", "一汽-大众奥迪").putExtra("import_land", "中规").putExtra("series", "奥迪A4L");
        Activity confirm = host.open(intent);
        // The run lets the screen load its car rows before a caller reads them.
        host.run(1000);
        return confirm;
    }

    /** Two cars at the unit price, with their VINs. */
    static View twoCars(AppHost host, Activity confirm, String price) {
        View item = ((ViewGroup) confirm.findViewById(R.id.carlistview)).getChildAt(0);
        // One tap on the increase button brings the row to two cars, which is why the loop below
        // fills exactly two VIN rows.
        item.findViewById(R.id.btnIncrease).performClick();
        ((EditText) item.findViewById(R.id.tvTotalPrice)).setText(price);
        // The run lets the VIN list grow to two rows after the count changes.
        host.run(300);
        RecyclerView vins = item.findViewById(R.id.item_carlist_view);
        // The VINs end in 1 and 2; for example, i = 0 gives LFV3A28K8K3000001.
        for (int i = 0; i < 2; i++) {
            ((EditText) vins.getChildAt(i).findViewById(R.id.edt_chejiahao)).setText("LFV3A28K8K300000" + (i + 1));
        }
        return item;
    }
}
