package app.seltedor

import app.reflect.TypeHolder
import com.allevio.mobile.siswa.data.model.telmevan.Seltedor

class SeltedorAdapter : TypeHolder<Seltedor?>()
