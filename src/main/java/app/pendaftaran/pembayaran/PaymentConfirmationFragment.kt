/*
 * Shows the payment confirmation for a campus registration: campus details, form price, admin and
 * service fees, an optional voucher, the payment method and the total to pay. All data comes from
 * the activity-scoped PendaftaranViewModel, whose submission must be set before the view is
 * created, because every method dereferences it with !!. onViewCreated binds the fixed values,
 * fetches the voucher detail when the submission already carries one, and then calls
 * refreshPriceInfo. refreshPriceInfo recomputes visibility and the total from
 * selectedPaymentDetail, voucherPembayaran, voucherCheck and submission, and it runs again
 * whenever a voucher result arrives or the voucher is removed. openXenditPayment hands off to the
 * Xendit screen.
 */
package app.pendaftaran.pembayaran

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import app.base.BaseMvpFragment
import app.binding.FragmentPaymentConfirmationBinding
import app.factory.ViewModelFactory
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import app.core2.ImageLoaderUtils
import app.core2.RupiahFormatter
import payment.PaymentMethod
import app.pendaftaran.PendaftaranViewModel
import voucher.pembayaran.VoucherPendaftaranViewModel as VoucherViewModel
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.ui.pembayaran.xendit.PembayaranXenditActivity
import com.allevio.mobile.siswa.ui.pendaftaran_kampus.pembayaran.voucher.VoucherZenteTecActivity as MasukkanKodeVoucherZenteTecActivity
import result.Result

class PaymentConfirmationFragment : BaseMvpFragment() {

    /**
     * Holds the view binding, which exists only between onCreateView and onDestroyView; reading
     * binding outside that window throws a NullPointerException.
     */
    private var _binding: FragmentPaymentConfirmationBinding? = null
    private val binding get() = _binding!!
    /**
     * activityViewModels() shares one instance with the host activity and its other fragments, so
     * the values set here are visible to them.
     */
    val viewModel: PendaftaranViewModel by activityViewModels()

    companion object {
        // Serves both as the fallback for a missing amount and as the threshold at or below which
        // an amount is shown as the free label.
        private const val DEFAULT_VALUE = 0
    }

