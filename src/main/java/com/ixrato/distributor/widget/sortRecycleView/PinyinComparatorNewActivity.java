/*
 * Orders factory area entries by their letters string; equal strings tie, "@" goes first and "#"
 * goes last, and everything else follows String order.
 */
package com.ixrato.distributor.widget.sortRecycleView;

import com.ixrato.distributor.entity.FactoryAreaEntity;

import java.util.Comparator;

/**
 * 比较器(按汉语拼音顺序)
 */
public class PinyinComparatorNewActivity implements Comparator<FactoryAreaEntity.RetBean> {

    public int compare(FactoryAreaEntity.RetBean o1, FactoryAreaEntity.RetBean o2) {

        if (o1.getLetters().equals(o2.getLetters())) {
            return 0;
        }
        // For "@" against "#" this first test matches and returns -1, so "@" still precedes "#".
        if (o1.getLetters().equals("@")
                || o2.getLetters().equals("#")) {
            return -1;
        } else if (o1.getLetters().equals("#")
                || o2.getLetters().equals("@")) {
            return 1;
        } else {
            return o1.getLetters().compareTo(o2.getLetters());
        }
    }

}
