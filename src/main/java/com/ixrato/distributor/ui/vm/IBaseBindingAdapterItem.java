/*
 * Contract for list rows that report a view type and carry a label and an edited text.
 */
package com.ixrato.distributor.ui.vm;

public interface IBaseBindingAdapterItem {
    /**
     * 返回对应的viewType类型
     */
    int getItemViewType();

    String getContent();

    void setContent(String content);

    String getEditContent();

    void setEditContent(String editContent);
}
