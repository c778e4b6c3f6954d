/*
 * Shows a message list in a data-bound `BaseFragment` with `MsgViewModel`, wrapped in a
 * `TwinklingRefreshLayout` that offers pull-to-refresh and load-more. A refresh starts every time
 * the fragment resumes or becomes visible again. The view model ends each animation by changing
 * `uc.isFinishRefreshing` or `uc.isFinishLoadmore`, which the callbacks here forward to the
 * layout. Two header controls close the host activity.
 */
package com.ixrato.distributor.ui.fragment;

import android.content.Context;
import android.databinding.Observable;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ixrato.distributor.R;
import com.ixrato.distributor.databinding.FragmentMsgBinding;
import com.ixrato.distributor.ui.vm.MsgViewModel;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.BallPulseView;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;

import myandroid.liuhe.com.library.base.BaseFragment;

public class MsgFragment extends BaseFragment<FragmentMsgBinding, MsgViewModel> {

    @Override
    public void onViewCreated(View view,  @Nullable Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);
        initView(binding);

            // This is the same view that data binding exposes as `binding.tkRefreshMsg`, which the
            // refresh triggers and completion callbacks use.
            TwinklingRefreshLayout refreshLayout = (TwinklingRefreshLayout) view.findViewById(R.id.tkRefresh_msg);
            ProgressLayout header = new ProgressLayout(getContext());
            refreshLayout.setHeaderView(header);
            //加载更多
            refreshLayout.setBottomView(new BallPulseView(getContext()));
            //开启加载更多功能
            refreshLayout.setEnableLoadmore(true);
            //悬浮刷新
            refreshLayout.setFloatRefresh(true);
            //是否开启越界刷新功能
            refreshLayout.setOverScrollRefreshShow(false);
            // The header rests at height 140 and can be pulled to at most 240; the overscroll
            // height is 200.
            refreshLayout.setHeaderHeight(140);
            refreshLayout.setMaxHeadHeight(240);
            refreshLayout.setOverScrollHeight(200);
            header.setColorSchemeResources(R.color.Blue,R.color.Orange,R.color.Yellow,R.color.Green);


            view.findViewById(R.id.iv_commonss).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getActivity().finish();
                }
            });
            view.findViewById(R.id.tv_leftss).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getActivity().finish();
                }
            });

    }
    private void initView(FragmentMsgBinding binding) {
        //分割线
        binding.recyMsgList.addItemDecoration(new DividerItemDecoration(getActivity()));
    }

    @Override
    public int initContentView() {
        return R.layout.fragment_msg;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public MsgViewModel initViewModel() {
        return new MsgViewModel(getContext());
    }
    @Override
    public void onResume() {
        super.onResume();
        // Refreshing on every resume means the list reloads each time the user returns to this
        // screen.
        binding.tkRefreshMsg.startRefresh();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Showing or hiding a fragment through a transaction does not trigger `onResume`, so a
        // refresh is also started when the fragment becomes visible again.
        if (!hidden) {
            binding.tkRefreshMsg.startRefresh();
        }
    }

    @Override
    public void initViewObservable() {
        //监听下拉刷新完成
        viewModel.uc.isFinishRefreshing.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // The callback ignores the new value, so any change to the property ends the
                // refresh animation.
                binding.tkRefreshMsg.finishRefreshing();
            }
        });
        //监听上拉加载完成
        viewModel.uc.isFinishLoadmore.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                binding.tkRefreshMsg.finishLoadmore();
            }
        });
    }

    /**
     * Draws the `divider` drawable under each visible child, spanning the list's width inside its
     * padding. It draws in `onDrawOver` and adds no item offsets, so the line is painted on top of
     * whatever lies below each child.
     */
    public static class DividerItemDecoration extends RecyclerView.ItemDecoration {
        private Drawable mDivider;
        public DividerItemDecoration(Context context) {
            mDivider = context.getResources().getDrawable(R.drawable.divider);
        }
        @Override
        public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
            final int left = parent.getPaddingLeft();
            final int right = parent.getWidth() - parent.getPaddingRight();
            final int childCount = parent.getChildCount();
            for (int i = 0; i < childCount; i++) {
                final View child = parent.getChildAt(i);
                final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                // The line starts at the child's bottom plus its bottom margin. For example, a
                // child bottom of 300, margin 0 and a 2-pixel drawable give bounds from 300 to
                // 302, running from the left padding to the width minus the right padding.
                final int top = child.getBottom() + params.bottomMargin;
                final int bottom = top + mDivider.getIntrinsicHeight();
                mDivider.setBounds(left, top, right, bottom);
                mDivider.draw(c);
            }
        }
    }

}
