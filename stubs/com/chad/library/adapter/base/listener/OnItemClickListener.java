// Stand-in for BRVAH 3's item click listener (not served), as the adapter stand-in e.c.a.a.a.a
// calls it.
package com.chad.library.adapter.base.listener;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(e.c.a.a.a.a<?, ?> adapter, View view, int position);
}
