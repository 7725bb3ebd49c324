/*
 * Maps one entry of the listVAK array: a name, a style, a Boolean flag and a Long percentage. All
 * are boxed, so missing keys read as null.
 */
package com.allevio.mobile.siswa.data.model.mivebex.quanolor;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ListVAK implements Serializable {
	@SerializedName("istrue")
	private Boolean istrue;
	@SerializedName("name")
	private String name;
	/**
	 * Taken as given from JSON, and nothing here relates it to the other entries in the list.
	 */
	@SerializedName("persentase")
	private Long persentase;
	@SerializedName("style")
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
