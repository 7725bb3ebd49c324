/*
 * Holds the module download dialog's card root, info button, feature logo, progress bar,
 * percentage text, title and a plain view. The constructor takes every view, so the caller does
 * the lookup and nothing is checked here. Two getters expose the percentage text and the progress
 * bar under other names.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;

/**
 * Views of dialog_progress_module, the feature-module download dialog; ModuleInstallActivity looks
 * them up.
 */
public final class InstallModuleProgressBinding {
    public final CardView root;
    public final AppCompatButton btnInfo;
    public final ImageView logoFiturInstall;
    public final ProgressBar pbDownload;
    public final TextView tvPercentage;
    public final TextView tvTitle;
    public final View view11;

    public InstallModuleProgressBinding(CardView root, AppCompatButton btnInfo, ImageView logoFiturInstall,
            ProgressBar pbDownload, TextView tvPercentage, TextView tvTitle, View view11) {
        this.root = root;
        this.btnInfo = btnInfo;
        this.logoFiturInstall = logoFiturInstall;
        this.pbDownload = pbDownload;
        this.tvPercentage = tvPercentage;
        this.tvTitle = tvTitle;
        this.view11 = view11;
    }

    /** The names app.base.ModuleInstallListener (the download progress) uses. */
    public TextView getProgressText() { return tvPercentage; }
    public ProgressBar getProgressBar() { return pbDownload; }
}
