/*
 * Maps one JSON content record to fifteen fields through Gson's SerializedName keys. Each field
 * has a plain getter and setter with no checks or conversion. Ids and the index are Longs here,
 * unlike the String ids in TerakhirDipelajari. The class does not choose between its URL and
 * webview strings, and it does not build any of them; it only stores what the JSON supplied.
 */
package com.allevio.mobile.siswa.data.model.melrabex;

import com.google.gson.annotations.SerializedName;

/**
 * Implements neither Serializable nor Parcelable, so an instance cannot be put into an Intent
 * extra as it stands.
 */
public class MateriMelraBex {

	/**
	 * Gson matches keys case-sensitively, so the mixed-case keys ampURL and amppembahasanURL must
	 * keep their exact spelling or these fields stay null.
	 */
	@SerializedName("ampURL")                       private String ampURL;
	@SerializedName("amppembahasanURL")             private String amppembahasanURL;
	@SerializedName("isikonten")                    private String isikonten;
	@SerializedName("jeniskonten")                  private String jeniskonten;
	/**
	 * kontenid, kontenindex, modulid and soalid are boxed Longs, so each is null when its key is
	 * absent, and unboxing one into a long would throw NullPointerException.
	 */
	@SerializedName("kontenid")                     private Long kontenid;
	@SerializedName("kontenindex")                  private Long kontenindex;
	@SerializedName("kontenpembahasanwebview")      private String kontenpembahasanwebview;
	@SerializedName("kontenwebview")                private String kontenwebview;
	@SerializedName("modulid")                      private Long modulid;
	@SerializedName("namakonten")                   private String namakonten;
	@SerializedName("namamapel")                    private String namamapel;
	@SerializedName("namamateri")                   private String namamateri;
	@SerializedName("namamodul")                    private String namamodul;
	/**
	 * A boxed Boolean that is null when the key is absent; Boolean.TRUE.equals(getPublishkonten())
	 * treats null as false, whereas using the getter directly in an if would throw.
	 */
	@SerializedName("publishkonten")                private Boolean publishkonten;
	@SerializedName("soalid")                       private Long soalid;

	public String getAmpURL() {
		return ampURL;
	}

	public String getAmppembahasanURL() {
		return amppembahasanURL;
	}

	public String getIsikonten() {
		return isikonten;
	}

	public String getJeniskonten() {
		return jeniskonten;
	}

	public Long getKontenid() {
		return kontenid;
	}

	public Long getKontenindex() {
		return kontenindex;
	}

	public String getKontenpembahasanwebview() {
		return kontenpembahasanwebview;
	}

	public String getKontenwebview() {
		return kontenwebview;
	}

	public Long getModulid() {
		return modulid;
	}

	public String getNamakonten() {
		return namakonten;
	}

	public String getNamamapel() {
		return namamapel;
	}

	public String getNamamateri() {
		return namamateri;
	}

	public String getNamamodul() {
		return namamodul;
	}

	public Boolean getPublishkonten() {
		return publishkonten;
	}

	public Long getSoalid() {
		return soalid;
	}

	public void setAmpURL(String ampURL) {
		this.ampURL = ampURL;
	}

	public void setAmppembahasanURL(String amppembahasanURL) {
		this.amppembahasanURL = amppembahasanURL;
	}

	public void setIsikonten(String isikonten) {
		this.isikonten = isikonten;
	}

	public void setJeniskonten(String jeniskonten) {
		this.jeniskonten = jeniskonten;
	}

	public void setKontenid(Long kontenid) {
		this.kontenid = kontenid;
	}

	public void setKontenindex(Long kontenindex) {
		this.kontenindex = kontenindex;
	}

	public void setKontenpembahasanwebview(String kontenpembahasanwebview) {
		this.kontenpembahasanwebview = kontenpembahasanwebview;
	}

	public void setKontenwebview(String kontenwebview) {
		this.kontenwebview = kontenwebview;
	}

	public void setModulid(Long modulid) {
		this.modulid = modulid;
	}

	public void setNamakonten(String namakonten) {
		this.namakonten = namakonten;
	}

	public void setNamamapel(String namamapel) {
		this.namamapel = namamapel;
	}

	public void setNamamateri(String namamateri) {
		this.namamateri = namamateri;
	}

	public void setNamamodul(String namamodul) {
		this.namamodul = namamodul;
	}

	public void setPublishkonten(Boolean publishkonten) {
		this.publishkonten = publishkonten;
	}

	public void setSoalid(Long soalid) {
		this.soalid = soalid;
	}
}
