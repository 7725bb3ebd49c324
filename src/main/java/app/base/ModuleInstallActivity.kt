/*
 * Handles on-demand install of two feature modules through the Play split-install API, with the
 * module names read from string resources. A tap goes to onModuleClicked, which opens the module's
 * deep link if the module is already installed and otherwise shows a confirmation dialog.
 * requestDownload starts the install and shows a progress dialog built from the cached
 * installBinding. Install state updates reach moduleListener only between onResume and onPause.
 * Each dialog builder looks up its required views in order and throws on the first one that is
 * missing.
 */
package app.base

import android.app.AlertDialog
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.Guideline
import app.binding.InstallModuleProgressBinding
import app.clicks3.ClickHandler
import com.google.android.play.core.splitinstall.SplitInstallManagerFactory
import crash.CrashReporter
import com.google.android.play.core.splitinstall.SplitInstallHelper
import com.google.android.play.core.splitinstall.SplitInstallManager
import com.google.android.play.core.splitinstall.SplitInstallRequest
import views.ViewFinder
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.ui.dashboard.DashboardActivity
import kotlin.system.exitProcess
import app.clicks4.ViewClickListener

/**
 * Open, so activities that extend it inherit the module dialogs, the deep-link helpers and the
 * listener registration tied to onResume and onPause.
 */
open class ModuleInstallActivity : NetworkAwareActivity() {

    var installSessionId = 0

    /**
     * lazy defers getString until first use, when the activity already has its context; reading
     * resources in a field initializer during construction would fail. Both names are compared
     * with ==, which is string equality in Kotlin.
     */
    val komunitasModuleName: String by lazy {
        getString(R.string.module_feature_komunitas)
    }

    val dallabexModuleName: String by lazy {
        getString(R.string.module_feature_dallabex)
    }

    var progressDialog: AlertDialog? = null
    /** The progress dialog under the name app.clicks4.ViewClickListener 9 (its button) dismisses. */
    val dialog get() = progressDialog
    /**
     * Created on first use and shared by startInstall, the installed-module checks and listener
     * registration.
     */
    val moduleManager: SplitInstallManager by lazy {
        SplitInstallManagerFactory.create(this)
    }

