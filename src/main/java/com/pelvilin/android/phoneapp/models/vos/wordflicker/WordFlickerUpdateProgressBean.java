/*
 * Serializable type with no fields, so every instance carries no data.
 */
package com.pelvilin.android.phoneapp.models.vos.wordflicker;

import java.io.Serializable;

public class WordFlickerUpdateProgressBean implements Serializable {
}
