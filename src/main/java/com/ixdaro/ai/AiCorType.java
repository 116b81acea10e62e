/*
 * String codes for the unit being evaluated, from a letter up to a paragraph.
 */
package com.ixdaro.ai;

public interface AiCorType {
    String TYPE_CHAR = "0";//字母
    String TYPE_WORD = "1";
    String TYPE_SENTENCE = "2";
    String TYPE_PARAGRAPH = "3";
    String TYPE_SENTENCE_READ = "6";
}
