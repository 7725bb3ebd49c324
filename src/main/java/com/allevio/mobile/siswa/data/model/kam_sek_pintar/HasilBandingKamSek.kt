/*
 * Pairs a comparison title with the two numeric values being compared.
 */
package com.allevio.mobile.siswa.data.model.kam_sek_pintar

data class HasilBandingKamSek(
  val titleBanding: String,
  val banding1: Number,
  val banding2: Number,
)
