/*
 * Interface constants naming eight question type code strings, from TYPE_AI to TYPE_FLOP_CARD.
 */
package com.raltanex.fragment.testquestion;

public interface TestQuestionType {

    String TYPE_AI = "QT001";
    String TYPE_MISSING_LETTER = "QT002";
    String TYPE_MISSING_SENTENCE = "QT003";
    String TYPE_CHOICE = "QT004";
    String TYPE_CHOICE_SENTENCE = "QT005";
    String TYPE_LINE = "QT006";
    String TYPE_WORD_SPELLING = "QT007";
    String TYPE_FLOP_CARD = "QT008";
}
