/*
 * Three calls that switch a container between empty, error and loading displays.
 */
package com.pelvilin.android.phoneapp.business.common;

public interface IEmptyLayout {
    void setEmptyStatus();
    void setErrorStatus();
    void setLoadingStatus();
}
