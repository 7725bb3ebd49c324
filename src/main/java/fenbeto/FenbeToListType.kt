package fenbeto

import com.allevio.mobile.siswa.data.model.GrafikDataKampus



/**
 * Binds the type argument of a_2 to ArrayList<GrafikDataKampus>.
 */
class FenbeToListType : com.google.gson.reflect.TypeToken<ArrayList<GrafikDataKampus>>()
