/*
 * Builds a result screen from a BukuSmt value handed in through the fragment arguments.
 * onCreateView inflates the layout, checks that every required child view is present, and packs
 * them into a binding held in a field. onViewCreated then reads bukuSmt and calls populateResults.
 * populateResults either shows an empty state with a button, or fills four sections that each get
 * a row of icons and a formatted sentence. Every section is written twice, into a visible
 * container and into its matching "S" container. The binding field is valid only between
 * onCreateView and onDestroyView, and populateResults relies on both fields being set.
 */
package app.aldador

import app.clicks4.ClickDispatcher2
import app.clicks4.ViewClickDispatcher
import android.os.Bundle
import android.text.Html
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.BukuSmt
import app.base.BaseMvpFragment
import app.binding.FragmentBukuMinatHasilBinding
import compat.ContextCompatHelper
import views.ViewFinder
import java.util.Locale

/**
 * Both fields are public vars, so they are shared state between the lifecycle callbacks and
 * populateResults rather than constructor inputs.
 */
class AldaDorHasilFragment : BaseMvpFragment() {

    /**
     * Assigned in onViewCreated from the argument stored under "bukuSmt". It stays null if the
     * argument is absent, and populateResults then throws at its first bukuSmt!! read, which sits
     * outside every try block.
     */
    var bukuSmt: BukuSmt? = null

    /**
     * Non-null from the end of onCreateView until onDestroyView. Every binding!! in this class
     * throws if it is reached outside that window.
     */
    var binding: FragmentBukuMinatHasilBinding? = null

