package counseling

import com.allevio.mobile.siswa.data.model.dallabex.Sesi

import typeinfo.GenericType

/**
 * Gives Gson the full ArrayList<Sesi> type so elements parse as Sesi.
 */
class SesiListTypeToken : GenericType<ArrayList<Sesi>>()
