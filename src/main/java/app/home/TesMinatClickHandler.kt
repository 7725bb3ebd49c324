/*
 * Routes a tap on a TesMiveBex item to a screen chosen by the item's exact name and its isDone
 * flag. Each screen is started from the fragment's context. Finished tests lead to a result screen
 * and unfinished ones to a fun fact screen, except Solderen, whose launcher makes that choice.
 */
package app.home

import android.content.Intent
import logging.AppLogger
import com.allevio.mobile.siswa.data.model.TesMiveBex
import com.allevio.mobile.siswa.ui.mivebex.quanolor.hasil.QuanoLorHasilActivity
import com.allevio.mobile.siswa.ui.mivebex.kemampuan.hasil.KemampuanHasilActivity
import com.allevio.mobile.siswa.ui.mivebex.kepribadian.hasil.KepribadianHasilActivity
import com.allevio.mobile.siswa.ui.mivebex.quanolor.petunjuk.funfact.QuanolorFunfactActivity
import com.allevio.mobile.siswa.ui.mivebex.kemampuan.petunjuk.funfact.KemampuanFunfactActivity
import com.allevio.mobile.siswa.ui.mivebex.kepribadian.petunjuk.funfact.KepribadianFunfactActivity
import com.allevio.mobile.siswa.ui.mivebex.solderen.hasil.SolderenHasilActivity

class TesMinatClickHandler(
    val fragment: MinatBakatFragment
) : MiveBexAdapter.OnMinatItemClickListener {

    override fun onItemClick(item: TesMiveBex) {
        AppLogger.debug("click")

        // Finished tests open their result screen, others open the fun fact screen first
        val pintar = item
        // Names are compared as exact strings, so a name that is not listed, or that differs in
        // case or spacing, starts nothing.
        when (pintar.name) {
            "Tes Kepribadian" -> {
                // requireContext throws IllegalStateException if the fragment is detached when the
                // tap arrives.
                val ctx = fragment.requireContext()
                // Example: a finished "Tes Kepribadian" opens KepribadianHasilActivity, and an
                // unfinished one opens KepribadianFunfactActivity.
                if (pintar.isDone) {
                    val intent = Intent(ctx, KepribadianHasilActivity::class.java)
                    // FLAG_ACTIVITY_NEW_TASK lets the start succeed even when the context is not
                    // an activity. It is added the same way in every branch.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    ctx.startActivity(intent)
                } else {
                    val intent = Intent(ctx, KepribadianFunfactActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    ctx.startActivity(intent)
                }
            }

            "Tes Gaya Belajar" -> {
                val ctx = fragment.requireContext()
                // A finished "Tes Gaya Belajar" opens QuanoLorHasilActivity. Otherwise it opens
                // QuanolorFunfactActivity.
                if (pintar.isDone) {
                    val intent = Intent(ctx, QuanoLorHasilActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    ctx.startActivity(intent)
                } else {
                    val intent = Intent(ctx, QuanolorFunfactActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    ctx.startActivity(intent)
                }
            }

            "Tes Kemampuan" -> {
                val ctx = fragment.requireContext()
                // A finished "Tes Kemampuan" opens KemampuanHasilActivity. Otherwise it opens
                // KemampuanFunfactActivity.
                if (pintar.isDone) {
                    val intent = Intent(ctx, KemampuanHasilActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    ctx.startActivity(intent)
                } else {
                    val intent = Intent(ctx, KemampuanFunfactActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    ctx.startActivity(intent)
                }
            }

            "Tes Solderen" -> {
                val ctx = fragment.requireContext()
                // Solderen has no branch here. Its launcher receives isDone and picks the screen
                // itself.
                SolderenHasilActivity.Launcher.start(ctx, pintar.isDone)
            }
        }
    }
}
