/*
 * Immutable holder that pairs a ResourceStatus with optional data and an optional failure value,
 * with value-based equals, hashCode and toString. Instances made by Companion.success carry
 * SUCCESS and no failure. ifSuccess is how callers act only on usable data.
 */
package com.dalvelin.apq.ui.base.livedata;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LiveResource<T> {
    public static final Companion Companion = new Companion(null);

    private final ResourceStatus status;
    private final T data;
    private final f.a.a failure;

    public final void ifSuccess(Function1<? super T, Unit> func) {
        Intrinsics.checkNotNullParameter(func, "func");
        // A SUCCESS with null data does not call func.
        if (this.status == ResourceStatus.SUCCESS && this.data != null) {
            func.invoke(this.data);
        }

    }

    public LiveResource(ResourceStatus status, T data, f.a.a failure) {
        Intrinsics.checkNotNullParameter(status, "status");
        this.status = status;
        this.data = data;
        this.failure = failure;
    }

    public String toString() {
        return "LiveResource(status=" + this.status + ", data=" + this.data + ", failure=" + this.failure + ")";
    }

    public int hashCode() {
        ResourceStatus status = this.status;
        // Combines fields as (status * 31 + data) * 31 + failure, with null counting as 0; for
        // hashes 1, 2 and null this gives (31 + 2) * 31 = 1023.
        int result = (status != null ? status.hashCode() : 0) * 31;
        T data = this.data;
        result = (result + (data != null ? data.hashCode() : 0)) * 31;
        f.a.a failure = this.failure;
        return result + (failure != null ? failure.hashCode() : 0);
    }

    /**
     * Two instances are equal when status, data and failure all match by equals, with null
     * matching null.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof LiveResource) {
                LiveResource<?> resource = (LiveResource<?>) other;
                if (Intrinsics.areEqual(this.status, resource.status) && Intrinsics.areEqual(this.data, resource.data) && Intrinsics.areEqual(this.failure, resource.failure)) {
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
         * Data may be null, and the result then never triggers ifSuccess.
         */
        public final <T> LiveResource<T> success(T data) {
            return new LiveResource<>(ResourceStatus.SUCCESS, data, null);
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
