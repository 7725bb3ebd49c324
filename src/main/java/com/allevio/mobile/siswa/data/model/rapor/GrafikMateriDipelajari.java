/*
 * Carries four Long values decoded by Gson, dateFrom, dateTo, index and totalMateri, each bound by
 * its @SerializedName key, with getters and setters that only copy them.
 */
package com.allevio.mobile.siswa.data.model.rapor;

import com.google.gson.annotations.SerializedName;

public class GrafikMateriDipelajari {
    /**
     * Wrapper Longs stay null when a key is missing, and unboxing one into a long then throws
     * NullPointerException.
     */
    @SerializedName("dateFrom")
    private Long dateFrom;
    @SerializedName("dateTo")
    private Long dateTo;
    @SerializedName("index")
    private Long index;
    @SerializedName("totalMateri")
    private Long totalMateri;

    public Long getDateFrom() {
        return dateFrom;
    }

    public Long getDateTo() {
        return dateTo;
    }

    public Long getIndex() {
        return index;
    }

    public Long getTotalMateri() {
        return totalMateri;
    }

    public void setDateFrom(Long dateFrom) {
        this.dateFrom = dateFrom;
    }

    public void setDateTo(Long dateTo) {
        this.dateTo = dateTo;
    }

    public void setIndex(Long index) {
        this.index = index;
    }

    public void setTotalMateri(Long totalMateri) {
        this.totalMateri = totalMateri;
    }
}
