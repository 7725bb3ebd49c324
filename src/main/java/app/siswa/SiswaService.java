/*
 * Wraps each remote siswa operation as one JSON command: a JSONObject whose single key is the
 * endpoint path and whose value holds the parameters, sent through session cast to ApiClient. A
 * null answer ends the call quietly. Otherwise element 0 of the answer array is read with the
 * getter that fits the endpoint's shape, which throws JSONException when that element is missing
 * or of the wrong type. Most methods either declare throws Exception and wrap parameter-building
 * JSONExceptions, or declare nothing and rethrow every throwable through sneakyThrow.
 */
package app.siswa;

import app.api.ApiClient;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.appevents.RemoteServiceBase;

/**
 * Remote calls to the siswa JSON web service.
 */
public final class SiswaService extends RemoteServiceBase {
    /**
     * Sends the group, student and class ids with mapelid fixed at 0 and expects an object as the
     * first element of the answer. No checked exception is declared: the outer catch hands every
     * throwable to sneakyThrow, so callers can receive a checked Exception without a throws
     * clause.
     */
    public final void getEvneRiaModul(   long groupId,   long siswaId,   long kelasId ) {

        try {
            JSONObject _command = new JSONObject();

            try {
                JSONObject _parameters = new JSONObject();

                _parameters.put("groupId", groupId);

                _parameters.put("siswaid", siswaId);

                _parameters.put("kelasid", kelasId);

                _parameters.put("mapelid", 0L);

                // The command's only key is the endpoint path, and its value is the parameter
                // object, so one invoke carries one operation.
                _command.put("/siswa.siswa/get-modul-terakhir-terpelajari", _parameters);
            }
            catch (JSONException jse) {
                // This wrapper is caught again by the outer catch and rethrown as is, so the
                // caller sees an Exception whose cause is the JSONException.
                throw new Exception(jse);
            }

            // Throws ClassCastException if session is not an ApiClient; like any other throwable
            // here, it leaves through sneakyThrow.
            JSONArray _answer = ((ApiClient) session).invoke(_command);

            // A null answer ends the call with no error and no check of the response.
            if (_answer == null) {
                return;
            }

            // Throws JSONException if the answer array is empty or its element 0 is not a JSON
            // object.
            _answer.getJSONObject(0);
        }
        catch (Throwable t) {
            // The throw keyword is there only so the compiler sees the branch end; sneakyThrow
            // always throws and never returns a value.
            throw sneakyThrow(t);
        }
    }

    /**
     * Same ids as getEvneRiaModul, sent to the per-day endpoint with mapelid 0 and a fixed window
     * of start 0, end 10 that the caller cannot change. Failures are declared rather than sneaked,
     * and the answer's first element must be an array.
     */
    public final void getEvneRiaModulPerDay(   long groupId,   long siswaId,   long kelasId )

    throws Exception {

        JSONObject _command = new JSONObject();

        try {
            JSONObject _parameters = new JSONObject();

            _parameters.put("groupId", groupId);

            _parameters.put("siswaid", siswaId);

            _parameters.put("kelasid", kelasId);

            _parameters.put("mapelid", 0L);

            _parameters.put("start", 0);

            _parameters.put("end", 10);

            _command.put("/siswa.siswa/get-modul-terakhir-terpelajari-per-day", _parameters);
        }
        catch (JSONException jse) {
            // Only JSONExceptions raised while building the command are wrapped; those from invoke
            // or from the getter below propagate unwrapped.
            throw new Exception(jse);
        }

        // The same cast and null-answer rule as in getEvneRiaModul apply here.
        JSONArray _answer = ((ApiClient) session).invoke(_command);

        if (_answer == null) {
            return;
        }

        // Throws JSONException when the answer is empty or element 0 is not a JSON array.
        _answer.getJSONArray(0);
    }

    /**
     * Looks up by userId rather than a student id; the first answer element is read as a string.
     */
    public final void getPortraitUrlByUserId(   long groupId,   long userId )

    throws Exception {

        JSONObject _command = new JSONObject();

        try {
            JSONObject _parameters = new JSONObject();

            _parameters.put("groupId", groupId);

            _parameters.put("userId", userId);

            _command.put("/siswa.siswa/get-portrait-url-by-user-id", _parameters);
        }
        catch (JSONException jse) {
            throw new Exception(jse);
        }

        JSONArray _answer = ((ApiClient) session).invoke(_command);

        if (_answer == null) {
            return;
        }

        // An empty answer array throws JSONException here.
        _answer.getString(0);
    }

