/*
 * Shows a card holding a RecyclerView of ListRuangPintar items. onCreateView checks the required
 * views in fragment_home_new_ruang_pintar and builds a CardListBinding. onViewCreated attaches a
 * RuangPintarAdapter over ruangPintarList, sets its two listeners, creates the TesListPresenter
 * and hooks the title tap.
 */
package app.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.ruangpintar.ListRuangPintar
import de.hdodenhof.circleimageview.CircleImageView
import app.binding.CardListBinding
import app.click.ForwardingClickListener
import app.ui.UserPreferenceManager
import app.base.BaseMvpFragment
import views.ViewFinder

/**
 * CardView "Ruang Pintar" with a list of classroom (ruang pintar) items.
 *
 * Click flows:
 *   - RuangPintarClickLogger  (join button)  -> logs click
 *   - RuangPintarItemHandler  (item click)   -> requests the selected ruang pintar through the presenter
 */
class RuangPintarFragment : BaseMvpFragment() {

    var binding: CardListBinding? = null
    /**
     * lateinit: reading adapter or presenter before onViewCreated throws
     * UninitializedPropertyAccessException. RuangPintarItemHandler reads presenter on each tap.
     */
    lateinit var adapter: RuangPintarAdapter
    lateinit var presenter: TesListPresenter
    val ruangPintarList = ArrayList<ListRuangPintar>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val v = inflater.inflate(R.layout.fragment_home_new_ruang_pintar, container, false)

        // Remembers the first required view that could not be found
        var missingId = R.id.ivLogo
        // ivLogo, tvDesc, tvTitle1 and tvTitle2 are only checked for presence. Only rvRuang and
        // tvShowAll go into the binding.
        if (ViewFinder.findChild(R.id.ivLogo, v) as CircleImageView? != null) {
            // missingId always names the view being looked up, so if rvRuang is absent the
            // exception reports rvRuang.
            missingId = R.id.rvRuang
            val rvRuang = ViewFinder.findChild(R.id.rvRuang, v) as RecyclerView?
            if (rvRuang != null) {
                missingId = R.id.tvDesc
                if (ViewFinder.findChild(R.id.tvDesc, v) as TextView? != null) {
                    missingId = R.id.tvShowAll
                    val tvShowAll = ViewFinder.findChild(R.id.tvShowAll, v) as TextView?
                    if (tvShowAll != null) {
                        missingId = R.id.tvTitle1
                        if (ViewFinder.findChild(R.id.tvTitle1, v) as TextView? != null) {
                            missingId = R.id.tvTitle2
                            if (ViewFinder.findChild(R.id.tvTitle2, v) as TextView? != null) {
                                // The root must be a CardView, or this cast throws
                                // ClassCastException.
                                val root = v as CardView
                                binding = CardListBinding(root, rvRuang, tvShowAll, 1)
                                return root
                            }
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + v.resources.getResourceName(missingId))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = RuangPintarAdapter(ruangPintarList)
        // onCreateView either set binding or threw, so !! holds here.
        binding!!.listView.adapter = adapter
        adapter.joinListener = RuangPintarClickLogger()
        adapter.itemClickListener = RuangPintarItemHandler(this)

        val session = UserPreferenceManager(context)
        presenter = TesListPresenter(this, session)

        binding!!.titleText.setOnClickListener(ForwardingClickListener(this, 24))
    }

    companion object {
        const val INITIAL_CODE: Int = 0
    }
}
