package app.siswa;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import app.api.ApiClient;
import app.api.ApiSessionImpl;
import app.di.ServiceLocator;
import callback.ApiCallback;
import com.allevio.mobile.siswa.data.model.SiswaData;
import com.google.gson.Gson;
import config.ApiConstants;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import standin.backend.StandInBackend;

/** A profile request of the login chain, sent by SiswaService through ServiceLocator's client. */
@RunWith(RobolectricTestRunner.class)
public class SiswaServiceTest {
    private Object result;

    @Test
    public void profileComesBack() throws Exception {
        StandInBackend.start();
        ServiceLocator.setContext(RuntimeEnvironment.getApplication());
        ApiSessionImpl.setCredentials("siswa@sekolah.example", "rahasia123");

        ApiClient client = ServiceLocator.getApiClient();
        client.setCallback(new ApiCallback() {
            @Override public void onSuccess(Object o) { result = o; }
            @Override public void onFailure(Exception e) { result = e; }
        });
        new SiswaService(client).getProfileSiswaByUserId(ApiConstants.GROUP_ID, 20101L);
        long end = System.currentTimeMillis() + 10000;
        while (result == null && System.currentTimeMillis() < end) {
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idle();
        }
        JSONObject profile = (JSONObject) result;
        SiswaData siswa = new Gson().fromJson(profile.getJSONObject("siswaData").toString(), SiswaData.class);
        assertEquals("SMA Negeri 1 Bandung", siswa.getSekolah());
    }
}
