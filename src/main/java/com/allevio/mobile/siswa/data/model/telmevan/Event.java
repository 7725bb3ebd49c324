/*
 * Holds one event as read from JSON by Gson, with contact, price, flag and institution fields,
 * plus a list of location entries that reuses the Institusi.LokasiArray type. The primitive fields
 * harga, eventInstitusiId, institusiId, tglmulai and tglselesai become 0 when their keys are
 * missing, while the Integer, Boolean, String and List fields become null. The setters come before
 * the fields in the source, and that order has no effect on how Gson binds them.
 */
package com.allevio.mobile.siswa.data.model.telmevan;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Event implements Serializable {
 public void setEventInstitusiId(long eventInstitusiId) {
  this.eventInstitusiId = eventInstitusiId;
 }

 @SerializedName("lokasiArray")
 private List<Institusi.LokasiArray> lokasiArray = null;

 public void setAlamat(String alamat) {
  this.alamat = alamat;
 }

 public void setAlamatInstitusi(String alamatInstitusi) {
  this.alamatInstitusi = alamatInstitusi;
 }

 public void setBentukEvent(String bentukEvent) {
  this.bentukEvent = bentukEvent;
 }

 public void setEmail(String email) {
  this.email = email;
 }

 public void setHarga(int harga) {
  this.harga = harga;
 }

 public void setHargacoret(Integer hargacoret) {
  this.hargacoret = hargacoret;
 }

 public void setIsfeatured(Boolean isfeatured) {
  this.isfeatured = isfeatured;
 }

 public void setIshargacoret(Boolean ishargacoret) {
  this.ishargacoret = ishargacoret;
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

 public void setLokasiArray(List<Institusi.LokasiArray> lokasiArray) {
  this.lokasiArray = lokasiArray;
 }

 public void setNama(String nama) {
  this.nama = nama;
 }

 public void setNamaInstitusi(String namaInstitusi) {
  this.namaInstitusi = namaInstitusi;
 }

 public void setOverview(String overview) {
  this.overview = overview;
 }

 public void setTglmulai(long tglmulai) {
  this.tglmulai = tglmulai;
 }

 public void setTglselesai(long tglselesai) {
  this.tglselesai = tglselesai;
 }

 public void setTlp(String tlp) {
  this.tlp = tlp;
 }

 public long getEventInstitusiId() {
  return eventInstitusiId;
 }

 public String getAlamat() {
  return alamat;
 }

 public String getAlamatInstitusi() {
  return alamatInstitusi;
 }

 public String getBentukEvent() {
  return bentukEvent;
 }

 public String getEmail() {
  return email;
 }

 public int getHarga() {
  return harga;
 }

 public Integer getHargacoret() {
  return hargacoret;
 }

 public Boolean getIsfeatured() {
  return isfeatured;
 }

 public Boolean getIshargacoret() {
  return ishargacoret;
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

 public List<Institusi.LokasiArray> getLokasiArray() {
  return lokasiArray;
 }

 public String getNama() {
  return nama;
 }

 public String getNamaInstitusi() {
  return namaInstitusi;
 }

 public String getOverview() {
  return overview;
 }

 public long getTglmulai() {
  return tglmulai;
 }

 public long getTglselesai() {
  return tglselesai;
 }

 public String getTlp() {
  return tlp;
 }

 @SerializedName("alamat")
 private String alamat;

 @SerializedName("alamatInstitusi")
 private String alamatInstitusi;

 @SerializedName("bentukEvent")
 private String bentukEvent;

 @SerializedName("email")
 private String email;

 /**
  * eventInstitusiId and institusiId (below) come from separate keys and are read independently;
  * neither is computed from the other.
  */
 @SerializedName("eventInstitusiId")
 private long eventInstitusiId;

 @SerializedName("harga")
 private int harga;

 /**
  * hargacoret is a boxed Integer while harga is an int, so a missing hargacoret reads as null and
  * must be null-checked before unboxing, whereas a missing harga reads as 0.
  */
 @SerializedName("hargacoret")
 private Integer hargacoret;

 /**
  * Boolean, so a missing isfeatured gives null, and using getIsfeatured() directly in an if throws
  * NullPointerException in that case.
  */
 @SerializedName("isfeatured")
 private Boolean isfeatured;

 @SerializedName("ishargacoret")
 private Boolean ishargacoret;

 @SerializedName("kategori")
 private String kategori;

 @SerializedName("link")
 private String link;

 @SerializedName("logo")
 private String logo;

 @SerializedName("nama")
 private String nama;

 @SerializedName("namaInstitusi")
 private String namaInstitusi;

 @SerializedName("overview")
 private String overview;

 /**
  * tglmulai and tglselesai are long and default to 0; this class does not enforce any order
  * between them.
  */
 @SerializedName("tglmulai")
 private long tglmulai;

 @SerializedName("tglselesai")
 private long tglselesai;

 @SerializedName("tlp")
 private String tlp;

 @SerializedName("institusiId")
 private long institusiId;

 public void setInstitusiId(long institusiId) {
  this.institusiId = institusiId;
 }

 public long getInstitusiId() {
  return institusiId;

 }
}
