/*
 * Keeps the item_text views in two-way step with a TextItem. setItem and change notices from the
 * item set bits in mDirtyFlags and request a rebind. executeBindings takes and clears the bits
 * under the lock, reads the item's text, content and edit content as needed, and writes them to
 * the title, submit, content and note views. Edits typed into the note field flow back through
 * noteEtandroidTextAttrChanged, which a full invalidate attaches as a text watcher and which
 * copies the text into the current item's edit content.
 */
package com.ixrato.distributor.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ixrato.distributor.ui.vm.TextItem;

public class ItemTextBindingImpl extends ItemTextBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These four views are found by id and placed in slots 5 to 8 of the nine-slot mapped
        // array; the constructor reads slots 0 to 4 from the same array.
        sViewsWithIds.put(com.ixrato.distributor.R.id.text_zone, 5);
        sViewsWithIds.put(com.ixrato.distributor.R.id.right_iv, 6);
        sViewsWithIds.put(com.ixrato.distributor.R.id.add_photo_iv, 7);
        sViewsWithIds.put(com.ixrato.distributor.R.id.submit_area, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemTextBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemTextBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is used: slot 0 watches the TextItem itself, registered by setItem.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[7]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noteEt.setTag(null);
        this.submit.setTag(null);
        this.titleContent.setTag(null);
        this.titleTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the only bit that attaches the note field's text watcher. It also
                // passes the 0x7 and 0x5 checks, so a full invalidate refreshes every view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted; other ids return false.
        if (2 == variableId) {
            setItem((TextItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable TextItem Item) {
        // Registering before storing moves the change listener from the old item to the new one; a
        // null item simply drops it.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 passes the 0x7 and 0x5 checks, so a new item refreshes text, content and
            // edit content, but does not reattach the watcher.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((TextItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(TextItem Item, int fieldId) {
        // Field id 0 re-marks the whole item (0x1), field id 5 sets 0x2, and any other id is
        // ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 5) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemText = null;
        java.lang.String itemEditContent = null;
        com.ixrato.distributor.ui.vm.TextItem item = mItem;
        java.lang.String itemContent = null;

        if ((dirtyFlags & 0x7L) != 0) {




                // read item != null ? item.text : null
                itemText = (item != null) ? item.getText() : null;
            // Example: with only 0x2 set, 0x2 & 0x7 is non-zero but 0x2 & 0x5 is zero, so only the
            // item text is re-read and only the submit and title views change.
            if ((dirtyFlags & 0x5L) != 0) {
                // read item.editContent
                itemEditContent = ((item) != null) ? item.getEditContent() : null;
                // read item.content
                itemContent = ((item) != null) ? item.getContent() : null;
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.noteEt, itemEditContent);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleContent, itemContent);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Without this listener, typing in noteEt would never reach the item; it is installed
            // only on a full invalidate.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.noteEt, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, noteEtandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.submit, itemText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv, itemText);
        }
    }
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener noteEtandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of item.editContent
            //         is item.setEditContent((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(noteEt);
            com.ixrato.distributor.ui.vm.TextItem item = mItem;
            boolean itemJavaLangObjectNull = false;



            // Text typed while no item is bound is read from the view but then discarded.
            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {




                item.setEditContent(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.content
        flag 2 (0x4L): null
    flag mapping end*/
}
