package mivebex

import com.allevio.mobile.siswa.data.model.mivebex.kemampuan.MultipleIntelligence

import gp.a_2

/**
 * Subclassing records ArrayList<MultipleIntelligence> as the superclass type argument, readable at
 * runtime.
 */
class MultipleIntelligenceListType : a_2<ArrayList<MultipleIntelligence>>()
