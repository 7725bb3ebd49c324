/*
 * Maps a progress status from JSON through Gson: a done flag, the last step reached, a step count
 * and a name. All values are boxed, so a missing key reads as null.
 */
package com.allevio.mobile.siswa.data.model.mivebex;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class StatusMiveBex implements Serializable {
	@SerializedName("isdone")
	private Boolean isdone;
	/**
	 * Boxed Long, unlike the primitive int laststep in StepKemampuan, so null here means the key
	 * was absent rather than step 0.
	 */
	@SerializedName("laststep")
	private Long laststep;
	@SerializedName("namaMB")
	private String namaMB;
	@SerializedName("steps")
	private Long steps;

	public Boolean getIsdone() {
		return isdone;
	}

	public Long getLaststep() {
		return laststep;
	}

	public String getNamaMB() {
		return namaMB;
	}

	public Long getSteps() {
		return steps;
	}

	public void setIsdone(Boolean isdone) {
		this.isdone = isdone;
	}

	public void setLaststep(Long laststep) {
		this.laststep = laststep;
	}

	public void setNamaMB(String namaMB) {
		this.namaMB = namaMB;
	}

	public void setSteps(Long steps) {
		this.steps = steps;
	}
}
