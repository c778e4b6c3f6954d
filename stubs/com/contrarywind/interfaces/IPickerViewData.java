package com.contrarywind.interfaces;

/**
 * Stand-in for the wheel view library's IPickerViewData (used by Android-PickerView): an item that
 * gives the text a picker wheel shows for it.
 */
public interface IPickerViewData {

    String getPickerViewText();
}
