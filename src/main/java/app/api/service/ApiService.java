/*
 * Builds and sends remote procedure calls, one public method per server endpoint, through the
 * ApiClient session that RemoteServiceBase supplies. Each endpoint method puts its arguments into
 * a JSON object keyed by the server's parameter names, nests that object under the endpoint path
 * in an outer body, and passes the body to ApiClient.invoke. Most methods then return early when
 * invoke gives null and otherwise read element 0 of the returned array as an object, array,
 * string, int or boolean, depending on the endpoint. Inside the try blocks, JSON building errors
 * are rethrown wrapped in a plain Exception, which leaves either through a throws clause or
 * through Lombok's @SneakyThrows. getKotaList and subscribeChannel delegate instead of building a
 * body.
 */
package app.api.service;

import app.api.ApiClient;

import lombok.SneakyThrows;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.appevents.RemoteServiceBase;

/**
 * Declares no fields of its own and every call reads only the inherited session, so the methods
 * can be called in any order and none needs another to have run first.
 */
public final class ApiService extends RemoteServiceBase {

    /**
     * The context is typed Object and passed on unchecked, so a wrong type is not noticed when the
     * service is constructed, only later when a method first uses the session.
     */
    public ApiService(Object sessionContext) {
        super(sessionContext);
    }

    //region Remote Procedure Call

    /** Likes a major for the user, or unlikes it when already liked (one toggle command). */
    public void likeJurusan(long likeuserid, long departmentid) throws Exception {
        // The outer body maps exactly one endpoint path to its parameter object, and invoke
        // receives this wrapper rather than the parameter object itself.
        JSONObject body = new JSONObject();
        // Wrapping JSONException in Exception means a caller handles one declared type for
        // failures while building the request.
        try {
            JSONObject json = new JSONObject();
            json.put("likeuserid", likeuserid);
            json.put("departmentid", departmentid);
            // The same path is used to like and to unlike, so two calls with the same pair send
            // identical requests, and the server's current state decides the effect of each.
            body.put("/ap.likejurusan/like-unlike-jurusan", json);
        } catch (JSONException exception) {
            throw new Exception(exception);
        }
        ((ApiClient) session).invoke(body);
    }

    /**
     * facultyId is a JSONArray rather than a long, so several faculty ids can go in one request;
     * it is sent under the lowercase key facultyid while groupId and userId stay camelCase, and
     * renaming any key changes what the server receives.
     */
    public void fetchFacultyDepartmentsV2(long groupId, long userId, JSONArray facultyId, boolean descending, int start, int end) throws Exception {

        // Method: /ap.facultydepartment/get-faculty-departments-by-filterv2-with-like

        JSONObject body = new JSONObject();
        try {
            JSONObject json = new JSONObject();
            json.put("groupId", groupId);
            json.put("userId", userId);
            json.put("facultyid", facultyId);
            json.put("descending", descending);
            // start and end are forwarded exactly as given; nothing here checks that start does
            // not exceed end or that either is non-negative.
            json.put("start", start);
            json.put("end", end);

            body.put("/ap.facultydepartment/get-faculty-departments-by-filterv2-with-like", json);
        } catch (JSONException exception) {
            throw new Exception(exception);
        }

        // The session is cast to ApiClient. If the runtime object is
        // not an ApiClient, a ClassCastException is thrown here, before any request is sent. Every
        // method below repeats this cast.
        ApiClient client = (ApiClient) session;
        // The null check below covers an empty reply from invoke; in that case the method returns
        // having done nothing more.
        JSONArray result = client.invoke(body);
        if (result == null) {
            return;
        }

        // org.json's getJSONObject throws JSONException when the array is empty or element 0 is
        // not an object, and that exception reaches the caller through the throws clause.
        JSONObject data = result.getJSONObject(0);
    }

    /**
     * universityId is sent under the all-lowercase key universityid, while groupId and userId keep
     * their camelCase spelling.
     */
    public void searchFacultyDepartmentsByName(long groupId, long universityId, long userId, String keywords, boolean descending, int start, int end) throws Exception {

        // Method: /ap.facultydepartment/get-faculty-departments-by-nama-with-like

        JSONObject body = new JSONObject();
        try {
            JSONObject json = new JSONObject();
            json.put("groupId", groupId);
            json.put("universityid", universityId);
            json.put("userId", userId);
            // In org.json, put with a null value removes the key, so a null keywords is mapped to
            // JSONObject.NULL to keep the key in the request with a JSON null value.
            json.put("keywords", keywords == null ? JSONObject.NULL : keywords);
            json.put("descending", descending);
            json.put("start", start);
            json.put("end", end);

            body.put("/ap.facultydepartment/get-faculty-departments-by-nama-with-like", json);
        } catch (JSONException exception) {
            throw new Exception(exception);
        }

        ApiClient client = (ApiClient) session;
        JSONArray result = client.invoke(body);
        if (result == null) {
            return;
        }

        JSONObject data = result.getJSONObject(0);
    }

