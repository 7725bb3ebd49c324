/*
 * Holds one group of departments from a Gson-parsed response: a group name, a list of
 * DepartemenSMK entries, a group id, a name string and an ordering value. It implements Parcelable
 * so it can be passed between Android components. The Parcel constructor has to read fields in
 * exactly the order writeToParcel writes them, using matching calls. Adding or reordering a field
 * in one place without the other shifts every later read.
 */
package com.allevio.mobile.siswa.data.model.mivebex.solderen;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SaranJurusanSmk implements Parcelable {

    @SerializedName("departmentgroupname")
    private String departmentgroupname;
    @SerializedName("array")
    private List<DepartemenSMK> array = null;
    @SerializedName("departmentgroupId")
    private Long departmentgroupId;
    @SerializedName("namakelompokriasec")
    private String namakelompokriasec;
    @SerializedName("urutan")
    private Long urutan;
    /**
     * Android locates this field by the exact name CREATOR when unparceling; it builds each
     * instance through the Parcel constructor.
     */
    public final static Creator<SaranJurusanSmk> CREATOR = new Creator<SaranJurusanSmk>() {

        @Override
        public SaranJurusanSmk createFromParcel(Parcel in) {
            return new SaranJurusanSmk(in);
        }

        @Override
        public SaranJurusanSmk[] newArray(int size) {
            return (new SaranJurusanSmk[size]);
        }

    };

    public SaranJurusanSmk(Parcel in) {
        this.departmentgroupname = in.readString();
        // Pairs with writeTypedList. DepartemenSMK must therefore supply its own CREATOR, and a
        // null list written there reads back as null here.
        this.array = in.createTypedArrayList(DepartemenSMK.CREATOR);
        // readValue and writeValue are used instead of readLong and writeLong so that a null
        // departmentgroupId survives the round trip rather than failing to unbox.
        this.departmentgroupId = ((Long) in.readValue((Long.class.getClassLoader())));
        this.namakelompokriasec = in.readString();
        this.urutan = ((Long) in.readValue((Long.class.getClassLoader())));
    }

    /**
     * Gson uses this constructor when parsing, so every field stays null until the matching JSON
     * key fills it.
     */
    public SaranJurusanSmk() {
    }

    public String getDepartmentgroupname() {
        return departmentgroupname;
    }

    public void setDepartmentgroupname(String departmentgroupname) {
        this.departmentgroupname = departmentgroupname;
    }

    public List<DepartemenSMK> getArray() {
        return array;
    }

    public void setArray(List<DepartemenSMK> array) {
        this.array = array;
    }

    public Long getDepartmentgroupId() {
        return departmentgroupId;
    }

    public void setDepartmentgroupId(Long departmentgroupId) {
        this.departmentgroupId = departmentgroupId;
    }

    public String getNamakelompokriasec() {
        return namakelompokriasec;
    }

    public void setNamakelompokriasec(String namakelompokriasec) {
        this.namakelompokriasec = namakelompokriasec;
    }

    public Long getUrutan() {
        return urutan;
    }

    public void setUrutan(Long urutan) {
        this.urutan = urutan;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(departmentgroupname);
        dest.writeTypedList(array);
        dest.writeValue(departmentgroupId);
        dest.writeString(namakelompokriasec);
        dest.writeValue(urutan);
    }

    @Override
    public int describeContents() {
        // Zero means the parceled data carries no file descriptors.
        return 0;
    }

}
