/*
 * Shows a list of body colours passed in by the caller and returns the one the user picks, or a
 * colour the user types in. The choices arrive as the "colorList" string-list extra. Tapping a row
 * or the top-right done text ends the screen with result code 1002 and the value in the "color"
 * extra. The custom input stays hidden until its label is tapped, and the back icon finishes
 * without setting any result.
 */
package com.ixrato.distributor.ui.activity.userNew;

import android.content.Intent;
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
import com.ixrato.distributor.ui.adapter.userNew.CarConfrimColorAdapter;

import java.util.ArrayList;

import myandroid.liuhe.com.library.utils.ToastUtils;

public class CarSourceColorActivity extends AppCompatActivity {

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
        setContentView(R.layout.activity_car_source_color);
        // Must come after setContentView because it fills every @BindView field. The view calls
        // below would hit null fields if they ran before it.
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

        // Kept final so the row-click listener reads the same list the adapter shows, which keeps
        // a row position and its colour in step.
        final ArrayList<String> colorList = getIntent().getStringArrayListExtra("colorList");
        final CarConfrimColorAdapter colorAdapter = new CarConfrimColorAdapter(CarSourceColorActivity.this, colorList);
        recyColor.setLayoutManager(new LinearLayoutManager(CarSourceColorActivity.this));
        recyColor.setAdapter(colorAdapter);
        recyColor.addItemDecoration(new DividerItemDecoration(CarSourceColorActivity.this, DividerItemDecoration.VERTICAL));
        colorAdapter.setOnItemClickListener(new CarConfrimColorAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                Intent intent = new Intent();
                intent.putExtra("color", colorList.get(position));
                // A position maps straight into the list, so tapping row 2 of ["A","B","C"]
                // returns "C" to the caller.
                setResult(1002, intent);
                finish();
            }
        });

        tvZdy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Swaps the label for the input field, so the done check below has something the
                // user can type into.
                tvZdy.setVisibility(View.GONE);
                editZdy.setVisibility(View.VISIBLE);
            }
        });
        tvCommonOther.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // TextUtils.isEmpty rejects only null or zero-length text, so a single space
                // passes and is returned as the colour. The field is read even while hidden, where
                // it is normally empty, so tapping done without picking shows the toast.
                if (!TextUtils.isEmpty(editZdy.getText().toString())) {
                    Intent intent = new Intent();
                    intent.putExtra("color", editZdy.getText().toString());
                    setResult(1002, intent);
                    finish();
                } else {
                    ToastUtils.showShort("请输入自定义颜色或选择已有颜色！");
                }
            }
        });

    }

}
