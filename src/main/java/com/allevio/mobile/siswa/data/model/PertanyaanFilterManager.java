/*
 * Holds a user's filter choices: three lists of FilterItem (jenjangs, mapels, batasWaktu) and two
 * Integer bounds. It is Parcelable, so the whole state can pass through an Android Parcel.
 * clearFilter puts the object back in the state the no-argument constructor creates. isEmpty
 * counts that state as empty. writeToParcel and the Parcel constructor must read and write the
 * fields in the same order.
 */
package com.allevio.mobile.siswa.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import filter.FilterItem;

public class PertanyaanFilterManager implements Parcelable {
    /**
     * Both defaults are 0, and isEmpty compares the bounds with a literal 0. If either default
     * changed, a freshly cleared manager would no longer report itself empty.
     */
    private final static Integer HARGA_MIN_DEF = 0;
    private final static Integer HARGA_MAX_DEF = 0;


    private List<FilterItem> jenjangs;

    private List<FilterItem> mapels;

    private Integer hargaMin;

    private Integer hargaMax;

    private List<FilterItem> batasWaktu;


    public PertanyaanFilterManager() {
        jenjangs = new ArrayList<>();
        mapels = new ArrayList<>();
        setHargaMax(HARGA_MAX_DEF);
        setHargaMin(HARGA_MIN_DEF);
        batasWaktu = new ArrayList<>();
    }

    public void clearFilter() {
        jenjangs.clear();
        mapels.clear();
        batasWaktu.clear();
        setHargaMax(HARGA_MAX_DEF);
        setHargaMin(HARGA_MIN_DEF);
    }

    @Override
    public int describeContents() {
        return 0;
    }


    public List<FilterItem> getBatasWaktu() {
        return batasWaktu;
    }

    /**
     * Only the list entries are counted; the two bounds never add to the count. For example, 2
     * jenjangs, 1 mapel and 0 batasWaktu give 3.
     */
    public int getCount() {
        return getJenjangs().size() + getMapels().size() + getBatasWaktu().size();
    }

    public Integer getHargaMax() {
        return hargaMax;
    }

    public Integer getHargaMin() {
        return hargaMin;
    }

    public List<FilterItem> getJenjangs() {
        return jenjangs;
    }

    public List<FilterItem> getMapels() {
        return mapels;
    }

    /**
     * Returns false at the first non-empty sign: any list entry, then a nonzero max, then a
     * nonzero min. Both bounds must be non-null here, because intValue() is called on them.
     */
    public Boolean isEmpty(){
        if(getCount() != 0) return false;
        if(getHargaMax().intValue() != 0) return false;
        if(getHargaMin().intValue() != 0) return false;
        return true;
    }

    /**
     * The setters keep the caller's list object rather than a copy, so clearFilter later empties
     * that same list in place.
     */
    public void setBatasWaktu(List<FilterItem> batasWaktu) {
        this.batasWaktu = batasWaktu;
    }

    public void setHargaMax(Integer hargaMax) {
        this.hargaMax = hargaMax;
    }

    public void setHargaMin(Integer hargaMin) {
        this.hargaMin = hargaMin;
    }

    public void setJenjangs(List<FilterItem> jenjangs) {
        this.jenjangs = jenjangs;
    }

    public void setMapels(List<FilterItem> mapels) {
        this.mapels = mapels;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeList(jenjangs);
        parcel.writeList(mapels);
        parcel.writeValue(hargaMin);
        parcel.writeValue(hargaMax);
        parcel.writeList(batasWaktu);
    }

    public static final Parcelable.Creator<PertanyaanFilterManager> CREATOR = new Parcelable.Creator<PertanyaanFilterManager>() {
        @Override
        public PertanyaanFilterManager createFromParcel(Parcel parcel) {
            return new PertanyaanFilterManager(parcel);
        }

        @Override
        public PertanyaanFilterManager[] newArray(int i) {
            return new PertanyaanFilterManager[i];
        }
    };


    /**
     * Reads back in the order writeToParcel wrote. Each list is a fresh ArrayList, filled with
     * readList using FilterItem's class loader.
     */
    public PertanyaanFilterManager(Parcel parcel) {
        jenjangs = new ArrayList<>();
        parcel.readList(jenjangs, FilterItem.class.getClassLoader());

        mapels = new ArrayList<>();
        parcel.readList(mapels, FilterItem.class.getClassLoader());

        hargaMin = (Integer) parcel.readValue(Integer.class.getClassLoader());
        hargaMax = (Integer) parcel.readValue(Integer.class.getClassLoader());

        batasWaktu = new ArrayList<>();
        parcel.readList(batasWaktu, FilterItem.class.getClassLoader());
    }
}
