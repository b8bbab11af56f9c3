/*
 * LiveData that delivers each set value once: setValue raises the pending flag, and each observer
 * is wrapped so that it runs only if it can clear that flag. Only one observer gets a given value,
 * and a new or restarted observer is not sent a value again once it has been consumed.
 */
package com.dalvelin.apq.ui.base.livedata;

import android.util.Log;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.Intrinsics;

public final class SingleLiveEvent<T> extends MutableLiveData<T> {
    private final AtomicBoolean pending = new AtomicBoolean(false);

    public void observe(LifecycleOwner owner, final Observer<? super T> observer) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(observer, "observer");
        if (hasActiveObservers()) {
            Log.d("Error", "Multiple observers registered but only one will be notified of changes.");
        }

        super.observe(owner, (t) -> {
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(t);
            }
        });
    }

    public void setValue(T t) {
        // Must be set before super.setValue so that the wrapped observer sees it as true.
        this.pending.set(true);
        super.setValue(t);
    }
}
