package com.allevio.mobile.siswa.data.model;

import annotation.b_2;

/**
 * Public mutable fields; transaksiId and userTargetId are boxed Longs and may be null.
 */
public class ApBody {
    @b_2("tag") public String tag;
    @b_2("url") public String url;
    @b_2("transaksiId") public Long transaksiId;
    @b_2("type_modul") public String typeModul;
    @b_2("id_modul") public String idModul;
    @b_2("userTargetId") public Long userTargetId;
}
