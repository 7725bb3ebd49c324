/*
 * Holds one institution as read from JSON by Gson, with contact details, a featured flag and a
 * list of LokasiArray entries, each carrying a lokasi string. Event reuses LokasiArray for its own
 * location list, so a change to that inner type affects both classes. institusiId is a primitive
 * long and reads as 0 when missing, and every other field reads as null.
 */
package com.allevio.mobile.siswa.data.model.telmevan;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Institusi implements Serializable {
 public void setAlamat(String alamat) {
  this.alamat = alamat;
 }

 public void setLokasiArray(List<LokasiArray> lokasiArray) {
  this.lokasiArray = lokasiArray;
 }

 public void setEmail(String email) {
  this.email = email;
 }

 public void setInstitusiId(long institusiId) {
  this.institusiId = institusiId;
 }

 public void setIsfeatured(Boolean isfeatured) {
  this.isfeatured = isfeatured;
 }

 public void setKategori(String kategori) {
  this.kategori = kategori;
 }

 public void setLink(String link) {
  this.link = link;
 }

 public void setLogo(String logo) {
  this.logo = logo;
 }

 public void setNama(String nama) {
  this.nama = nama;
 }

 public void setTentang(String tentang) {
  this.tentang = tentang;
 }

 public void setTlp(String tlp) {
  this.tlp = tlp;
 }

 public String getAlamat() {
  return alamat;
 }

 public List<LokasiArray> getLokasiArray() {
  return lokasiArray;
 }

 public String getEmail() {
  return email;
 }

 public long getInstitusiId() {
  return institusiId;
 }

 public Boolean getIsfeatured() {
  return isfeatured;
 }

 public String getKategori() {
  return kategori;
 }

 public String getLink() {
  return link;
 }

 public String getLogo() {
  return logo;
 }

 public String getNama() {
  return nama;
 }

 public String getTentang() {
  return tentang;
 }

 public String getTlp() {
  return tlp;
 }

 @SerializedName("alamat")
 private String alamat;

 @SerializedName("email")
 private String email;

 @SerializedName("institusiId")
 private long institusiId;

 @SerializedName("isfeatured")
 private Boolean isfeatured;

 @SerializedName("kategori")
 private String kategori;

 @SerializedName("link")
 private String link;

 @SerializedName("logo")
 private String logo;

 @SerializedName("nama")
 private String nama;

 @SerializedName("tentang")
 private String tentang;

 @SerializedName("tlp")
 private String tlp;

 /**
  * Starts as null. An empty list appears only when the JSON carries an empty array, so callers
  * must check for null before iterating.
  */
 @SerializedName("lokasiArray")
 private List<LokasiArray> lokasiArray = null;

 /**
  * Non-static inner class, so Java code must create it through an Institusi (inst.new
  * LokasiArray()), and serializing it also writes that enclosing Institusi.
  */
 public class LokasiArray implements Serializable {
  @SerializedName("lokasi")
  private String lokasi;

  public String getLokasi() {
   return lokasi;
  }

  public void setLokasi(String lokasi) {
   this.lokasi = lokasi;
  }
 }
}
