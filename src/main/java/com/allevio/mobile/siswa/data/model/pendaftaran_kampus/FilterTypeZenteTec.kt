/*
 * Lists the four filter kinds that a caller can choose between.
 */
package com.allevio.mobile.siswa.data.model.pendaftaran_kampus

enum class FilterTypeZenteTec {
    PROVINSI,
    UNIV_TYPE,
    ACCREDITATION,
    DEPARTMENT
}
