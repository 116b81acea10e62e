/*
 * Bundles one question for transport: its type code, a background music URL and one field per kind
 * of question feed. It is Serializable, and so is each feed type, so the whole object can be
 * serialized at once.
 */
package com.raltanex.fragment.testquestion.usefeed;

import java.io.Serializable;

public class TestQuestionFeed implements Serializable {
    /**
     * This object's own type code, kept apart from the quesTypeCode each feed carries through
     * BaseFeed.
     */
    private String quesTypeCode;

    private String backgroundMusicUrl;

    /**
     * One field per kind of feed; nothing here ensures which ones are set or that they agree with
     * quesTypeCode.
     */
    private AiFeed aiFeed;
    private FlopCardFeed flopCardFeed;
    private LineFeed lineFeed;
    private ChoiceFeed choiceFeed;
    private SpellingWordFeed spellingWordFeed;
    private MissingLetterFeed missingLetterFeed;

    public void setQuesTypeCode(String quesTypeCode) {
        this.quesTypeCode = quesTypeCode;
    }

    public String getQuesTypeCode() {
        return quesTypeCode;
    }

    public AiFeed getAiFeed() {
        return aiFeed;
    }

    public void setAiFeed(AiFeed aiFeed) {
        this.aiFeed = aiFeed;
    }

    public FlopCardFeed getFlopCardFeed() {
        return flopCardFeed;
    }

    public void setFlopCardFeed(FlopCardFeed flopCardFeed) {
        this.flopCardFeed = flopCardFeed;
    }

    public LineFeed getLineFeed() {
        return lineFeed;
    }

    public void setLineFeed(LineFeed lineFeed) {
        this.lineFeed = lineFeed;
    }

    public ChoiceFeed getChoiceFeed() {
        return choiceFeed;
    }

    public void setChoiceFeed(ChoiceFeed choiceFeed) {
        this.choiceFeed = choiceFeed;
    }

    public SpellingWordFeed getSpellingWordFeed() {
        return spellingWordFeed;
    }

    public void setSpellingWordFeed(SpellingWordFeed spellingWordFeed) {
        this.spellingWordFeed = spellingWordFeed;
    }

    public MissingLetterFeed getMissingLetterFeed() {
        return missingLetterFeed;
    }

    public void setMissingLetterFeed(MissingLetterFeed missingLetterFeed) {
        this.missingLetterFeed = missingLetterFeed;
    }

    public void setBackgroundMusicUrl(String backgroundMusicUrl) {
        this.backgroundMusicUrl = backgroundMusicUrl;
    }

    public String getBackgroundMusicUrl() {
        return backgroundMusicUrl;
    }
}