    // Each result is rendered twice: into the visible layout and into its "S" counterpart.
    fun populateResults() {
        // Set on every call, before the data check, so the share button gets a listener in both
        // the empty and the filled state.
        binding!!.bShare.setOnClickListener(ViewClickDispatcher(this, 16))
        // Chooses between the two states. Each state sets both the plain and the "S" copy of every
        // container, so the two copies always show the same state.
        if (bukuSmt!!.dataTeldaVik.isnullDataMinat) {
            binding!!.lyAda.visibility = View.GONE
            binding!!.lyAdaS.visibility = View.GONE

            binding!!.lyKosong.visibility = View.VISIBLE
            binding!!.lyKosongS.visibility = View.VISIBLE
            // bMinat only gets a listener in the empty state. When results exist, it keeps
            // whatever listener it had before.
            binding!!.bMinat.setOnClickListener(ClickDispatcher2(this, 17))
        } else {
            // The four sections are independent. A NullPointerException in one is logged, leaves
            // that section's rows empty, and the next section still runs.
            try {
                // A null anywhere on this path throws before removeAllViews; the catch below then
                // clears the section's rows.
                val style: String = bukuSmt!!.dataTeldaVik.dataMinat.styleKepribadian.style
                // Each character becomes one icon row. For example, "DI" gives two rows in lyKep
                // and two in lyKepS, and builds the text "Dominance Influence " with a trailing
                // space.
                val letters = style.toCharArray()
                val sb = StringBuilder()
                // Clearing first means a repeated call to populateResults replaces the rows
                // instead of appending a second set.
                binding!!.lyKep.removeAllViews()
                binding!!.lyKepS.removeAllViews()
                for (gaya in letters) {
                    // Inflated without a parent, so the row's root layout attributes from XML are
                    // not applied, and addView gives it the container's default params.
                    val view = layoutInflater.inflate(R.layout.item_buku_minat_hasil, null)
                    val imgGaya = view.findViewById<ImageView>(R.id.ivIcon)

                    // A second inflation is needed because a View can have only one parent, so the
                    // same row cannot be added to both lyKep and lyKepS.
                    val viewS = layoutInflater.inflate(R.layout.item_buku_minat_hasil, null)
                    val imgGayaS = viewS.findViewById<ImageView>(R.id.ivIcon)

                    // Matching is case-sensitive, and letters outside D, I, S and C have no
                    // branch. Such a character still adds a row with the icon left as inflated,
                    // but adds no word to the sentence.
                    when (gaya) {
                        'D' -> {
                            sb.append("Dominance ")
                            imgGaya.setImageDrawable(ContextCompatHelper.getDrawable(requireActivity(), R.drawable.ic_buku_disc_d))
                            imgGayaS.setImageDrawable(ContextCompatHelper.getDrawable(requireActivity(), R.drawable.ic_buku_disc_d))
                        }

                        'I' -> {
                            sb.append("Influence ")
                            imgGaya.setImageDrawable(ContextCompatHelper.getDrawable(requireActivity(), R.drawable.ic_buku_disc_i))
                            imgGayaS.setImageDrawable(ContextCompatHelper.getDrawable(requireActivity(), R.drawable.ic_buku_disc_i))
                        }

                        'S' -> {
                            sb.append("Steadiness ")
                            imgGaya.setImageDrawable(ContextCompatHelper.getDrawable(requireActivity(), R.drawable.ic_buku_disc_s))
                            imgGayaS.setImageDrawable(ContextCompatHelper.getDrawable(requireActivity(), R.drawable.ic_buku_disc_s))
                        }

                        'C' -> {
                            sb.append("Compliance ")
                            imgGaya.setImageDrawable(ContextCompatHelper.getDrawable(requireActivity(), R.drawable.ic_buku_disc_c))
                            imgGayaS.setImageDrawable(ContextCompatHelper.getDrawable(requireActivity(), R.drawable.ic_buku_disc_c))
                        }
                    }
                    binding!!.lyKep.addView(view)
                    binding!!.lyKepS.addView(viewS)
                }
                // The StringBuilder is passed as a format argument, so its text, including the
                // trailing space, is substituted into the resource string. Html.fromHtml then
                // turns the result into styled text.
                binding!!.tvKep.text = Html.fromHtml(resources.getString(R.string.kamu_adalah_seorang, sb))
                binding!!.tvKepS.text = Html.fromHtml(resources.getString(R.string.kamu_adalah_seorang, sb))
            } catch (e: NullPointerException) {
                Log.e("AldaDorHasilFragment", "Personality style section could not be built", e)
                binding!!.lyKep.removeAllViews()
                binding!!.lyKepS.removeAllViews()
            }

            try {
                // poin7 is read as a string of letters in the same way as the personality style.
                // Each character yields one row in lyPenj and lyPenjS.
                val style: String = bukuSmt!!.dataTeldaVik.dataMinat.minatBakatPenj.poin7
                val letters = style.toCharArray()
                val sb = StringBuilder()
                binding!!.lyPenj.removeAllViews()
                binding!!.lyPenjS.removeAllViews()
                for (gaya in letters) {
                    val view = layoutInflater.inflate(R.layout.item_buku_minat_hasil, null)
                    val imgGaya = view.findViewById<ImageView>(R.id.ivIcon)

                    val viewS = layoutInflater.inflate(R.layout.item_buku_minat_hasil, null)
                    val imgGayaS = viewS.findViewById<ImageView>(R.id.ivIcon)

                    // This when is separate from the personality one, so 'I' and 'S' map to
                    // different words and icons here. For example, "SI" gives "Social Investigate
                    // ".
                    when (gaya) {
                        'R' -> {
                            sb.append("Realistic ")
                            imgGaya.setImageDrawable(ContextCompatHelper.getDrawable(requireActivity(), R.drawable.ic_buku_riasec_r))
                            imgGayaS.setImageDrawable(ContextCompatHelper.getDrawable(requireActivity(), R.drawable.ic_buku_riasec_r))
                        }

                        'I' -> {
                            sb.append("Investigate ")
                            imgGaya.setImageDrawable(ContextCompatHelper.getDrawable(requireActivity(), R.drawable.ic_buku_riasec_i))
                            imgGayaS.setImageDrawable(ContextCompatHelper.getDrawable(requireActivity(), R.drawable.ic_buku_riasec_i))
                        }

                        'A' -> {
                            sb.append("Artistic ")
                            imgGaya.setImageDrawable(ContextCompatHelper.getDrawable(requireActivity(), R.drawable.ic_buku_riasec_a))
                            imgGayaS.setImageDrawable(ContextCompatHelper.getDrawable(requireActivity(), R.drawable.ic_buku_riasec_a))
                        }

                        'S' -> {
                            sb.append("Social ")
                            imgGaya.setImageDrawable(ContextCompatHelper.getDrawable(requireActivity(), R.drawable.ic_buku_riasec_s))
                            imgGayaS.setImageDrawable(ContextCompatHelper.getDrawable(requireActivity(), R.drawable.ic_buku_riasec_s))
                        }

                        'E' -> {
                            sb.append("Enterprising ")
                            imgGaya.setImageDrawable(ContextCompatHelper.getDrawable(requireActivity(), R.drawable.ic_buku_riasec_e))
                            imgGayaS.setImageDrawable(ContextCompatHelper.getDrawable(requireActivity(), R.drawable.ic_buku_riasec_e))
                        }

                        'C' -> {
                            sb.append("Conventional ")
                            imgGaya.setImageDrawable(ContextCompatHelper.getDrawable(requireActivity(), R.drawable.ic_buku_riasec_c))
                            imgGayaS.setImageDrawable(ContextCompatHelper.getDrawable(requireActivity(), R.drawable.ic_buku_riasec_c))
                        }
                    }
                    binding!!.lyPenj.addView(view)
                    binding!!.lyPenjS.addView(viewS)
                }
                binding!!.tvPenj.text = Html.fromHtml(resources.getString(R.string.dan_kamu_memiliki_bakat, sb))
                binding!!.tvPenjS.text = Html.fromHtml(resources.getString(R.string.dan_kamu_memiliki_bakat, sb))
            } catch (e: NullPointerException) {
                Log.e("AldaDorHasilFragment", "Talent section could not be built", e)
                binding!!.lyPenj.removeAllViews()
                binding!!.lyPenjS.removeAllViews()
            }

            // Unlike the other three sections, this one clears lyKem and lyKemS before reading any
            // data. A null on the data path is therefore caught after the clear, and the catch
            // clears the containers again.
            try {
                val sb = StringBuilder()
                binding!!.lyKem.removeAllViews()
                binding!!.lyKemS.removeAllViews()
                // One row is added per element of kemampuanArray, in array order. An empty array
                // leaves both containers empty and formats the sentence with an empty string.
                for (jawaban in bukuSmt!!.dataTeldaVik.dataMinat.kemampuanArray) {
                    val view = layoutInflater.inflate(R.layout.item_buku_minat_hasil, null)
                    val imgGaya = view.findViewById<ImageView>(R.id.ivIcon)

                    val viewS = layoutInflater.inflate(R.layout.item_buku_minat_hasil, null)
                    val imgGayaS = viewS.findViewById<ImageView>(R.id.ivIcon)

                    // The name goes into the sentence exactly as stored. Only the icon lookup
                    // below uses a lowercased copy.
                    sb.append(jawaban.miName).append(" ")
                    // The checks run in this order and the first substring match wins. For
                    // example, "Kinestetik Visual" gets the visual icon because "visual" is tested
                    // before "kinestetik". A name matching none of the eight keeps the inflated
                    // icon but is still added to the sentence.
                    if (jawaban.miName.lowercase(Locale.getDefault()).contains("intrapersonal")) {
                        imgGaya.setImageDrawable(ContextCompatHelper.getDrawable(requireActivity(), R.drawable.ic_mi_intrapersonal))
                        imgGayaS.setImageDrawable(ContextCompatHelper.getDrawable(requireActivity(), R.drawable.ic_mi_intrapersonal))
                    } else if (jawaban.miName.lowercase(Locale.getDefault()).contains("linguistik")) {
                        imgGaya.setImageDrawable(ContextCompatHelper.getDrawable(requireActivity(), R.drawable.ic_mi_linguistik))
                        imgGayaS.setImageDrawable(ContextCompatHelper.getDrawable(requireActivity(), R.drawable.ic_mi_linguistik))
                    } else if (jawaban.miName.lowercase(Locale.getDefault()).contains("interpersonal")) {
                        imgGaya.setImageDrawable(ContextCompatHelper.getDrawable(requireActivity(), R.drawable.ic_mi_interpersonal))
                        imgGayaS.setImageDrawable(ContextCompatHelper.getDrawable(requireActivity(), R.drawable.ic_mi_interpersonal))
                    } else if (jawaban.miName.lowercase(Locale.getDefault()).contains("musikal")) {
                        imgGaya.setImageDrawable(ContextCompatHelper.getDrawable(requireActivity(), R.drawable.ic_mi_musikal))
                        imgGayaS.setImageDrawable(ContextCompatHelper.getDrawable(requireActivity(), R.drawable.ic_mi_musikal))
                    } else if (jawaban.miName.lowercase(Locale.getDefault()).contains("visual")) {
                        imgGaya.setImageDrawable(ContextCompatHelper.getDrawable(requireActivity(), R.drawable.ic_mi_visual))
                        imgGayaS.setImageDrawable(ContextCompatHelper.getDrawable(requireActivity(), R.drawable.ic_mi_visual))
                    } else if (jawaban.miName.lowercase(Locale.getDefault()).contains("logika")) {
                        imgGaya.setImageDrawable(ContextCompatHelper.getDrawable(requireActivity(), R.drawable.ic_mi_logika))
                        imgGayaS.setImageDrawable(ContextCompatHelper.getDrawable(requireActivity(), R.drawable.ic_mi_logika))
                    } else if (jawaban.miName.lowercase(Locale.getDefault()).contains("kinestetik")) {
                        imgGaya.setImageDrawable(ContextCompatHelper.getDrawable(requireActivity(), R.drawable.ic_mi_kinestetik))
                        imgGayaS.setImageDrawable(ContextCompatHelper.getDrawable(requireActivity(), R.drawable.ic_mi_kinestetik))
                    } else if (jawaban.miName.lowercase(Locale.getDefault()).contains("naturalistik")) {
                        imgGaya.setImageDrawable(ContextCompatHelper.getDrawable(requireActivity(), R.drawable.ic_mi_naturalistik))
                        imgGayaS.setImageDrawable(ContextCompatHelper.getDrawable(requireActivity(), R.drawable.ic_mi_naturalistik))
                    }
                    binding!!.lyKem.addView(view)
                    binding!!.lyKemS.addView(viewS)
                }
                binding!!.tvKem.text = Html.fromHtml(resources.getString(R.string.ternyata_kamu_memiliki, sb))
                binding!!.tvKemS.text = Html.fromHtml(resources.getString(R.string.ternyata_kamu_memiliki, sb))
            } catch (e: NullPointerException) {
                Log.e("AldaDorHasilFragment", "Ability section could not be built", e)
                binding!!.lyKem.removeAllViews()
                binding!!.lyKemS.removeAllViews()
            }

            try {
                // Unlike the letter fields above, this value is reached one level deeper, through
                // hasil. A null at either step is caught below.
                val style = bukuSmt!!.dataTeldaVik.dataMinat.hasilVAK.hasil.style
                val letters: CharArray = style.toCharArray()
                val sb = StringBuilder()
                binding!!.lyGaya.removeAllViews()
                binding!!.lyGayaS.removeAllViews()
                for (gaya in letters) {
                    val view = layoutInflater.inflate(R.layout.item_buku_minat_hasil, null)
                    val imgGaya = view.findViewById<ImageView>(R.id.ivIcon)

                    val viewS = layoutInflater.inflate(R.layout.item_buku_minat_hasil, null)
                    val imgGayaS = viewS.findViewById<ImageView>(R.id.ivIcon)

                    // Only uppercase V, A and K have branches. For example, "VK" gives "Visual
                    // Kinestetik ", while a lowercase 'v' adds a row with no icon change and no
                    // word.
                    when (gaya) {
                        'V' -> {
                            sb.append("Visual ")
                            imgGaya.setImageDrawable(ContextCompatHelper.getDrawable(requireActivity(), R.drawable.ic_gaya_visual))
                            imgGayaS.setImageDrawable(ContextCompatHelper.getDrawable(requireActivity(), R.drawable.ic_gaya_visual))
                        }

                        'A' -> {
                            sb.append("Auditori ")
                            imgGaya.setImageDrawable(ContextCompatHelper.getDrawable(requireActivity(), R.drawable.ic_gaya_auditori))
                            imgGayaS.setImageDrawable(ContextCompatHelper.getDrawable(requireActivity(), R.drawable.ic_gaya_auditori))
                        }

                        'K' -> {
                            sb.append("Kinestetik ")
                            imgGaya.setImageDrawable(ContextCompatHelper.getDrawable(requireActivity(), R.drawable.ic_gaya_kinestetik))
                            imgGayaS.setImageDrawable(ContextCompatHelper.getDrawable(requireActivity(), R.drawable.ic_gaya_kinestetik))
                        }
                    }
                    binding!!.lyGaya.addView(view)
                    binding!!.lyGayaS.addView(viewS)
                }
                // The same built text goes into both tvGaya and tvGayaS, so the two copies stay
                // identical.
                binding!!.tvGaya.text = Html.fromHtml(resources.getString(R.string.gaya_belajar_yang_tepat, sb))
                binding!!.tvGayaS.text = Html.fromHtml(resources.getString(R.string.gaya_belajar_yang_tepat, sb))
            } catch (e: NullPointerException) {
                Log.e("AldaDorHasilFragment", "Learning style section could not be built", e)
                binding!!.lyGaya.removeAllViews()
                binding!!.lyGayaS.removeAllViews()
            }
            // The result layouts are shown even if every section above threw, so a failed section
            // appears empty rather than hidden.
            binding!!.lyAda.visibility = View.VISIBLE
            binding!!.lyAdaS.visibility = View.VISIBLE
            binding!!.lyKosong.visibility = View.GONE
            binding!!.lyKosongS.visibility = View.GONE
        }
     }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        val view = inflater.inflate(R.layout.fragment_buku_minat_hasil, container, false)
        // Every view of the layout is required; a missing one is reported by its resource name.
        var id = R.id.bMinat

