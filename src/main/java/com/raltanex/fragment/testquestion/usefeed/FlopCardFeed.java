/*
 * Describes a card-flipping question as a list of cards, each with text, a picture URL and an
 * audio URL, plus the fields shared through BaseFeed.
 */
package com.raltanex.fragment.testquestion.usefeed;

import java.io.Serializable;
import java.util.List;

public class FlopCardFeed extends BaseFeed {
    private List<FlopCard> quesTurnList;

    public void setQuesTurnList(List<FlopCard> quesTurnList) {
        this.quesTurnList = quesTurnList;
    }

    public List<FlopCard> getQuesTurnList() {
        return quesTurnList;
    }

    /**
     * Serializable so the card list can be serialized along with the feed that holds it.
     */
    public static class FlopCard implements Serializable {
        private String turnC;
        private String turnPic;
        private String turnAudio;

        public String getTurnC() {
            return turnC;
        }

        public void setTurnC(String turnC) {
            this.turnC = turnC;
        }

        public String getTurnPic() {
            return turnPic;
        }

        public void setTurnPic(String turnPic) {
            this.turnPic = turnPic;
        }

        public void setTurnAudio(String turnAudio) {
            this.turnAudio = turnAudio;
        }

        public String getTurnAudio() {
            return turnAudio;
        }
    }
}
