package app.kalender

import com.allevio.mobile.siswa.data.model.kelompok.KalenderSesi
import gp.a_2

/**
 * This is subclassed so that getType() yields List<KalenderSesi>, which SesiCallback hands to
 * fromJson.
 */
class SesiListType: a_2<List<KalenderSesi>>() {

}
