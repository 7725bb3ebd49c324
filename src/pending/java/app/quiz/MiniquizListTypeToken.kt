package app.quiz

import com.allevio.mobile.siswa.data.model.telmevan.Miniquiz
import gp.a_2

class MiniquizListTypeToken : a_2<List<Miniquiz>>() {
}
