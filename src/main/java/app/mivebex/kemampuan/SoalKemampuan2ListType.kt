/*
 * Gson TypeToken that keeps the SoalKemampuan2 list element type for parsing.
 */
package app.mivebex.kemampuan

import com.allevio.mobile.siswa.data.model.mivebex.kemampuan.SoalKemampuan2
import com.google.gson.reflect.TypeToken

class SoalKemampuan2ListType : TypeToken<ArrayList<SoalKemampuan2>>()
