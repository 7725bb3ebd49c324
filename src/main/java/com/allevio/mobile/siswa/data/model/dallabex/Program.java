package com.allevio.mobile.siswa.data.model.dallabex;

/** A counselling programme a voucher code opens. */
public class Program {
    public String kodeVoucher;
    public String namaProgram;
    public String programLogo;
}
