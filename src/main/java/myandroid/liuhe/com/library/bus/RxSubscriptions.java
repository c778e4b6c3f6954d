/*
 * Keeps every registered subscription in one static CompositeDisposable that the whole app shares,
 * and ignores null arguments.
 */
package myandroid.liuhe.com.library.bus;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Holds the RxBus subscriptions so they can be cut when their owner goes away.
 */
public class RxSubscriptions {
    private static CompositeDisposable mSubscriptions = new CompositeDisposable();

    public static void add(Disposable s) {
        if (s != null) {
            mSubscriptions.add(s);
        }
    }

    public static void remove(Disposable s) {
        if (s != null) {
            // CompositeDisposable.remove also disposes what it takes out, so the subscription
            // stops here.
            mSubscriptions.remove(s);
        }
    }
}
