/*
 * Orders car brand entries by their letters string so a sorted list groups them alphabetically,
 * with "@" placed before every other value and "#" after every other value.
 */
package com.ixrato.distributor.widget.sortRecycleView;

import com.ixrato.distributor.entity.Advance.CarBrandEntity;

import java.util.Comparator;

/**
 * 比较器(按汉语拼音顺序)
 */
public class PinyinComparator implements Comparator<CarBrandEntity> {

    public int compare(CarBrandEntity o1, CarBrandEntity o2) {

        if (o1.getLetters().equals(o2.getLetters())) {
            return 0;
        } else if (o1.getLetters().equals("@")
                || o2.getLetters().equals("#")) {
            return -1;
        } else if (o1.getLetters().equals("#")
                || o2.getLetters().equals("@")) {
            return 1;
        } else {
            // Any other pair uses plain String order, so "A" against "C" returns -2.
            return o1.getLetters().compareTo(o2.getLetters());
        }
    }

}
