/*
 * Callbacks for one evaluation: its start, then its scored result.
 */
package com.ixdaro.livegame.eval;

public interface OnEvalListener {
    void onEvalStart(String content, int recordTimeMs);

    void onEvalResult(boolean isWord, int score, int status, String text, String voicePath);
}
