/*
 * Carries one ekskul entry that Gson fills from JSON and that Android can pass between components
 * as a Parcelable. writeToParcel and the Parcel constructor must stay in step, field for field.
 */
package com.allevio.mobile.siswa.data.model.mivebex.kemampuan;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class EkskulList implements Parcelable {
	/**
	 * Android looks up this static CREATOR to rebuild instances from a Parcel, and unparcelling
	 * fails without it.
	 */
	public static final Parcelable.Creator<EkskulList> CREATOR = new Parcelable.Creator<EkskulList>() {
		@Override
		public EkskulList createFromParcel(Parcel in) {
			return new EkskulList(in);
		}

		@Override
		public EkskulList[] newArray(int size) {
			return new EkskulList[size];
		}
	};
	/**
	 * Two separate name keys, ekskulName and namaekskul, are mapped, and both are parceled, so
	 * each survives a round trip independently.
	 */
	@SerializedName("ekskulName")
	private String ekskulName;
	@SerializedName("namaekskul")
	private String namaekskul;
	@SerializedName("ekskulId")
	private Long ekskulId;

	public EkskulList() {
	}

	/**
	 * Reads in exactly the order writeToParcel writes: ekskulName, namaekskul, then ekskulId.
	 * Reordering either side scrambles the fields.
	 */
	public EkskulList(Parcel in) {
		ekskulName = in.readString();
		namaekskul = in.readString();
		ekskulId = (Long) in.readValue(Long.class.getClassLoader());
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public Long getEkskulId() {
		return ekskulId;
	}

	public String getEkskulName() {
		return ekskulName;
	}

	public String getNamaekskul() {
		return namaekskul;
	}

	public void setEkskulId(Long ekskulId) {
		this.ekskulId = ekskulId;
	}

	public void setEkskulName(String ekskulName) {
		this.ekskulName = ekskulName;
	}

	public void setNamaekskul(String namaekskul) {
		this.namaekskul = namaekskul;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(ekskulName);
		dest.writeString(namaekskul);
		// writeValue tags the type, so a null ekskulId comes back as null, whereas writeLong would
		// need a value.
		dest.writeValue(ekskulId);
	}
}
