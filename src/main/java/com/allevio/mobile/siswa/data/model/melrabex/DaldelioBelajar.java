/*
 * Carries one answer record: a question id, a choice id, a correctness flag and a difficulty
 * string. Gson fills it through the annotated keys, and it also implements Parcelable.
 * writeToParcel and the Parcel constructor must agree on field order, and CREATOR ties them
 * together when Android rebuilds an instance.
 */
package com.allevio.mobile.siswa.data.model.melrabex;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class DaldelioBelajar implements Parcelable {
	@SerializedName ("soalId")				private Long soalId;
	@SerializedName ("pilihanId")			private Long pilihanId;
	@SerializedName ("istrue")				private Boolean istrue;
	@SerializedName ("tingkatkesulitan")		private String tingkatkesulitan;

	public Boolean getIstrue() {
		return istrue;
	}

	public Long getPilihanId() {
		return pilihanId;
	}

	public Long getSoalId() {
		return soalId;
	}

	public String getTingkatkesulitan() {
		return tingkatkesulitan;
	}

	public void setIstrue(Boolean istrue) {
		this.istrue = istrue;
	}

	public void setPilihanId(Long pilihanId) {
		this.pilihanId = pilihanId;
	}

	public void setSoalId(Long soalId) {
		this.soalId = soalId;
	}

	public void setTingkatkesulitan(String tingkatkesulitan) {
		this.tingkatkesulitan = tingkatkesulitan;
	}

	@Override public int describeContents() {
		return 0;
	}

	/**
	 * Writes soalId, pilihanId, istrue, then tingkatkesulitan; writeValue stores a type tag with
	 * each value, so null fields come back as null.
	 */
	@Override public void writeToParcel(Parcel dest, int flags) {
		dest.writeValue(this.soalId);
		dest.writeValue(this.pilihanId);
		dest.writeValue(this.istrue);
		dest.writeValue(this.tingkatkesulitan);
	}

	/**
	 * Reads must follow the write order exactly: swapping the two Long reads would silently
	 * exchange the ids, and other swaps fail the casts with ClassCastException.
	 */
	public DaldelioBelajar(Parcel in) {
		this.soalId = (Long) in.readValue(Long.class.getClassLoader());
		this.pilihanId = (Long) in.readValue(Long.class.getClassLoader());
		this.istrue = (Boolean) in.readValue(Boolean.class.getClassLoader());
		this.tingkatkesulitan = (String) in.readValue(String.class.getClassLoader());
	}

	/**
	 * Android looks up this public static field to call createFromParcel and newArray.
	 */
	public static final Creator<DaldelioBelajar> CREATOR = new Creator<DaldelioBelajar>() {
		@Override public DaldelioBelajar createFromParcel(Parcel source) {
			return new DaldelioBelajar(source);
		}

		@Override public DaldelioBelajar[] newArray(int size) {
			return new DaldelioBelajar[size];
		}
	};

	/**
	 * Leaves all four fields null, for Gson or callers that fill them through the setters.
	 */
	public DaldelioBelajar() {
	}
}
