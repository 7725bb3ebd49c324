package com.allevio.mobile.siswa.data.model.telmevan;

import annotation.NameAlias;

/**
 * Unlike Institusi, this class is not Serializable. jumlah is boxed and may be null.
 */
public class Fasilitas {

 @NameAlias("jumlah")
 private Integer jumlah;
 @NameAlias("nama")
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
