/*
 * A Gson type token, so that fromJson can build an ArrayList of Sekolah.
 */
package com.allevio.mobile.siswa.ui.veltevik.search

import com.allevio.mobile.siswa.data.model.veltevik.Sekolah
import com.google.gson.reflect.TypeToken

class SekolahListType : TypeToken<ArrayList<Sekolah>>()
