/*
 * Shows a book summary screen built from a serialized BukuSmt passed in the fragment arguments.
 * onCreateView inflates the layout, looks up each required view, fails fast with an exception
 * naming any missing id, and packs them into a binding object. onViewCreated then reads the
 * argument and shows one of two states: an empty state with a test button, or a filled state with
 * a session count and up to three favourite categories. Every visibility change, text and icon is
 * applied to a pair of views, one plain and one whose id ends in S. The binding exists only
 * between onCreateView and onDestroyView, so code that touches it must run inside that window.
 */
package app.dallabex.buku

import app.clicks4.ClickRouter
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import app.base.BaseMvpFragment
import app.binding.BukuDallabexBinding
import app.core2.ImageUrl
import views.ViewFinder
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.customviews.CustomButton
import com.allevio.mobile.siswa.data.model.BukuSmt
import com.bumptech.glide.Glide

class BukuDallabexFragment: BaseMvpFragment() {
    companion object {
        /**
         * Lower bound for the first category check, so size > 0 means at least one category row is
         * shown.
         */
        const val DEFAULT_ZERO = 0
    }

    /**
     * Set in onCreateView and cleared in onDestroyView; the !! uses in onViewCreated depend on the
     * lifecycle calling onCreateView first.
     */
    var binding: BukuDallabexBinding? = null

    /**
     * Stays null until onViewCreated reads it from the arguments.
     */
    var bukuSmt: BukuSmt? = null

    // Opens the counselling screen only when that activity is present in the app
    fun openDallabexPintar() {
        // Class.forName throws ClassNotFoundException when the class is not on the classpath, so
        // control jumps to the empty catch and no intent is built.
        try {
            Class.forName("com.allevio.mobile.siswa.dallabex.ui.konselingpintar.DallabexPintarActivity")
            val intent = Intent()
            // The component is named explicitly by package and class, so the intent is not
            // resolved through an action or category.
            intent.setClassName(
                "com.allevio.mobile.siswa",
                "com.allevio.mobile.siswa.dallabex.ui.konselingpintar.DallabexPintarActivity"
            )
            startActivity(intent)
        } catch (ignored: ClassNotFoundException) {
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val v = inflater.inflate(R.layout.fragment_buku_dallabex, container, false)

        // Returns Nothing, so it can sit on the right of ?: and make each lookup non-null;
        // getResourceName yields a name of the form package:id/entry, for example ending in
        // id/bShare.
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + v.resources.getResourceName(id))

        // Each lookup uses a cast to a nullable type: a missing view gives null and reaches
        // missingView, while a view of another class throws ClassCastException.
        val bLainnya = ViewFinder.findChildViewById(R.id.bLainnya, v) as CustomButton? ?: missingView(R.id.bLainnya)
        val bShare = ViewFinder.findChildViewById(R.id.bShare, v) as ImageView? ?: missingView(R.id.bShare)
        val bTes = ViewFinder.findChildViewById(R.id.bTes, v) as TextView? ?: missingView(R.id.bTes)
        val ivKategori1 = ViewFinder.findChildViewById(R.id.ivKategori1, v) as ImageView? ?: missingView(R.id.ivKategori1)
        val ivKategori1S = ViewFinder.findChildViewById(R.id.ivKategori1S, v) as ImageView? ?: missingView(R.id.ivKategori1S)
        val ivKategori2 = ViewFinder.findChildViewById(R.id.ivKategori2, v) as ImageView? ?: missingView(R.id.ivKategori2)
        val ivKategori2S = ViewFinder.findChildViewById(R.id.ivKategori2S, v) as ImageView? ?: missingView(R.id.ivKategori2S)
        val ivKategori3 = ViewFinder.findChildViewById(R.id.ivKategori3, v) as ImageView? ?: missingView(R.id.ivKategori3)
        val ivKategori3S = ViewFinder.findChildViewById(R.id.ivKategori3S, v) as ImageView? ?: missingView(R.id.ivKategori3S)
        val lyAda = ViewFinder.findChildViewById(R.id.lyAda, v) as LinearLayout? ?: missingView(R.id.lyAda)
        val lyAdaS = ViewFinder.findChildViewById(R.id.lyAdaS, v) as LinearLayout? ?: missingView(R.id.lyAdaS)
        val lyKategori1 = ViewFinder.findChildViewById(R.id.lyKategori1, v) as LinearLayout? ?: missingView(R.id.lyKategori1)
        val lyKategori1S = ViewFinder.findChildViewById(R.id.lyKategori1S, v) as LinearLayout? ?: missingView(R.id.lyKategori1S)
        val lyKategori2 = ViewFinder.findChildViewById(R.id.lyKategori2, v) as LinearLayout? ?: missingView(R.id.lyKategori2)
        val lyKategori2S = ViewFinder.findChildViewById(R.id.lyKategori2S, v) as LinearLayout? ?: missingView(R.id.lyKategori2S)
        val lyKategori3 = ViewFinder.findChildViewById(R.id.lyKategori3, v) as LinearLayout? ?: missingView(R.id.lyKategori3)
        val lyKategori3S = ViewFinder.findChildViewById(R.id.lyKategori3S, v) as LinearLayout? ?: missingView(R.id.lyKategori3S)
        val lyKosong = ViewFinder.findChildViewById(R.id.lyKosong, v) as LinearLayout? ?: missingView(R.id.lyKosong)
        val lyKosongS = ViewFinder.findChildViewById(R.id.lyKosongS, v) as LinearLayout? ?: missingView(R.id.lyKosongS)
        val lyShare = ViewFinder.findChildViewById(R.id.lyShare, v) as RelativeLayout? ?: missingView(R.id.lyShare)
        val tvKategori1 = ViewFinder.findChildViewById(R.id.tvKategori1, v) as TextView? ?: missingView(R.id.tvKategori1)
        val tvKategori1S = ViewFinder.findChildViewById(R.id.tvKategori1S, v) as TextView? ?: missingView(R.id.tvKategori1S)
        val tvKategori2 = ViewFinder.findChildViewById(R.id.tvKategori2, v) as TextView? ?: missingView(R.id.tvKategori2)
        val tvKategori2S = ViewFinder.findChildViewById(R.id.tvKategori2S, v) as TextView? ?: missingView(R.id.tvKategori2S)
        val tvKategori3 = ViewFinder.findChildViewById(R.id.tvKategori3, v) as TextView? ?: missingView(R.id.tvKategori3)
        val tvKategori3S = ViewFinder.findChildViewById(R.id.tvKategori3S, v) as TextView? ?: missingView(R.id.tvKategori3S)
        val tvSesi = ViewFinder.findChildViewById(R.id.tvSesi, v) as TextView? ?: missingView(R.id.tvSesi)
        val tvSesiS = ViewFinder.findChildViewById(R.id.tvSesiS, v) as TextView? ?: missingView(R.id.tvSesiS)

        // The layout's root must be a FrameLayout or this cast throws ClassCastException.
        val root = v as FrameLayout
        // Arguments are positional, so their order must match the constructor's parameters;
        // swapping two views of the same type would still compile but bind the wrong view.
        binding = BukuDallabexBinding(
            root,
            bLainnya,
            bShare,
            bTes,
            ivKategori1,
            ivKategori1S,
            ivKategori2,
            ivKategori2S,
            ivKategori3,
            ivKategori3S,
            lyAda,
            lyAdaS,
            lyKategori1,
            lyKategori1S,
            lyKategori2,
            lyKategori2S,
            lyKategori3,
            lyKategori3S,
            lyKosong,
            lyKosongS,
            lyShare,
            tvKategori1,
            tvKategori1S,
            tvKategori2,
            tvKategori2S,
            tvKategori3,
            tvKategori3S,
            tvSesi,
            tvSesiS,
        )
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the references to the destroyed view hierarchy; any binding!! after this point
        // throws until onCreateView runs again.
        binding = null
    }

