// Stand-in for BRVAH 3's item click listener (not served), as the adapter stand-in BaseQuickAdapter
// calls it.
package com.chad.library.adapter.base.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface OnItemClickListener {
    void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position);
}
