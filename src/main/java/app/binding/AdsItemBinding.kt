package app.binding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.allevio.mobile.siswa.R

/** View binding of fragment_pelbelio: the testimonial list of a Minat Pintar test. */
class AdsItemBinding private constructor(val root: ConstraintLayout) {
    val recyclerView: RecyclerView = root.findViewById(R.id.recyclerView)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, container: ViewGroup?): AdsItemBinding =
            AdsItemBinding(inflater.inflate(R.layout.fragment_pelbelio, container, false) as ConstraintLayout)
    }
}
