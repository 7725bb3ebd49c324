/*
 * Shows the link strings passed in the fragment arguments and opens the tapped one with an
 * ACTION_VIEW intent. onCreateView inflates the layout and wraps its root and the rvSesi
 * RecyclerView in a TypedPolynomial stored in binding. onViewCreated then uses binding to attach a
 * LinkAdapter and its click listener. binding is non-null only between onCreateView and
 * onDestroyView.
 */
package app.kalender2

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseMvpFragment
import app.binding.TypedPolynomial
import com.allevio.mobile.siswa.R
import logging.AppLogger
import views.ViewFinder

class KalenderFragment : BaseMvpFragment() {

    var binding: TypedPolynomial? = null

    lateinit var adapter: LinkAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_kalender_sesi, container, false)

        // A missing rvSesi fails at once, with the resource name in the message, instead of at a
        // later cast.
        val value = ViewFinder.find(R.id.rvSesi, view)
        if (value == null) {
            val name = view.resources.getResourceName(R.id.rvSesi)
            throw NullPointerException("Missing required view with ID: $name")
        }
        val typedPolynomial = TypedPolynomial(4, view as RelativeLayout, value as RecyclerView)

        binding = typedPolynomial
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference here means binding!! throws after the view is gone.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The "link" argument is required: listLink!! throws when the arguments or the list are
        // absent.
        val listLink = arguments?.getStringArrayList("link")
        arguments?.getString("tipe")

        adapter = LinkAdapter(listLink!!)

        val binding = binding!!
        val layoutManager = LinearLayoutManager((binding.source as RelativeLayout).context)
        (binding.payload as RecyclerView).layoutManager = layoutManager
        (binding.payload as RecyclerView).adapter = adapter
        (binding.payload as RecyclerView).setHasFixedSize(true)

        // Each tap parses the link text as a URI and starts the VIEW intent from the root view's
        // context.
        adapter.listener = object : LinkAdapter.OnLinkClickListener {
            override fun onLinkClick(link: String) {
                AppLogger.log("click:")
                val intent = Intent().apply {
                    action = Intent.ACTION_VIEW
                    data = Uri.parse(link)
                }
                (this@KalenderFragment.binding!!.source as RelativeLayout).context.startActivity(intent)
            }
        }

    }

}
