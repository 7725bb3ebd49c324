/*
 * Gson model of five string values read from same-named JSON keys, with getters and setters that
 * pass them through unchanged.
 */
package com.allevio.mobile.siswa.data.model;

import com.google.gson.annotations.SerializedName;

public class Alumni {
    /**
     * Each annotation repeats the field name, so a field can be renamed in Java while the JSON key
     * stays fixed by the annotation.
     */
    @SerializedName("namaalumni") private String namaalumni;
    @SerializedName("gambarkecilalumni") private String gambarkecilalumni;
    @SerializedName("gambarnormalalumni") private String gambarnormalalumni;
    @SerializedName("jabatan") private String jabatan;
    @SerializedName("gambaralumni") private String gambaralumni;

    /**
     * A key missing from the JSON leaves its getter returning null.
     */
    public String getGambaralumni() {
        return gambaralumni;
    }

    public String getGambarkecilalumni() {
        return gambarkecilalumni;
    }

    public String getGambarnormalalumni() {
        return gambarnormalalumni;
    }

    public String getJabatan() {
        return jabatan;
    }

    public String getNamaalumni() {
        return namaalumni;
    }

    /**
     * Setters accept null and do no checks.
     */
    public void setGambaralumni(String gambaralumni) {
        this.gambaralumni = gambaralumni;
    }

    public void setGambarkecilalumni(String gambarkecilalumni) {
        this.gambarkecilalumni = gambarkecilalumni;
    }

    public void setGambarnormalalumni(String gambarnormalalumni) {
        this.gambarnormalalumni = gambarnormalalumni;
    }

    public void setJabatan(String jabatan) {
        this.jabatan = jabatan;
    }

    public void setNamaalumni(String namaalumni) {
        this.namaalumni = namaalumni;
    }
}
