package app.binding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.allevio.mobile.siswa.R

/**
 * A list in a container: kind 0 is fragment_pelbelio (the testimonial list of a Minat Pintar
 * test, [recyclerView]); kind 1 is fragment_ekstrakulikuler (the ability result's
 * extracurriculars, [ll]).
 */
class AdsItemBinding private constructor(val kind: Int, val root: ViewGroup) {
    lateinit var recyclerView: RecyclerView
    lateinit var ll: LinearLayout

    constructor(kind: Int, root: FrameLayout, ll: LinearLayout) : this(kind, root as ViewGroup) {
        this.ll = ll
    }

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, container: ViewGroup?): AdsItemBinding {
            val root = inflater.inflate(R.layout.fragment_pelbelio, container, false) as ViewGroup
            return AdsItemBinding(0, root).apply { recyclerView = root.findViewById(R.id.recyclerView) }
        }
    }
}