    /**
     * Posts to the same path as searchPopularInstitutions, but with fixed filter values and with a
     * caller-supplied start/end page added.
     */
    public void fetchPopularInstitutions(long groupId, int start, int end) throws Exception {

        // Method: /seltedor.institusi/get-institusis-populer

        JSONObject body = new JSONObject();
        try {
            JSONObject json = new JSONObject();
            json.put("groupId", groupId);
            json.put("nama", "");
            // Zero is put as a long (0L), the same type searchPopularInstitutions sends for
            // kategoriId and lokasiId.
            json.put("kategoriId", 0L);
            json.put("lokasiId", 0L);
            json.put("start", start);
            json.put("end", end);

            body.put("/seltedor.institusi/get-institusis-populer", json);
        } catch (JSONException exception) {
            throw new Exception(exception);
        }

        ApiClient client = (ApiClient) session;
        JSONArray result = client.invoke(body);
        if (result == null) {
            return;
        }

        // For this endpoint element 0 is read as an array, not an object; getJSONArray throws
        // JSONException for any other shape.
        JSONArray data = result.getJSONArray(0);
    }

    /**
     * Sends no start or end keys, so unlike fetchPopularInstitutions on the same path, this
     * request carries no paging bounds.
     */
    public void searchPopularInstitutions(long groupId, long categoryId, long locationId, String name) throws Exception {

        // Method: /seltedor.institusi/get-institusis-populer

        JSONObject body = new JSONObject();
        try {
            JSONObject json = new JSONObject();
            json.put("groupId", groupId);
            // A null name is sent as JSON null, whereas fetchPopularInstitutions always sends a
            // fixed nama.
            json.put("nama", name == null ? JSONObject.NULL: name);
            json.put("kategoriId", categoryId);
            json.put("lokasiId", locationId);

            body.put("/seltedor.institusi/get-institusis-populer", json);
        } catch (JSONException exception) {
            throw new Exception(exception);
        }

        ApiClient client = (ApiClient) session;
        JSONArray result = client.invoke(body);
        if (result == null) {
            return;
        }

        JSONArray data = result.getJSONArray(0);
    }

    @SneakyThrows
    public void searchCitiesByName(String name) {

        // Method: /area.kota/get-kotas-by-namakota

        JSONObject body = new JSONObject();
        try {
            JSONObject json = new JSONObject();
            // Only namakota is sent, with no groupId, unlike fetchCities and
            // fetchCitiesByProvince.
            json.put("namakota", name == null ? JSONObject.NULL: name);

            body.put("/area.kota/get-kotas-by-namakota", json);
        } catch (JSONException exception) {
            throw new Exception(exception);
        }

        ApiClient client = (ApiClient) session;
        JSONArray result = client.invoke(body);
        if (result == null) {
            return;
        }

        JSONArray list = result.getJSONArray(0);
    }

    public void fetchMajorChoiceReasons(long departmentId) throws Exception {

        // Method: /ap.alasanmemilihjurusan/get-list-alasan-memilih-jurusan-by-department-id

        JSONObject body = new JSONObject();
        try {
            JSONObject json = new JSONObject();
            // The request carries departmentid alone, with no group or user id.
            json.put("departmentid", departmentId);

            body.put("/ap.alasanmemilihjurusan/get-list-alasan-memilih-jurusan-by-department-id", json);
        } catch (JSONException exception) {
            throw new Exception(exception);
        }

        ApiClient client = (ApiClient) session;
        JSONArray result = client.invoke(body);
        if (result == null) {
            return;
        }

        JSONArray list = result.getJSONArray(0);
    }

    /**
     * ascending is sent under isAscending, while other list methods here send a descending flag;
     * the boolean is passed through without inversion, so true asks for ascending order.
     */
    public void fetchLiveAplivesByFilter(String subject, String level, boolean ascending, int start, int end) throws Exception {

        // Method: /live.gardevan/get-list-gardevan-by-filter-v2

        JSONObject body = new JSONObject();
        try {
            JSONObject json = new JSONObject();
            json.put("namamapel", subject == null ? JSONObject.NULL: subject);
            // Both string filters use the same null-to-JSONObject.NULL mapping, so either may be
            // null without dropping its key.
            json.put("jenjangpendidikan", level == null ? JSONObject.NULL: level);
            json.put("isAscending", ascending);
            json.put("start", start);
            json.put("end", end);

            body.put("/live.gardevan/get-list-gardevan-by-filter-v2", json);
        } catch (JSONException exception) {
            throw new Exception(exception);
        }

        ApiClient client = (ApiClient) session;
        JSONArray result = client.invoke(body);
        if (result == null) {
            return;
        }

        JSONArray list = result.getJSONArray(0);
    }

