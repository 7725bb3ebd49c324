/*
 * One click listener that does one of several things, chosen by kind. For kind 0 it forwards a row
 * tap from a SollatixAdapter to that adapter's item listener, and for any other kind it opens
 * MinbatDescPanjangActivity with a list and an index. The two public constructors decide which
 * target and payload are stored, and onClick casts them back according to kind. The first
 * constructor always sets kind 0, while the second takes kind from the caller.
 */
package app.home

import android.content.Intent
import android.view.View
import app.base.NetworkAwareActivity
import com.allevio.mobile.siswa.ui.mivebex.detail.MinbatDescPanjangActivity
import com.allevio.mobile.siswa.ui.mivebex.quanolor.hasil.QuanoLorHasilActivity
import com.allevio.mobile.siswa.ui.mivebex.kepribadian.hasil.KepribadianHasilActivity
import java.io.Serializable

class ResultClickListener private constructor(
    private val kind: Int,
    private val position: Int,
    private val target: Any,
    private val payload: Any,
) : View.OnClickListener {

    constructor(target: SollatixAdapter, position: Int, payload: SollatixAdapter.SollatixViewHolder) : this(
        0,
        position,
        target,
        payload,
    )

    /**
     * The target is cast to QuanoLorHasilActivity when kind is 1 and to
     * KepribadianHasilActivity otherwise, so it must be that activity or the click throws
     * ClassCastException.
     */
    constructor(target: NetworkAwareActivity, payload: ArrayList<*>, position: Int, kind: Int) : this(
        kind,
        position,
        target,
        payload,
    )

    override fun onClick(v: View) {

        when (this.kind) {

            0 -> {
                val adapter = target as SollatixAdapter
                val holder = payload as SollatixAdapter.SollatixViewHolder
                // The item is looked up by the holder's bindingAdapterPosition at click time,
                // while the position passed on is the one given at construction; itemClickListener
                // must be set before any click, as !! throws otherwise.
                adapter.itemClickListener!!.onItemClick(
                    position,
                    adapter.items[holder.bindingAdapterPosition]
                )
            }

            1 -> {
                val activity = target as QuanoLorHasilActivity
                val list = payload as List<*>
                val context = activity
                val intent = Intent(context, MinbatDescPanjangActivity::class.java)
                intent.putExtra("tipeMinat", "Detail Gaya Belajar")
                // The list is put into the intent as Serializable, so it must be a serializable
                // list such as ArrayList or this cast throws; indexMinat carries the position
                // given to the constructor.
                intent.putExtra("dataMinat", list as Serializable)
                intent.putExtra("indexMinat", position)
                // With CLEAR_TOP, if the detail activity is already in the task, it is brought
                // forward and the activities above it are closed, so no second copy is stacked.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                context.startActivity(intent)
            }

            else -> {
                // Every kind other than 0 and 1 takes this branch, which sends the same extras as
                // kind 1 but a different tipeMinat value.
                val activity = target as KepribadianHasilActivity
                val list = payload as List<*>
                val context = activity
                val intent = Intent(context, MinbatDescPanjangActivity::class.java)
                intent.putExtra("tipeMinat", "Detail Kepribadian")
                intent.putExtra("dataMinat", list as Serializable)
                intent.putExtra("indexMinat", position)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                context.startActivity(intent)
            }
        }
    }
}