        // id is reassigned before each lookup so the exception message names the view that was
        // missing. A view that exists but has a different class fails the cast with
        // ClassCastException instead.
        val bMinat = ViewFinder.findChildViewById(id, view) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ${view.resources
                .getResourceName(id)}")

        id = R.id.bShare

        val bShare = ViewFinder.findChildViewById(id, view) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")

        id = R.id.lyAda

        val lyAda = ViewFinder.findChildViewById(id, view) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")

        id = R.id.lyAdaS

        val lyAdaS = ViewFinder.findChildViewById(id, view) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")

        id = R.id.lyGaya

        val lyGaya = ViewFinder.findChildViewById(id, view) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")

        id = R.id.lyGayaS

        val lyGayaS = ViewFinder.findChildViewById(id, view) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")

        id = R.id.lyKem

        val lyKem = ViewFinder.findChildViewById(id, view) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")

        id = R.id.lyKemS

        val lyKemS = ViewFinder.findChildViewById(id, view) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")

        id = R.id.lyKep

        val lyKep = ViewFinder.findChildViewById(id, view) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")

        id = R.id.lyKepS

        val lyKepS = ViewFinder.findChildViewById(id, view) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")

        id = R.id.lyKosong

        val lyKosong = ViewFinder.findChildViewById(id, view) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")

