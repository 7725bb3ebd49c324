package app.base

import app.util3.d_2
import app.util3.e_2

/**
 * Mirrors module install-state updates in the activity's progress bar, dialogs and messages.
 */
class ModuleInstallListener(
    val activity: ModuleInstallActivity
) : e_2<d_2> {

    override fun a(state: d_2) {
        // The label is the first entry of d(), or all entries of e() joined with " - " when d() is
        // empty.
        val module = if (state.d().isNotEmpty()) {
            state.d().first()
        } else {
            state.e().joinToString(" - ")
        }
        // state.h() is the install session status code
        when (state.h()) {
            0 -> xy.a_2.a.a("Install Module: UNKNOWN")
            1 -> xy.a_2.a.a("Install Module: PENDING")
            2 -> {
                xy.a_2.a.a("Install Module: DOWNLOADING")
                // Both byte counts are truncated to whole megabytes. For example, 45,500,000 and
                // 12,900,000 give 45 and 12, shown as 26%.
                val totalMb: Int = state.i().toInt() / 1000000
                val downloadedMb: Int = state.a().toInt() / 1000000
                val prosesMb = downloadedMb.toFloat() / totalMb.toFloat() * 100
                activity.installBinding.progressText.text = "${prosesMb.toInt()}%"
                activity.installBinding.progressBar.isIndeterminate = false
                // The bar uses the same megabyte units as the percentage text.
                activity.installBinding.progressBar.max = totalMb
                activity.installBinding.progressBar.progress = downloadedMb
                activity.state = state.g()
            }
            3 -> {
                xy.a_2.a.a("Install Module: DOWNLOADED")
            }
            4 -> {
                xy.a_2.a.a("Install Module: INSTALLING")
                // Replaces any earlier dialog with the installing message.
                activity.progressDialog?.dismiss()
                activity.showProgressDialog("Sedang menginstall modul $module" +
                        "\nTunggu sebentar yaa")
            }
            5 -> {
                xy.a_2.a.a("Install Module: INSTALLED")
                activity.progressDialog?.dismiss()
                activity.dismissProgressDialog()
                // Only these two modules get a completion dialog. Any other module just has its
                // dialogs closed.
                if (module == activity.moduleKomunitas) {
                    val moduleName = activity.moduleKomunitas
                    activity.showDownloadCompleteDialog("Selamat menjelajahi Komunitas Pintar!",
                        moduleName)
                } else if (module == activity.moduleDallabex) {
                    // These libraries are loaded one by one, in this listed order, before the
                    // completion dialog opens.
                    activity.loadModule("crypto_sb")
                    activity.loadModule("ssl_sb")
                    activity.loadModule("sodium")
                    activity.loadModule("zoombase_crypto_shared")
                    activity.loadModule("c++_shared")
                    activity.loadModule("zlib")
                    activity.loadModule("zoom_util")
                    activity.loadModule("cmmlib")
                    activity.loadModule("viper")
                    activity.loadModule("nydus")
                    activity.loadModule("mcm")
                    activity.loadModule("zBridge")
                    activity.loadModule("zSdkCore")
                    activity.loadModule("cares")
                    activity.loadModule("zoom_tp")
                    activity.loadModule("zmNotiEcies")
                    activity.loadModule("zWebService")
                    activity.loadModule("zlt")
                    val moduleName = activity.moduleDallabex
                    activity.showDownloadCompleteDialog("Selamat menjelajahi Dallabex Pintar!",
                        moduleName)
                }
            }
            6 -> {
                xy.a_2.a.a("Install Module: FAILED")
                activity.progressDialog?.dismiss()
                val message = "Gagal menginstall modul $module"
                activity.displayFailure(message)
            }
            // Cancel states only log and leave the UI unchanged.
            7 -> xy.a_2.a.a("Install Module: CANCELED")
            8 -> {
                xy.a_2.a.a("Install Module: REQUIRES_USER_CONFIRMATION")
                // Hands the state and the activity to moduleManager so the confirmation can be
                // shown.
                activity.moduleManager.e(state, activity)
            }
            9 -> xy.a_2.a.a("Install Module: CANCELING")
        }
    }
}
