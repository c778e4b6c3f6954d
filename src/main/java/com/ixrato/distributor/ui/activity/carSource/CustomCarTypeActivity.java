/*
 * Lets the user type a custom car model name and forwards it to one of three follow-up screens,
 * chosen by the "code" extra. The typed name travels with the brand, series and origin values
 * received in the launching Intent. The "car_source" path hands the data over through a static
 * field on the application object. The "kuRong" and "advance" paths pass Intent extras instead,
 * and any other code simply closes the screen.
 */
package com.ixrato.distributor.ui.activity.carSource;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixrato.distributor.R;
import com.ixrato.distributor.app.myApplicationApp;
import com.ixrato.distributor.entity.UserInfoNew.CarSoureXinBean;
import com.ixrato.distributor.ui.activity.Advance.CarConfrimActivity;
import com.ixrato.distributor.ui.activity.kucun.OrderXinXiActivity;

public class CustomCarTypeActivity extends AppCompatActivity {
    @BindView(R.id.iv_common_top_left_back)
    ImageView ivCommonTopLeftBack;
    @BindView(R.id.tv_left_title)
    TextView tvLeftTitle;
    @BindView(R.id.tv_center_title)
    TextView tvCenterTitle;
    @BindView(R.id.iv_common_other)
    ImageView ivCommonOther;
    @BindView(R.id.tv_common_other)
    TextView tvCommonOther;
    @BindView(R.id.rela_comm_titlebar)
    RelativeLayout relaCommTitlebar;
    @BindView(R.id.btn)
    Button btn;
    @BindView(R.id.edit)
    EditText edit;
    /**
     * These start as empty strings, but onCreate overwrites them with getStringExtra, which
     * returns null when the extra is absent.
     */
    String brandName = "";
    String landname = "";

    String series = "";

    /**
     * Read from the "code" extra and compared with equals in the button handler, so the launching
     * Intent is expected to supply it.
     */
    String code;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_car_type);
        // Binding must follow setContentView so the views can be found; every bound field used
        // below depends on it.
        ButterKnife.bind(this);
        landname = getIntent().getStringExtra("landname");
        series = getIntent().getStringExtra("series");
        brandName = getIntent().getStringExtra("brand");
        code = getIntent().getStringExtra("code");
        ivCommonTopLeftBack.setVisibility(View.VISIBLE);
        ivCommonTopLeftBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tvCenterTitle.setText("自定义车型");

        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dispatch on code: "car_source", "kuRong" and "advance" each lead to a different
                // screen, and anything else just finishes.
                if (code.equals("car_source"))
                {
                    Intent intent = new Intent(CustomCarTypeActivity.this, IssueVehicleSourceActivity.class);
                    startActivity(intent);
                    // The bean takes brandName, not landname, as its brand, gets a fixed
                    // import_land value and sets cartypeflag to "1". The typed text is trimmed, so
                    // blank input gives an empty model name.
                    CarSoureXinBean carSoureXinBean = new CarSoureXinBean();
                    carSoureXinBean.setBrand(brandName);
                    carSoureXinBean.setSeries(series);
                    carSoureXinBean.setImport_land("中规");
                    carSoureXinBean.setModel_name(edit.getText().toString().trim());
                    carSoureXinBean.setCartypeflag("1");
                    // Hand the custom model over to the car source screen through the application
                    myApplicationApp.carSoureXin = carSoureXinBean;

                }else if (code.equals("kuRong"))
                {
                    Intent intent = new Intent(CustomCarTypeActivity.this, OrderXinXiActivity.class);
                    // Here the "brandName" key carries brandName and the "brand" key carries
                    // landname, unlike the bean path above; import_land is the same fixed value.
                    intent.putExtra("brandName",brandName);
                    intent.putExtra("brand",landname);
                    intent.putExtra("series",series);
                    intent.putExtra("import_land","中规");
                    intent.putExtra("model_name",edit.getText().toString().trim());
                    startActivity(intent);
                }else if (code.equals("advance"))
                {
                    // Sends the same extras as the kuRong branch, but to the confirmation screen.
                    Intent intent = new Intent(CustomCarTypeActivity.this, CarConfrimActivity.class);
                    intent.putExtra("brandName",brandName);
                    intent.putExtra("brand",landname);
                    intent.putExtra("series",series);
                    intent.putExtra("import_land","中规");
                    intent.putExtra("model_name",edit.getText().toString().trim());
                    startActivity(intent);

                }else {
                    // An unrecognized code closes this screen without forwarding anything.
                    finish();
                }

            }
        });
    }

}
