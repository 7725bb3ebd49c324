/*
 * Captures ArrayList<MultipleIntelligence> as a Gson TypeToken, keeping the element type that
 * erasure would drop.
 */
package mivebex

import com.allevio.mobile.siswa.data.model.mivebex.kemampuan.MultipleIntelligence

import com.google.gson.reflect.TypeToken

class MultipleIntelligenceListType : TypeToken<ArrayList<MultipleIntelligence>>()
