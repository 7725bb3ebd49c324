/*
 * Holds one ability result, with a definition, a name, an id, ciriciri text and a list of
 * EkskulList entries. Gson fills it from JSON, and it is also Parcelable. The Parcel constructor
 * reads the fields back in the same order that writeToParcel writes them.
 */
package com.allevio.mobile.siswa.data.model.mivebex.kemampuan;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class HasilKemampuan implements Parcelable {
	public static final Parcelable.Creator<HasilKemampuan> CREATOR = new Parcelable.Creator<HasilKemampuan>() {
		@Override
		public HasilKemampuan createFromParcel(Parcel in) {
			return new HasilKemampuan(in);
		}

		@Override
		public HasilKemampuan[] newArray(int size) {
			return new HasilKemampuan[size];
		}
	};
	@SerializedName("ekskulList")
	private List<EkskulList> ekskulList = null;
	@SerializedName("definisi")
	private String definisi;
	@SerializedName("miId")
	private Long miId;
	@SerializedName("miName")
	private String miName;
	@SerializedName("ciriciri")
	private String ciriciri;

	public HasilKemampuan() {
	}

	/**
	 * A fresh list is created first because readList appends into the list it is given. The read
	 * order mirrors writeToParcel: list, definisi, miId, miName, ciriciri.
	 */
	public HasilKemampuan(Parcel in) {
		ekskulList = new ArrayList<EkskulList>();
		// The EkskulList class loader lets each element be rebuilt through that class's own
		// CREATOR.
		in.readList(ekskulList, EkskulList.class.getClassLoader());
		definisi = in.readString();
		miId = (Long) in.readValue(Long.class.getClassLoader());
		miName = in.readString();
		ciriciri = in.readString();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public String getCiriciri() {
		return ciriciri;
	}

	public String getDefinisi() {
		return definisi;
	}

	public List<EkskulList> getEkskulList() {
		return ekskulList;
	}

	public Long getMiId() {
		return miId;
	}

	public String getMiName() {
		return miName;
	}

	public void setCiriciri(String ciriciri) {
		this.ciriciri = ciriciri;
	}

	public void setDefinisi(String definisi) {
		this.definisi = definisi;
	}

	public void setEkskulList(List<EkskulList> ekskulList) {
		this.ekskulList = ekskulList;
	}

	public void setMiId(Long miId) {
		this.miId = miId;
	}

	public void setMiName(String miName) {
		this.miName = miName;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// A null list is written as a marker with no elements, so after a round trip it comes back
		// as an empty list rather than null.
		dest.writeList(ekskulList);
		dest.writeString(definisi);
		// writeValue keeps a null miId as null across the round trip.
		dest.writeValue(miId);
		dest.writeString(miName);
		dest.writeString(ciriciri);
	}
}
