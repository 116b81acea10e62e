/*
 * Fieldless type; bound JSON leaves nothing in it.
 */
package com.pelvilin.android.phoneapp.models.vos.main;

import java.io.Serializable;

public class MoveBookBean implements Serializable {
}
