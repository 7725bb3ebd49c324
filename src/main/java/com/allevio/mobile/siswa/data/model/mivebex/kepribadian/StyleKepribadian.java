/*
 * Holds one set of kepribadian text sections and Long ids, filled by Gson from JSON through the
 * @SerializedName keys and carried between Android components as a Parcelable. Gson or callers
 * start from the empty constructor and the setters; writeToParcel flattens the thirteen fields in
 * a fixed order, and the Parcel constructor, reached through CREATOR, reads them back in that same
 * order. Strings travel with writeString and the boxed Long ids with writeValue, so null values
 * survive the round trip in both cases.
 */
package com.allevio.mobile.siswa.data.model.mivebex.kepribadian;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class StyleKepribadian implements Parcelable {

    /**
     * Keys are matched exactly as written, so "strenghts" on the last field must keep that
     * spelling for the JSON to bind; renaming a Java field is harmless as long as its annotation
     * keeps the key.
     */
    @SerializedName("development")
    private String development;
    /**
     * Ids are boxed Long rather than long, so a key missing from the JSON stays null instead of
     * becoming 0.
     */
    @SerializedName("pembahasanminatbakatid")
    private Long pembahasanminatbakatid;
    @SerializedName("minatbakatid")
    private Long minatbakatid;
    @SerializedName("groupId")
    private Long groupId;
    @SerializedName("careerguide")
    private String careerguide;
    @SerializedName("headerimageid")
    private Long headerimageid;
    @SerializedName("weakness")
    private String weakness;
    @SerializedName("companyId")
    private Long companyId;
    @SerializedName("problemsolving")
    private String problemsolving;
    @SerializedName("lingkungankerja")
    private String lingkungankerja;
    @SerializedName("style")
    private String style;
    @SerializedName("deskripsi")
    private String deskripsi;
    @SerializedName("strenghts")
    private String strenghts;

    /**
     * Kept empty so Gson and callers can create a blank instance; every field is null until set.
     */
    public StyleKepribadian(){

    }
    public String getCareerguide() {
        return careerguide;
    }

    public Long getCompanyId() {
        return companyId;
    }

    public String getDeskripsi() {
        return deskripsi;
    }

    public String getDevelopment() {
        return development;
    }

    public Long getGroupId() {
        return groupId;
    }

    public Long getHeaderimageid() {
        return headerimageid;
    }

    public String getLingkungankerja() {
        return lingkungankerja;
    }

    public Long getMinatbakatid() {
        return minatbakatid;
    }

    public Long getPembahasanminatbakatid() {
        return pembahasanminatbakatid;
    }

    public String getProblemsolving() {
        return problemsolving;
    }

    public String getStrenghts() {
        return strenghts;
    }

    public String getStyle() {
        return style;
    }

    public String getWeakness() {
        return weakness;
    }

    public void setCareerguide(String careerguide) {
        this.careerguide = careerguide;
    }

    public void setCompanyId(Long companyId) {
        this.companyId = companyId;
    }

    public void setDeskripsi(String deskripsi) {
        this.deskripsi = deskripsi;
    }

    public void setDevelopment(String development) {
        this.development = development;
    }

    public void setGroupId(Long groupId) {
        this.groupId = groupId;
    }

    public void setHeaderimageid(Long headerimageid) {
        this.headerimageid = headerimageid;
    }

    public void setLingkungankerja(String lingkungankerja) {
        this.lingkungankerja = lingkungankerja;
    }

    public void setMinatbakatid(Long minatbakatid) {
        this.minatbakatid = minatbakatid;
    }

    public void setPembahasanminatbakatid(Long pembahasanminatbakatid) {
        this.pembahasanminatbakatid = pembahasanminatbakatid;
    }

    public void setProblemsolving(String problemsolving) {
        this.problemsolving = problemsolving;
    }

    public void setStrenghts(String strenghts) {
        this.strenghts = strenghts;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public void setWeakness(String weakness) {
        this.weakness = weakness;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.development);
        dest.writeValue(this.pembahasanminatbakatid);
        dest.writeValue(this.minatbakatid);
        dest.writeValue(this.groupId);
        dest.writeString(this.careerguide);
        dest.writeValue(this.headerimageid);
        dest.writeString(this.weakness);
        dest.writeValue(this.companyId);
        dest.writeString(this.problemsolving);
        dest.writeString(this.lingkungankerja);
        dest.writeString(this.style);
        dest.writeString(this.deskripsi);
        dest.writeString(this.strenghts);
    }

    /**
     * Reached through CREATOR; it reads back exactly what writeToParcel wrote, one field per line
     * in the same order.
     */
    public StyleKepribadian(Parcel in) {
        this.development = in.readString();
        // readValue returns the boxed value or null, so the cast to Long holds only because the
        // matching writeValue was given a Long.
        this.pembahasanminatbakatid = (Long) in.readValue(Long.class.getClassLoader());
        this.minatbakatid = (Long) in.readValue(Long.class.getClassLoader());
        this.groupId = (Long) in.readValue(Long.class.getClassLoader());
        this.careerguide = in.readString();
        this.headerimageid = (Long) in.readValue(Long.class.getClassLoader());
        this.weakness = in.readString();
        this.companyId = (Long) in.readValue(Long.class.getClassLoader());
        this.problemsolving = in.readString();
        this.lingkungankerja = in.readString();
        this.style = in.readString();
        this.deskripsi = in.readString();
        this.strenghts = in.readString();
    }

    /**
     * Android looks this static field up by the name CREATOR to rebuild instances from a Parcel;
     * newArray only allocates, leaving every slot null.
     */
    public static final Parcelable.Creator<StyleKepribadian> CREATOR = new Parcelable.Creator<StyleKepribadian>() {
        @Override
        public StyleKepribadian createFromParcel(Parcel source) {
            return new StyleKepribadian(source);
        }

        @Override
        public StyleKepribadian[] newArray(int size) {
            return new StyleKepribadian[size];
        }
    };
}
