/*
 * Shows a counsellor's notes, received as a string extra, either as four collapsible cards parsed
 * from JSON or, when parsing fails, as a single plain-text card. Callers launch the screen through
 * start, which stores the string under the NOTES key. The notes value reads that extra lazily, and
 * onCreate must inflate the binding before initView and initNotes run. Each card click toggles its
 * text and rotates its chevron.
 */
package com.allevio.mobile.siswa.dallabex.ui.detailsesi.catatankonselor

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.allevio.mobile.siswa.data.model.dallabex.CatatanKonselor
import com.allevio.mobile.siswa.dallabex.databinding.ActivityCatatanKonselorBinding
import com.google.gson.Gson
import com.google.gson.JsonParseException

import app.base.NetworkAwareActivity as BaseActivity

import app.ui.EdgeToEdgeHelper as RootViewHelper

import ux.InputSanitizer as TextFormatter

class CatatanKonselorActivity : BaseActivity() {
    private var _binding: ActivityCatatanKonselorBinding? = null
    /**
     * Non-null accessor that throws until onCreate assigns _binding.
     */
    private val binding get() = _binding!!

    /**
     * Read from the intent on first use, not at construction, and null if the extra is absent.
     */
    private val notes by lazy { intent.getStringExtra(NOTES) }

    companion object {
        private const val NOTES = "notes"

        @JvmStatic
        fun start(context: Context, notes: String) {
            val starter = Intent(context, CatatanKonselorActivity::class.java)
                .putExtra(NOTES, notes)
            context.startActivity(starter)
        }
    }

    private fun initNotes() {
        try {
            val item = Gson().fromJson(notes, CatatanKonselor::class.java)
            // Listeners are attached only after parsing succeeds, so the plain-text fallback
            // leaves the cards without listeners.
            setNewNotesClickListener()
            with(binding) {
                tvHarapan.text = TextFormatter.format(item.harapan)
                tvProblem.text = TextFormatter.format(item.problemSiswa)
                tvSolusi.text = TextFormatter.format(item.solusi)
                tvNote.text = TextFormatter.format(item.noteTambahan)
            }
        } catch (e: JsonParseException) {
            // Notes that are not JSON are shown as a single plain-text note
            with(binding) {
                tvOldNote.text = notes
                // Hides the structured cards so that only the old-style note card remains visible.
                svNewNotes.visibility = View.GONE
                cvOldNote.visibility = View.VISIBLE
            }
        }
    }

    private fun initView() {
        RootViewHelper.setup(this, binding.root)
        binding.ivBack.setOnClickListener {
            onBackPressed()
        }
    }

    /**
     * GONE marks the collapsed state; a GONE note becomes VISIBLE and its chevron turns to 180
     * degrees. Rotation is absolute, so repeated clicks alternate between 0 and 180.
     */
    private fun onClickCardNote(tvCatatan: TextView, ivChevron: ImageView) {
        if (tvCatatan.visibility == View.GONE) {
            ivChevron.animate().rotation(180f).start()
            tvCatatan.visibility = View.VISIBLE
        } else {
            ivChevron.animate().rotation(0f).start()
            tvCatatan.visibility = View.GONE
        }
    }

    private fun setNewNotesClickListener() {
        with(binding) {
            cvHarapan.setOnClickListener {
                onClickCardNote(tvHarapan, ivChevronHarapan)
            }
            cvProblem.setOnClickListener {
                onClickCardNote(tvProblem, ivChevronProblem)
            }
            cvSolusi.setOnClickListener {
                onClickCardNote(tvSolusi, ivChevronSolusi)
            }
            cvNote.setOnClickListener {
                onClickCardNote(tvNote, ivChevronNote)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before initView and initNotes, since both read binding.
        _binding = ActivityCatatanKonselorBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        initNotes()
    }
}
