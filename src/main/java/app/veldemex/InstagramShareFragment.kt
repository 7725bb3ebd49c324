/*
 * Builds a community panel from a BukuSmt passed in the fragment arguments. onCreateView inflates
 * the layout, looks up each required child and packs them into a FragmentBukuKomunitasBinding, and
 * onViewCreated then reads the arguments and fills that binding. Most views come in pairs, a plain
 * one and one with an S suffix, and every visibility or text change below is applied to both
 * members of a pair. One of two states is shown: an empty-community prompt when
 * isnullDataKomunitas is true, or counts and up to two recommended channels otherwise.
 */
package app.veldemex

import app.clicks4.BukuTesClickListener
import app.clicks4.SwitchClickListener
import app.clicks4.ClickHandler2
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.base.BaseMvpFragment
import app.binding.FragmentBukuKomunitasBinding
import app.clicks4.ClickRouter2
import views.ViewFinder as ViewLookup
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.BukuSmt
import com.bumptech.glide.Glide
import de.hdodenhof.circleimageview.CircleImageView

class InstagramShareFragment : BaseMvpFragment() {
    /**
     * Held nullable so onDestroyView can drop the child view references; it is set at the end of
     * onCreateView.
     */
    @JvmField
    var _binding: FragmentBukuKomunitasBinding? = null
    /**
     * Non-null access to _binding, valid only from the end of onCreateView until onDestroyView;
     * any access outside that window throws NullPointerException through the !! operator.
     */
    val binding get() = _binding!!
    /**
     * Filled from the arguments in onViewCreated. Every later read uses !!, so a missing "bukuSmt"
     * argument ends in NullPointerException, while a value of another type fails the cast with
     * ClassCastException.
     */
    @JvmField
    var bukuSmt: BukuSmt? = null

    // Opens the community dashboard only when that module is part of the build
    fun openKpDashboard() {
        // Class.forName is a presence check: if the class cannot be loaded, ClassNotFoundException
        // skips the intent entirely, so startActivity is never reached with a component that does
        // not exist. The catch is empty, so the caller gets no sign that nothing opened.
        try {
            Class.forName("com.allevio.mobile.siswa.komunitas.ui.dashboard.KPDashboardActivity")
            val intent = Intent()
            // The component is named by package and fully qualified class strings rather than a
            // class literal, so this file compiles whether or not that activity is in the build.
            intent.setClassName("com.allevio.mobile.siswa", "com.allevio.mobile.siswa.komunitas.ui.dashboard.KPDashboardActivity")
            startActivity(intent)
        } catch (_: ClassNotFoundException) {
        }
    }

    /** The "other channels" button (bLainnya, app.clicks4.ClickHandler2 kind 17) opens the community. */
    fun onShareClick() {
        openKpDashboard()
    }