    @SneakyThrows
    public void fetchLiveAplivesRecommendation(long groupId, long gardevanId) {

        // Method: /live.gardevan/get-list-gardevan-recommendation

        JSONObject body = new JSONObject();
        try {
            JSONObject json = new JSONObject();
            json.put("groupId", groupId);
            json.put("gardevanId", gardevanId);
            // The number of recommendations is fixed at 5; callers choose only the group and the
            // reference gardevanId.
            json.put("count", 5);

            body.put("/live.gardevan/get-list-gardevan-recommendation", json);
        } catch (JSONException exception) {
            throw new Exception(exception);
        }

        ApiClient client = (ApiClient) session;
        JSONArray result = client.invoke(body);
        if (result == null) {
            return;
        }

        JSONArray list = result.getJSONArray(0);
    }

    @SneakyThrows
    public void fetchLiveAplivesWithStatusLive(long groupId) {

        // Method: /live.gardevan/get-list-gardevan-with-status-live

        JSONObject body = new JSONObject();
        try {
            JSONObject json = new JSONObject();
            // This one-key body is identical to the one fetchLiveAplivesWithStatusSoon builds;
            // only the endpoint path differs between the two.
            json.put("groupId", groupId);

            body.put("/live.gardevan/get-list-gardevan-with-status-live", json);
        } catch (JSONException exception) {
            throw new Exception(exception);
        }

        ApiClient client = (ApiClient) session;
        JSONArray result = client.invoke(body);
        if (result == null) {
            return;
        }

        JSONArray list = result.getJSONArray(0);
    }

    @SneakyThrows
    public void fetchLiveAplivesWithStatusSoon(long groupId) {

        // Method: /live.gardevan/get-list-gardevan-with-status-soon

        JSONObject body = new JSONObject();
        try {
            JSONObject json = new JSONObject();
            json.put("groupId", groupId);

            body.put("/live.gardevan/get-list-gardevan-with-status-soon", json);
        } catch (JSONException exception) {
            throw new Exception(exception);
        }

        ApiClient client = (ApiClient) session;
        JSONArray result = client.invoke(body);
        if (result == null) {
            return;
        }

        JSONArray list = result.getJSONArray(0);
    }

    /**
     * groupId and userId are both long, so swapping them at a call site compiles; start and end
     * come first in the parameters but last in the body.
     */
    @SneakyThrows
    public void searchCommunities(int start, int end, long groupId, long userId, String keywords, boolean descending) {

        // Method: /komunitasp.komunitas/get-list-komunitas-by-search

        JSONObject body = new JSONObject();
        try {
            JSONObject json = new JSONObject();
            json.put("groupId", groupId);
            json.put("userId", userId);
            // keywords is put directly, so with org.json a null keywords removes the key and the
            // request goes out with no keywords field, not a JSON null.
            json.put("keywords", keywords);
            json.put("descending", descending);
            json.put("start", start);
            json.put("end", end);

            body.put("/komunitasp.komunitas/get-list-komunitas-by-search", json);
        } catch (JSONException exception) {
            throw new Exception(exception);
        }

        ApiClient client = (ApiClient) session;
        JSONArray result = client.invoke(body);
        if (result == null) {
            return;
        }

        // Element 0 is read as an object for this search, where the city and list methods read an
        // array.
        JSONObject data = result.getJSONObject(0);
    }

    @SneakyThrows
    public void fetchCities(long groupId) {

        // Method: /area.kota/get-list-kota

        JSONObject body = new JSONObject();
        try {
            JSONObject json = new JSONObject();
            // groupId is the only parameter; no name or province filter is sent.
            json.put("groupId", groupId);

            body.put("/area.kota/get-list-kota", json);
        } catch (JSONException exception) {
            throw new Exception(exception);
        }

        ApiClient client = (ApiClient) session;
        JSONArray result = client.invoke(body);
        if (result == null) {
            return;
        }

        JSONArray list = result.getJSONArray(0);
    }

    @SneakyThrows
    public void fetchCitiesByProvince(long groupId, long provinceId) {

        // Method: /area.kota/get-list-kota-by-provinsi

        JSONObject body = new JSONObject();
        try {
            JSONObject json = new JSONObject();
            json.put("groupId", groupId);
            // provinceId is sent under the lowercase key provinsiid.
            json.put("provinsiid", provinceId);

            body.put("/area.kota/get-list-kota-by-provinsi", json);
        } catch (JSONException exception) {
            throw new Exception(exception);
        }

        ApiClient client = (ApiClient) session;
        JSONArray result = client.invoke(body);
        if (result == null) {
            return;
        }

        JSONArray list = result.getJSONArray(0);
    }

    /** A province's cities in this app's group, under the name ProgressiveAlamatActivity calls. */
    public void getKotaList(long provinsiId) {
        // config.ApiConstants.GROUP_ID fills the group, so callers pass only the province id;
        // exceptions from fetchCitiesByProvince pass through unchecked via its @SneakyThrows,
        // which is why no throws clause is needed.
        fetchCitiesByProvince(config.ApiConstants.GROUP_ID, provinsiId);
    }

