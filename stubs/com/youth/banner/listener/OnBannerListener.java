package com.youth.banner.listener;

/**
 * Stand-in for the youth banner's OnBannerListener: told the index of the image the user tapped.
 */
public interface OnBannerListener {

    void onBannerClick(int position);
}
