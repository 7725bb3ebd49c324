/*
 * Shows the signed-in user's account screen: it inflates a view binding, fills it from profile
 * JSON that ProfilePresenter delivers, and attaches click listener objects, each built with this
 * fragment, to the menu rows. onViewCreated creates ProfilePresenter and
 * KelompokInvitationPresenter and starts both loads. onResume reloads the kelompok data and
 * redraws the verification banner from the "progressivePreferences" flags. The binding is state
 * shared by all callbacks: it is set in onCreateView and cleared in onDestroyView, so callbacks
 * wrapped in binding?.let do nothing once the view is gone. For request 64, a granted permission
 * opens the gallery, and the picked image is read into bytes and uploaded through a UserService
 * whose result goes to a PortraitUploadCallback.
 */
package app.clicks4

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import app.api.RemoteApiService as UserService
import app.base.BaseMvpFragment
import app.teldavik.minat.BukuPresenter
import com.allevio.mobile.siswa.data.model.BukuSmt
import com.allevio.mobile.siswa.data.model.kelompok.Kelompok
import com.allevio.mobile.siswa.databinding.FragmentAccountBinding
import com.allevio.mobile.siswa.ui.account.hapusakun.batal.BatalHapusAkunActivity
import com.allevio.mobile.siswa.ui.account.hapusakun.request.step1.HapusAkunStep1Activity
import com.allevio.mobile.siswa.ui.teldavik.BukuActivity
import com.allevio.mobile.siswa.ui.teldavik.loading.BukuLoadingActivity
import com.allevio.mobile.siswa.ui.dashboard.DashboardActivity
import com.allevio.mobile.siswa.ui.kelompok.invitation.KelompokInvitationPresenter
import com.allevio.mobile.siswa.ui.login.LoginActivity
import com.bumptech.glide.Glide
import app.deleteaccount.DeleteAccountHolder
import logging.AppLogger
import app.auth.logout.LogoutPresenter
import app.core2.setupTransparentStatusBar
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.util.Arrays
import org.json.JSONException
import org.json.JSONObject

