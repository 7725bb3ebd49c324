/*
 * Routes several kinds of Android and Play Services callbacks through one listener object, and
 * casts the stored target to whatever type the invoked callback and kind need. Activity results,
 * scroll-to-bottom paging and pull-to-refresh branch on kind. The failure, event, observer, task
 * and rule-file callbacks ignore kind and always cast target to one fixed type each. The rule-file
 * path reads a binary weights file into named tensors, renames the keys through
 * RuleModel.keyMapping and builds a RuleModel, then passes each rule entry to a RuleFileCallback,
 * downloading the entry's file first when it is absent. The caller must pair each kind with a
 * target of the matching type, because a mismatch fails at the first cast with a
 * ClassCastException.
 */
package app.callbacks3

import android.app.Activity
import android.app.AlertDialog
import android.os.Build
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.appcompat.widget.AppCompatButton
import androidx.cardview.widget.CardView
import androidx.core.content.IntentCompat
import androidx.core.widget.NestedScrollView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.clicks2.ClickActionListener
import com.allevio.mobile.siswa.customviews.CustomButton
import com.allevio.mobile.siswa.ui.account.rapor.belajar.aktivitas.materidipelajari.MateriDipelajariActivity
import com.allevio.mobile.siswa.ui.beasiswapintar.SollatixActivity
import com.allevio.mobile.siswa.ui.feed.detail.DetailFeedActivity
import com.allevio.mobile.siswa.ui.telmevan.seltedor.detail.vellatia.semua.VellatiaSemuaActivity
import com.allevio.mobile.siswa.ui.telmevan.payment.konfirmasi.PembayaranKonfirmasiActivity
import com.allevio.mobile.siswa.ui.telmevan.saya.SeltedorSayaActivity
import com.allevio.mobile.siswa.ui.notification.referral.ReferralFragment
import com.allevio.mobile.siswa.ui.register.verifikasi.OtpVerificationFragment
import com.allevio.mobile.siswa.ui.veltevik.welrira.WelriRaActivity
import com.allevio.mobile.siswa.ui.veltevik.jalbevex.SekolahJalbevexActivity
import com.allevio.mobile.siswa.ui.subscription.paket.SubsPaketActivity
import crashguard.CrashGuard
import dialogs.DialogSuccessBinding
import download.RuleDownloadTask
import eventqueue.DeferredEventQueue
import events.EventItem
import events.EventSubscriber
import events.PlaceholderSubscriber
import logging.AppLogger
import org.json.JSONObject
import payment.PaymentMethod
import app.pendaftaran.pembayaran.PaymentConfirmationFragment
import welrira.view.ComparePickFragment as PemilihSekolahBandingkanFragment
import ruleloading.RuleFileCallback
import rules.RuleFiles
import rules.RuleManager
import rules.RuleModel
import rules.WeightTensor
import androidx.lifecycle.Observer
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Continuation
import java.io.DataInputStream
import java.io.File
import java.io.FileInputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Arrays

