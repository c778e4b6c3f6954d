/*
 * Adds nothing to MyFragmentPagerAdapter: it uses the same parallel fragment and title lists, with
 * page titles read by index for the tab strip.
 */
package com.ixrato.distributor.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.ArrayList;

/**
 * Pages of the sell-car tab, titled for its TabLayout.
 */
public class PayCarFragmentPagerAdapter extends MyFragmentPagerAdapter {

    public PayCarFragmentPagerAdapter(FragmentManager fm, ArrayList<String> titleList, ArrayList<Fragment> fragmentList) {
        super(fm, titleList, fragmentList);
    }
}
