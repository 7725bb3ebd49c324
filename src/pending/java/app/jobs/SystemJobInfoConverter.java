/*
 * Holds a ComponentName for WorkManager's SystemJobService, built from the application context,
 * together with a prefixed WorkManager log tag.
 */
package app.jobs;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;

import androidx.work.Logger;
import androidx.work.impl.background.systemjob.SystemJobService;

@SuppressLint("ClassVerificationFailure")
public final class SystemJobInfoConverter
{
    public static final String logTag = Logger.tagWithPrefix("SystemJobInfoConverter");
    public final ComponentName componentName;

    public SystemJobInfoConverter(Context context)
    {
        // The application context is used so that the object does not keep a caller's activity.
        context = context.getApplicationContext();
        componentName = new ComponentName(context, SystemJobService.class);
    }
}
