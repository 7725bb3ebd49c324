package com.allevio.mobile.siswa.data.model.rapor;

import annotation.NameAlias;

/**
 * All fields are Long and may be null. Setters store values as given, with no check that dateFrom
 * is not after dateTo.
 */
public class GrafikMateriDipelajari {
    @NameAlias("dateFrom")
    private Long dateFrom;
    @NameAlias("dateTo")
    private Long dateTo;
    @NameAlias("index")
    private Long index;
    @NameAlias("totalMateri")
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
