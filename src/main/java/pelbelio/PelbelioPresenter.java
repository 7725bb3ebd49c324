/*
 * Fetches the testimonials of one test kind for the view. loadPelbelio shows a progress dialog,
 * sets the shared client's callback and then calls the service. The callback parses the returned
 * JSON array with Gson and hands the list to the view.
 */
package pelbelio;

import android.content.Context;

import com.allevio.mobile.siswa.data.model.mivebex.pelbelio.PelbelioFeedbackItem;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.json.JSONArray;

import java.util.ArrayList;

import app.api.ApiClient;
import app.base.MvpView;
import app.di.ServiceLocator;
import callback.JsonCallback;
import config.ApiConstants;
import logging.AppLogger;
import remote.api.ApiCaller;

/**
 * Loads the students' testimonials (pelbelio) of one Minat Pintar test: jenisMB is "DISC", "MI",
 * "QUANOLOR" or "RIASEC".
 */
public class PelbelioPresenter {
    /** Declared in Java so the fragments may take the list as nullable or not. */
    public interface PelbelioView extends MvpView {
        void showPelbelioList(ArrayList<PelbelioFeedbackItem> list);
    }

    private final PelbelioView view;
    private final ApiClient client = ServiceLocator.apiClient();

    public PelbelioPresenter(Context context, PelbelioView view) {
        this.view = view;
    }

    public void loadPelbelio(String jenisMB) {
        // Of the code here, only onFailure dismisses this dialog.
        view.showProgressDialog();
        client.setCallback(new JsonCallback() {
            @Override
            public void onSuccess(JSONArray result) {
                // Gson turns each element of the array into one PelbelioFeedbackItem by matching
                // field names.
                ArrayList<PelbelioFeedbackItem> list = new Gson().fromJson(result.toString(),
                        new TypeToken<ArrayList<PelbelioFeedbackItem>>() {}.getType());
                view.showPelbelioList(list);
            }

            // A failure is logged, and the dialog is closed so that the screen is not left
            // waiting.
            @Override
            public void onFailure(Exception e) {
                AppLogger.Companion.error(e, "getListPelbelioMbByJenisAndKeterangan: ");
                view.dismissProgressDialog();
            }
        });
        try {
            new ApiCaller(client).getListPelbelioMbByJenisAndKeterangan(ApiConstants.GROUP_ID, jenisMB);
        } catch (Exception e) {
            AppLogger.Companion.error(e, "getListPelbelioMbByJenisAndKeterangan: ");
        }
    }
}