    /**
     * The launcher is registered in a field initializer because the Activity Result API requires
     * registration before the fragment is started. On RESULT_OK it only re-renders prices from
     * view-model state and reads nothing from the returned Intent.
     */
    val voucherResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            refreshPriceInfo()
        }
    }

    // The method picker answers 22 with the method and the Koin Pintar balance (app.callbacks3.CallbackDispatcher 6).
    private val paymentConfirmResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), app.callbacks3.CallbackDispatcher(this, 6)
    )

    /**
     * RESULT_OK from the Xendit screen closes the host activity; any other result leaves this
     * screen open.
     */
    private val xenditResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            requireActivity().finish()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        _binding =
            FragmentPaymentConfirmationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding releases the destroyed view hierarchy so the fragment does not keep
        // it alive.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {

            // Keeps the scrollbar permanently visible instead of letting it fade out.
            svInfoKonfirmasiPembayaranZenteTec.isScrollbarFadingEnabled = false

            // bind
            ImageLoaderUtils.loadImage(
                ivLogoKampusInfoPendaftaran,
                viewModel.submission!!.universityImage ?: "",
                false,
            )
            // A null universityImage is passed to the loader as an empty string.
            val universityName = viewModel.submission!!.universityName
            tvNamaKampusInfoPendaftaran.text = universityName

            // Formats the province and the city into the R.string.provinsi_kota template.
            val provinsi = requireContext().getString(
                R.string.provinsi_kota,
                viewModel.submission!!.universityProvinsi,
                viewModel.submission!!.universityKota,
            )
            tvLokasiKampusInfoPendaftaran.text = provinsi

            // action
            tvMasukkanKodeVoucherInfoZenteTec.setOnClickListener {
                // Tapping the voucher entry on a Xendit submission does nothing, in addition to
                // the entry being hidden.
                val isNotXendit = viewModel.submission!!.isXendit.not()

                if (isNotXendit) {
                    // A formPendaftaranId that is null or not numeric is sent as 0L.
                    val intent = Intent(
                        requireContext(),
                        MasukkanKodeVoucherZenteTecActivity::class.java,
                    )
                    // The voucher screen lists this registration's vouchers by its form id.
                    intent.putExtra("com.allevio.mobile.siswa.ui.pendaftaran_kampus.pembayaran.FormId", viewModel.submission!!.formPendaftaranId?.toLongOrNull() ?: 0L)
                    intent.putExtra("payment_method_key", viewModel.selectedPaymentMethod as android.os.Parcelable)
                    voucherResultLauncher.launch(intent)
                }
            }

            // Emptying the code makes refreshPriceInfo hide the voucher rows, show the entry again
            // and return the total to the plain fee sum.
            ivCloseVoucherInfoZenteTec.setOnClickListener {
                viewModel.selectedPaymentDetail = ""
                refreshPriceInfo()
            }
            // For a submission that already uses a voucher, its code goes into
            // selectedPaymentDetail so the voucher rows show. The detail is then fetched by
            // voucherId, with 0L when the id is null or not numeric, and 0L as the second id.
            if (viewModel.submission!!.useVoucher == true) {
                viewModel.selectedPaymentDetail = viewModel.submission!!.kodeVoucher ?: ""
                val voucherViewModel = ViewModelProvider(
                    requireActivity(),
                    ViewModelFactory.getInstance(requireActivity().application),
                )[VoucherViewModel::class.java]
                val voucherId = viewModel.submission!!.voucherId?.toLongOrNull() ?: 0L
                // Observing through viewLifecycleOwner stops delivery once the view is destroyed.
                // Loading shows a progress dialog, and Failure dismisses it, shows a message and
                // finishes the activity.
                voucherViewModel.repository.getDetailVoucherByVoucherIdSubsVoucherId(voucherId, 0L)
                    .asLiveData()
                    .observe(viewLifecycleOwner) { voucherResult ->
                        when (voucherResult) {
                            is Result.Loading -> {
                                showProgressDialog("Sedang mengambil informasi voucher\n" + requireContext().getString(R.string.loading_placeholder))
                            }

                            is Result.Failure -> {
                                dismissProgressDialog()
                                displayFailure("Terjadi kesalahan saat mengambil informasi voucher")
                                requireActivity().finish()
                            }

                            is Result.Success -> {
                                dismissProgressDialog()
                                // Storing the voucher lets refreshPriceInfo show its name and its
                                // nilaiVoucher as the discount.
                                viewModel.voucherPembayaran = voucherResult.data
                                refreshPriceInfo()
                                // A voucher already applied to the registration cannot be removed here
                                binding.ivCloseVoucherInfoZenteTec.isVisible = false
                            }
                        }
                    }
            }

            // Xendit payments cannot take a voucher code, so its title and entry are hidden.
            // refreshPriceInfo keeps the title hidden for Xendit.
            if (viewModel.submission!!.isXendit) {
                tvMasukkanKodeVoucherInfoZenteTec.isVisible = false
                tvTitleKodeVoucherInfoZenteTec.isVisible = false
            }

            // The initial total is the sum of the three fees, with null counted as 0; for example,
            // 150000 + 5000 + 2500 gives 157500. refreshPriceInfo at the end of this method
            // recomputes it.
            viewModel.selectedStepIndex =
                (viewModel.submission!!.hargaForm ?: DEFAULT_VALUE) + (viewModel.submission!!.biayaAdmin
                    ?: DEFAULT_VALUE) + (viewModel.submission!!.biayaLayanan ?: DEFAULT_VALUE)
            // A form price of zero or less is shown as the free label rather than as an amount.
            val hargaForm = viewModel.submission!!.hargaForm ?: DEFAULT_VALUE
            val text = if (hargaForm <= DEFAULT_VALUE) {
                requireContext().getString(R.string.gratis)
            } else {
                RupiahFormatter.formatCurrency(hargaForm)
            }
            tvHargaInfoZenteTec.text = text

            // An admin fee that is null, zero or negative is shown as the free label.
            val text1 =
                if (viewModel.submission!!.biayaAdmin != null && viewModel.submission!!.biayaAdmin!! > DEFAULT_VALUE) {
                    RupiahFormatter.formatCurrency(viewModel.submission!!.biayaAdmin ?: DEFAULT_VALUE)
                } else {
                    requireContext().getString(R.string.gratis)
                }
            tvBiayaAdminInfoZenteTec.text = text1

            val text2 =
                if (viewModel.submission!!.biayaLayanan != null && viewModel.submission!!.biayaLayanan!! > DEFAULT_VALUE) {
                    RupiahFormatter.formatCurrency(viewModel.submission!!.biayaLayanan ?: DEFAULT_VALUE)
                } else {
                    requireContext().getString(R.string.gratis)
                }
            tvBiayaLayananInfoZenteTec.text = text2

            // A total at or below 0 is shown as the free label rather than as Rp 0.
            val text3 = if (viewModel.selectedStepIndex <= DEFAULT_VALUE) {
                requireContext().getString(R.string.gratis)
            } else {
                RupiahFormatter.formatCurrency(viewModel.selectedStepIndex)
            }
            tvTotalBayarInfoZenteTec.text = text3

            // The method row is bound once with the current selection; for Xendit it is bound
            // again after the method is forced to XENDIT.
            bindPaymentMethod()

            // Only non-Xendit submissions can pick a method; for Xendit the row has no click
            // listener and, through bindPaymentMethod, no arrow.
            if (!viewModel.submission!!.isXendit) {
                tvMetodePembayaranInfoZenteTec.setOnClickListener {
                    val intent = Intent(
                        requireContext(),
                        MetodePembayaranZenteTecActivity::class.java,
                    )
                    paymentConfirmResultLauncher.launch(intent)
                }
            } else {
                viewModel.selectedPaymentMethod = PaymentMethod.XENDIT
                bindPaymentMethod()
            }

            // This runs last so that voucher visibility and the total reflect the final state,
            // replacing the plain sum computed above.
            refreshPriceInfo()
            // Pays by the chosen method (app.listeners3.ClickHandler 18).
            btnBayarSekarangInfoKonfirmasi.setOnClickListener(app.listeners3.ClickHandler(this@PaymentConfirmationFragment, 18))
        }
    }

    /**
     * When isSubmitting is false, the Xendit screen is started and the host finishes at once;
     * otherwise it is launched for a result along with the isSubmitting flag.
     */
    fun openXenditPayment(url: String) {
        if (!viewModel.isSubmitting) {
            val context = requireContext()
            val submission = viewModel.submission!!
            val intent = Intent(context, PembayaranXenditActivity::class.java)
            intent.putExtra("url", url)
            intent.putExtra(
                "com.allevio.mobile.siswa.ui.pendaftaran_kampus.pendaftaran_kampus_saya.detail.FromPendaftaran",
                submission,
            )
            // The Xendit activity is started before finish() so that it replaces this screen.
            context.startActivity(intent)
            requireActivity().finish()
        } else {
            // Opened from the registration detail: the result returns to this screen
            val context = requireContext()
            val submission = viewModel.submission!!
            val isSubmitting = viewModel.isSubmitting
            val intent = Intent(context, PembayaranXenditActivity::class.java)
            intent.putExtra("url", url)
            intent.putExtra(
                "com.allevio.mobile.siswa.ui.pendaftaran_kampus.pendaftaran_kampus_saya.detail.FromPendaftaran",
                submission,
            )
            intent.putExtra(
                "com.allevio.mobile.siswa.ui.pendaftaran_kampus.pendaftaran_kampus_saya.detail.FromDetailpendaftaranKampusSaya",
                isSubmitting,
            )
            // Because the screen is launched through xenditResultLauncher, the host closes only
            // when the payment screen returns RESULT_OK.
            xenditResultLauncher.launch(intent)
        }
    }

    /**
     * EMONEY gets its own icon and every other method gets ic_xendit; the drawables are loaded
     * again on each call.
     */
    fun bindPaymentMethod() {
        val arrowColor = ContextCompat.getDrawable(
            requireContext(),
            R.drawable.ic_chevron_right,
        )
        arrowColor?.let {
            // SRC_ATOP tints the chevron's opaque pixels with the fixed color while keeping its
            // shape.
            it.colorFilter = PorterDuffColorFilter(Color.parseColor("#80424A4C"), PorterDuff.Mode.SRC_ATOP)
        }

        val icon = ContextCompat.getDrawable(
            requireContext(),
            when (viewModel.selectedPaymentMethod) {
                PaymentMethod.EMONEY -> R.drawable.ic_shopee_pay
                else -> R.drawable.ic_xendit
            },
        )

        binding.tvMetodePembayaranInfoZenteTec.apply {
            text = viewModel.selectedPaymentMethod.label
            setTextColor(ContextCompat.getColor(requireContext(), R.color.dark_grey))
            setCompoundDrawablesWithIntrinsicBounds(
                icon?.run {
                    // A density of 2.0 scales the icon to 32 by 32 pixels.
                    val context = requireContext()
                    // The icon is drawn into a bitmap at its intrinsic size, then scaled to
                    // 16 dp on both sides.
                    val bitmap = Bitmap.createBitmap(
                        intrinsicWidth,
                        intrinsicHeight,
                        Bitmap.Config.ARGB_8888,
                    )
                    Canvas(bitmap).run {
                        // Inside Canvas.run, setBounds and draw resolve to the drawable receiver,
                        // so the icon is sized to the bitmap and painted onto it.
                        setBounds(0, 0, width, height)
                        draw(this)
                    }
                    val resizedBitmap = Bitmap.createScaledBitmap(
                        bitmap,
                        (16 * context.resources.displayMetrics.density).toInt(),
                        (16 * context.resources.displayMetrics.density).toInt(),
                        true,
                    )
                    BitmapDrawable(context.resources, resizedBitmap)
                },
                null,
                if (viewModel.submission!!.isXendit) {
                    null
                } else {
                    arrowColor
                },
                null,
            )
            // Puts 12 dp between the text and the icons; at a density of 3.0 that is 36 px.
            compoundDrawablePadding = (12 * resources.displayMetrics.density).toInt()
        }
    }

    /**
     * The voucher title shows only for non-Xendit submissions. The entry shows only when there is
     * no code as well, and the voucher layout, discount title and discount amount show only when a
     * code is present.
     */
    fun refreshPriceInfo() {
        binding.apply {
            tvTitleKodeVoucherInfoZenteTec.isVisible = !viewModel.submission!!.isXendit
            tvMasukkanKodeVoucherInfoZenteTec.isVisible =
                viewModel.selectedPaymentDetail.isEmpty() && !viewModel.submission!!.isXendit
            layoutVoucherInfoPendaftar.isVisible = viewModel.selectedPaymentDetail.isNotEmpty()
            tvTitlePotonganHargaInfoZenteTec.isVisible = viewModel.selectedPaymentDetail.isNotEmpty()
            tvPotonganHargaInfoZenteTec.isVisible = viewModel.selectedPaymentDetail.isNotEmpty()

            // With no voucher loaded, the name is empty and the discount is formatted from 0.
            val namaVoucher = viewModel.voucherPembayaran?.namaVoucher.orEmpty()
            tvNamaVoucherInfoZenteTec.text = namaVoucher
            tvPotonganHargaInfoZenteTec.text =
                requireContext().getString(
                    R.string.potongan_harga_angka,
                    RupiahFormatter.formatCurrency(viewModel.voucherPembayaran?.nilaiVoucher ?: DEFAULT_VALUE),
                )

            // Without a code, the total is the fee sum. With a code, it is voucherCheck.hargaAkhir
            // truncated to Int, and 0 when that is missing, which then renders as the free label.
            viewModel.selectedStepIndex = if (viewModel.selectedPaymentDetail.isEmpty()) {
                (viewModel.submission!!.hargaForm ?: DEFAULT_VALUE) +
                        (viewModel.submission!!.biayaAdmin ?: DEFAULT_VALUE) +
                        (viewModel.submission!!.biayaLayanan ?: DEFAULT_VALUE)
            } else {
                viewModel.voucherCheck?.hargaAkhir?.toInt() ?: DEFAULT_VALUE
            }
            // A voucher already on the submission overrides both cases above with the submission's
            // own totalBayar.
            if (viewModel.submission!!.useVoucher == true) {
                viewModel.selectedStepIndex = viewModel.submission!!.totalBayar
            }

            val text = if (viewModel.selectedStepIndex <= DEFAULT_VALUE) {
                requireContext().getString(R.string.gratis)
            } else {
                RupiahFormatter.formatCurrency(viewModel.selectedStepIndex)
            }
            tvTotalBayarInfoZenteTec.text = text
        }
    }

    private fun pembayaranConfirm() {
        // The first commit's pay button called this; it now carries app.listeners3.ClickHandler 18, so nothing does.
        // The confirmation screen shares the method picker's launcher.
        paymentConfirmResultLauncher.launch(
            Intent(
                requireContext(),
                PembayaranConfirmZenteTecActivity::class.java,
            ),
        )
    }

}
