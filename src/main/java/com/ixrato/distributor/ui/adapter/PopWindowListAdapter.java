/*
 * Adds nothing to ListDropDownAdapter: the same text rows, with the same single highlighted index
 * set through setCheckItem.
 */
package com.ixrato.distributor.ui.adapter;

import android.content.Context;

import java.util.List;

/**
 * Text list of a bottom popup with the checked row highlighted; the same list as the drop-down
 * menus use.
 */
public class PopWindowListAdapter extends ListDropDownAdapter {

    public PopWindowListAdapter(Context context, List<String> list) {
        super(context, list);
    }
}
