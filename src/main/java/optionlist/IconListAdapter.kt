/*
 * Shows an expandable list built from three parallel arrays indexed by position: titles, HTML
 * subtitles from `dates`, and icon drawable IDs. The row count comes from `icons`, so `titles` and
 * `dates` need at least that many entries or binding goes out of bounds. Only the row at
 * `selectedIndex` shows its subtitle, with a down chevron; every other row hides it and shows an
 * up chevron. `context` and all three arrays must be assigned before the list is laid out.
 */
package optionlist

import android.content.Context
import android.os.Build
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseViewHolder
import app.binding.IconListItemBinding
import app.certificate.ClickDispatcher
import com.allevio.mobile.siswa.R

class IconListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    lateinit var titles: Array<String>
    lateinit var dates: Array<String>
    lateinit var icons: IntArray
    lateinit var context: Context
    /**
     * Starts at 0, so the first row is expanded until something outside the adapter changes it.
     */
    var selectedIndex = 0

    override fun getItemCount(): Int {
        // The count is taken only from `icons`; the other arrays are not checked against it.
        return icons.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder = holder as BaseViewHolder
        holder.bindPosition(position)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = IconListItemBinding.inflate(
            LayoutInflater.from(context),
            viewGroup
        )
        return IconListViewHolder(binding)
    }

    inner class IconListViewHolder(val binding: IconListItemBinding) :
        BaseViewHolder(binding.rootView as LinearLayout) {

        override fun bindPosition(position: Int) {
            val iconResourceId = icons[position]
            val title = titles[position]
            val subtitle = dates[position]
            (binding.layoutDetail as LinearLayout).visibility = View.GONE
            (binding.tvTitle as TextView).visibility = View.VISIBLE
            // Expanded and collapsed states are both set explicitly, so a recycled row never keeps
            // the previous row's subtitle visibility or chevron.
            if (selectedIndex == position) {
                (binding.tvSubtitle as TextView).visibility = View.VISIBLE
                (binding.ivCheck as ImageView).setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.chevron_grey_down
                    )
                )
            } else {
                (binding.tvSubtitle as TextView).visibility = View.GONE
                (binding.ivCheck as ImageView).setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.chevron_grey_up
                    )
                )
            }
            (binding.tvTitle as TextView).text = title
            // The single-argument `Html.fromHtml` is deprecated from API 24 (N), so newer devices
            // use the overload with FROM_HTML_MODE_LEGACY.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                (binding.tvSubtitle as TextView).text = Html.fromHtml(subtitle)
            } else {
                (binding.tvSubtitle as TextView).text = Html.fromHtml(subtitle, Html.FROM_HTML_MODE_LEGACY)
            }
            (binding.ivIcon as ImageView).setImageDrawable(ContextCompat.getDrawable(context, iconResourceId))
            // The dispatcher receives this holder and the adapter. `selectedIndex` is not changed
            // inside this class.
            itemView.setOnClickListener(ClickDispatcher(11, this, this@IconListAdapter))
        }
    }

}
