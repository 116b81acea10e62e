/*
 * Serializable type with no fields, so every instance carries no data.
 */
package com.pelvilin.android.phoneapp.models.vos.voiceprogress;

import java.io.Serializable;

public class VoiceProgressVo implements Serializable {
}
