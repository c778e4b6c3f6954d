/*
 * Wraps one boolean flag that must be given to the constructor and can be changed later through
 * setCodeState.
 */
package com.ixrato.distributor.entity;

public class RegisterCodeEventBus {
    private boolean codeState;

    public RegisterCodeEventBus(boolean codeState) {
        this.codeState = codeState;
    }

    public boolean isCodeState() {
        return codeState;
    }

    public void setCodeState(boolean codeState) {
        this.codeState = codeState;
    }
}
