/*
 * Five fixed reaction names held as string constants, for code that refers to a reaction by name.
 */
package com.allevio.mobile.siswa.data.model.komunitaspintar.post;

public class Reactions {
  public static final String INSIGHTFUL ="insightful";
  public static final String LOVE ="love";
  public static final String SMILE ="smile";
  public static final String STRONG ="strong";
  public static final String THUMB_UP ="thumb_up";
}