    public void fetchMatakuliahDepartments(long groupId, long departmentId) throws Exception {

        // Method: /ap.matakuliahdepartment/get-list-matakuliah-department-v2-by-department-id

        JSONObject body = new JSONObject();
        try {
            JSONObject json = new JSONObject();
            json.put("groupId", groupId);
            json.put("departmentid", departmentId);
            // The paging bounds are not parameters: start and end are both fixed at -1 on every
            // call.
            json.put("start", -1);
            json.put("end", -1);

            body.put("/ap.matakuliahdepartment/get-list-matakuliah-department-v2-by-department-id", json);
        } catch (JSONException exception) {
            throw new Exception(exception);
        }

        ApiClient client = (ApiClient) session;
        JSONArray result = client.invoke(body);
        if (result == null) {
            return;
        }

        JSONArray list = result.getJSONArray(0);
    }


    /**
     * Parameter order is yearMin, yearMax, groupId, schoolId, while the body starts with groupId;
     * the years are forwarded with no check that yearMin does not exceed yearMax.
     */
    @SneakyThrows
    public void fetchAverageGradesByYearRange(int yearMin, int yearMax, long groupId, long schoolId) {

        // Method: /sekolah.nilaiun/get-list-nilai-rata2-by-rentang-tahun

        JSONObject body = new JSONObject();
        try {
            JSONObject json = new JSONObject();
            json.put("groupId", groupId);
            json.put("sekolahpintarid",  schoolId);
            // tahun_min and tahun_max are the only underscored keys in this class; schoolId goes
            // under sekolahpintarid.
            json.put("tahun_min", yearMin);
            json.put("tahun_max", yearMax);

            body.put("/sekolah.nilaiun/get-list-nilai-rata2-by-rentang-tahun", json);
        } catch (JSONException exception) {
            throw new Exception(exception);
        }

        ApiClient client = (ApiClient) session;
        JSONArray result = client.invoke(body);
        if (result == null) {
            return;
        }

        JSONArray list = result.getJSONArray(0);
    }

    /**
     * Takes no year, unlike fetchUnGradesByYear on the same school.
     */
    public void fetchUnGradesLatest(long groupId, long schoolId, String major) throws Exception {

        // Method: /sekolah.nilaiun/get-list-nilai-un-by-sekolah-pintar-id-latest

        JSONObject body = new JSONObject();
        try {
            JSONObject json = new JSONObject();
            json.put("groupId", groupId);
            json.put("sekolahpintarid",  schoolId);
            // major is put directly, so a null major drops the jurusan key; fetchUnGradesByYear
            // maps null to JSON null instead.
            json.put("jurusan", major);

            body.put("/sekolah.nilaiun/get-list-nilai-un-by-sekolah-pintar-id-latest", json);
        } catch (JSONException exception) {
            throw new Exception(exception);
        }

        ApiClient client = (ApiClient) session;
        JSONArray result = client.invoke(body);
        if (result == null) {
            return;
        }

        // Element 0 is read as an object here but as an array in fetchUnGradesByYear, so each
        // endpoint's reply shape has to be matched separately.
        JSONObject data = result.getJSONObject(0);
    }

    public void fetchUnGradesByYear(int year, long groupId, long schoolId, String major) throws Exception {

        // Method: /sekolah.nilaiun/get-list-nilai-un-by-tahun-and-sekolah-pintar-id

        JSONObject body = new JSONObject();
        try {
            JSONObject json = new JSONObject();
            json.put("groupId", groupId);
            json.put("sekolahpintarid",  schoolId);
            json.put("tahun", year);
            // A null major is kept in the request as JSON null.
            json.put("jurusan", major == null ? JSONObject.NULL : major);

            body.put("/sekolah.nilaiun/get-list-nilai-un-by-tahun-and-sekolah-pintar-id", json);
        } catch (JSONException exception) {
            throw new Exception(exception);
        }

        ApiClient client = (ApiClient) session;
        JSONArray result = client.invoke(body);
        if (result == null) {
            return;
        }

        JSONArray list = result.getJSONArray(0);
    }

    /**
     * The groupId parameter goes under kelompokMengajarId, not under the groupId key that most
     * other methods send.
     */
    public void fetchNearestClassMeetings(int start, int end, long groupId, String sessionType) throws Exception {

        // Method: /rpp.pertemuankelas/get-list-pertemuan-kelas-terdekat-by-kelompok-id-jenis-sesi

        JSONObject body = new JSONObject();
        try {
            JSONObject json = new JSONObject();
            json.put("kelompokMengajarId", groupId);
            json.put("jenissesi", sessionType == null ? JSONObject.NULL : sessionType);
            json.put("start", start);
            json.put("end", end);

            body.put("/rpp.pertemuankelas/get-list-pertemuan-kelas-terdekat-by-kelompok-id-jenis-sesi", json);
        } catch (JSONException exception) {
            throw new Exception(exception);
        }

        ApiClient client = (ApiClient) session;
        JSONArray result = client.invoke(body);
        if (result == null) {
            return;
        }

        JSONArray list = result.getJSONArray(0);
    }

