package app.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseMvpFragment
import app.clicks4.ViewClickListener
import com.allevio.mobile.siswa.R

/**
 * The home page's Berita section: its title and "Lihat semua", which opens the Info Pintar feed on its news pages through
 * `app.clicks4.ViewClickListener` 22.
 */
class HomeBeritaFragment : BaseMvpFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_home_berita, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.tvShowAll).setOnClickListener(ViewClickListener(this, 22))
    }
}
