/*
 * Carries one boolean flag, read through isCodeState, as an event payload.
 */
package com.ixrato.distributor.entity;

//是否需要验证码
public class CodeEventBus {
    private boolean codeState;

    public boolean isCodeState() {
        return codeState;
    }

    public void setCodeState(boolean codeState) {
        this.codeState = codeState;
    }

    public CodeEventBus(boolean codeState) {
        this.codeState = codeState;
    }
}