    /**
     * Sends the same filter keys as fetchNearestClassMeetings, without start and end, to the path
     * ending in -count; keeping the two bodies alike makes the count describe the same filter.
     */
    public void countNearestClassMeetings(long groupId, String sessionType) throws Exception {

        // Method: /rpp.pertemuankelas/get-list-pertemuan-kelas-terdekat-by-kelompok-id-jenis-sesi-count

        JSONObject body = new JSONObject();
        try {
            JSONObject json = new JSONObject();
            json.put("kelompokMengajarId", groupId);
            json.put("jenissesi", sessionType == null ? JSONObject.NULL : sessionType);

            body.put("/rpp.pertemuankelas/get-list-pertemuan-kelas-terdekat-by-kelompok-id-jenis-sesi-count", json);
        } catch (JSONException exception) {
            throw new Exception(exception);
        }

        ApiClient client = (ApiClient) session;
        JSONArray result = client.invoke(body);
        if (result == null) {
            return;
        }

        // org.json's getInt accepts a JSON number or a numeric string and throws JSONException
        // otherwise, including when the array is empty.
        int totalCount = result.getInt(0);
    }

    @SneakyThrows
    public void fetchStudentAchievements(long groupId, long schoolId) {

        // Method: /sekolah.prestasisiswa/get-list-prestasi-siswa-by-sekolah-pintar-id

        JSONObject body = new JSONObject();
        try {
            JSONObject json = new JSONObject();
            json.put("groupId", groupId);
            // schoolId uses the same sekolahpintarid key as the grade methods.
            json.put("sekolahpintarid", schoolId);

            body.put("/sekolah.prestasisiswa/get-list-prestasi-siswa-by-sekolah-pintar-id", json);
        } catch (JSONException exception) {
            throw new Exception(exception);
        }

        ApiClient client = (ApiClient) session;
        JSONArray result = client.invoke(body);
        if (result == null) {
            return;
        }

        JSONArray list = result.getJSONArray(0);
    }

    public void fetchSchoolsByCityAndLevel(long groupId, long cityId, String level) throws Exception {

        // Method: /area.sekolah/get-list-sekolah-by-kota-id-and-jenjang-pendidikan

        JSONObject body = new JSONObject();
        try {
            JSONObject json = new JSONObject();
            json.put("groupId", groupId);
            // cityId goes under kotaid and level under jenjangpendidikan; a null level is sent as
            // JSON null.
            json.put("kotaid",  cityId);
            json.put("jenjangpendidikan", level == null ? JSONObject.NULL : level);

            body.put("/area.sekolah/get-list-sekolah-by-kota-id-and-jenjang-pendidikan", json);
        } catch (JSONException exception) {
            throw new Exception(exception);
        }

        ApiClient client = (ApiClient) session;
        JSONArray result = client.invoke(body);
        if (result == null) {
            return;
        }

        JSONArray list = result.getJSONArray(0);
    }

    @SneakyThrows
    public void fetchRiasecQuestionsPerPart(int partIndex, long groupId) {

        // Method: /tr.soalriasecv2/get-list-soal-riasec-v2-per-part

        JSONObject body = new JSONObject();
        try {
            JSONObject json = new JSONObject();
            json.put("groupId", groupId);
            // partIndex is sent as indexPart with no range check here.
            json.put("indexPart", partIndex);

            body.put("/tr.soalriasecv2/get-list-soal-riasec-v2-per-part", json);
        } catch (JSONException exception) {
            throw new Exception(exception);
        }

        ApiClient client = (ApiClient) session;
        JSONArray result = client.invoke(body);
        if (result == null) {
            return;
        }

        JSONArray list = result.getJSONArray(0);
    }

    @SneakyThrows
    public void fetchRiasecRecommendedSubjects(long groupId, long studentId) {

        // Method: /riasecmapel.kelompokriasecmapel/get-mapel-rekomendasi-riasec-siswa

        JSONObject body = new JSONObject();
        try {
            JSONObject json = new JSONObject();
            json.put("groupId", groupId);
            // studentId goes under siswaid.
            json.put("siswaid", studentId);

            body.put("/riasecmapel.kelompokriasecmapel/get-mapel-rekomendasi-riasec-siswa", json);
        } catch (JSONException exception) {
            throw new Exception(exception);
        }

        ApiClient client = (ApiClient) session;
        JSONArray result = client.invoke(body);
        if (result == null) {
            return;
        }

        JSONArray list = result.getJSONArray(0);
    }

    public void fetchPublishedSlidersByTarget(int end, long groupId, String target) throws Exception {

        // Method: /slider.slider/get-published-list-slider-by-target-v4

        JSONObject body = new JSONObject();
        try {
            JSONObject json = new JSONObject();

            json.put("groupId", groupId);
            json.put("target", target == null ? JSONObject.NULL : target);
            // Only the upper bound is a parameter: start is fixed at 0, so end alone sets how far
            // the page reaches, e.g. end 10 asks for the range 0 to 10.
            json.put("start", 0);
            json.put("end", end);

            body.put("/slider.slider/get-published-list-slider-by-target-v4", json);
        } catch (JSONException exception) {
            throw new Exception(exception);
        }

        ApiClient client = (ApiClient) session;
        JSONArray result = client.invoke(body);
        if (result == null) {
            return;
        }

        JSONArray list = result.getJSONArray(0);
    }

