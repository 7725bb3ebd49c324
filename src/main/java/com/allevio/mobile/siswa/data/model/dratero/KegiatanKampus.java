package com.allevio.mobile.siswa.data.model.dratero;

import annotation.NameAlias;

import java.io.Serializable;

/**
 * Serializable with no serialVersionUID, so changing the fields changes the default id and breaks
 * reading older serialized copies.
 */
public class KegiatanKampus implements Serializable
{
	@NameAlias ("deskripsi")
	private String deskripsi;
	@NameAlias ("judul")
	private String judul;
	@NameAlias ("kegiatankampusid")
	private Long kegiatanKampusId;
	@NameAlias ("normalposter")
	private String normalPoster;
	@NameAlias ("thumbnailposter")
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
