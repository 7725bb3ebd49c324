/*
 * Gson type token for parsing a JSON array into an ArrayList of Sesi.
 */
package com.allevio.mobile.siswa.dallabex.ui.konselingpintar.historitransaksi

import com.google.gson.reflect.TypeToken

import com.allevio.mobile.siswa.data.model.dallabex.Sesi

class SesiListType : TypeToken<ArrayList<Sesi>?>()
