/*
 * Holds the xmpp_jid string for a Channel, bound by Gson to that key and Serializable along with
 * it.
 */
package com.allevio.mobile.siswa.data.model.komunitaspintar;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class KonfigurasiXmpp implements Serializable {
 @SerializedName("xmpp_jid")
 private String xmpp_jid;

 public String getXmpp_jid() {
  return xmpp_jid;
 }

 public void setXmpp_jid(String xmpp_jid) {
  this.xmpp_jid = xmpp_jid;
 }
}
