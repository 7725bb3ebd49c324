/*
 * Loads the quiz questions through MiniquizTesPresenter and shows them one at a time with a
 * position label, such as 3 of 10. onCreate collects the five option views in order A to E and
 * attaches an OptionClickListener carrying each index. It then wires the next button and draws all
 * options unpicked before asking for the questions. showSoal replaces the list and restarts at the
 * first question. resetChoice redraws the options and sets selectedAnswer back to 5, one past the
 * last option index. onAnswerSubmitted opens the finished screen and closes this one.
 */
package com.allevio.mobile.siswa.ui.telmevan.miniquiz.tes

import app.learning.OptionClickListener
import android.view.View
import app.clicks4.ClickRouter
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.os.Bundle
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.base.NetworkAwareActivity
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.telmevan.Miniquiz
import com.allevio.mobile.siswa.ui.telmevan.miniquiz.selesai.MiniquizSelesaiActivity
import org.json.JSONArray

/**
 * The course mini quiz, one question at a time with options A to E. [selectedAnswer] 5 means no
 * option is picked; the answers gather in [answers] and go out after the last question. The
 * option taps (app.learning.OptionClickListener 1) and the next button (app.clicks4.ClickRouter 28)
 * are wired; the close dialog (app.gardevan.chat.ActionClickListener 10) is on no view.
 */
class MiniquizTesActivity : NetworkAwareActivity(), MiniquizTesPresenter.MiniquizTesView {
    lateinit var presenter: MiniquizTesPresenter
    val soalList = ArrayList<Miniquiz>()
    var currentIndex = 0
    /**
     * 0 to 4 are options A to E and index both tvPilihan and answerColors; 5 means no pick.
     */
    var selectedAnswer = 5
    /**
     * Alias that reads and writes selectedAnswer.
     */
    var selectedIndex: Int
        get() = selectedAnswer
        set(value) { selectedAnswer = value }
    var answers: JSONArray? = JSONArray()
    lateinit var tvPilihan: Array<TextView>
    /**
     * Same order as tvPilihan, so index i gives option i's colour.
     */
    val answerColors = intArrayOf(R.color.miniquiz_a, R.color.miniquiz_b, R.color.miniquiz_c, R.color.miniquiz_d, R.color.miniquiz_e)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_miniquiz_tes)
        tvPilihan = arrayOf(findViewById(R.id.tvPilihanA), findViewById(R.id.tvPilihanB), findViewById(R.id.tvPilihanC),
            findViewById(R.id.tvPilihanD), findViewById(R.id.tvPilihanE))
        // The index i tells the listener which option was tapped (0 is A).
        for (i in tvPilihan.indices) tvPilihan[i].setOnClickListener(OptionClickListener(this, i, 1))
        findViewById<View>(R.id.btSelanjutnya).setOnClickListener(ClickRouter(this, 28))
        resetChoice()
        presenter = MiniquizTesPresenter(this, this)
        presenter.loadSoal()
    }

    override fun showSoal(soal: List<Miniquiz>) {
        soalList.clear()
        soalList.addAll(soal)
        currentIndex = 0
        // An empty list shows nothing, so showQuestion never indexes into an empty list.
        if (soalList.isNotEmpty()) showQuestion()
    }

    fun showQuestion() {
        // currentIndex starts at 0 while the label starts at 1: index 2 of 5 questions shows 3 and
        // 5.
        findViewById<TextView>(R.id.tvNomor).text = getString(R.string.miniquiz_nomor, currentIndex + 1, soalList.size)
        findViewById<TextView>(R.id.tvSoal).text = soalList[currentIndex].soal
    }

    /** Draws every option unpicked. */
    fun setupOptions() {
        for (option in tvPilihan) {
            // The tag records the unpicked state on the view itself.
            option.tag = "unselected"
            // The white tint and default typeface undo a picked option's look.
            option.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(this, R.color.pure_white))
            option.typeface = Typeface.DEFAULT
        }
    }

    fun resetChoice() {
        setupOptions()
        selectedAnswer = 5
    }

    override fun onAnswerSubmitted() {
        startActivity(Intent(this, MiniquizSelesaiActivity::class.java))
        // Finishing keeps back navigation from returning to a quiz that is already answered.
        finish()
    }
}
