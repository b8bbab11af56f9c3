/*
 * Lets an Epoxy holder declare its child views as Kotlin read-only property delegates. Epoxy hands
 * the item view to bindView(View), which stores it. Each delegate made by bindView(int) looks its
 * id up in that stored view on first read and caches the result in the delegate. Reading a
 * delegated property before bindView(View) throws through getView.
 */
package com.dalvelin.apq.common;

import android.view.View;

import com.airbnb.epoxy.EpoxyHolder;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

public abstract class ViewBindingHolder extends EpoxyHolder {
    private View view;

    /**
     * Throws if read before bindView(itemView) has stored the item view.
     */
    private View getView() {
        View view = this.view;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }

        return view;
    }

    /**
     * Throws IllegalStateException naming the id and the property when the stored view has no
     * child with that id.
     */
    protected final <V extends View> ReadOnlyProperty<ViewBindingHolder, V> bindView(final int id) {
        return new ViewDelegate<V>((thisRef, prop) -> {
            View found = thisRef.getView().findViewById(id);
            if (found == null) {
                throw new IllegalStateException("View ID " + id + " for '" + prop.getName() + "' not found.");
            } else {
                // The cast is unchecked, so a view of the wrong type fails with ClassCastException
                // where the property value is used.
                return (V) found;
            }
        });
    }

    protected void bindView(View itemView) {
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        this.view = itemView;
    }

    // Lazily resolves the view on first access and caches it
    private static final class ViewDelegate<V extends View> implements ReadOnlyProperty<ViewBindingHolder, V> {
        /**
         * Holds the UNINITIALIZED sentinel until the first read, then the resolved view. It isn't
         * refreshed if bindView(View) later stores a different item view.
         */
        private Object value;
        /**
         * Runs once, on the first getValue, with the holder and the property being read.
         */
        private final Function2<? super ViewBindingHolder, ? super KProperty<?>, ? extends V> initializer;

        @Override
        public V getValue(ViewBindingHolder thisRef, KProperty<?> property) {
            Intrinsics.checkNotNullParameter(thisRef, "thisRef");
            Intrinsics.checkNotNullParameter(property, "property");
            if (Intrinsics.areEqual(value, UninitializedValue.UNINITIALIZED)) {
                value = initializer.invoke(thisRef, property);
            }

            return (V)value;
        }

        public ViewDelegate(Function2<? super ViewBindingHolder, ? super KProperty<?>, ? extends V> initializer) {
            Intrinsics.checkNotNullParameter(initializer, "initializer");
            this.initializer = initializer;
            this.value = UninitializedValue.UNINITIALIZED;
        }

        /**
         * Sentinel that marks an unread delegate. A resolved view never equals it, and a failing
         * lookup throws instead of storing a value.
         */
        private static final class UninitializedValue {
            public static final ViewBindingHolder.ViewDelegate.UninitializedValue UNINITIALIZED = new ViewBindingHolder.ViewDelegate.UninitializedValue();
        }
    }
}
