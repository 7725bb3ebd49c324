/*
 * Row holder for a certificate item that exposes its title and date text views from the binding.
 */
package app.certificate

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.CertificateBinding

class CertificateViewHolder(binding: CertificateBinding) :
    RecyclerView.ViewHolder(binding.root) {

    val titleView: TextView = binding.tvTitle
    val dateView: TextView = binding.tvDate

}
