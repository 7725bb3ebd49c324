package com.allevio.mobile.siswa.ui.teldavik

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.aldador.AldaDorHasilFragment
import app.aldador.AldaDorJurusanFragment
import app.base.NetworkAwareActivity
import app.buku.ui.BukuBelajarMapelFragment
import app.buku.ui.LegacyStudyBookFragment
import app.dallabex.buku.BukuDallabexFragment
import app.teldavik.minat.StoryTouchListener
import app.veldemex.InstagramShareFragment
import app.ui.buku.BukuAwalFragment
import com.allevio.mobile.siswa.data.model.BukuSmt
import com.teresaholfeld.stories.StoriesProgressView
import dalsaro.DalsaRoFragment
import databinding.ActivityBukuBinding
import ui.bukuakhir.BukuAkhirFragment
import app.result.TestScoreFragment

/**
 * The semester book ("bukuSmt"): its pages shown one after another as stories, from the cover
 * (BukuAwalFragment) through the learning time (LegacyStudyBookFragment), the favourite subject
 * (BukuBelajarMapelFragment, when the book has learning data), the test scores (TestScoreFragment,
 * when the book has test results), Ruang Pintar (DalsaRoFragment),
 * Minat Pintar (AldaDorHasilFragment) and its study tracks (AldaDorJurusanFragment), the community
 * (InstagramShareFragment) and counselling (BukuDallabexFragment, when the book has counselling
 * data) to the student type (BukuAkhirFragment); a press holds the current page.
 */
class BukuActivity : NetworkAwareActivity(), StoriesProgressView.StoriesListener {
    var binding: ActivityBukuBinding? = null
    var bukuSmt: BukuSmt? = null
    var touchDownTime = 0L
    val longPressLimit = 500L
    val pages = ArrayList<Fragment>()
    var counter = 0

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBukuBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        bukuSmt = intent.getSerializableExtra("bukuSmt") as BukuSmt?
        if (bukuSmt == null) {
            displayFailure("Buku semester belum tersedia")
            finish()
            return
        }
        val bookPages = arrayListOf<Fragment>(BukuAwalFragment(), LegacyStudyBookFragment())
        // A page for each part of the semester the book has data for.
        if (bukuSmt!!.dataTeldaVik.isnullDataBelajar != true && bukuSmt!!.dataTeldaVik.dataBelajar != null) {
            bookPages.add(BukuBelajarMapelFragment())
        }
        // The test score page, when the book has Tes Pintar results.
        if (bukuSmt!!.dataTeldaVik.isnullDataTes == false) bookPages.add(TestScoreFragment())
        bookPages.add(DalsaRoFragment())
        bookPages.add(AldaDorHasilFragment())
        bookPages.add(AldaDorJurusanFragment())
        bookPages.add(InstagramShareFragment())
        if (bukuSmt!!.dataTeldaVik.isnullDataDallabex == false) bookPages.add(BukuDallabexFragment())
        bookPages.add(BukuAkhirFragment())
        for (page in bookPages) {
            page.arguments = Bundle().apply { putSerializable("bukuSmt", bukuSmt) }
            pages.add(page)
        }
        val progress = binding!!.fourthChild as StoriesProgressView
        progress.setStoriesCount(pages.size)
        progress.setStoryDuration(8000L)
        progress.setStoriesListener(this)
        binding!!.reverse.setOnClickListener(app.clicks4.ClickRouter(this, 11))
        // A quick tap on the right half goes on, as bNext's skip (DispatchingClickListener 14); a press holds the page.
        binding!!.skip.setOnClickListener { progress.skip() }
        binding!!.reverse.setOnTouchListener(StoryTouchListener(this))
        binding!!.skip.setOnTouchListener(StoryTouchListener(this))
        showPage(0)
        progress.startStories()
    }

    fun showPage(index: Int) {
        counter = index
        supportFragmentManager.beginTransaction().replace(binding!!.flPage.id, pages[index]).commitNow()
    }

    override fun onNext() = showPage(counter + 1)

    override fun onPrev() {
        if (counter > 0) showPage(counter - 1)
    }

    override fun onComplete() = finish()

    override fun onDestroy() {
        (binding?.fourthChild as StoriesProgressView?)?.destroy()
        super.onDestroy()
    }
}
