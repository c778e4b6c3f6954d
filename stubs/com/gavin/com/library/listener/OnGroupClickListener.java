package com.gavin.com.library.listener;

/**
 * Stand-in for gavin's StickyDecoration OnGroupClickListener: told when the user taps a group
 * header: the adapter position of the row under it and the group's index.
 */
public interface OnGroupClickListener {

    void onClick(int position, int groupPosition);
}
