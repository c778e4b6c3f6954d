/*
 * Wraps one boolean, codeState, which must be passed to the only constructor and can be changed
 * later through its setter.
 */
package com.ixrato.distributor.entity;

public class ForgetCodeEventBus {
    private boolean codeState;

    public ForgetCodeEventBus(boolean codeState) {
        this.codeState = codeState;
    }

    public boolean isCodeState() {
        return codeState;
    }

    public void setCodeState(boolean codeState) {
        this.codeState = codeState;
    }
}
