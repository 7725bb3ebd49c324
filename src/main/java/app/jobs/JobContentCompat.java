/*
 * Wraps two platform builder setters in static methods. One marks a JobInfo as expedited, and the
 * other sets the link URI on a ContentInfo builder.
 */
package app.jobs;

import android.app.job.JobInfo;
import android.net.Uri;
import android.view.ContentInfo;

public final class JobContentCompat
{
    public static void markExpedited(JobInfo.Builder builder)
    {
        builder.setExpedited(true);
    }

    public static void applyLinkUri(ContentInfo.Builder builder, Uri linkUri)
    {
        builder.setLinkUri(linkUri);
    }
}