    @SneakyThrows
    public void fetchGradeYearRange(long groupId, long schoolId) {

        // Method: /sekolah.nilaiun/get-rentang-tahun-v2

        JSONObject body = new JSONObject();
        try {
            JSONObject json = new JSONObject();

            json.put("groupId", groupId);
            // schoolId uses the same sekolahpintarid key as the other grade methods.
            json.put("sekolahpintarid", schoolId);

            body.put("/sekolah.nilaiun/get-rentang-tahun-v2", json);
        } catch (JSONException exception) {
            throw new Exception(exception);
        }

        ApiClient client = (ApiClient) session;
        JSONArray result = client.invoke(body);
        if (result == null) {
            return;
        }

        JSONArray list = result.getJSONArray(0);
    }

    public void fetchPlanetQuestions(long groupId, int planet) throws Exception {

        // Method: /mi.kerjamiuser/get-soal-per-planet

        JSONObject body = new JSONObject();
        try {
            JSONObject json = new JSONObject();
            json.put("groupId", groupId);
            // planet is sent as planetke with no range check here.
            json.put("planetke", planet);
            // RemoteServiceBase.putWrapper receives the key serviceContext, a class name and null;
            // how it writes them into json is defined in that base class. Only
            // fetchPlanetQuestions, fetchUserResults, generateSubscribeVoucherTransaction and
            // fetchSemesterBookData add this entry.
            RemoteServiceBase.putWrapper(json, "serviceContext", "com.liferay.portal.kernel.service.ServiceContext", null);


            body.put("/mi.kerjamiuser/get-soal-per-planet", json);
        } catch (JSONException exception) {
            throw new Exception(exception);
        }

        ApiClient client = (ApiClient) session;
        JSONArray result = client.invoke(body);
        if (result == null) {
            return;
        }

        JSONObject object = result.getJSONObject(0);
    }

    @SneakyThrows
    public void fetchUserResults(long groupId, long userId) {

        // Method: /mi.kerjamiuser/gethasil

        JSONObject body = new JSONObject();
        try {
            JSONObject json = new JSONObject();
            json.put("groupId", groupId);
            // This method and fetchTeacherAwardDashboard both send groupId and userId, but only
            // this one adds the serviceContext entry.
            json.put("userId", userId);
            RemoteServiceBase.putWrapper(json, "serviceContext", "com.liferay.portal.kernel.service.ServiceContext", null);


            body.put("/mi.kerjamiuser/gethasil", json);
        } catch (JSONException exception) {
            throw new Exception(exception);
        }

        ApiClient client = (ApiClient) session;
        JSONArray result = client.invoke(body);
        if (result == null) {
            return;
        }

        JSONObject data = result.getJSONObject(0);
    }

    @SneakyThrows
    public void searchGlobal(long groupId, String data) {

        // Method: /search.globalsearch/searchgabungan

        JSONObject body = new JSONObject();
        try {
            JSONObject json = new JSONObject();
            // The group key is spelled groupid, all lowercase, unlike the groupId key most other
            // methods send.
            json.put("groupid", groupId);
            json.put("datasearch", data == null ? JSONObject.NULL : data);
            // min and maks are fixed at 0 and 5, so every search asks for the same window whatever
            // the caller passes.
            json.put("min", 0);
            json.put("maks", 5);

            body.put("/search.globalsearch/searchgabungan", json);
        } catch (JSONException exception) {
            throw new Exception(exception);
        }

        ApiClient client = (ApiClient) session;
        JSONArray result = client.invoke(body);
        if (result == null) {
            return;
        }

        JSONObject object = result.getJSONObject(0);
    }

    public void addEventBasedAdsView(long userId, long universityId, long eventId, String location) throws Exception {

        // Method: /pic.eba_reportview/add-event-based-ads-view

        JSONObject body = new JSONObject();
        try {
            JSONObject json = new JSONObject();
            json.put("userId", userId);
            json.put("universityid", universityId);

            json.put("lokasi", location);
            // eventId goes under ebaId; location is put directly, so a null location drops the
            // lokasi key.
            json.put("ebaId", eventId);

            body.put("/pic.eba_reportview/add-event-based-ads-view", json);
        } catch (JSONException exception) {
            throw new Exception(exception);
        }

        ApiClient client = (ApiClient) session;
        JSONArray result = client.invoke(body);
        if (result == null) {
            return;
        }

        // org.json's getString throws JSONException unless element 0 is a JSON string.
        String data = result.getString(0);
    }

