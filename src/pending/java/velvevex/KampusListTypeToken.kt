package velvevex

import com.allevio.mobile.siswa.data.model.Kampus

import java.util.ArrayList

import gp.a_2

/**
 * Supplies the list type passed to Gson in KampusSearcher.
 */
class KampusListTypeToken : a_2<ArrayList<Kampus>>()
