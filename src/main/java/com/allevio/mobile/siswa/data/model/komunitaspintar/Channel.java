/*
 * Holds one channel's data as read from JSON by Gson, each field bound to the key in its
 * SerializedName annotation, with nested KonfigurasiGetstream and KonfigurasiXmpp objects for the
 * two chat configurations. The class is Serializable, and so are both nested types, so a whole
 * Channel can go through Java serialization. Gson fills the fields directly, so the accessors are
 * for other code to use.
 */
package com.allevio.mobile.siswa.data.model.komunitaspintar;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Channel implements Serializable {
 @SerializedName("channelId")
 private Long channelId;

 @SerializedName("isOfficial")
 private boolean isOfficial;

 public boolean isIssubscribe() {
  return issubscribe;
 }

 public void setIssubscribe(boolean issubscribe) {
  this.issubscribe = issubscribe;
 }

 /**
  * Bound to the all-lowercase key issubscribe, unlike the camel-case keys around it; the
  * annotation value must match the JSON key exactly or the flag stays false.
  */
 @SerializedName("issubscribe")
 private boolean issubscribe;


 @SerializedName("status")
 private String status;

 @SerializedName("tipe")
 private String tipe;

 @SerializedName("kategori")
 private String kategori;

 @SerializedName("deskripsi")
 private String deskripsi;

 @SerializedName("nama")
 private String nama;

 @SerializedName("postingan")
 private int postingan;

 @SerializedName("jumlahView")
 private int jumlahView;

 /**
  * Filled from the JSON key jumlahsubscriber, so code that looks for that count must use
  * getPengikut.
  */
 @SerializedName("jumlahsubscriber")
 private int pengikut;

 public boolean isOfficial() {
  return isOfficial;
 }

 /**
  * Writes the same field as setIsOfficial, so either setter has the same effect.
  */
 public void setOfficial(boolean official) {
  isOfficial = official;
 }

 @SerializedName("iconthumbnailSrc")
 private String iconthumbnailSrc;

 /**
  * Null when the key is missing or null in the JSON, so callers must check it before reading the
  * nested id.
  */
 @SerializedName("konfigurasiGetstream")
 private KonfigurasiGetstream konfigurasiGetstream;

 @SerializedName("konfigurasiXmpp")
 private KonfigurasiXmpp konfigurasiXmpp;

 public Long getChannelId() {
  return channelId;
 }

 public String getDeskripsi() {
  return deskripsi;
 }

 public String getIconthumbnailSrc() {
  return iconthumbnailSrc;
 }

 public int getJumlahView() {
  return jumlahView;
 }

 public String getKategori() {
  return kategori;
 }

 public KonfigurasiGetstream getKonfigurasiGetstream() {
  return konfigurasiGetstream;
 }

 public KonfigurasiXmpp getKonfigurasiXmpp() {
  return konfigurasiXmpp;
 }

 public String getNama() {
  return nama;
 }

 public int getPengikut() {
  return pengikut;
 }

 public int getPostingan() {
  return postingan;
 }

 public String getStatus() {
  return status;
 }

 public String getTipe() {
  return tipe;
 }

 public void setChannelId(Long channelId) {
  this.channelId = channelId;
 }

 public void setDeskripsi(String deskripsi) {
  this.deskripsi = deskripsi;
 }

 public void setIconthumbnailSrc(String iconthumbnailSrc) {
  this.iconthumbnailSrc = iconthumbnailSrc;
 }

 public void setIsOfficial(boolean isOfficial) {
  this.isOfficial = isOfficial;
 }

 public void setJumlahView(int jumlahView) {
  this.jumlahView = jumlahView;
 }

 public void setKategori(String kategori) {
  this.kategori = kategori;
 }

 public void setKonfigurasiGetstream(KonfigurasiGetstream konfigurasiGetstream) {
  this.konfigurasiGetstream = konfigurasiGetstream;
 }

 public void setKonfigurasiXmpp(KonfigurasiXmpp konfigurasiXmpp) {
  this.konfigurasiXmpp = konfigurasiXmpp;
 }

 public void setNama(String nama) {
  this.nama = nama;
 }

 public void setPengikut(int pengikut) {
  this.pengikut = pengikut;
 }

 public void setPostingan(int postingan) {
  this.postingan = postingan;
 }

 public void setStatus(String status) {
  this.status = status;
 }

 public void setTipe(String tipe) {
  this.tipe = tipe;
 }
}
