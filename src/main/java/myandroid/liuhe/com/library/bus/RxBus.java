/*
 * Singleton event bus over a serialized PublishSubject. post pushes an event to the current
 * subscribers only, and toObservable gives a stream filtered to one event class.
 */
package myandroid.liuhe.com.library.bus;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * App-wide event bus: post an object, and every subscriber of its type receives it.
 */
public class RxBus {
    private static volatile RxBus mDefaultInstance;
    private final Subject<Object> mBus;

    public RxBus() {
        // toSerialized keeps onNext calls from several threads in order, so post may be called
        // from any thread.
        mBus = PublishSubject.create().toSerialized();
    }

    public static RxBus getDefault() {
        // Double-checked locking; volatile makes the fully built instance visible to other
        // threads.
        if (mDefaultInstance == null) {
            synchronized (RxBus.class) {
                if (mDefaultInstance == null) {
                    mDefaultInstance = new RxBus();
                }
            }
        }
        return mDefaultInstance;
    }

    public void post(Object event) {
        mBus.onNext(event);
    }

    public <T> Observable<T> toObservable(Class<T> eventType) {
        // ofType also passes subclasses of eventType, and events posted before subscribing are
        // never replayed.
        return mBus.ofType(eventType);
    }
}