// kind selects which screen's callback the shared listener runs for
class CallbackDispatcher(val target: Any, val kind: Int) :
    SwipeRefreshLayout.OnRefreshListener,
    Observer<Any?>,
    NestedScrollView.OnScrollChangeListener,
    ActivityResultCallback<ActivityResult>,
    OnFailureListener,
    RuleDownloadTask.Callback,
    EventSubscriber,
    Continuation<Any?, Any?> {

    /**
     * One callback serves several screens, and kind picks which one. Any kind other than 2, 4, 6
     * or 8 is treated as SekolahJalbevexActivity.
     */
    override fun onActivityResult(result: ActivityResult) {
        val target = this.target
        when (kind) {
            2 -> {
                val inner = target as DetailFeedActivity
                // Result code 111 carries the updated comment count. If the extra is missing, the
                // count shown is 0.
                if (result.resultCode == 111) {
                    val intent = result.data
                    if (intent != null) {
                        val komentarCount = intent.getIntExtra("komentar_count", 0)
                        // The count is shown as plain text, so 7 becomes "7".
                        inner.binding.tvKomentarCount.text = "${komentarCount}"
                    }
                }
            }
            4 -> {
                val inner = target as PembayaranKonfirmasiActivity
                // Only result code 132 is handled. A "paymentResult" value other than "sukses" or
                // "gagal", or a missing extra, triggers neither handler.
                if (result.resultCode == 132) {
                    result.data?.let { data ->
                        if (data.getStringExtra("paymentResult") == "sukses") {
                            inner.onPaymentSuccess()
                        } else if (data.getStringExtra("paymentResult") == "gagal") {
                            inner.onPaymentFailed()
                        }
                    }
                }
            }
            6 -> {
                val inner = target as PaymentConfirmationFragment
                // Result code 22 returns the chosen payment method together with a tab index.
                if (result.resultCode == 22) {
                    result.data?.let {
                        val viewModel = inner.viewModel
                        // On API 33 and higher the method is read through the typed getter. Older
                        // versions read the "payment_method_key" extra.
                        val method: PaymentMethod? =
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                IntentCompat.getParcelableExtra(it, "payment_method_key", PaymentMethod::class.java)
                            } else {
                                @Suppress("DEPRECATION")
                                it.getParcelableExtra<PaymentMethod>("payment_method_key")
                            }
                        // A missing or unreadable method falls back to PaymentMethod.XENDIT, so
                        // selectedPaymentMethod is never left null here.
                        viewModel.selectedPaymentMethod = method ?: PaymentMethod.XENDIT
                        // The tab index defaults to 0 when the extra is absent.
                        inner.viewModel.selectedTabIndex = it.getIntExtra("result_koin_saldo", 0)
                        // bindPaymentMethod runs after both view-model fields are set, so it
                        // renders the new values.
                        inner.bindPaymentMethod()
                    }
                }
            }
            8 -> {
                val inner = target as PemilihSekolahBandingkanFragment
                if (result.resultCode == Activity.RESULT_OK) {
                    result.data?.let {
                        // A request code of -1 means the extra was missing. That case shows the
                        // generic error below instead of storing a school.
                        val requestCode = it.getIntExtra("SEKOLAH_BANDING_REQ_CODE", -1)
                        if (requestCode != -1) {
                            val idSekolah = it.getLongExtra("SEKOLAH_BANDING", -1L)
                            val namaSekolah = it.getStringExtra("SEKOLAH_BANDING_TEXT")
                            val btnMulai: View = inner.binding!!.btnMulai as CustomButton
                            // A visible start button means no comparison has started yet. The pick
                            // is always stored and reported, and any request code other than 1
                            // fills the second slot.
                            if (btnMulai.visibility == View.VISIBLE) {
                                if (requestCode == 1) {
                                    inner.mSchoolId1 = idSekolah
                                } else {
                                    inner.mSchoolId2 = idSekolah
                                }
                                val activity = inner.requireActivity() as WelriRaActivity
                                activity.presenter.onSchoolPicked(requestCode, namaSekolah, idSekolah)
                            } else {
                                // The flag turns true only when the picked id differs from the id
                                // already stored for slot 1 or 2. For example, if mSchoolId1 is 5
                                // and school 5 is picked again for request 1, it stays false.
                                var dataSudahAda = false
                                if (requestCode == 1 && inner.mSchoolId1 != idSekolah) {
                                    inner.mSchoolId1 = idSekolah
                                    dataSudahAda = true
                                } else if (requestCode == 2 && inner.mSchoolId2 != idSekolah) {
                                    inner.mSchoolId2 = idSekolah
                                    dataSudahAda = true
                                }

                                if (dataSudahAda) {
                                    val activity = inner.requireActivity() as WelriRaActivity
                                    activity.presenter.onSchoolPicked(requestCode, namaSekolah, idSekolah)
                                } else {
                                    // An unchanged pick just moves the pager to its second page,
                                    // and only when the adapter holds more than one fragment.
                                    val activity = inner.requireActivity() as WelriRaActivity
                                    if (activity.adapter.fragments.size > 1) {
                                        activity.binding.tvViewPager.currentItem = 1
                                    }
                                }

                                val btnMulaiAfter: View = inner.binding!!.btnMulai as CustomButton
                                // The start button stays visible only when a slot changed.
                                // Otherwise it is hidden.
                                btnMulaiAfter.visibility = if (dataSudahAda) View.VISIBLE else View.GONE
                            }
                        } else {
                            inner.displayFailure("Terjadi kesalahan")
                        }
                    }
                }
            }
            else -> {
                // Any kind other than 2, 4, 6 or 8 falls through to this branch.
                val inner = target as SekolahJalbevexActivity
                if (result.resultCode == Activity.RESULT_OK) {
                    AppLogger.tree.debug("onActivityResult: Berhasil")
                    val builder = AlertDialog.Builder(inner)
                    val dialogBinding = DialogSuccessBinding.inflate(inner.layoutInflater)
                    val root = dialogBinding.root as CardView
                    builder.setView(root)
                    builder.setCancelable(false)
                    (dialogBinding.btnOk as AppCompatButton).setOnClickListener(ClickActionListener(inner, 28))
                    // The shown-flag and the stored dialog reference are set before show(), so the
                    // activity can track the dialog from then on.
                    inner.isDialogShown = true
                    val dialog = builder.create()
                    inner.successDialog = dialog
                    dialog?.show()
                } else {
                    // A non-OK result closes the activity.
                    inner.finish()
                }
            }
        }
    }

    /**
     * For this callback the target is the list of rule entries that get the parsed model.
     */
    override fun loadRulesFile(file: File) {
        @Suppress("UNCHECKED_CAST")
        val inner = target as List<RuleManager.RuleEntry>

        // File layout: little-endian header length, JSON header of tensor shapes, then little-endian float weights
        val weights: HashMap<String, WeightTensor>? = run parse@{
            // While CrashGuard flags RuleFiles as crashing, the file is not read and the result is
            // null.
            if (!CrashGuard.isCrashing(RuleFiles::class.java)) {
                try {
                    val stream = FileInputStream(file)
                    // The file's available() count is used as its size, and the whole file is read
                    // into one buffer of that length.
                    val available = stream.available()
                    val dataStream = DataInputStream(stream)
                    val bytes = ByteArray(available)
                    dataStream.readFully(bytes)
                    dataStream.close()
                    // A file shorter than the 4-byte length prefix yields null.
                    if (available >= 4) {
                        val headerBuffer = ByteBuffer.wrap(bytes, 0, 4)
                        headerBuffer.order(ByteOrder.LITTLE_ENDIAN)
                        val headerLength = headerBuffer.int
                        // Weights start right after the header. For example, a header length of 20
                        // puts the first float at byte 24.
                        var offset = headerLength + 4
                        if (available >= offset) {
                            val header = JSONObject(String(bytes, 4, headerLength, Charsets.UTF_8))
                            val names = header.names()
                            val length = names.length()
                            val keys = arrayOfNulls<String>(length)
                            for (index in 0 until length) {
                                keys[index] = names.getString(index)
                            }
                            // Sorting the names means tensors are read in alphabetical order, so
                            // the file must store weights in that same order.
                            if (length > 1) {
                                Arrays.sort(keys)
                            }
                            val map = HashMap<String, WeightTensor>()
                            for (key in keys) {
                                if (key == null) {
                                    continue
                                }
                                val shapeArray = header.getJSONArray(key)
                                val rank = shapeArray.length()
                                val shape = IntArray(rank)
                                // The element count is the product of the dimensions. For example,
                                // shape [3, 4] gives 12 floats, which is 48 bytes.
                                var size = 1
                                for (dim in 0 until rank) {
                                    shape[dim] = shapeArray.getInt(dim)
                                    size *= shape[dim]
                                }
                                val byteCount = size * 4
                                val end = offset + byteCount
                                // If any tensor would run past the end of the data, the whole file
                                // is rejected, not just that tensor.
                                if (end > available) {
                                    return@parse null
                                }
                                val weightBuffer = ByteBuffer.wrap(bytes, offset, byteCount)
                                weightBuffer.order(ByteOrder.LITTLE_ENDIAN)
                                val tensor = WeightTensor(shape)
                                // Exactly size floats are copied into the tensor's data array,
                                // decoded as little-endian.
                                weightBuffer.asFloatBuffer().get(tensor.data, 0, size)
                                map[key] = tensor
                                // Each tensor begins where the previous one ended, so there is no
                                // padding between tensors.
                                offset = end
                            }
                            return@parse map
                        }
                    }
                } catch (e: Exception) {
                    // unreadable file: no weights
                } catch (e: Throwable) {
                    // Ordinary exceptions just produce null weights. Other throwables are also
                    // reported to CrashGuard under RuleFiles.
                    CrashGuard.handleThrowable(RuleFiles::class.java, e)
                }
            }
            // Any path that did not return a map ends here with null.
            null
        }

        val renamedWeights: HashMap<String, WeightTensor>? = run rename@{
            // Without weights there is nothing to rename and no model is built.
            if (weights == null) {
                return@rename null
            }
            val renamed = HashMap<String, WeightTensor>()
            // The mapping is null when RuleModel is flagged as crashing or reading it throws. In
            // that case every key keeps its original name.
            val keyMapping: Map<String, String>? =
                if (!CrashGuard.isCrashing(RuleModel::class.java)) {
                    try {
                        RuleModel.keyMapping
                    } catch (e: Throwable) {
                        CrashGuard.handleThrowable(RuleModel::class.java, e)
                        null
                    }
                } else {
                    null
                }
            for (entry in weights.entries) {
                var key = entry.key
                if (keyMapping != null && keyMapping.containsKey(entry.key)) {
                    // A key that the mapping contains but maps to null makes the whole renaming,
                    // and so the model, null.
                    key = keyMapping[entry.key] ?: return@rename null
                }
                // If two original keys map to the same name, the later entry in HashMap iteration
                // order overwrites the earlier one.
                renamed[key] = entry.value
            }
            renamed
        }

        val model: RuleModel? =
            if (renamedWeights != null) {
                try {
                    // A constructor exception leaves the model null, and then no entry is
                    // processed.
                    RuleModel(renamedWeights)
                } catch (e: Exception) {
                    null
                }
            } else {
                null
            }

        if (model != null) {
            for (entry in inner) {
                // The local file name joins name, version and "_rule". For example, name "a" and
                // version 2 give "a_2_rule".
                val fileName = StringBuilder().append(entry.name).append('_').append(entry.version).append("_rule").toString()
                val callback = RuleFileCallback(entry, model)
                val ruleFile = File(RuleFiles.getRulesDirectory(), fileName)
                val ruleUrl = entry.ruleUrl
                // A download starts only when the entry has a URL and its file does not exist yet.
                // The callback goes to the download task instead of being run here.
                if (ruleUrl != null && !ruleFile.exists()) {
                    RuleDownloadTask(ruleUrl, ruleFile, callback).execute()
                    continue
                }
                // Otherwise the file is loaded directly, even when it is missing and no URL
                // exists.
                callback.loadRulesFile(ruleFile)
            }
        }
    }

    override fun onFailure(e: Exception) {
        // The target is the OTP fragment. A failure shows a retry message through its presenter
        // and writes a debug log line.
        val inner = target as OtpVerificationFragment
        inner.presenter.displayFailure("Terjadi kesalahan silahkan coba lagi")
        AppLogger.tree.debug("Verifikasi", "failed start receiver")
    }

    override fun onItemAdded(data: EventItem) {
        val inner = target as DeferredEventQueue
        // Locking on the queue makes the pending check, the add and the forward one step for any
        // other code that also locks the queue.
        synchronized(inner) {
            // items are kept while only the placeholder subscriber is attached
            if (inner.delegate is PlaceholderSubscriber) {
                inner.pending.add(data)
            }
            // The item is forwarded to the current delegate whether or not it was also kept in
            // pending.
            inner.delegate.onItemAdded(data)
        }
    }

    override fun onChanged(data: Any?) {
        @Suppress("UNCHECKED_CAST")
        val inner = target as (Any?) -> Unit
        inner.invoke(data)
    }

    /**
     * Kinds 1 and 3 pick their screens. Any other kind is SeltedorSayaActivity.
     */
    override fun onScrollChange(view: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        val target = this.target
        when (kind) {
            1 -> {
                val inner = target as MateriDipelajariActivity
                // The bottom offset is the child's height minus the viewport height. For example,
                // 2400 - 1800 = 600, and loading fires only when scrollY is exactly 600.
                val maxScrollY = view.getChildAt(0).measuredHeight - view.measuredHeight
                val hasReachedBottom = scrollY == maxScrollY

                // Nothing more is requested once loadReachedEnd is set.
                if (hasReachedBottom && !inner.loadReachedEnd) {
                    val presenter = inner.presenter!!
                    val loadedCount = inner.loadedCount
                    // Requests the next page as a start and end pair. For example, loadedCount 20
                    // and pageSize 10 give 20 and 30.
                    presenter.loadRiwayat(loadedCount, (inner.pageSize + loadedCount))
                }
            }
            3 -> {
                val inner = target as VellatiaSemuaActivity
                val maxScrollY = view.getChildAt(0).measuredHeight - view.measuredHeight
                val hasReachedBottom = scrollY == maxScrollY

                // mIsLoadingSeltedor blocks a second request while one is in flight.
                if (hasReachedBottom && !inner.mIsLoadingSeltedor) {
                    val presenter = inner.mGaleriPresenter!!
                    val seltedorId = inner.mVrGaleri
                    val start = inner.mOffset
                    // The end index is the offset plus the page limit.
                    val end = inner.mLimit + start

                    presenter.loadGaleri(
                        start, end, seltedorId,
                    )
                }
            }
            else -> {
                // Any kind other than 1 or 3 is treated as SeltedorSayaActivity.
                val inner = target as SeltedorSayaActivity
                val maxScrollY = view.getChildAt(0).measuredHeight - view.measuredHeight
                val hasReachedBottom = scrollY == maxScrollY

                // mIsLoading blocks a second request while one is in flight.
                if (hasReachedBottom && !inner.mIsLoading) {
                    val presenter = inner.mSemuaSeltedorPresenter!!
                    val start = inner.mOffset
                    val end = inner.mLimit + start

                    presenter.loadAllRiwayatContent(
                        inner.mSearch, inner.mSort, start, end
                    )
                }
            }
        }
    }

    override fun then(task: Task<Any?>): Any? {
        @Suppress("UNCHECKED_CAST")
        val inner = target as TaskCompletionSource<Any?>
        // A successful task copies its result into the completion source. A failed task with an
        // exception copies that exception. A task that is neither, such as a canceled one, leaves
        // the source unset.
        if (task.isSuccessful) {
            inner.setResult(task.result)
        } else if (task.exception != null) {
            inner.setException(task.exception!!)
        }
        // The continuation always returns null. The real outcome is delivered only through the
        // completion source.
        return null
    }

    override fun onRefresh() {
        val target = this.target
        when (kind) {
            0 -> {
                val inner = target as SollatixActivity
                // The list is reset before reloading, so the refreshed page replaces the old
                // items.
                inner.resetList()
                inner.filterPresenter.loadSollatix(
                    inner.previousOffset, inner.offset, inner.keyword,
                    inner.kategori, inner.lokasi, inner.isFree
                )
            }
            1 -> {
                val inner = target as ReferralFragment
                inner.refresh()
            }
            else -> {
                val inner = target as SubsPaketActivity
                // A load is made only for a positive package id.
                if (inner.paketId > 0L) {
                    inner.presenter!!.load(inner.paketId)
                }

                // The refresh spinner is cleared at once, whether or not a load was started.
                inner.binding!!.swipeRefresh.isRefreshing = false
            }
        }
    }

}
