/*
 * Plain data holder for one card: its name, picture and audio URLs, and the sign that pairs it
 * with another card.
 */
package com.raltanex.bean;

/**
 * A card of the flop-card question. Two cards with the same answerSign make a pair.
 */
public class CardInfo {
    private String cardName;
    private String cardImageUrl;
    /**
     * Only equality of this value matters for pairing; its text has no other meaning in this
     * class.
     */
    private String answerSign;
    private String voiceUrl;

    public String getCardName() {
        return cardName;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public String getCardImageUrl() {
        return cardImageUrl;
    }

    public void setCardImageUrl(String cardImageUrl) {
        this.cardImageUrl = cardImageUrl;
    }

    public String getAnswerSign() {
        return answerSign;
    }

    public void setAnswerSign(String answerSign) {
        this.answerSign = answerSign;
    }

    public String getVoiceUrl() {
        return voiceUrl;
    }

    public void setVoiceUrl(String voiceUrl) {
        this.voiceUrl = voiceUrl;
    }
}
