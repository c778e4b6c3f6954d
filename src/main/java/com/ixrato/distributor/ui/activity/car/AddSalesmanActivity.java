/*
 * Lets the user pick salesmen from a list and returns the picks to the caller. onCreate takes any
 * earlier choices from the "selected" extra, builds ten named entries, marks those whose names
 * match, and shows them in a RecyclerView. Each item click mirrors that entry's selected flag into
 * selectedList. The commit button sends the list back as "selected" with RESULT_OK.
 */
package com.ixrato.distributor.ui.activity.car;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixrato.distributor.R;
import com.ixrato.distributor.entity.SalesmanBean;
import com.ixrato.distributor.ui.adapter.AddSalesmanAdapter;
import com.ixrato.distributor.ui.adapter.OnItemClickListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import myandroid.liuhe.com.library.utils.ToastUtils;

public class AddSalesmanActivity extends AppCompatActivity {

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.iv_common_top_left_back)
    ImageView ivCommonTopLeftBack;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.tv_center_title)
    TextView tvCenterTitle;
    AddSalesmanAdapter adapter;
    Context context;
    List<SalesmanBean> list = new ArrayList<SalesmanBean>();
    /**
     * Holds the caller's objects from the intent, not the ones in list, so entries are matched by
     * name throughout.
     */
    List<SalesmanBean> selectedList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_sales_man);
        ButterKnife.bind(this);
        selectedList = (List<SalesmanBean>) getIntent().getSerializableExtra("selected");
        // initData must fill list before setSelectedStatus compares names against it.
        initData();
        if (selectedList != null && selectedList.size() > 0) {
            setSelectedStatus();
        } else {
            // Guarantees a non-null list for the add and remove calls in the click listener.
            selectedList = new ArrayList<SalesmanBean>();
        }
        ivCommonTopLeftBack.setVisibility(View.VISIBLE);
        ivCommonTopLeftBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvCenterTitle.setText("添加业务员");
        context = this;

        adapter = new AddSalesmanAdapter(context, list);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        DividerItemDecoration decoration = new DividerItemDecoration(context,DividerItemDecoration.VERTICAL);
        recycler.addItemDecoration(decoration);
        recycler.setLayoutManager(manager);
        recycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The listener reads the flag as it stands when the click arrives: true adds the
                // bean, false removes the entry with the same name. Once the count reaches 5 a
                // toast is shown, and the count is always passed to the adapter.
                SalesmanBean bean = list.get(position);
                if (bean.isSelected()) {
                    selectedList.add(bean);

                } else {
                    removeBean(bean);
                }
                if (selectedList.size() >= 5) {
                    ToastUtils.showLong("最多选择5个业务员");
                }
                adapter.setSelectedSize(selectedList.size());
            }
        });
    }

    private void initData() {
        // Ten fixed entries named 业务员0 to 业务员9, all unselected. Names must stay unique, since they
        // are the only key used for matching.
        for (int i = 0; i < 10; i++) {
            SalesmanBean bean = new SalesmanBean();
            bean.setSelected(false);
            bean.setName("业务员" + i);
            list.add(bean);
        }
    }

    private void setSelectedStatus() {
        for (SalesmanBean bean1 : list) {
            for (SalesmanBean bean2 : selectedList) {
                // Copies the caller's flag onto the matching entry; entries without a match keep
                // the false set in initData.
                if (bean2.getName().equals(bean1.getName())) {
                    bean1.setSelected(bean2.isSelected());
                }
            }
        }
    }
    private void removeBean(SalesmanBean bean) {
        // Stops at the first match, so only one entry is removed even if names repeat.
        for (int i = 0; i < selectedList.size(); i++) {
            if (bean.getName().equals(selectedList.get(i).getName())) {
                selectedList.remove(i);
                return;
            }
        }
    }
    @OnClick(R.id.tv_commit)
    void setTvCommit() {
        Intent intent = new Intent();
        // The cast needs the list to be Serializable, which the ArrayList created in onCreate is.
        intent.putExtra("selected", (Serializable) selectedList);
        setResult(RESULT_OK, intent);
        finish();
    }
}
