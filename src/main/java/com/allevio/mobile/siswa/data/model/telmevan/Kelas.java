/*
 * Holds one class offering as read from JSON by Gson: a name, a photo, prices, an id and two date
 * ranges, each range paired with a Boolean flag. Each flag has two getter/setter pairs,
 * getIsTangalPendaftaran/getTangalPendaftaran and likewise for the program flag, and both pairs
 * read and write the same field, so either pair sees the other's changes. The range bounds and the
 * id are primitive long and read as 0 when missing.
 */
package com.allevio.mobile.siswa.data.model.telmevan;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Kelas implements Serializable {
 @SerializedName("foto")
 private String foto;

 /**
  * An Integer here, unlike the int harga in Event, so a missing price reads as null rather than 0.
  */
 @SerializedName("harga")
 private Integer harga;

 @SerializedName("hargacoret")
 private Integer hargacoret;

 /**
  * A Boolean, so it has three states: true, false, or null when the key is absent.
  */
 @SerializedName("isTangalPendaftaran")
 private Boolean isTangalPendaftaran;

 public Boolean getIsTangalPendaftaran() {
  return isTangalPendaftaran;
 }

 public void setIsTangalPendaftaran(Boolean isTangalPendaftaran) {
  this.isTangalPendaftaran = isTangalPendaftaran;
 }



 @SerializedName("isTangalProgram")
 private Boolean isTangalProgram;

 public Boolean getIsTangalProgram() {
  return isTangalProgram;
 }

 public void setIsTangalProgram(Boolean isTangalProgram) {
  this.isTangalProgram = isTangalProgram;
 }


 @SerializedName("ishargacoret")
 private Boolean ishargacoret;

 @SerializedName("nama")
 private String nama;

 /**
  * Bound to the key kelasSeltedorId exactly as spelled; the annotation value must match the JSON
  * key or the id stays 0.
  */
 @SerializedName("kelasSeltedorId")
 private long kelasSeltedorId;

 /**
  * Each start and end is a separate long that is 0 when missing; the class does not check that an
  * end comes after its start.
  */
 @SerializedName("pendaftaranmulai")
 private long pendaftaranmulai;

 @SerializedName("pendaftaranselesai")
 private long pendaftaranselesai;

 @SerializedName("programmulai")
 private long programmulai;

 @SerializedName("programselesai")
 private long programselesai;

 public String getFoto() {
  return foto;
 }

 public Integer getHarga() {
  return harga;
 }

 public Integer getHargacoret() {
  return hargacoret;
 }

 public Boolean getIshargacoret() {
  return ishargacoret;
 }

 public String getNama() {
  return nama;
 }

 public long getPendaftaranmulai() {
  return pendaftaranmulai;
 }

 public long getPendaftaranselesai() {
  return pendaftaranselesai;
 }

 public long getProgrammulai() {
  return programmulai;
 }

 public long getProgramselesai() {
  return programselesai;
 }

 public void setFoto(String foto) {
  this.foto = foto;
 }

 public void setHarga(Integer harga) {
  this.harga = harga;
 }

 public void setHargacoret(Integer hargacoret) {
  this.hargacoret = hargacoret;
 }

 public void setIshargacoret(Boolean ishargacoret) {
  this.ishargacoret = ishargacoret;
 }

 public void setNama(String nama) {
  this.nama = nama;
 }

 public void setPendaftaranmulai(long pendaftaranmulai) {
  this.pendaftaranmulai = pendaftaranmulai;
 }

 public void setPendaftaranselesai(long pendaftaranselesai) {
  this.pendaftaranselesai = pendaftaranselesai;
 }

 public void setProgrammulai(long programmulai) {
  this.programmulai = programmulai;
 }

 public void setProgramselesai(long programselesai) {
  this.programselesai = programselesai;
 }

 public Boolean getTangalPendaftaran() {
  return isTangalPendaftaran;
 }

 public void setTangalPendaftaran(Boolean tangalPendaftaran) {
  isTangalPendaftaran = tangalPendaftaran;
 }

 public Boolean getTangalProgram() {
  return isTangalProgram;
 }

 public void setTangalProgram(Boolean tangalProgram) {
  isTangalProgram = tangalProgram;
 }

 public long getKelasSeltedorId() {
  return kelasSeltedorId;
 }

 public void setKelasSeltedorId(long kelasSeltedorId) {
  this.kelasSeltedorId = kelasSeltedorId;
 }
}
