/*
 * A Robolectric shadow that makes InputMethodManager.isActive report true on every call, so code
 * that checks it before opening a picker goes ahead under test.
 */
package com.ixrato.distributor;

import android.view.inputmethod.InputMethodManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowInputMethodManager;

/**
 * The host's input manager as a device has it while a screen has focus: active. Robolectric's own
 * answers false, and the app's pickers open only when it is active (choosearea and the like).
 */
@Implements(InputMethodManager.class)
public class ActiveInputShadow extends ShadowInputMethodManager {

    @Implementation
    protected boolean isActive() {
        return true;
    }
}
