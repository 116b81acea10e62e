package com.ixdaro.livegame.eval.singsong;

import java.io.Serializable;

/**
 * Description 选词评测 (en.pcha.score) 的一个选项: refText is a JSON list of these, sent to the engine as "lm".
 */
public class SingSongOnlyTextBean implements Serializable {
    private String text;
}
