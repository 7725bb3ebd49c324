/*
 * Turns the JSON array of test statuses for MinatBakatPresenter2 into cards and saved progress. On
 * success it dismisses the progress dialog and parses the array with Gson. It then builds up to
 * four TesMiveBex cards by position and writes each named test's done flag and step values into
 * two preference stores. Finally it refills the fragment's list and clears its loading state. An
 * empty array only dismisses the dialog and leaves the layout and loading state as they were. A
 * failure dismisses the dialog and logs.
 */
package app.home

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import callback.JsonCallback
import app.core2.IconResourceIds
import logging.AppLogger
import com.allevio.mobile.siswa.data.model.TesMiveBex
import com.allevio.mobile.siswa.data.model.mivebex.StatusMiveBex
import com.google.gson.Gson
import org.json.JSONArray

class MinatStatusCallback( val owner: MinatBakatPresenter2) : JsonCallback() {

    override fun onFailure(e: Exception) {
        // When the owner has no fragment, the dialog call is skipped and only the log runs.
        owner.fragment?.dismissProgressDialog()
        AppLogger.writer.error(e, "onFailure")
    }

    override fun onSuccess(response: Any?) {
        val jsonArray = response as JSONArray
        owner.fragment?.dismissProgressDialog()
        AppLogger.writer.debug("onSuccess: %s", jsonArray)

        val tesMiveBexList: ArrayList<TesMiveBex> = ArrayList<TesMiveBex>()

        if (jsonArray.length() == 0) {
            // do nothing
        } else {
            val tesMinatPintarsArray: ArrayList<StatusMiveBex?> = Gson().fromJson<ArrayList<StatusMiveBex?>>(
                jsonArray.toString(),
                StatusMiveBexType().getType()
            )

            // Icons are picked by position, so accentIconIds needs an entry for every index up to
            // the last card built, which is at most index 3.
            val imageIds = IconResourceIds.accentIconIds
            // Each position maps to one of the owner's result lists: 0 to initialResults, 1 to
            // cachedResults, 2 to kemampuanResults and 3 to gayaResults. Positions after 3 get no
            // card, so five statuses yield four cards. A null element throws at the !!.
            for (i in tesMinatPintarsArray.indices) {
                when (i) {
                    0 -> tesMiveBexList.add(
                        TesMiveBex(
                            tesMinatPintarsArray[i]!!.namaMB, imageIds[i],
                            tesMinatPintarsArray[i]!!.isdone, owner.initialResults
                        )
                    )

                    1 -> tesMiveBexList.add(
                        TesMiveBex(
                            tesMinatPintarsArray[i]!!.namaMB, imageIds[i],
                            tesMinatPintarsArray[i]!!.isdone, owner.cachedResults
                        )
                    )

                    2 -> tesMiveBexList.add(
                        TesMiveBex(
                            tesMinatPintarsArray[i]!!.namaMB, imageIds[i],
                            tesMinatPintarsArray[i]!!.isdone, owner.kemampuanResults
                        )
                    )

                    3 -> tesMiveBexList.add(
                        TesMiveBex(
                            tesMinatPintarsArray[i]!!.namaMB, imageIds[i],
                            tesMinatPintarsArray[i]!!.isdone, owner.gayaResults
                        )
                    )
                }
            }

            // Update SiswaPreference dan ProgressivePreferences
            val pp = owner.progressivePreferences
            // All pp writes below run between this beginEdit and the pp.commit after the loop.
            pp.beginEdit()
            val prefs = owner.preference
            for (tesMiveBex in tesMinatPintarsArray) {
                // A status whose namaMB is null, or whose name matches none of the cases below,
                // changes no preferences.
                if (tesMiveBex!!.namaMB != null) {
                    when (tesMiveBex.namaMB) {
                        "Tes IQ" -> {
                            // Tes IQ is stored on the owner's preference object rather than on pp.
                            // Its steps and laststep are stored as their hashCode values.
                            prefs.isTesIQDone = tesMiveBex.isdone
                            prefs.stepsIQ = tesMiveBex.steps.hashCode()
                            prefs.lastIQ = tesMiveBex.laststep.hashCode()
                        }

                        "Tes Kepribadian" -> {
                            val isDone: Boolean = tesMiveBex.isdone
                            // Because of editor?., these writes are skipped without any error when
                            // pp has no editor.
                            pp.editor?.putBoolean("isTesKepribadianDoneKey", isDone)
                            val stepsHash = tesMiveBex.steps.hashCode()
                            pp.editor?.putInt("stepsTesKepribadianKey", stepsHash)
                            val lastHash = tesMiveBex.laststep.hashCode()
                            pp.editor?.putInt("lastTesKepribadianKey", lastHash)
                        }

                        "Tes Gaya Belajar" -> {
                            pp.setTesQuanoLorDone(tesMiveBex.isdone)
                            val stepsHash = tesMiveBex.steps.hashCode()
                            pp.editor?.putInt("stepsTesQuanoLorKey", stepsHash)
                            val lastHash = tesMiveBex.laststep.hashCode()
                            pp.editor?.putInt("lastTesQuanoLorKey", lastHash)
                        }

                        "Tes Kemampuan" -> {
                            pp.setTesKemampuanDone(tesMiveBex.isdone)
                            val stepsHash = tesMiveBex.steps.hashCode()
                            pp.editor?.putInt("stepsTesKemampuanKey", stepsHash)
                            val lastHash = tesMiveBex.laststep.hashCode()
                            pp.editor?.putInt("lastTesKemampuanKey", lastHash)
                        }

                        "Tes Solderen" -> {
                            pp.setTesSolderenDone(tesMiveBex.isdone)
                            val stepsHash = tesMiveBex.steps.hashCode()
                            pp.editor?.putInt("stepsTesSolderenKey", stepsHash)
                            val lastHash = tesMiveBex.laststep.hashCode()
                            pp.editor?.putInt("lastTesSolderenKey", lastHash)
                        }
                    }
                }
            }

            // The owner's preference object is saved before pp commits.
            owner.callbackProvider.save(prefs)
            pp.commit()

            // Update RecyclerView di Fragment
            val fragment = owner.fragment
            // Touches the UI only while the fragment still holds its view binding.
            if (fragment != null && fragment.binding != null) {
                (fragment.binding!!.layoutContent as ConstraintLayout).visibility = View.VISIBLE
                // Refills the existing list in place instead of assigning a new one, so any code
                // holding that list sees the new cards.
                fragment.tesMinatList.clear()
                fragment.tesMinatList.addAll(tesMiveBexList)
                if (fragment.adapter != null) {
                    fragment.adapter!!.notifyDataSetChanged()
                }
                fragment.setLoadingState(false)
            }
        }
    }
}
