/*
 * Routes one View.OnClickListener class to many screens: the constructor's slot picks a branch of
 * onClick, and that branch casts screen to the single activity, fragment or dialog it expects and
 * works on that object's public fields, bindings and presenters. Most branches only navigate by
 * starting an activity, finishing, going back or setting a result. A few validate form input,
 * collect test answers into the screen's own JSON arrays and score lists, or build and send a
 * remote request. The handler keeps no state beyond screen and slot, so each click reads the
 * screen's current fields, and a screen of the wrong type for its slot fails at the cast.
 */
package app.listeners3

import android.app.Activity
import android.app.Dialog
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.commit
import androidx.lifecycle.Observer
import androidx.lifecycle.asLiveData

import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.mivebex.quanolor.JawabanQuanoLor
import com.allevio.mobile.siswa.ui.dashboard.DashboardActivity
import com.allevio.mobile.siswa.ui.dratero.detailkegiatankampus.DetailKegiatanKampusActivity
import com.allevio.mobile.siswa.ui.kelompok.akses.PermintaanAksesActivity
import com.allevio.mobile.siswa.ui.kelompok.detail.KelompokDetail2Activity
import com.allevio.mobile.siswa.ui.kelompok.pengumuman.PengumumanSemuaActivity
import com.allevio.mobile.siswa.ui.komunitas.detailkomunitas.DetailKomunitasActivity
import com.allevio.mobile.siswa.ui.telmevan.dashboard.SeltedorDashboardActivity
import com.allevio.mobile.siswa.ui.telmevan.institusi.detail.InstitusiDetailActivity
import com.allevio.mobile.siswa.ui.telmevan.seltedor.semua.SeltedorSemuaActivity
import com.allevio.mobile.siswa.ui.telmevan.miniquiz.hasil.MiniquizHasilActivity
import com.allevio.mobile.siswa.ui.telmevan.miniquiz.selesai.MiniquizSelesaiActivity
import com.allevio.mobile.siswa.ui.telmevan.payment.voucher.detail.VoucherDetailCallback
import com.allevio.mobile.siswa.ui.telmevan.payment.voucher.detail.VoucherDetailSeltedorActivity
import com.allevio.mobile.siswa.ui.login.LoginActivity
import com.allevio.mobile.siswa.ui.mivebex.MinatMenuActivity
import com.allevio.mobile.siswa.ui.mivebex.quanolor.hasil.QuanoLorHasilActivity
import com.allevio.mobile.siswa.ui.mivebex.quanolor.tes.QuanoLorTesActivity
import com.allevio.mobile.siswa.ui.mivebex.quanolor.tes.SaveAnswerCallback
import com.allevio.mobile.siswa.ui.mivebex.kepribadian.tes.KepribadianTesActivity
import com.allevio.mobile.siswa.ui.mivebex.kepribadian.tes.SubmitResultCallback
import com.allevio.mobile.siswa.ui.mivebex.solderen.hasil.detail.jurusan.DaftarJurusanActivity
import com.allevio.mobile.siswa.ui.notification.pemberitahuan.PemberitahuanActivity
import com.allevio.mobile.siswa.ui.pembayaran.koin.pin.PinActivity
import com.allevio.mobile.siswa.ui.pembayaran.pembayaran.PembayaranActivity
import com.allevio.mobile.siswa.ui.pendaftaran_kampus.form.FormZenteTecActivity
import com.allevio.mobile.siswa.ui.progressive.alamat.ProgressiveAlamatActivity
import com.allevio.mobile.siswa.ui.progressive.datadiri.ProgressiveDataDiriActivity
import com.allevio.mobile.siswa.ui.register.referral.ReferralRegisActivity
import com.allevio.mobile.siswa.ui.veltevik.detailsekolah.menu.dudi.SekolahDudiActivity
import com.allevio.mobile.siswa.ui.veltevik.detailsekolah.menu.prestasi.SekolahPrestasiActivity
import com.allevio.mobile.siswa.ui.veltevik.detailsekolah.menu.prestasi.detail.SekolahPrestasiDetailActivity
import com.allevio.mobile.siswa.ui.veltevik.search.VelteVikSearchActivity
import com.allevio.mobile.siswa.ui.veltevik.top1000.filter.FilterTop1000VelteVikActivity
import com.allevio.mobile.siswa.ui.lorlalin.LorlaLinActivity
import com.allevio.mobile.siswa.ui.lorlalin.daftarpertanyaan.DaftarPertanyaanActivity
import com.allevio.mobile.siswa.ui.lorlalin.filterpertanyaan.FilterPertanyaanActivity
import com.google.android.material.tabs.TabLayout

