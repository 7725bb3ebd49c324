/*
 * Inflates the menu layout and hands its Belajar Pintar row a ClickActionListener built with kind
 * 0 and the fragment itself as target. hostActivity is null until onViewCreated fills it.
 */
package app.clicks2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.allevio.mobile.siswa.R

/**
 * Belajar Pintar's menu entry: its tap (ClickActionListener kind 0) opens the subjects
 * (ListMataPelajaranActivity) from [hostActivity].
 */
class MelraBexMenuFragment : Fragment() {
    var hostActivity: FragmentActivity? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_melrabex_menu, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set before the listener is attached, so a tap finds the host activity already filled in.
        hostActivity = requireActivity()
        view.findViewById<View>(R.id.llBelajarPintar).setOnClickListener(ClickActionListener(this, 0))
    }
}
