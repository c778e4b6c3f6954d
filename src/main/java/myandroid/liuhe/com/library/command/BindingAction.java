/*
 * Callback with no argument that a BindingCommand runs from execute().
 */
package myandroid.liuhe.com.library.command;

/**
 * A bound action with no argument.
 */
public interface BindingAction {
    void call();
}
