/*
 * Holds only the current section id, which is 0 when absent.
 */
package com.pelvilin.android.phoneapp.models.vos.homeindex;

import java.io.Serializable;

public class CurrentSectionVo implements Serializable {

    private int id;

    public int getId() {
        return id;
    }
}
