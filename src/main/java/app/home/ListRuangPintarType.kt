/*
 * Captures the full ArrayList<ListRuangPintar> type for Gson, as MapelResultCallback uses when
 * parsing.
 */
package app.home

import com.allevio.mobile.siswa.data.model.ruangpintar.ListRuangPintar
import com.google.gson.reflect.TypeToken

internal class ListRuangPintarType : TypeToken<ArrayList<ListRuangPintar>>()
