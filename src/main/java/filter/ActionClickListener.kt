/*
 * Routes a click to one of several screens by the integer id fixed at construction, casting the
 * target to the screen type that id expects. Ids 0 and 2 clear filter selections and refresh their
 * lists, 1 asks for location permission, 3 restarts question paging, 4 opens a help-reason dialog,
 * 5 switches a tab, and 6 opens the question list with the answers. Any other id dismisses an
 * AlertDialog. The id and target must be paired correctly, because a mismatched target throws
 * ClassCastException on click.
 */
package filter

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat

import com.allevio.mobile.siswa.ui.veltevik.search.filter.VelteVikFilterActivity
import com.allevio.mobile.siswa.ui.veltevik.jalbevex.SekolahJalbevexActivity
import com.allevio.mobile.siswa.ui.veltevik.jalbevex.hasil.daftar.filter.SekolahJalbevexFilterActivity
import com.allevio.mobile.siswa.ui.lorlalin.daftarpertanyaan.DaftarPertanyaanActivity
import com.allevio.mobile.siswa.ui.lorlalin.detailbantusaya.DetailBantuSayaActivity
import com.allevio.mobile.siswa.ui.tespintar.listtespintar.ListTesPintarActivity
import com.allevio.mobile.siswa.ui.tespintar.tes.KerjaTesPintarActivity
import com.allevio.mobile.siswa.ui.tespintar.tes.listsoal.ListSoalTesActivity

import app.actions.HelpReasonDialog

import app.util3.deselectAll

class ActionClickListener(private val target: Any, private val id: Int) : View.OnClickListener {
    override fun onClick(p0: View?) {
        when (id) {
            0 -> {
                (target as VelteVikFilterActivity).let {
                    it.tempFilter?.kotaList?.deselectAll()
                    it.tempFilter?.statusList?.deselectAll()
                    it.tempFilter?.jenjangList?.deselectAll()
                    // When the adapter is null the whole call is skipped, argument included, so
                    // the !! only runs on a non-null adapter; the full range redraws every row
                    // with its cleared selection.
                    it.kotaAdapter?.notifyItemRangeChanged(0, it.kotaAdapter!!.itemCount)
                    it.statusAdapter?.notifyItemRangeChanged(0, it.statusAdapter!!.itemCount)
                    it.jenjangAdapter?.notifyItemRangeChanged(0, it.jenjangAdapter!!.itemCount)
                    it.onFilterSelected()
                }
            }
            1 -> {
                (target as SekolahJalbevexActivity).let {
                    it.dialog?.cancel()

                    // The outcome arrives in the activity's permission-result callback under
                    // request code 99.
                    ActivityCompat.requestPermissions(
                        it,
                        arrayOf(
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION
                        ),
                        99
                    )
                }
            }
            2 -> {
                (target as SekolahJalbevexFilterActivity).let {
                    it.workingFilterData?.kotaList?.deselectAll()
                    it.workingFilterData?.statusList?.deselectAll()
                    it.workingFilterData?.jenjangList?.deselectAll()
                    it.statusAdapter?.notifyItemRangeChanged(0, it.statusAdapter!!.itemCount)
                    it.jenjangAdapter?.notifyItemRangeChanged(0, it.jenjangAdapter!!.itemCount)
                    it.onFilterSelected()
                }
            }
            3 -> {
                (target as DaftarPertanyaanActivity).let {
                    // Resets paging to the first page before reloading the current kategori, so
                    // old posts are not kept alongside the new ones.
                    it.daftarPost.clear()
                    it.loadMore = !it.loadMore
                    it.currentPage = 0
                    it.totalPage = 20

                    it.loadPertanyaan(it.kategori)
                }
            }
            4 -> {
                (target as DetailBantuSayaActivity).let {
                    val bundle = Bundle()
                    val helpReasonDialog = HelpReasonDialog()
                    helpReasonDialog.arguments = bundle
                    // The dialog gets an empty argument bundle and an empty fragment tag.
                    helpReasonDialog.show(it.supportFragmentManager, "")
                }
            }
            5 -> {
                (target as ListTesPintarActivity).let {
                    // Only an unselected filter tab reacts, so clicking it while it is selected
                    // does nothing.
                    if (it.binding.filterTab.tag.toString() == "unselected") {
                        it.unselectTabs()
                        it.selectTab(it.soalTes, it.binding.filterTab)
                    }
                }
            }
            6 -> {
                (target as KerjaTesPintarActivity).let {
                    // Saves the current answer at index nomorSekarang first so the list screen
                    // receives it, and that index must lie within jawabanArray. The result returns
                    // under request code 1.
                    it.jawabanArray.set(it.nomorSekarang, it.jawaban)
                    val listSoalTesIntent = Intent(it, ListSoalTesActivity::class.java)
                    listSoalTesIntent.putIntegerArrayListExtra("jawabanArray", it.jawabanArray)
                    it.startActivityForResult(listSoalTesIntent, 1)
                }
            }
            else -> {
                (target as AlertDialog).dismiss()
            }
        }
    }
}
