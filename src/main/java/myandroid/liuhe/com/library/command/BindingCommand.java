/*
 * Wraps either a no-argument action or a consumer, depending on which constructor was used. Each
 * execute overload runs only its own kind and does nothing otherwise.
 */
package myandroid.liuhe.com.library.command;

/**
 * What a layout binds to an event: runs its action, or its consumer with the event's value.
 */
public class BindingCommand<T> {
    private BindingAction execute;
    private BindingConsumer<T> consumer;

    public BindingCommand(BindingAction execute) {
        this.execute = execute;
    }

    public BindingCommand(BindingConsumer<T> execute) {
        this.consumer = execute;
    }

    public void execute() {
        if (execute != null) {
            execute.call();
        }
    }

    /**
     * A command built from a BindingAction ignores this call, so execute("x") on it does nothing.
     */
    public void execute(T parameter) {
        if (consumer != null) {
            consumer.call(parameter);
        }
    }
}
