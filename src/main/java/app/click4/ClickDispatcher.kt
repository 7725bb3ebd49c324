/*
 * Routes one click to one of many actions, chosen by an integer code fixed at construction, so a
 * single listener class can serve list rows, dialogs, menus and screens. Each branch casts target
 * and payload to the types it expects and then opens a screen, swaps a dialog, flips view
 * visibility or forwards to a callback. A mismatched pair fails with ClassCastException when the
 * view is clicked, not when the listener is built. Nothing is shared between instances or clicks:
 * every action reads only the two values and the clicked view. Codes 0 to 18 have their own
 * branches, and every other value, negatives included, opens the tryout detail.
 */
package app.click4

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.loan.PinjamanAdapter
import app.tespintar.TesViewHolder
import app.ui.ShareHelper
import seltedor.SeltedorSayaAdapter
import result.Result

import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.DiscussionKampus
import com.allevio.mobile.siswa.data.model.Diskusi
import com.allevio.mobile.siswa.data.model.QuasaFen
import com.allevio.mobile.siswa.data.model.Feed
import com.allevio.mobile.siswa.data.model.Pinjaman
import com.allevio.mobile.siswa.data.model.Subscription
import com.allevio.mobile.siswa.data.model.telmevan.Event
import com.allevio.mobile.siswa.data.model.telmevan.Kelas
import com.allevio.mobile.siswa.data.model.telmevan.Seltedor
import com.allevio.mobile.siswa.data.model.telmevan.SeltedorSaya
import com.allevio.mobile.siswa.data.model.pendaftaran_kampus.DetailZenteTec
import com.allevio.mobile.siswa.data.model.tespintar.Tes
import com.allevio.mobile.siswa.ui.melrabex.bacamateri.ListKontenMateriActivity
import com.allevio.mobile.siswa.ui.danapintar.detailpinjaman.DetailPinjamanActivity
import com.allevio.mobile.siswa.ui.dratero.detaildiskusikampus.DetailDiskusiKampusActivity
import com.allevio.mobile.siswa.ui.kelompok.detail.KelompokDetail2Activity
import com.allevio.mobile.siswa.ui.telmevan.event.detail.EventDetailActivity
import com.allevio.mobile.siswa.ui.telmevan.seltedor.detail.SeltedorDetailActivity
import com.allevio.mobile.siswa.ui.telmevan.seltedor.detail.about.SeltedorAboutActivity
import com.allevio.mobile.siswa.ui.telmevan.payment.konfirmasi.PembayaranKonfirmasiActivity
import com.allevio.mobile.siswa.ui.login.LoginActivity
import com.allevio.mobile.siswa.ui.mivebex.solderen.hasil.SolderenHasilActivity
import com.allevio.mobile.siswa.ui.pendaftaran_kampus.detail.DetailPendaftarKampusActivity
import com.allevio.mobile.siswa.ui.progressive.alamat.ProgressiveAlamatActivity
import com.allevio.mobile.siswa.ui.progressive.datadiri.ProgressiveDataDiriActivity
import com.allevio.mobile.siswa.ui.register.verifikasi.VerifikasiActivity
import com.allevio.mobile.siswa.ui.subscription.mydetail.MySubsDetailActivity
import com.allevio.mobile.siswa.ui.tespintar.detail.DetailTryoutActivity
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Click listener shared by several screens: [kind] selects the action,
 * [target] and [payload] are the values that action works on.
 */
