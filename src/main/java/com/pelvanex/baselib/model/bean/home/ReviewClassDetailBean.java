/*
 * Holds one letter review item parsed by Gson, where every field takes its value from a JSON key
 * with a different name.
 */
package com.pelvanex.baselib.model.bean.home;

import com.google.gson.annotations.SerializedName;

public class ReviewClassDetailBean {
    /**
     * The mapping is imageUrl to letterImage, enName to letter, cnName to letterDesc,
     * phoneticSymbol to letterEnglish, americanPhoneticSymbol to letterAmerica and audioUrl to
     * letterMp3. Looking up the Java names in the raw JSON finds nothing.
     */
    @SerializedName("imageUrl")
    private String letterImage;
    @SerializedName("enName")
    private String letter;
    @SerializedName("cnName")
    private String letterDesc;
    @SerializedName("phoneticSymbol")
    private String letterEnglish;
    /**
     * The two phonetic fields are independent strings, and either may be null when its key is
     * absent.
     */
    @SerializedName("americanPhoneticSymbol")
    private String letterAmerica;
    @SerializedName("audioUrl")
    private String letterMp3;

    public String getLetterImage() {
        return letterImage;
    }

    public void setLetterImage(String letterImage) {
        this.letterImage = letterImage;
    }

    public String getLetter() {
        return letter;
    }

    public void setLetter(String letter) {
        this.letter = letter;
    }

    public String getLetterDesc() {
        return letterDesc;
    }

    public void setLetterDesc(String letterDesc) {
        this.letterDesc = letterDesc;
    }

    public String getLetterEnglish() {
        return letterEnglish;
    }

    public void setLetterEnglish(String letterEnglish) {
        this.letterEnglish = letterEnglish;
    }

    public String getLetterAmerica() {
        return letterAmerica;
    }

    public void setLetterAmerica(String letterAmerica) {
        this.letterAmerica = letterAmerica;
    }

    public String getLetterMp3() {
        return letterMp3;
    }

    public void setLetterMp3(String letterMp3) {
        this.letterMp3 = letterMp3;
    }
}
