package com.dalvelin.apq.ui.base;

/**
 * Declares nothing of its own, so subclasses get only what f.b.b provides.
 */
public abstract class BaseFragment2 extends f.b.b {
}
