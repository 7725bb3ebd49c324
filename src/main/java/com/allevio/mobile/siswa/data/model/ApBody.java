/*
 * Gson body of six public fields set directly; Gson skips null fields by default when serializing,
 * so unset values are omitted.
 */
package com.allevio.mobile.siswa.data.model;

import com.google.gson.annotations.SerializedName;

public class ApBody {
    @SerializedName("tag") public String tag;
    @SerializedName("url") public String url;
    @SerializedName("transaksiId") public Long transaksiId;
    @SerializedName("type_modul") public String typeModul;
    @SerializedName("id_modul") public String idModul;
    @SerializedName("userTargetId") public Long userTargetId;
}
