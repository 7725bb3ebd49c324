/*
 * Subclassing TypeToken keeps ArrayList<Kampus> as a full generic type that Gson can parse into.
 */
package velvevex

import com.allevio.mobile.siswa.data.model.Kampus

import java.util.ArrayList



class KampusListTypeToken : com.google.gson.reflect.TypeToken<ArrayList<Kampus>>()
