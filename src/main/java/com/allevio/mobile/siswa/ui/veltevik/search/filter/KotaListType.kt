/*
 * A Gson type token, so that fromJson can build an ArrayList of Kota.
 */
package com.allevio.mobile.siswa.ui.veltevik.search.filter

import com.allevio.mobile.siswa.data.model.Kota
import com.google.gson.reflect.TypeToken

class KotaListType : TypeToken<ArrayList<Kota>>()
