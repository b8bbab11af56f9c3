/*
 * Subclasses give a layout id and a Bundle-only onViewCreated; onCreateView inflates that layout
 * and the framework's onViewCreated forwards to the subclass hook, while the accessors expose the
 * host activity and the injected cache manager.
 */
package com.dalvelin.apq.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.dalvelin.apq.common.CacheManager;

/**
 * Base screen: inflates getLayoutId() and hands on to onViewCreated(Bundle) once the view exists.
 */
public abstract class BaseFragment extends Fragment {
    /**
     * Set by the component when the fragment is injected.
     */
    public CacheManager cacheManager;

    public abstract int getLayoutId();

    public abstract void onViewCreated(Bundle savedInstanceState);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewCreated(savedInstanceState);
    }

    public final BaseActivity getHostActivity() {
        // Null while detached; a host that is not a BaseActivity throws ClassCastException.
        return (BaseActivity) getActivity();
    }

    public final CacheManager getCacheManager() {
        return cacheManager;
    }

    public void _$_clearFindViewByIdCache() {
    }
}
