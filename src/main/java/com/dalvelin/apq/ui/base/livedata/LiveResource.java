package com.dalvelin.apq.ui.base.livedata;

import k.s;
import k.x.c.l_2;
import k.x.d.e_2;
import k.x.d.g_2;

/**
 * Immutable result holding a status, optional data and an optional failure.
 */
public final class LiveResource<T> {
    public static final Companion Companion = new Companion((e_2) null);

    private final ResourceStatus status;
    private final T data;
    private final f.a.a failure;

    /**
     * Runs func only for SUCCESS with non-null data. A success that carries null is skipped
     * without notice.
     */
    public final void ifSuccess(l_2<? super T, s> func) {
        g_2.e(func, "func");
        if (this.status == ResourceStatus.SUCCESS && this.data != null) {
            T value = this.data;
            func.f(value);
        }

    }

    public LiveResource(ResourceStatus status, T data, f.a.a failure) {
        g_2.e(status, "status");
        this.status = status;
        this.data = data;
        this.failure = failure;
    }

    public String toString() {
        return "LiveResource(status=" + this.status + ", data=" + this.data + ", failure=" + this.failure + ")";
    }

    /**
     * Combines the fields as (status*31 + data)*31 + failure. For example, hashes 1, 2 and 3 give
     * (31+2)*31+3 = 1026.
     */
    public int hashCode() {
        ResourceStatus status = this.status;
        int result = (status != null ? status.hashCode() : 0) * 31;
        T data = this.data;
        result = (result + (data != null ? data.hashCode() : 0)) * 31;
        f.a.a failure = this.failure;
        return result + (failure != null ? failure.hashCode() : 0);
    }

    /**
     * Equal only when all three fields match, which keeps it consistent with hashCode.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof LiveResource) {
                LiveResource resource = (LiveResource)other;
                if (g_2.a(this.status, resource.status) && g_2.a(this.data, resource.data) && g_2.a(this.failure, resource.failure)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public static final class Companion {
        /**
         * Results built here always have a null failure.
         */
        public final <T> LiveResource<T> success(T data) {
            return new LiveResource<>(ResourceStatus.SUCCESS, data, null);
        }

        private Companion() {
        }

        public Companion(e_2 constructorMarker) {
            this();
        }
    }
}
