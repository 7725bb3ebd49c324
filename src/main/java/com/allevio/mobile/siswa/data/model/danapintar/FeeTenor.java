/*
 * Pairs an integer value with a display label, prints as the label, and sorts by the integer
 * value.
 */
package com.allevio.mobile.siswa.data.model.danapintar;

public class FeeTenor implements Comparable<FeeTenor> {

	Integer value;
	String displayValue;

	public FeeTenor(Integer value, String displayValue) {
		this.value = value;
		this.displayValue = displayValue;
	}

	public String getDisplayValue() {
		return displayValue;
	}

	public Integer getValue() {
		return value;
	}

	public void setDisplayValue(String displayValue) {
		this.displayValue = displayValue;
	}

	public void setValue(Integer value) {
		this.value = value;
	}

	@Override
	public String toString() {
		return displayValue;
	}

	@Override
	public int compareTo(FeeTenor tenor) {
		return getValue().compareTo(tenor.getValue());
	}
}
