/*
 * Lists an institution's mentors as plain TextViews added to listMentor, requesting 20 at a time
 * through MentorPresenter. onCreate reads "institusiId", sets isLoading and asks for the range 0
 * to 20. showMentors clears isLoading, adds the page to mentors, moves offset to the new total and
 * adds one text row per mentor. The scroll listener is given this activity, so it can read
 * isLoading and offset.
 */
package com.allevio.mobile.siswa.ui.telmevan.institusi.detail.mentor.semua

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import app.callback.TaggedCallback
import app.base.NetworkAwareActivity
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.telmevan.Mentor
import mentor.MentorPresenter

/**
 * Kursus: all mentors of the institution in "institusiId", a page at a time; the next page comes
 * at the scroll's end (app.callback.TaggedCallback, any kind but 1).
 */
class MentorSemuaActivity : NetworkAwareActivity(), MentorPresenter.MentorView {

    var presenter: MentorPresenter? = null
    val mentors = ArrayList<Mentor>()
    var institutionId = 0L
    /**
     * Set before each request; only showMentors clears it.
     */
    var isLoading = false
    var offset = 0
    val limit = 20

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mentor_semua)
        findViewById<TextView>(R.id.tvToolbarTitle).text = getString(R.string.seltedor_mentor)
        findViewById<View>(R.id.ivBack).setOnClickListener { finish() }
        institutionId = intent.getLongExtra("institusiId", 0L)
        findViewById<NestedScrollView>(R.id.nsvMentor).setOnScrollChangeListener(TaggedCallback(this, 0))
        presenter = MentorPresenter(this, this)
        isLoading = true
        presenter!!.loadMentors(offset, offset + limit, institutionId)
    }

    /**
     * The parameter shadows the field, so this.mentors is the stored list and mentors is the new
     * page.
     */
    override fun showMentors(mentors: List<Mentor>) {
        isLoading = false
        this.mentors.addAll(mentors)
        offset = this.mentors.size
        val list = findViewById<LinearLayout>(R.id.listMentor)
        for (mentor in mentors) {
            // setPadding works in pixels, so each row gets 8 px above and below.
            list.addView(TextView(this).apply { text = mentor.nama; setPadding(0, 8, 0, 8) })
        }
    }
}
