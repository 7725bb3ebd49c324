/*
 * Fixes ArrayList<HasilKemampuan> as the type argument of a_2 in this subclass's generic
 * superclass signature.
 */
package mivebex

import com.allevio.mobile.siswa.data.model.mivebex.kemampuan.HasilKemampuan

import gp.a_2

class HasilKemampuanListType : a_2<ArrayList<HasilKemampuan>>()
