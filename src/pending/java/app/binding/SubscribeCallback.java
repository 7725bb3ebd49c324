/*
 * Routes split-install and zip callbacks through four untyped fields whose meaning depends on the
 * constructor used. processZip hands the state and file set to a ZipJob, and get builds a
 * SplitRequest from four providers. The two progress callbacks post ProgressRunnables to the
 * session's view, and sendVerificationBroadcast sends the stored intent unless it is already
 * marked.
 */
package app.binding;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.core.DelegateHolder;
import app.file.FileDirectoryProvider;
import app.indicator.IndicatorConfig;
import app.split.ProgressRunnable;
import app.split.SplitConfig;
import app.split.SplitInfo;
import app.split.SplitInstallListener;
import app.split.SplitRequest;
import app.split.SplitSession;
import app.split.SplitSettings;
import app.split.SplitStatus;
import app.zip.SplitState;
import app.zip.ZipJob;
import app.zip.ZipProcessor;

import java.io.IOException;
import java.util.HashSet;
import java.util.zip.ZipFile;

public final class SubscribeCallback implements ZipProcessor, FileDirectoryProvider, SplitInstallListener {
    public final Object context;
    public final Object host;
    public Object state;
    public Object intent;

    /**
     * variant is not stored; each method works only when the caller filled the slots it casts with
     * matching types.
     */
    public SubscribeCallback(Object state, Object intent, Object context, Object host, int variant) {
        this.state = state;
        this.intent = intent;
        this.context = context;
        this.host = host;
    }

    /**
     * This form leaves state and intent null.
     */
    public SubscribeCallback(View view, IndicatorConfig indicatorConfig) {
        this.context = view;
        this.host = indicatorConfig;
    }

    /**
     * The ZipFile itself is not passed on; the job gets the state, the file set and this callback
     * in a DelegateHolder.
     */
    @Override // app.zip.ZipProcessor
    public final void processZip(ZipFile zipFile, HashSet hashSet) throws IOException {
        ((ZipJob) this.host).process((SplitState) this.state, hashSet, new DelegateHolder(this));
    }

    @Override // app.file.FileDirectoryProvider
    public final Object get() {
        // The four providers are called in field order: state, intent, context, host.
        Object splitInfo = ((FileDirectoryProvider) this.state).get();
        SplitSession splitSession = (SplitSession) ((FileDirectoryProvider) this.intent).get();
        SplitConfig splitConfig = (SplitConfig) ((FileDirectoryProvider) this.context).get();
        SplitSettings splitSettings = (SplitSettings) ((FileDirectoryProvider) this.host).get();
        return new SplitRequest((SplitInfo) splitInfo, splitSession, splitConfig, splitSettings);
    }

    @Override // app.split.SplitInstallListener
    public final void notifyCopied() {
        SplitSession splitSession = (SplitSession) this.host;
        SplitStatus splitStatus = (SplitStatus) this.state;
        // Posts a ProgressRunnable with code 5 and value 0 to the session's view; onProgress posts
        // code 6 with its argument instead.
        splitSession.view.post(new ProgressRunnable(splitSession, splitStatus, 5, 0));
    }

    @Override // app.split.SplitInstallListener
    public final void onProgress(int i) {
        SplitSession splitSession = (SplitSession) this.host;
        SplitStatus splitStatus = (SplitStatus) this.state;
        splitSession.view.post(new ProgressRunnable(splitSession, splitStatus, 6, i));
    }

    @Override // app.split.SplitInstallListener
    public final void sendVerificationBroadcast() {
        // The extra limits each intent to one broadcast: the first call sets it and sends the same
        // intent, so a later call finds it set and only logs. Example: two calls give one
        // broadcast and one log line.
        if (!((Intent) this.intent).getBooleanExtra("triggered_from_app_after_verification", false)) {
            ((Intent) this.intent).putExtra("triggered_from_app_after_verification", true);
            ((Context) this.context).sendBroadcast((Intent) this.intent);
        } else {
            ((SplitSession) this.host).logger.log("Splits copied and verified more than once.");
        }
    }

    /**
     * The two ints only select this overload and are not stored; host is the first argument here.
     */
    public SubscribeCallback(Object host, Object state, Object intent, Object context, int variant, int marker) {
        this.host = host;
        this.state = state;
        this.intent = intent;
        this.context = context;
    }
}
