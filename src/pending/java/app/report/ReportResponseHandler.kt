/*
 * Handles the server's reply to a report upload. When the response has no error and its JSON reads
 * success as true, each uploaded report's data is passed to n_2.c. Type 0 expects a single
 * AnrReport, and any other type expects a list of ReportEntry.
 */
package app.report

import androidx.emoji2.text.n_2
import errorreport.ReportEntry
import graph.GraphRequest
import graph.GraphResponse
import org.json.JSONException
import org.json.JSONObject

class ReportResponseHandler(val relatedObject: Any?, val responseType: Int) :
    GraphRequest.Callback {
    override fun onCompleted(graphResponse: GraphResponse) {
        val result: JSONObject? = graphResponse.getJSONObject()
        val error = graphResponse.getError()
        when (responseType) {
            0 -> {
                val reportWrapper = relatedObject as AnrReport
                if (error == null) {
                    try {
                        // A missing success key, or a value that cannot be read as a boolean,
                        // throws JSONException; that exception is swallowed and nothing is passed
                        // on. A null body gives null, which also skips the pass.
                        val success: Boolean? = result?.getBoolean("success")
                        if (success == true) {
                            n_2.c(reportWrapper.data)
                        }
                    } catch (e: JSONException) {
                    }
                }
            }

            else -> {
                val reportWrappers = relatedObject as ArrayList<ReportEntry>

                if (error == null) {
                    try {
                        val success: Boolean? = result?.getBoolean("success")
                        if (success == true) {
                            for (wrapper in reportWrappers) {
                                n_2.c(wrapper.data)
                            }
                        }
                    } catch (e: JSONException) {
                    }
                }
            }

        }
    }
}
