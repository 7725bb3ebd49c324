package app.kelompok.action

import android.app.AlertDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.provider.Settings
import android.text.Html
import android.text.TextUtils
import android.util.Patterns
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView

import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatEditText
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.core.app.ActivityCompat

import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.customviews.FilledFormEditText
import com.allevio.mobile.siswa.data.model.Pertanyaan
import com.allevio.mobile.siswa.data.model.Reward
import com.allevio.mobile.siswa.ui.melrabex.listmatapelajaran.ListMataPelajaranActivity
import com.allevio.mobile.siswa.ui.kelompok.detail.KelompokDetailActivity
import com.allevio.mobile.siswa.ui.kelompok.kalender.KelasKalenderActivity
import com.allevio.mobile.siswa.ui.telmevan.institusi.semua.InstitusiSemuaActivity
import com.allevio.mobile.siswa.ui.telmevan.seltedor.detail.SeltedorDetailActivity
import com.allevio.mobile.siswa.ui.telmevan.seltedor.detail.vellatia.semua.VellatiaSemuaActivity
import com.allevio.mobile.siswa.ui.telmevan.miniquiz.hasil.MiniquizHasilActivity
import com.allevio.mobile.siswa.ui.telmevan.search.SeltedorSearchActivity
import com.allevio.mobile.siswa.ui.login.splashslider.SplashSliderActivity
import com.allevio.mobile.siswa.ui.mivebex.quanolor.hasil.QuanoLorHasilActivity
import com.allevio.mobile.siswa.ui.mivebex.kemampuan.hasil.KemampuanHasilActivity
import com.allevio.mobile.siswa.ui.mivebex.kemampuan.hasil.KemampuanHasilPresenter
import com.allevio.mobile.siswa.ui.mivebex.kepribadian.hasil.KepribadianHasilActivity
import com.allevio.mobile.siswa.ui.pembayaran.koin.referral.ReferralActivity
import com.allevio.mobile.siswa.ui.pembayaran.pembayaran.PembayaranActivity
import com.allevio.mobile.siswa.ui.pembayaran.reward.detail.DetailRewardActivity
import com.allevio.mobile.siswa.ui.pendaftaran_kampus.dashboard.DashboardZenteTecActivity
import com.allevio.mobile.siswa.ui.pendaftaran_kampus.filter.FilterZenteTecActivity
import com.allevio.mobile.siswa.ui.pendaftaran_kampus.form.FormZenteTecActivity
import com.allevio.mobile.siswa.ui.pendaftaran_kampus.pembayaran.voucher.VoucherZenteTecActivity
import com.allevio.mobile.siswa.ui.pendaftaran_kampus.pendaftaran_kampus_saya.ZenteTecSayaActivity
import com.allevio.mobile.siswa.ui.register.RegisterActivity
import com.allevio.mobile.siswa.ui.register.RegisterCallback
import com.allevio.mobile.siswa.ui.register.RegisterPresenter
import com.allevio.mobile.siswa.ui.register.pilihmetodeverifikasi.PilihMetodeVerifikasiActivity
import com.allevio.mobile.siswa.ui.register.verifikasi.VerifikasiActivity
import com.allevio.mobile.siswa.ui.register.verifikasi.verifmanual.VerifManualActivity
import com.allevio.mobile.siswa.ui.searchfilter.FilterSemuaActivity
import com.allevio.mobile.siswa.ui.veltevik.detailsekolah.menu.kompetensi.detail.FavoriteCallback
import com.allevio.mobile.siswa.ui.veltevik.detailsekolah.menu.kompetensi.detail.NorteZoDetailActivity
import com.allevio.mobile.siswa.ui.veltevik.detailsekolah.menu.kompetensi.detail.KompetensiDetailPresenter as NorteZoDetailPresenter
import com.allevio.mobile.siswa.ui.veltevik.search.filter.VelteVikFilterActivity
import com.allevio.mobile.siswa.ui.veltevik.jalbevex.SekolahJalbevexActivity
import com.allevio.mobile.siswa.ui.veltevik.jalbevex.hasil.SekolahJalbevexHasilActivity
import com.allevio.mobile.siswa.ui.veltevik.jalbevex.hasil.daftar.filter.SekolahJalbevexFilterActivity
import com.allevio.mobile.siswa.ui.lorlalin.LorlaLinActivity
import com.allevio.mobile.siswa.ui.lorlalin.detailbantusaya.DetailBantuSayaActivity
import com.allevio.mobile.siswa.ui.lorlalin.tambahpertanyaan.UploadLorlaLinAdapter
import com.allevio.mobile.siswa.ui.tespintar.listtespintar.ListTesPintarActivity
import com.allevio.mobile.siswa.ui.tespintar.tes.KerjaTesPintarActivity
import ui.sekolah.jalbevex.SekolahJalbevexListFragment

