/*
 * Groups a list of TerakhirDipelajari entries under a counterDay and a date, all decoded by Gson.
 * counterDay and date are primitive longs, so missing keys leave 0 rather than null.
 */
package com.allevio.mobile.siswa.data.model.melrabex;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class TerakhirTanggal implements Serializable {
	@SerializedName("counterDay") private long counterDay;
	@SerializedName("date") private long date;
	/**
	 * Null when the key is absent; the getter returns this stored list itself, so changes made
	 * through it alter this object.
	 */
	@SerializedName("modulArray") private List<TerakhirDipelajari> modulArray;
	public long getCounterDay() {
		return counterDay;
	}

	public long getDate() {
		return date;
	}

	public List<TerakhirDipelajari> getModulArray() {
		return modulArray;
	}

	public void setCounterDay(long counterDay) {
		this.counterDay = counterDay;
	}

	public void setDate(long date) {
		this.date = date;
	}

	public void setModulArray(List<TerakhirDipelajari> modulArray) {
		this.modulArray = modulArray;
	}
}