    public void addTimeBasedAdsView(long userId, long universityId, long tbaId) throws Exception {

        // Method: /pic.tba_reportview/add-time-based-ads-view

        JSONObject body = new JSONObject();
        try {
            JSONObject json = new JSONObject();
            json.put("userId", userId);
            json.put("universityid", universityId);

            // lokasi is always the empty string here, whereas addEventBasedAdsView takes it from
            // the caller.
            json.put("lokasi", "");
            json.put("tbaId", tbaId);

            body.put("/pic.tba_reportview/add-time-based-ads-view", json);
        } catch (JSONException exception) {
            throw new Exception(exception);
        }

        ApiClient client = (ApiClient) session;
        JSONArray result = client.invoke(body);
        if (result == null) {
            return;
        }

        String data = result.getString(0);
    }

    @SneakyThrows
    public void checkChatAvailability(long gardevanId) {

        // Method: /live.gardevan/check-chat-availability

        JSONObject body = new JSONObject();
        try {
            JSONObject json = new JSONObject();
            json.put("gardevanId", gardevanId);

            body.put("/live.gardevan/check-chat-availability", json);
        } catch (JSONException exception) {
            throw new Exception(exception);
        }

        ApiClient client = (ApiClient) session;
        JSONArray result = client.invoke(body);
        if (result == null) {
            return;
        }

        // org.json's getBoolean accepts a JSON boolean or the strings true and false in any letter
        // case, and throws JSONException for anything else.
        boolean availability = result.getBoolean(0);
    }

    public void generateSubscribeVoucherTransaction(long groupId, long userTargetId, long packageId) throws Exception {

        // Method: /vcrbaru.transaksisubscribevoucher/generate-transaction-subscribe-voucher

        JSONObject body = new JSONObject();
        try {
            JSONObject json = new JSONObject();
            json.put("groupId", groupId);
            json.put("userTargetId", userTargetId);
            // packageId is sent as paketId.
            json.put("paketId", packageId);
            RemoteServiceBase.putWrapper(json, "serviceContext", "com.liferay.portal.kernel.service.ServiceContext", null);


            body.put("/vcrbaru.transaksisubscribevoucher/generate-transaction-subscribe-voucher", json);
        } catch (JSONException exception) {
            throw new Exception(exception);
        }

        ApiClient client = (ApiClient) session;
        JSONArray result = client.invoke(body);
        if (result == null) {
            return;
        }

        JSONObject object = result.getJSONObject(0);
    }

    @SneakyThrows
    public void fetchAllStudentData(long groupId, long schoolId) {

        // Method: /sekolah.datasiswa/get-all-data-siswa

        JSONObject body = new JSONObject();
        try {
            JSONObject json = new JSONObject();
            json.put("groupId", groupId);
            // The key is "veltevikId" with a capital I. The other school methods use
            // "sekolahpintarid", so the two spellings are not interchangeable.
            json.put("veltevikId", schoolId);

            body.put("/sekolah.datasiswa/get-all-data-siswa", json);
        } catch (JSONException exception) {
            throw new Exception(exception);
        }

        ApiClient client = (ApiClient) session;
        JSONArray result = client.invoke(body);
        if (result == null) {
            return;
        }

        JSONArray list = result.getJSONArray(0);
    }

    public void fetchGardevanById(long gardevanId) throws Exception {

        // Method: /live.gardevan/get-gardevan-by-gardevan-id

        JSONObject body = new JSONObject();
        try {
            JSONObject json = new JSONObject();
            // gardevanId is the only key sent, with no group or user id.
            json.put("gardevanId", gardevanId);

            body.put("/live.gardevan/get-gardevan-by-gardevan-id", json);
        } catch (JSONException exception) {
            throw new Exception(exception);
        }

        ApiClient client = (ApiClient) session;
        JSONArray result = client.invoke(body);
        if (result == null) {
            return;
        }

        JSONObject data = result.getJSONObject(0);
    }


    public void fetchTeacherAwardDashboard(long groupId, long userId) throws Exception {

        // Method: /komunitasp.komunitas/get-dashboard-award-guru

        JSONObject body = new JSONObject();
        try {
            JSONObject json = new JSONObject();
            json.put("groupId", groupId);
            json.put("userId", userId);

            body.put("/komunitasp.komunitas/get-dashboard-award-guru", json);
        } catch (JSONException exception) {
            throw new Exception(exception);
        }

        ApiClient client = (ApiClient) session;
        JSONArray result = client.invoke(body);
        if (result == null) {
            return;
        }

        JSONObject data = result.getJSONObject(0);
    }

    public void fetchSemesterBookData(long groupId, long userId) throws Exception {

        // Method: /bksem.bukusemesteruser/get-data-buku-semester

        JSONObject body = new JSONObject();
        try {
            JSONObject json = new JSONObject();
            json.put("groupId", groupId);
            // userId is sent under userIdTarget, not userId, unlike fetchUserResults.
            json.put("userIdTarget", userId);
            RemoteServiceBase.putWrapper(json, "serviceContext", "com.liferay.portal.kernel.service.ServiceContext", null);


            body.put("/bksem.bukusemesteruser/get-data-buku-semester", json);
        } catch (JSONException exception) {
            throw new Exception(exception);
        }

        ApiClient client = (ApiClient) session;
        JSONArray result = client.invoke(body);
        if (result == null) {
            return;
        }

        JSONObject data = result.getJSONObject(0);
    }

