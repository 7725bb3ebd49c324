/*
 * Lets the user install and uninstall two on-demand feature modules, komunitas and dallabex,
 * through Play's SplitInstallManager. onCreate binds the views, creates the manager, sets the
 * install buttons from the installed modules and wires the click listeners. Those listeners open
 * showConfirmDialog, whose button hands the action to ActionClickListener. While the activity is
 * resumed, InstallStateObserver receives install-state updates and calls back into updateButton
 * and updateProgressMessage, through the alias members. onActivityResult reports a cancelled
 * request under this class's request code.
 */
package com.allevio.mobile.siswa.ui.account.fitur

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import app.base.NetworkAwareActivity
import app.clicks4.BukuTesClickListener
import app.clicks4.ClickDispatcher2
import app.clicks4.ClickHandler2
import app.clicks4.DispatchingClickListener
import clicks.IndexedClickListener
import app.clicks4.SwitchClickListener
import app.clicks4.TaggedClickListener
import app.clicks4.ViewClickDispatcher
import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.customviews.CustomButton
import com.google.android.material.bottomsheet.BottomSheetDialog
import compat.ContextCompatHelper
import app.binding.ActivityFiturBinding
import app.binding.ToolbarBinding2 as ToolbarBinding
import de.hdodenhof.circleimageview.CircleImageView
import zensarel.ActionClickListener
import zensarel.InstallStateObserver
import logging.AppLogger
import com.google.android.play.core.splitinstall.SplitInstallManagerFactory
import com.google.android.play.core.splitinstall.SplitInstallManager
import views.ViewFinder

/**
 * Settings screen for installing and uninstalling the komunitas and dallabex feature modules. It
 * shows progress while a module's install state changes.
 */
class FiturActivity: NetworkAwareActivity() {


    companion object {
        /**
         * This is the code onActivityResult matches. It is qualified there, because the parameter
         * of the same name shadows it.
         */
        private const val requestCode: Int = 142
    }


    /**
     * Assigned only inside onCreate's bind block, so any member that reads it must run after a
     * successful onCreate.
     */
    lateinit var binding: ActivityFiturBinding
    /**
     * updateButton reads installedModules from this manager. It must be created before the first
     * updateButton call.
     */
    lateinit var manager: SplitInstallManager
    var featureId: Int = 0
    /** The names the install-state observer, zensarel.ActionClickListener and ClickDispatcher2 2 use. */
    var pendingFeatureId: Int
        get() = featureId
        set(value) { featureId = value }
    /**
     * These aliases forward to updateButton and updateProgressMessage under the names the observer
     * and listeners call.
     */
    fun refreshFeatureButtons() = updateButton()
    fun updateProgressIndicator(featureName: String, visible: Boolean) = updateProgressMessage(featureName, visible)


    /**
     * The JvmName renames the property getter, so it does not clash on the JVM with the explicit
     * getKomunitasFeatureName function below.
     */
    @get:JvmName("komunitasFeatureNameValue")
    val komunitasFeatureName: String by lazy { getString(R.string.module_feature_komunitas) }

    @get:JvmName("dallabexFeatureNameValue")
    val dallabexFeatureName: String by lazy { getString(R.string.module_feature_dallabex) }

    /** The module names as the install-state observer and the dispatchers ask for them. */
    fun getKomunitasFeatureName(): String = komunitasFeatureName

    fun getDallabexFeatureName(): String = dallabexFeatureName

    /** The dallabex module's name, as the install sheet's dispatcher reads it. */
    val moduleKonPin: String get() = dallabexFeatureName

    /**
     * Both tint lists in updateProgressMessage are built from this single colour.
     */
    val color = Color.parseColor("#FF0070BA")

