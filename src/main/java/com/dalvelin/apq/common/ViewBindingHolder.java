package com.dalvelin.apq.common;

import android.view.View;

import com.airbnb.epoxy.o;

import k.b0.f_2;
import k.x.c.p;
import k.x.d.g_2;
import k.y.c_2;

/**
 * Epoxy holder that exposes child views as lazily resolved delegated properties.
 */
public abstract class ViewBindingHolder extends o {
    private View view;

    /**
     * Throws if read before a(itemView) has stored the item view.
     */
    private View getView() {
        View view = this.view;
        if (view == null) {
            g_2.p("view");
            throw null;
        }

        return view;
    }

    /**
     * The view is looked up on the first read of the property. A missing id throws
     * IllegalStateException naming the property.
     */
    protected final <V extends View> c_2<ViewBindingHolder, V> bindView(final int id) {
        return new ViewDelegate<V>((thisRef, prop) -> {
            View found = thisRef.getView().findViewById(id);
            if (found == null) {
                throw new IllegalStateException("View ID " + id + " for '" + prop.getName() + "' not found.");
            } else {
                return (V) found;
            }
        });
    }

    protected void a(View itemView) {
        g_2.e(itemView, "itemView");
        this.view = itemView;
    }

    // Lazily resolves the view on first access and caches it
    private static final class ViewDelegate<V extends View> implements c_2<ViewBindingHolder, V> {
        /**
         * Holds the UNINITIALIZED sentinel until the first read, then the resolved view. It isn't
         * refreshed if a() later stores a different item view.
         */
        private Object value;
        private final p<ViewBindingHolder, f_2<?>, V> initializer;

        @Override
        public V a(ViewBindingHolder thisRef, f_2<?> property) {
            g_2.e(thisRef, "thisRef");
            g_2.e(property, "property");
            if (g_2.a(value, UninitializedValue.UNINITIALIZED)) {
                value = initializer.h(thisRef, property);
            }

            return (V)value;
        }

        public ViewDelegate(p<? super ViewBindingHolder, ? super f_2<?>, ? extends V> initializer) {
            g_2.e(initializer, "initializer");
            this.initializer = (p<ViewBindingHolder, f_2<?>, V>) (p) initializer;
            this.value = UninitializedValue.UNINITIALIZED;
        }

        private static final class UninitializedValue {
            /**
             * A unique instance, so the "not yet resolved" state can't match any real view.
             */
            public static final ViewBindingHolder.ViewDelegate.UninitializedValue UNINITIALIZED = new ViewBindingHolder.ViewDelegate.UninitializedValue();
        }
    }
}
