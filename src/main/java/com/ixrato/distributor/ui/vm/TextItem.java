/*
 * Data-binding list item with three strings that reports item_text as its view type. Only the text
 * property is bindable and notifies observers when it changes. Content and editContent are plain
 * fields.
 */
package com.ixrato.distributor.ui.vm;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.ixrato.distributor.R;

public class TextItem extends BaseObservable implements IBaseBindingAdapterItem {


    private String editContent;

    public String getEditContent() {
        return editContent;
    }

    public void setEditContent(String editContent) {
        this.editContent = editContent;
    }

    public String getContent() {
        return content;
    }

    /**
     * Unlike setText, this sends no change notification, so bound views are not told of the new
     * value.
     */
    public void setContent(String content) {
        this.content = content;
    }
    private String content;

    private String text;
    public TextItem(String text){
        this.text=text;
    }
    @Bindable
    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
        // binding id of the "text" property
        notifyPropertyChanged(5);
    }

    @Override
    public int getItemViewType() {
        // The layout resource id is returned directly as the view type, so items sharing a layout
        // share a type.
        return R.layout.item_text;
    }


}
