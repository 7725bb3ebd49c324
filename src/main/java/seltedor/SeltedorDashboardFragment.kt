package seltedor

import app.clicks4.TaggedClickListener
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseMvpFragment
import databinding.FragmentSeltedorDashboardBinding

/**
 * Kursus teaser card: its picture, a button to the Kursus dashboard (app.clicks4
 * .DispatchingClickListener 15) and one to share the picture to an Instagram story
 * (app.clicks4.TaggedClickListener 15); the first is wired when its dispatcher builds.
 */
class SeltedorDashboardFragment : BaseMvpFragment() {

    var binding: FragmentSeltedorDashboardBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSeltedorDashboardBinding.inflate(inflater)
        binding!!.btnShare.setOnClickListener(TaggedClickListener(this, 15))
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
