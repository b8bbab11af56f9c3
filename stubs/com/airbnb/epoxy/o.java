// Stand-in for com.airbnb.epoxy.EpoxyHolder under its shrunk name: a(view) is bindView(view).
package com.airbnb.epoxy;

import android.view.View;

public abstract class o extends EpoxyHolder {
    protected abstract void a(View itemView);

    @Override
    protected void bindView(View itemView) {
        a(itemView);
    }
}
