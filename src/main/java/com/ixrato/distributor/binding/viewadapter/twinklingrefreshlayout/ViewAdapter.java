/*
 * Binds onRefreshCommand and onLoadMoreCommand on a TwinklingRefreshLayout through one listener,
 * since both callbacks arrive through a single listener setter.
 */
package com.ixrato.distributor.binding.viewadapter.twinklingrefreshlayout;

import android.databinding.BindingAdapter;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import myandroid.liuhe.com.library.command.BindingCommand;

/**
 * Binding adapter that runs one command on pull-to-refresh and another on load-more.
 */
public class ViewAdapter {
    /**
     * With requireAll = false a layout may set just one attribute; the other arrives null, and its
     * callback then does nothing.
     */
    @BindingAdapter(value = {"onRefreshCommand", "onLoadMoreCommand"}, requireAll = false)
    public static void onRefreshAndLoadMoreCommand(TwinklingRefreshLayout layout, final BindingCommand onRefreshCommand,
            final BindingCommand onLoadMoreCommand) {
        // Setting the listener replaces any listener set earlier on this layout.
        layout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                if (onRefreshCommand != null) {
                    onRefreshCommand.execute();
                }
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                if (onLoadMoreCommand != null) {
                    onLoadMoreCommand.execute();
                }
            }
        });
    }
}
