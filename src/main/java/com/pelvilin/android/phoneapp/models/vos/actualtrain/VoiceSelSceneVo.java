/*
 * Fieldless type; any JSON bound to it leaves nothing behind.
 */
package com.pelvilin.android.phoneapp.models.vos.actualtrain;

import java.io.Serializable;

public class VoiceSelSceneVo implements Serializable {
}
