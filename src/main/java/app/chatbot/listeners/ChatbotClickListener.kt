/*
 * Handles taps for three different lists through one View.OnClickListener, with the integer kind
 * choosing the branch and how the three untyped values are cast. For kind 0, the tap goes to the
 * message adapter's listener together with the row's position and an UnlikeRefreshAction. For kind
 * 1, a menu title opens CariKampusActivity with a category filter. Any other kind flips a
 * JurusanUmum like flag, replays the row's Lottie animation, sends a like request and logs an
 * analytics event. A value that is null or of the wrong type for its kind makes the non-null cast
 * throw before anything runs.
 */
package app.chatbot.listeners

import com.allevio.mobile.siswa.data.model.chatbot.Message
import com.allevio.mobile.siswa.ui.dashboard.home.chatbot.chat.ChatbotMessageAdapter
import com.allevio.mobile.siswa.ui.dashboard.home.chatbot.chat.UnlikeRefreshAction

// Click handler shared by several lists; [kind] selects how the captured values are used
class ChatbotClickListener(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int
) : android.view.View.OnClickListener {

    override fun onClick(view: android.view.View?) {
        when (kind) {
            0 -> {
                val adapter = first as ChatbotMessageAdapter
                val holder = second as ChatbotMessageAdapter.MessageViewHolder
                val message = third as Message
                // The position is read at click time, so it reflects where the row is now; it is
                // RecyclerView.NO_POSITION (-1) if the holder is no longer bound.
                val pos = holder.bindingAdapterPosition
                val action = UnlikeRefreshAction(holder, message)
                // The unlike icon's tap (the like icon's is app.ui.clicks.ActionClickListener 2):
                // ChatActionListener's onLikeClicked is the one that sets statusLike -1.
                adapter.listener.onLikeClicked(pos, action)
            }
            1 -> {
                // Title and filter are cast as nullable; a null or unmatched title falls through
                // the inner when and nothing is started.
                val titleMenu = first as String?
                val ctx = second as android.content.Context
                val filter = third as String?
                when (titleMenu) {
                    "Type" -> {
                        // The three branches differ only in which extra key carries filter, which
                        // may be null; source_key is always Category.
                        val intent = android.content.Intent(ctx, com.allevio.mobile.siswa.ui.dratero.carikampus.CariKampusActivity::class.java)
                        intent.putExtra("KATEGORI_TYPE", filter)
                        intent.putExtra("source_key", "Category")
                        ctx.startActivity(intent)
                    }
                    "Politeknik" -> {
                        val intent = android.content.Intent(ctx, com.allevio.mobile.siswa.ui.dratero.carikampus.CariKampusActivity::class.java)
                        intent.putExtra("KATEGORI_POLITEKNIK", filter)
                        intent.putExtra("source_key", "Category")
                        ctx.startActivity(intent)
                    }
                    "Status" -> {
                        val intent = android.content.Intent(ctx, com.allevio.mobile.siswa.ui.dratero.carikampus.CariKampusActivity::class.java)
                        intent.putExtra("KATEGORI_STATUS", filter)
                        intent.putExtra("source_key", "Category")
                        ctx.startActivity(intent)
                    }
                }
            }
            else -> {
                val jurusan = first as com.allevio.mobile.siswa.data.model.JurusanUmum
                val adapter = second as app.jurusan.dashboard.JurusanAdapter
                val holder = third as androidx.recyclerview.widget.RecyclerView.ViewHolder
                val jh = holder as app.jurusan.dashboard.JurusanAdapter.JurusanViewHolder
                // The flag is flipped first, so the animation choice and padding below follow the
                // new state.
                jurusan.isliked = !jurusan.isliked
                // The row binding's Lottie view is llContainer (its lavFavorite is the name text).
                val lottie = jh.binding.llContainer as com.airbnb.lottie.LottieAnimationView
                val isLiked = jurusan.isliked
                // A liked row gets like.json with -120 padding on every side, and an unliked row
                // gets unlike.json with -10.
                if (isLiked) { lottie.setAnimation("like.json"); lottie.setPadding(-120,-120,-120,-120)
                } else { lottie.setAnimation("unlike.json"); lottie.setPadding(-10,-10,-10,-10) }
                lottie.playAnimation()
                lottie.setProgress(0f)
                // The adapter's context must be a CariJurusanDashboardActivity, or this cast
                // throws before the request is sent.
                val ctxAct = adapter.context as com.allevio.mobile.siswa.ui.dratero.carijurusandashboard.CariJurusanDashboardActivity
                val deptId = jurusan.departmentid
                val presenter = ctxAct.presenter
                // This replaces whatever callback the presenter's shared config held, before
                // ApiRequests is built from that config.
                presenter.apiConfig.callback = app.jurusan.dashboard.JurusanDashboardCallback()
                val api = app.api.ApiRequests(presenter.apiConfig)
                // Any exception from the request is printed and swallowed, so the flipped flag and
                // animation stay and the analytics call below still runs.
                try { api.toggleJurusanLike(presenter.token, deptId.toLong()) } catch (e: Exception) { e.printStackTrace() }
                app.analytics.AnalyticsTracker.Companion.getInstance(ctxAct.application).trackMajorLike(jurusan.departmentid, jurusan.departmentname)
            }
        }
    }
}