    /**
     * Inflated once and cached, so every progress dialog reuses the same views. If the initializer
     * throws, Kotlin's lazy keeps no value, so the next access inflates and checks again.
     */
    val installBinding: InstallModuleProgressBinding by lazy {
        val layout = layoutInflater.inflate(R.layout.dialog_progress_module, null, false)
        // Each required view is looked up in turn; the first missing one is reported
        var missingId = R.id.btnInfo
        val btnInfo = ViewFinder.findChildViewById(R.id.btnInfo, layout) as AppCompatButton?
        if (btnInfo != null) {
            missingId = R.id.cvProgress
            if ((ViewFinder.findChildViewById(R.id.cvProgress, layout) as CardView?) != null) {
                missingId = R.id.guideline16
                if ((ViewFinder.findChildViewById(R.id.guideline16, layout) as Guideline?) != null) {
                    missingId = R.id.guideline17
                    if ((ViewFinder.findChildViewById(R.id.guideline17, layout) as Guideline?) != null) {
                        missingId = R.id.guideline18
                        if ((ViewFinder.findChildViewById(R.id.guideline18, layout) as Guideline?) != null) {
                            missingId = R.id.guideline19
                            if ((ViewFinder.findChildViewById(R.id.guideline19, layout) as Guideline?) != null) {
                                missingId = R.id.ivLogo
                                if ((ViewFinder.findChildViewById(R.id.ivLogo, layout) as ImageView?) != null) {
                                    missingId = R.id.logoFiturInstall
                                    val logoFiturInstall =
                                        ViewFinder.findChildViewById(R.id.logoFiturInstall, layout) as ImageView?
                                    if (logoFiturInstall != null) {
                                        missingId = R.id.pbDownload
                                        val pbDownload =
                                            ViewFinder.findChildViewById(R.id.pbDownload, layout) as ProgressBar?
                                        if (pbDownload != null) {
                                            missingId = R.id.rlProgress
                                            if ((ViewFinder.findChildViewById(R.id.rlProgress, layout) as RelativeLayout?) != null) {
                                                missingId = R.id.tvPercentage
                                                val tvPercentage =
                                                    ViewFinder.findChildViewById(R.id.tvPercentage, layout) as TextView?
                                                if (tvPercentage != null) {
                                                    missingId = R.id.tvTitle
                                                    val tvTitle =
                                                        ViewFinder.findChildViewById(R.id.tvTitle, layout) as TextView?
                                                    if (tvTitle != null) {
                                                        missingId = R.id.view11
                                                        val view11 = ViewFinder.findChildViewById(R.id.view11, layout)
                                                        if (view11 != null) {
                                                            // Only the views this activity updates are passed
                                                            // in; the guidelines, logo, card and layout are only
                                                            // checked for presence. The cast assumes the
                                                            // layout's root view is a CardView.
                                                            return@lazy InstallModuleProgressBinding(
                                                                layout as CardView,
                                                                btnInfo,
                                                                logoFiturInstall,
                                                                pbDownload,
                                                                tvPercentage,
                                                                tvTitle,
                                                                view11
                                                            )
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null, and missingId holds the id assigned last. For
        // example, if pbDownload is absent, missingId is R.id.pbDownload and the message names
        // that resource.
        throw NullPointerException("Missing required view with ID: " + layout.resources.getResourceName(missingId))
    }

    /**
     * Built with this activity during construction. It is the listener passed to registerListener
     * and unregisterListener.
     */
    private val moduleListener = ModuleInstallListener(this)

    /**
     * startInstall returns before the install finishes, so the progress dialog opens at once,
     * before any state update arrives. A name that matches neither module still gets an install
     * request but shows no dialog.
     */
    fun requestDownload(module: String) {
        val request = SplitInstallRequest.newBuilder()
        request.addModule(module)
        moduleManager.startInstall(request.build())

        // The title differs per module, and the module name decides which logo the progress dialog
        // shows.
        if (module == komunitasModuleName) {
            showDownloadProgressDialog("Download Komunitas Pintar", komunitasModuleName)
        } else if (module == dallabexModuleName) {
            showDownloadProgressDialog("Download Dallabex Pintar", dallabexModuleName)
        }
    }

    fun onModuleClicked(name: String) {
        if (name == dallabexModuleName) {
            // Dallabex opens only on API 23 and above. Older devices get an error message instead
            // of a download offer.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val deepLink = Uri.parse("sampleapp.mobile.siswa://dallabex")
                // getInstalledModules decides the branch: an installed module opens straight away
                // through its deep link; otherwise the user is asked to confirm the download.
                if (moduleManager.installedModules.contains(dallabexModuleName)) {
                    val intent = Intent(Intent.ACTION_VIEW, deepLink)
                    startActivity(intent)
                } else {
                    showDownloadConfirmDialog(
                        "Konfirmasi",
                        "Apakah Sobat yakin akan download Dallabex Pintar dengan ukuran sebesar 25MB?", dallabexModuleName)
                }
            } else {

                // Below API 23, dallabex can be neither opened nor downloaded from here.
                displayFailure("Fitur ini tidak kompatibel dengan perangkat Anda")
            }
        } else if (name == komunitasModuleName) {

            // Unlike dallabex, komunitas has no API-level check.
            val deepLink = Uri.parse("sampleapp.mobile.siswa://komunitas")
            if (moduleManager.installedModules.contains(komunitasModuleName)) {

                val intent = Intent(Intent.ACTION_VIEW, deepLink)
                startActivity(intent)
            } else {
                showDownloadConfirmDialog(
                    "Satu langkah lagi untuk menjelajah Komunitas Pintar",
                    "Silahkan download Komunitas Pintar hanya sebesar " + "38MB" +
                        " dan Sobat Pintar bisa mulai menjelajah Komunitas Pintar bersama Sobat Pintar lainnya.", komunitasModuleName)
            }
        }

    }
    /**
     * Opens the module without checking installation or API level. A null or unrecognised name
     * does nothing.
     */
    fun openModuleDeepLink(name: String?) {
        if (name == dallabexModuleName) {
            val deepLink = Uri.parse("sampleapp.mobile.siswa://dallabex")
            val intent = Intent(Intent.ACTION_VIEW, deepLink)
            startActivity(intent)
        } else if (name == komunitasModuleName) {
            val deepLink = Uri.parse("sampleapp.mobile.siswa://komunitas")
            val intent = Intent(Intent.ACTION_VIEW, deepLink)
            startActivity(intent)
        }
    }
    fun loadModule(name: String?) {
        try {
            // The non-null assertion makes a null name throw NullPointerException, which this
            // catch does not handle; only UnsatisfiedLinkError from loadLibrary is caught.
            SplitInstallHelper.loadLibrary(this, name!!)
        } catch (e: UnsatisfiedLinkError) {
            Toast.makeText(this@ModuleInstallActivity, "Harap coba install kembali", Toast.LENGTH_LONG).show()
            e.printStackTrace()
            CrashReporter.getInstance().recordException(e)

            // Loading failed: restart the app from the dashboard and end this process
            val restartIntent = Intent(this@ModuleInstallActivity, DashboardActivity::class.java)
            // makeRestartActivityTask builds an intent that clears the task and starts
            // DashboardActivity as its root. exitProcess(0) then ends the current process, so the
            // app restarts in a new process.
            startActivity(Intent.makeRestartActivityTask(restartIntent.component))
            exitProcess(0)
        }
    }

    /**
     * Inflates a fresh layout on every call, so unlike the progress dialog its root has no parent
     * to detach. The same check-in-order pattern picks the missing id reported below.
     */
    fun showDownloadCompleteDialog(message: String, module: String) {
        val builder = AlertDialog.Builder(this)
        val layout = layoutInflater.inflate(R.layout.dialog_info_module, null, false)
        var missingId = R.id.btnInfo
        val btnInfo = ViewFinder.findChildViewById(R.id.btnInfo, layout) as AppCompatButton?
        if (btnInfo != null) {
            missingId = R.id.ivLogo
            if ((ViewFinder.findChildViewById(R.id.ivLogo, layout) as ImageView?) != null) {
                missingId = R.id.tvMessage
                val tvMessage = ViewFinder.findChildViewById(R.id.tvMessage, layout) as TextView?
                if (tvMessage != null) {
                    missingId = R.id.tvTitle
                    val tvTitle = ViewFinder.findChildViewById(R.id.tvTitle, layout) as TextView?
                    if (tvTitle != null) {
                        val root = layout as CardView
                        builder.setView(root)
                        builder.setCancelable(true)

                        val dialog = builder.create()
                        tvTitle.text = "Yeay Download Sudah Selesai!"
                        tvMessage.text = message
                        // The listener receives the dialog it belongs to, the module name, this
                        // activity and the code 0.
                        btnInfo.setOnClickListener(
                            DownloadCompleteListener(
                                dialog,
                                module,
                                this,
                                0
                            )
                        )
                        dialog.show()
                        return
                    }
                }
            }
        }
        // Reached only if one of btnInfo, ivLogo, tvMessage or tvTitle was not found; missingId
        // names the first one missing.
        throw NullPointerException("Missing required view with ID: " + layout.resources.getResourceName(missingId))
    }

    fun showDownloadConfirmDialog(title: String, message: String, module: String) {
        val builder = AlertDialog.Builder(this)
        val layout = layoutInflater.inflate(R.layout.dialog_confirm_custom2, null, false)
        var missingId = R.id.btnNo
        val btnNo = ViewFinder.findChildViewById(R.id.btnNo, layout) as AppCompatButton?
        if (btnNo != null) {
            missingId = R.id.btnYes
            val btnYes = ViewFinder.findChildViewById(R.id.btnYes, layout) as AppCompatButton?
            if (btnYes != null) {
                missingId = R.id.tvMessage
                val tvMessage = ViewFinder.findChildViewById(R.id.tvMessage, layout) as TextView?
                if (tvMessage != null) {
                    missingId = R.id.tvTitle
                    val tvTitle = ViewFinder.findChildViewById(R.id.tvTitle, layout) as TextView?
                    if (tvTitle != null) {
                        // A view inflated with a null root has no parent, so the removal below
                        // does nothing here. It matters only for reused views, as in
                        // showDownloadProgressDialog.
                        val root = layout as CardView
                        (root.parent as ViewGroup?)?.removeView(root)
                        builder.setView(root)
                        builder.setCancelable(true)

                        val dialog = builder.create()
                        tvTitle.text = title
                        tvMessage.text = message
                        btnYes.text = "Download Sekarang"
                        btnNo.text = "Nanti Dulu"

                        // Both listeners get the dialog itself. The confirm button also gets the
                        // module name, this activity and code 1, and the cancel button gets code
                        // 0.
                        btnYes.setOnClickListener(ClickHandler(dialog, module, this, 1))
                        btnNo.setOnClickListener(DialogActionListener(dialog, 0))
                        dialog.show()
                        return
                    }
                }
            }
        }
        // Same fallback as the other builders: missingId is whichever of btnNo, btnYes, tvMessage
        // or tvTitle was looked up last before a null.
        throw NullPointerException("Missing required view with ID: " + layout.resources.getResourceName(missingId))
    }

    fun showDownloadProgressDialog(title: String, module: String) {
        // installBinding.root may still be attached to the previous progress dialog. It is
        // detached first because adding a view that already has a parent throws
        // IllegalStateException when the new dialog shows.
        val builder = AlertDialog.Builder(this)
        (installBinding.root.parent as ViewGroup?)?.removeView(installBinding.root)
        builder.setView(installBinding.root)
        builder.setCancelable(true)

        // Replaced on every call, so dialog always returns the progress dialog created last.
        progressDialog = builder.create()
        // Any module other than komunitas gets the dallabex logo.
        installBinding.logoFiturInstall.setImageResource(
            if (module == komunitasModuleName) R.drawable.komunitas_pintar_soon else R.drawable.dallabex_pintar_soon
        )

        installBinding.tvTitle.text = title
        // The text starts at 0% each time because the binding is reused; nothing in this method
        // changes it afterwards.
        installBinding.tvPercentage.text = "0%"

        // The same fixed color is set for both the indeterminate tint and the progress background.
        installBinding.pbDownload.indeterminateTintList = ColorStateList.valueOf(Color.parseColor("#FF0070BA"))
        installBinding.pbDownload.progressBackgroundTintList = ColorStateList.valueOf(Color.parseColor("#FF0070BA"))

        // The bar is indeterminate; this method never sets numeric progress.
        installBinding.pbDownload.isIndeterminate = true

        installBinding.btnInfo.setOnClickListener(ViewClickListener(this, 9))

        progressDialog?.show()
    }

    /**
     * Pairs with onResume. Because each resume registers and each pause unregisters,
     * moduleListener receives updates only while the activity is in the foreground and is not
     * registered twice.
     */
    override fun onPause() {
        super.onPause()
        moduleManager.unregisterListener(moduleListener)
    }

    override fun onResume() {
        super.onResume()
        moduleManager.registerListener(moduleListener)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
