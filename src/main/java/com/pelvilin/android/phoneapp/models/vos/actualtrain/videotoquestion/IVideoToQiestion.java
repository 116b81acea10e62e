/*
 * Declares the single contract, getSentence, for items that carry one sentence.
 */
package com.pelvilin.android.phoneapp.models.vos.actualtrain.videotoquestion;

public interface IVideoToQiestion {
    String getSentence();
}
