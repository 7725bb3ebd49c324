package app.quanolor

import com.allevio.mobile.siswa.data.model.mivebex.quanolor.SoalQuanoLor
import gp.a_2

/**
 * Subclass that fixes the type argument ArrayList<SoalQuanoLor> in its supertype.
 */
class SoalQuanoLorListType : a_2<ArrayList<SoalQuanoLor>>()
