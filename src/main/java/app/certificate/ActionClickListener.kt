/*
 * Routes one View click to one of sixteen behaviours, picked by the integer action fixed at
 * construction. Each branch casts target and argument to the exact types it expects, so a listener
 * built with mismatched values throws ClassCastException only when clicked, not when created.
 * Branches start another activity with extras, close dialogs and finish screens, or hand work to a
 * presenter after registering a callback on its repository or client. Any action outside 0 to 14
 * falls into the last branch, which shows a tryout poster.
 */
package app.certificate

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.view.MenuInflater
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.PopupMenu
import config.ApiConstants as ApiConfig
import app.gardevan.video.GardeVanPreviewAdapter
import app.gardevan.video.ShareMenuClickListener
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.data.model.GardeVanPreview
import com.allevio.mobile.siswa.data.model.History
import com.allevio.mobile.siswa.data.model.ZenteTec
import com.allevio.mobile.siswa.data.model.melrabex.TerakhirDipelajari
import com.allevio.mobile.siswa.data.model.kalender.Agenda
import com.allevio.mobile.siswa.data.model.veltevik.Sekolah
import com.allevio.mobile.siswa.data.model.tespintar.DetailTes
import com.allevio.mobile.siswa.ui.account.sertifikat.SertifikatActivity
import com.allevio.mobile.siswa.ui.gardevan.aplivecover.GardeVanCoverActivity
import com.allevio.mobile.siswa.ui.melrabex.bacamateri.BacaMateriActivity
import com.allevio.mobile.siswa.ui.melrabex.listmatapelajaran.ListMataPelajaranActivity
import com.allevio.mobile.siswa.ui.dashboard.home.chatbot.ChatbotActivity
import com.allevio.mobile.siswa.ui.dashboard.home.chatbot.chat.ChatbotChatActivity
import com.allevio.mobile.siswa.ui.discussion.komentar.KomentarActivity
import com.allevio.mobile.siswa.ui.kalender.detail.KalenderDetailActivity
import com.allevio.mobile.siswa.ui.kelompok.cover.JoinGroupCallback
import com.allevio.mobile.siswa.ui.kelompok.cover.KelompokCoverActivity
import com.allevio.mobile.siswa.ui.telmevan.seltedor.detail.SeltedorDetailActivity
import com.allevio.mobile.siswa.ui.telmevan.seltedor.detail.vellatia.zoom.VellatiaZoomActivity
import com.allevio.mobile.siswa.ui.mivebex.solderen.tes.SolderenTesActivity
import com.allevio.mobile.siswa.ui.register.verifikasi.VerifikasiActivity
import com.allevio.mobile.siswa.ui.veltevik.detailsekolah.SekolahDetailActivity
import com.allevio.mobile.siswa.ui.veltevik.search.DeleteHistoryCallback
import com.allevio.mobile.siswa.ui.veltevik.search.VelteVikSearchActivity
import com.allevio.mobile.siswa.ui.lorlalin.detailbantu.CancelCallback
import com.allevio.mobile.siswa.ui.lorlalin.detailbantu.DetailBantuTemanActivity
import com.allevio.mobile.siswa.ui.tespintar.detail.DetailTryoutActivity
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import feedcomment.DismissListener as DialogClickListener
import app.community.DiscussionFragment
import app.binding.ListScreenBinding as SertifikatSortBinding
import app.home.RuangPintarAdapter
import java.io.Serializable
import app.kalender3.KalenderDayFragment
import kampus.pendaftaran.ZenteTecAdapter
import ui.sekolah.jalbevex.SekolahJalbevexAdapter

/**
 * Click listener shared by several screens: [action] selects the behaviour,
 * [target] and [argument] are the values it works on.
 */