    /** RemoteApiClient's channel follow toggle under the name app.clicks3.ClickHandler 0 calls. */
    public void subscribeChannel(long channelGuruId, long userId) {
        // A new RemoteApiClient is built over the same session on every call, and no reference to
        // it is kept in this service.
        new app.remote.RemoteApiClient(session).subscribeUnsubscribeChannelGuru(channelGuruId, userId);
    }

    @SneakyThrows
    public void fetchChannelGuruDetail(long channelGuruId, long userId) {

        // Method: /komunitasp.komunitas/get-detail-channel-guru

        JSONObject body = new JSONObject();
        try {
            JSONObject json = new JSONObject();
            // Sends the same userId key as fetchKomunitasDetail but a channel id instead of a
            // community id.
            json.put("channelGuruId", channelGuruId);
            json.put("userId", userId);

            body.put("/komunitasp.komunitas/get-detail-channel-guru", json);
        } catch (JSONException exception) {
            throw new Exception(exception);
        }

        ApiClient client = (ApiClient) session;
        JSONArray result = client.invoke(body);
        if (result == null) {
            return;
        }

        JSONObject detail = result.getJSONObject(0);
    }

    @SneakyThrows
    public void fetchInstitusiDetail(long groupId, long institusiId) {

        // Method: /seltedor.institusi/get-detail-institusi

        JSONObject body = new JSONObject();
        try {
            JSONObject json = new JSONObject();
            json.put("groupId", groupId);
            // institusiId goes under the lowercase key institusiid.
            json.put("institusiid", institusiId);

            body.put("/seltedor.institusi/get-detail-institusi", json);
        } catch (JSONException exception) {
            throw new Exception(exception);
        }

        ApiClient client = (ApiClient) session;
        JSONArray result = client.invoke(body);
        if (result == null) {
            return;
        }

        JSONObject detail = result.getJSONObject(0);
    }

    @SneakyThrows
    public void fetchKomunitasDetail(long komunitasId, long userId) {

        // Method: /komunitasp.komunitas/get-detail-komunitas

        JSONObject body = new JSONObject();
        try {
            JSONObject json = new JSONObject();
            json.put("komunitasId", komunitasId);
            json.put("userId", userId);

            body.put("/komunitasp.komunitas/get-detail-komunitas", json);
        } catch (JSONException exception) {
            throw new Exception(exception);
        }

        ApiClient client = (ApiClient) session;
        JSONArray result = client.invoke(body);
        if (result == null) {
            return;
        }

        JSONObject detail = result.getJSONObject(0);
    }

    @SneakyThrows
    public void fetchFacultyDepartmentsByFilter(long groupId, long facultyId) {

        // Method: /ap.facultydepartment/get-faculty-departments-by-filter

        JSONObject body = new JSONObject();
        try {
            JSONObject json = new JSONObject();
            json.put("groupId", groupId);
            // facultyId is a single long here, where fetchFacultyDepartmentsV2 takes a JSONArray
            // under the same facultyid key; facultydepartmentid is fixed at 0L.
            json.put("facultyid", facultyId);
            json.put("facultydepartmentid", 0L);

            body.put("/ap.facultydepartment/get-faculty-departments-by-filter", json);
        } catch (JSONException exception) {
            throw new Exception(exception);
        }

        ApiClient client = (ApiClient) session;
        JSONArray result = client.invoke(body);
        if (result == null) {
            return;
        }

        JSONArray list = result.getJSONArray(0);
    }

    /** Number of a class group's sessions or tasks (jenissesi "SESI" or "TUGAS"). */
    @SneakyThrows
    public void countByKelompok(long kelompokId, String tipe) {
        // There is no try/catch here, so a JSONException from building the body leaves through
        // @SneakyThrows unwrapped rather than wrapped in Exception as in the other methods.
        JSONObject body = new JSONObject();
        // Chaining works because org.json's put returns the same JSONObject; a null tipe removes
        // jenissesi instead of sending JSON null. These two methods use /guru.pertemuankelas paths
        // and the key kelompokId, while fetchNearestClassMeetings uses /rpp.pertemuankelas and
        // kelompokMengajarId.
        body.put("/guru.pertemuankelas/count-by-kelompok",
                new JSONObject().put("kelompokId", kelompokId).put("jenissesi", tipe));
        ((ApiClient) session).invoke(body);
    }

    /** A page (start to end) of a class group's sessions or tasks (jenissesi "SESI" or "TUGAS"). */
    @SneakyThrows
    public void listByKelompok(int start, int end, long kelompokId, String tipe) {
        JSONObject body = new JSONObject();
        // The parameters run start, end, kelompokId, tipe, while countByKelompok takes kelompokId,
        // tipe; start and end are forwarded without any check.
        body.put("/guru.pertemuankelas/list-by-kelompok", new JSONObject().put("kelompokId", kelompokId)
                .put("jenissesi", tipe).put("start", start).put("end", end));
        ((ApiClient) session).invoke(body);
    }

    //endregion

}
