/*
 * Describes one module entry decoded by Gson: identifiers, names, an icon string, a content count,
 * a publish flag and a nested KerjaModul object. The nested object is read from its own JSON
 * object under the key kerjaModul. Both classes implement Serializable so an entry can be passed
 * whole, and TerakhirTanggal holds lists of these entries. There are no derived values: every
 * getter returns the decoded field as it is.
 */
package com.allevio.mobile.siswa.data.model.melrabex;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TerakhirDipelajari implements Serializable {
	/**
	 * groupId and userId are Strings here, while SiswaRiasec decodes the same keys as Longs.
	 */
	@SerializedName("groupId") private String groupId;
	@SerializedName("iconmodul") private String iconmodul;
	/**
	 * jumlahkonten is a boxed Integer, null when the key is missing, so check it before doing
	 * arithmetic with it.
	 */
	@SerializedName("jumlahkonten") private Integer jumlahkonten;
	/**
	 * Null when the JSON has no kerjaModul key or has it as null; check for null before calling
	 * any KerjaModul getter.
	 */
	@SerializedName("kerjaModul") private KerjaModul kerjaModul;
	@SerializedName("materiid") private String materiid;
	/**
	 * modulid and materiid are Strings here, unlike the Long ids in MateriMelraBex.
	 */
	@SerializedName("modulid") private String modulid;
	@SerializedName("modulindex") private Integer modulindex;
	@SerializedName("namamapel") private String namamapel;
	@SerializedName("namamateri") private String namamateri;
	@SerializedName("namamodul") private String namamodul;
	@SerializedName("publishmodul") private Boolean publishmodul;
	@SerializedName("userId") private String userId;

	public String getGroupId() {
		return groupId;
	}

	public String getIconmodul() {
		return iconmodul;
	}

	public Integer getJumlahkonten() {
		return jumlahkonten;
	}

	public KerjaModul getKerjaModul() {
		return kerjaModul;
	}

	public String getMateriid() {
		return materiid;
	}

	public String getModulid() {
		return modulid;
	}

	public Integer getModulindex() {
		return modulindex;
	}

	public String getNamamapel() {
		return namamapel;
	}

	public String getNamamateri() {
		return namamateri;
	}

	public String getNamamodul() {
		return namamodul;
	}

	public Boolean getPublishmodul() {
		return publishmodul;
	}

	public String getUserId() {
		return userId;
	}

	public void setGroupId(String groupId) {
		this.groupId = groupId;
	}

	public void setIconmodul(String iconmodul) {
		this.iconmodul = iconmodul;
	}

	public void setJumlahkonten(Integer jumlahkonten) {
		this.jumlahkonten = jumlahkonten;
	}

	public void setKerjaModul(KerjaModul kerjaModul) {
		this.kerjaModul = kerjaModul;
	}

	public void setMateriid(String materiid) {
		this.materiid = materiid;
	}

	public void setModulid(String modulid) {
		this.modulid = modulid;
	}

	public void setModulindex(Integer modulindex) {
		this.modulindex = modulindex;
	}

	public void setNamamapel(String namamapel) {
		this.namamapel = namamapel;
	}

	public void setNamamateri(String namamateri) {
		this.namamateri = namamateri;
	}

	public void setNamamodul(String namamodul) {
		this.namamodul = namamodul;
	}

	public void setPublishmodul(Boolean publishmodul) {
		this.publishmodul = publishmodul;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	/**
	 * A non-static inner class, so each instance holds a hidden reference to its enclosing
	 * TerakhirDipelajari, and Java serialization of a KerjaModul writes that enclosing object as
	 * well. This succeeds only because the outer class is also Serializable. Its groupId, modulid
	 * and userId are decoded separately from the outer fields with the same names, and nothing
	 * here checks that they match.
	 */
	public class KerjaModul implements Serializable {
		@SerializedName("groupId") private String groupId;
		@SerializedName("kerjamodulid") private String kerjamodulid;
		/**
		 * lastkontenindex is a boxed Integer, null when absent, so comparing it with an int
		 * unboxes it and throws NullPointerException if it is null.
		 */
		@SerializedName("lastkontenindex") private Integer lastkontenindex;
		@SerializedName("modulid") private String modulid;
		@SerializedName("siswaid") private String siswaid;
		@SerializedName("statusmodul") private String statusmodul;
		@SerializedName("userId") private String userId;
		@SerializedName("waktuselesai") private String waktuselesai;
		/**
		 * Both waktuselesai and waktuselesaiLong are Strings; numeric use needs parsing such as
		 * Long.parseLong, which throws NumberFormatException on null or on any non-digit text.
		 */
		@SerializedName("waktuselesaiLong") private String waktuselesaiLong;
		public String getGroupId() {
			return groupId;
		}

		public String getKerjamodulid() {
			return kerjamodulid;
		}

		public Integer getLastkontenindex() {
			return lastkontenindex;
		}

		public String getModulid() {
			return modulid;
		}

		public String getSiswaid() {
			return siswaid;
		}

		public String getStatusmodul() {
			return statusmodul;
		}

		public String getUserId() {
			return userId;
		}

		public String getWaktuselesai() {
			return waktuselesai;
		}

		public String getWaktuselesaiLong() {
			return waktuselesaiLong;
		}

		public void setGroupId(String groupId) {
			this.groupId = groupId;
		}

		public void setKerjamodulid(String kerjamodulid) {
			this.kerjamodulid = kerjamodulid;
		}

		public void setLastkontenindex(Integer lastkontenindex) {
			this.lastkontenindex = lastkontenindex;
		}

		public void setModulid(String modulid) {
			this.modulid = modulid;
		}

		public void setSiswaid(String siswaid) {
			this.siswaid = siswaid;
		}

		public void setStatusmodul(String statusmodul) {
			this.statusmodul = statusmodul;
		}

		public void setUserId(String userId) {
			this.userId = userId;
		}

		public void setWaktuselesai(String waktuselesai) {
			this.waktuselesai = waktuselesai;
		}

		public void setWaktuselesaiLong(String waktuselesaiLong) {
			this.waktuselesaiLong = waktuselesaiLong;
		}
	}
}
