package app.tryout

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import app.callbacks3.ItemClickListener2
import com.allevio.mobile.siswa.data.model.tespintar.KelompokUjian
import com.allevio.mobile.siswa.ui.tespintar.daftar.DaftarTryoutActivity

/** A tryout's exam groups on DaftarTryoutActivity; tapping one registers for it (ItemClickListener2, kind 2). */
class TryoutAdapter(val activity: DaftarTryoutActivity, val list: ArrayList<KelompokUjian>) : BaseAdapter() {
    override fun getCount() = list.size

    override fun getItem(position: Int) = list[position]

    override fun getItemId(position: Int) = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = convertView ?: LayoutInflater.from(activity).inflate(android.R.layout.simple_list_item_1, parent, false)
        (view as TextView).text = list[position].namakelujian
        view.setOnClickListener(ItemClickListener2(this, list, position, 2))
        return view
    }
}
