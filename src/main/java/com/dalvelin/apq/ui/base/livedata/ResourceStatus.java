/*
 * States a LiveResource can report; ifSuccess acts only on SUCCESS.
 */
package com.dalvelin.apq.ui.base.livedata;

public enum ResourceStatus {
    SUCCESS,
    LOADING,
    ERROR
}
