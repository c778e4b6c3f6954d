/*
 * Lets the user pick an exterior and an interior car color and returns the choice to the calling
 * screen. A color is picked either by tapping a chip in one of two tag rows or by typing a custom
 * name. The caller passes both color lists as parcelable extras, and onCreate turns them into name
 * lists for the two tag adapters. Chip taps, text edits and the custom-color links all write into
 * four shared fields, a name and an id per side, and the top-right action reads them to build the
 * result. A typed color leaves its id empty, while a chip supplies the matching id from the entity
 * list.
 */
package com.ixrato.distributor.ui.activity.carSource;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixrato.distributor.R;
import com.ixrato.distributor.entity.CarSoure.ColorsEntity;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import myandroid.liuhe.com.library.utils.StatusBarUtil;
import myandroid.liuhe.com.library.utils.ToastUtils;

/**
 * 发布车源--填写颜色
 */
public class FabuCarSoureColorActivity extends AppCompatActivity {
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
    @BindView(R.id.id_flowlayout_wai)
    TagFlowLayout idFlowlayoutWai;
    @BindView(R.id.id_flowlayout_nei)
    TagFlowLayout idFlowlayoutNei;
    @BindView(R.id.tv_xdyColor_wai)
    TextView tvXdyColorWai;
    @BindView(R.id.edit_zdyColor_wai)
    EditText editZdyColorWai;
    @BindView(R.id.tv_xdyColor_nei)
    TextView tvXdyColorNei;
    @BindView(R.id.edit_zdyColor_nei)
    EditText editZdyColorNei;

