/*
 * Keeps the MultipleIntelligence element type so Gson builds typed items for loadKemampuan's
 * listMI.
 */
package app.teldavik.minat

import com.allevio.mobile.siswa.data.model.mivebex.kemampuan.MultipleIntelligence
import com.google.gson.reflect.TypeToken

class MultipleIntelligenceListTypeToken : TypeToken<ArrayList<MultipleIntelligence>>()
