package com.dalvelin.apq;

/**
 * Ids that the base classes look up by name.
 */
public final class ViewIds {
    /** The loading container that BaseActivity.setLoadingVisible shows and hides. */
    public static final int imageContainer = R.id.imageContainer;

    private ViewIds() {
    }
}
