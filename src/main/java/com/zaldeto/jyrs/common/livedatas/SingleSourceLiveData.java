/*
 * Mirrors one replaceable source LiveData into this MutableLiveData. setSource swaps the source.
 * The shared observer is attached to the source only while this instance has active observers,
 * which onActive, onInactive and setSource maintain between them.
 */
package com.zaldeto.jyrs.common.livedatas;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

public class SingleSourceLiveData<T> extends MutableLiveData<T> {
    private LiveData<T> lastSource;
    private T lastData;
    private final Observer<T> observer = new Observer<T>() {
        @Override
        public void onChanged(T t) {
            // A value that is the same non-null reference as the last one forwarded is dropped,
            // while null is forwarded every time.
            if (t == null || t != lastData) {
                lastData = t;
                setValue(t);
            }
        }
    };

    @Override
    public void onActive() {
        super.onActive();
        if (this.lastSource != null) {
            this.lastSource.observeForever(this.observer);
        }

    }

    @Override
    public void onInactive() {
        super.onInactive();
        if (this.lastSource != null) {
            this.lastSource.removeObserver(this.observer);
        }

    }

    public void setSource(LiveData<T> src) {
        if (this.lastSource != src) {
            if (this.lastSource != null) {
                this.lastSource.removeObserver(this.observer);
            }

            this.lastSource = src;
            // The observer is attached now only if observers are already active; otherwise
            // onActive attaches it later.
            if (src != null && this.hasActiveObservers()) {
                this.lastSource.observeForever(this.observer);
            }

        }
    }
}
