/*
 * Shows a list of colors passed in by the caller and lets the user pick one or type a custom
 * color. The chosen color and the caller's neiPos and waiPos extras are saved to SPUtils
 * preferences and published as a ColorEvent on the default EventBus, then the screen closes.
 * Picking from the list uses a plain post, while the custom path behind the done label uses a
 * sticky post.
 */
package com.ixrato.distributor.ui.activity.userNew;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixrato.distributor.R;
import com.ixrato.distributor.entity.ColorEvent;
import com.ixrato.distributor.ui.adapter.userNew.CarConfrimColorAdapter;

import java.util.ArrayList;

import myandroid.liuhe.com.library.utils.SPUtils;
import myandroid.liuhe.com.library.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

public class CarConfrimColorActivity extends AppCompatActivity {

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
    @BindView(R.id.recy_color)
    RecyclerView recyColor;
    @BindView(R.id.tv_zdy)
    TextView tvZdy;
    @BindView(R.id.edit_zdy)
    EditText editZdy;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_confrim_color);
        ButterKnife.bind(this);
        ivCommonTopLeftBack.setVisibility(View.VISIBLE);
        tvCenterTitle.setText("车身颜色");
        tvCommonOther.setText("完成");
        tvCommonOther.setVisibility(View.VISIBLE);
        ivCommonTopLeftBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // colorList, waiPos and neiPos come from the launching intent; neiPos and waiPos must be
        // decimal integer strings, because every selection path runs Integer.parseInt on them and
        // a null or non-numeric value throws NumberFormatException.
        final ArrayList<String> colorList = getIntent().getStringArrayListExtra("colorList");
        final String waiPos = getIntent().getStringExtra("waiPos");
        final String neiPos = getIntent().getStringExtra("neiPos");
        // The adapter reports taps by position, which indexes back into this same colorList.
        CarConfrimColorAdapter adapter = new CarConfrimColorAdapter(this, colorList);
        recyColor.setLayoutManager(new LinearLayoutManager(this));
        recyColor.setAdapter(adapter);
        recyColor.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

        adapter.setOnItemClickListener(new CarConfrimColorAdapter.OnItemClickListener() {
            @Override
            public void onClick(int pos) {
                // For example, tapping row 2 sends colorList.get(2) with the parsed neiPos and
                // waiPos, then stores the same three values under carColor, neiPos and waiPos
                // before finishing.
                EventBus.getDefault().post(new ColorEvent(colorList.get(pos),Integer.parseInt(neiPos),Integer.parseInt(waiPos)));
                SPUtils.getInstance().put("carColor", colorList.get(pos));
                SPUtils.getInstance().put("neiPos", Integer.parseInt(neiPos));
                SPUtils.getInstance().put("waiPos", Integer.parseInt(waiPos));
                finish();
            }
        });
        tvZdy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Swaps the custom-color label for the text field; nothing here switches back to
                // the label.
                tvZdy.setVisibility(View.GONE);
                editZdy.setVisibility(View.VISIBLE);
            }
        });
        tvCommonOther.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only non-empty text is accepted; an empty field shows a toast asking for a
                // custom color or a list choice and keeps the screen open.
                if (!TextUtils.isEmpty(editZdy.getText().toString())){
                    SPUtils.getInstance().put("carColor", editZdy.getText().toString());
                    SPUtils.getInstance().put("neiPos", Integer.parseInt(neiPos));
                    SPUtils.getInstance().put("waiPos", Integer.parseInt(waiPos));
                    // EventBus keeps a sticky event, so a subscriber that registers after this
                    // screen closes still receives the latest ColorEvent.
                    EventBus.getDefault().postSticky(new ColorEvent(editZdy.getText().toString(),Integer.parseInt(neiPos),Integer.parseInt(waiPos)));
                    finish();
                }else {
                    ToastUtils.showShort("请输入自定义颜色或选择已有颜色！");
                }

            }
        });
    }
}
