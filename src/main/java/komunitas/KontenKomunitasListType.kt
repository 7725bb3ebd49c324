package komunitas

import com.allevio.mobile.siswa.data.model.KontenKomunitas

import com.google.gson.reflect.TypeToken

/**
 * Binds the type argument of TypeToken to ArrayList<KontenKomunitas>.
 */
class KontenKomunitasListType : TypeToken<ArrayList<KontenKomunitas>>()
