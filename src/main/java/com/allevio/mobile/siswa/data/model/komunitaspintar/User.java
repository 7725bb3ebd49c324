/*
 * Carries a user's profile fields as read from JSON by Gson. Every field is a boxed or reference
 * type, so any key missing from the payload leaves the field null rather than a default value.
 */
package com.allevio.mobile.siswa.data.model.komunitaspintar;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class User implements Serializable {
 @SerializedName("fullName")
 private String fullName;

 @SerializedName("gender")
 private String gender;

 @SerializedName("male")
 private Boolean male;

 @SerializedName("portraitURL")
 private String portraitURL;

 @SerializedName("screenName")
 private String screenName;

 @SerializedName("userId")
 private Long userId;

 public String getFullName() {
  return fullName;
 }

 public String getGender() {
  return gender;
 }

 public Boolean getMale() {
  return male;
 }

 public String getPortraitURL() {
  return portraitURL;
 }

 public String getScreenName() {
  return screenName;
 }

 public Long getUserId() {
  return userId;
 }

 public void setFullName(String fullName) {
  this.fullName = fullName;
 }

 public void setGender(String gender) {
  this.gender = gender;
 }

 public void setMale(Boolean male) {
  this.male = male;
 }

 public void setPortraitURL(String portraitURL) {
  this.portraitURL = portraitURL;
 }

 public void setScreenName(String screenName) {
  this.screenName = screenName;
 }

 /**
  * Takes a primitive long, so this setter can give userId a number but cannot set it back to null;
  * the value is boxed on assignment.
  */
 public void setUserId(long userId) {
  this.userId = userId;
 }
}
