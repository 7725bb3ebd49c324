/*
 * Wraps the single getstream_channel_id string for a Channel, read by Gson from that same key and
 * Serializable so it can be serialized along with Channel.
 */
package com.allevio.mobile.siswa.data.model.komunitaspintar;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class KonfigurasiGetstream implements Serializable {

 @SerializedName("getstream_channel_id")
 private String getstream_channel_id;

 public String getGetstream_channel_id() {
  return getstream_channel_id;
 }

 public void setGetstream_channel_id(String getstream_channel_id) {
  this.getstream_channel_id = getstream_channel_id;
 }
}
