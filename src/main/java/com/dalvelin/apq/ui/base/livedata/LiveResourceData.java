/*
 * LiveData that wraps posted data as a SUCCESS LiveResource and delivers it on the main thread.
 */
package com.dalvelin.apq.ui.base.livedata;

import androidx.lifecycle.LiveData;

public final class LiveResourceData<T> extends LiveData<LiveResource<? extends T>> {
    public final void postSuccess(T data) {
        this.postValue(LiveResource.Companion.success(data));
    }
}
