/*
 * Gives Gson the type ArrayList<BiayaProdi> for parsing JSON arrays.
 */
package app.belrino

import com.allevio.mobile.siswa.data.model.BiayaProdi


class BiayaProdiListType : com.google.gson.reflect.TypeToken<ArrayList<BiayaProdi>>()
