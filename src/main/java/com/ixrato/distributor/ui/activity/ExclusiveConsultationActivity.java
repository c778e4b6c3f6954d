/*
 * Shows a screen with a visible back arrow that finishes it, a title, and a three-column grid
 * whose items all come from an ExclusiveConsultationAdapter built from this context.
 */
package com.ixrato.distributor.ui.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixrato.distributor.R;
import com.ixrato.distributor.ui.adapter.ExclusiveConsultationAdapter;

import myandroid.liuhe.com.library.utils.StatusBarUtil;

public class ExclusiveConsultationActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarLayoutStyle(this, true);
        setContentView(R.layout.activity_exclusive_consultation);
        RecyclerView recyclerView= (RecyclerView)findViewById(R.id.recyclerview_exclusive_consultation);
        TextView title= (TextView)findViewById(R.id.tv_center_title);
        ImageView back= (ImageView)findViewById(R.id.iv_common_top_left_back);
        back.setVisibility(View.VISIBLE);
        title.setText("专属咨询");
        recyclerView.setLayoutManager(new GridLayoutManager(this,3));
        // The adapter receives only the context, so whatever items the grid shows are supplied by
        // the adapter itself.
        recyclerView.setAdapter(new ExclusiveConsultationAdapter(this));
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


    }
}
