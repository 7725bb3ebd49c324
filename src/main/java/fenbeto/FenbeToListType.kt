package fenbeto

import com.allevio.mobile.siswa.data.model.GrafikDataKampus



/**
 * Binds the type argument of TypeToken to ArrayList<GrafikDataKampus>.
 */
class FenbeToListType : com.google.gson.reflect.TypeToken<ArrayList<GrafikDataKampus>>()
