package com.allevio.mobile.siswa.data.model.melrabex;

import annotation.NameAlias;

/**
 * Every field is a boxed type, so any value that was never set stays null. Unboxing a Long or
 * Boolean getter into a primitive without a null check throws NullPointerException.
 */
public class MateriMelraBex {

	@NameAlias("ampURL")                            private String ampURL;
	@NameAlias("amppembahasanURL")                  private String amppembahasanURL;
	@NameAlias("isikonten")                         private String isikonten;
	@NameAlias("jeniskonten")                       private String jeniskonten;
	/**
	 * These ids are Long here, but TerakhirDipelajari keeps modulid as a String. Matching records
	 * across the two classes needs an explicit conversion, not equals().
	 */
	@NameAlias("kontenid")                          private Long kontenid;
	@NameAlias("kontenindex")                       private Long kontenindex;
	@NameAlias("kontenpembahasanwebview")           private String kontenpembahasanwebview;
	@NameAlias("kontenwebview")                     private String kontenwebview;
	@NameAlias("modulid")                           private Long modulid;
	@NameAlias("namakonten")                        private String namakonten;
	@NameAlias("namamapel")                         private String namamapel;
	@NameAlias("namamateri")                        private String namamateri;
	@NameAlias("namamodul")                         private String namamodul;
	/**
	 * A null publishkonten is neither true nor false. Writing if (getPublishkonten()) throws when
	 * it is unset, so compare with Boolean.TRUE.equals(...) instead.
	 */
	@NameAlias("publishkonten")                     private Boolean publishkonten;
	@NameAlias("soalid")                            private Long soalid;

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
