package app.callbacks2

import com.allevio.mobile.siswa.data.model.BraviTecVideo

class BraviTecVideoListType : gp.a_2<ArrayList<BraviTecVideo>>()
