/*
 * Supplies transformers for request Observables, applied with compose: one ties a chain to a
 * screen's lifecycle, the other sets the threads it runs on.
 */
package myandroid.liuhe.com.library.utils;

import android.content.Context;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Transformers for the request chains: lifecycle binding and threads.
 */
public class RxUtils {

    /**
     * Ends the chain when the screen behind the context (an RxAppCompatActivity, e.g. a
     * BaseActivity) is destroyed.
     */
    public static LifecycleTransformer bindToLifecycle(Context lifecycle) {
        // Only a context that is a LifecycleProvider qualifies; any other context throws
        // IllegalArgumentException.
        if (lifecycle instanceof LifecycleProvider) {
            // Uses raw types, so the element type of the returned transformer is not checked at
            // compile time.
            return ((LifecycleProvider) lifecycle).bindToLifecycle();
        }
        throw new IllegalArgumentException("context not the LifecycleProvider type");
    }

    /** Runs the request on the io threads and hands the result to the main thread, its type kept. */
    public static <T> ObservableTransformer<T, T> schedulersTransformer() {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                // subscribeOn moves the upstream work, such as the network call, onto io threads;
                // observeOn delivers items, errors and completion on the main thread.
                return upstream.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }
}
