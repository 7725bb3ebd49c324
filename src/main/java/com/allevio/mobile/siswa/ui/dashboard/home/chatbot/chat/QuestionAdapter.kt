/*
 * Shows a fixed list of question strings as tappable rows. onCreateViewHolder inflates
 * item_chatbot_question, requires its tv_question label, and stores a RowBinding on the new
 * holder. onBindViewHolder writes the question text and attaches a ClickDispatcher2 built from
 * this adapter and that question.
 */
package com.allevio.mobile.siswa.ui.dashboard.home.chatbot.chat

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.allevio.mobile.siswa.R
import app.binding.RowBinding
import app.certificate.ClickDispatcher2
import views.ViewFinder

class QuestionAdapter(
    private val context: Context,
    private val questions: List<String>,
    val listener: QuestionClickListener
) : RecyclerView.Adapter<QuestionAdapter.QuestionViewHolder>() {

    interface QuestionClickListener {
        fun onQuestionClick(question: String)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuestionViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_chatbot_question, parent, false)
        val label = ViewFinder.findChildView(R.id.tv_question, view) as TextView?
        if (label == null) {
            val resourceName = view.resources.getResourceName(R.id.tv_question)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        val layout = view as LinearLayout
        val binding = RowBinding(layout, label, 1)
        // binding is lateinit, so it must be set before any bind reads it. apply assigns it before
        // the holder is returned.
        return QuestionViewHolder(layout).apply { this.binding = binding }
    }

    override fun onBindViewHolder(holder: QuestionViewHolder, position: Int) {
        // questions is kept as the reference passed in, so the row count and text follow that list
        // as it stands at each call.
        val question = questions[holder.adapterPosition]
        holder.binding.label.text = question

        holder.itemView.setOnClickListener(
            ClickDispatcher2(3, this, question)
        )
    }

    override fun getItemCount(): Int = questions.size

    class QuestionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        lateinit var binding: RowBinding
    }
}
