/*
 * Holds one video entry as read from JSON by Gson, including counts, source strings, ids and a
 * nested MetaVideo with a video id and thumbnail. The counts are primitive int and read as 0 when
 * their keys are absent, while the Long ids and String fields stay null. Video and MetaVideo are
 * both Serializable, so a Video and its MetaVideo can be written together by Java serialization.
 */
package com.allevio.mobile.siswa.data.model.komunitaspintar;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Video implements Serializable {
 @SerializedName("caption")
 private String caption;

 /**
  * Separate from videoChannelId below; the two come from different JSON keys, and this class does
  * not keep them equal.
  */
 @SerializedName("channelId")
 private Long channelId;

 @SerializedName("deskripsi")
 private String deskripsi;

 @SerializedName("getstreamActivityId")
 private String getstreamActivityId;

 /**
  * iconimgSrc and the following iconthumbnailSrc come from separate keys, and each is null when
  * its key is absent.
  */
 @SerializedName("iconimgSrc")
 private String iconimgSrc;

 @SerializedName("iconthumbnailSrc")
 private String iconthumbnailSrc;

 /**
  * jumlahKomen, jumlahLike and jumlahView are int, so a missing key reads as 0, and Gson throws
  * while parsing if the JSON holds a value above Integer.MAX_VALUE.
  */
 @SerializedName("jumlahKomen")
 private int jumlahKomen;

 @SerializedName("jumlahLike")
 private int jumlahLike;

 @SerializedName("jumlahView")
 private int jumlahView;

 @SerializedName("lokasi")
 private String lokasi;

 /**
  * Null when metaVideo is absent, so callers of getMetaVideo must check it before reading the
  * video id or thumbnail.
  */
 @SerializedName("metaVideo")
 private MetaVideo metaVideo;

 @SerializedName("status")
 private String status;

 @SerializedName("sumberUpload")
 private String sumberUpload;

 @SerializedName("tipePublikasi")
 private String tipePublikasi;

 @SerializedName("uploader")
 private String uploader;

 @SerializedName("url")
 private String url;

 /**
  * The uploader string is read separately from this Long userId and is not derived from it.
  */
 @SerializedName("userId")
 private Long userId;

 @SerializedName("videoChannelId")
 private Long videoChannelId;

 public String getCaption() {
  return caption;
 }

 public Long getChannelId() {
  return channelId;
 }

 public String getDeskripsi() {
  return deskripsi;
 }

 public String getGetstreamActivityId() {
  return getstreamActivityId;
 }

 public String getIconimgSrc() {
  return iconimgSrc;
 }

 public String getIconthumbnailSrc() {
  return iconthumbnailSrc;
 }

 public int getJumlahKomen() {
  return jumlahKomen;
 }

 public int getJumlahLike() {
  return jumlahLike;
 }

 public int getJumlahView() {
  return jumlahView;
 }

 public String getLokasi() {
  return lokasi;
 }

 public MetaVideo getMetaVideo() {
  return metaVideo;
 }

 public String getStatus() {
  return status;
 }

 public String getSumberUpload() {
  return sumberUpload;
 }

 public String getTipePublikasi() {
  return tipePublikasi;
 }

 public String getUploader() {
  return uploader;
 }

 public String getUrl() {
  return url;
 }

 public Long getUserId() {
  return userId;
 }

 public Long getVideoChannelId() {
  return videoChannelId;
 }

 public void setCaption(String caption) {
  this.caption = caption;
 }

 public void setChannelId(Long channelId) {
  this.channelId = channelId;
 }

 public void setDeskripsi(String deskripsi) {
  this.deskripsi = deskripsi;
 }

 public void setGetstreamActivityId(String getstreamActivityId) {
  this.getstreamActivityId = getstreamActivityId;
 }

 public void setIconimgSrc(String iconimgSrc) {
  this.iconimgSrc = iconimgSrc;
 }

 public void setIconthumbnailSrc(String iconthumbnailSrc) {
  this.iconthumbnailSrc = iconthumbnailSrc;
 }

 public void setJumlahKomen(int jumlahKomen) {
  this.jumlahKomen = jumlahKomen;
 }

 public void setJumlahLike(int jumlahLike) {
  this.jumlahLike = jumlahLike;
 }

 public void setJumlahView(int jumlahView) {
  this.jumlahView = jumlahView;
 }

 public void setLokasi(String lokasi) {
  this.lokasi = lokasi;
 }

 public void setMetaVideo(MetaVideo metaVideo) {
  this.metaVideo = metaVideo;
 }

 public void setStatus(String status) {
  this.status = status;
 }

 public void setSumberUpload(String sumberUpload) {
  this.sumberUpload = sumberUpload;
 }

 public void setTipePublikasi(String tipePublikasi) {
  this.tipePublikasi = tipePublikasi;
 }

 public void setUploader(String uploader) {
  this.uploader = uploader;
 }

 public void setUrl(String url) {
  this.url = url;
 }

 public void setUserId(Long userId) {
  this.userId = userId;
 }

 public void setVideoChannelId(Long videoChannelId) {
  this.videoChannelId = videoChannelId;
 }

 /**
  * Declared non-static, so a MetaVideo created in Java code needs an enclosing Video (video.new
  * MetaVideo()) and keeps a reference to it, which Java serialization then writes as well.
  */
 public class MetaVideo implements Serializable {
  @SerializedName("videoId")
  private String videoId;

  @SerializedName("videoThumbnail")
  private String videoThumbnail;

  public String getVideoId() {
   return videoId;
  }

  public String getVideoThumbnail() {
   return videoThumbnail;
  }

  public void setVideoId(String videoId) {
   this.videoId = videoId;
  }

  public void setVideoThumbnail(String videoThumbnail) {
   this.videoThumbnail = videoThumbnail;
  }
 }
}