    lateinit var toolbarBinding: ToolbarBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated with no parent; the root becomes the content view further down.
        val inflate = layoutInflater.inflate(R.layout.activity_fitur, null, false)
        // Views are looked up one by one; the first required view that is missing is reported below
        var missingId = R.id.btnInstallKomPin
        // Every lookup first records its id in missingId. A null result leaves the block through
        // return@bind and reaches the throw below. Only a complete lookup hits the return at the
        // end.
        run bind@{
            val installKomButton = ViewFinder.find(R.id.btnInstallKomPin, inflate) as CustomButton? ?: return@bind
            missingId = R.id.btnInstallKonPin
            val installKonButton = ViewFinder.find(R.id.btnInstallKonPin, inflate) as CustomButton? ?: return@bind
            missingId = R.id.btnInstallTemPin
            // Views checked this way are only required to exist. Their results are not kept in the
            // binding.
            ViewFinder.find(R.id.btnInstallTemPin, inflate) as CustomButton? ?: return@bind
            missingId = R.id.btnInstallTesPin
            ViewFinder.find(R.id.btnInstallTesPin, inflate) as CustomButton? ?: return@bind
            missingId = R.id.btnKomPin
            val komPinLayout = ViewFinder.find(R.id.btnKomPin, inflate) as RelativeLayout? ?: return@bind
            missingId = R.id.btnKonPin
            val konPinLayout = ViewFinder.find(R.id.btnKonPin, inflate) as RelativeLayout? ?: return@bind
            missingId = R.id.btnTemPin
            ViewFinder.find(R.id.btnTemPin, inflate) as RelativeLayout? ?: return@bind
            missingId = R.id.btnTesPin
            ViewFinder.find(R.id.btnTesPin, inflate) as RelativeLayout? ?: return@bind
            missingId = R.id.btnUnInstallKomPin
            val unInstallKomButton = ViewFinder.find(R.id.btnUnInstallKomPin, inflate) as CustomButton? ?: return@bind
            missingId = R.id.btnUnInstallKonPin
            val unInstallKonButton = ViewFinder.find(R.id.btnUnInstallKonPin, inflate) as CustomButton? ?: return@bind
            missingId = R.id.btnUnInstallTemPin
            ViewFinder.find(R.id.btnUnInstallTemPin, inflate) as CustomButton? ?: return@bind
            missingId = R.id.btnUnInstallTesPin
            ViewFinder.find(R.id.btnUnInstallTesPin, inflate) as CustomButton? ?: return@bind
            missingId = R.id.ivCancelKomPin
            val cancelKomIcon = ViewFinder.find(R.id.ivCancelKomPin, inflate) as CircleImageView? ?: return@bind
            missingId = R.id.ivCancelKonPin
            val cancelKonIcon = ViewFinder.find(R.id.ivCancelKonPin, inflate) as CircleImageView? ?: return@bind
            missingId = R.id.ivIconKomPin
            ViewFinder.find(R.id.ivIconKomPin, inflate) as CircleImageView? ?: return@bind
            missingId = R.id.ivIconKonPin
            ViewFinder.find(R.id.ivIconKonPin, inflate) as CircleImageView? ?: return@bind
            missingId = R.id.ivIconTemPin
            ViewFinder.find(R.id.ivIconTemPin, inflate) as CircleImageView? ?: return@bind
            missingId = R.id.ivIconTesPin
            ViewFinder.find(R.id.ivIconTesPin, inflate) as CircleImageView? ?: return@bind
            missingId = R.id.pbKomPin
            val komProgress = ViewFinder.find(R.id.pbKomPin, inflate) as ProgressBar? ?: return@bind
            missingId = R.id.pbKonPin
            val konProgress = ViewFinder.find(R.id.pbKonPin, inflate) as ProgressBar? ?: return@bind
            missingId = R.id.pbTemPin
            ViewFinder.find(R.id.pbTemPin, inflate) as ProgressBar? ?: return@bind
            missingId = R.id.pbTesPin
            ViewFinder.find(R.id.pbTesPin, inflate) as ProgressBar? ?: return@bind
            missingId = R.id.rlKomPin
            ViewFinder.find(R.id.rlKomPin, inflate) as RelativeLayout? ?: return@bind
            missingId = R.id.rlKonPin
            ViewFinder.find(R.id.rlKonPin, inflate) as RelativeLayout? ?: return@bind
            missingId = R.id.rlTemPin
            ViewFinder.find(R.id.rlTemPin, inflate) as RelativeLayout? ?: return@bind
            missingId = R.id.rlTesPin
            ViewFinder.find(R.id.rlTesPin, inflate) as RelativeLayout? ?: return@bind
            missingId = R.id.toolbar
            // The toolbar is looked up without a type cast and then wrapped by
            // ToolbarBinding.bind.
            val toolbarView = ViewFinder.find(R.id.toolbar, inflate) ?: return@bind
            val toolbar = ToolbarBinding.bind(toolbarView)
            missingId = R.id.tvTemPin
            ViewFinder.find(R.id.tvTemPin, inflate) as TextView? ?: return@bind

            // The root must be a LinearLayout; any other type throws ClassCastException here.
            val root = inflate as LinearLayout
            binding = ActivityFiturBinding(root, installKomButton, installKonButton, komPinLayout, konPinLayout,
                unInstallKomButton, unInstallKonButton, cancelKomIcon, cancelKonIcon, komProgress, konProgress, toolbar)
            toolbarBinding = toolbar
            setContentView(root)

            // The manager must exist before updateButton two steps later. That call reads
            // manager.installedModules.
            manager = SplitInstallManagerFactory.create(this)

            toolbarBinding.backButton.setOnClickListener(IndexedClickListener(this, 2))

            (toolbarBinding.title as TextView).text = "Pengaturan Fitur"

            // The first button state is set before any listener is attached.
            updateButton()

            // Left out: ClickHandler2 1 casts to EditProfilActivity (would crash here); the button takes
            // DispatchingClickListener 1, the Komunitas install confirmation:
            // binding.installKomButton.setOnClickListener(ClickHandler2(this, 1))
            binding.installKomButton.setOnClickListener(DispatchingClickListener(this, 1))
            // The first commit gave unInstallKonButton DispatchingClickListener 1, the Komunitas install
            // confirmation; SwitchClickListener 1 is the Dallabex uninstall confirmation.
            binding.unInstallKonButton.setOnClickListener(SwitchClickListener(this, 1))
            binding.unInstallKomButton.setOnClickListener(SwitchClickListener(this, 2))
            // SwitchClickListener 3 cancels Komunitas' download (the first commit gave cancelKomIcon
            // ViewClickDispatcher 2, the Komunitas uninstall confirmation).
            binding.cancelKomIcon.setOnClickListener(SwitchClickListener(this, 3))
            // TaggedClickListener 1 is the Dallabex install confirmation and ClickDispatcher2 2 cancels
            // its download (the first commit gave installKonButton ClickDispatcher2 1 and cancelKonIcon
            // TaggedClickListener 2, branches of other screens).
            binding.installKonButton.setOnClickListener(TaggedClickListener(this, 1))
            binding.cancelKonIcon.setOnClickListener(ClickDispatcher2(this, 2))
            return
        }
        // Reports the resource name of the last id recorded before the failed lookup.
        throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(missingId))
    }



    /**
     * The listener is registered while resumed and removed in onPause. Install-state updates reach
     * this screen only while it is in the foreground.
     */
    override fun onResume() {
        manager.registerListener(listener)
        super.onResume()
    }

    override fun onPause() {
        manager.unregisterListener(listener)
        super.onPause()
    }


    /**
     * Registration and removal need the same observer instance, so it is held in a field. It is
     * created during construction, so it already exists when onResume first runs.
     */
    val listener = InstallStateObserver(this)


    /**
     * Each module shows exactly one of its two buttons. Example: installedModules = {dallabex}
     * hides installKon and shows unInstallKon, while komunitas shows installKom and hides
     * unInstallKom.
     */
    fun updateButton(){
        when{
            manager.installedModules.contains(dallabexFeatureName) -> {
                binding.installKonButton.visibility = View.GONE
                binding.unInstallKonButton.visibility = View.VISIBLE
            }
            else -> {
                binding.installKonButton.visibility = View.VISIBLE
                binding.unInstallKonButton.visibility = View.GONE
            }
        }

        when{
            manager.installedModules.contains(komunitasFeatureName) -> {
                binding.installKomButton.visibility = View.GONE
                binding.unInstallKomButton.visibility =  View.VISIBLE
            }
            else -> {
                binding.installKomButton.visibility = View.VISIBLE
                binding.unInstallKomButton.visibility = View.GONE
            }
        }
    }






    /**
     * komunitas is matched first and dallabex second. Any other name changes nothing. visible =
     * true hides that module's layout and shows its progress bar and cancel icon; false reverses
     * all three.
     */
    fun updateProgressMessage(featureName: String, visible: Boolean) {
        val isTemuan = featureName == komunitasFeatureName
        val progressTint = ColorStateList.valueOf(color)
        val progressBackground = ColorStateList.valueOf(color)


        if (isTemuan) {
            when {
                visible -> {
                    binding.komPinLayout.visibility = View.GONE
                    binding.komProgress.visibility = View.VISIBLE
                    binding.cancelKomIcon.visibility = View.VISIBLE
                }
                else -> {
                    binding.komPinLayout.visibility = View.VISIBLE
                    binding.komProgress.visibility = View.GONE
                    binding.cancelKomIcon.visibility = View.GONE
                }
            }

            // The indeterminate mode and tints are applied on every call, including calls that
            // hide the bar.
            binding.komProgress.isIndeterminate = true
            binding.komProgress.indeterminateTintList = progressTint
            binding.komProgress.progressBackgroundTintList = progressBackground
        } else if (featureName == dallabexFeatureName) {
            when {
                visible -> {
                    binding.konPinLayout.visibility = View.GONE
                    binding.konProgress.visibility = View.VISIBLE
                    binding.cancelKonIcon.visibility = View.VISIBLE
                }
                else -> {
                    binding.konPinLayout.visibility = View.VISIBLE
                    binding.konProgress.visibility = View.GONE
                    binding.cancelKonIcon.visibility = View.GONE
                }
            }

            binding.konProgress.isIndeterminate = true
            binding.konProgress.indeterminateTintList = progressTint
            binding.konProgress.progressBackgroundTintList = progressBackground
        }
    }


    /**
     * A long toast shows the message, and the same text goes to the log.
     */
    fun showToast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()

        AppLogger.printInfo(message)
    }


    /**
     * Builds a bottom-sheet confirmation for one action on one feature. The close icon and the
     * action button each get a listener that holds this dialog.
     */
    @SuppressLint("SetTextI18n")
    fun showConfirmDialog(tittle:String,action : String,featureId :String){

        val dialog = BottomSheetDialog(this)
        val view = layoutInflater.inflate(R.layout.dialog_confirm_feature, null)
        dialog.setContentView(view)
        // Back presses and touches outside do not dismiss the sheet, so only its own controls
        // close it.
        dialog.setCancelable(false)

        val im : ImageView = view.findViewById(R.id.ivClose)
        val btn : AppCompatButton = view.findViewById(R.id.btnYes)
        val title : TextView = view.findViewById(R.id.tvTitle)
        val message : TextView = view.findViewById(R.id.tvMessage)

        title.text = tittle
        // The action word is appended straight after "meng". For example, "install" yields
        // "menginstall".
        message.text = "Apakah kamu yakin ingin meng$action fitur ini ?"
        btn.text = action

        // "install" gets a blue button with white text. Any other action, such as "uninstall",
        // gets a white button with red text.
        if (action == "install"){
            btn.setBackgroundColor(ContextCompatHelper.getColor(this,R.color.dark_blue))
            btn.setTextColor(ContextCompatHelper.getColor(this,R.color.pure_white))
        }else{
            btn.setBackgroundColor(ContextCompatHelper.getColor(this,R.color.pure_white))
            btn.setTextColor(ContextCompatHelper.getColor(this,R.color.red_velvet))
        }

        dialog.show()

        im.setOnClickListener(BukuTesClickListener(dialog,2))
        // ActionClickListener receives the action, this activity, the feature id and the dialog.
        btn.setOnClickListener(ActionClickListener(action,this,featureId,dialog))
    }


    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only RESULT_CANCELED under this class's code shows a toast. Other results for that code
        // are ignored, and other request codes go to the superclass.
        when (requestCode) {
            FiturActivity.requestCode -> when (resultCode) {
                Activity.RESULT_CANCELED -> {
                    val message = getString(R.string.user_cancelled)
                    showToast(message)
                }
            }
            else -> {
                super.onActivityResult(requestCode, resultCode, data)
            }
        }
    }
}
