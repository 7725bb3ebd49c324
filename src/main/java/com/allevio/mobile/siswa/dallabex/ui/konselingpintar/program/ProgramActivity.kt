/*
 * Shows the counselors of a program reached through a voucher code. The code arrives as an intent
 * extra and is handed to ProgramPresenter, which calls back into onKonselorFetched to fill the
 * header and the list. Like taps go to LikeKonselorPresenter, and the row's heart is flipped
 * locally right away. onCreate runs its setup steps in a fixed order, because the fetch needs the
 * voucher already read and the adapter already attached.
 */
package com.allevio.mobile.siswa.dallabex.ui.konselingpintar.program

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.base.NetworkAwareActivity as AppActivity
import com.allevio.mobile.siswa.data.model.dallabex.Konselor
import com.allevio.mobile.siswa.data.model.dallabex.Program
import com.allevio.mobile.siswa.dallabex.R
import com.allevio.mobile.siswa.dallabex.databinding.ActivityProgramBinding
import com.allevio.mobile.siswa.dallabex.ui.LikeKonselorPresenter
import com.allevio.mobile.siswa.dallabex.ui.detailkonselor.DetailKonselorActivity
import com.allevio.mobile.siswa.dallabex.ui.konselingpintar.historitransaksi.TransaksiDallabexActivity
import com.allevio.mobile.siswa.dallabex.ui.konselingpintar.item.KonselorShortAdapter
import com.allevio.mobile.siswa.dallabex.ui.konselingpintar.konselorfavorit.KonselorFavoritActivity
import com.bumptech.glide.Glide
import app.base.dpToPx
import app.scroll.SpacingItemDecoration as SpaceItemDecoration
import app.ui.EdgeToEdgeHelper as ScreenUtils

class ProgramActivity : AppActivity(), ProgramPresenter.View, LikeKonselorPresenter.View {

    private lateinit var binding: ActivityProgramBinding
    private var presenter: ProgramPresenter? = null
    /**
     * Stays null when the extra is missing; in that case setPresenter starts no fetch and the
     * screen stays empty.
     */
    private var voucher: String? = null
    private var likePresenter: LikeKonselorPresenter? = null
    private val konselorAdapter = KonselorShortAdapter()

    private fun setAdapter() {
        konselorAdapter.setOnItemClickListener(
            object : KonselorShortAdapter.OnItemClickListener {
                override fun onItemClick(
                    position: Int,
                    konselor: Konselor?,
                ) {
                    // A null counselor opens the detail screen with id 0L, and a null voucher is
                    // passed as an empty string.
                    DetailKonselorActivity.start(
                        this@ProgramActivity,
                        konselor?.valmevelUserId ?: 0L,
                        voucher ?: "",
                        "Program",
                    )
                }

                override fun onLikeClick(
                    position: Int,
                    konselor: Konselor?,
                ) {
                    likePresenter?.likeKonselor(konselor?.konselorId ?: 0L)
                    // The flag is flipped before the server answers. A null konselor counts as
                    // liked, so it ends up false; for example, isLike true becomes false.
                    konselorAdapter.currentList[position]?.isLike = !(konselor?.isLike ?: true)
                    // Only this row is redrawn, because the item was changed in place and a list
                    // diff would not notice it.
                    konselorAdapter.notifyItemChanged(position)
                }
            },
        )
        binding.rvKonselor.addItemDecoration(SpaceItemDecoration(8.dpToPx(this)))
        binding.rvKonselor.adapter = konselorAdapter
    }

    private fun setExtraData() {
        voucher = intent.getStringExtra(VOUCHER_CODE)
    }

    private fun setPresenter() {
        likePresenter = LikeKonselorPresenter(this, this)
        presenter = ProgramPresenter(this, this)
        // The fetch starts only when a voucher code was found, which is why setExtraData must run
        // first.
        voucher?.let { presenter?.getKonselorByVoucher(it) }
    }

    private fun setView() {
        binding.tvToolbarTitle.text = ""
        binding.ivBack.setOnClickListener { onBackPressed() }
        binding.ibvFavorite.setOnClickListener {
            KonselorFavoritActivity.start(
                this,
            )
        }
        binding.ibvNotification.setOnClickListener { TransaksiDallabexActivity.start(this) }
        binding.root.elevation = 0F
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProgramBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ScreenUtils.setupRootView(this, binding.root)
        setView()
        // This must come before setPresenter, which reads voucher to decide whether to fetch.
        setExtraData()
        setAdapter()
        setPresenter()
    }

    override fun onKonselorFetched(
        program: Program,
        konselorList: ArrayList<Konselor>,
    ) {
        // The response can arrive after the activity is destroyed; touching views or Glide then is
        // skipped.
        if (!isDestroyed) {
            binding.tvProgramName.text = program.namaProgram
            binding.tvProgramCode.text = program.kodeVoucher
            // programLogo is appended to a fixed host as a path; if loading fails, the gradient
            // drawable is shown instead.
            Glide.with(this).load("https://portal.example${program.programLogo}")
                .error(R.drawable.bg_gradient_blue_ksl).into(binding.ivProgram)
            // Submitting a copy gives the adapter a new list instance to diff against the previous
            // one.
            konselorAdapter.submitList(konselorList.toList())
        }
    }

    /**
     * The like status is ignored because onLikeClick has already updated the row.
     */
    override fun onKonselorLiked(status: Boolean) {
        // nothing to be done here
    }

    companion object {
        private const val VOUCHER_CODE = "voucher_code"

        @JvmStatic
        fun start(
            context: Context,
            voucher: String,
        ) {
            val intent =
                Intent(context, ProgramActivity::class.java).apply {
                    putExtra(
                        VOUCHER_CODE,
                        voucher,
                    )
                }
            context.startActivity(intent)
        }
    }
}
