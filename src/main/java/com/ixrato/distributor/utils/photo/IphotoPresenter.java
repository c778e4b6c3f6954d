/*
 * Declares the presenter entry point that opens the photo source chooser.
 */
package com.ixrato.distributor.utils.photo;

public interface IphotoPresenter {


    public void showPopwindow();





}
