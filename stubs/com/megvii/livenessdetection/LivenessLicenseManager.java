package com.megvii.livenessdetection;

import android.content.Context;

/**
 * Stand-in for Megvii's LivenessLicenseManager, the face-liveness licence check. There is no
 * licence here and none can be obtained: checkCachedLicense always reports none (0).
 */
public class LivenessLicenseManager {

    public LivenessLicenseManager(Context context) {
    }

    /** The expiry of the cached licence; 0: no licence. */
    public long checkCachedLicense() {
        return 0;
    }
}
