/*
 * Orders brand data beans by their letters string for alphabetical grouping; equal strings tie,
 * "@" sorts ahead of all other values and "#" behind them.
 */
package com.ixrato.distributor.widget.sortRecycleView;

import com.ixrato.distributor.entity.UserInfoNew.BrandsEntity;

import java.util.Comparator;

/**
 * 比较器(按汉语拼音顺序)
 */
public class PinyinComparatorNew implements Comparator<BrandsEntity.DataBean> {

    public int compare(BrandsEntity.DataBean o1, BrandsEntity.DataBean o2) {

        if (o1.getLetters().equals(o2.getLetters())) {
            return 0;
        } else if (o1.getLetters().equals("@")
                || o2.getLetters().equals("#")) {
            return -1;
        } else if (o1.getLetters().equals("#")
                || o2.getLetters().equals("@")) {
            return 1;
        } else {
            // Remaining pairs use String order, so "B" sorts before "D".
            return o1.getLetters().compareTo(o2.getLetters());
        }
    }

}
