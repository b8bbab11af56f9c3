package com.dalvelin.apq.ui.base;

import androidx.fragment.app.Fragment;

/**
 * Declares nothing of its own, so subclasses get only what Fragment provides.
 */
public abstract class BaseFragment2 extends Fragment {
}
