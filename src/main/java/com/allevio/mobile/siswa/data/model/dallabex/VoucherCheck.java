package com.allevio.mobile.siswa.data.model.dallabex;

/** The answer to a voucher check for a counselling payment. */
public class VoucherCheck {
    public boolean actionStatus;
    public String actionMessage;
    public Long hargaAkhir;
    public Integer nilaiVoucher;
    public String namaProgram;
    public Boolean isVoucherProgram;
}
