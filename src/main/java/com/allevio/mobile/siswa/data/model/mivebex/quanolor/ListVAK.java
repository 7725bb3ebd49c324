package com.allevio.mobile.siswa.data.model.mivebex.quanolor;

import annotation.NameAlias;

import java.io.Serializable;

/**
 * Must stay Serializable because HasilVAK holds a list of these; dropping the interface makes
 * serializing HasilVAK fail.
 */
public class ListVAK implements Serializable {
	@NameAlias("istrue")
	private Boolean istrue;
	@NameAlias("name")
	private String name;
	/**
	 * A boxed whole-number Long that may be null.
	 */
	@NameAlias("persentase")
	private Long persentase;
	@NameAlias("style")
	private String style;

	public Boolean getIstrue() {
		return istrue;
	}

	public String getName() {
		return name;
	}

	public Long getPersentase() {
		return persentase;
	}

	public String getStyle() {
		return style;
	}

	public void setIstrue(Boolean istrue) {
		this.istrue = istrue;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setPersentase(Long persentase) {
		this.persentase = persentase;
	}

	public void setStyle(String style) {
		this.style = style;
	}
}
