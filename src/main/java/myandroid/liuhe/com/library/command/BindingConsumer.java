/*
 * Callback that a BindingCommand hands the value given to execute(T).
 */
package myandroid.liuhe.com.library.command;

/**
 * A bound action that takes the value the view hands over.
 */
public interface BindingConsumer<T> {
    void call(T t);
}
