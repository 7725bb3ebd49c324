/*
 * Marks a JobInfo builder as important while the app is in the foreground.
 */
package app.jobs;

import android.app.job.JobInfo;

public final class JobForegroundCompat
{
    public static void markImportantWhileForeground(JobInfo.Builder builder)
    {
        builder.setImportantWhileForeground(true);
    }
}
