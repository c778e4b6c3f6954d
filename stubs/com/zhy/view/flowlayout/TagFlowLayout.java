/*
 * Wraps each adapter view in a checkable TagView box that takes the view's layout params and gets
 * its taps, while the view mirrors the box's pressed and checked states. Selected positions double
 * as child indices, so with max_select 1 the old box is found by getChildAt. setAdapter hooks
 * buildTags to notifyDataChanged. A max_select of 0 skips selection and the select listener but
 * still calls the click listener.
 */
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;
import android.widget.FrameLayout;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for hongyang's TagFlowLayout: a FlowLayout of the adapter's tags. A tap selects or
 * unselects the tag (up to the layout's max_select attribute, -1 = no limit; with 1 a tap moves the
 * selection), shows it in the checked state, tells the select listener the selected positions, then
 * tells the tag click listener. Building the tags again clears the selection.
 */
public class TagFlowLayout extends FlowLayout {

    public interface OnSelectListener {
        void onSelected(Set<Integer> selectPosSet);
    }

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    private int maxSelect = -1;
    private final Set<Integer> selected = new HashSet<>();
    private TagAdapter<Object> adapter;
    private OnSelectListener selectListener;
    private OnTagClickListener tagClickListener;

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if ("max_select".equals(attrs.getAttributeName(i))) {
                maxSelect = attrs.getAttributeIntValue(i, -1);
            }
        }
    }

    @SuppressWarnings("unchecked")
    public void setAdapter(TagAdapter adapter) {
        this.adapter = adapter;
        adapter.setOnDataChanged(this::buildTags);
        buildTags();
    }

    public TagAdapter getAdapter() {
        return adapter;
    }

    public void setOnSelectListener(OnSelectListener listener) {
        selectListener = listener;
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        tagClickListener = listener;
    }

    private void buildTags() {
        removeAllViews();
        selected.clear();
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            final View tag = adapter.getView(this, i, adapter.getItem(i));
            final TagView box = new TagView(getContext());
            if (tag.getLayoutParams() != null) {
                box.setLayoutParams(generateLayoutParams(tag.getLayoutParams()));
            }
            tag.setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            tag.setDuplicateParentStateEnabled(true);
            tag.setClickable(false);
            box.addView(tag);
            box.setOnClickListener(v -> onTap(box, tag, position));
            addView(box);
        }
    }

    private void onTap(TagView box, View tag, int position) {
        if (maxSelect != 0) {
            if (selected.remove(position)) {
                box.setChecked(false);
            } else {
                if (maxSelect == 1 && !selected.isEmpty()) {
                    ((TagView) getChildAt(selected.iterator().next())).setChecked(false);
                    selected.clear();
                }
                if (maxSelect < 0 || selected.size() < maxSelect) {
                    selected.add(position);
                    box.setChecked(true);
                }
            }
            if (selectListener != null) {
                selectListener.onSelected(new HashSet<>(selected));
            }
        }
        if (tagClickListener != null) {
            tagClickListener.onTagClick(tag, position, this);
        }
    }

    /** Holds one tag and gives it the checked state (the tag duplicates its parent's state). */
    private static class TagView extends FrameLayout implements Checkable {

        private static final int[] CHECKED = {android.R.attr.state_checked};
        private boolean checked;

        TagView(Context context) {
            super(context);
        }

        @Override
        public void setChecked(boolean checked) {
            this.checked = checked;
            refreshDrawableState();
        }

        @Override
        public boolean isChecked() {
            return checked;
        }

        @Override
        public void toggle() {
            setChecked(!checked);
        }

        @Override
        protected int[] onCreateDrawableState(int extraSpace) {
            int[] state = super.onCreateDrawableState(extraSpace + 1);
            return checked ? mergeDrawableStates(state, CHECKED) : state;
        }
    }
}
