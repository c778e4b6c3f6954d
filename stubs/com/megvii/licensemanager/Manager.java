package com.megvii.licensemanager;

import android.content.Context;

import com.megvii.livenessdetection.LivenessLicenseManager;

/**
 * Stand-in for Megvii's licence Manager. The licence service is not to be had, so
 * takeLicenseFromNetwork obtains nothing and the registered licence manager keeps no licence.
 */
public class Manager {

    private LivenessLicenseManager licenseManager;

    public Manager(Context context) {
    }

    public void registerLicenseManager(LivenessLicenseManager licenseManager) {
        this.licenseManager = licenseManager;
    }

    public void takeLicenseFromNetwork(String uuid) {
    }
}
