/*
 * Gson model for one question's outcome in a report's soalArray: the question id, the chosen
 * option id, and whether it was right.
 */
package com.allevio.mobile.siswa.data.model;

import com.google.gson.annotations.SerializedName;

public class RaporSoal {
    @SerializedName("isTrue")
    private Boolean isTrue;

    @SerializedName("pilihanId")
    private String pilihanId;

    @SerializedName("soalId")
    private String soalId;

    /**
     * Returns a boxed Boolean that is null when isTrue was absent. Using it directly in a
     * condition unboxes it and throws in that case.
     */
    public Boolean getIsTrue() {
        return isTrue;
    }

    public String getPilihanId() {
        return pilihanId;
    }

    public String getSoalId() {
        return soalId;
    }

    public void setIsTrue(Boolean isTrue) {
        this.isTrue = isTrue;
    }

    public void setPilihanId(String pilihanId) {
        this.pilihanId = pilihanId;
    }

    public void setSoalId(String soalId) {
        this.soalId = soalId;
    }
}
