package app.quanolor

import com.allevio.mobile.siswa.data.model.mivebex.quanolor.SoalQuanoLor
import com.google.gson.reflect.TypeToken

/**
 * Subclass that fixes the type argument ArrayList<SoalQuanoLor> in its supertype.
 */
class SoalQuanoLorListType : TypeToken<ArrayList<SoalQuanoLor>>()
