/*
 * Adds nothing to WuLiuFeiAdapter: the rows, the binding and the price handling all come from the
 * parent, which gets the same three arguments.
 */
package com.ixrato.distributor.ui.adapter;

import android.content.Context;

import com.ixrato.distributor.entity.WuLiuFeiBean;

import java.util.List;

/**
 * Payee accounts of a deposit payment; the same rows as the logistics-fee accounts.
 */
public class BaoZhengJinAdapter extends WuLiuFeiAdapter {

    public BaoZhengJinAdapter(Context context, List<WuLiuFeiBean.DataBean> data, String price) {
        super(context, data, price);
    }
}