class AccountFragment : BaseMvpFragment(), ProfilePresenter.ProfileView, KelompokInvitationPresenter.KelompokView,
    DeleteAccountHolder.DeleteAccountView, LogoutPresenter.LogoutView, BukuPresenter.BukuView {

    /**
     * Created in onViewCreated, so it is null before then; onActivityResult and the profile reload
     * use safe calls and skip work when it is absent.
     */
    private var presenter: ProfilePresenter? = null
    private var kelompokPresenter: KelompokInvitationPresenter? = null

    /**
     * Read from "userPreferences" in onViewCreated, and 0 when no id is stored; it is sent with
     * the portrait upload.
     */
    private var userId: Long  = 0L

    /**
     * Non-null only between onCreateView and onDestroyView, so the !! uses in onViewCreated and
     * onResume rely on running inside that window.
     */
    private var binding : FragmentAccountBinding? = null

    /**
     * Called by PortraitUploadCallback after a successful upload; it shows the local picked Uri
     * instead of fetching the portrait from the server again.
     */
    override fun setPortraitUri(uri: Uri?) {
        binding?.ivUserImage?.setImageURI(uri)
    }

    /**
     * Opens BatalHapusAkunActivity when a delete request already exists and HapusAkunStep1Activity
     * otherwise; it does nothing once the view is destroyed.
     */
    override fun navigateDeleteAccount(hasDeleteRequest: Boolean) {
        binding?.let {
            if (hasDeleteRequest) {
                val intent = Intent(activity, BatalHapusAkunActivity::class.java)
                activity!!.startActivity(intent)
            } else {
                val intent = Intent(activity, HapusAkunStep1Activity::class.java)
                activity!!.startActivity(intent)
            }
        }
    }

    /**
     * Needs both "userData" and "siswaData". Any missing key throws a JSONException, which is
     * caught below, and fields set before the throw keep their new text; for example, a missing
     * "provinsi" leaves the name updated and the school text unchanged.
     */
    override fun showProfile(dataSiswa: JSONObject) {
        binding?.let {
            try {
                val userData = dataSiswa.getJSONObject("userData")
                val siswaData = dataSiswa.getJSONObject("siswaData")
                it.tvNamaSiswa.text = userData.getString("firstName") +" "+userData.getString("lastName")
                // trimIndent removes the shared indent and the blank first and last lines, which
                // leaves two lines: the school, then "kota, provinsi".
                it.tvSekolah.text = (
                    """
                    ${siswaData.getString("sekolah")}
                    ${siswaData.getString("kota")}, ${siswaData.getString("provinsi")}
                    """
                ).trimIndent()

                it.tvJenjang.text = userData.getString("emailAddress")
                // Glide.with(requireActivity()) would throw while the fragment is detached, so the
                // image load is skipped in that case.
                if (activity != null) {
                    // The server's portraitURL is treated as a path and appended to a fixed host
                    // prefix.
                    Glide.with(requireActivity()).load("https://portal.example" + userData.getString("portraitURL")).into(it.ivUserImage)
                }
            } catch (ex: JSONException) {
                ex.printStackTrace()
            }
        }
    }

    /**
     * When smtBuku is null, status is null, and Kotlin's String?.equals returns false, so a null
     * goes to BukuActivity with a null extra; "proses" in any letter case goes to
     * BukuLoadingActivity.
     */
    override fun showBukuSmt(smtBuku: BukuSmt?) {
        binding?.let {

            val theActivity = requireActivity()

            if ( smtBuku?.status.equals("PROSES", false) ) {
                val intent = Intent(theActivity, BukuLoadingActivity::class.java)
                theActivity.startActivity(intent)
            } else {
                val intent = Intent(theActivity, BukuActivity::class.java)
                intent.putExtra("bukuSmt", smtBuku)
                theActivity.startActivity(intent)
            }
        }
    }

    override fun showKelompok(kelompoks: ArrayList<Kelompok>?) {

    }

    /**
     * Finishes the hosting activity after starting the login screen, so Back does not return to
     * this account screen.
     */
    override fun loggingOut() {
        val intent = Intent(context, LoginActivity::class.java)
        startActivity(intent)
        requireActivity().finish()
    }

    /**
     * The badge shows only for counts above 0; zero or a negative count sets GONE, so the badge
     * also takes no layout space.
     */
    override fun updateNotificationBadge(notificationCount: Int) {
        this@AccountFragment.binding?.let {
            if (notificationCount > 0) {
                it.btvKelompok.text = notificationCount.toString()
                it.btvKelompok.visibility = View.VISIBLE
            } else {
                it.btvKelompok.visibility = View.GONE
            }
        }
    }

    val photoPickerLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
    }

    override fun onResume() {
        super.onResume()

        // A flag that has never been stored reads as false, which counts as unverified.
        val sharedPreferences: SharedPreferences =
            requireContext().getSharedPreferences("progressivePreferences", Context.MODE_PRIVATE)

        if (
            sharedPreferences.getBoolean("isEmailVerified", false) &&
            sharedPreferences.getBoolean("isPhoneVerified", false)
        ) {
            // The banner is hidden only when both email and phone are verified.
            binding!!.lyVerifikasi.visibility = View.GONE
        } else {
            binding!!.lyVerifikasi.visibility = View.VISIBLE
        }

        // The combined case must come first in this else-if chain; otherwise the phone-only text
        // would show when both flags are false. When both are true, no branch runs and the hidden
        // banner keeps its old text.
        if (!sharedPreferences.getBoolean("isPhoneVerified", false) &&
            !sharedPreferences.getBoolean("isEmailVerified", false)
        ) {

            binding!!.tvVerifikasi.text = "Nomor  HP dan email kamu belum diverifikasi !"

        } else if (!sharedPreferences.getBoolean("isPhoneVerified", false)) {

            binding!!.tvVerifikasi.text = "Nomor  HP kamu belum diverifikasi !"
        } else if (!sharedPreferences.getBoolean("isEmailVerified", false)) {
            binding!!.tvVerifikasi.text = "Email kamu belum diverifikasi !"
        }

        // Refreshes the kelompok data each time the screen resumes, on top of the load already
        // started in onViewCreated.
        if (kelompokPresenter != null) {
            kelompokPresenter!!.load()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Casts the host to DashboardActivity, which throws ClassCastException if another activity
        // hosts this fragment.
        requireActivity().setupTransparentStatusBar((requireActivity() as DashboardActivity).root)

        // ProfilePresenter's init reads preferences through context!!; the context is non-null
        // here because the fragment is attached.
        presenter = ProfilePresenter(context, this)


        userId = requireContext()
            .getSharedPreferences("userPreferences", Context.MODE_PRIVATE)
            .getLong("userId", 0)


        // Shows a progress dialog and installs the profile callback on the presenter's repository;
        // the portrait upload later replaces that callback.
        presenter?.loadProfile()

        kelompokPresenter = KelompokInvitationPresenter(requireContext(), this)
        kelompokPresenter!!.load()

        // Each listener object gets this fragment and 0; what a tap does is decided inside those
        // classes.
        binding!!.lyVerifikasi.setOnClickListener(DispatchingClickListener(this, 0))
        binding!!.llTentangKami.setOnClickListener { }
        binding!!.llPusatBantuan.setOnClickListener { }
        binding!!.llInfoAplikasi.setOnClickListener(ClickHandler2(this, 0))
        binding!!.llRapor.setOnClickListener { }
        binding!!.tvEditProfil.setOnClickListener(ClickHandler(this, 0))
        binding!!.llPengaturan.setOnClickListener(ClickRouter(this, 0))
        binding!!.llKelompok.setOnClickListener(clicks.ClickDispatcher(this, 0))
        binding!!.llKeluar.setOnClickListener(ViewClickListener(this, 0))
        binding!!.llSertifikat.setOnClickListener(TaggedClickListener(this, 0))
        binding!!.llSeltedor.setOnClickListener { }
        binding!!.llDeact.setOnClickListener(ViewClickDispatcher(this, 0))
        binding!!.llBukuSmt.setOnClickListener(ClickDispatcher2(this, 0))

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with no parent and attachToParent set to false; the fragment framework attaches
        // the returned root itself.
        binding = FragmentAccountBinding.inflate(getLayoutInflater(), null, false)

        return binding!!.getRoot()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so its views can be released and later presenter callbacks see null.
        binding = null
    }

    /**
     * REQUEST_CODE means the profile editor has returned, so the profile is reloaded; request 64
     * handles the gallery pick.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        AppLogger.logWriter.info("onActivityResult: in")

        // 64: image picked from the gallery
        if (requestCode == REQUEST_CODE) {
            presenter?.loadProfile()
        } else if (requestCode == 64) {
            if (resultCode == Activity.RESULT_OK) {
                AppLogger.logWriter.info("onActivityResult: call galery")
                // With RESULT_OK, both the intent and its data Uri are asserted to be non-null.
                val selectedimage = data!!.data
                val profilePresenter = presenter
                if (profilePresenter != null) {
                    val imageUri = selectedimage!!
                    val portraitUserId = userId
                    // If reading fails nothing is uploaded.
                    var imageBytes = ByteArray(0)
                    try {
                        // Reads through the presenter's context, which is non-null because the
                        // constructor already dereferenced it.
                        val stream = profilePresenter.context!!.contentResolver.openInputStream(imageUri)
                        val byteBuffer = ByteArrayOutputStream()
                        val buffer = ByteArray(1024)
                        // Copies the image in 1024-byte chunks until read returns -1; use closes
                        // the stream even when a read throws.
                        stream!!.use { input ->
                            while (true) {
                                val read = input.read(buffer)
                                if (read == -1) {
                                    break
                                }
                                byteBuffer.write(buffer, 0, read)
                            }
                        }
                        imageBytes = byteBuffer.toByteArray()
                    } catch (e: IOException) {
                        e.printStackTrace()
                        // Returns before the progress dialog is shown and before any upload
                        // starts.
                        return
                    }
                    // PortraitUploadCallback dismisses this dialog on success and on failure.
                    profilePresenter.view.showProgressDialog()
                    AppLogger.logWriter.info("selectedimage %s", Arrays.toString(imageBytes))
                    val uploadCallback = PortraitUploadCallback(profilePresenter, imageUri)
                    val client = profilePresenter.repository
                    // The result arrives through the repository's callback property, so this
                    // assignment must happen before updatePortrait is called, and it replaces the
                    // callback set by loadProfile.
                    client.callback = uploadCallback
                    val userService = UserService(client, 0)
                    try {
                        userService.updatePortrait(imageBytes, portraitUserId)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

            } else {
                AppLogger.logWriter.info("onActivityResult: call galery failed")
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        // Only the first grant result is checked; an empty array, which the system returns when
        // the request is cancelled, does nothing.
        if (requestCode == 64 && grantResults.isNotEmpty()) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // The picked image comes back to onActivityResult under the same request code 64.
                startActivityForResult(
                    Intent(
                        Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    ),
                    64
                )
            } else {
                AppLogger.logWriter.debug("Denied")
            }
        }
    }

    companion object {
        /** The code under which the profile editor's result reloads the profile. */
        const val REQUEST_CODE = 1
    }
}
