package com.allevio.mobile.siswa.data.model.dallabex;

/** The video session of a counselling transaction: its session name (linkValmevel). */
public class ZoomSession {
    public long transaksiId;
    public String linkValmevel;
}