    /**
     * Adds nothing beyond the superclass behaviour.
     */
    override fun onResume() {
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws IllegalStateException when no bundle was set, and a missing
        // "bukuSmt" key leaves null, which makes the first bukuSmt!! below throw
        // NullPointerException.
        bukuSmt = requireArguments().getSerializable("bukuSmt") as BukuSmt?

        binding!!.bShare.setOnClickListener(ClickRouter(this, 12))

        // The flag chooses the state: true hides both filled containers and shows both empty ones,
        // and false does the reverse.
        if (bukuSmt!!.dataTeldaVik.isnullDataDallabex) {
            // bTes gets a listener, with code 11, only in the empty state.
            binding!!.bTes.setOnClickListener(clicks.ClickDispatcher(this, 11))

            binding!!.lyAda.visibility = View.GONE
            binding!!.lyAdaS.visibility = View.GONE
            binding!!.lyKosong.visibility = View.VISIBLE
            binding!!.lyKosongS.visibility = View.VISIBLE
        } else {
            // bLainnya gets a listener, with code 15, only in the filled state.
            binding!!.bLainnya.setOnClickListener(app.clicks4.ViewClickListener(this, 15))

            binding!!.lyAda.visibility = View.VISIBLE
            binding!!.lyAdaS.visibility = View.VISIBLE
            binding!!.lyKosong.visibility = View.GONE
            binding!!.lyKosongS.visibility = View.GONE

            // The count is shown as its decimal string, for example 4 becomes "4".
            binding!!.tvSesi.text = (bukuSmt!!.dataTeldaVik.dataDallabex.jumlahSesi).toString()
            binding!!.tvSesiS.text = (bukuSmt!!.dataTeldaVik.dataDallabex.jumlahSesi).toString()

            // All three row pairs are hidden first and then reopened by list size; for a size of
            // 2, the checks > 0 and > 1 pass and > 2 fails, so rows 1 and 2 show and row 3 stays
            // gone.
            binding!!.lyKategori1.visibility = View.GONE
            binding!!.lyKategori1S.visibility = View.GONE
            binding!!.lyKategori2.visibility = View.GONE
            binding!!.lyKategori2S.visibility = View.GONE
            binding!!.lyKategori3.visibility = View.GONE
            binding!!.lyKategori3S.visibility = View.GONE

            // A null list leaves every category row hidden, and entries after the third are never
            // shown.
            if (bukuSmt!!.dataTeldaVik.dataDallabex.kategoriFavorit != null) {
                if (bukuSmt!!.dataTeldaVik.dataDallabex.kategoriFavorit.size > DEFAULT_ZERO) {
                    binding!!.lyKategori1.visibility = View.VISIBLE
                    binding!!.lyKategori1S.visibility = View.VISIBLE
                    // An empty icon path skips the load, so the image views keep what the layout
                    // gave them, while the name is still set.
                    if (bukuSmt!!.dataTeldaVik.dataDallabex.kategoriFavorit[0].iconthumbnailSrc != "") {
                        // The Glide request manager comes from requireActivity, which throws
                        // IllegalStateException if the fragment is no longer attached; the same
                        // path is loaded separately into the plain view and the S view.
                        ImageUrl.load(
                            "https://app.example",
                            bukuSmt!!.dataTeldaVik.dataDallabex.kategoriFavorit[0].iconthumbnailSrc,
                            Glide.with(requireActivity())
                        ).into(binding!!.ivKategori1)

                        ImageUrl.load(
                            "https://app.example",
                            bukuSmt!!.dataTeldaVik.dataDallabex.kategoriFavorit[0].iconthumbnailSrc,
                            Glide.with(requireActivity())
                        ).into(binding!!.ivKategori1S)
                    }
                    binding!!.tvKategori1.text = bukuSmt!!.dataTeldaVik.dataDallabex.kategoriFavorit[0].nama
                    binding!!.tvKategori1S.text = bukuSmt!!.dataTeldaVik.dataDallabex.kategoriFavorit[0].nama
                }
                // The second row pair is shown only when a second entry exists, so index 1 is in
                // range.
                if (bukuSmt!!.dataTeldaVik.dataDallabex.kategoriFavorit.size > 1) {
                    binding!!.lyKategori2.visibility = View.VISIBLE
                    binding!!.lyKategori2S.visibility = View.VISIBLE
                    if (bukuSmt!!.dataTeldaVik.dataDallabex.kategoriFavorit[1].iconthumbnailSrc != "") {
                        ImageUrl.load(
                            "https://app.example",
                            bukuSmt!!.dataTeldaVik.dataDallabex.kategoriFavorit[1].iconthumbnailSrc,
                            Glide.with(requireActivity())
                        ).into(binding!!.ivKategori2)

                        ImageUrl.load(
                            "https://app.example",
                            bukuSmt!!.dataTeldaVik.dataDallabex.kategoriFavorit[1].iconthumbnailSrc,
                            Glide.with(requireActivity())
                        ).into(binding!!.ivKategori2S)
                    }
                    binding!!.tvKategori2.text = bukuSmt!!.dataTeldaVik.dataDallabex.kategoriFavorit[1].nama
                    binding!!.tvKategori2S.text = bukuSmt!!.dataTeldaVik.dataDallabex.kategoriFavorit[1].nama
                }
                // The third row pair is shown only when index 2 exists.
                if (bukuSmt!!.dataTeldaVik.dataDallabex.kategoriFavorit.size > 2) {
                    binding!!.lyKategori3.visibility = View.VISIBLE
                    binding!!.lyKategori3S.visibility = View.VISIBLE
                    if (bukuSmt!!.dataTeldaVik.dataDallabex.kategoriFavorit[2].iconthumbnailSrc != "") {
                        ImageUrl.load(
                            "https://app.example",
                            bukuSmt!!.dataTeldaVik.dataDallabex.kategoriFavorit[2].iconthumbnailSrc,
                            Glide.with(requireActivity())
                        ).into(binding!!.ivKategori3)

                        ImageUrl.load(
                            "https://app.example",
                            bukuSmt!!.dataTeldaVik.dataDallabex.kategoriFavorit[2].iconthumbnailSrc,
                            Glide.with(requireActivity())
                        ).into(binding!!.ivKategori3S)
                    }
                    binding!!.tvKategori3.text = bukuSmt!!.dataTeldaVik.dataDallabex.kategoriFavorit[2].nama
                    binding!!.tvKategori3S.text = bukuSmt!!.dataTeldaVik.dataDallabex.kategoriFavorit[2].nama
                }
            }
        }
    }

    /** The dispatchers' NoticeDialog (app.clicks4.ViewClickListener kind 15, on bLainnya) closes the book. */
    fun close() {
        // The safe call does nothing when the fragment has no host activity.
        activity?.finish()
    }
}