        id = R.id.lyKosongS

        val lyKosongS = ViewFinder.findChildViewById(id, view) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")

        id = R.id.lyPenj

        val lyPenj = ViewFinder.findChildViewById(id, view) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")

        id = R.id.lyPenjS

        val lyPenjS = ViewFinder.findChildViewById(id, view) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")

        id = R.id.lyShare

        val lyShare = ViewFinder.findChildViewById(id, view) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")

        id = R.id.tvGaya

        val tvGaya = ViewFinder.findChildViewById(id, view) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")

        id = R.id.tvGayaS

        val tvGayaS = ViewFinder.findChildViewById(id, view) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")

        id = R.id.tvKem

        val tvKem = ViewFinder.findChildViewById(id, view) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")

        id = R.id.tvKemS

        val tvKemS = ViewFinder.findChildViewById(id, view) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")

        id = R.id.tvKep

        val tvKep = ViewFinder.findChildViewById(id, view) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")

        id = R.id.tvKepS

        val tvKepS = ViewFinder.findChildViewById(id, view) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")

        id = R.id.tvPenj

        val tvPenj = ViewFinder.findChildViewById(id, view) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")

        id = R.id.tvPenjS

        val tvPenjS = ViewFinder.findChildViewById(id, view) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")

        // The layout root must be a FrameLayout. Otherwise this cast throws after all the child
        // lookups have succeeded.
        val root = view as FrameLayout
        // The arguments are positional, so this order must match the binding constructor's
        // parameter list. Swapping two arguments of the same view type would still compile.
        binding = FragmentBukuMinatHasilBinding(
            root,
            bMinat,
            bShare,
            lyAda,
            lyAdaS,
            lyGaya,
            lyGayaS,
            lyKem,
            lyKemS,
            lyKep,
            lyKepS,
            lyKosong,
            lyKosongS,
            lyPenj,
            lyPenjS,
            lyShare,
            tvGaya,
            tvGayaS,
            tvKem,
            tvKemS,
            tvKep,
            tvKepS,
            tvPenj,
            tvPenjS
        )

        // The returned root is the same view that onViewCreated receives next, at which point
        // binding is already set.
        return root
    }


    /**
     * The superclass runs first. Clearing binding afterwards drops the references to the destroyed
     * view hierarchy, so any later populateResults call fails at its first binding!! access.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Adds nothing beyond the superclass behaviour. Results are filled once per view creation in
     * onViewCreated, not on every resume.
     */
    override fun onResume() {
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws IllegalStateException when the fragment has no arguments bundle.
        // A bundle without this key yields null through the nullable cast, and a value of another
        // type fails the cast.
        bukuSmt = requireArguments().getSerializable("bukuSmt") as BukuSmt?
        populateResults()
    }

    companion object {
        const val ZERO = 0;
    }
}
