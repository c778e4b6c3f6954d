/*
 * Constants only: a change notification carries one of these ids to tell a binding which value to
 * refresh.
 */
package com.ixrato.distributor;

/**
 * Binding-resource ids of the app's layouts; the numbers are those of
 * DataBinderMapperImpl.InnerBrLookup, which the generated bindings also use as literals.
 */
public class BR {
    /**
     * Id 0 means every value at once, so bindings re-read all of them.
     */
    public static final int _all = 0;

    public static final int currentCmd = 1;

    public static final int item = 2;

    public static final int viewModel = 3;

    public static final int model = 4;

    public static final int text = 5;

    public static final int source = 6;
}