    /**
     * Created in onCreate after the click listeners that use them are registered; those listeners
     * only run after onCreate returns, so the adapters exist by then.
     */
    private TagAdapter<String> tagAdapterWai;
    private TagAdapter<String> tagAdapterNei;
    /**
     * Selected exterior name and id, shared by the chip listener, the text watcher and the finish
     * action; empty or null means nothing is chosen. The Nei pair below works the same way for the
     * interior.
     */
    String colorWai;
    String colorIdWai;
    String colorNei;
    String colorIdNei;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fabu_car_soure_color);
        // Binding must follow setContentView so the layout's views exist, and must come before any
        // use of the bound fields below.
        ButterKnife.bind(this);
        StatusBarUtil.setStatusBarLayoutStyle(this,true);

        ivCommonTopLeftBack.setVisibility(View.VISIBLE);
        tvCenterTitle.setText("选择颜色");
        ivCommonTopLeftBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tvCommonOther.setText("完成");
        tvCommonOther.setVisibility(View.VISIBLE);
        tvCommonOther.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(FabuCarSoureColorActivity.this, IssueVehicleSourceActivity.class);

                // Only the two names are checked; the ids may be empty, which happens when a color
                // was typed rather than tapped.
                if (!TextUtils.isEmpty(colorWai) && !TextUtils.isEmpty(colorNei)){
                    intent.putExtra("colorWai", colorWai);
                    intent.putExtra("colorIdWai", colorIdWai);
                    intent.putExtra("colorNei", colorNei);
                    intent.putExtra("colorIdNei", colorIdNei);
                    // Result code 1002 carries the four values back to whichever activity started
                    // this one for a result.
                    setResult(1002, intent);

                    finish();
                }else{
                    // Nothing is returned unless both names are filled, so the screen stays open.
                    ToastUtils.showShort("请选择外观和内饰颜色！");
                }
            }
        });

        tvXdyColorWai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switches the exterior side to custom entry: the link hides, the input shows, and
                // the tag row is redrawn.
                tvXdyColorWai.setVisibility(View.GONE);
                editZdyColorWai.setVisibility(View.VISIBLE);
                tagAdapterWai.notifyDataChanged();

                // Clearing the chip's name and id here means the finish check fails until text is
                // typed, and a chip id left over from an earlier tap is never sent with a typed
                // name.
                colorWai = "";
                colorIdWai = "";
            }
        });
        tvXdyColorNei.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvXdyColorNei.setVisibility(View.GONE);
                editZdyColorNei.setVisibility(View.VISIBLE);
                tagAdapterNei.notifyDataChanged();

                colorNei = "";
                colorIdNei = "";
            }
        });

        editZdyColorWai.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Log.e("colorWai1---", editZdyColorNei.getText().toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The typed exterior name is taken after every edit; colorIdWai stays as the link
                // above set it, normally empty.
                colorWai = editZdyColorWai.getText().toString();
                Log.e("colorWai2---", editZdyColorNei.getText().toString());
            }
        });

        editZdyColorNei.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Interior text is copied in onTextChanged rather than afterTextChanged; either
                // way, colorNei holds the full current text after each edit.
                colorNei = editZdyColorNei.getText().toString();
                Log.e("colorNei1---", editZdyColorNei.getText().toString());

            }

            @Override
            public void afterTextChanged(Editable s) {
                Log.e("colorNei2---", editZdyColorNei.getText().toString());
            }
        });

        // Both lists are required extras; if either is missing, the loops below throw on the null
        // list before the screen shows.
        final List<ColorsEntity.DataBean.OutColorsBean> colorListWai = getIntent().getParcelableArrayListExtra("colorListWai");
        final List<ColorsEntity.DataBean.InColorsBean> colorListNei = getIntent().getParcelableArrayListExtra("colorListNei");

        // Names are copied in list order, so position i in colorsOut and in colorListWai refers to
        // the same color; the chip listener relies on this.
        final ArrayList<String> colorsOut = new ArrayList<>();
        for (ColorsEntity.DataBean.OutColorsBean outColorsBean : colorListWai) {
            colorsOut.add(outColorsBean.getColor());
        }
        final ArrayList<String> colorsIn = new ArrayList<>();
        for (ColorsEntity.DataBean.InColorsBean inColorsBean : colorListNei) {
            colorsIn.add(inColorsBean.getColor());
        }

        final LayoutInflater mInflater = LayoutInflater.from(this);
        // Each chip is a TextView inflated from R.layout.layout without being attached, then
        // filled with that color's name.
        tagAdapterWai = new TagAdapter<String>(colorsOut) {
            @Override
            public View getView(FlowLayout parent, int position, String o) {
                TextView tv = (TextView) mInflater.inflate(R.layout.layout,
                        idFlowlayoutWai, false);
                tv.setText(o);
                return tv;
            }
        };
        idFlowlayoutWai.setAdapter(tagAdapterWai);
        idFlowlayoutWai.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                if (!selectPosSet.isEmpty()){
                    // Uses the first position the set yields. Tapping the third chip gives i = 2,
                    // so colorWai = colorsOut.get(2), and colorIdWai is that entity's
                    // getOutsideId() turned into text by concatenation, e.g. 7 becomes "7".
                    int i = selectPosSet.iterator().next();
                    colorWai = colorsOut.get(i);
                    colorIdWai = colorListWai.get(i).getOutsideId()+"";

                    // A chip choice overrides custom entry: the link returns and the input hides,
                    // though its text is left as it was.
                    tvXdyColorWai.setVisibility(View.VISIBLE);
                    editZdyColorWai.setVisibility(View.GONE);
                }else{
                    // Deselecting the chip empties both values, so the finish check fails again.
                    colorWai = "";
                    colorIdWai = "";
                }
            }
        });

        tagAdapterNei = new TagAdapter<String>(colorsIn) {
            @Override
            public View getView(FlowLayout parent, int position, String o) {
                TextView tv = (TextView) mInflater.inflate(R.layout.layout,
                        idFlowlayoutWai, false);
                tv.setText(o);
                return tv;
            }
        };
        idFlowlayoutNei.setAdapter(tagAdapterNei);
        idFlowlayoutNei.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                if (!selectPosSet.isEmpty()){
                    int i = selectPosSet.iterator().next();
                    colorNei = colorsIn.get(i);
                    // Interior ids come from getInsideId() instead of getOutsideId(); otherwise
                    // the same index mapping as on the exterior side applies.
                    colorIdNei = colorListNei.get(i).getInsideId()+"";

                    tvXdyColorNei.setVisibility(View.VISIBLE);
                    editZdyColorNei.setVisibility(View.GONE);
                }else{
                    colorNei = "";
                    colorIdNei = "";
                }
            }
        });
    }
}
