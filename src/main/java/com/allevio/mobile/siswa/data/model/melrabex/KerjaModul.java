package com.allevio.mobile.siswa.data.model.melrabex;

import annotation.NameAlias;

public class KerjaModul {
    @NameAlias("kerjamodulid")
    private Long kerjamodulid;
    @NameAlias("lastkontenindex")
    private Long lastkontenindex;
    @NameAlias("modulid")
    private Long modulid;
    @NameAlias("statusmodul")
    private String statusmodul;
    /**
     * waktuselesai and waktuselesaiLong are separate fields with no link between them. Setting one
     * leaves the other unchanged, so set both together. All fields are boxed and may be null.
     */
    @NameAlias("waktuselesai")
    private String waktuselesai;
    @NameAlias("waktuselesaiLong")
    private Long waktuselesaiLong;

    public Long getKerjamodulid() {
        return kerjamodulid;
    }

    public Long getLastkontenindex() {
        return lastkontenindex;
    }

    public Long getModulid() {
        return modulid;
    }

    public String getStatusmodul() {
        return statusmodul;
    }

    public String getWaktuselesai() {
        return waktuselesai;
    }

    public Long getWaktuselesaiLong() {
        return waktuselesaiLong;
    }

    public void setKerjamodulid(Long kerjamodulid) {
        this.kerjamodulid = kerjamodulid;
    }

    public void setLastkontenindex(Long lastkontenindex) {
        this.lastkontenindex = lastkontenindex;
    }

    public void setModulid(Long modulid) {
        this.modulid = modulid;
    }

    public void setStatusmodul(String statusmodul) {
        this.statusmodul = statusmodul;
    }

    public void setWaktuselesai(String waktuselesai) {
        this.waktuselesai = waktuselesai;
    }

    public void setWaktuselesaiLong(Long waktuselesaiLong) {
        this.waktuselesaiLong = waktuselesaiLong;
    }
}
