/*
 * Gives static entry points for two platform builder calls. requireNetwork sets a JobInfo network
 * requirement. buildPrecomputed builds PrecomputedText parameters and discards the result.
 */
package app.jobs;

import android.app.job.JobInfo;
import android.net.NetworkRequest;
import android.text.PrecomputedText;

public final class JobBuilderCompat
{
    public static void requireNetwork(JobInfo.Builder builder, NetworkRequest request)
    {
        builder.setRequiredNetwork(request);
    }

    public static void buildPrecomputed(PrecomputedText.Params.Builder builder)
    {
        builder.build();
    }
}
