/*
 * Holds one record decoded by Gson: a description, a title, a Long id and two poster strings, each
 * filled from the JSON key named in its annotation. It implements Serializable so an instance can
 * go through Java serialization. The getters and setters only read and write fields.
 */
package com.allevio.mobile.siswa.data.model.dratero;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class KegiatanKampus implements Serializable
{
	@SerializedName ("deskripsi")
	private String deskripsi;
	@SerializedName ("judul")
	private String judul;
	/**
	 * The JSON key is all lowercase while the field is camel case; the annotation, not the field
	 * name, decides which key fills it.
	 */
	@SerializedName ("kegiatankampusid")
	private Long kegiatanKampusId;
	@SerializedName ("normalposter")
	private String normalPoster;
	@SerializedName ("thumbnailposter")
	private String thumbnailPoster;

	public String getDeskripsi ()
	{
		return deskripsi;
	}

	public String getJudul ()
	{
		return judul;
	}

	public Long getKegiatanKampusId ()
	{
		return kegiatanKampusId;
	}

	public String getNormalPoster ()
	{
		return normalPoster;
	}

	public String getThumbnailPoster ()
	{
		return thumbnailPoster;
	}

	public void setDeskripsi (String deskripsi)
	{
		this.deskripsi = deskripsi;
	}

	public void setJudul (String judul)
	{
		this.judul = judul;
	}

	public void setKegiatanKampusId (Long kegiatanKampusId)
	{
		this.kegiatanKampusId = kegiatanKampusId;
	}

	public void setNormalPoster (String normalPoster)
	{
		this.normalPoster = normalPoster;
	}

	public void setThumbnailPoster (String thumbnailPoster)
	{
		this.thumbnailPoster = thumbnailPoster;
	}
}
