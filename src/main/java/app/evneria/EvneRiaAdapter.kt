/*
 * Shows recently studied modules one per plain list row, reading module and subject names, and
 * gives each row a ClickDispatcher built from kind 3, this adapter and that row's item.
 */
package app.evneria

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import app.certificate.ClickDispatcher
import com.allevio.mobile.siswa.data.model.melrabex.TerakhirDipelajari

/** The modules last studied in a class (EvneRia); a row reopens its reading (app.certificate.ClickDispatcher 3). */
class EvneRiaAdapter(val context: Context, val items: List<TerakhirDipelajari>) : BaseAdapter() {
    override fun getCount() = items.size

    override fun getItem(position: Int) = items[position]

    override fun getItemId(position: Int) = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // The TextView cast below holds because simple_list_item_1's root is a TextView; a
        // recycled row is reused as it is.
        val row = convertView ?: LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false)
        val item = items[position]
        (row as TextView).text = item.namamodul + " · " + item.namamapel
        // Replaced on every call, so a recycled row opens the item now at this position rather
        // than the one it showed before.
        row.setOnClickListener(ClickDispatcher(3, this, item))
        return row
    }
}