class ActionClickListener(
    @JvmField val action: Int,
    @JvmField val target: Any,
    @JvmField val argument: Any
) : View.OnClickListener {
    /**
     * Only action chooses the branch; the clicked view v is read only by action 8, to anchor its
     * popup.
     */
    override fun onClick(v: View) {
        when (action) {
            /**
             * From [SertifikatActivity].
             *
             */
            0 -> {
                // Here target must be the sort binding and argument the certificate activity;
                // passing them in the other order throws at click time.
                val binding = target as SertifikatSortBinding
                val activity = argument as SertifikatActivity
                binding.topDivider.visibility = View.GONE
                binding.bottomDivider.visibility = View.VISIBLE
                // The order string "asc" goes to the presenter, and the sheet is hidden once this
                // call returns.
                activity.presenter.loadCertificates("asc")
                activity.bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
            }
            /**
             * From [GardeVanPreviewAdapter.PreviewViewHolder].
             *
             */
            1 -> {
                val viewHolder = target as GardeVanPreviewAdapter.PreviewViewHolder
                val preview = argument as GardeVanPreview
                // The context comes from the holder's card rather than from v, and the preview's
                // gardevanId picks which cover screen opens.
                GardeVanCoverActivity.Starter.start(viewHolder.binding.rootCard.context, preview.gardevanId)
            }

            /**
             * From [ListMataPelajaranActivity].
             *
             */
            2 -> {
                val activity = target as ListMataPelajaranActivity
                val data = argument as TerakhirDipelajari
                val intent = Intent(activity, BacaMateriActivity::class.java)
                // modulid is stored as a Long, so the receiving screen must read "modulid" as a
                // long; getIntExtra on a long extra returns its default value.
                intent.putExtra("modulid", data.modulid.toLong())
                activity.startActivity(intent)
            }

            /**
             * From [ChatbotActivity].
             *
             */
            3 -> {
                val activity = target as ChatbotActivity
                val dialog = argument as AlertDialog
                val intent = Intent(activity, ChatbotChatActivity::class.java)
                // The chat screen is started before the dialog is cancelled, and the chatbot
                // activity stays on the back stack.
                activity.startActivity(intent)
                dialog.cancel()
            }

            /**
             * From [DiscussionFragment].
             *
             */
            4 -> {
                val dialog = target as AlertDialog
                val fragment = argument as DiscussionFragment
                // The dialog is cancelled unconditionally, but verification starts only while the
                // fragment is attached, because requireActivity throws when it is not.
                dialog.cancel()
                if (fragment.isAdded) {
                    VerifikasiActivity.VerifikasiLauncher.start(fragment.requireActivity(), "smsAp")
                }
            }

            /**
             * From [KomentarActivity].
             *
             */
            5 -> {
                val dialog = target as AlertDialog
                val activity = argument as KomentarActivity
                // Cancelling the dialog before finish closes it explicitly, so it is not left tied
                // to a finishing activity.
                dialog.cancel()
                activity.finish()
            }

            /**
             * From [RuangPintarAdapter.RuangPintarViewHolder].
             *
             */
            6 -> {
                val adapter = target as RuangPintarAdapter
                val viewHolder = argument as RuangPintarAdapter.RuangPintarViewHolder
                // The item is looked up by bindingAdapterPosition at click time, not bind time, so
                // it matches the row's current position; with no listener set, nothing happens.
                adapter.itemClickListener?.onItemClick(adapter.items[viewHolder.bindingAdapterPosition])
            }

            /**
             * From [KalenderDayFragment].
             *
             */
            7 -> {
                val fragment = target as KalenderDayFragment
                val agenda = argument as Agenda
                val agendaId: Long? = agenda.agendaKalenderId
                // requireContext throws if the fragment is detached; the nullable agendaId is
                // passed on as is under "agendaId".
                val context = fragment.requireContext()
                context.startActivity(Intent(context, KalenderDetailActivity::class.java).apply {
                    putExtra("agendaId", agendaId)
                })
            }

            /**
             * From [ZenteTecAdapter].
             *
             */
            8 -> {
                val adapter = target as ZenteTecAdapter
                val item = argument as ZenteTec
                // The popup is anchored to the clicked view itself and uses its context.
                val popup = PopupMenu(v.context, v)
                val inflater: MenuInflater = popup.menuInflater
                inflater.inflate(R.menu.menu_pendaftaran, popup.menu)
                // Menu item clicks are delegated to ShareMenuClickListener with action 1 and the
                // same adapter and item.
                popup.setOnMenuItemClickListener(ShareMenuClickListener(1, adapter, item))
                popup.show()
            }

            /**
             * From [KelompokCoverActivity].
             *
             */
            9 -> {
                val dialog = target as AlertDialog
                val activity = argument as KelompokCoverActivity
                // The confirm dialog closes first; the progress dialog is shown before the request
                // is sent.
                dialog.cancel()
                val presenter = activity.presenter
                val groupId = activity.groupId
                val userSession = presenter.userSession
                presenter.view.showProgressDialog()
                // The callback is set on the repository before joinGroup is called, so the
                // response can reach JoinGroupCallback for this presenter.
                presenter.repository.callback = JoinGroupCallback(presenter)
                try {
                    // userSession.userId is passed in two argument positions, around the group id.
                    presenter.service.joinGroup(ApiConfig.TOKEN, userSession.userId, groupId, userSession.userId)
                } catch (e: Exception) {
                    // Exceptions thrown while issuing the call are printed and not rethrown, so
                    // the click handler never crashes on them.
                    e.printStackTrace()
                }
            }

            /**
             * From [SeltedorDetailActivity].
             *
             */
            10 -> {
                val activity = target as SeltedorDetailActivity
                val listVellatia = argument as List<*>
                val intent = Intent(activity, VellatiaZoomActivity::class.java)
                // The list is cast to Serializable for the extra, so the runtime list type must
                // implement it, or this line throws.
                intent.putExtra("listGaleri", listVellatia as Serializable)
                // The start index passed to the zoom screen is the constant 3.
                intent.putExtra("indexGaleri", 3)
                activity.startActivity(intent)
            }

            /**
             * From [SolderenTesActivity].
             *
             */
            11 -> {
                val dialog = target as Dialog
                val activity = argument as SolderenTesActivity
                dialog.dismiss()
                // The result is set before finish so that the calling activity receives RESULT_OK.
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            }

            /**
             * From [VelteVikSearchActivity].
             *
             */
            12 -> {
                val activity = target as VelteVikSearchActivity
                val data = argument as History
                // When the presenter is null, the click does nothing.
                activity.presenter?.let {
                    // The delete callback is registered on the API client before the request is
                    // issued, so the response reaches DeleteHistoryCallback.
                    it.apiClient.callback = DeleteHistoryCallback(it)
                    try {
                        // The history entry's riwayatPencarianId is converted to Long for the
                        // delete request.
                        it.searchRepository.deleteHistoriPencarian(ApiConfig.TOKEN, it.userId, data.riwayatPencarianId.toLong())
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            /**
             * From [SekolahJalbevexAdapter].
             *
             */
            13 -> {
                val adapter = target as SekolahJalbevexAdapter
                val sekolah = argument as Sekolah
                // The adapter's own type value is forwarded unchanged with the school id.
                SekolahDetailActivity.Starter.start(adapter.context!!, sekolah.sekolahpintarid, adapter.type)
            }

            /**
             * From [DetailBantuTemanActivity].
             *
             */
            14 -> {
                val role = target as String
                val activity = argument as DetailBantuTemanActivity
                // Only an exact match with "Batalkan" takes the cancel path; every other string
                // takes the answer path.
                if (role == "Batalkan") {
                    val presenter = activity.presenter
                    val id = activity.id
                    // As in the other branches, the callback is set before the service call it
                    // serves.
                    presenter.repository.callback = CancelCallback(presenter)
                    try {
                        presenter.service.cancel(id)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    // The answer is sent with the question's jawabanPertanyaanId as a Long and the
                    // flag true, then the answer layout is hidden.
                    activity.presenter.answer(activity.detailPertanyaan.jawabanPertanyaanId.toLong(), true)
                    activity.binding.answerLayout.visibility = View.GONE
                }
                // The activity's dialog, if one exists, is cancelled after either path.
                activity.dialog?.cancel()
            }

            /**
             * From [DetailTryoutActivity].
             *
             */
            else -> {
                val activity = target as DetailTryoutActivity
                val detailTes = argument as DetailTes
                // A new dialog is built on each click, styled with DialogFull.
                val dialog = Dialog(activity, R.style.DialogFull)
                // requestWindowFeature must run before setContentView, or Android throws.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                val binding = dialog.window!!
                // The window background is made transparent, so only the inflated layout is
                // visible.
                binding.setBackgroundDrawableResource(android.R.color.transparent)
                dialog.setContentView(R.layout.dialog_imageview)
                // The views can be found only after setContentView has inflated dialog_imageview.
                val ivClose = dialog.findViewById<ImageView>(io.hansel.R.id.ivClose)
                val ivPhoto = dialog.findViewById<ImageView>(R.id.iv_foto_tryout)
                // posterimgSrc is appended to a fixed base string to form the address Glide loads
                // into the photo view.
                Glide.with(activity).load("https://app.example" + detailTes.posterimgSrc).into(ivPhoto)
                // The close button gets a DialogClickListener holding this dialog.
                ivClose.setOnClickListener(DialogClickListener(dialog, 1))
                dialog.show()
            }
        }
    }
}
