/*
 * Holds one category record as read from JSON by Gson, with a name, detail text, a photo string
 * and a set of identifiers. The ids companyId, groupId, kategoriInstitusiId and userId, and also
 * uuid, are kept as Strings, so they are compared as text. createDate and modifiedDate are boxed
 * Long values that are null when absent. This class does not implement Serializable, unlike most
 * models here, so Java serialization of a Kategori throws NotSerializableException.
 */
package com.allevio.mobile.siswa.data.model.telmevan;

import com.google.gson.annotations.SerializedName;

public class Kategori {
 @SerializedName("companyId")
 private String companyId;
 /**
  * The class does not enforce any order between createDate and modifiedDate; each is stored
  * exactly as given.
  */
 @SerializedName("createDate")
 private Long createDate;
 @SerializedName("detail")
 private String detail;
 @SerializedName("foto")
 private String foto;
 @SerializedName("groupId")
 private String groupId;
 @SerializedName("kategoriInstitusiId")
 private String kategoriInstitusiId;
 @SerializedName("modifiedDate")
 private Long modifiedDate;
 @SerializedName("nama")
 private String nama;
 /**
  * A String here, while User.getUserId returns a Long, so comparing the two needs a conversion.
  */
 @SerializedName("userId")
 private String userId;
 @SerializedName("userName")
 private String userName;
 @SerializedName("uuid")
 private String uuid;

 public String getCompanyId() {
  return companyId;
 }

 public Long getCreateDate() {
  return createDate;
 }

 public String getDetail() {
  return detail;
 }

 public String getFoto() {
  return foto;
 }

 public String getGroupId() {
  return groupId;
 }

 public String getKategoriInstitusiId() {
  return kategoriInstitusiId;
 }

 public Long getModifiedDate() {
  return modifiedDate;
 }

 public String getNama() {
  return nama;
 }

 public String getUserId() {
  return userId;
 }

 public String getUserName() {
  return userName;
 }

 public String getUuid() {
  return uuid;
 }

 public void setCompanyId(String companyId) {
  this.companyId = companyId;
 }

 public void setCreateDate(Long createDate) {
  this.createDate = createDate;
 }

 public void setDetail(String detail) {
  this.detail = detail;
 }

 public void setFoto(String foto) {
  this.foto = foto;
 }

 public void setGroupId(String groupId) {
  this.groupId = groupId;
 }

 public void setKategoriInstitusiId(String kategoriInstitusiId) {
  this.kategoriInstitusiId = kategoriInstitusiId;
 }

 public void setModifiedDate(Long modifiedDate) {
  this.modifiedDate = modifiedDate;
 }

 public void setNama(String nama) {
  this.nama = nama;
 }

 public void setUserId(String userId) {
  this.userId = userId;
 }

 public void setUserName(String userName) {
  this.userName = userName;
 }

 public void setUuid(String uuid) {
  this.uuid = uuid;
 }
}