import app.analytics.AnalyticsTracker
import app.binding.ActivityDashboardZenteTecBinding
import app.binding.FormBiodataBinding as FragmentBiodataDiriBinding
import app.binding.InstagramShareBinding
import app.binding.SplashSliderBinding
import app.campus.BiodataDiriFragment
import app.campus.LastEducationFormFragment
import app.click3.ClickListener
import app.community.DialogDismissListener
import app.core2.validateFields
import app.core2.IndonesianNumberFormat
import adapter.FilterAdapter
import app.filter.SelectedFilters
import app.zentetec.FormZenteTecViewModel
import app.zentetec.dashboard.DashboardZenteTecViewModel
import app.util.AppUtils
import app.util3.deselectAll
import app.pendaftaran.pembayaran.PaymentConfirmationFragment
import kampus.filter.FilterZenteTecManager as ZenteTecFilterManager
import config.ApiConstants
import logging.AppLogger
import payment.PaymentMethod
import filter.VelteVikFilterManager as Filter

import java.util.Date
import java.util.regex.Pattern

import kotlin.jvm.internal.Ref

/**
 * Routes a click to the handler chosen by [action], applied to [target].
 */
class ClickDispatcher(
    val target: Any,
    val action: Int,
) : View.OnClickListener {

    /**
     * Casts target to the type that the action code expects and runs that branch, so a target of
     * any other type makes the cast throw ClassCastException. Codes 0 to 26 each have their own
     * branch. Every other value, negative ones included, falls to the final else branch, which
     * treats target as a KerjaTesPintarActivity.
     */
    override fun onClick(view: View) {
        when (action) {
            0 -> { // KelompokDetailActivity kalender tap
                val ctx: KelompokDetailActivity = target as KelompokDetailActivity
                val kelompokId: Long = ctx.kelompokId
                val intent = android.content.Intent(ctx, KelasKalenderActivity::class.java)
                // The group id is sent as a Long extra under the key kelompokId.
                intent.putExtra("kelompokId", kelompokId)
                // This is the only branch that adds FLAG_ACTIVITY_NEW_TASK to its launch intent.
                intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK)
                ctx.startActivity(intent)
            }

            1 -> { // SeltedorDetailActivity brochure tap
                val ctx: SeltedorDetailActivity = target as SeltedorDetailActivity
                val seltedorId: Long = ctx.seltedorId
                val intent = android.content.Intent(ctx, VellatiaSemuaActivity::class.java)
                intent.putExtra("seltedorId", seltedorId)
                ctx.startActivity(intent)
            }

            2 -> { // MiniquizHasilActivity close tap
                val ctx: MiniquizHasilActivity = target as MiniquizHasilActivity
                // Closes the result screen without setting any result for a caller.
                ctx.finish()
            }

            3 -> { // SeltedorSearchActivity browse tap
                val ctx: SeltedorSearchActivity = target as SeltedorSearchActivity
                ctx.startActivity(android.content.Intent(ctx, InstitusiSemuaActivity::class.java))
            }

            4 -> { // SplashSliderActivity next slide
                val sourceActivity: SplashSliderActivity = target as SplashSliderActivity
                val binding: SplashSliderBinding = sourceActivity.binding
                // The page index is read from the activity and is not changed here, so the
                // activity must keep currentPage in step with the pager. For example, a
                // currentPage of 2 asks the pager for item 3.
                binding.vpSlider.setCurrentItem(sourceActivity.currentPage + 1)
            }

            5 -> { // QuanoLorHasilActivity result layout tap
                val ctx: QuanoLorHasilActivity = target as QuanoLorHasilActivity
                val container: RelativeLayout = ctx.binding.lyGaya
                // Passes only the lyGaya container, and the activity decides what animation runs
                // on it.
                ctx.animateLayout(container)
            }

            6 -> { // KemampuanHasilActivity download, asking for storage permission when needed
                val ctx: KemampuanHasilActivity = target as KemampuanHasilActivity
                val sdkVersion: Int = android.os.Build.VERSION.SDK_INT
                // Runtime checks for WRITE_EXTERNAL_STORAGE are made only on API 23 through 32.
                // Below 23 and from 33 up, the download starts at once. For example, on API 30
                // without the grant, permissions are requested with request code 0 and nothing
                // downloads on this tap. What happens after the user answers is left to the
                // activity's permission callback.
                if (sdkVersion in 23..32) {
                    if (ActivityCompat.checkSelfPermission(ctx, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        != android.content.pm.PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(
                            ctx,
                            arrayOf(android.Manifest.permission.WRITE_EXTERNAL_STORAGE), 0
                        )
                    }
                    else {
                        // The granted path and the path for API levels outside 23..32 end in the
                        // same presenter call.
                        val owner: KemampuanHasilPresenter = ctx.presenter
                        owner.downloadResult()
                    }
                }
                else {
                    val owner: KemampuanHasilPresenter = ctx.presenter
                    owner.downloadResult()
                }
            }

            7 -> { // KepribadianHasilActivity subject list tap
                val ctx: KepribadianHasilActivity = target as KepribadianHasilActivity
                ctx.startActivity(
                    android.content.Intent(
                        ctx,
                        ListMataPelajaranActivity::class.java
                    )
                )
            }

            8 -> { // MinatSelesaiTesActivity alert dialog cancel
                val alertRef: Ref.ObjectRef<AlertDialog> = target as Ref.ObjectRef<AlertDialog>
                // The dialog sits in a Ref.ObjectRef holder, so element may still be null when the
                // tap arrives. The ?. call then makes the tap do nothing.
                alertRef.element?.cancel()
            }

            9 -> { // ReferralActivity copy tap
                val ctx: ReferralActivity = target as ReferralActivity
                val clip: ClipData = ClipData.newPlainText("code", ctx.referralCode)
                // The !! throws NullPointerException if the activity has no clipboardManager at
                // this point.
                val clipboard: ClipboardManager = ctx.clipboardManager!!
                clipboard.setPrimaryClip(clip)
                ctx.displayInfo("Link berhasil disalin")
                // The analytics event is sent only after the clip is set and the message is shown.
                // It is given the application object rather than the activity.
                AnalyticsTracker.getInstance(ctx.getApplication())
                    .trackSimpleEvent("share referral")
            }

            10 -> { // PembayaranActivity gopay select
                val ctx: PembayaranActivity = target as PembayaranActivity
                // The method is stored on the activity as a plain string before the checkbox image
                // is refreshed. updateCheckbox receives only this one image view.
                ctx.paymentMethod = "gopay"
                val checkBox: ImageView = ctx.binding!!.ivCbGopay
                ctx.updateCheckbox(checkBox)
            }

            11 -> { // DetailRewardActivity exchange confirmation dialog
                val ctx: DetailRewardActivity = target as DetailRewardActivity
                // Points are read from the saved preference "poin" and default to 0 when it is
                // absent. The check is strictly less-than. For example, 1500 points against a
                // price of 2000 shows the failure and opens no dialog, while 2000 against 2000
                // goes on to the dialog.
                val userPoints: Long = ctx.userPreferenceManager!!.prefs.getLong("poin", 0L)
                val selectedReward: Reward = ctx.reward!!
                if (userPoints < selectedReward.price) {
                    ctx.displayFailure("Poin kamu tidak mencukupi")
                }
                else {
                    val builder = AlertDialog.Builder(ctx)
                    val layoutInflater = ctx.layoutInflater
                    // The layout is inflated with no parent, because the dialog from the builder
                    // hosts it through setView.
                    val dialogLayout = layoutInflater.inflate(R.layout.dialog_confirm, null)
                    builder.setView(dialogLayout)
                    builder.setCancelable(true)
                    val dialog = builder.create()
                    val title = dialogLayout.findViewById<TextView>(R.id.tv_title)
                    val messages = dialogLayout
                        .findViewById<TextView>(R.id.tv_messages)
                    val no = dialogLayout.findViewById<TextView>(R.id.tv_tidak)
                    val yes = dialogLayout.findViewById<TextView>(R.id.tv_ya)
                    yes.setText("TUKAR")
                    no.setText("BATAL")
                    title.setText("Konfirmasi")
                    // The price is converted to Int and then formatted by IndonesianNumberFormat
                    // for display in the message.
                    val currentPoints: String = IndonesianNumberFormat.formatInteger(
                        selectedReward.price.toInt()
                    )
                    // The markup is HTML in which each <b> is opened here and closed by the next
                    // text added. For a reward without PULSA the end result is "...dengan
                    // <b>name</b>.". For PULSA it becomes "...<b>name</b> pada nomor
                    // <b>phone</b>.".
                    var describe: String =
                        "Kamu akan menukarkan <b>" + currentPoints + " Points</b> dengan <b>" + selectedReward.nama
                    val rewardTipeReward: String? = selectedReward.tipeReward
                    if (rewardTipeReward == "PULSA") {
                        // Phone credit rewards also show the target number
                        describe = describe + "</b> pada nomor <b>" + ctx.userPreferenceManager!!.getPhoneNumber()
                    }
                    // Appends the last closing tag and the full stop, then parses the markup into
                    // styled text for the message view.
                    messages.setText(Html.fromHtml("$describe</b>."))
                    // The confirm button gets ClickListener with the activity and this dialog. The
                    // cancel button gets DialogDismissListener with the dialog and the code 4,
                    // whose handling lives in that class.
                    yes.setOnClickListener(ClickListener(ctx, dialog))
                    no.setOnClickListener(DialogDismissListener(dialog, 4))
                    dialog.show()
                }
            }

            12 -> { // DashboardZenteTecActivity toggle featured filter and reload
                val ctx: DashboardZenteTecActivity = target as DashboardZenteTecActivity
                val model: DashboardZenteTecViewModel = ctx.viewModel
                // The featured flag is flipped before either request, so each request carries the
                // new value. When any filter is active, meaning totalSize is above 0, the search
                // box text is sent as well. For example, with the flag false and 2 filters active,
                // the flag becomes true and the search-and-filter request is sent with true.
                if (model.activeFilter.totalSize() > 0) {
                    val binding: ActivityDashboardZenteTecBinding = ctx.bind
                    model.hasFeaturedFilter = !model.hasFeaturedFilter
                    model.getVelveVexPendaftarBySearchAndFilter(
                        binding.etSearch.text.toString(),
                        model.hasFeaturedFilter
                    )
                }
                else {
                    model.hasFeaturedFilter = !model.hasFeaturedFilter
                    model.getVelveVexPendaftar(model.hasFeaturedFilter)
                }
            }

            13 -> { // FilterZenteTecActivity clear filters
                val ctx: FilterZenteTecActivity = target as FilterZenteTecActivity
                val filterManager: ZenteTecFilterManager = ctx.getViewModel().filterManager
                // Clears all four filter groups in the manager before any list is redrawn, so the
                // adapters bind from the emptied state.
                filterManager.provinsi.deselectAll()
                filterManager.univType.deselectAll()
                filterManager.accreditation.deselectAll()
                filterManager.department.deselectAll()
                val adapters: List<FilterAdapter?> = ctx.adapters
                val count = adapters.size
                var idx = 0
                while (idx < count) {
                    val adapter: FilterAdapter? = adapters[idx]
                    // Marks every row of each adapter as changed so that its selection state
                    // redraws. Null entries in the list are skipped.
                    adapter?.notifyItemRangeChanged(0, adapter.itemCount)
                    idx += 1
                }
                // Runs last, so the activity reacts to the emptied selection only after the lists
                // have been refreshed.
                ctx.onFilterSelected()
            }

            14 -> { // BiodataDiriFragment next tap
                val frag: BiodataDiriFragment = target as BiodataDiriFragment
                val view: View = frag.requireView()
                val fields: List<AppCompatEditText> = frag.listEditText
                // The form moves to the next step only when validateFields returns false for the
                // fields in listEditText and the kab/kot spinner is visible. Every other case
                // falls through to the check below.
                if (!view.validateFields(*fields.toTypedArray())) {
                    val binding: FragmentBiodataDiriBinding = frag.binding!!
                    if (binding.kabKotBiodataDiriPendaftar.visibility == View.VISIBLE) {
                        val bind: FragmentBiodataDiriBinding = frag.binding!!
                        val viewModel: FormZenteTecViewModel = frag.viewModel
                        val nama: String = bind.namaBiodataDiriPendaftar.text.toString()
                        val no_hp: String = bind.noHpBiodataDiriPendaftar.text.toString()
                        val email: String = bind.emailBiodataDiriPendaftar.text.toString()
                        val tempat: String = bind.tempatLahirBiodataDiriPendaftar.text.toString()
                        // A null from parse is replaced with Date(0), the epoch. That way a
                        // non-null date is always stored.
                        var tanggal: Date? = frag.dateFormat.parse(bind.tanggalLahirBiodataDiriPendaftar.text.toString())
                        if (tanggal == null) {
                            tanggal = Date(0)
                        }
                        val isMale: Boolean = frag.isMale
                        // The selected spinner positions index the option lists. The province
                        // spinner's first entry is its "Pilih provinsi" prompt (which gives ""), so
                        // its positions are one past the list's; the kab/kot spinner lines up with its list.
                        val provinsi: String = viewModel.provinsiOptions.getOrElse(bind.provBiodataDiriPendaftar.getSelectedItemPosition() - 1) { "" }
                        val kota: String = viewModel.kampusOptions[bind.kabKotBiodataDiriPendaftar.getSelectedItemPosition()]
                        val alamat: String = bind.alamatBiodataDiriPendaftar.text.toString()

                        // Stores every collected value on the fragment's view model before this
                        // fragment is replaced, so the values outlive its view.
                        viewModel.telepon = nama
                        viewModel.website = no_hp
                        viewModel.kodePos = email
                        viewModel.kewarganegaraan = tempat
                        viewModel.lastUpdated = tanggal
                        viewModel.isLoading = isMale
                        viewModel.jenjang = provinsi
                        viewModel.jurusan = kota
                        viewModel.fakultas = alamat

                        // Writes all of the collected values, including phone and email, to the
                        // log as one multi-line string.
                        AppLogger.log(
                            "Step2:\nnama: " + nama + ", noHp: " + no_hp + ", email: " +
                                email + ", tempatLahir: " + tempat + ", tanggal: " +
                                tanggal + ", isMale: " + isMale + ", provinsi: " +
                                provinsi + ", kota: " + kota + ", alamat: " + alamat
                        )
                        // The host is reached through requireContext() and cast, so the fragment
                        // must be attached to a FormZenteTecActivity or the cast throws.
                        val activity: FormZenteTecActivity =
                            frag.requireContext() as FormZenteTecActivity
                        val fm: FragmentManager = activity.getSupportFragmentManager()
                        val transaction: FragmentTransaction = fm.beginTransaction()
                        transaction.replace(
                            R.id.fragmentPlaceholderFormZenteTec,
                            LastEducationFormFragment()
                        )
                        // Adding the transaction to the back stack under the new fragment's class
                        // name lets Back return to this biodata form.
                        transaction.addToBackStack(LastEducationFormFragment::class.java.name)
                        transaction.commit()
                        // Returning here skips the province prompt that follows.
                        return
                    }
                }
                val binding: FragmentBiodataDiriBinding = frag.binding!!
                // Reached when validateFields returned true or when the kab/kot spinner is hidden.
                // Only the hidden case shows the prompt, focuses the province spinner and reloads
                // step 2 with an empty string. When validation returned true and the spinner is
                // visible, the tap does nothing.
                if (binding.kabKotBiodataDiriPendaftar.visibility != View.VISIBLE) {
                    frag.displayInfo("Harap pilih provinsi dan kota terlebih dahulu")
                    val biodataBinding: FragmentBiodataDiriBinding = frag.binding!!
                    biodataBinding.provBiodataDiriPendaftar.requestFocus()
                    var viewModel: FormZenteTecViewModel = frag.viewModel
                    viewModel.loadDataStep2("")
                }
            }

            15 -> { // PaymentConfirmationFragment voucher
                val frag: PaymentConfirmationFragment = target as PaymentConfirmationFragment
                val id: String? =
                    frag.viewModel.submission!!.formPendaftaranId
                // formPendaftaranId is a String. A null or non-numeric value becomes 0, so "123"
                // gives 123 and "abc" gives 0. The submission!! above throws if the view model has
                // no submission.
                val admissionId: Long = (if (id != null) id.toLongOrNull() else null) ?: 0L
                val ctx: Context = frag.requireContext()
                val paymentMethod: PaymentMethod = frag.viewModel.selectedPaymentMethod
                val voucherLauncher: ActivityResultLauncher<Intent> =
                    frag.voucherResultLauncher
                val intent = android.content.Intent(
                    ctx, VoucherZenteTecActivity::class.java
                )
                intent.putExtra(
                    "com.allevio.mobile.siswa.ui.pendaftaran_kampus.pembayaran.FormId",
                    admissionId
                )
                // The cast selects the Parcelable overload of putExtra. It throws if the selected
                // method object is not Parcelable.
                intent.putExtra("payment_method_key", paymentMethod as Parcelable?)
                // The voucher result comes back through frag.voucherResultLauncher's callback, not here.
                voucherLauncher.launch(intent, null)
            }

            16 -> { // ZenteTecSayaActivity back tap
                val ctx: ZenteTecSayaActivity = target as ZenteTecSayaActivity
                ctx.onBackPressed()
            }

            17 -> { // RegisterActivity create account tap
                val ctx: RegisterActivity = target as RegisterActivity
                val binding: InstagramShareBinding = ctx.binding
                val nama_siswa: String = (binding.etNama as FilledFormEditText).text.toString()
                val no_hp: String = (binding.etNoHp as FilledFormEditText).text.toString()
                // Only the email is trimmed. trim { it <= ' ' } drops leading and trailing spaces
                // and control characters, while name, phone and password are kept as typed.
                val email: String = (binding.etEmail as FilledFormEditText).text.toString().trim { it <= ' ' }
                val password: String = (binding.etPassword as FilledFormEditText).text.toString()
                // installSource is overwritten only when the spinner has a selection. Otherwise
                // the value already on the activity is used in the checks below.
                if (((binding.spSumberInfo) as Spinner).getSelectedItem() != null) {
                    ctx.installSource = ((binding.spSumberInfo) as Spinner).getSelectedItem().toString()
                }
                val gender: String = ((binding.spGender) as Spinner).getSelectedItem()
                    .toString()
                // The checks run in order, and only the first failure is shown. A phone number
                // must start with 08, be at least 9 characters long and contain only digits. For
                // example, "08123" fails on length, "0812345678" passes, and "+62812345678" goes
                // to the final else.
                if (TextUtils.isEmpty(nama_siswa)) {
                    ctx.displayFailure("Nama kamu kosong")
                }
                else if (TextUtils.isEmpty(no_hp)) {
                    ctx.displayFailure("Nomor hp kamu kosong")
                }
                else if (no_hp.startsWith("08")) {
                    val pattern = Pattern.compile("[0-9]+")
                    if (no_hp.length < 9 || !pattern.matcher(no_hp).matches()) {
                        ctx.displayFailure("Nomor hp kamu tidak sesuai")
                    }
                    else if (TextUtils.isEmpty(email)) {
                        ctx.displayFailure("Email kamu kosong")
                    }
                    else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                        ctx.displayFailure("Format email kamu tidak sesuai")
                    }
                    else if (TextUtils.isEmpty(password)) {
                        ctx.displayFailure("Password kamu kosong")
                    }
                    else if (password.length < 6) {
                        ctx.displayFailure("Password belum sesuai dengan syarat dan ketentuan")
                    }
                    else if (ctx.installSource == "Pilih salah satu") {
                        ctx.displayFailure("Pilih salah satu dari mana kamu mengetahui Ruang Cerdas")
                    }
                    else if (!ctx.isValid) {
                        ctx.displayFailure("Referral code tidak valid")
                    }
                    else if (!(binding.cbSetuju as AppCompatCheckBox).isChecked()) {
                        ctx.displayFailure("Kamu belum menyetujui kebijakan privasi dan ketentuan pengguna")
                    }
                    else {
                        // The progress dialog is shown first. The callback, which carries the
                        // email, password and phone, is set on apiService before registerSiswa is
                        // called.
                        ctx.showProgressDialog()
                        val presenter: RegisterPresenter = ctx.presenter
                        val install_source: String? = ctx.installSource
                        val parts = AppUtils.splitName(nama_siswa, "first")
                        val remaining = AppUtils.splitName(nama_siswa, "last")
                        val callback = RegisterCallback(presenter, email, password, no_hp)
                        presenter.apiService.callback = callback
                        try {
                            presenter.configApi.registerSiswa(nama_siswa, email, no_hp, password, gender, install_source)
                        }
                        catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
                else {
                    ctx.displayFailure("No HP tidak sesuai (awali dengan '08')")
                }
            }

            18 -> { // PilihMetodeVerifikasiActivity manual verification tap
                val ctx: PilihMetodeVerifikasiActivity =
                    target as PilihMetodeVerifikasiActivity
                ctx.startActivity(
                    android.content.Intent(
                        ctx,
                        VerifManualActivity::class.java
                    )
                )
            }

            19 -> { // VerifikasiActivity close tap
                val ctx: VerifikasiActivity = target as VerifikasiActivity
                ctx.finish()
            }

            20 -> { // NorteZoDetailActivity favourite tap
                val ctx: NorteZoDetailActivity = target as NorteZoDetailActivity
                // A null presenter ends the tap without any request. A null kompetensiId is sent
                // as 0.
                val owner: NorteZoDetailPresenter = ctx.presenter ?: return
                val kompetensiId: Long = ctx.kompetensiId ?: 0L
                val groupId: Long = ApiConstants.APP_ID
                val userId: Long = owner.userId
                val call: FavoriteCallback = FavoriteCallback(owner)
                // The callback is set on owner.storage before the toggle request is made.
                owner.storage.callback = call
                try {
                    owner.favoriteRepository.toggleKompetensiLike(groupId, userId, kompetensiId)
                }
                catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            21 -> { // VelteVikFilterActivity open filter
                val ctx: VelteVikFilterActivity = target as VelteVikFilterActivity
                val filter: Filter? = ctx.filter
                // Only the city list of the current filter is passed on. With no filter,
                // SelectedFilters receives null.
                val selectedFilters: SelectedFilters = SelectedFilters(filter?.kotaList)
                val filterLauncher: ActivityResultLauncher<Intent> = ctx.filterLauncher
                val intent = android.content.Intent(ctx, FilterSemuaActivity::class.java)
                intent.putExtra("filter", selectedFilters)
                // Request code 1 travels as an extra, because an ActivityResultLauncher has no
                // request code of its own.
                intent.putExtra("com.allevio.mobile.siswa.ui.pendaftaran_kampus.filter.RequestCodeKey", 1)
                filterLauncher.launch(intent, null)
            }

            22 -> { // SekolahJalbevexActivity show results or check location settings
                val ctx: SekolahJalbevexActivity = target as SekolahJalbevexActivity
                // When no address has been found, the tap only checks location settings and opens
                // nothing. Once an address exists, the city and coordinates are sent as extras
                // even if some of them are null.
                if (!ctx.addressFound) {
                    ctx.checkLocationSettings()
                }
                else {
                    val city: String? = ctx.city
                    val latitude: Double? = ctx.latitude
                    val longitude: Double? = ctx.longitude
                    val intent = android.content.Intent(ctx, SekolahJalbevexHasilActivity::class.java)
                    intent.putExtra("REQUEST_TYPE", 1)
                    intent.putExtra("CITY_NAME", city)
                    intent.putExtra("LATITUDE", latitude)
                    intent.putExtra("LONGITUDE", longitude)
                    ctx.startActivity(intent)
                }
            }

            23 -> { // SekolahJalbevexListFragment filter
                val frag: SekolahJalbevexListFragment = target as SekolahJalbevexListFragment
                val hostActivity: SekolahJalbevexHasilActivity? = frag.resultActivity
                // If the fragment has no SekolahJalbevexHasilActivity host, the tap does nothing.
                if (hostActivity != null) {
                    val filter: Filter? = hostActivity.resultFilterData
                    val launcher: ActivityResultLauncher<Intent> =
                        hostActivity.activityResultLauncher
                    val intent = android.content.Intent(hostActivity, SekolahJalbevexFilterActivity::class.java)
                    intent.putExtra("FILTER_DATA", filter)
                    intent.putExtra("com.allevio.mobile.siswa.ui.veltevik.jalbevex.hasil.daftar.filter.FilterRequestCode", 1)
                    launcher.launch(intent, null)
                }
            }

            24 -> { // DetailBantuSayaActivity pay tap
                val ctx: DetailBantuSayaActivity = target as DetailBantuSayaActivity
                val question: Pertanyaan = ctx.pertanyaan
                // The question id and paid price are converted to Long and Int for the transaksiId
                // and harga extras. The transaction type is fixed to TEMAN_PINTAR.
                val pertanyaanId: Long = question.pertanyaanId.toLong()
                val transaksiTipe: String = "TEMAN_PINTAR"
                val harga: Int = question.hargaDibayar.toInt()
                val intent = android.content.Intent(ctx, PembayaranActivity::class.java)
                intent.putExtra("transaksiId", pertanyaanId)
                intent.putExtra("transaksiTipe", transaksiTipe)
                intent.putExtra("harga", harga)
                // The class object itself is put as an extra under onExitActivityClass.
                intent.putExtra("onExitActivityClass", LorlaLinActivity::class.java)
                ctx.startActivity(intent)
            }

            25 -> { // UploadLorlaLinAdapter remove attachment
                val frag: UploadLorlaLinAdapter = target as UploadLorlaLinAdapter
                // Only forwards to the adapter's listener, which decides which attachment is
                // removed.
                frag.listener.onRemoveClicked()
            }

            26 -> { // ListTesPintarActivity start test tap
                val ctx: ListTesPintarActivity = target as ListTesPintarActivity
                val btnStart: View = ctx.binding.btnStart
                // The start button's tag acts as its state, and tag.toString() throws if no tag is
                // set. Only "unselected" does anything; any other tag makes the tap a no-op.
                val tag: String = btnStart.tag.toString()
                if (tag == "unselected") {
                    // selectTest runs first, so selectedTestId is read after selectTest has had
                    // the chance to change it.
                    ctx.selectTest()
                    ctx.startSelectedTest(ctx.selectedTestId, ctx.binding.btnStart)
                }
            }

            else -> { // KerjaTesPintarActivity dialog dismiss
                // Every code other than 0 to 26 lands here. A wrong code therefore shows up as a
                // ClassCastException on this cast unless target happens to be a
                // KerjaTesPintarActivity.
                val ctx: KerjaTesPintarActivity = target as KerjaTesPintarActivity
                ctx.dialog.dismiss()
            }
        }
    }
}
