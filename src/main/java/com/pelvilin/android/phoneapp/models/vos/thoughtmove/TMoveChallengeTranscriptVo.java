/*
 * Wraps the challenge transcript entries found under key "list"; the list is null when that key is
 * absent.
 */
package com.pelvilin.android.phoneapp.models.vos.thoughtmove;

import java.io.Serializable;
import java.util.List;

public class TMoveChallengeTranscriptVo implements Serializable {

    private List<TMoveChallengeTranscriptItemVo> list;

    public List<TMoveChallengeTranscriptItemVo> getList() {
        return list;
    }
}
