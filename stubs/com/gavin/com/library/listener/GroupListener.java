package com.gavin.com.library.listener;

/**
 * Stand-in for gavin's StickyDecoration GroupListener: names the group of the row at a position
 * (null for none); neighbouring rows with the same name form one group.
 */
public interface GroupListener {

    String getGroupName(int position);
}
