/*
 * Keyed in-process event bus held in one static instance: each string key maps to a single
 * Observable wrapping a MutableLiveData, created on first request and returned to every later
 * caller. Observers are bound to a lifecycle owner, and a version counter stops them from
 * receiving the value that was already held when they subscribed.
 */
package com.evvalin.gamebox.util;

import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;

public class LiveEventBus {
    private static final LiveEventBus INSTANCE = new LiveEventBus();
    private final Map<String, Observable<?>> bus = new HashMap<>();

    public static LiveEventBus get() {
        return INSTANCE;
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> Observable<T> with(String key, Class<T> type) {
        Observable<?> observable = bus.get(key);
        if (observable == null) {
            observable = new Observable<T>();
            bus.put(key, observable);
        }
        return (Observable<T>) observable;
    }

    public static class Observable<T> {
        private final MutableLiveData<T> data = new MutableLiveData<>();
        /**
         * Counts posts. It is volatile so that an increment made on a background thread is seen by
         * the main-thread check in observe.
         */
        private volatile int version;

        /** Only events posted after this call reach the observer. */
        public void observe(LifecycleOwner owner, Observer<T> observer) {
            final int start = version;
            data.observe(owner, value -> {
                // LiveData replays its current value to a new observer, and this check drops that
                // replay. For example, after two posts version is 2; a new observer records 2 and
                // skips the replay, and the third post raises version to 3 and is delivered.
                if (version > start) {
                    observer.onChanged(value);
                }
            });
        }

        public void post(T value) {
            version++;
            // setValue delivers at once but is allowed only on the main thread. postValue hands
            // the value to the main thread, and several quick background posts may be delivered as
            // just the latest one.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                data.setValue(value);
            } else {
                data.postValue(value);
            }
        }
    }
}