    /**
     * Uses the v3 endpoint and adds a serviceContext entry through putWrappedParam with a null
     * value, alongside groupId and userId. All failures leave through sneakyThrow.
     */
    public final void getProfileSiswaByUserId(   long groupId,   long userId ) {

        try {
            JSONObject _command = new JSONObject();

            try {
                JSONObject _parameters = new JSONObject();

                _parameters.put("groupId", groupId);

                _parameters.put("userId", userId);

                // putWrappedParam receives the parameter name, a class name and null; what it
                // writes into _parameters is decided by the inherited implementation.
                putWrappedParam(
                    _parameters, "serviceContext",
                    "com.liferay.portal.kernel.service.ServiceContext", null);

                _command.put("/siswa.siswa/get-profile-siswa-by-user-id-v3", _parameters);
            }
            catch (JSONException jse) {
                throw new Exception(jse);
            }

            JSONArray _answer = ((ApiClient) session).invoke(_command);

            if (_answer == null) {
                return;
            }

            _answer.getJSONObject(0);
        }
        catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * start and end come first in the argument list but are written after the ids. The student
     * goes under a siswaId key with a capital I, unlike the lowercase siswaid that most methods
     * send; JSON keys are case-sensitive.
     */
    public final void getRaportTryoutBySiswaId(   int start, int end,   long groupId,   long siswaId, String tingkatSekolah )

    throws Exception {

        JSONObject _command = new JSONObject();

        try {
            JSONObject _parameters = new JSONObject();

            _parameters.put("groupId", groupId);

            _parameters.put("siswaId", siswaId);

            // A null tingkatSekolah is sent as an explicit JSON null through JSONObject.NULL,
            // because putting a plain null would remove the key instead.
            _parameters.put(
                "tingkatsekolah",
                tingkatSekolah == null ? JSONObject.NULL : tingkatSekolah);

            _parameters.put("start", start);

            _parameters.put("end", end);

            _command.put("/siswa.siswa/get-raport-tryout-by-siswa-id-rev1", _parameters);
        }
        catch (JSONException jse) {
            throw new Exception(jse);
        }

        JSONArray _answer = ((ApiClient) session).invoke(_command);

        if (_answer == null) {
            return;
        }

        _answer.getJSONArray(0);
    }

    /**
     * Requests the leaderboard for one kelompok ujian with the window fixed at start 0, end 20;
     * the two ids are the only inputs the caller controls.
     */
    public final void getLeaderboardKelompokUjian(   long groupId,   long kelompokUjianId )

    throws Exception {

        JSONObject _command = new JSONObject();

        try {
            JSONObject _parameters = new JSONObject();

            _parameters.put("groupId", groupId);

            _parameters.put("kelompokujianid", kelompokUjianId);

            _parameters.put("start", 0);

            _parameters.put("end", 20);

            _command.put("/siswa.siswa/leaderboard-kelompok-ujian", _parameters);
        }
        catch (JSONException jse) {
            throw new Exception(jse);
        }

        JSONArray _answer = ((ApiClient) session).invoke(_command);

        if (_answer == null) {
            return;
        }

        _answer.getJSONArray(0);
    }

    /**
     * Paged history whose start and end come from the caller and sit first in the argument list.
     * Element 0 of the answer must be a JSON array.
     */
    public final void getRiwayatLatihanDikerjakan(   int start, int end,   long groupId,   long siswaId )

    throws Exception {

        JSONObject _command = new JSONObject();

        try {
            JSONObject _parameters = new JSONObject();

            _parameters.put("groupId", groupId);

            _parameters.put("siswaid", siswaId);

            _parameters.put("start", start);

            _parameters.put("end", end);

            _command.put("/siswa.siswa/riwayat-latihan-dikerjakan", _parameters);
        }
        catch (JSONException jse) {
            throw new Exception(jse);
        }

        JSONArray _answer = ((ApiClient) session).invoke(_command);

        if (_answer == null) {
            return;
        }

        _answer.getJSONArray(0);
    }

    /**
     * Adds kelasid, a mapel filter string and isAllMapel to the older getRiwayatLatihanDikerjakan,
     * and moves start and end to the end of the argument list, so argument order differs between
     * the two methods.
     */
    public final void getRiwayatLatihanDikerjakanRev1(   long groupId,   long siswaId,   long kelasId, String listMapelObjString,   boolean isAllMapel,   int start,   int end )

    throws Exception {

        JSONObject _command = new JSONObject();

        try {
            JSONObject _parameters = new JSONObject();

            _parameters.put("groupId", groupId);

            _parameters.put("siswaid", siswaId);

            _parameters.put("kelasid", kelasId);

            // listMapelObjString is passed on as a plain string without being parsed here; null
            // becomes JSON null.
            _parameters.put(
                "listMapelObjString",
                listMapelObjString == null ?
                JSONObject.NULL : listMapelObjString);

            _parameters.put("isAllMapel", isAllMapel);

            _parameters.put("start", start);

            _parameters.put("end", end);

            _command.put(
                "/siswa.siswa/riwayat-latihan-dikerjakan-rev1", _parameters);
        }
        catch (JSONException jse) {
            throw new Exception(jse);
        }

        JSONArray _answer = ((ApiClient) session).invoke(_command);

        if (_answer == null) {
            return;
        }

        _answer.getJSONArray(0);
    }

    /**
     * Sends the same filter keys as getRiwayatLatihanDikerjakanRev1, minus start and end, to the
     * matching count endpoint.
     */
    public final void countRiwayatLatihanDikerjakan(   long groupId,   long siswaId,   long kelasId, String listMapelObjString,   boolean isAllMapel)

    throws Exception {

        JSONObject _command = new JSONObject();

        try {
            JSONObject _parameters = new JSONObject();

            _parameters.put("groupId", groupId);

            _parameters.put("siswaid", siswaId);

            _parameters.put("kelasid", kelasId);

            _parameters.put(
                "listMapelObjString",
                listMapelObjString == null ?
                JSONObject.NULL : listMapelObjString);

            _parameters.put("isAllMapel", isAllMapel);

            _command.put(
                "/siswa.siswa/riwayat-latihan-dikerjakan-rev1-count",
                _parameters);
        }
        catch (JSONException jse) {
            throw new Exception(jse);
        }

        JSONArray _answer = ((ApiClient) session).invoke(_command);

        if (_answer == null) {
            return;
        }

        // getInt throws JSONException when element 0 is missing or cannot be read as an int.
        _answer.getInt(0);
    }

    /**
     * Paged request whose caller-given start and end sit first in the argument list, as in
     * getRiwayatLatihanDikerjakan. The answer must begin with an array.
     */
    public final void getRalvoNexDipelajari(   int start, int end,   long groupId,   long siswaId )

    throws Exception {

        JSONObject _command = new JSONObject();

        try {
            JSONObject _parameters = new JSONObject();

            _parameters.put("groupId", groupId);

            _parameters.put("siswaid", siswaId);

            _parameters.put("start", start);

            _parameters.put("end", end);

            _command.put("/siswa.siswa/riwayat-materi-dipelajari", _parameters);
        }
        catch (JSONException jse) {
            throw new Exception(jse);
        }

        JSONArray _answer = ((ApiClient) session).invoke(_command);

        if (_answer == null) {
            return;
        }

        _answer.getJSONArray(0);
    }

    /**
     * Sends userId and modulId with a null serviceContext through putWrappedParam, and there is no
     * student-id key. The answer's first element must be an object.
     */
    public final void finishModul(   long groupId,   long userId,   long modulId )

    throws Exception {

        JSONObject _command = new JSONObject();

        try {
            JSONObject _parameters = new JSONObject();

            _parameters.put("groupId", groupId);

            _parameters.put("userId", userId);

            _parameters.put("modulId", modulId);

            putWrappedParam(
                _parameters, "serviceContext",
                "com.liferay.portal.kernel.service.ServiceContext", null);

            _command.put("/siswa.siswa/selesai-kerja-modul", _parameters);
        }
        catch (JSONException jse) {
            throw new Exception(jse);
        }

        JSONArray _answer = ((ApiClient) session).invoke(_command);

        if (_answer == null) {
            return;
        }

        _answer.getJSONObject(0);
    }

    /**
     * Keyed by userId with no groupId. jenjangPendidikan and jurusan are put without the
     * JSONObject.NULL substitution, so a null for either removes that key from the request instead
     * of sending JSON null.
     */
    public final void updateDataSekolahSiswa(   long userId,   long provinsiIdSiswa,   long kotaIdSiswa,   long sekolahIdSiswa, String jenjangPendidikan, String jurusan)

    throws Exception {

        JSONObject _command = new JSONObject();

        try {
            JSONObject _parameters = new JSONObject();

            _parameters.put("userId", userId);

            _parameters.put("provinsiIdSiswa", provinsiIdSiswa);

            _parameters.put("kotaIdSiswa", kotaIdSiswa);

            _parameters.put("sekolahIdSiswa", sekolahIdSiswa);

            _parameters.put("jenjangpendidikan", jenjangPendidikan);

            _parameters.put("jurusan", jurusan);

            putWrappedParam(
                _parameters, "serviceContext",
                "com.liferay.portal.kernel.service.ServiceContext", null);

            _command.put("/siswa.siswa/update-data-sekolah-siswa-v2", _parameters);
        }
        catch (JSONException jse) {
            throw new Exception(jse);
        }

        JSONArray _answer = ((ApiClient) session).invoke(_command);

        if (_answer == null) {
            return;
        }

        _answer.getJSONObject(0);
    }

    /**
     * Identifies the student by siswaid rather than userId, unlike updateDataSekolahSiswa, and
     * sends the class together with the three location ids to the v2 endpoint.
     */
    public final void updateKelasIdProvinsiKotaSekolahSiswa(   long siswaId,   long kelasId,   long provinsiIdSiswa,   long kotaIdSiswa,   long sekolahIdSiswa)

    throws Exception {

        JSONObject _command = new JSONObject();

        try {
            JSONObject _parameters = new JSONObject();

            _parameters.put("siswaid", siswaId);

            _parameters.put("kelasid", kelasId);

            _parameters.put("provinsiIdSiswa", provinsiIdSiswa);

            _parameters.put("kotaIdSiswa", kotaIdSiswa);

            _parameters.put("sekolahIdSiswa", sekolahIdSiswa);

            putWrappedParam(
                _parameters, "serviceContext",
                "com.liferay.portal.kernel.service.ServiceContext", null);

            _command.put(
                "/siswa.siswa/update-kelas-id-provinsi-kota-sekolah-siswa-v2",
                _parameters);
        }
        catch (JSONException jse) {
            throw new Exception(jse);
        }

        JSONArray _answer = ((ApiClient) session).invoke(_command);

        if (_answer == null) {
            return;
        }

        _answer.getJSONObject(0);
    }

    /**
     * Changes only the class for a userId, with a null serviceContext. It declares no exceptions
     * and rethrows every failure through sneakyThrow.
     */
    public final void updateKelasSiswa(   long userId,   long kelasId ) {

        try {
            JSONObject _command = new JSONObject();

            try {
                JSONObject _parameters = new JSONObject();

                _parameters.put("userId", userId);

                _parameters.put("kelasid", kelasId);

                putWrappedParam(
                    _parameters, "serviceContext",
                    "com.liferay.portal.kernel.service.ServiceContext", null);

                _command.put("/siswa.siswa/update-kelas-siswa", _parameters);
            }
            catch (JSONException jse) {
                throw new Exception(jse);
            }

            JSONArray _answer = ((ApiClient) session).invoke(_command);

            if (_answer == null) {
                return;
            }

            _answer.getJSONObject(0);
        }
        catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Full profile update on the v4 endpoint, with every failure leaving through sneakyThrow.
     * fullName and alamat are put as they are, so a null for either removes its key. birthday is
     * sent as the raw long the caller gives.
     */
    public final void updateProfilSiswaV4(   long groupId,   long userId, String fullName,   boolean male,   long provinsiIdSiswa,   long kotaIdSiswa,   long sekolahIdSiswa,   long kelasId, String alamat,   long birthday) {

        try {
            JSONObject _command = new JSONObject();

            try {
                JSONObject _parameters = new JSONObject();

                _parameters.put("groupId", groupId);

                _parameters.put("userId", userId);

                _parameters.put("fullName", fullName);

                _parameters.put("male", male);

                _parameters.put("provinsiIdSiswa", provinsiIdSiswa);

                _parameters.put("kotaIdSiswa", kotaIdSiswa);

                _parameters.put("sekolahIdSiswa", sekolahIdSiswa);

                _parameters.put("kelasid", kelasId);

                _parameters.put("alamat", alamat);

                _parameters.put("birthday", birthday);

                putWrappedParam(
                    _parameters, "serviceContext",
                    "com.liferay.portal.kernel.service.ServiceContext", null);

                _command.put("/siswa.siswa/update-profil-siswa-v4", _parameters);
            }
            catch (JSONException jse) {
                throw new Exception(jse);
            }

            JSONArray _answer = ((ApiClient) session).invoke(_command);

            if (_answer == null) {
                return;
            }

            _answer.getJSONObject(0);
        }
        catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Sends the same keys as updateProfilSiswaV4, minus fullName and alamat, to the v5 endpoint.
     */
    public final void updateProfilSiswaV5(   long groupId,   long userId,   boolean male,   long provinsiIdSiswa,   long kotaIdSiswa,   long sekolahIdSiswa,   long kelasId,   long birthday) {

        try {
            JSONObject _command = new JSONObject();

            try {
                JSONObject _parameters = new JSONObject();

                _parameters.put("groupId", groupId);

                _parameters.put("userId", userId);

                _parameters.put("male", male);

                _parameters.put("provinsiIdSiswa", provinsiIdSiswa);

                _parameters.put("kotaIdSiswa", kotaIdSiswa);

                _parameters.put("sekolahIdSiswa", sekolahIdSiswa);

                _parameters.put("kelasid", kelasId);

                _parameters.put("birthday", birthday);

                putWrappedParam(
                    _parameters, "serviceContext",
                    "com.liferay.portal.kernel.service.ServiceContext", null);

                _command.put("/siswa.siswa/update-profil-siswa-v5", _parameters);
            }
            catch (JSONException jse) {
                throw new Exception(jse);
            }

            JSONArray _answer = ((ApiClient) session).invoke(_command);

            if (_answer == null) {
                return;
            }

            _answer.getJSONObject(0);
        }
        catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Only kecamatanTinggal gets the JSON-null substitution, while a null alamat removes its key.
     * updateProfileAlamat calls this method with its arguments in the same order.
     */
    public final void updateTempatTinggalSiswa(   long userId,   long provinsiTinggalId,   long kotaTinggalId, String kecamatanTinggal, String alamat) {

        try {
            JSONObject _command = new JSONObject();

            try {
                JSONObject _parameters = new JSONObject();

                _parameters.put("userId", userId);

                _parameters.put("provinsiTinggalId", provinsiTinggalId);

                _parameters.put("kotaTinggalId", kotaTinggalId);

                _parameters.put(
                    "kecamatanTinggal",
                    kecamatanTinggal == null ? JSONObject.NULL : kecamatanTinggal);

                _parameters.put("alamat", alamat);

                putWrappedParam(
                    _parameters, "serviceContext",
                    "com.liferay.portal.kernel.service.ServiceContext", null);

                _command.put(
                    "/siswa.siswa/update-tempat-tinggal-siswa", _parameters);
            }
            catch (JSONException jse) {
                throw new Exception(jse);
            }

            JSONArray _answer = ((ApiClient) session).invoke(_command);

            if (_answer == null) {
                return;
            }

            _answer.getJSONObject(0);
        }
        catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * days is sent as given, alongside groupId and siswaid; the first answer element must be an
     * object.
     */
    public final void getAktivitasMelraBex(   int days,   long groupId,   long siswaId )

    throws Exception {

        JSONObject _command = new JSONObject();

        try {
            JSONObject _parameters = new JSONObject();

            _parameters.put("groupId", groupId);

            _parameters.put("siswaid", siswaId);

            _parameters.put("days", days);

            _command.put(
                "/siswa.siswa/aktivitas-belajar-pintar", _parameters);
        }
        catch (JSONException jse) {
            throw new Exception(jse);
        }

        JSONArray _answer = ((ApiClient) session).invoke(_command);

        if (_answer == null) {
            return;
        }

        _answer.getJSONObject(0);
    }

    /**
     * jawabanSiswa is sent as an opaque string, or JSON null when null. The outcome is read as an
     * object, and every failure leaves through sneakyThrow.
     */
    public final void calculateResultKerjaPaketLatihan(   long groupId,   long kerjaPaketLatihanId, String jawabanSiswa) {

        try {
            JSONObject _command = new JSONObject();

            try {
                JSONObject _parameters = new JSONObject();

                _parameters.put("groupId", groupId);

                _parameters.put("kerjapaketlatihanid", kerjaPaketLatihanId);

                _parameters.put(
                    "jawabansiswa",
                    jawabanSiswa == null ? JSONObject.NULL : jawabanSiswa);

                _command.put(
                    "/siswa.siswa/calculate-result-kerja-paket-latihan",
                    _parameters);
            }
            catch (JSONException jse) {
                throw new Exception(jse);
            }

            JSONArray _answer = ((ApiClient) session).invoke(_command);

            if (_answer == null) {
                return;
            }

            _answer.getJSONObject(0);
        }
        catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Takes mapelId before kelasId, the reverse of getDetailMapelAndListMateri, though both send
     * them under the mapelid and kelasid keys. This method identifies the student by userId.
     */
    public final void getDetailMapelMateri(   long groupId,   long mapelId,   long kelasId,   long userId )

    throws Exception {

        JSONObject _command = new JSONObject();

        try {
            JSONObject _parameters = new JSONObject();

            _parameters.put("groupId", groupId);

            _parameters.put("mapelid", mapelId);

            _parameters.put("kelasid", kelasId);

            _parameters.put("userId", userId);

            _command.put(
                "/siswa.siswa/detail-mapel-materi-by-kelas-id-and-user-id",
                _parameters);
        }
        catch (JSONException jse) {
            throw new Exception(jse);
        }

        JSONArray _answer = ((ApiClient) session).invoke(_command);

        if (_answer == null) {
            return;
        }

        _answer.getJSONObject(0);
    }

    /**
     * Takes kelasId before mapelId and identifies the student by siswaid, so callers moving
     * between this method and getDetailMapelMateri must reorder their arguments.
     */
    public final void getDetailMapelAndListMateri(   long groupId,   long kelasId,   long mapelId,   long siswaId )

    throws Exception {

        JSONObject _command = new JSONObject();

        try {
            JSONObject _parameters = new JSONObject();

            _parameters.put("groupId", groupId);

            _parameters.put("kelasid", kelasId);

            _parameters.put("mapelid", mapelId);

            _parameters.put("siswaid", siswaId);

            _command.put(
                "/siswa.siswa/get-detail-mapel-and-list-materi-and-kerja-materi-by-kelas-id-mapel-id-siswa-id",
                _parameters);
        }
        catch (JSONException jse) {
            throw new Exception(jse);
        }

        JSONArray _answer = ((ApiClient) session).invoke(_command);

        if (_answer == null) {
            return;
        }

        _answer.getJSONObject(0);
    }

    /**
     * Both filter strings become JSON null when null, and a null serviceContext is added through
     * putWrappedParam. The answer must begin with an array.
     */
    public final void getListJawabanSoalByPaketLatihan(   long groupId,   long paketLatihanId,   long siswaId, String tipeSoal, String hasilJawaban)

    throws Exception {

        JSONObject _command = new JSONObject();

        try {
            JSONObject _parameters = new JSONObject();

            _parameters.put("groupId", groupId);

            _parameters.put("paketlatihanid", paketLatihanId);

            _parameters.put("siswaid", siswaId);

            _parameters.put(
                "tipesoal", tipeSoal == null ? JSONObject.NULL : tipeSoal);

            _parameters.put(
                "hasiljawaban",
                hasilJawaban == null ? JSONObject.NULL : hasilJawaban);

            putWrappedParam(
                _parameters, "serviceContext",
                "com.liferay.portal.kernel.service.ServiceContext", null);

            _command.put(
                "/siswa.siswa/get-list-jawaban-soal-by-paket-latihan-id-and-siswa-id-rev1",
                _parameters);
        }
        catch (JSONException jse) {
            throw new Exception(jse);
        }

        JSONArray _answer = ((ApiClient) session).invoke(_command);

        if (_answer == null) {
            return;
        }

        _answer.getJSONArray(0);
    }

    /**
     * Filters answers by tryout, kelompok mapel and mapel tryout. These keys use mixed casing
     * (siswaId, tryoutId, kelompokmapelId, mapelTryoutId), while tipesoal and hasiljawaban are
     * lowercase; JSON keys are case-sensitive, so keep each spelling exactly as written.
     */
    public final void getListJawabanSoalDaldelioTryout(   long groupId,   long siswaId,   long tryoutId,   long kelompokMapelId,   long mapelTryoutId, String tipeSoal, String hasilJawaban)

    throws Exception {

        JSONObject _command = new JSONObject();

        try {
            JSONObject _parameters = new JSONObject();

            _parameters.put("groupId", groupId);

            _parameters.put("siswaId", siswaId);

            _parameters.put("tryoutId", tryoutId);

            _parameters.put("kelompokmapelId", kelompokMapelId);

            _parameters.put("mapelTryoutId", mapelTryoutId);

            _parameters.put(
                "tipesoal", tipeSoal == null ? JSONObject.NULL : tipeSoal);

            _parameters.put(
                "hasiljawaban",
                hasilJawaban == null ? JSONObject.NULL : hasilJawaban);

            _command.put(
                "/siswa.siswa/get-list-jawaban-soal-daldelio-tryout",
                _parameters);
        }
        catch (JSONException jse) {
            throw new Exception(jse);
        }

        JSONArray _answer = ((ApiClient) session).invoke(_command);

        if (_answer == null) {
            return;
        }

        _answer.getJSONArray(0);
    }

    /**
     * Unpaged form of getListMapelMateriPaged against the same endpoint, sending no start or end.
     * Failures leave through sneakyThrow.
     */
    public final void getListMapelMateri(   long groupId,   long kelasId,   long userId ) {

        try {
            JSONObject _command = new JSONObject();

            try {
                JSONObject _parameters = new JSONObject();

                _parameters.put("groupId", groupId);

                _parameters.put("kelasid", kelasId);

                _parameters.put("userId", userId);

                _command.put(
                    "/siswa.siswa/get-list-mapel-materi-by-kelas-id-and-user-id",
                    _parameters);
            }
            catch (JSONException jse) {
                throw new Exception(jse);
            }

            JSONArray _answer = ((ApiClient) session).invoke(_command);

            if (_answer == null) {
                return;
            }

            _answer.getJSONArray(0);
        }
        catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Same endpoint and keys as getListMapelMateri, plus caller-given start and end. Unlike that
     * method, it declares throws Exception instead of sneaking failures.
     */
    public final void getListMapelMateriPaged(   long groupId,   long kelasId,   long userId,   int start,   int end )

    throws Exception {

        JSONObject _command = new JSONObject();

        try {
            JSONObject _parameters = new JSONObject();

            _parameters.put("groupId", groupId);

            _parameters.put("kelasid", kelasId);

            _parameters.put("userId", userId);

            _parameters.put("start", start);

            _parameters.put("end", end);

            _command.put(
                "/siswa.siswa/get-list-mapel-materi-by-kelas-id-and-user-id",
                _parameters);
        }
        catch (JSONException jse) {
            throw new Exception(jse);
        }

        JSONArray _answer = ((ApiClient) session).invoke(_command);

        if (_answer == null) {
            return;
        }

        _answer.getJSONArray(0);
    }

    /**
     * Takes the same four ids as getDetailMapelAndListMateri, in the same order, but calls a
     * different endpoint whose answer starts with an array rather than an object.
     */
    public final void getListMateriAndModul(   long groupId,   long kelasId,   long mapelId,   long siswaId )

    throws Exception {

        JSONObject _command = new JSONObject();

        try {
            JSONObject _parameters = new JSONObject();

            _parameters.put("groupId", groupId);

            _parameters.put("kelasid", kelasId);

            _parameters.put("mapelid", mapelId);

            _parameters.put("siswaid", siswaId);

            _command.put(
                "/siswa.siswa/get-list-materi-and-modul-by-kelas-id-mapel-id-siswa-id",
                _parameters);
        }
        catch (JSONException jse) {
            throw new Exception(jse);
        }

        JSONArray _answer = ((ApiClient) session).invoke(_command);

        if (_answer == null) {
            return;
        }

        _answer.getJSONArray(0);
    }

    /**
     * Keyed by materiid and siswaid. Unlike most list calls here, it expects an object, not an
     * array, at element 0.
     */
    public final void getListModulAndPaketLatihan(   long groupId,   long materiId,   long siswaId )

    throws Exception {

        JSONObject _command = new JSONObject();

        try {
            JSONObject _parameters = new JSONObject();

            _parameters.put("groupId", groupId);

            _parameters.put("materiid", materiId);

            _parameters.put("siswaid", siswaId);

            _command.put(
                "/siswa.siswa/get-list-modul-and-kerja-modul-and-paket-latihan-and-kerja-paket-latihan-by-materi-id-siswa-id",
                _parameters);
        }
        catch (JSONException jse) {
            throw new Exception(jse);
        }

        JSONArray _answer = ((ApiClient) session).invoke(_command);

        if (_answer == null) {
            return;
        }

        _answer.getJSONObject(0);
    }

    /**
     * namaModul filters modules by name and becomes JSON null when null; kelasId and mapelId come
     * after the name in the argument list.
     */
    public final void getListModulFilteredByNama(   long groupId,   long siswaId, String namaModul,   long kelasId,   long mapelId)

    throws Exception {

        JSONObject _command = new JSONObject();

        try {
            JSONObject _parameters = new JSONObject();

            _parameters.put("groupId", groupId);

            _parameters.put("siswaid", siswaId);

            _parameters.put(
                "namamodul", namaModul == null ? JSONObject.NULL : namaModul);

            _parameters.put("kelasid", kelasId);

            _parameters.put("mapelid", mapelId);

            _command.put(
                "/siswa.siswa/get-list-modul-and-kerja-modul-filter-by-siswa-id-nama-kelas-and-mapel",
                _parameters);
        }
        catch (JSONException jse) {
            throw new Exception(jse);
        }

        JSONArray _answer = ((ApiClient) session).invoke(_command);

        if (_answer == null) {
            return;
        }

        _answer.getJSONArray(0);
    }

    /**
     * Sends the paket id under paketId with a null serviceContext; element 0 of the answer must be
     * an array.
     */
    public final void getListSoalAndJawabanByPaketLatihan(   long groupId,   long paketId)

    throws Exception {

        JSONObject _command = new JSONObject();

        try {
            JSONObject _parameters = new JSONObject();

            _parameters.put("groupId", groupId);

            _parameters.put("paketId", paketId);

            putWrappedParam(
                _parameters, "serviceContext",
                "com.liferay.portal.kernel.service.ServiceContext", null);

            _command.put(
                "/siswa.siswa/get-list-soal-and-jawaban-by-paket-latihan-id-amp",
                _parameters);
        }
        catch (JSONException jse) {
            throw new Exception(jse);
        }

        JSONArray _answer = ((ApiClient) session).invoke(_command);

        if (_answer == null) {
            return;
        }

        _answer.getJSONArray(0);
    }

    /** The student's address (progressive profile): province, city, kecamatan and street, saved as the residence. */
    public final void updateProfileAlamat(long userId, long provinsiId, long kotaId, String kecamatan, String alamat) throws Exception {
        // Arguments map one to one, so kecamatan is sent as kecamatanTinggal. The target rethrows
        // through sneakyThrow, so its failures arrive here unwrapped.
        updateTempatTinggalSiswa(userId, provinsiId, kotaId, kecamatan, alamat);
    }

    /** The residence with a postcode in place of the kecamatan (the address form of app.seltedor.ScreenActionListener 16). */
    public final void updateAlamat(long userId, long provinsiTinggalId, long kotaTinggalId, String alamat, String kodepos) throws Exception {
        // No try block is used, so a JSONException from put, invoke or the getter propagates
        // unwrapped. No groupId is sent and putWrappedParam is not called, while both strings get
        // the JSON-null substitution.
        JSONObject _command = new JSONObject();
        JSONObject _parameters = new JSONObject();
        _parameters.put("userId", userId);
        _parameters.put("provinsiTinggalId", provinsiTinggalId);
        _parameters.put("kotaTinggalId", kotaTinggalId);
        _parameters.put("alamat", alamat == null ? JSONObject.NULL : alamat);
        _parameters.put("kodepos", kodepos == null ? JSONObject.NULL : kodepos);
        _command.put("/siswa.siswa/update-alamat", _parameters);
        JSONArray _answer = ((ApiClient) session).invoke(_command);
        if (_answer == null) {
            return;
        }
        _answer.getJSONObject(0);
    }

    /** The student's profile as the profile editor and the progressive step send it: name (may be null), gender, birth date, school and class. */
    public final void updateProfilSiswa(long userId, String fullName, boolean male, long birthday, long sekolahId, long kelasId) throws Exception {
        // No groupId or serviceContext is sent. When fullName is null, neither name key is
        // present, so the request carries only userId, gender, birthday, school and class.
        JSONObject _command = new JSONObject();
        JSONObject _parameters = new JSONObject();
        _parameters.put("userId", userId);
        if (fullName != null) {
            // The name is sent only when the form edits it (the progressive step does not).
            String name = fullName.trim();
            // Splits at the last space: "Alpha Beta Gamma" gives firstName "Alpha Beta" and
            // lastName "Gamma"; "Alpha" gives firstName "Alpha" and an empty lastName; an empty or
            // blank name gives two empty strings.
            int space = name.lastIndexOf(' ');
            // With a double space, "Alpha  Beta" yields firstName "Alpha " with a trailing space,
            // because trim only cleaned the outer ends.
            _parameters.put("firstName", space < 0 ? name : name.substring(0, space));
            _parameters.put("lastName", space < 0 ? "" : name.substring(space + 1));
        }
        _parameters.put("male", male);
        _parameters.put("birthday", birthday);
        _parameters.put("sekolahIdSiswa", sekolahId);
        _parameters.put("kelasid", kelasId);
        _command.put("/siswa.siswa/update-profil-siswa", _parameters);
        JSONArray _answer = ((ApiClient) session).invoke(_command);
        if (_answer == null) {
            return;
        }
        _answer.getJSONObject(0);
    }

    /** The student's school, class and level (account, asal sekolah). */
    public final void updateSekolahSiswa(long userId, long sekolahId, String sekolah, long kelasId, String namakelas, String jenjangpendidikan) throws Exception {
        // Sends school and class both as ids and as names, plus jenjangpendidikan. Each string
        // becomes JSON null when null, and errors propagate unwrapped because no try block is
        // used.
        JSONObject _command = new JSONObject();
        JSONObject _parameters = new JSONObject();
        _parameters.put("userId", userId);
        _parameters.put("sekolahIdSiswa", sekolahId);
        _parameters.put("sekolah", sekolah == null ? JSONObject.NULL : sekolah);
        _parameters.put("kelasid", kelasId);
        _parameters.put("namakelas", namakelas == null ? JSONObject.NULL : namakelas);
        _parameters.put("jenjangpendidikan", jenjangpendidikan == null ? JSONObject.NULL : jenjangpendidikan);
        _command.put("/siswa.siswa/update-sekolah-siswa", _parameters);
        JSONArray _answer = ((ApiClient) session).invoke(_command);
        if (_answer == null) {
            return;
        }
        _answer.getJSONObject(0);
    }

    /**
     * Hands api to RemoteServiceBase. Every call here casts session to ApiClient, so any call
     * succeeds only if session holds an ApiClient.
     */
    public SiswaService(Object api) {
        super(api);
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so nothing is checked at runtime and the original
        // throwable leaves as is. At call sites T is inferred as RuntimeException, which is why
        // callers need no throws clause, and the RuntimeException return type lets them write
        // throw sneakyThrow(t).
        throw (T) thrown;
    }
}
