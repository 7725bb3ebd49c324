/*
 * Holds one counselor record (profile, pricing, location, rating and nested lists) and lets it be
 * passed between Android components as a Parcel. writeToParcel flattens the properties in a fixed
 * sequence, and the secondary constructor reads them back in exactly that sequence. Adding,
 * removing or reordering a property therefore needs the same change in both places. Nullable
 * numbers and booleans carry a leading presence int, nullable strings rely on Parcel's own null
 * handling, and the three lists are written as a flag, a count and then the elements. The CREATOR
 * companion is what Android calls to rebuild instances and arrays.
 */
package com.allevio.mobile.siswa.data.model.dallabex

import android.os.Parcel
import android.os.Parcelable

import com.allevio.mobile.siswa.data.model.Pendidikan
import com.allevio.mobile.siswa.data.model.Spesialisasi

/**
 * Only the last three properties have defaults, and those apply only to direct construction,
 * because the Parcel constructor passes every argument explicitly.
 */
data class Konselor (
	var isLike:Boolean?,
	var konselorId:Long?,
	var biayaPerSesi:Long?,
	var rating:Int?,
	var fotoProfil:String?,
	var valmevelUserId:Long?,
	var userName:String?,
	var isTempatPraktek:Int?,
	var alamat:String?,
	var url_header:String?,
	var jumlah:Int?,
	var spesialisasi:List<Spesialisasi>?,
	var header:String?,
	var isOffline:Int?,
	var spesialisasiString:String?,
	var durasiSesi:Int?,
	var url_fotoProfil:String?,
	var alamatValmevel:String?,
	var alamatDomisili:String?,
	var autoAccept:Int?,
	var valmevelKotaid:Long?,
	var valmevelProvinsiid:Long?,
	var deskripsi:String?,
	var domisiliKotaid:Long?,
	var domisiliNamakota:String?,
	var domisiliNamaprovinsi:String?,
	var domisiliProvinsiid:Long?,
	var jumlahFeedback:Int?,
	var jumlahTransaksi:Long?,
	var konselorAktivasi:Int?,
	var like:String?,
	var namakota:String?,
	var namaprovinsi:String?,
	var pekerjaan:String?,
	var pengalaman:String?,
	var penghargaan:String?,
	var riwayatPendidikan:String?,
	var tentang:String?,
	var userId:Long?,
	var riwayatPendidikanArray:List<Pendidikan>?,
	var nomorSK:String?,
	var biayaPerSesiDiskon:Long?,
	var jenisDallabex:ArrayList<JenisDallabex>?,
	var nomorSTR:String,
	var ratingFloat:Float,
	var rangeBiaya:String,
	var rangeBiayaDiskon:String?,
	var nilaiPengalaman:Int = 0,
	var satuanPengalaman:String = "",
	var nilaiPengalamanString:String = ""
) : Parcelable {
	/**
	 * Arguments are evaluated left to right, so each read consumes the next slot written by
	 * writeToParcel. For example, a parcel holding 1 then 42 for konselorId yields 42, while a
	 * single 0 yields null and the next read moves straight on to biayaPerSesi.
	 */
	constructor(parcel: Parcel) : this(
		parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
		parcel.readInt().let { if (it == 0) null else parcel.readLong() },
		parcel.readInt().let { if (it == 0) null else parcel.readLong() },
		parcel.readInt().let { if (it == 0) null else parcel.readInt() },
		parcel.readString(),
		parcel.readInt().let { if (it == 0) null else parcel.readLong() },
		parcel.readString(),
		parcel.readInt().let { if (it == 0) null else parcel.readInt() },
		parcel.readString(),
		parcel.readString(),
		parcel.readInt().let { if (it == 0) null else parcel.readInt() },
		parcel.readInt().let {
			// A 0 flag gives a null list; otherwise a count follows. Each Spesialisasi is read
			// through its CREATOR because the writer calls writeToParcel directly, with no class
			// header. A flag of 1 with a count of 0 gives an empty list, not null.
			if (it == 0) null else ArrayList<Spesialisasi>().apply {
				repeat(parcel.readInt())
				{ this.add(Spesialisasi.CREATOR.createFromParcel(parcel)) }
			}
		},
		parcel.readString(),
		parcel.readInt().let { if (it == 0) null else parcel.readInt() },
		parcel.readString(),
		parcel.readInt().let { if (it == 0) null else parcel.readInt() },
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readInt().let { if (it == 0) null else parcel.readInt() },
		parcel.readInt().let { if (it == 0) null else parcel.readLong() },
		parcel.readInt().let { if (it == 0) null else parcel.readLong() },
		parcel.readString(),
		parcel.readInt().let { if (it == 0) null else parcel.readLong() },
		parcel.readString(),
		parcel.readString(),
		parcel.readInt().let { if (it == 0) null else parcel.readLong() } ,
		parcel.readInt().let { if (it == 0) null else parcel.readInt() },
		parcel.readInt().let { if (it == 0) null else parcel.readLong() },
		parcel.readInt().let { if (it == 0) null else parcel.readInt() },
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readInt().let { if (it == 0) null else parcel.readLong() },
		parcel.readInt().let {
			if (it == 0) null else ArrayList<Pendidikan>().apply {
				// These elements were written with writeParcelable, which stores the class name
				// first, so they must be read with readParcelable. The !! throws if an element
				// comes back null.
				repeat(parcel.readInt())
				{ this.add(parcel.readParcelable(Konselor::class.java.classLoader)!!) }
			}
		},
		parcel.readString(),
		parcel.readInt().let { if (it == 0) null else parcel.readLong() },
		parcel.readInt().let {
			// JenisDallabex is read through its CREATOR, mirroring the direct writeToParcel calls
			// for this list.
			if (it == 0) null else ArrayList<JenisDallabex>().apply {
				repeat(parcel.readInt())
				{ this.add(JenisDallabex.CREATOR.createFromParcel(parcel)) }
			}
		},
		parcel.readString()!!,
		parcel.readFloat(),
		parcel.readString()!!,
		parcel.readString(),
		parcel.readInt(),
		parcel.readString()!!,
		parcel.readString()!!
	) {
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// Nullable values are written behind a presence flag: 0 for null, 1 followed by the value
		parcel.writeInt(isLike?.let{
			parcel.writeInt(1)
			if (it) 1 else 0
		} ?: 0)
		konselorId?.let { parcel.writeInt(1); parcel.writeLong(it) } ?: parcel.writeInt(0)
		biayaPerSesi?.let { parcel.writeInt(1); parcel.writeLong(it) } ?: parcel.writeInt(0)
		rating?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
		parcel.writeString(fotoProfil)
		valmevelUserId?.let { parcel.writeInt(1) ; parcel.writeLong(it) } ?: parcel.writeInt(0)
		parcel.writeString(userName)
		isTempatPraktek?.let { parcel.writeInt(1) ; parcel.writeInt(it) } ?: parcel.writeInt(0)
		parcel.writeString(alamat)
		parcel.writeString(url_header)
		jumlah?.let { parcel.writeInt(1) ; parcel.writeInt(it) } ?: parcel.writeInt(0)
		// Each list follows the same flag rule, then the element count, then each element's own
		// data; the reader loops exactly that many times.
		spesialisasi?.let {
			parcel.writeInt(1)
			parcel.writeInt(it.size)
			it.forEach { spec -> spec.writeToParcel(parcel, flags) }
		} ?: parcel.writeInt(0)
		parcel.writeString(header)
		isOffline?.let { parcel.writeInt(1) ; parcel.writeInt(it) } ?: parcel.writeInt(0)
		parcel.writeString(spesialisasiString)
		durasiSesi?.let { parcel.writeInt(1) ; parcel.writeInt(it) } ?: parcel.writeInt(0)
		parcel.writeString(url_fotoProfil)
		parcel.writeString(alamatValmevel)
		parcel.writeString(alamatDomisili)
		autoAccept?.let{ parcel.writeInt(1) ; parcel.writeInt(it) } ?: parcel.writeInt(0)
		valmevelKotaid?.let { parcel.writeInt(1) ; parcel.writeLong(it) } ?: parcel.writeInt(0)
		valmevelProvinsiid?.let { parcel.writeInt(1) ; parcel.writeLong(it) } ?: parcel.writeInt(0)
		parcel.writeString(deskripsi)
		domisiliKotaid?.let { parcel.writeInt(1) ; parcel.writeLong(it) } ?: parcel.writeInt(0)
		parcel.writeString(domisiliNamakota)
		parcel.writeString(domisiliNamaprovinsi)
		domisiliProvinsiid?.let { parcel.writeInt(1) ; parcel.writeLong(it) } ?: parcel.writeInt(0)
		jumlahFeedback?.let { parcel.writeInt(1) ; parcel.writeInt(it) } ?: parcel.writeInt(0)
		jumlahTransaksi?.let { parcel.writeInt(1) ; parcel.writeLong(it) } ?: parcel.writeInt(0)
		konselorAktivasi?.let { parcel.writeInt(1) ; parcel.writeInt(it) } ?: parcel.writeInt(0)
		parcel.writeString(like)
		parcel.writeString(namakota)
		parcel.writeString(namaprovinsi)
		parcel.writeString(pekerjaan)
		parcel.writeString(pengalaman)
		parcel.writeString(penghargaan)
		parcel.writeString(riwayatPendidikan)
		parcel.writeString(tentang)
		userId?.let { parcel.writeInt(1) ; parcel.writeLong(it) } ?: parcel.writeInt(0)
		riwayatPendidikanArray?.let {
			parcel.writeInt(1)
			parcel.writeInt(it.size)
			// Unlike the other two lists, these elements go through writeParcelable, matching the
			// readParcelable call in the constructor.
			it.forEach { pend -> parcel.writeParcelable(pend, flags) }
		} ?: parcel.writeInt(0)
		parcel.writeString(nomorSK)
		biayaPerSesiDiskon?.let { parcel.writeInt(1) ; parcel.writeLong(it) } ?: parcel.writeInt(0)
		jenisDallabex?.let {
			parcel.writeInt(1)
			parcel.writeInt(it.size)
			it.forEach { jenis -> jenis.writeToParcel(parcel, flags) }
		} ?: parcel.writeInt(0)
		// From here on, values have no presence flag, matching the constructor's plain reads.
		// rangeBiayaDiskon may still be null because writeString handles null itself.
		parcel.writeString(nomorSTR)
		parcel.writeFloat(ratingFloat)
		parcel.writeString(rangeBiaya)
		parcel.writeString(rangeBiayaDiskon)
		parcel.writeInt(nilaiPengalaman)
		parcel.writeString(satuanPengalaman)
		parcel.writeString(nilaiPengalamanString)
	}

	/**
	 * Returns 0, declaring no special objects such as file descriptors in the flattened data.
	 */
	override fun describeContents(): Int {
		return 0
	}

	/**
	 * Named CREATOR so Android's Parcelable machinery finds it. createFromParcel delegates to the
	 * Parcel constructor, and newArray returns an array of nulls of the requested size.
	 */
	companion object CREATOR : Parcelable.Creator<Konselor> {
		override fun createFromParcel(parcel: Parcel): Konselor {
			return Konselor(parcel)
		}

		override fun newArray(size: Int): Array<Konselor?> {
			return arrayOfNulls(size)
		}
	}
}
