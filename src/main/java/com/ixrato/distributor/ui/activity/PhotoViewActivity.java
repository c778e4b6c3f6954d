/*
 * Full-screen swipeable gallery: a ViewPager shows one zoomable PhotoView per URL from the
 * "listUrl" extra, starts at the "position" extra, and keeps an "n/total" counter in step with the
 * visible page. Glide loads each page's image, adding the base image URL only when the entry does
 * not already contain it. On Lollipop and later, the window draws behind transparent status and
 * navigation bars.
 */
package com.ixrato.distributor.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ixrato.distributor.R;
import com.github.chrisbanes.photoview.PhotoView;

import java.util.List;

import myandroid.liuhe.com.library.constant.Constant;

public class PhotoViewActivity extends AppCompatActivity {

    TextView textView;
    int position = 0;
    Context context;
    List<String> list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setNavigationBarStatusBarTranslucent(this);

        setContentView(R.layout.activity_photo_view2);
        // The caller must pass a serializable List of strings under "listUrl"; its size is used
        // right away for the counter and as the page count.
        list = (List<String>) getIntent().getSerializableExtra("listUrl");
        position = getIntent().getIntExtra("position", position);

        ViewPager mViewPager = (ViewPager) findViewById(R.id.view_pager);
        textView = (TextView) findViewById(R.id.position);
        // Starts at "1/N". If the start position is not 0, setCurrentItem below fires
        // onPageSelected and overwrites this text; for example, position 2 of 5 shows "3/5".
        textView.setText("1" + "/" + list.size());
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Pages are zero-based, so one is added for display.
                textView.setText(position + 1 + "/" + list.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        mViewPager.setAdapter(new SamplePagerAdapter());
        mViewPager.setCurrentItem(position);
    }

    /**
     * Below API 21 this does nothing. The layout flags let content extend under both system bars
     * without hiding them, and the bars are then made transparent.
     */
    static public void setNavigationBarStatusBarTranslucent(Activity context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            context.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

            context.getWindow().setNavigationBarColor(Color.TRANSPARENT);
            context.getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }

    class SamplePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public View instantiateItem(ViewGroup container, int position) {
            PhotoView photoView = new PhotoView(container.getContext());
            // Entries that already hold the base URL are loaded as they are; others are treated as
            // relative, so "x.jpg" becomes the base URL followed by "x.jpg".
            if (list.get(position).contains(Constant.BASEIMGURL)) {
                Glide.with(context)
                        .load(list.get(position))
                        .into(photoView);
            } else {
                Glide.with(context)
                        .load(Constant.BASEIMGURL + list.get(position))
                        .into(photoView);
            }

            // The adapter must add the page view to the container itself. It also returns that
            // view as the key object, which isViewFromObject compares by identity.
            container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            return photoView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the page's view once the pager drops it from the pages it keeps.
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

    }

}
