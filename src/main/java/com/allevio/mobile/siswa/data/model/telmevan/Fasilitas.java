/*
 * Pairs a facility name with its count, both read by Gson; jumlah is a boxed Integer, so it is
 * null, not 0, when absent.
 */
package com.allevio.mobile.siswa.data.model.telmevan;

import com.google.gson.annotations.SerializedName;

public class Fasilitas {

 @SerializedName("jumlah")
 private Integer jumlah;
 @SerializedName("nama")
 private String nama;

 public Integer getJumlah() {
  return jumlah;
 }

 public String getNama() {
  return nama;
 }

 public void setJumlah(Integer jumlah) {
  this.jumlah = jumlah;
 }

 public void setNama(String nama) {
  this.nama = nama;
 }
}