class ClickDispatcher(
    val kind: Int,
    val target: Any?,
    val payload: Any?,
) : View.OnClickListener {

    /**
     * kind is read only here, so the same instance repeats the same action on every click. Only
     * code 2 uses the view argument, as the popup's anchor.
     */
    override fun onClick(view: View) {
        when (kind) {
            0 -> { // hand the chosen module back to the calling screen

                // target must be a String of decimal digits, or the toInt call below throws
                // NumberFormatException. For example, "3" gives 3, while "3a" fails.
                val modulIndex = target as String
                val activity = payload as ListKontenMateriActivity
                val data = android.content.Intent()
                // BacaMateriActivity reads the index as an Int.
                data.putExtra("modulIndex", modulIndex.toInt())
                // The result is set before finish so that the caller receives RESULT_OK together
                // with the index when this screen closes.
                activity.setResult(android.app.Activity.RESULT_OK, data)
                activity.finish() //close
            }
            1 -> { // replace the options dialog with the report dialog

                val dialog = target as android.app.AlertDialog
                val adapter = payload as app.community.DiscussionAdapter
                // The first dialog is cancelled before the report dialog is built, so the two
                // never show at the same time.
                dialog.cancel()
                // The builder and the inflater both use the adapter's context, so the report
                // dialog belongs to the screen that hosts the list.
                val builder = android.app.AlertDialog.Builder(adapter.context)
                val dialogBinding = app.binding.ReportDialogBinding.inflate(android.view.LayoutInflater.from(adapter.context))
                builder.setView(dialogBinding.rootCard)

                val dialog2 = builder.create()

                val title = adapter.context.resources.getString(R.string.laporkan)
                dialogBinding.tvTitle.setText(title)
                // Each option button gets its own listener holding the binding, which lets those
                // listeners change the dialog's views. The integer passed to each one is read only
                // inside those classes.
                dialogBinding.rbSpam.setOnClickListener(app.click3.ReportDialogStateListener(dialogBinding, 1))
                dialogBinding.rbAccount.setOnClickListener(app.community.DialogHideListener(dialogBinding, 0))
                dialogBinding.rbContent.setOnClickListener(app.community.DialogToggleListener(dialogBinding, 0))
                dialogBinding.rbOther.setOnClickListener(app.community.DialogShowListener(dialogBinding, 0))
                dialogBinding.btnNo.setOnClickListener(app.community.DialogDismissListener(dialog2, 0))
                // Only the Yes button receives the adapter, so it is the one path from this dialog
                // back to the list. No and Yes both hold dialog2.
                dialogBinding.btnYes.setOnClickListener(app.listeners2.ActionClickListener(dialogBinding, dialog2, adapter, 2))

                // Back presses and outside touches are ignored, so the dialog stays until code
                // calls dismiss or cancel on it.
                dialog2.setCancelable(false)
                dialog2.show()
            }
            2 -> { // options menu of a discussion item

                val adapter = target as app.community.DiscussionAdapter
                val listDiskusi = payload as Diskusi
                val optView = view
                // The clicked view anchors the popup, so the menu opens next to the button that
                // was pressed.
                val popup = android.widget.PopupMenu(adapter.context, optView)
                popup.getMenuInflater().inflate(R.menu.menu_diskusi, popup.getMenu())

                // The listener keeps both the adapter and the clicked item, so whichever menu
                // entry is chosen acts on that discussion.
                popup.setOnMenuItemClickListener(
                    app.community.MenuItemListener(
                        adapter,
                        listDiskusi
                    )
                )

                popup.show()
            }
            3 -> { // open the feed's page

                val adapter = target as app.feed3.FeedAdapter
                val feed = payload as Feed
                // The feed's link is joined to a fixed base address and handed to the share helper
                // along with a tag and the feed id. adapter.context must be an Activity, or the
                // cast throws.
                app.ui.ShareHelper.share(adapter.context as Activity, app.core.InsetsUtils.concatenate("https://study-portal.example", feed.linkURL), "LIHAT_FEED", feed.id)
            }
            4 -> { // report the clicked feature to the adapter's callback

                val viewHolder = target as app.home.FiturAdapter.FiturViewHolder
                val adapter = payload as app.home.FiturAdapter
                // A holder whose row was removed or is not yet bound reports NO_POSITION (-1).
                // Indexing items with that value would throw, so such a click is dropped.
                val position = viewHolder.getBindingAdapterPosition()

                if (position != RecyclerView.NO_POSITION) {
                    // With no listener set, the ?. call is skipped and the click does nothing.
                    adapter.listener?.onFiturClick(adapter.items[viewHolder.bindingAdapterPosition])
                }
            }
            5 -> { // open the discussion of a university or of a faculty department

                val adapter = target as app.diskusi.KampusDiscussionAdapter
                val item = payload as DiscussionKampus
                // kampusName holds the owner type. UNIV opens a university discussion,
                // FACULTYDEPARTMENT opens a department one, and any other value makes the click do
                // nothing.
                val isUniv = adapter.kampusName == "UNIV"
                val kampus_name = adapter.kampusOwnerName
                val kampus_id = adapter.kampusOwnerId
                val discussion_reference_id = adapter.kampusId
                val context = adapter.context

                if (isUniv) {
                    // context!! throws if the adapter holds no context, before any extra is
                    // written.
                    val intent = android.content.Intent(
                        context!!,
                        DetailDiskusiKampusActivity::class.java
                    )
                    intent.putExtra("discussion_key", item.discussionentryid)
                    intent.putExtra("discussion_reference_id", discussion_reference_id)
                    intent.putExtra("discussion_reference_type", adapter.kampusName)
                    // The owner id is sent as a String, while the department key further down is
                    // sent as a Long, so the receiver has to read each one with the matching
                    // getter.
                    intent.putExtra("university_key", kampus_id.toString())
                    intent.putExtra("university_name", kampus_name)
                    context.startActivity(intent)

                } else if (adapter.kampusName == "FACULTYDEPARTMENT") {
                    val intent = Intent(
                        context!!,
                        DetailDiskusiKampusActivity::class.java
                    )
                    intent.putExtra("discussion_key", item.discussionentryid)
                    intent.putExtra("discussion_reference_id", discussion_reference_id)
                    intent.putExtra("discussion_reference_type", adapter.kampusName)
                    intent.putExtra("university_key", kampus_id.toString())
                    // sortKey must be non-null, or !! throws before the screen opens. Its toLong
                    // value is what goes out as the department key.
                    intent.putExtra("jurusan_key", adapter.sortKey!!.toLong())
                    intent.putExtra("faculty_key", adapter.searchKey)
                    intent.putExtra("university_name", kampus_name)
                    intent.putExtra("jurusan_name", adapter.filterKey)
                    context.startActivity(intent)
                }
            }
            6 -> { // confirm leaving the group

                val dialog = target as android.app.AlertDialog
                val activity = payload as KelompokDetail2Activity
                // The confirmation dialog is closed before the leave request starts.
                dialog.cancel()
                val presenter = activity.keluarPresenter
                // The leave request goes through the activity's presenter, using the group id that
                // the activity holds.
                presenter.leave(activity.kelompokId)
            }
            7 -> {

                val adapter = target as event.EventAdapter
                val event = payload as Event
                val eventId = event.eventInstitusiId
                val institusiId = event.institusiId

                val context = adapter.context
                // Both ids are taken from the clicked event and passed under the keys the detail
                // screen is started with.
                val intent = Intent(context, EventDetailActivity::class.java)
                intent.putExtra("EVENT_ID", eventId)
                intent.putExtra("INSTITUSI_ID", institusiId)
                context.startActivity(intent)
            }
            8 -> {

                val activity = target as SeltedorDetailActivity
                val data = payload as Seltedor

                val text = data.yangdipelajari
                // The title is a fixed heading string. The about screen receives a title and a
                // body text through two extras, and here the body is the item's yangdipelajari
                // value.
                val title = "Yang Akan Dipelajari"
                val intent = Intent(activity, SeltedorAboutActivity::class.java)
                intent.putExtra("title", title)
                intent.putExtra("text", text)
                activity.startActivity(intent)
            }
            9 -> { // a class can only be paid for once the phone number is verified

                val adapter = target as seltedor.list.KelasAdapter
                val item = payload as Kelas
                val context = adapter.context
                val prefs =
                    context.getSharedPreferences("progressivePreferences", Context.MODE_PRIVATE)
                // A missing key reads as false, so a user whose flag was never stored is sent to
                // verification first.
                val verified = prefs.getBoolean("isPhoneVerified", false)

                if (!verified) {
                    // The click ends here. Nothing in this branch resumes the payment after
                    // verification finishes.
                    VerifikasiActivity.VerifikasiLauncher.launch(context, "smsAp")
                } else {
                    val itemId = item.kelasSeltedorId
                    val seltedor_data = adapter.seltedor

                    // This is the same payment screen as code 10, told apart by dataJenis. Here it
                    // gets KELASKURSUS with the class id; code 10 sends PAYMENT with the
                    // registration id.
                    val intent = Intent(context, PembayaranKonfirmasiActivity::class.java)
                    intent.putExtra("dataId", itemId)
                    intent.putExtra("dataJenis", "KELASKURSUS")
                    intent.putExtra("dataSeltedor", seltedor_data)
                    context.startActivity(intent)
                }
            }
            10 -> {

                val adapter = target as SeltedorSayaAdapter
                val item = payload as SeltedorSaya
                val itemId = item.pendaftarTelmeVanId
                val context = adapter.context
                val intent = Intent(context, PembayaranKonfirmasiActivity::class.java)
                intent.putExtra("dataId", itemId)
                intent.putExtra("dataJenis", "PAYMENT")
                // The whole item is sent under dataSeltedor, whereas code 9 sends the adapter's
                // seltedor object, so that extra's type depends on which branch started the
                // screen.
                intent.putExtra("dataSeltedor", item)
                context.startActivity(intent)
            }
            11 -> {

                val dialog = target as BottomSheetDialog
                val activity = payload as LoginActivity
                // The bottom sheet is cancelled first. The permission prompt is shown only when
                // the helper reports that the permission is not yet allowed.
                dialog.cancel()

                if (!app.core2.PermissionHelper.isAllowed(activity)) {
                    activity.showPermissionPrompt()
                }
            }
            12 -> { // expand or collapse the item's details

                val viewHolder = target as minat.pintar.MiveBexAdapter.MiveBexViewHolder
                val adapter = payload as minat.pintar.MiveBexAdapter
                // The preview's visibility decides the state. When it is visible, the preview and
                // detail are hidden, tvHide is shown and the arrow points up. Otherwise the
                // reverse happens and the arrow points down, so each click flips all four views
                // together.
                if ((viewHolder.binding.tvPreview as TextView).getVisibility() == TextView.VISIBLE) {
                    (viewHolder.binding.tvPreview as TextView).setVisibility(TextView.GONE)
                    (viewHolder.binding.lyDetail as LinearLayout).setVisibility(TextView.GONE)
                    (viewHolder.binding.tvHide as TextView).setVisibility(TextView.VISIBLE)
                    (viewHolder.binding.ivArrow as ImageView).setImageDrawable(compat.ContextCompatHelper.DrawableHelper.getDrawable(adapter.context, com.allevio.mobile.siswa.R.drawable.chevron_grey_up))
                }
                else {
                    (viewHolder.binding.tvPreview as TextView).setVisibility(TextView.VISIBLE)
                    (viewHolder.binding.lyDetail as LinearLayout).setVisibility(TextView.VISIBLE)
                    (viewHolder.binding.tvHide as TextView).setVisibility(TextView.GONE)
                    (viewHolder.binding.ivArrow as ImageView).setImageDrawable(compat.ContextCompatHelper.DrawableHelper.getDrawable(adapter.context, com.allevio.mobile.siswa.R.drawable.chevron_grey_down))

                }
            }
            13 -> { // open the ad's link in a browser, adding a scheme when it has none

                val activity = target as SolderenHasilActivity
                val data = payload as QuasaFen
                var url = data.urlclick!!
                if (!url.startsWith("https://") && !url.startsWith("http://")) {
                    url = "http://$url"
                }

                val openUrlIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                // If no app can view the link, ActivityNotFoundException is shown with a fixed
                // message. Any other exception shows its own message, which may be null.
                try {
                    activity.startActivity(openUrlIntent)
                } catch (e: ActivityNotFoundException) {
                    activity.displayFailure("No Activity found to handle Intent")
                } catch (e: Exception) {
                    activity.displayFailure(e.message)
                }
            }
            14 -> {

                val viewHolder = target as PinjamanAdapter.VerticalViewHolder
                val pinjaman = payload as Pinjaman
                // The context comes from the row's own view rather than from an adapter field.
                val ctx = viewHolder.itemView.context
                // pinpenid is converted with toLong, so the detail screen receives a Long extra
                // under pinjamanId.
                val id = pinjaman.pinpenid.toLong()

                val intent = Intent(ctx, DetailPinjamanActivity::class.java)
                intent.putExtra("pinjamanId", id)
                ctx.startActivity(intent)
            }
            15 -> { // open the campus registration landing page

                val activity = target as DetailPendaftarKampusActivity
                val result = payload as Result<*>
                // payload must be a Result.Success, or the cast throws ClassCastException. After
                // that cast succeeds, the smart cast lets the next argument read result.data
                // again.
                ShareHelper.openLandingPage(
                    activity, (result as Result.Success<DetailZenteTec>).data.linkLandingPage,
                    "TAG_PENDAFTARAN_KAMPUS",
                    result.data.universityId
                )
            }
            16 -> {

                val dialog = target as android.app.Dialog
                val activity = payload as ProgressiveAlamatActivity
                // Dismissing the dialog first keeps it from outliving the activity's window once
                // finish runs.
                dialog.dismiss()
                activity.finish()
            }
            17 -> {

                val dialog = target as android.app.Dialog
                val activity = payload as ProgressiveDataDiriActivity
                // Same steps as code 16, applied to the personal-data screen.
                dialog.dismiss()
                activity.finish()
            }
            18 -> {

                val adapter = target as app.subscription.SubscriptionAdapter
                val data = payload as Subscription
                // Only the voucher id is passed, and the detail screen gets it under
                // subsVoucherId.
                val itemId = data.subsVoucherId

                val context = adapter.context
                val intent = Intent(context, MySubsDetailActivity::class.java)
                intent.putExtra("subsVoucherId", itemId)
                context.startActivity(intent)
            }
            else -> {

                // Any kind not matched above, including negative values, lands here and must carry
                // a TesViewHolder and a Tes.
                val viewHolder = target as TesViewHolder
                val listTes = payload as Tes
                // The holder supplies the context that the launch helper starts the detail screen
                // from.
                DetailTryoutActivity.launch(viewHolder.context, listTes)
            }
        }
    }
}
