/*
 * Maps the JSON array at key "PelbelioFeedback" to a list of PelbelioFeedbackItem through Gson,
 * and there is no setter, so only deserialization fills it.
 */
package com.allevio.mobile.siswa.data.model.mivebex.pelbelio;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PelbelioFeedback {
    @SerializedName("PelbelioFeedback")
    private List<PelbelioFeedbackItem> pelbelioFeedback;

    public List<PelbelioFeedbackItem> getPelbelioFeedback() {
        return pelbelioFeedback;
    }
}
