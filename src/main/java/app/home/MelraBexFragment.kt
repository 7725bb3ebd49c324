/*
 * Home-screen fragment that lists subjects in a RecyclerView. onCreateView checks that the layout
 * has all six expected views and keeps the root, rvMapel and tvShowAll in a binding. onViewCreated
 * then attaches a MapelAdapter over the fragment's own mapelList and sets MapelClickListener; it
 * also creates the preference manager and KelasPresenter that the click listeners read.
 * updateMapelList refreshes the rows by replacing mapelList's contents in place.
 */
package app.home

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import logging.AppLogger
import app.ui.UserPreferenceManager
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.Mapel
import de.hdodenhof.circleimageview.CircleImageView

class MelraBexFragment : app.base.BaseMvpFragment() {
    /**
     * Non-null only between onCreateView and onDestroyView; the binding!! uses throw outside that
     * window.
     */
    private var binding: app.binding.FragmentMelraBexBinding? = null
    /**
     * userPreferenceManager and presenter are assigned in onViewCreated and read by
     * MapelClickListener and ClassSelectClickListener, so they cannot be used before the view is
     * created.
     */
    lateinit var userPreferenceManager: UserPreferenceManager
    lateinit var presenter: KelasPresenter
    /**
     * The same instance is handed to the adapter, so it is changed in place and never reassigned.
     */
    private val mapelList = ArrayList<Mapel>()
    private lateinit var adapter: app.home.MapelAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val rootView =
            inflater.inflate(
                R.layout.fragment_home_new_belajar_pintar,
                container,
                false,
            )
        // Id of the view being looked up, reported if that view is missing
        var missingId = R.id.ivLogo
        // ivLogo, tvDesc, tvTitle1 and tvTitle2 are only checked for presence; they are not stored
        // in the binding.
        if (rootView.findViewById<CircleImageView>(R.id.ivLogo) != null) {
            missingId = R.id.rvMapel
            val rvMapel = rootView.findViewById<RecyclerView>(R.id.rvMapel)
            if (rvMapel != null) {
                missingId = R.id.tvDesc
                if (rootView.findViewById<TextView>(R.id.tvDesc) != null) {
                    missingId = R.id.tvShowAll
                    val tvShowAll = rootView.findViewById<TextView>(R.id.tvShowAll)
                    if (tvShowAll != null) {
                        missingId = R.id.tvTitle1
                        if (rootView.findViewById<TextView>(R.id.tvTitle1) != null) {
                            missingId = R.id.tvTitle2
                            if (rootView.findViewById<TextView>(R.id.tvTitle2) != null) {
                                binding =
                                    app.binding.FragmentMelraBexBinding(
                                        rootView as CardView,
                                        rvMapel,
                                        tvShowAll,
                                        0,
                                    )
                                return binding!!.root
                            }
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(missingId))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        adapter = app.home.MapelAdapter(mapelList)
        binding!!.rvMapel.adapter = adapter
        adapter.clickListener = app.home.MapelClickListener(this)

        userPreferenceManager = UserPreferenceManager(context?.applicationContext)
        context?.applicationContext!!.getSharedPreferences("appPreferences", Context.MODE_PRIVATE)
        presenter = KelasPresenter(this, userPreferenceManager)
        // The show-all opens ListMataPelajaranActivity.
        binding!!.tvShowAll.setOnClickListener(app.clicks4.ClickHandler(this, 21))
    }

    /**
     * Must run after onViewCreated, because adapter is lateinit. The argument must be a different
     * list from mapelList, since mapelList is cleared before the copy.
     */
    fun updateMapelList(mapelList: ArrayList<Mapel>) {
        this.mapelList.clear()
        this.mapelList.addAll(mapelList)
        adapter.notifyDataSetChanged()
        AppLogger.instance.info("adapter size: %d", adapter.mapels.size)
    }
}