import dorveno.ActionClickListener
import welrira.view.ComparePickFragment
import app.actions.HelpReasonDialog
import config.ApiConstants
import app.ui.click.ClickDispatcher
import app.campus.LastEducationFormFragment
import app.campus.ProdiSelectionFragment
import logging.AppLogger
import payment.PaymentMethod
import app.pendaftaran.pembayaran.PaymentConfirmationFragment
import app.pendaftaran.pembayaran.PaymentPinListener
import app.pendaftaran.pembayaran.PaymentResultWithMessageHandler
import app.pin.PinBottomSheetFragment
import service.KursusPintarService
import app.api.ApiSessionImpl as ServiceSessionImpl
import lorlarel.ButtonEnableTask
import app.core2.validateFields
import app.click2.MultiActionClickListener
import jalbevex.map.SekolahJalbevexMapFragment

import java.util.Locale
import java.util.Timer

import org.json.JSONException
import org.json.JSONObject

/** Click listener shared by several screens; [slot] selects the action run on [screen]. */
class ClickHandler(val screen: Any?, val slot: Int) : View.OnClickListener {

    /**
     * The clicked view is never read; only slot and screen decide the outcome. Each branch opens
     * with a "screen as" statement whose smart cast lets the rest of that branch use the concrete
     * type's members directly.
     */
    override fun onClick(view: View?) {
        when (slot) {
            // Slots 0 and 1 only hand the click to the activity's own back handling.
            0 -> {
                screen as DetailKegiatanKampusActivity
                screen.onBackPressed()
            }

            1 -> {
                screen as PermintaanAksesActivity
                screen.onBackPressed()
            }

            2 -> {
                screen as KelompokDetail2Activity
                // The group id is forwarded under the key "kelompokId", so the announcements
                // screen opens for the same group this detail screen shows.
                val intent = Intent(screen, PengumumanSemuaActivity::class.java)
                intent.putExtra("kelompokId", screen.kelompokId)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                screen.startActivity(intent)
            }

            3 -> {
                screen as DetailKomunitasActivity
                val komunitas = screen.komunitas
                // The branch only asks the presenter for the subscription status of the shown
                // community, converting komunitasId to Long; whatever answer comes back is handled
                // by the presenter, not in this branch.
                screen.subscribeKomunitasPresenter.requestSubscriptionStatus(komunitas.komunitasId.toLong())
            }

            4 -> {
                screen as SeltedorDashboardActivity
                // Starts the full list with no extras, while slot 5 starts the same activity with
                // an institution filter.
                val intent = Intent(screen, SeltedorSemuaActivity::class.java)
                screen.startActivity(intent)
            }

            5 -> {
                screen as InstitusiDetailActivity
                val intent = Intent(screen, SeltedorSemuaActivity::class.java)
                // The institution id travels under "seltedorByInstitusi"; that extra is the only
                // difference from slot 4's launch.
                intent.putExtra("seltedorByInstitusi", screen.institusiId)
                screen.startActivity(intent)
            }

            6 -> {
                // The results screen is started before this one finishes, so pressing Back from
                // the results does not return to the finished-quiz screen.
                screen as MiniquizSelesaiActivity
                screen.startActivity(Intent(screen, MiniquizHasilActivity::class.java))
                screen.finish()
            }

            7 -> {
                screen as VoucherDetailSeltedorActivity
                // The voucher, its code and the presenter may each be null; any null ends the
                // click silently before a request is built.
                val voucher = screen.voucher ?: return
                val kodeVoucher = voucher.kodeVoucher ?: return
                val presenter = screen.presenter ?: return

                // These two fields are asserted with !!, so a missing registrant id or payment
                // method throws NullPointerException instead of returning quietly like the checks
                // above.
                val pendaftarSeltedorId = screen.pendaftarTelmeVanId!!
                val paymentMethod = screen.paymentMethod!!

                // The response callback is attached to the presenter's holder before the request
                // is sent.
                presenter.callbackHolder.callback = VoucherDetailCallback(presenter)
                val groupId = ApiConstants.groupId
                val userId = presenter.userId.toLong()
                // The enum constant's name is lower-cased with Locale.ROOT so the result does not
                // depend on the device language; for example PaymentMethod.XENDIT becomes
                // "xendit".
                val metodePembayaran = paymentMethod.name.lowercase(Locale.ROOT)

                val remote = presenter.service
                // The request is one JSON object whose single key is the remote method path and
                // whose value holds the named parameters; serviceContext is added through
                // KursusPintarService.putWrapper with a class name and a null value.
                val command = JSONObject()
                try {
                    val params = JSONObject()
                    params.put("groupId", groupId)
                    params.put("userId", userId)
                    params.put("kodeVoucher", kodeVoucher)
                    params.put("pendaftarTelmeVanId", pendaftarSeltedorId)
                    params.put("metodePembayaran", metodePembayaran)
                    params.put("platform", "mobile")
                    KursusPintarService.putWrapper(params, "serviceContext",
                        "com.liferay.portal.kernel.service.ServiceContext", null)
                    command.put("/seltedor.pendaftarkursuspintar/check-kode-voucher-seltedor-pintar", params)
                } catch (e: JSONException) {
                    // A JSON failure is wrapped in a plain Exception and rethrown, so it leaves
                    // onClick instead of being logged.
                    throw Exception(e)
                }
                // The service's session is cast to ServiceSessionImpl to reach invoke; when the
                // result is null, the safe call skips reading its first element.
                val result = (remote.session as ServiceSessionImpl).invoke(command)
                result?.getJSONObject(0)
            }

            8 -> {
                screen as LoginActivity
                AppLogger.logger.debug("login")
                val ui = screen.binding

                // Login continues only when both the username and the password are non-empty; if
                // either is empty the click ends with no message.
                if (!TextUtils.isEmpty(ui.etUsername.text.toString())) {
                    if (!TextUtils.isEmpty(ui.etPassword.text.toString())) {
                        // When nothing has focus, a new unattached View is used so the keyboard
                        // call below still has a View whose windowToken it can read.
                        val view: View = screen.currentFocus ?: View(screen)

                        val inputManager = screen.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        inputManager.hideSoftInputFromWindow(view.windowToken, 0)

                        // Progress is shown before the presenter starts the login, so it is
                        // visible while the credentials are being checked.
                        screen.showProgressDialog()

                        screen.presenter.login(ui.etUsername.text.toString(), ui.etPassword.text.toString())
                    }
                }
            }

            9 -> {
                screen as MinatMenuActivity
                // The activity's current selection decides which menu opens; this branch adds no
                // logic of its own.
                screen.openSelectedMenu()
            }

            10 -> {
                screen as QuanoLorHasilActivity
                val btnUlangi = screen.binding.bUlangi

                // The retry button is disabled while the dialog is built and enabled again right
                // after show(), which returns at once without waiting for an answer.
                btnUlangi.isEnabled = false
                val dialog = Dialog(screen)
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialog.setContentView(R.layout.dialog_yes_no)
                val tvTitle = dialog.findViewById<TextView>(R.id.tv_title)
                val tvBody = dialog.findViewById<TextView>(R.id.tv_body)
                val yes = dialog.findViewById<Button>(R.id.btn_yes)
                val no = dialog.findViewById<Button>(R.id.btn_no)

                tvTitle.text = screen.resources.getString(R.string.ulangi_tes)
                // The body string receives the test name as its format argument.
                tvBody.text = screen.resources.getString(R.string.disarankan_tes_bulan, "tes gaya belajar")
                // Yes is routed to MultiActionClickListener with action 5 and No to
                // ClickDispatcher with action 10; those listeners decide what each answer does
                // with the dialog and screen.
                yes.setOnClickListener(MultiActionClickListener(yes, dialog, screen, 5))
                no.setOnClickListener(ClickDispatcher(dialog, 10))
                dialog.show()
                btnUlangi.isEnabled = true
            }

            11 -> {
                screen as QuanoLorTesActivity
                // selectedIndex is set back to -1 after each question further below, so a negative
                // value means no option is picked and the user is told to answer first.
                if (screen.selectedIndex < 0) {
                    screen.displayInfo("Diisi dulu dong jawabannya")
                    return
                }

                // An answer is appended only while fewer answers than questions are stored, so the
                // array never grows past the question count; with 10 questions and 10 stored
                // answers, another click appends nothing.
                val answersLength = screen.answers.length()
                if (answersLength < screen.soalList.size) {
                    val answerObj = JSONObject()
                    // Each entry is {"soalid": question id as Long, "jawaban": chosen answer id},
                    // taken from the current question and its option at selectedIndex, which is
                    // cast to JawabanQuanoLor.
                    val soalId = screen.soalList[screen.currentIndex].soalid.toLong()
                    val selectedJawabanId = (screen.soalList[screen.currentIndex]
                        .jawabanArray[screen.selectedIndex] as JawabanQuanoLor).jawabanid
                    try {
                        screen.answers.put(
                            answerObj.put("soalid", soalId).put("jawaban", selectedJawabanId)
                        )
                    } catch (e: JSONException) { e.printStackTrace() }
                }

                // On any question before the last, the branch resets the selection and shows the
                // next question; on the last question it submits the collected answers instead.
                if (screen.currentIndex + 1 < screen.soalList.size) {

                    // Only the option that was picked gets its background and letter colour reset,
                    // because selectedIndex still points at it until the line below clears it.
                    screen.answerLayouts[screen.selectedIndex].background =
                        ContextCompat.getDrawable(screen, R.drawable.shape_rectangle_3dp_pale_grey)
                    screen.letterTextViews[screen.selectedIndex]
                        .setTextColor(ContextCompat.getColor(screen, R.color.gunmetal))

                    screen.selectedIndex = -1
                    // Next is dimmed to alpha 0.5 so the new question starts looking unanswered.
                    screen.binding.bNext.alpha = 0.5f
                    screen.currentIndex++
                    screen.showSoal()
                } else {
                    val presenter = screen.presenter
                    val currentStep = screen.currentStep
                    // The whole answers array is sent as its JSON string, for example
                    // [{"soalid":1,"jawaban":3},{"soalid":2,"jawaban":7}].
                    val answersString = screen.answers.toString()
                    // Progress is shown and SaveAnswerCallback is set on networkHelper before the
                    // submit call, so the response finds that callback in place.
                    presenter.view.showProgressDialog()
                    presenter.networkHelper.callback = SaveAnswerCallback(presenter)
                    try {
                        presenter.jawabanUseCase.submitVakAnswers(
                            ApiConstants.groupId,
                            presenter.tesRepository.getUserId().toLong(),
                            currentStep,
                            answersString
                        )
                    } catch (e: Exception) {
                        // Any exception from the submit is logged here and is not rethrown.
                        AppLogger.logger.error(e)
                    }
                }
            }

            12 -> {
                screen as KepribadianTesActivity

                val btnNext = screen.binding.bNext
                // When the current question has no answer options, the click does nothing.
                if (screen.answerOptions.size > 0) {
                    val questionIndex = screen.questionIndex
                    val questionSize = screen.questions.size
                    val answer = screen.resultArray
                    val pointResult = screen.scores

                    // A ranking is scored only while questionIndex still points inside the
                    // question list.
                    if (questionIndex < questionSize) {
                        // order lists four option indices from first rank to last, and ranks score
                        // 4, 3, 2 and 1. For example, order [2,0,3,1] sets res[2]=4, res[0]=3,
                        // res[3]=2 and res[1]=1, which gives res [3,1,4,2] and appends "3,1,4,2".
                        // If order repeats an index, the later rank overwrites it and another slot
                        // keeps 0.
                        val res = mutableListOf(0, 0, 0, 0)
                        val order = screen.itemAdapter.order
                        res[order[0]] = 4
                        res[order[1]] = 3
                        res[order[2]] = 2
                        res[order[3]] = 1
                        answer.put("${res[0]},${res[1]},${res[2]},${res[3]}")
                        // scores holds a running total for each of the four slots across all
                        // questions; when order has four distinct indices, each question adds 10
                        // points in all.
                        pointResult[0] = pointResult[0] + res[0]
                        pointResult[1] = pointResult[1] + res[1]
                        pointResult[2] = pointResult[2] + res[2]
                        pointResult[3] = pointResult[3] + res[3]
                        // The adapter's order is reset so the next question does not start from
                        // this question's ranking.
                        screen.itemAdapter.resetOrder()
                    }

                    // questionIndex is incremented before the comparison, so the test asks whether
                    // another question remains after the one just scored.
                    if (++screen.questionIndex < screen.questions.size) {
                        screen.updateQuestionView()
                    } else {
                        // Totals where slot 0 equals slot 1 and slot 2 equals slot 3 are treated
                        // as invalid. For example, [15,15,10,10] opens the restart dialog, while
                        // [16,14,10,10] is submitted.
                        if ((pointResult[0] == pointResult[1]) && pointResult[2] == pointResult[3]) {
                            val dialog = Dialog(screen)
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                            dialog.setContentView(R.layout.dialog_yes_no)
                            // The dialog cannot be cancelled, and No is hidden below, so the only
                            // way out is Yes, which ActionClickListener handles with action 13.
                            dialog.setCancelable(false)
                            val tvTitle = dialog.findViewById<TextView>(R.id.tv_title)
                            val tvBody = dialog.findViewById<TextView>(R.id.tv_body)
                            val yes = dialog.findViewById<Button>(R.id.btn_yes)
                            val no = dialog.findViewById<Button>(R.id.btn_no)

                            tvTitle.text = screen.resources.getString(R.string.hasil_tidak_valid)
                            tvBody.text = screen.resources.getString(R.string.mulai_tes_lagi)

                            yes.setOnClickListener(ActionClickListener(13, dialog, screen))

                            no.visibility = View.GONE

                            dialog.show()
                        } else {
                            // Next is disabled before submitting, and a ButtonEnableTask for that
                            // button is scheduled on a new Timer 2000 ms later, so a second tap
                            // cannot start another submission in the meantime.
                            btnNext.isEnabled = false
                            val timer = Timer()
                            timer.schedule(ButtonEnableTask(screen, btnNext), 2000)

                            val presenter = screen.presenter
                            val soalArray = screen.questionIds
                            val preferences = presenter.userPreference
                            presenter.view.showProgressDialog()
                            presenter.apiClient.callback = SubmitResultCallback(presenter)
                            try {
                                // The four totals are passed as separate arguments in slot order,
                                // together with the question ids and resultArray, which holds one
                                // ranking string per question.
                                presenter.remoteService.submitDiscAnswers(
                                    preferences.getUserId().toLong(),
                                    preferences.getProfileId().toLong(),
                                    presenter.minatBakatId,
                                    pointResult[0],
                                    pointResult[1],
                                    pointResult[2],
                                    pointResult[3],
                                    soalArray,
                                    answer
                                )
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                }
            }

            13 -> {
                screen as DaftarJurusanActivity
                // Each click flips the sort direction and calls searchFromBegin, so the list is
                // loaded again in the new order.
                screen.isAscending = !screen.isAscending
                screen.searchFromBegin()
            }

            14 -> {
                screen as PemberitahuanActivity
                // Slots 14 and 27 open each other's screens, moving between the notification list
                // and LorlaLinActivity.
                val intent = Intent(screen, LorlaLinActivity::class.java)
                screen.startActivity(intent)
            }

            15 -> {
                screen as PinActivity
                // finishAffinity finishes this activity and those below it in the same task, so
                // Back from the dashboard does not lead into the PIN flow.
                screen.startActivity(Intent(screen, DashboardActivity::class.java))
                screen.finishAffinity()
            }

            16 -> {
                screen as PembayaranActivity
                val intent = Intent(screen, PinActivity::class.java)
                // The PIN screen receives the extra jenis with the value "new".
                intent.putExtra("jenis", "new")
                screen.startActivity(intent)
            }

            17 -> {
                screen as LastEducationFormFragment
                val view = screen.requireView()
                val fields = screen.listEditText.toTypedArray()
                // The save-and-continue path runs only when validateFields over listEditText
                // returns false and both the city spinner and the major spinner are visible.
                if (!view.validateFields(*fields)) {
                    val binding = screen.binding!!
                    if (binding.kabKotPendiTerPendaftar.isVisible
                            .and(binding.jurusanSekolahPendiTerPendaftar.isVisible)) {
                        val viewModel = screen.getViewModel()
                        val nama = binding.namaSekolahPendiTerPendaftar.text.toString()
                        // As their use below shows, nisn holds the selected school type and
                        // nilaiRata the selected major; both are read from the spinner's selected
                        // item and cast to String.
                        val nisn = binding.tipeSekolahPendiTerPendaftar.let {
                            it.getItemAtPosition(it.selectedItemPosition) as String
                        }

                        val nilaiRata = binding.jurusanSekolahPendiTerPendaftar.let {
                            it.getItemAtPosition(it.selectedItemPosition) as String
                        }
                        // FormValidation only checks for emptiness, so a year that is not a plain
                        // integer is rejected here with a prompt.
                        val tahunLulus = binding.tahunLulusPendiTerPendaftar.text.toString().trim().toIntOrNull()
                            ?: run {
                                (screen as LastEducationFormFragment).displayInfo("Harap isi tahun lulus dengan benar")
                                // Focus moves to the year field and the click ends before anything
                                // is written to the view model.
                                binding.tahunLulusPendiTerPendaftar.requestFocus()
                                return
                            }
                        // Province and city are looked up by spinner position in the view model's
                        // option lists, so each list must match its spinner's item order or the
                        // index lands on the wrong entry.
                        val provinsiIndex = binding.provinsiPendiTerPendaftar.selectedItemPosition
                        val provinsi = screen.getViewModel().provinsiOptions[provinsiIndex]
                        val kotaIndex = binding.kabKotPendiTerPendaftar.selectedItemPosition
                        val kota = screen.getViewModel().kotaOptions[kotaIndex]
                        val alamat = binding.alamatPendiTerPendaftar.text.toString()
                        // All seven values are written to the view model before the fragment is
                        // replaced.
                        viewModel.namaSekolah = nama
                        viewModel.jenisSekolah = nisn
                        viewModel.jurusanSekolah = nilaiRata
                        viewModel.tahunLulus = tahunLulus
                        viewModel.provinsiSekolah = provinsi
                        viewModel.kotaSekolah = kota
                        viewModel.alamatSekolah = alamat
                        AppLogger.logger.info("Step3:\nnama: ${nama}, jenis: $nisn, " +
                                "jurusan: $nilaiRata, tahunLulus: $tahunLulus, " +
                                "provinsi: $provinsi, kota: $kota, " +
                                "alamat: $alamat")
                        (screen.attachedContext!! as FormZenteTecActivity).supportFragmentManager.commit {
                            // replace current fragment
                            replace(R.id.fragmentPlaceholderFormZenteTec, ProdiSelectionFragment())
                            // add it to the back stack
                            addToBackStack(ProdiSelectionFragment()::class.java.name)
                        }
                        // Returning here skips the fallback messages below once navigation has
                        // been committed.
                        return
                    }
                }
                // This point is reached when validateFields returned true or a spinner is hidden;
                // if both spinners are visible, the click ends without a message.
                val binding = screen.binding!!
                if (binding.kabKotPendiTerPendaftar.isVisible
                        .and(binding.jurusanSekolahPendiTerPendaftar.isVisible))
                    return
                else if (binding.kabKotPendiTerPendaftar.isVisible)
                    // A visible city spinner with a hidden major spinner means the school type and
                    // major are still unchosen, so focus goes to the type spinner.
                    screen.displayInfo("Harap pilih tipe dan jurusan sekolah terlebih dahulu")
                    .also {
                        binding.tipeSekolahPendiTerPendaftar.requestFocus()
                    }
                else
                    screen.displayInfo("Harap pilih provinsi dan kota terlebih dahulu")
                    .also {
                        binding.provinsiPendiTerPendaftar.requestFocus()
                    }
                // After either message, updateLokasi is called on the view model with two empty
                // strings.
                screen.getViewModel().updateLokasi("", "")
            }

            18 -> {
                screen as PaymentConfirmationFragment
                // The payment method is matched by its ordinal, so this branch depends on the
                // enum's declaration order; only ordinals 0 and 1 are handled, and any other
                // ordinal makes the click do nothing.
                when (screen.viewModel.selectedPaymentMethod.ordinal) {
                    0 -> {
                        val stepIndex = screen.viewModel.selectedStepIndex
                        val tabIndex = screen.viewModel.selectedTabIndex
                        // The ordinal-0 method is refused when selectedStepIndex is greater than
                        // selectedTabIndex: step 3 against tab 2 switches to PaymentMethod.XENDIT
                        // and rebinds the method, while 2 against 2 opens the PIN sheet.
                        if (stepIndex > tabIndex) {
                            screen.displayFailure("Saldo Koin Pintar tidak mencukupi\n"+
                                    "Pembayaran diganti ke metode lainnya")
                            screen.viewModel.selectedPaymentMethod = PaymentMethod.XENDIT
                            screen.bindPaymentMethod()
                        } else {
                            // The PIN sheet is shown in this fragment's child fragment manager,
                            // with a PaymentPinListener built from this fragment passed in.
                            val callback = PaymentPinListener(screen)
                            val pinSheet = PinBottomSheetFragment(callback)
                            pinSheet.show(screen.childFragmentManager, pinSheet.tag)
                        }
                    }

                    1 -> {
                        // submission is asserted non-null; isXendit chooses between opening
                        // urlRedirect and loading document names from the repository.
                        if (screen.viewModel.submission!!.isXendit) {
                            val url = screen.viewModel.submission!!.urlRedirect
                            screen.openXenditPayment(url)
                        } else {
                            val viewModel = screen.viewModel
                            // A missing or non-numeric formPendaftaranId becomes 0; for example
                            // "12a" gives 0L.
                            val formId = viewModel.submission!!.formPendaftaranId?.toLongOrNull() ?: 0L
                            val note = viewModel.selectedPaymentDetail
                            // The repository's stream is turned into LiveData and observed with
                            // viewLifecycleOwner, so updates stop reaching
                            // PaymentResultWithMessageHandler once the fragment's view is
                            // destroyed.
                            val data = viewModel.repository.getUploadedDocumentNames(formId, note).asLiveData()
                            data.observe(screen.viewLifecycleOwner,
                                Observer(PaymentResultWithMessageHandler(screen)))
                        }
                    }
                }
            }

            19 -> {
                screen as ProgressiveDataDiriActivity
                // The activity finishes in both cases; the address screen is started first only
                // when the residence step is not done yet.
                if (screen.progressivePreferenceManager.isTempatTinggalDone()) {
                    screen.finish()
                } else {
                    screen.startActivity(Intent(screen, ProgressiveAlamatActivity::class.java))
                    screen.finish()
                }
            }

            20 -> {
                screen as ReferralRegisActivity

                // The referral code goes onto the clipboard as plain text with the label "code",
                // and then a success message is shown.
                val clipData = ClipData.newPlainText("code", screen.referralCode)
                screen.clipboardManager.setPrimaryClip(clipData)
                screen.displaySuccess("Link telah disalin")
            }

            21 -> {
                screen as ComparePickFragment
                // Two selections with equal mSchoolId1 and mSchoolId2 are the same school.
                if (screen.school1Selected && screen.school2Selected && screen.mSchoolId1 != screen.mSchoolId2) {
                    // Two different schools start the comparison: the start button is hidden, the
                    // countdown view is shown, and the countdown timer, if present, and the
                    // animation begin.
                    screen.binding!!.btnMulaiBandingKamSek.isVisible = false
                    screen.binding!!.lavCountDownBandingKamSek.isVisible = true
                    screen.countDownTimer?.start()
                    (screen.binding!!.lavCountDownBandingKamSek as com.airbnb.lottie.LottieAnimationView).playAnimation()
                } else if (screen.school1Selected && screen.school2Selected) {
                    // Picking the same school twice clears both picks, so the user has to choose
                    // both schools again.
                    if (screen.mSchoolId1 == screen.mSchoolId2) {
                        screen.displayFailure("Sekolah tidak boleh sama!")
                        screen.setPickedSchool(1, false, null)
                        screen.setPickedSchool(2, false, null)
                    }
                } else {
                    // Reached when at least one of the two schools is not selected yet.
                    screen.displayInfo("Harap pilih sekolah terlebih dahulu")
                }
            }

            22 -> {
                screen as SekolahDudiActivity
                // When detailDialog is null, the safe call skips cancel.
                screen.detailDialog?.cancel()
            }

            23 -> {
                screen as SekolahPrestasiActivity
                // The detail screen opens only when jsonString is non-empty; it receives that
                // string and IsGuru = true under fully qualified extra keys.
                if (screen.jsonString.length > 0) {
                    val array = screen.jsonString
                    val intent = Intent(screen, SekolahPrestasiDetailActivity::class.java)
                    intent.putExtra("com.allevio.mobile.siswa.ui.veltevik.detailsekolah.menu.prestasi.detail.JsonString", array)
                    intent.putExtra("com.allevio.mobile.siswa.ui.veltevik.detailsekolah.menu.prestasi.detail.IsGuru", true)
                    screen.startActivity(intent)
                }
            }

            24 -> {
                screen as VelteVikSearchActivity
                // closeOnBack decides whether the button leaves the screen or only clears the
                // search.
                if (screen.closeOnBack) screen.onBackPressed()
                else screen.clearSearch()
            }

            25 -> {
                screen as FilterTop1000VelteVikActivity
                val intent = Intent().apply {
                    // The request code from the launching intent is sent back, or -1 if that extra
                    // is absent, along with the current filter, so the caller can match this
                    // result to its request.
                    putExtra("com.allevio.mobile.siswa.ui.veltevik.top1000.filter.RequestCode",
                        screen.intent.getIntExtra("com.allevio.mobile.siswa.ui.veltevik.top1000.filter.RequestCode", -1))
                    putExtra("com.allevio.mobile.siswa.ui.veltevik.top1000.filter.Filter", screen.filterState.filter)
                }
                screen.setResult(Activity.RESULT_OK, intent)
                screen.finish()
            }

            26 -> {
                screen as SekolahJalbevexMapFragment
                screen.alertDialog?.cancel()
                // The tab layout belongs to the host activity, so it is looked up there after the
                // dialog is cancelled; if tab 0 does not exist, the safe call does nothing.
                val tabLayout = screen.requireActivity().findViewById<View>(R.id.tlTitle) as TabLayout
                tabLayout.getTabAt(0)?.select()
            }

            27 -> {
                screen as LorlaLinActivity
                val intent = Intent(screen, PemberitahuanActivity::class.java)
                screen.startActivity(intent)
            }

            28 -> {
                screen as DaftarPertanyaanActivity
                val filter = screen.filterManager
                val intent = Intent(screen, FilterPertanyaanActivity::class.java)
                intent.putExtra("FilterPertanyaan", filter)
                // The current filterManager is passed under "FilterPertanyaan", and the filter
                // screen is started for a result with request code 1.
                screen.startActivityForResult(intent, 1)
            }
            else -> {
                // Any slot outside 0 to 28 ends here, and screen is treated as a HelpReasonDialog
                // to dismiss.
                screen as HelpReasonDialog
                screen.dismiss()
            }
        }
    }
}
