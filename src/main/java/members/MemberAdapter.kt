/*
 * Shows KelompokAnggota rows, with an optional load-more footer, in a RecyclerView.
 * getItemViewType picks view type 0 for the footer and 1 for a member row, onCreateViewHolder
 * builds the matching BaseViewHolder, and onBindViewHolder lets each holder bind itself through
 * bindPosition. MemberViewHolder is an inner class so it can read the adapter's members and
 * context.
 */
package members

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseViewHolder
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.kelompok.KelompokAnggota
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import de.hdodenhof.circleimageview.CircleImageView
import app.binding.LayoutBinding
import app.core.DelegateHolder
import views.ViewFinder

class MemberAdapter(val context: Context, val members: List<KelompokAnggota>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * When true, the last position is drawn as the footer. The item count stays members.size, so
     * with 5 members positions 0 to 3 are member rows and position 4 is the footer.
     */
    var hasFooter = false
    override fun getItemCount(): Int {
        return members.size
    }

    override fun getItemViewType(position: Int): Int {
        return if (hasFooter && position == members.size - 1) {
            0
        } else 1
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, execId: Int): RecyclerView.ViewHolder {
        var viewHolder: BaseViewHolder? = null
        // Any view type other than 0 or 1 throws IllegalStateException.
        when (execId) {
            0 -> {
                val footer =
                    DelegateHolder.inflateLoadMore(LayoutInflater.from(viewGroup.getContext()), viewGroup)
                        .delegate as ConstraintLayout
                viewHolder = FooterViewHolder(footer)
            }
            1 -> {
                val root: View =
                    LayoutInflater.from(viewGroup.context).inflate(R.layout.item_kelompok_anggota, viewGroup, false)
                // id tracks the last lookup, so the exception names the first missing view.
                var id: Int = R.id.ivFoto
                val ivFoto = ViewFinder.findChildViewById(id, root) as CircleImageView?
                if (ivFoto != null) {
                    val parent: LinearLayout = root as LinearLayout
                    id = R.id.tvKelas
                    val tvKelas = ViewFinder.findChildViewById(id, root) as TextView?
                    if (tvKelas != null) {
                        id = R.id.tvNama
                        val tvNama = ViewFinder.findChildViewById(id, root) as TextView?
                        if (tvNama != null) {
                            // The root LinearLayout is passed both as the root and as child2, so
                            // the row background is set on the whole row.
                            val binding = LayoutBinding(parent, ivFoto, parent, tvKelas, tvNama, 3)
                            viewHolder = MemberViewHolder(binding)
                        }
                    }
                }
                // viewHolder is still null here only when a view lookup failed.
                if (viewHolder == null) {
                    throw NullPointerException("Missing required view with ID: " + root.getResources()
                        .getResourceName(id))
                }
            }
            else -> {
                throw IllegalStateException("State tidak ditemukan")
            }
        }
        return viewHolder
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val holder: BaseViewHolder = viewHolder as BaseViewHolder
        // FooterViewHolder does not override bindPosition, so footers get BaseViewHolder's
        // behavior.
        holder.bindPosition(position)
    }

    inner class FooterViewHolder(itemView: View) : BaseViewHolder(itemView)
    inner class MemberViewHolder(val binding: LayoutBinding) :
        BaseViewHolder(binding.root as LinearLayout) {
        override fun bindPosition(position: Int) {
            val anggota: KelompokAnggota = members.get(position)
            // Row backgrounds alternate: position 0 is pure_white, 1 is pale_grey and 2 is
            // pure_white again.
            if (position % 2 == 0) {
                (binding.child2 as LinearLayout).setBackgroundColor(
                    context.getResources().getColor(R.color.pure_white)
                )
            } else {
                (binding.child2 as LinearLayout).setBackgroundColor(
                    context.getResources().getColor(R.color.pale_grey)
                )
            }
            val glide: RequestManager = Glide.with(context)
            // The photo address is a fixed prefix joined with imgSrc, and Glide loads it into
            // child1.
            glide.load("https://app.example" + anggota.imgSrc)
                .into(binding.child1 as CircleImageView)
            (binding.child4 as TextView).setText(anggota.nama)
            (binding.child3 as TextView).setText(anggota.namakelas)
        }
    }
}
