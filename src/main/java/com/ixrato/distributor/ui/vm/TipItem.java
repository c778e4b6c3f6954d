/*
 * Adapter item that shows one fixed tip text in the item_tip layout; only the text is bindable,
 * while content and editContent are plain fields that notify nothing when set.
 */
package com.ixrato.distributor.ui.vm;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.ixrato.distributor.R;

/**
 * A section tip row of the publish form (item_tip), e.g. "以下为选填项".
 */
public class TipItem extends BaseObservable implements IBaseBindingAdapterItem {

    private String text;
    private String content;
    private String editContent;

    public TipItem(String text) {
        this.text = text;
    }

    @Bindable
    public String getText() {
        return text;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getEditContent() {
        return editContent;
    }

    public void setEditContent(String editContent) {
        this.editContent = editContent;
    }

    @Override
    public int getItemViewType() {
        // The layout id is returned as the view type.
        return R.layout.item_tip;
    }
}
