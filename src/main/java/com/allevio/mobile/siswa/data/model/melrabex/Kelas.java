/*
 * Holds one kelas record mapped from JSON keys by Gson. It is Serializable so it can be passed
 * whole between Android components. It can be built empty, as Gson needs, or filled in one step
 * through the four-argument constructor.
 */
package com.allevio.mobile.siswa.data.model.melrabex;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Kelas implements Serializable {
    @SerializedName("jenjangpendidikan")
    private String jenjangpendidikan;
    @SerializedName("kelasid")
    private Long kelasid;
    @SerializedName("namakelas")
    private String namakelas;
    @SerializedName("placeholder")
    private String placeholder;

    /**
     * Three of the four parameters are Strings, so swapping jenjangpendidikan, namakelas or
     * placeholder still compiles. Keep the arguments in the declared order, with kelasid second.
     */
    public Kelas(String jenjangpendidikan, Long kelasid, String namakelas, String placeholder) {
        this.jenjangpendidikan = jenjangpendidikan;
        this.kelasid = kelasid;
        this.namakelas = namakelas;
        this.placeholder = placeholder;
    }

    public Kelas() {
    }

    public String getJenjangpendidikan() {
        return jenjangpendidikan;
    }

    public Long getKelasid() {
        return kelasid;
    }

    public String getNamakelas() {
        return namakelas;
    }

    public String getPlaceholder() {
        return placeholder;
    }

    public void setJenjangpendidikan(String jenjangpendidikan) {
        this.jenjangpendidikan = jenjangpendidikan;
    }

    public void setKelasid(Long kelasid) {
        this.kelasid = kelasid;
    }

    public void setNamakelas(String namakelas) {
        this.namakelas = namakelas;
    }

    public void setPlaceholder(String placeholder) {
        this.placeholder = placeholder;
    }
}