    companion object {
        const val NO_VALUE = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val view = inflater.inflate(R.layout.fragment_buku_komunitas, container, false)

        // Builds the exception for an absent child; getResourceName turns the numeric ID into its
        // package:type/name form so the message names the view.
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))

        // Each lookup casts to a nullable type and throws on null, so a missing ID fails fast here
        // with its name. A view of the wrong class fails the cast with ClassCastException instead.
        val bFollow1 = ViewLookup.findChild(R.id.bFollow1, view) as TextView? ?: throw missingView(R.id.bFollow1);
        val bFollow2 = ViewLookup.findChild(R.id.bFollow2, view) as TextView? ?: throw missingView(R.id.bFollow2);
        val bLainnya = ViewLookup.findChild(R.id.bLainnya, view) as TextView? ?: throw missingView(R.id.bLainnya);
        val bShare = ViewLookup.findChild(R.id.bShare, view) as ImageView? ?: throw missingView(R.id.bShare);
        val bTes = ViewLookup.findChild(R.id.bTes, view) as TextView? ?: throw missingView(R.id.bTes);
        val ivAstro = ViewLookup.findChild(R.id.ivAstro, view) as ImageView? ?: throw missingView(R.id.ivAstro);
        val ivAstroS = ViewLookup.findChild(R.id.ivAstroS, view) as ImageView? ?: throw missingView(R.id.ivAstroS);
        val ivLogo1 = ViewLookup.findChild(R.id.ivLogo1, view) as CircleImageView? ?: throw missingView(R.id.ivLogo1);
        val ivLogo1S = ViewLookup.findChild(R.id.ivLogo1S, view) as CircleImageView? ?: throw missingView(R.id.ivLogo1S);
        val ivLogo2 = ViewLookup.findChild(R.id.ivLogo2, view) as CircleImageView? ?: throw missingView(R.id.ivLogo2);
        val ivLogo2S = ViewLookup.findChild(R.id.ivLogo2S, view) as CircleImageView? ?: throw missingView(R.id.ivLogo2S);
        val lyAda = ViewLookup.findChild(R.id.lyAda, view) as LinearLayout? ?: throw missingView(R.id.lyAda);
        val lyAdaS = ViewLookup.findChild(R.id.lyAdaS, view) as LinearLayout? ?: throw missingView(R.id.lyAdaS);
        val lyChannel = ViewLookup.findChild(R.id.lyChannel, view) as LinearLayout? ?: throw missingView(R.id.lyChannel);
        val lyChannelS = ViewLookup.findChild(R.id.lyChannelS, view) as LinearLayout? ?: throw missingView(R.id.lyChannelS);
        val lyFollow = ViewLookup.findChild(R.id.lyFollow, view) as LinearLayout? ?: throw missingView(R.id.lyFollow);
        val lyFollowS = ViewLookup.findChild(R.id.lyFollowS, view) as LinearLayout? ?: throw missingView(R.id.lyFollowS);
        val lyForum = ViewLookup.findChild(R.id.lyForum, view) as LinearLayout? ?: throw missingView(R.id.lyForum);
        val lyForumS = ViewLookup.findChild(R.id.lyForumS, view) as LinearLayout? ?: throw missingView(R.id.lyForumS);
        val lyKomentar = ViewLookup.findChild(R.id.lyKomentar, view) as LinearLayout? ?: throw missingView(R.id.lyKomentar);
        val lyKomentarS = ViewLookup.findChild(R.id.lyKomentarS, view) as LinearLayout? ?: throw missingView(R.id.lyKomentarS);
        val lyKosong = ViewLookup.findChild(R.id.lyKosong, view) as LinearLayout? ?: throw missingView(R.id.lyKosong);
        val lyKosongS = ViewLookup.findChild(R.id.lyKosongS, view) as LinearLayout? ?: throw missingView(R.id.lyKosongS);
        val lyRekom2 = ViewLookup.findChild(R.id.lyRekom2, view) as LinearLayout? ?: throw missingView(R.id.lyRekom2);
        val lyRekom2S = ViewLookup.findChild(R.id.lyRekom2S, view) as LinearLayout? ?: throw missingView(R.id.lyRekom2S);
        val lyShare = ViewLookup.findChild(R.id.lyShare, view) as LinearLayout? ?: throw missingView(R.id.lyShare);
        val lyTes = ViewLookup.findChild(R.id.lyTes, view) as LinearLayout? ?: throw missingView(R.id.lyTes);
        val lyTesS = ViewLookup.findChild(R.id.lyTesS, view) as LinearLayout? ?: throw missingView(R.id.lyTesS);
        val tvChannel = ViewLookup.findChild(R.id.tvChannel, view) as TextView? ?: throw missingView(R.id.tvChannel);
        val tvChannelS = ViewLookup.findChild(R.id.tvChannelS, view) as TextView? ?: throw missingView(R.id.tvChannelS);
        val tvForum = ViewLookup.findChild(R.id.tvForum, view) as TextView? ?: throw missingView(R.id.tvForum);
        val tvForumS = ViewLookup.findChild(R.id.tvForumS, view) as TextView? ?: throw missingView(R.id.tvForumS);
        // tvJudul and tvJudulS are only checked for presence. They are not passed into FragmentBukuKomunitasBinding.
        ViewLookup.findChild(R.id.tvJudul, view) as TextView? ?: throw missingView(R.id.tvJudul);
        ViewLookup.findChild(R.id.tvJudulS, view) as TextView? ?: throw missingView(R.id.tvJudulS);
        val tvKomentar = ViewLookup.findChild(R.id.tvKomentar, view) as TextView? ?: throw missingView(R.id.tvKomentar);
        val tvKomentarS = ViewLookup.findChild(R.id.tvKomentarS, view) as TextView? ?: throw missingView(R.id.tvKomentarS);
        val tvKosong = ViewLookup.findChild(R.id.tvKosong, view) as TextView? ?: throw missingView(R.id.tvKosong);
        val tvKosongS = ViewLookup.findChild(R.id.tvKosongS, view) as TextView? ?: throw missingView(R.id.tvKosongS);
        val tvNama1 = ViewLookup.findChild(R.id.tvNama1, view) as TextView? ?: throw missingView(R.id.tvNama1);
        val tvNama1S = ViewLookup.findChild(R.id.tvNama1S, view) as TextView? ?: throw missingView(R.id.tvNama1S);
        val tvNama2 = ViewLookup.findChild(R.id.tvNama2, view) as TextView? ?: throw missingView(R.id.tvNama2);
        val tvNama2S = ViewLookup.findChild(R.id.tvNama2S, view) as TextView? ?: throw missingView(R.id.tvNama2S);

        // The cast requires the inflated layout root to be a FrameLayout; any other root class
        // throws ClassCastException here.
        val root = view as FrameLayout
        // The arguments are positional, so their order must match the FragmentBukuKomunitasBinding constructor
        // exactly.
        _binding = FragmentBukuKomunitasBinding(
            root, bFollow1, bFollow2, bLainnya, bShare, bTes, ivAstro,
            ivAstroS, ivLogo1, ivLogo1S, ivLogo2, ivLogo2S, lyAda, lyAdaS,
            lyChannel, lyChannelS, lyFollow, lyFollowS, lyForum, lyForumS,
            lyKomentar, lyKomentarS, lyKosong, lyKosongS, lyRekom2, lyRekom2S,
            lyShare, lyTes, lyTesS, tvChannel, tvChannelS, tvForum, tvForumS,
            tvKomentar, tvKomentarS, tvKosong, tvKosongS, tvNama1, tvNama1S,
            tvNama2, tvNama2S
        )

        // The same root instance is returned, so the view handed to onViewCreated is the one the
        // binding wraps.
        return root

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the field after super releases every child view held by the binding; binding
        // throws from here until the next onCreateView.
        _binding = null;
    }

    override fun onResume() {
        super.onResume()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // requireArguments throws IllegalStateException when the fragment has no arguments bundle
        // at all. A bundle without the key yields null, which the first bukuSmt!! below turns into
        // NullPointerException.
        bukuSmt = requireArguments().getSerializable("bukuSmt") as BukuSmt?;
        // The share icon gets its listener before the branch, so it is wired in both states.
        binding.bShare.setOnClickListener(SwitchClickListener(this, 19))


        //ini komunitas
        if (bukuSmt!!.dataTeldaVik.isnullDataKomunitas){

            // Empty-community state, taken when isnullDataKomunitas is true: the prompt is
            // formatted with bukuSmt.firstName as its argument, bTes gets its text and listener,
            // and lyAda and lyFollow are swapped out for lyKosong and lyTes.
            binding.tvKosong.setText(resources.getString (R.string.sepertinya_kamu_belum_aktif,
                bukuSmt!!.firstName))
            binding.tvKosongS.setText(resources.getString (R.string.sepertinya_kamu_belum_aktif,
                bukuSmt!!.firstName))

            // Html.fromHtml parses the string resource as markup, so tags in it are rendered as
            // styling rather than shown literally.
            binding.bTes.setText(Html.fromHtml(resources.getString(R.string.lihat_komunitas_pintar)));
            binding.bTes.setOnClickListener(
                ClickRouter2(this, 16)
            );

            binding.lyAda.visibility = View.GONE;
            binding.lyAdaS.visibility = View.GONE;

            // lyFollow is hidden explicitly here because the recommendation code that would
            // otherwise set it only runs in the other branch.
            binding.lyFollow.visibility = View.GONE;
            binding.lyFollowS.visibility = View.GONE;

            binding.lyKosong.visibility = View.VISIBLE;
            binding.lyKosongS.visibility = View.VISIBLE;
            binding.lyTes.visibility = View.VISIBLE;
            binding.lyTesS.visibility = View.VISIBLE;

        }else{

            // Non-empty state. Each count row below is hidden first and shown only if its value
            // passes the checks, so a null, zero or negative count leaves the row hidden.
            binding.lyAda.visibility = View.VISIBLE;
            binding.lyAdaS.visibility = View.VISIBLE;

            binding.lyKosong.visibility = View.GONE;
            binding.lyKosongS.visibility = View.GONE;
            binding.lyTes.visibility = View.GONE;
            binding.lyTesS.visibility = View.GONE;

            binding.bLainnya.setOnClickListener(
                ClickHandler2(this, 17)
            );
            binding.bLainnya.setText(Html.fromHtml(resources.getString(R.string.lihat_channel_lainnya)));

            binding.lyChannel.visibility = View.GONE;
            binding.lyChannelS.visibility = View.GONE;

            // The count decides visibility through toInt and is displayed through toString: a
            // value of 3 makes both channel rows visible with text 3, while 0 keeps them hidden.
            if (bukuSmt!!.dataTeldaVik.dataKomunitas.jumlahChannel != null ){
                if (bukuSmt!!.dataTeldaVik.dataKomunitas.jumlahChannel.toInt() > 0){
                    binding.lyChannel.visibility = View.VISIBLE;
                    binding.lyChannelS.visibility = View.VISIBLE;

                    binding.tvChannel.text = bukuSmt!!.dataTeldaVik.dataKomunitas.jumlahChannel.toString();
                    binding.tvChannelS.text = bukuSmt!!.dataTeldaVik.dataKomunitas.jumlahChannel.toString();
                }
            }

            binding.lyForum.visibility = View.GONE;
            binding.lyForumS.visibility = View.GONE;

            if (bukuSmt!!.dataTeldaVik.dataKomunitas.jumlahForum != null ){
                // A value that is not an integer string throws NumberFormatException, which is
                // caught with the rows still hidden. For example, "12" shows 12, while "0" and
                // "abc" both stay hidden. The text set is the raw value, not the parsed number, so
                // "007" passes the check and is shown as 007.
                try {
                    if (bukuSmt!!.dataTeldaVik.dataKomunitas.jumlahForum.toInt() > 0){
                        binding.lyForum.visibility = View.VISIBLE;
                        binding.lyForumS.visibility = View.VISIBLE;

                        binding.tvForum.text = bukuSmt!!.dataTeldaVik.dataKomunitas.jumlahForum;
                        binding.tvForumS.text = bukuSmt!!.dataTeldaVik.dataKomunitas.jumlahForum;
                    }
                }catch (e:NumberFormatException){}

            }

            binding.lyKomentar.visibility = View.GONE;
            binding.lyKomentarS.visibility = View.GONE;

            if (bukuSmt!!.dataTeldaVik.dataKomunitas.jumlahKomentar != null ){
                // Same rule as the forum count: the value is parsed only to decide visibility,
                // shown as the raw value, and a NumberFormatException leaves the comment rows
                // hidden.
                try {
                    if (bukuSmt!!.dataTeldaVik.dataKomunitas.jumlahKomentar.toInt() > 0){
                        binding.lyKomentar.visibility = View.VISIBLE;
                        binding.lyKomentarS.visibility = View.VISIBLE;

                        binding.tvKomentar.text = bukuSmt!!.dataTeldaVik.dataKomunitas.jumlahKomentar;
                        binding.tvKomentarS.text = bukuSmt!!.dataTeldaVik.dataKomunitas.jumlahKomentar;
                    }
                }catch (e:NumberFormatException){}
            }

            // If rekomendasiChannel is null, neither inner branch runs, so lyFollow, lyFollowS,
            // ivAstro and ivAstroS keep the visibility they have from the layout.
            if (bukuSmt!!.dataTeldaVik.dataKomunitas.rekomendasiChannel != null){
                if (bukuSmt!!.dataTeldaVik.dataKomunitas.rekomendasiChannel.size > 0){

                    binding.lyFollow.visibility = View.VISIBLE;
                    binding.lyFollowS.visibility = View.VISIBLE;

                    binding.ivAstro.visibility = View.VISIBLE;
                    binding.ivAstroS.visibility = View.VISIBLE;

                    // The second recommendation row is hidden by default and shown again only when
                    // the list has more than one entry. Entries past index 1 are never displayed,
                    // so a list of 3 shows items 0 and 1 only.
                    binding.lyRekom2.visibility = View.GONE;
                    binding.lyRekom2S.visibility = View.GONE;

                    // An empty icon path skips both loads, leaving the logo views with whatever
                    // image they already have. Otherwise the path is appended to a fixed base
                    // address and Glide loads it into each logo without blocking this method.
                    if (bukuSmt!!.dataTeldaVik.dataKomunitas.rekomendasiChannel[0].iconthumbnailSrc != ""){

                        Glide.with(requireActivity()).load("https://learning-portal.example" + bukuSmt!!.dataTeldaVik.dataKomunitas.rekomendasiChannel[0].iconthumbnailSrc).into(binding.ivLogo1)

                        Glide.with(requireActivity()).load("https://learning-portal.example" + bukuSmt!!.dataTeldaVik.dataKomunitas.rekomendasiChannel[0].iconthumbnailSrc).into(binding.ivLogo1S)
                    }

                    binding.tvNama1.text = bukuSmt!!.dataTeldaVik.dataKomunitas.rekomendasiChannel[0].nama
                    binding.tvNama1S.text = bukuSmt!!.dataTeldaVik.dataKomunitas.rekomendasiChannel[0].nama

                    // bFollow1 is wired only when at least one recommendation exists. bFollow2
                    // gets its listener further down only when a second one exists, so with a
                    // single entry no listener is set on bFollow2 here.
                    binding.bFollow1.setOnClickListener(
                        BukuTesClickListener(
                            this, 16
                        )
                    )

                    if (bukuSmt!!.dataTeldaVik.dataKomunitas.rekomendasiChannel.size > 1){

                        binding.lyRekom2.visibility = View.VISIBLE;
                        binding.lyRekom2S.visibility = View.VISIBLE;

                        // Same empty-path guard as for the first entry, applied to index 1.
                        if (bukuSmt!!.dataTeldaVik.dataKomunitas.rekomendasiChannel[1].iconthumbnailSrc != ""){

                            Glide.with(requireActivity()).load("https://learning-portal.example" + bukuSmt!!.dataTeldaVik.dataKomunitas.rekomendasiChannel[1].iconthumbnailSrc).into(binding.ivLogo2)

                            Glide.with(requireActivity()).load("https://learning-portal.example" + bukuSmt!!.dataTeldaVik.dataKomunitas.rekomendasiChannel[1].iconthumbnailSrc).into(binding.ivLogo2S)
                        }

                        binding.tvNama2.text = bukuSmt!!.dataTeldaVik.dataKomunitas.rekomendasiChannel[1].nama
                        binding.tvNama2S.text = bukuSmt!!.dataTeldaVik.dataKomunitas.rekomendasiChannel[1].nama

                        binding.bFollow2.setOnClickListener(
                            app.clicks4.ClickHandler(
                                this,
                                14
                            )
                        )
                    }
                }else {
                    // Taken for a non-null but empty list: the follow section and both ivAstro
                    // images are hidden.
                    binding.lyFollow.visibility = View.GONE;
                    binding.lyFollowS.visibility = View.GONE;

                    binding.ivAstro.visibility = View.GONE;
                    binding.ivAstroS.visibility = View.GONE;
                }
            }

        }

    }

}
