/*
 * Builds JSON command objects for a set of remote service endpoints and sends each one through the
 * session that the RemoteServiceBase superclass holds. A request-building method puts its
 * arguments into a params object, sometimes adds a serviceContext entry through putWrapper, and
 * nests params under the endpoint path as the only key of a request object. It then passes that
 * request to invoke on the session, cast to ApiSessionImpl. Where the reply is checked, null ends
 * the call quietly; otherwise the first element is read as an object, array, int or string, and a
 * reply of another shape throws. The class keeps no fields of its own, so the inherited session is
 * the only state the calls share.
 */
package app.api;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.appevents.RemoteServiceBase;
import lombok.SneakyThrows;

public final class ApiRequests
        extends RemoteServiceBase {

    @SneakyThrows
    public void getEmailForLogin(String input) {
        // request ends up with a single key, the endpoint path, whose value is params. For
        // example, input "abc" gives a request whose only key is
        // "/user.usercustom/get-email-for-login", mapped to params that hold input "abc" plus the
        // serviceContext entry.
        JSONObject request = new JSONObject();
        try {
            JSONObject params = new JSONObject();
            // org.json removes a key when put is given null, so null is swapped for
            // JSONObject.NULL. This keeps input in params as an explicit JSON null instead of
            // leaving the key out.
            params.put("input", input == null ? JSONObject.NULL : input);

            // putWrapper is a static helper on RemoteServiceBase. It receives params, the key name
            // serviceContext, the ServiceContext class name and a null value, after the plain
            // arguments are already in place.
            RemoteServiceBase.putWrapper(params, "serviceContext", "com.liferay.portal.kernel.service.ServiceContext", null);

            request.put("/user.usercustom/get-email-for-login", params);
        } catch (JSONException e) {
            // Any JSONException from building is wrapped as a plain Exception with the original as
            // its cause, so building failures reach callers as one exception type.
            throw new Exception(e);
        }

        // session comes from the superclass. The double cast throws ClassCastException when
        // session is not an ApiSessionImpl, and a null session reaches the invoke call as a
        // NullPointerException.
        JSONArray responseVal = ((ApiSessionImpl) (ApiSession) session).invoke(request);
        // A null reply returns normally before index 0 is read; calling getJSONObject on null
        // would throw NullPointerException instead.
        if (responseVal == null) {
            return;
        }
        // getJSONObject throws JSONException when index 0 is missing or is not an object, so an
        // empty array, or one whose first element is a bare value or an array, makes the call
        // fail.
        responseVal.getJSONObject(0);

    }

    /**
     * Sends groupId, penggunaUserId, transactionId and transactionType to the
     * vcrbaru.uservoucherv2 endpoint with no serviceContext, and expects an object at index 0. The
     * three longs are primitives and always present, so 0 goes out as 0. Only transactionType can
     * be null.
     */
    public void getUserVoucherByTransaction(long groupId,
                                            long penggunaUserId, long transactionId, String transactionType) throws Exception {
        JSONObject request = new JSONObject();
        try {
            JSONObject params = new JSONObject();
            params.put("groupId", groupId);
            params.put("penggunaUserId", penggunaUserId);
            params.put("transactionId", transactionId);
            // Example: (3, 8, 21, null) sends groupId 3, penggunaUserId 8, transactionId 21 and
            // transactionType as JSON null. The key stays in params instead of vanishing.
            params.put("transactionType", transactionType == null ? JSONObject.NULL : transactionType);

            request.put("/vcrbaru.uservoucherv2/get-user-voucher-v2-by-pengguna-user-id-transaction-id-transaction-type", params);
        } catch (JSONException e) {
            throw new Exception(e);
        }

        JSONArray responseVal = ((ApiSessionImpl) (ApiSession) session).invoke(request);
        if (responseVal == null) {
            return;
        }
        responseVal.getJSONObject(0);

    }

    /**
     * Registers through /user.usercustom/register-user-by-role-siswa-v4 with a serviceContext
     * entry and reads an object back. emailAddress, jenjangpendidikan and sumberInstall become
     * JSON null when null. fullName, nohp and password are put directly, so a null for any of
     * those leaves its key out of params entirely.
     */
    public void registerSiswa(String fullName,
                              String emailAddress, String nohp, String password, String jenjangpendidikan,
                              String sumberInstall) throws Exception {
        JSONObject request = new JSONObject();
        try {
            JSONObject params = new JSONObject();
            params.put("fullName", fullName);
            params.put("emailAddress", emailAddress == null ? JSONObject.NULL : emailAddress);
            params.put("nohp", nohp);
            params.put("password", password);
            params.put("jenjangpendidikan", jenjangpendidikan == null ? JSONObject.NULL : jenjangpendidikan);
            params.put("sumberInstall", sumberInstall == null ? JSONObject.NULL : sumberInstall);
            // androidDeviceId is a fixed string literal, not a parameter, so every registration
            // made through this method carries the same value.
            params.put("androidDeviceId", "111");

            RemoteServiceBase.putWrapper(params, "serviceContext", "com.liferay.portal.kernel.service.ServiceContext", null);

            request.put("/user.usercustom/register-user-by-role-siswa-v4", params);
        } catch (JSONException e) {
            throw new Exception(e);
        }

        JSONArray responseVal = ((ApiSessionImpl) (ApiSession) session).invoke(request);
        if (responseVal == null) {
            return;
        }
        responseVal.getJSONObject(0);

    }

    /**
     * Requests a page from /ap.university/get-list-rekomendasi-kampus-with-ads using start and end
     * exactly as given; no range check happens here. Index 0 is read as an array, so an object or
     * an empty reply throws JSONException.
     */
    @SneakyThrows
    public void getRecommendedUniversitiesWithAds(long userId,
                                                  int start, int end, JSONArray kelompokRiasecIds) {
        JSONObject request = new JSONObject();
        try {
            JSONObject params = new JSONObject();
            params.put("userId", userId);
            params.put("start", start);
            params.put("end", end);
            // The caller's array goes under the singular key kelompokRiasecId. A null array is
            // sent as JSON null rather than dropped, which getRelatedUniversitiesWithAds does not
            // do.
            params.put("kelompokRiasecId", kelompokRiasecIds == null ? JSONObject.NULL : kelompokRiasecIds);

            request.put("/ap.university/get-list-rekomendasi-kampus-with-ads", params);
        } catch (JSONException e) {
            throw new Exception(e);
        }

        JSONArray responseVal = ((ApiSessionImpl) (ApiSession) session).invoke(request);
        if (responseVal == null) {
            return;
        }
        responseVal.getJSONArray(0);

    }

    /**
     * Asks /srtf.acarasertifikat/get-hasil-tes-psikologi for a result by groupId and userId, with
     * a serviceContext entry. Index 0 must be an object.
     */
    public void getPsychologyTestResult(long groupId, long userId) throws Exception {
        JSONObject request = new JSONObject();
        try {
            JSONObject params = new JSONObject();
            params.put("groupId", groupId);
            params.put("userId", userId);

            RemoteServiceBase.putWrapper(params, "serviceContext", "com.liferay.portal.kernel.service.ServiceContext", null);

            request.put("/srtf.acarasertifikat/get-hasil-tes-psikologi", params);
        } catch (JSONException e) {
            throw new Exception(e);
        }

        JSONArray responseVal = ((ApiSessionImpl) (ApiSession) session).invoke(request);
        if (responseVal == null) {
            return;
        }
        responseVal.getJSONObject(0);

    }

    /**
     * groupId, universityId and subscriberUserId are always sent, and source becomes JSON null
     * when null. With no serviceContext line, params holds exactly these four keys. For example,
     * (1, 2, 3, "home") gives groupId 1, universityId 2, subscriberUserId 3 and source "home".
     */
    @SneakyThrows
    public void getUniversityProfileWithSubscribe(
            long groupId, long universityId, long subscriberUserId, String source) {
        JSONObject request = new JSONObject();
        try {
            JSONObject params = new JSONObject();
            params.put("groupId", groupId);
            params.put("universityId", universityId);
            params.put("subscriberUserId", subscriberUserId);
            params.put("source", source == null ? JSONObject.NULL : source);

            request.put("/ap.university/get-university-profile-with-subscribe", params);
        } catch (JSONException e) {
            throw new Exception(e);
        }

        JSONArray responseVal = ((ApiSessionImpl) (ApiSession) session).invoke(request);
        if (responseVal == null) {
            return;
        }
        responseVal.getJSONObject(0);

    }

    /**
     * Sends groupId, userId and serviceContext to /user.usercustom/generate-token-with-miss-call.
     * generateTokenWithSendSms, generateAppTokenWithSendSms and generateTokenEmail build the same
     * params, so only the endpoint path, and therefore the method chosen, decides which server
     * action runs.
     */
    @SneakyThrows
    public void generateTokenWithMissCall(long groupId,
                                          long userId) {
        JSONObject request = new JSONObject();
        try {
            JSONObject params = new JSONObject();
            params.put("groupId", groupId);
            params.put("userId", userId);

            RemoteServiceBase.putWrapper(params, "serviceContext", "com.liferay.portal.kernel.service.ServiceContext", null);

            request.put("/user.usercustom/generate-token-with-miss-call", params);
        } catch (JSONException e) {
            throw new Exception(e);
        }

        JSONArray responseVal = ((ApiSessionImpl) (ApiSession) session).invoke(request);
        if (responseVal == null) {
            return;
        }
        responseVal.getJSONObject(0);

    }

    /**
     * Queries /live.aplivekonten/get-active-konten-gardevan-v2 with groupId and gardevanId and no
     * serviceContext. The reply's first element must be an object.
     */
    public void getActiveGardevanKonten(long groupId, long gardevanId) throws Exception {
        JSONObject request = new JSONObject();
        try {
            JSONObject params = new JSONObject();
            params.put("groupId", groupId);
            params.put("gardevanId", gardevanId);

            request.put("/live.aplivekonten/get-active-konten-gardevan-v2", params);
        } catch (JSONException e) {
            throw new Exception(e);
        }

        JSONArray responseVal = ((ApiSessionImpl) (ApiSession) session).invoke(request);
        if (responseVal == null) {
            return;
        }
        responseVal.getJSONObject(0);

    }

    /**
     * Sends only groupId and userId to /ap.university/get-rekomendasi-kampus-sekitar and reads
     * index 0 as an object. getRecommendedUniversitiesWithAds, by contrast, reads an array, so the
     * expected reply shape differs between the two.
     */
    public void getNearbyKampusRecommendations(
            long groupId, long userId) throws Exception {
        JSONObject request = new JSONObject();
        try {
            JSONObject params = new JSONObject();
            params.put("groupId", groupId);
            params.put("userId", userId);

            request.put("/ap.university/get-rekomendasi-kampus-sekitar", params);
        } catch (JSONException e) {
            throw new Exception(e);
        }

        JSONArray responseVal = ((ApiSessionImpl) (ApiSession) session).invoke(request);
        if (responseVal == null) {
            return;
        }
        responseVal.getJSONObject(0);

    }

    /**
     * Filters by name and status within a start/end window; a null name or status is sent as JSON
     * null. Index 0 is read as an array. For example, (4, 9, null, "x", 0, 20) sends groupId 4,
     * userId 9, name null, status "x", start 0 and end 20.
     */
    public void getFilteredSeltedorRegistrants(
            long groupId, long userId, String name, String status, int start, int end) throws Exception {
        JSONObject request = new JSONObject();
        try {
            JSONObject params = new JSONObject();
            params.put("groupId", groupId);
            params.put("userId", userId);
            params.put("name", name == null ? JSONObject.NULL : name);
            params.put("status", status == null ? JSONObject.NULL : status);
            params.put("start", start);
            params.put("end", end);

            request.put("/seltedor.pendaftarkursuspintar/get-pendaftar-seltedor-pintar-sayas-filter", params);
        } catch (JSONException e) {
            throw new Exception(e);
        }

        JSONArray responseVal = ((ApiSessionImpl) (ApiSession) session).invoke(request);
        if (responseVal == null) {
            return;
        }
        responseVal.getJSONArray(0);

    }

    /**
     * The parameter order (start, end, userId, title) differs from the order in which the keys are
     * put. Keys are matched by name, so swapping start and end at a call site still compiles and
     * sends a reversed window. A null title goes out as JSON null, and the reply is read as an
     * array.
     */
    public void getBlogEntriesByFilter(int start, int end, long userId,
                                       String title) throws Exception {
        JSONObject request = new JSONObject();
        try {
            JSONObject params = new JSONObject();
            params.put("userId", userId);
            params.put("title", title == null ? JSONObject.NULL : title);
            params.put("start", start);
            params.put("end", end);

            request.put("/user.usercustom/get-blogs-entry-by-filter-v2", params);
        } catch (JSONException e) {
            throw new Exception(e);
        }

        JSONArray responseVal = ((ApiSessionImpl) (ApiSession) session).invoke(request);
        if (responseVal == null) {
            return;
        }
        responseVal.getJSONArray(0);

    }

    /**
     * Count counterpart of getBlogEntriesByFilter: the same userId and title keys without the
     * window, sent to the -count endpoint. getInt(0) needs a first element usable as a number, so
     * a count returned as an object, or a missing element, throws JSONException.
     */
    @SneakyThrows
    public void countBlogEntriesByFilter(long userId, String title) {
        JSONObject request = new JSONObject();
        try {
            JSONObject params = new JSONObject();
            params.put("userId", userId);
            params.put("title", title == null ? JSONObject.NULL : title);

            request.put("/user.usercustom/get-blogs-entry-by-filter-v2-count", params);
        } catch (JSONException e) {
            throw new Exception(e);
        }

        JSONArray responseVal = ((ApiSessionImpl) (ApiSession) session).invoke(request);
        if (responseVal == null) {
            return;
        }
        responseVal.getInt(0);

    }

    /**
     * Posts just blogEntryId to /user.usercustom/add-counter-view-count. The reply is still
     * required to start with an object, so a reply of another shape makes this counter update
     * throw.
     */
    @SneakyThrows
    public void addBlogViewCount(long blogEntryId) {
        JSONObject request = new JSONObject();
        try {
            JSONObject params = new JSONObject();
            params.put("blogEntryId", blogEntryId);

            request.put("/user.usercustom/add-counter-view-count", params);
        } catch (JSONException e) {
            throw new Exception(e);
        }

        JSONArray responseVal = ((ApiSessionImpl) (ApiSession) session).invoke(request);
        if (responseVal == null) {
            return;
        }
        responseVal.getJSONObject(0);

    }

    /**
     * Sends groupId, userId, siswaid, the descending flag and a start/end window. All are
     * primitives, so every key is present. Index 0 is read as an object, not an array.
     */
    public void getSaranJurusanBySiswa(
            int start, int end, long groupId, long userId, long siswaid, boolean descending) throws Exception {
        JSONObject request = new JSONObject();
        try {
            JSONObject params = new JSONObject();
            params.put("groupId", groupId);
            params.put("userId", userId);
            params.put("siswaid", siswaid);
            params.put("descending", descending);
            params.put("start", start);
            params.put("end", end);

            request.put("/ap.university/get-list-saran-jurusan-by-siswa", params);
        } catch (JSONException e) {
            throw new Exception(e);
        }

        JSONArray responseVal = ((ApiSessionImpl) (ApiSession) session).invoke(request);
        if (responseVal == null) {
            return;
        }
        responseVal.getJSONObject(0);

    }

    /**
     * A single endpoint, /sekolah.subscription/subscribe-unsubscribe-sekolah, is used with no flag
     * saying which direction is wanted, so subscribing and unsubscribing produce identical
     * requests. The user key is spelled userid in lowercase here, unlike userId in most methods,
     * and renaming it changes what the server receives.
     */
    public void toggleSekolahSubscription(
            long groupId, long userid, long sekolahpintarid) throws Exception {
        JSONObject request = new JSONObject();
        try {
            JSONObject params = new JSONObject();
            params.put("groupId", groupId);
            params.put("userid", userid);
            params.put("sekolahpintarid", sekolahpintarid);

            RemoteServiceBase.putWrapper(params, "serviceContext", "com.liferay.portal.kernel.service.ServiceContext", null);

            request.put("/sekolah.subscription/subscribe-unsubscribe-sekolah", params);
        } catch (JSONException e) {
            throw new Exception(e);
        }

        JSONArray responseVal = ((ApiSessionImpl) (ApiSession) session).invoke(request);
        if (responseVal == null) {
            return;
        }
        responseVal.getJSONObject(0);

    }

    /**
     * A minimal request: getUniversity(42) builds {"/ap.university/get-university":
     * {"universityId": 42}} with no serviceContext, then reads an object at index 0.
     */
    public void getUniversity(long universityId) throws Exception {
        JSONObject request = new JSONObject();
        try {
            JSONObject params = new JSONObject();
            params.put("universityId", universityId);

            request.put("/ap.university/get-university", params);
        } catch (JSONException e) {
            throw new Exception(e);
        }

        JSONArray responseVal = ((ApiSessionImpl) (ApiSession) session).invoke(request);
        if (responseVal == null) {
            return;
        }
        responseVal.getJSONObject(0);

    }

    /**
     * The Java parameter kotaId is sent under the lowercase key kotaid. This differs from
     * getUniversitiesByKota: it sends no groupId, uses another endpoint, and reads the reply as an
     * array instead of an object.
     */
    public void getUniversitiesByKotaId(long kotaId) throws Exception {
        JSONObject request = new JSONObject();
        try {
            JSONObject params = new JSONObject();
            params.put("kotaid", kotaId);

            request.put("/ap.university/get-universities-by-kota", params);
        } catch (JSONException e) {
            throw new Exception(e);
        }

        JSONArray responseVal = ((ApiSessionImpl) (ApiSession) session).invoke(request);
        if (responseVal == null) {
            return;
        }
        responseVal.getJSONArray(0);

    }

    /**
     * Combines a name search with five filter arrays, an ordering flag, the subscriber and a
     * start/end window. Only nama gets the JSON null substitution. The reply's index 0 must be an
     * array.
     */
    public void getUniversitiesByNamaAndFilterWithAds(
            long groupId, String nama, JSONArray provinsiIdArray, JSONArray politeknik,
            JSONArray departmentIdArray, JSONArray typeIdArray, JSONArray statusIdArray,
            boolean descending, long subscriberUserId, int start, int end) throws Exception {
        JSONObject request = new JSONObject();
        try {
            JSONObject params = new JSONObject();
            params.put("groupId", groupId);
            params.put("nama", nama == null ? JSONObject.NULL : nama);
            // The filter arrays are put without a NULL guard and under lowercase keys such as
            // provinsiid and departmentid. A null array removes its key, so the server receives
            // fewer keys rather than a JSON null.
            params.put("provinsiid", provinsiIdArray);
            params.put("politeknik", politeknik);
            params.put("departmentid", departmentIdArray);
            params.put("typeid", typeIdArray);
            params.put("statusid", statusIdArray);
            params.put("descending", descending);
            params.put("subscriberUserId", subscriberUserId);
            params.put("start", start);
            params.put("end", end);

            request.put("/ap.university/get-universities-by-nama-and-filter-with-ads", params);
        } catch (JSONException e) {
            throw new Exception(e);
        }

        JSONArray responseVal = ((ApiSessionImpl) (ApiSession) session).invoke(request);
        if (responseVal == null) {
            return;
        }
        responseVal.getJSONArray(0);

    }

    /**
     * Sends only groupId to /ap.university/get-university-filter; an object is expected at index
     * 0.
     */
    public void getUniversityFilter(long groupId) throws Exception {
        JSONObject request = new JSONObject();
        try {
            JSONObject params = new JSONObject();
            params.put("groupId", groupId);

            request.put("/ap.university/get-university-filter", params);
        } catch (JSONException e) {
            throw new Exception(e);
        }

        JSONArray responseVal = ((ApiSessionImpl) (ApiSession) session).invoke(request);
        if (responseVal == null) {
            return;
        }
        responseVal.getJSONObject(0);

    }

    /**
     * Sends userId and universityId, the arrays under kelompokRiasecId, and a fixed window. The
     * reply is read as an array.
     */
    public void getRelatedUniversitiesWithAds(long userId, long universityId, JSONArray kelompokRiasecIds) throws Exception {
        JSONObject request = new JSONObject();
        try {
            JSONObject params = new JSONObject();
            params.put("userId", userId);
            params.put("universityId", universityId);
            // The window is fixed at start 0 and end 10, so callers cannot page this list from
            // here.
            params.put("start", 0);
            params.put("end", 10);
            // Unlike getRecommendedUniversitiesWithAds, a null kelompokRiasecIds is not replaced
            // with JSON null, so the kelompokRiasecId key is simply absent from params.
            params.put("kelompokRiasecId", kelompokRiasecIds);

            request.put("/ap.university/get-list-related-kampus-with-ads", params);
        } catch (JSONException e) {
            throw new Exception(e);
        }

        JSONArray responseVal = ((ApiSessionImpl) (ApiSession) session).invoke(request);
        if (responseVal == null) {
            return;
        }
        responseVal.getJSONArray(0);

    }

    @SneakyThrows
    public void getAcaraSertifikatDetail(long groupId, long userId,
                                         long acaraSertifikatId) {
        JSONObject request = new JSONObject();
        try {
            JSONObject params = new JSONObject();
            params.put("groupId", groupId);
            params.put("userId", userId);
            params.put("acaraSertifikatId", acaraSertifikatId);

            request.put("/srtf.acarasertifikat/get-detail-acara-sertifikats-by-user-id-and-acara-sertifikat-id", params);
        } catch (JSONException e) {
            throw new Exception(e);
        }

        JSONArray responseVal = ((ApiSessionImpl) (ApiSession) session).invoke(request);
        if (responseVal == null) {
            return;
        }
        responseVal.getJSONObject(0);

    }

    /**
     * Sends the same groupId, userId and serviceContext params as the SMS and miss-call token
     * methods, to /user.usercustom/generate-token-email. validateTokenEmail sends the same groupId
     * and userId keys plus a tokenvalue.
     */
    @SneakyThrows
    public void generateTokenEmail(long groupId, long userId) {
        JSONObject request = new JSONObject();
        try {
            JSONObject params = new JSONObject();
            params.put("groupId", groupId);
            params.put("userId", userId);

            RemoteServiceBase.putWrapper(params, "serviceContext", "com.liferay.portal.kernel.service.ServiceContext", null);

            request.put("/user.usercustom/generate-token-email", params);
        } catch (JSONException e) {
            throw new Exception(e);
        }

        JSONArray responseVal = ((ApiSessionImpl) (ApiSession) session).invoke(request);
        if (responseVal == null) {
            return;
        }
        responseVal.getJSONObject(0);

    }

    /**
     * mapelTryoutId is sent under the lowercase key mapeltryoutid, next to groupId. Index 0 is
     * read as an array.
     */
    public void getSoalAndChoices(long groupId, long mapelTryoutId) throws Exception {
        JSONObject request = new JSONObject();
        try {
            JSONObject params = new JSONObject();
            params.put("groupId", groupId);
            params.put("mapeltryoutid", mapelTryoutId);

            request.put("/ap.soal/get-soal-and-pilihan-jawaban-by-mapel-tryout-id", params);
        } catch (JSONException e) {
            throw new Exception(e);
        }

        JSONArray responseVal = ((ApiSessionImpl) (ApiSession) session).invoke(request);
        if (responseVal == null) {
            return;
        }
        responseVal.getJSONArray(0);

    }

    /**
     * Sends groupId, siswaid and prodijurusanid to /ap.university/get-detail-jurusan-by-prodi and
     * reads an object. getBelriNo uses a different endpoint keyed by departmentid and also sends
     * userId.
     */
    public void getBelriNoByProdi(
            long groupId, long siswaid, long prodijurusanid) throws Exception {
        JSONObject request = new JSONObject();
        try {
            JSONObject params = new JSONObject();
            params.put("groupId", groupId);
            params.put("siswaid", siswaid);
            params.put("prodijurusanid", prodijurusanid);

            request.put("/ap.university/get-detail-jurusan-by-prodi", params);
        } catch (JSONException e) {
            throw new Exception(e);
        }

        JSONArray responseVal = ((ApiSessionImpl) (ApiSession) session).invoke(request);
        if (responseVal == null) {
            return;
        }
        responseVal.getJSONObject(0);

    }

    @SneakyThrows
    public void getBlogContentById(long groupId, long userId, long id) {
        JSONObject request = new JSONObject();
        try {
            JSONObject params = new JSONObject();
            params.put("groupId", groupId);
            params.put("userId", userId);
            params.put("id", id);

            request.put("/user.usercustom/get-blog-content-by-id-v2", params);
        } catch (JSONException e) {
            throw new Exception(e);
        }

        JSONArray responseVal = ((ApiSessionImpl) (ApiSession) session).invoke(request);
        if (responseVal == null) {
            return;
        }
        responseVal.getJSONObject(0);

    }

    /**
     * departmentid is the only key sent. Index 0 must be an array.
     */
    public void getKompetensiKeahlianList(long departmentid) throws Exception {
        JSONObject request = new JSONObject();
        try {
            JSONObject params = new JSONObject();
            params.put("departmentid", departmentid);

            request.put("/ap.pengetahuankeahlian/get-list-pengetahuan-keahlian-by-department-id", params);
        } catch (JSONException e) {
            throw new Exception(e);
        }

        JSONArray responseVal = ((ApiSessionImpl) (ApiSession) session).invoke(request);
        if (responseVal == null) {
            return;
        }
        responseVal.getJSONArray(0);

    }

    /**
     * Lists contents for modulid within groupId and adds a serviceContext entry.
     * getSoalAndChoices, on the same ap.soal service, does not add one. Both read an array.
     */
    public void getKontensByModul(long groupId, long modulid) throws Exception {
        JSONObject request = new JSONObject();
        try {
            JSONObject params = new JSONObject();
            params.put("groupId", groupId);
            params.put("modulid", modulid);

            RemoteServiceBase.putWrapper(params, "serviceContext", "com.liferay.portal.kernel.service.ServiceContext", null);

            request.put("/ap.soal/get-kontens-by-modul-with-webview-amp", params);
        } catch (JSONException e) {
            throw new Exception(e);
        }

        JSONArray responseVal = ((ApiSessionImpl) (ApiSession) session).invoke(request);
        if (responseVal == null) {
            return;
        }
        responseVal.getJSONArray(0);

    }

    /**
     * Requests a page for gardevanId using start and end as given. serviceContext is added, no
     * groupId is sent, and the reply is read as an array.
     */
    @SneakyThrows
    public void getGardevanLeaderboard(
            long gardevanId, int start, int end) {
        JSONObject request = new JSONObject();
        try {
            JSONObject params = new JSONObject();
            params.put("gardevanId", gardevanId);
            params.put("start", start);
            params.put("end", end);

            RemoteServiceBase.putWrapper(params, "serviceContext", "com.liferay.portal.kernel.service.ServiceContext", null);

            request.put("/live.aplivekonten/get-list-leaderboard-gardevan", params);
        } catch (JSONException e) {
            throw new Exception(e);
        }

        JSONArray responseVal = ((ApiSessionImpl) (ApiSession) session).invoke(request);
        if (responseVal == null) {
            return;
        }
        responseVal.getJSONArray(0);

    }

    /**
     * Sends userTargetId alone plus serviceContext, and reads an object at index 0.
     * getUserGardevanScore is the other method that keys on userTargetId.
     */
    public void getUserDana(long userTargetId) throws Exception {
        JSONObject request = new JSONObject();
        try {
            JSONObject params = new JSONObject();
            params.put("userTargetId", userTargetId);

            RemoteServiceBase.putWrapper(params, "serviceContext", "com.liferay.portal.kernel.service.ServiceContext", null);

            request.put("/dana.userdana/get-user-dana-by-user-target-id", params);
        } catch (JSONException e) {
            throw new Exception(e);
        }

        JSONArray responseVal = ((ApiSessionImpl) (ApiSession) session).invoke(request);
        if (responseVal == null) {
            return;
        }
        responseVal.getJSONObject(0);

    }

    /**
     * Requests a page of results for veltevikId within groupId, with a caller-chosen sort
     * direction. Index 0 must be an array.
     */
    public void getNearbyDudi(int start, int end, long groupId,
                              long veltevikId, boolean sortDesc) throws Exception {
        JSONObject request = new JSONObject();
        try {
            JSONObject params = new JSONObject();
            params.put("groupId", groupId);
            params.put("veltevikId", veltevikId);
            // order_by and sort_desc use snake_case keys, unlike the other keys in this class. The
            // ordering field is fixed to the literal jarak, so the caller controls only the
            // direction.
            params.put("order_by", "jarak");
            params.put("sort_desc", sortDesc);
            params.put("start", start);
            params.put("end", end);

            request.put("/sekolah.dudisekolah/get-list-dudi-terdekat", params);
        } catch (JSONException e) {
            throw new Exception(e);
        }

        JSONArray responseVal = ((ApiSessionImpl) (ApiSession) session).invoke(request);
        if (responseVal == null) {
            return;
        }
        responseVal.getJSONArray(0);

    }

    /**
     * Sends groupId and facultydepartmentid, with no serviceContext. Index 0 is read as an object.
     */
    @SneakyThrows
    public void getProdiJurusanByFaculty(long groupId, long facultydepartmentid) {
        JSONObject request = new JSONObject();
        try {
            JSONObject params = new JSONObject();
            params.put("groupId", groupId);
            params.put("facultydepartmentid", facultydepartmentid);

            request.put("/ap.university/get-list-prodi-jurusan-by-faculty-department", params);
        } catch (JSONException e) {
            throw new Exception(e);
        }

        JSONArray responseVal = ((ApiSessionImpl) (ApiSession) session).invoke(request);
        if (responseVal == null) {
            return;
        }
        responseVal.getJSONObject(0);

    }

    /**
     * groupId is the only key sent to /seltedor.lokasi/get-lokasis-by-group-id. Index 0 must be an
     * array.
     */
    public void getLokasisByGroup(long groupId) throws Exception {
        JSONObject request = new JSONObject();
        try {
            JSONObject params = new JSONObject();
            params.put("groupId", groupId);

            request.put("/seltedor.lokasi/get-lokasis-by-group-id", params);
        } catch (JSONException e) {
            throw new Exception(e);
        }

        JSONArray responseVal = ((ApiSessionImpl) (ApiSession) session).invoke(request);
        if (responseVal == null) {
            return;
        }
        responseVal.getJSONArray(0);

    }

    /**
     * The int planetKe goes out under the lowercase key planetke, next to groupId. Note the
     * argument order (planetKe, groupId) at call sites. Index 0 is read as an array.
     */
    @SneakyThrows
    public void getSoalPerPlanet(int planetKe, long groupId) {
        JSONObject request = new JSONObject();
        try {
            JSONObject params = new JSONObject();
            params.put("groupId", groupId);
            params.put("planetke", planetKe);

            request.put("/vak.kerjavakuser/get-soal-per-planet", params);
        } catch (JSONException e) {
            throw new Exception(e);
        }

        JSONArray responseVal = ((ApiSessionImpl) (ApiSession) session).invoke(request);
        if (responseVal == null) {
            return;
        }
        responseVal.getJSONArray(0);

    }

    /**
     * Sends sekolahpintarid within groupId and reads an object at index 0.
     */
    @SneakyThrows
    public void getPtKdanPdDetail(long groupId, long sekolahpintarid) {
        JSONObject request = new JSONObject();
        try {
            JSONObject params = new JSONObject();
            params.put("groupId", groupId);
            params.put("sekolahpintarid", sekolahpintarid);

            request.put("/sekolah.jumlahptkdanpd/get-detail-pt-kdan-pd-by-sekolah-pintar-id", params);
        } catch (JSONException e) {
            throw new Exception(e);
        }

        JSONArray responseVal = ((ApiSessionImpl) (ApiSession) session).invoke(request);
        if (responseVal == null) {
            return;
        }
        responseVal.getJSONObject(0);

    }

    /**
     * Sends userId with a fixed limit and reads an array. getTopDiscussions and getHotDiscussions
     * send 10, and getNewDiscussions sends 20, so the list size is set by which method is called,
     * not by the caller.
     */
    @SneakyThrows
    public void getDiscussionsByUser(long userId) {
        JSONObject request = new JSONObject();
        try {
            JSONObject params = new JSONObject();
            params.put("userId", userId);
            // limit is the literal 20; there is no parameter to change it.
            params.put("limit", 20);

            request.put("/ap.discussiondynamodb/get-list-discussion-by-user-id", params);
        } catch (JSONException e) {
            throw new Exception(e);
        }

        JSONArray responseVal = ((ApiSessionImpl) (ApiSession) session).invoke(request);
        if (responseVal == null) {
            return;
        }
        responseVal.getJSONArray(0);

    }

    /**
     * Searches provinces by name and reads an array at index 0.
     */
    @SneakyThrows
    public void searchProvinsi(String namaprovinsi) {
        JSONObject request = new JSONObject();
        try {
            JSONObject params = new JSONObject();
            // provinsiid is pinned to 0L and andSearch to false, so only namaprovinsi varies
            // between calls. A null name is sent as JSON null.
            params.put("provinsiid", 0L);
            params.put("namaprovinsi", namaprovinsi == null ? JSONObject.NULL : namaprovinsi);
            params.put("andSearch", false);

            request.put("/area.provinsi/get-list-provinsi-search", params);
        } catch (JSONException e) {
            throw new Exception(e);
        }

        JSONArray responseVal = ((ApiSessionImpl) (ApiSession) session).invoke(request);
        if (responseVal == null) {
            return;
        }
        responseVal.getJSONArray(0);

    }

    /**
     * currentDate is passed through as a long with no conversion here, so the caller decides its
     * unit. start and end set the window, and index 0 is read as an array.
     */
    public void getActiveRuangPintarList(
            int start, int end, long currentDate) throws Exception {
        JSONObject request = new JSONObject();
        try {
            JSONObject params = new JSONObject();
            params.put("currentDate", currentDate);
            params.put("start", start);
            params.put("end", end);

            request.put("/ruang.ruangpintar/get-list-ruang-pintar-active", params);
        } catch (JSONException e) {
            throw new Exception(e);
        }

        JSONArray responseVal = ((ApiSessionImpl) (ApiSession) session).invoke(request);
        if (responseVal == null) {
            return;
        }
        responseVal.getJSONArray(0);

    }

    /**
     * Posts a message for userId into the percakapanId conversation, with serviceContext. A null
     * message becomes JSON null rather than a missing key. The reply's first element is read as an
     * object.
     */
    public void sendChatbotMessage(long percakapanId, long userId,
                                   String message) throws Exception {
        JSONObject request = new JSONObject();
        try {
            JSONObject params = new JSONObject();
            params.put("percakapanId", percakapanId);
            params.put("userId", userId);
            params.put("message", message == null ? JSONObject.NULL : message);

            RemoteServiceBase.putWrapper(params, "serviceContext", "com.liferay.portal.kernel.service.ServiceContext", null);

            request.put("/chatbot.percakapan/send-message-to-astrid-v2", params);
        } catch (JSONException e) {
            throw new Exception(e);
        }

        JSONArray responseVal = ((ApiSessionImpl) (ApiSession) session).invoke(request);
        if (responseVal == null) {
            return;
        }
        responseVal.getJSONObject(0);

    }

    /**
     * Fetches the whole message list for one percakapanId in a single request, with no start/end
     * window. Index 0 must be an array.
     */
    @SneakyThrows
    public void getAllChatMessages(long percakapanId) {
        JSONObject request = new JSONObject();
        try {
            JSONObject params = new JSONObject();
            params.put("percakapanId", percakapanId);

            request.put("/chatbot.percakapan/get-all-message-by-percakapan-id", params);
        } catch (JSONException e) {
            throw new Exception(e);
        }

        JSONArray responseVal = ((ApiSessionImpl) (ApiSession) session).invoke(request);
        if (responseVal == null) {
            return;
        }
        responseVal.getJSONArray(0);

    }

    /**
     * order is put without the NULL guard, so a null order drops the key. groupId and userId are
     * always sent, and an array is expected.
     */
    public void getPublishedAcaraSertifikats(long groupId, long userId,
                                             String order) throws Exception {
        JSONObject request = new JSONObject();
        try {
            JSONObject params = new JSONObject();
            params.put("groupId", groupId);
            params.put("userId", userId);
            params.put("order", order);

            request.put("/srtf.acarasertifikat/get-published-acara-sertifikats-by-user-id", params);
        } catch (JSONException e) {
            throw new Exception(e);
        }

        JSONArray responseVal = ((ApiSessionImpl) (ApiSession) session).invoke(request);
        if (responseVal == null) {
            return;
        }
        responseVal.getJSONArray(0);

    }

    /**
     * Sends groupId, userId and serviceContext to /user.usercustom/generate-token-with-send-sms.
     * validateToken sends a tokenvalue with the same groupId and userId keys.
     */
    @SneakyThrows
    public void generateTokenWithSendSms(long groupId,
                                         long userId) {
        JSONObject request = new JSONObject();
        try {
            JSONObject params = new JSONObject();
            params.put("groupId", groupId);
            params.put("userId", userId);

            RemoteServiceBase.putWrapper(params, "serviceContext", "com.liferay.portal.kernel.service.ServiceContext", null);

            request.put("/user.usercustom/generate-token-with-send-sms", params);
        } catch (JSONException e) {
            throw new Exception(e);
        }

        JSONArray responseVal = ((ApiSessionImpl) (ApiSession) session).invoke(request);
        if (responseVal == null) {
            return;
        }
        responseVal.getJSONObject(0);

    }

    /**
     * Builds params identical to generateTokenWithSendSms. Only the -aku-pintar suffix on the
     * endpoint path tells the two requests apart.
     */
    @SneakyThrows
    public void generateAppTokenWithSendSms(long groupId,
                                            long userId) {
        JSONObject request = new JSONObject();
        try {
            JSONObject params = new JSONObject();
            params.put("groupId", groupId);
            params.put("userId", userId);

            RemoteServiceBase.putWrapper(params, "serviceContext", "com.liferay.portal.kernel.service.ServiceContext", null);

            request.put("/user.usercustom/generate-token-with-send-sms-aku-pintar", params);
        } catch (JSONException e) {
            throw new Exception(e);
        }

        JSONArray responseVal = ((ApiSessionImpl) (ApiSession) session).invoke(request);
        if (responseVal == null) {
            return;
        }
        responseVal.getJSONObject(0);

    }

    /**
     * Sends groupId and kotaid to /ap.university/get-list-univ-by-kotaid and reads an object from
     * index 0. getUniversitiesByKotaId reads an array instead.
     */
    public void getUniversitiesByKota(long groupId, long kotaid) throws Exception {
        JSONObject request = new JSONObject();
        try {
            JSONObject params = new JSONObject();
            params.put("groupId", groupId);
            params.put("kotaid", kotaid);
            params.put("descending", false);
            // descending is fixed to false, and both start and end to -1; none of the three can be
            // set by the caller.
            params.put("start", -1);
            params.put("end", -1);

            request.put("/ap.university/get-list-univ-by-kotaid", params);
        } catch (JSONException e) {
            throw new Exception(e);
        }

        JSONArray responseVal = ((ApiSessionImpl) (ApiSession) session).invoke(request);
        if (responseVal == null) {
            return;
        }
        responseVal.getJSONObject(0);

    }

    /**
     * Sends groupId, siswaid, count and a fixed dayDifferent to
     * /siswa.kerjapaketlatihan/get-grafik-kerja-paket-latihan, and reads an array.
     */
    public void getKerjaPaketLatihanGraph(int count, long groupId,
                                          long siswaid) throws Exception {
        JSONObject request = new JSONObject();
        try {
            JSONObject params = new JSONObject();
            params.put("groupId", groupId);
            params.put("siswaid", siswaid);
            // dayDifferent is the literal 1, not a parameter; count is the only int the caller
            // supplies.
            params.put("dayDifferent", 1);
            params.put("count", count);

            request.put("/siswa.kerjapaketlatihan/get-grafik-kerja-paket-latihan", params);
        } catch (JSONException e) {
            throw new Exception(e);
        }

        JSONArray responseVal = ((ApiSessionImpl) (ApiSession) session).invoke(request);
        if (responseVal == null) {
            return;
        }
        responseVal.getJSONArray(0);

    }

    /**
     * Looks up one discussion by referencedtype, referencedid and discussionentryid for userId; a
     * null referencedtype is sent as JSON null. The argument order (referencedid,
     * discussionentryid, userId, referencedtype) differs from the vote methods, which take userId
     * first.
     */
    @SneakyThrows
    public void getDiscussion(long referencedid, long discussionentryid,
                              long userId, String referencedtype) {
        JSONObject request = new JSONObject();
        try {
            JSONObject params = new JSONObject();
            params.put("referencedtype", referencedtype == null ? JSONObject.NULL : referencedtype);
            params.put("referencedid", referencedid);
            params.put("discussionentryid", discussionentryid);
            params.put("userId", userId);

            request.put("/ap.discussiondynamodb/get-discussion", params);
        } catch (JSONException e) {
            throw new Exception(e);
        }

        JSONArray responseVal = ((ApiSessionImpl) (ApiSession) session).invoke(request);
        if (responseVal == null) {
            return;
        }
        responseVal.getJSONObject(0);

    }

    /**
     * Example: getTopDiscussions(7) sends {"userId": 7, "limit": 10} to get-list-discussion-top
     * and reads an array at index 0.
     */
    @SneakyThrows
    public void getTopDiscussions(long userId) {
        JSONObject request = new JSONObject();
        try {
            JSONObject params = new JSONObject();
            params.put("userId", userId);
            params.put("limit", 10);

            request.put("/ap.discussiondynamodb/get-list-discussion-top", params);
        } catch (JSONException e) {
            throw new Exception(e);
        }

        JSONArray responseVal = ((ApiSessionImpl) (ApiSession) session).invoke(request);
        if (responseVal == null) {
            return;
        }
        responseVal.getJSONArray(0);

    }

    /**
     * Sends the same two keys as getTopDiscussions, with limit 10, to get-list-discussion-hot.
     * Only the path differs between the two.
     */
    @SneakyThrows
    public void getHotDiscussions(long userId) {
        JSONObject request = new JSONObject();
        try {
            JSONObject params = new JSONObject();
            params.put("userId", userId);
            params.put("limit", 10);

            request.put("/ap.discussiondynamodb/get-list-discussion-hot", params);
        } catch (JSONException e) {
            throw new Exception(e);
        }

        JSONArray responseVal = ((ApiSessionImpl) (ApiSession) session).invoke(request);
        if (responseVal == null) {
            return;
        }
        responseVal.getJSONArray(0);

    }

    /**
     * limit here is 20, double that of the top and hot lists, sent to get-list-discussion-new.
     * Index 0 must be an array.
     */
    @SneakyThrows
    public void getNewDiscussions(long userId) {
        JSONObject request = new JSONObject();
        try {
            JSONObject params = new JSONObject();
            params.put("userId", userId);
            params.put("limit", 20);

            request.put("/ap.discussiondynamodb/get-list-discussion-new", params);
        } catch (JSONException e) {
            throw new Exception(e);
        }

        JSONArray responseVal = ((ApiSessionImpl) (ApiSession) session).invoke(request);
        if (responseVal == null) {
            return;
        }
        responseVal.getJSONArray(0);

    }

    /**
     * Only the start/end window is sent, with no group or user key. An array is expected.
     */
    public void getTopUtbk(int start, int end) throws Exception {
        JSONObject request = new JSONObject();
        try {
            JSONObject params = new JSONObject();
            params.put("start", start);
            params.put("end", end);

            request.put("/sekolah.rankingsekolah/get-top-utbk", params);
        } catch (JSONException e) {
            throw new Exception(e);
        }

        JSONArray responseVal = ((ApiSessionImpl) (ApiSession) session).invoke(request);
        if (responseVal == null) {
            return;
        }
        responseVal.getJSONArray(0);

    }

    @SneakyThrows
    public void getHotDiscussionsByLokasi(
            String lokasi, long userId) {
        JSONObject request = new JSONObject();
        try {
            JSONObject params = new JSONObject();
            // lokasi is put without the NULL guard, so a null lokasi removes the key and the
            // request carries only userId and limit 10.
            params.put("lokasi", lokasi);
            params.put("userId", userId);
            params.put("limit", 10);

            request.put("/ap.discussiondynamodb/get-list-discussion-hot-by-lokasi", params);
        } catch (JSONException e) {
            throw new Exception(e);
        }

        JSONArray responseVal = ((ApiSessionImpl) (ApiSession) session).invoke(request);
        if (responseVal == null) {
            return;
        }
        responseVal.getJSONArray(0);

    }

    /**
     * keyword becomes JSON null when null, but the jenjang and kotaid arrays do not, and they
     * vanish from params when null. No window keys are sent, and index 0 is read as an array.
     */
    public void filterTopUtbk(String keyword, JSONArray jenjang,
                              JSONArray kotaid) throws Exception {
        JSONObject request = new JSONObject();
        try {
            JSONObject params = new JSONObject();
            params.put("keyword", keyword == null ? JSONObject.NULL : keyword);
            params.put("jenjang", jenjang);
            params.put("kotaid", kotaid);

            request.put("/sekolah.rankingsekolah/filter-top-utbk", params);
        } catch (JSONException e) {
            throw new Exception(e);
        }

        JSONArray responseVal = ((ApiSessionImpl) (ApiSession) session).invoke(request);
        if (responseVal == null) {
            return;
        }
        responseVal.getJSONArray(0);

    }

    /**
     * Count counterpart of getNewestDiscussionsByReference: the same referencedtype, referencedid,
     * userId and isNewest keys, without start and end. getInt(0) needs a numeric first element.
     */
    public void countNewestDiscussionsByReference(
            long referencedid, long userId, String referencedtype) throws Exception {
        JSONObject request = new JSONObject();
        try {
            JSONObject params = new JSONObject();
            params.put("referencedtype", referencedtype == null ? JSONObject.NULL : referencedtype);
            params.put("referencedid", referencedid);
            params.put("userId", userId);
            // isNewest is always true here; it is not a parameter.
            params.put("isNewest", true);

            request.put("/ap.discussiondynamodb/get-list-discussion-by-reference-new-count", params);
        } catch (JSONException e) {
            throw new Exception(e);
        }

        JSONArray responseVal = ((ApiSessionImpl) (ApiSession) session).invoke(request);
        if (responseVal == null) {
            return;
        }
        responseVal.getInt(0);

    }

    /**
     * Sends userId, referencedtype, referencedid and discussionentryid to up-vote-discussion.
     * downVoteDiscussion sends the same four keys to down-vote-discussion, so only the endpoint
     * path separates the two actions.
     */
    @SneakyThrows
    public void upVoteDiscussion(long userId, long referencedid,
                                 long discussionentryid, String referencedtype) {
        JSONObject request = new JSONObject();
        try {
            JSONObject params = new JSONObject();
            params.put("userId", userId);
            params.put("referencedtype", referencedtype == null ? JSONObject.NULL : referencedtype);
            params.put("referencedid", referencedid);
            params.put("discussionentryid", discussionentryid);

            request.put("/ap.discussiondynamodb/up-vote-discussion", params);
        } catch (JSONException e) {
            throw new Exception(e);
        }

        JSONArray responseVal = ((ApiSessionImpl) (ApiSession) session).invoke(request);
        if (responseVal == null) {
            return;
        }
        responseVal.getJSONObject(0);

    }

    /**
     * Mirror of upVoteDiscussion with the same null handling for referencedtype. Index 0 must be
     * an object.
     */
    @SneakyThrows
    public void downVoteDiscussion(long userId, long referencedid,
                                   long discussionentryid, String referencedtype) {
        JSONObject request = new JSONObject();
        try {
            JSONObject params = new JSONObject();
            params.put("userId", userId);
            params.put("referencedtype", referencedtype == null ? JSONObject.NULL : referencedtype);
            params.put("referencedid", referencedid);
            params.put("discussionentryid", discussionentryid);

            request.put("/ap.discussiondynamodb/down-vote-discussion", params);
        } catch (JSONException e) {
            throw new Exception(e);
        }

        JSONArray responseVal = ((ApiSessionImpl) (ApiSession) session).invoke(request);
        if (responseVal == null) {
            return;
        }
        responseVal.getJSONObject(0);

    }

    /**
     * Requests the top list for a lokasi with limit 10. It sends the same keys as
     * getHotDiscussionsByLokasi, and lokasi is likewise unguarded, so a null lokasi drops out of
     * params.
     */
    @SneakyThrows
    public void getTopDiscussionsByLokasi(
            String lokasi, long userId) {
        JSONObject request = new JSONObject();
        try {
            JSONObject params = new JSONObject();
            params.put("lokasi", lokasi);
            params.put("userId", userId);
            params.put("limit", 10);

            request.put("/ap.discussiondynamodb/get-list-discussion-top-by-lokasi", params);
        } catch (JSONException e) {
            throw new Exception(e);
        }

        JSONArray responseVal = ((ApiSessionImpl) (ApiSession) session).invoke(request);
        if (responseVal == null) {
            return;
        }
        responseVal.getJSONArray(0);

    }

    /**
     * Adds a reply under discussionentryid; referencedtype and content become JSON null when null.
     * There is no serviceContext, unlike addDiscussionReplyWithNotif.
     */
    @SneakyThrows
    public void addDiscussionReply(
            long userId, long referencedid, long discussionentryid,
            String referencedtype, String content) {
        JSONObject request = new JSONObject();
        try {
            JSONObject params = new JSONObject();
            params.put("userId", userId);
            params.put("referencedtype", referencedtype == null ? JSONObject.NULL : referencedtype);
            params.put("referencedid", referencedid);
            params.put("discussionentryid", discussionentryid);
            params.put("content", content == null ? JSONObject.NULL : content);

            request.put("/ap.discussiondynamodb/add-discussion-reply", params);
        } catch (JSONException e) {
            throw new Exception(e);
        }

        JSONArray responseVal = ((ApiSessionImpl) (ApiSession) session).invoke(request);
        if (responseVal == null) {
            return;
        }
        responseVal.getJSONObject(0);

    }

    /**
     * Sends the same five keys as addDiscussionReply, plus a serviceContext entry, to
     * add-discussion-reply-with-notif. Index 0 must be an object.
     */
    @SneakyThrows
    public void addDiscussionReplyWithNotif(
            long userId, long referencedid, long discussionentryid,
            String referencedtype, String content) {
        JSONObject request = new JSONObject();
        try {
            JSONObject params = new JSONObject();
            params.put("userId", userId);
            params.put("referencedtype", referencedtype == null ? JSONObject.NULL : referencedtype);
            params.put("referencedid", referencedid);
            params.put("discussionentryid", discussionentryid);
            params.put("content", content == null ? JSONObject.NULL : content);

            RemoteServiceBase.putWrapper(params, "serviceContext", "com.liferay.portal.kernel.service.ServiceContext", null);

            request.put("/ap.discussiondynamodb/add-discussion-reply-with-notif", params);
        } catch (JSONException e) {
            throw new Exception(e);
        }

        JSONArray responseVal = ((ApiSessionImpl) (ApiSession) session).invoke(request);
        if (responseVal == null) {
            return;
        }
        responseVal.getJSONObject(0);

    }

    /**
     * Requests a page of the top list for one reference. getDiscussionsByReference sends identical
     * keys to get-list-discussion-by-reference, and getNewestDiscussionsByReference adds isNewest
     * true.
     */
    public void getTopDiscussionsByReference(
            int start, int end, long referencedid, long userId,
            String referencedtype) throws Exception {
        JSONObject request = new JSONObject();
        try {
            JSONObject params = new JSONObject();
            params.put("referencedtype", referencedtype == null ? JSONObject.NULL : referencedtype);
            params.put("referencedid", referencedid);
            params.put("userId", userId);
            params.put("start", start);
            params.put("end", end);

            request.put("/ap.discussiondynamodb/get-list-discussion-by-reference-top", params);
        } catch (JSONException e) {
            throw new Exception(e);
        }

        JSONArray responseVal = ((ApiSessionImpl) (ApiSession) session).invoke(request);
        if (responseVal == null) {
            return;
        }
        responseVal.getJSONArray(0);

    }

    /**
     * Example: (0, 10, 5, 7, "X") sends referencedtype "X", referencedid 5, userId 7, start 0 and
     * end 10. The reply's index 0 is read as an array.
     */
    public void getDiscussionsByReference(
            int start, int end, long referencedid, long userId,
            String referencedtype) throws Exception {
        JSONObject request = new JSONObject();
        try {
            JSONObject params = new JSONObject();
            params.put("referencedtype", referencedtype == null ? JSONObject.NULL : referencedtype);
            params.put("referencedid", referencedid);
            params.put("userId", userId);
            params.put("start", start);
            params.put("end", end);

            request.put("/ap.discussiondynamodb/get-list-discussion-by-reference", params);
        } catch (JSONException e) {
            throw new Exception(e);
        }

        JSONArray responseVal = ((ApiSessionImpl) (ApiSession) session).invoke(request);
        if (responseVal == null) {
            return;
        }
        responseVal.getJSONArray(0);

    }

    /**
     * Sends userId alone to /user.banuser/get-detail-ban-user-by-user-id, and reads an object at
     * index 0.
     */
    @SneakyThrows
    public void getBanUserDetail(long userId) {
        JSONObject request = new JSONObject();
        try {
            JSONObject params = new JSONObject();
            params.put("userId", userId);

            request.put("/user.banuser/get-detail-ban-user-by-user-id", params);
        } catch (JSONException e) {
            throw new Exception(e);
        }

        JSONArray responseVal = ((ApiSessionImpl) (ApiSession) session).invoke(request);
        if (responseVal == null) {
            return;
        }
        responseVal.getJSONObject(0);

    }

    /**
     * Sends seltedorId and groupId to /seltedor.kelaskursus/get-kelas-kursuss-by-kurusid. The path
     * string is used verbatim as the request key, so its spelling must be kept. Index 0 must be an
     * array.
     */
    @SneakyThrows
    public void getKelasSeltedorBySeltedor(long groupId, long seltedorId) {
        JSONObject request = new JSONObject();
        try {
            JSONObject params = new JSONObject();
            params.put("groupId", groupId);
            params.put("seltedorId", seltedorId);

            request.put("/seltedor.kelaskursus/get-kelas-kursuss-by-kurusid", params);
        } catch (JSONException e) {
            throw new Exception(e);
        }

        JSONArray responseVal = ((ApiSessionImpl) (ApiSession) session).invoke(request);
        if (responseVal == null) {
            return;
        }
        responseVal.getJSONArray(0);

    }

    /**
     * Requests a page by start and end for penggunaUserId and paketId, with no groupId. An array
     * is expected.
     */
    public void getRecentlyUsedVouchers(int start, int end,
                                        long penggunaUserId, long paketId) throws Exception {
        JSONObject request = new JSONObject();
        try {
            JSONObject params = new JSONObject();
            params.put("penggunaUserId", penggunaUserId);
            params.put("paketId", paketId);
            params.put("start", start);
            params.put("end", end);

            request.put("/vcrbaru.uservoucherv2/get-list-recently-used-voucher-by-paket-id", params);
        } catch (JSONException e) {
            throw new Exception(e);
        }

        JSONArray responseVal = ((ApiSessionImpl) (ApiSession) session).invoke(request);
        if (responseVal == null) {
            return;
        }
        responseVal.getJSONArray(0);

    }

    /**
     * Counts using the same groupId, userId and status keys that getMyReferrers sends, without its
     * window. A null status becomes JSON null, and getInt(0) needs a number.
     */
    public void countMyReferrers(long groupId, long userId, String status) throws Exception {
        JSONObject request = new JSONObject();
        try {
            JSONObject params = new JSONObject();
            params.put("groupId", groupId);
            params.put("userId", userId);
            params.put("status", status == null ? JSONObject.NULL : status);

            request.put("/refferal.referralfunction/get-list-my-referrer-by-user-id-and-status-count", params);
        } catch (JSONException e) {
            throw new Exception(e);
        }

        JSONArray responseVal = ((ApiSessionImpl) (ApiSession) session).invoke(request);
        if (responseVal == null) {
            return;
        }
        responseVal.getInt(0);

    }

    /**
     * List counterpart of countMyReferrers, with start and end added; the reply is read as an
     * array.
     */
    public void getMyReferrers(
            int start, int end, long groupId, long userId, String status) throws Exception {
        JSONObject request = new JSONObject();
        try {
            JSONObject params = new JSONObject();
            params.put("groupId", groupId);
            params.put("userId", userId);
            params.put("status", status == null ? JSONObject.NULL : status);
            params.put("start", start);
            params.put("end", end);

            request.put("/refferal.referralfunction/get-list-my-referrer-by-user-id-and-status", params);
        } catch (JSONException e) {
            throw new Exception(e);
        }

        JSONArray responseVal = ((ApiSessionImpl) (ApiSession) session).invoke(request);
        if (responseVal == null) {
            return;
        }
        responseVal.getJSONArray(0);

    }

    /**
     * Looks up by noHP within groupId; a null noHP is sent as JSON null. An object is expected.
     */
    public void getReferrerDetail(long groupId, String noHP) throws Exception {
        JSONObject request = new JSONObject();
        try {
            JSONObject params = new JSONObject();
            params.put("groupId", groupId);
            params.put("noHP", noHP == null ? JSONObject.NULL : noHP);

            request.put("/refferal.referralfunction/detail-referrer", params);
        } catch (JSONException e) {
            throw new Exception(e);
        }

        JSONArray responseVal = ((ApiSessionImpl) (ApiSession) session).invoke(request);
        if (responseVal == null) {
            return;
        }
        responseVal.getJSONObject(0);

    }

    /**
     * Changes the phone number using the account password, with a serviceContext entry. nohp is
     * guarded against null but password is not, so a null password leaves that key out.
     */
    public void updateHandphone(long userId, String nohp, String password) throws Exception {
        JSONObject request = new JSONObject();
        try {
            JSONObject params = new JSONObject();
            params.put("userId", userId);
            params.put("nohp", nohp == null ? JSONObject.NULL : nohp);
            params.put("password", password);

            RemoteServiceBase.putWrapper(params, "serviceContext", "com.liferay.portal.kernel.service.ServiceContext", null);

            request.put("/user.usercustom/update-handphone-with-password-auth", params);
        } catch (JSONException e) {
            throw new Exception(e);
        }

        JSONArray responseVal = ((ApiSessionImpl) (ApiSession) session).invoke(request);
        if (responseVal == null) {
            return;
        }
        responseVal.getJSONObject(0);

    }

    /**
     * Requests a page for institusiId within groupId; an array is expected.
     */
    public void getFasilitasByInstitusi(
            int start, int end, long groupId, long institusiId) throws Exception {
        JSONObject request = new JSONObject();
        try {
            JSONObject params = new JSONObject();
            params.put("groupId", groupId);
            params.put("institusiId", institusiId);
            params.put("start", start);
            params.put("end", end);

            request.put("/seltedor.fasilitas/get-fasilitass-by-institusiid", params);
        } catch (JSONException e) {
            throw new Exception(e);
        }

        JSONArray responseVal = ((ApiSessionImpl) (ApiSession) session).invoke(request);
        if (responseVal == null) {
            return;
        }
        responseVal.getJSONArray(0);

    }

    /**
     * Uses the same endpoint as getDiscussionsByReference but fixes referencedtype to the literal
     * BERITAUNIV and sends no start or end keys, so no window is requested.
     */
    public void getBeritaUnivDiscussions(
            long referencedid, long userId) throws Exception {
        JSONObject request = new JSONObject();
        try {
            JSONObject params = new JSONObject();
            params.put("referencedtype", "BERITAUNIV");
            params.put("referencedid", referencedid);
            params.put("userId", userId);

            request.put("/ap.discussiondynamodb/get-list-discussion-by-reference", params);
        } catch (JSONException e) {
            throw new Exception(e);
        }

        JSONArray responseVal = ((ApiSessionImpl) (ApiSession) session).invoke(request);
        if (responseVal == null) {
            return;
        }
        responseVal.getJSONArray(0);

    }

    /**
     * jawaban is a single string put without the guard, so null drops the key. serviceContext is
     * added, and an object is read back.
     */
    @SneakyThrows
    public void answerSeltedorQuiz(long groupId, long userId,
                                 String jawaban) {
        JSONObject request = new JSONObject();
        try {
            JSONObject params = new JSONObject();
            params.put("groupId", groupId);
            params.put("userId", userId);
            params.put("jawaban", jawaban);

            RemoteServiceBase.putWrapper(params, "serviceContext", "com.liferay.portal.kernel.service.ServiceContext", null);

            request.put("/seltedor.kerjasoalkursus/jawab-kuis-seltedor", params);
        } catch (JSONException e) {
            throw new Exception(e);
        }

        JSONArray responseVal = ((ApiSessionImpl) (ApiSession) session).invoke(request);
        if (responseVal == null) {
            return;
        }
        responseVal.getJSONObject(0);

    }

    /** The course mini quiz's questions (MiniquizTesActivity). */
    @SneakyThrows
    public void getSoalSeltedor(long groupId) {
        // groupId is the only key, with no user or window keys. Index 0 must be an array.
        JSONObject request = new JSONObject();
        try {
            JSONObject params = new JSONObject();
            params.put("groupId", groupId);

            request.put("/seltedor.soalseltedor/get-soal-seltedors-by-group-id", params);
        } catch (JSONException e) {
            throw new Exception(e);
        }

        JSONArray responseVal = ((ApiSessionImpl) (ApiSession) session).invoke(request);
        if (responseVal == null) {
            return;
        }
        responseVal.getJSONArray(0);

    }

    /**
     * Lists by groupId and userId from /chatbot.percakapan/get-percakapans-by-group-id-user-id;
     * the reply is read as an array.
     */
    public void getPercakapansByUser(long groupId, long userId) throws Exception {
        JSONObject request = new JSONObject();
        try {
            JSONObject params = new JSONObject();
            params.put("groupId", groupId);
            params.put("userId", userId);

            request.put("/chatbot.percakapan/get-percakapans-by-group-id-user-id", params);
        } catch (JSONException e) {
            throw new Exception(e);
        }

        JSONArray responseVal = ((ApiSessionImpl) (ApiSession) session).invoke(request);
        if (responseVal == null) {
            return;
        }
        responseVal.getJSONArray(0);

    }

    /**
     * Sends ruangPintarId and userId with no serviceContext; an object is read from the reply.
     */
    @SneakyThrows
    public void joinRuangPintar(long ruangPintarId, long userId) {
        JSONObject request = new JSONObject();
        try {
            JSONObject params = new JSONObject();
            params.put("ruangPintarId", ruangPintarId);
            params.put("userId", userId);

            request.put("/ruang.ruangpintar/join-ruang-pintar", params);
        } catch (JSONException e) {
            throw new Exception(e);
        }

        JSONArray responseVal = ((ApiSessionImpl) (ApiSession) session).invoke(request);
        if (responseVal == null) {
            return;
        }
        responseVal.getJSONObject(0);

    }

    /**
     * Creates a discussion with optional lokasi data. referencedType, content and lokasi become
     * JSON null when null, while lokasiId and lokasiIndex are primitives and always sent. The Java
     * names are camelCase but the keys are lowercase: referencedType goes out as referencedtype
     * and lokasiIndex as lokasiindex.
     */
    @SneakyThrows
    public void addDiscussion(long userId, String referencedType,
                              long referencedId, String content, String lokasi, long lokasiId,
                              int lokasiIndex) {
        JSONObject request = new JSONObject();
        try {
            JSONObject params = new JSONObject();
            params.put("userId", userId);
            params.put("referencedtype", referencedType == null ? JSONObject.NULL : referencedType);
            params.put("referencedid", referencedId);
            params.put("content", content == null ? JSONObject.NULL : content);
            params.put("lokasi", lokasi == null ? JSONObject.NULL : lokasi);
            params.put("lokasiid", lokasiId);
            params.put("lokasiindex", lokasiIndex);

            request.put("/ap.discussiondynamodb/add-discussion", params);
        } catch (JSONException e) {
            throw new Exception(e);
        }

        JSONArray responseVal = ((ApiSessionImpl) (ApiSession) session).invoke(request);
        if (responseVal == null) {
            return;
        }
        responseVal.getJSONObject(0);

    }

    /**
     * Requests a page of replies under one discussionentryid; index 0 must be an array.
     */
    public void getDiscussionReplies(int start, int end,
                                     long discussionentryid) throws Exception {
        JSONObject request = new JSONObject();
        try {
            JSONObject params = new JSONObject();
            params.put("discussionentryid", discussionentryid);
            params.put("start", start);
            params.put("end", end);

            request.put("/ap.discussiondynamodb/get-list-discussion-reply-by-discussion-entry-id", params);
        } catch (JSONException e) {
            throw new Exception(e);
        }

        JSONArray responseVal = ((ApiSessionImpl) (ApiSession) session).invoke(request);
        if (responseVal == null) {
            return;
        }
        responseVal.getJSONArray(0);

    }

    /**
     * Runs a keyword search with ordering and a window; a null keywords becomes JSON null. Index 0
     * is read as an object, as in getJurusanBySiswaAndGroup.
     */
    @SneakyThrows
    public void getJurusanBySiswa(long groupId, long userId,
                                  long siswaid, String keywords, boolean descending, int start, int end) {
        JSONObject request = new JSONObject();
        try {
            JSONObject params = new JSONObject();
            params.put("groupId", groupId);
            params.put("userId", userId);
            params.put("siswaid", siswaid);
            params.put("keywords", keywords == null ? JSONObject.NULL : keywords);
            params.put("descending", descending);
            params.put("start", start);
            params.put("end", end);

            request.put("/ap.university/get-list-jurusan-by-siswa", params);
        } catch (JSONException e) {
            throw new Exception(e);
        }

        JSONArray responseVal = ((ApiSessionImpl) (ApiSession) session).invoke(request);
        if (responseVal == null) {
            return;
        }
        responseVal.getJSONObject(0);

    }

    /**
     * Has the same shape as getJurusanBySiswa, with departmentgroupid in place of keywords. Every
     * argument is primitive, so all seven keys are always present.
     */
    public void getJurusanBySiswaAndGroup(
            long groupId, long userId, long siswaid,
            long departmentgroupid, boolean descending, int start, int end) throws Exception {
        JSONObject request = new JSONObject();
        try {
            JSONObject params = new JSONObject();
            params.put("groupId", groupId);
            params.put("userId", userId);
            params.put("siswaid", siswaid);
            params.put("departmentgroupid", departmentgroupid);
            params.put("descending", descending);
            params.put("start", start);
            params.put("end", end);

            request.put("/ap.university/get-list-jurusan-by-siswa-and-department-group-id", params);
        } catch (JSONException e) {
            throw new Exception(e);
        }

        JSONArray responseVal = ((ApiSessionImpl) (ApiSession) session).invoke(request);
        if (responseVal == null) {
            return;
        }
        responseVal.getJSONObject(0);

    }

    /**
     * Creates a record for siswaid and paketlatihanid that starts at waktumulai, with
     * serviceContext. Index 0 must be an object.
     */
    public void addKerjaPaketLatihan(long userId, long siswaid,
                                     long paketlatihanid, long waktumulai) throws Exception {
        JSONObject request = new JSONObject();
        try {
            JSONObject params = new JSONObject();
            params.put("userId", userId);
            params.put("siswaid", siswaid);
            params.put("paketlatihanid", paketlatihanid);
            // The remaining keys are fixed starting values: status belum, waktuselesai 0L, an
            // empty jawabansiswa, zero counts and poin, and nilai as the string "0" rather than a
            // number.
            params.put("statuspaketlatihan", "belum");
            params.put("waktumulai", waktumulai);
            params.put("waktuselesai", 0L);
            params.put("jawabansiswa", "");
            params.put("jumlahbenar", 0);
            params.put("jumlahsalah", 0);
            params.put("jumlahkosong", 0);
            params.put("nilai", "0");
            params.put("poin", 0);

            RemoteServiceBase.putWrapper(params, "serviceContext", "com.liferay.portal.kernel.service.ServiceContext", null);

            request.put("/siswa.kerjapaketlatihan/add-kerja-paket-latihan", params);
        } catch (JSONException e) {
            throw new Exception(e);
        }

        JSONArray responseVal = ((ApiSessionImpl) (ApiSession) session).invoke(request);
        if (responseVal == null) {
            return;
        }
        responseVal.getJSONObject(0);

    }

    /**
     * Sent to /ap.department rather than /ap.university. A null keywords becomes JSON null, and an
     * object is read.
     */
    public void getFavoriteJurusan(
            long groupId, long userId, String keywords) throws Exception {
        JSONObject request = new JSONObject();
        try {
            JSONObject params = new JSONObject();
            params.put("groupId", groupId);
            params.put("userId", userId);
            params.put("keywords", keywords == null ? JSONObject.NULL : keywords);

            request.put("/ap.department/get-list-jurusan-favorite", params);
        } catch (JSONException e) {
            throw new Exception(e);
        }

        JSONArray responseVal = ((ApiSessionImpl) (ApiSession) session).invoke(request);
        if (responseVal == null) {
            return;
        }
        responseVal.getJSONObject(0);

    }

    /**
     * Sends universityid, in lowercase, and groupId to the -v2 endpoint; an object is expected at
     * index 0.
     */
    @SneakyThrows
    public void getJalurPendaftaran(long groupId, long universityid) {
        JSONObject request = new JSONObject();
        try {
            JSONObject params = new JSONObject();
            params.put("groupId", groupId);
            params.put("universityid", universityid);

            request.put("/ap.jalurpendaftaran/get-list-jalur-pendaftaran-v2", params);
        } catch (JSONException e) {
            throw new Exception(e);
        }

        JSONArray responseVal = ((ApiSessionImpl) (ApiSession) session).invoke(request);
        if (responseVal == null) {
            return;
        }
        responseVal.getJSONObject(0);

    }

    /**
     * Requests a reference-scoped page with isNewest fixed to true.
     * countNewestDiscussionsByReference sends the same keys minus start and end.
     */
    public void getNewestDiscussionsByReference(
            int start, int end, long referencedid, long userId,
            String referencedtype) throws Exception {
        JSONObject request = new JSONObject();
        try {
            JSONObject params = new JSONObject();
            params.put("referencedtype", referencedtype == null ? JSONObject.NULL : referencedtype);
            params.put("referencedid", referencedid);
            params.put("userId", userId);
            params.put("isNewest", true);
            params.put("start", start);
            params.put("end", end);

            request.put("/ap.discussiondynamodb/get-list-discussion-by-reference-new", params);
        } catch (JSONException e) {
            throw new Exception(e);
        }

        JSONArray responseVal = ((ApiSessionImpl) (ApiSession) session).invoke(request);
        if (responseVal == null) {
            return;
        }
        responseVal.getJSONArray(0);

    }

    /**
     * Applies a voucher code to a transaction. kodeVoucher, jenisVoucher and metodePembayaran
     * become JSON null when null, and serviceContext is added. An object is read back.
     */
    @SneakyThrows
    public void useVoucherByKode(
            long groupId, long userId, String kodeVoucher, long transactionId,
            String jenisVoucher, int harga, String metodePembayaran) {
        JSONObject request = new JSONObject();
        try {
            JSONObject params = new JSONObject();
            params.put("groupId", groupId);
            params.put("userId", userId);
            params.put("kodeVoucher", kodeVoucher == null ? JSONObject.NULL : kodeVoucher);
            params.put("transactionId", transactionId);
            params.put("jenisVoucher", jenisVoucher == null ? JSONObject.NULL : jenisVoucher);
            // transaksiKe is pinned to 1 and platform to android; checkKodeVoucher sends the same
            // two fixed values.
            params.put("transaksiKe", 1);
            params.put("harga", harga);
            params.put("metodePembayaran", metodePembayaran == null ? JSONObject.NULL : metodePembayaran);
            params.put("platform", "android");

            RemoteServiceBase.putWrapper(params, "serviceContext", "com.liferay.portal.kernel.service.ServiceContext", null);

            request.put("/vcrbaru.uservoucherv2/gunakan-voucher-by-kode-voucher", params);
        } catch (JSONException e) {
            throw new Exception(e);
        }

        JSONArray responseVal = ((ApiSessionImpl) (ApiSession) session).invoke(request);
        if (responseVal == null) {
            return;
        }
        responseVal.getJSONObject(0);

    }

    /**
     * Sends the same nine keys and serviceContext as useVoucherByKode, to check-kode-voucher
     * instead. Here kodeVoucher is put without the NULL guard, so a null code omits the key rather
     * than sending JSON null.
     */
    @SneakyThrows
    public void checkKodeVoucher(
            long groupId, long userId, String kodeVoucher, long transactionId,
            String jenisVoucher, int harga, String metodePembayaran) {
        JSONObject request = new JSONObject();
        try {
            JSONObject params = new JSONObject();
            params.put("groupId", groupId);
            params.put("userId", userId);
            params.put("kodeVoucher", kodeVoucher);
            params.put("transactionId", transactionId);
            params.put("jenisVoucher", jenisVoucher == null ? JSONObject.NULL : jenisVoucher);
            params.put("transaksiKe", 1);
            params.put("harga", harga);
            params.put("metodePembayaran", metodePembayaran == null ? JSONObject.NULL : metodePembayaran);
            params.put("platform", "android");

            RemoteServiceBase.putWrapper(params, "serviceContext", "com.liferay.portal.kernel.service.ServiceContext", null);

            request.put("/vcrbaru.uservoucherv2/check-kode-voucher", params);
        } catch (JSONException e) {
            throw new Exception(e);
        }

        JSONArray responseVal = ((ApiSessionImpl) (ApiSession) session).invoke(request);
        if (responseVal == null) {
            return;
        }
        responseVal.getJSONObject(0);

    }

    /**
     * emailAddress and password are both put without the guard, so a null for either omits that
     * key. serviceContext is added, and an object is read.
     */
    @SneakyThrows
    public void updateEmailAddress(long userId, String emailAddress,
                                   String password) {
        JSONObject request = new JSONObject();
        try {
            JSONObject params = new JSONObject();
            params.put("userId", userId);
            params.put("emailAddress", emailAddress);
            params.put("password", password);

            RemoteServiceBase.putWrapper(params, "serviceContext", "com.liferay.portal.kernel.service.ServiceContext", null);

            request.put("/user.usercustom/update-email-address-with-password-auth", params);
        } catch (JSONException e) {
            throw new Exception(e);
        }

        JSONArray responseVal = ((ApiSessionImpl) (ApiSession) session).invoke(request);
        if (responseVal == null) {
            return;
        }
        responseVal.getJSONObject(0);

    }

    /**
     * Sends groupId and prodijurusanid to
     * /ap.kuotapenerimaan/get-list-kuota-penerimaan-by-prodi-jurusan; index 0 must be an array.
     */
    public void getKuotaPenerimaan(long groupId,
                                   long prodijurusanid) throws Exception {
        JSONObject request = new JSONObject();
        try {
            JSONObject params = new JSONObject();
            params.put("groupId", groupId);
            params.put("prodijurusanid", prodijurusanid);

            request.put("/ap.kuotapenerimaan/get-list-kuota-penerimaan-by-prodi-jurusan", params);
        } catch (JSONException e) {
            throw new Exception(e);
        }

        JSONArray responseVal = ((ApiSessionImpl) (ApiSession) session).invoke(request);
        if (responseVal == null) {
            return;
        }
        responseVal.getJSONArray(0);

    }

    /**
     * Posts userId and blogId with serviceContext to like-blog. The value invoke returns is not
     * read, so no null check or index 0 shape check happens, and the call completes whatever the
     * reply holds.
     */
    public void likeBlog(long userId, long blogId) throws Exception {
        JSONObject request = new JSONObject();
        try {
            JSONObject params = new JSONObject();
            params.put("userId", userId);
            params.put("blogId", blogId);

            RemoteServiceBase.putWrapper(params, "serviceContext", "com.liferay.portal.kernel.service.ServiceContext", null);

            request.put("/user.usercustom/like-blog", params);
        } catch (JSONException e) {
            throw new Exception(e);
        }

        ((ApiSessionImpl) (ApiSession) session).invoke(request);

    }

    /**
     * Searches by konten with limit 10. konten is put without the guard, so a null search text
     * drops the key.
     */
    @SneakyThrows
    public void searchNewDiscussions(String konten,
                                     long userId) {
        JSONObject request = new JSONObject();
        try {
            JSONObject params = new JSONObject();
            params.put("userId", userId);
            params.put("konten", konten);
            params.put("limit", 10);

            request.put("/ap.discussiondynamodb/get-list-pencarian-discussion-new", params);
        } catch (JSONException e) {
            throw new Exception(e);
        }

        JSONArray responseVal = ((ApiSessionImpl) (ApiSession) session).invoke(request);
        if (responseVal == null) {
            return;
        }
        responseVal.getJSONArray(0);

    }

    /**
     * limit is 10 here, while getNewDiscussions without lokasi sends 20. lokasi is unguarded, as
     * in the other by-lokasi lists.
     */
    @SneakyThrows
    public void getNewDiscussionsByLokasi(
            String lokasi, long userId) {
        JSONObject request = new JSONObject();
        try {
            JSONObject params = new JSONObject();
            params.put("lokasi", lokasi);
            params.put("userId", userId);
            params.put("limit", 10);

            request.put("/ap.discussiondynamodb/get-list-discussion-new-by-lokasi", params);
        } catch (JSONException e) {
            throw new Exception(e);
        }

        JSONArray responseVal = ((ApiSessionImpl) (ApiSession) session).invoke(request);
        if (responseVal == null) {
            return;
        }
        responseVal.getJSONArray(0);

    }

    /**
     * Looks up by userTargetId and gardevanId with serviceContext, and reads an object at index 0.
     */
    @SneakyThrows
    public void getUserGardevanScore(long userTargetId, long gardevanId) {
        JSONObject request = new JSONObject();
        try {
            JSONObject params = new JSONObject();
            params.put("userTargetId", userTargetId);
            params.put("gardevanId", gardevanId);

            RemoteServiceBase.putWrapper(params, "serviceContext", "com.liferay.portal.kernel.service.ServiceContext", null);

            request.put("/live.aplivekonten/get-skor-user-gardevan-v2", params);
        } catch (JSONException e) {
            throw new Exception(e);
        }

        JSONArray responseVal = ((ApiSessionImpl) (ApiSession) session).invoke(request);
        if (responseVal == null) {
            return;
        }
        responseVal.getJSONObject(0);

    }

    /**
     * A null tokenvalue is sent as JSON null. With groupId, userId and serviceContext, this
     * matches the key set of validateTokenEmail and differs only in the path.
     */
    @SneakyThrows
    public void validateToken(long groupId, long userId, String tokenvalue) {
        JSONObject request = new JSONObject();
        try {
            JSONObject params = new JSONObject();
            params.put("groupId", groupId);
            params.put("userId", userId);
            params.put("tokenvalue", tokenvalue == null ? JSONObject.NULL : tokenvalue);

            RemoteServiceBase.putWrapper(params, "serviceContext", "com.liferay.portal.kernel.service.ServiceContext", null);

            request.put("/user.usercustom/validate-token", params);
        } catch (JSONException e) {
            throw new Exception(e);
        }

        JSONArray responseVal = ((ApiSessionImpl) (ApiSession) session).invoke(request);
        if (responseVal == null) {
            return;
        }
        responseVal.getJSONObject(0);

    }

    /**
     * Email counterpart of validateToken, sent to validate-token-email; an object is read.
     */
    @SneakyThrows
    public void validateTokenEmail(long groupId, long userId,
                                   String tokenvalue) {
        JSONObject request = new JSONObject();
        try {
            JSONObject params = new JSONObject();
            params.put("groupId", groupId);
            params.put("userId", userId);
            params.put("tokenvalue", tokenvalue == null ? JSONObject.NULL : tokenvalue);

            RemoteServiceBase.putWrapper(params, "serviceContext", "com.liferay.portal.kernel.service.ServiceContext", null);

            request.put("/user.usercustom/validate-token-email", params);
        } catch (JSONException e) {
            throw new Exception(e);
        }

        JSONArray responseVal = ((ApiSessionImpl) (ApiSession) session).invoke(request);
        if (responseVal == null) {
            return;
        }
        responseVal.getJSONObject(0);

    }

    /**
     * rating and percakapanId are primitives and always sent; komentar is unguarded and drops out
     * when null. No serviceContext is added, unlike endChatSession.
     */
    @SneakyThrows
    public void reviewPercakapan(int rating, String komentar,
                                 long percakapanId) {
        JSONObject request = new JSONObject();
        try {
            JSONObject params = new JSONObject();
            params.put("percakapanId", percakapanId);
            params.put("rating", rating);
            params.put("komentar", komentar);

            request.put("/chatbot.percakapan/review-percakapan", params);
        } catch (JSONException e) {
            throw new Exception(e);
        }

        JSONArray responseVal = ((ApiSessionImpl) (ApiSession) session).invoke(request);
        if (responseVal == null) {
            return;
        }
        responseVal.getJSONObject(0);

    }

    /**
     * platform is fixed at "mobile" here and in the other seltedor payment calls, unlike the
     * "android" value sent by the voucher calls.
     */
    public void registerTelmeVan(long groupId, long userId,
                                     String tipeSeltedor, long idTipe, String kodeVoucher) throws Exception {
        // tipeSeltedor and kodeVoucher become JSON null when null; idTipe is always sent.
        // serviceContext is added, and an object is read.
        JSONObject request = new JSONObject();
        try {
            JSONObject params = new JSONObject();
            params.put("groupId", groupId);
            params.put("userId", userId);
            params.put("tipeSeltedor", tipeSeltedor == null ? JSONObject.NULL : tipeSeltedor);
            params.put("idTipe", idTipe);
            params.put("kodeVoucher", kodeVoucher == null ? JSONObject.NULL : kodeVoucher);
            params.put("platform", "mobile");

            RemoteServiceBase.putWrapper(params, "serviceContext", "com.liferay.portal.kernel.service.ServiceContext", null);

            request.put("/seltedor.pendaftarkursuspintar/daftar-seltedor-pintar", params);
        } catch (JSONException e) {
            throw new Exception(e);
        }

        JSONArray responseVal = ((ApiSessionImpl) (ApiSession) session).invoke(request);
        if (responseVal == null) {
            return;
        }
        responseVal.getJSONObject(0);

    }

    /**
     * Pays for the registration identified by pendaftarTelmeVanId. kodeVoucher may be null and
     * then goes out as JSON null. serviceContext is added.
     */
    @SneakyThrows
    public void payTelmeVan(long groupId,
                                long pendaftarTelmeVanId, String kodeVoucher) {
        JSONObject request = new JSONObject();
        try {
            JSONObject params = new JSONObject();
            params.put("groupId", groupId);
            params.put("pendaftarTelmeVanId", pendaftarTelmeVanId);
            params.put("kodeVoucher", kodeVoucher == null ? JSONObject.NULL : kodeVoucher);
            params.put("platform", "mobile");

            RemoteServiceBase.putWrapper(params, "serviceContext", "com.liferay.portal.kernel.service.ServiceContext", null);

            request.put("/seltedor.pendaftarkursuspintar/bayar-seltedor-pintar", params);
        } catch (JSONException e) {
            throw new Exception(e);
        }

        JSONArray responseVal = ((ApiSessionImpl) (ApiSession) session).invoke(request);
        if (responseVal == null) {
            return;
        }
        responseVal.getJSONObject(0);

    }

    /**
     * Sends the same registration and voucher keys as payTelmeVan plus pinValue, to the
     * -koin-pintar endpoint. A null pinValue becomes JSON null.
     */
    public void payTelmeVanWithKoin(
            long groupId, long pendaftarTelmeVanId, String pinValue,
            String kodeVoucher) throws Exception {
        JSONObject request = new JSONObject();
        try {
            JSONObject params = new JSONObject();
            params.put("groupId", groupId);
            params.put("pendaftarTelmeVanId", pendaftarTelmeVanId);
            // password is always the empty string here; the caller's secret goes in pinValue
            // instead.
            params.put("password", "");
            params.put("pinValue", pinValue == null ? JSONObject.NULL : pinValue);
            params.put("kodeVoucher", kodeVoucher == null ? JSONObject.NULL : kodeVoucher);
            params.put("platform", "mobile");

            RemoteServiceBase.putWrapper(params, "serviceContext", "com.liferay.portal.kernel.service.ServiceContext", null);

            request.put("/seltedor.pendaftarkursuspintar/bayar-seltedor-pintar-koin-pintar", params);
        } catch (JSONException e) {
            throw new Exception(e);
        }

        JSONArray responseVal = ((ApiSessionImpl) (ApiSession) session).invoke(request);
        if (responseVal == null) {
            return;
        }
        responseVal.getJSONObject(0);

    }

    /**
     * Sends groupId, likerId and kompetensiKeahlianId with no flag for like or unlike, so both
     * directions produce the same request. An object is read.
     */
    public void toggleKompetensiLike(
            long groupId, long likerId, long kompetensiKeahlianId) throws Exception {
        JSONObject request = new JSONObject();
        try {
            JSONObject params = new JSONObject();
            params.put("groupId", groupId);
            params.put("likerId", likerId);
            params.put("kompetensiKeahlianId", kompetensiKeahlianId);

            request.put("/sekolah.kompetensikeahlianlike/toggle-like-kompetensi-keahlian", params);
        } catch (JSONException e) {
            throw new Exception(e);
        }

        JSONArray responseVal = ((ApiSessionImpl) (ApiSession) session).invoke(request);
        if (responseVal == null) {
            return;
        }
        responseVal.getJSONObject(0);

    }

    /**
     * Reads index 0 as a string, the only getString in this class; it throws JSONException when
     * index 0 is missing. serviceContext is added.
     */
    @SneakyThrows
    public void retakeVakTest(long groupId, long userId) {
        JSONObject request = new JSONObject();
        try {
            JSONObject params = new JSONObject();
            params.put("groupId", groupId);
            params.put("userId", userId);

            RemoteServiceBase.putWrapper(params, "serviceContext", "com.liferay.portal.kernel.service.ServiceContext", null);

            request.put("/vak.gayabelajarfunction/ulang-tes-vak", params);
        } catch (JSONException e) {
            throw new Exception(e);
        }

        JSONArray responseVal = ((ApiSessionImpl) (ApiSession) session).invoke(request);
        if (responseVal == null) {
            return;
        }
        responseVal.getString(0);

    }

    /**
     * The Java names differ from the keys: oldpassword goes out as oldPassword, password1 as
     * newPassword1 and password2 as newPassword2. None are null-guarded, so a null password drops
     * its key.
     */
    @SneakyThrows
    public void updatePasswordSiswa(long userId, String oldpassword,
                                    String password1, String password2) {
        JSONObject request = new JSONObject();
        try {
            JSONObject params = new JSONObject();
            params.put("userId", userId);
            params.put("oldPassword", oldpassword);
            params.put("newPassword1", password1);
            params.put("newPassword2", password2);

            RemoteServiceBase.putWrapper(params, "serviceContext", "com.liferay.portal.kernel.service.ServiceContext", null);

            request.put("/user.usercustom/update-password-siswa", params);
        } catch (JSONException e) {
            throw new Exception(e);
        }

        JSONArray responseVal = ((ApiSessionImpl) (ApiSession) session).invoke(request);
        if (responseVal == null) {
            return;
        }
        responseVal.getJSONObject(0);

    }

    /**
     * Sends groupId and userId to /vak.kerjavakuser/gethasil with serviceContext; an object is
     * expected at index 0.
     */
    @SneakyThrows
    public void getVakHasil(long groupId, long userId) {
        JSONObject request = new JSONObject();
        try {
            JSONObject params = new JSONObject();
            params.put("groupId", groupId);
            params.put("userId", userId);

            RemoteServiceBase.putWrapper(params, "serviceContext", "com.liferay.portal.kernel.service.ServiceContext", null);

            request.put("/vak.kerjavakuser/gethasil", params);
        } catch (JSONException e) {
            throw new Exception(e);
        }

        JSONArray responseVal = ((ApiSessionImpl) (ApiSession) session).invoke(request);
        if (responseVal == null) {
            return;
        }
        responseVal.getJSONObject(0);

    }

    /**
     * Posts userId and blogId to delete-rating-blog without serviceContext, unlike likeBlog. As in
     * likeBlog, the value invoke returns is not inspected.
     */
    public void deleteBlogRating(long userId, long blogId) throws Exception {
        JSONObject request = new JSONObject();
        try {
            JSONObject params = new JSONObject();
            params.put("userId", userId);
            params.put("blogId", blogId);

            request.put("/user.usercustom/delete-rating-blog", params);
        } catch (JSONException e) {
            throw new Exception(e);
        }

        ((ApiSessionImpl) (ApiSession) session).invoke(request);

    }

    /**
     * Sends className, classPK, threadId and parentMessageId with subject and body. Only subject
     * and body get the JSON null substitution, so a null className drops its key. serviceContext
     * is added.
     */
    @SneakyThrows
    public void addKomentar(
            long userId, long groupId, String className, long classPK, long threadId,
            long parentMessageId, String subject, String body) {
        JSONObject request = new JSONObject();
        try {
            JSONObject params = new JSONObject();
            params.put("userId", userId);
            params.put("groupId", groupId);
            params.put("className", className);
            params.put("classPK", classPK);
            params.put("threadId", threadId);
            params.put("parentMessageId", parentMessageId);
            params.put("subject", subject == null ? JSONObject.NULL : subject);
            params.put("body", body == null ? JSONObject.NULL : body);

            RemoteServiceBase.putWrapper(params, "serviceContext", "com.liferay.portal.kernel.service.ServiceContext", null);

            request.put("/user.usercustom/add-komentar", params);
        } catch (JSONException e) {
            throw new Exception(e);
        }

        JSONArray responseVal = ((ApiSessionImpl) (ApiSession) session).invoke(request);
        if (responseVal == null) {
            return;
        }
        responseVal.getJSONObject(0);

    }

    /**
     * Sends only groupId and reads an array at index 0. searchProvinsi is the name-search call on
     * the same area.provinsi service.
     */
    @SneakyThrows
    public void getProvinsiList(long groupId) {
        JSONObject request = new JSONObject();
        try {
            JSONObject params = new JSONObject();
            params.put("groupId", groupId);

            request.put("/area.provinsi/get-list-provinsi", params);
        } catch (JSONException e) {
            throw new Exception(e);
        }

        JSONArray responseVal = ((ApiSessionImpl) (ApiSession) session).invoke(request);
        if (responseVal == null) {
            return;
        }
        responseVal.getJSONArray(0);

    }

    /**
     * Sends groupId, userId and the arrays under kelompokRiasecId, which becomes JSON null when
     * null. The reply is read as an object.
     */
    public void getRecentUniversitiesWithAds(long groupId, long userId,
                                             JSONArray kelompokRiasecIds) throws Exception {
        JSONObject request = new JSONObject();
        try {
            JSONObject params = new JSONObject();
            params.put("groupId", groupId);
            params.put("userId", userId);
            // limit is fixed at 20 and lastTanggalKunjungan at -1L; neither is a parameter.
            params.put("limit", 20);
            params.put("lastTanggalKunjungan", -1L);
            params.put("kelompokRiasecId", kelompokRiasecIds == null ? JSONObject.NULL : kelompokRiasecIds);

            request.put("/ap.university/get-list-recent-univv2-with-subscribe-with-ads", params);
        } catch (JSONException e) {
            throw new Exception(e);
        }

        JSONArray responseVal = ((ApiSessionImpl) (ApiSession) session).invoke(request);
        if (responseVal == null) {
            return;
        }
        responseVal.getJSONObject(0);

    }

    /**
     * jumlah is fixed at 4, so only groupId varies between calls. Index 0 must be an object.
     */
    @SneakyThrows
    public void getSampleQuestions(long groupId) {
        JSONObject request = new JSONObject();
        try {
            JSONObject params = new JSONObject();
            params.put("groupId", groupId);
            params.put("jumlah", 4);

            request.put("/chatbot.percakapan/get-contoh-pertanyaan", params);
        } catch (JSONException e) {
            throw new Exception(e);
        }

        JSONArray responseVal = ((ApiSessionImpl) (ApiSession) session).invoke(request);
        if (responseVal == null) {
            return;
        }
        responseVal.getJSONObject(0);

    }

    /**
     * Sends groupId and userId to /ap.university/get-dashboard-kampus-pintar; an object is
     * expected.
     */
    @SneakyThrows
    public void getKampusDashboard(long groupId, long userId) {
        JSONObject request = new JSONObject();
        try {
            JSONObject params = new JSONObject();
            params.put("groupId", groupId);
            params.put("userId", userId);

            request.put("/ap.university/get-dashboard-kampus-pintar", params);
        } catch (JSONException e) {
            throw new Exception(e);
        }

        JSONArray responseVal = ((ApiSessionImpl) (ApiSession) session).invoke(request);
        if (responseVal == null) {
            return;
        }
        responseVal.getJSONObject(0);

    }

    /**
     * Sends four primitive keys, groupId, userId, siswaid and departmentid, to
     * /ap.department/get-detail-jurusan; an object is expected.
     */
    public void getBelriNo(long groupId, long userId,
                                 long siswaid, long departmentid) throws Exception {
        JSONObject request = new JSONObject();
        try {
            JSONObject params = new JSONObject();
            params.put("groupId", groupId);
            params.put("userId", userId);
            params.put("siswaid", siswaid);
            params.put("departmentid", departmentid);

            request.put("/ap.department/get-detail-jurusan", params);
        } catch (JSONException e) {
            throw new Exception(e);
        }

        JSONArray responseVal = ((ApiSessionImpl) (ApiSession) session).invoke(request);
        if (responseVal == null) {
            return;
        }
        responseVal.getJSONObject(0);

    }

    /**
     * Looks up by pendaftarTelmeVanId, the same id key that payTelmeVan and payTelmeVanWithKoin
     * send. Index 0 must be an object.
     */
    public void getPendaftarSeltedorDetail(long groupId,
                                         long pendaftarTelmeVanId) throws Exception {
        JSONObject request = new JSONObject();
        try {
            JSONObject params = new JSONObject();
            params.put("groupId", groupId);
            params.put("pendaftarTelmeVanId", pendaftarTelmeVanId);

            request.put("/seltedor.pendaftarkursuspintar/get-detail-pendaftar-seltedor", params);
        } catch (JSONException e) {
            throw new Exception(e);
        }

        JSONArray responseVal = ((ApiSessionImpl) (ApiSession) session).invoke(request);
        if (responseVal == null) {
            return;
        }
        responseVal.getJSONObject(0);

    }

    /**
     * groupId is the only key; index 0 must be an array.
     */
    @SneakyThrows
    public void getTagKomunitas(long groupId) {
        JSONObject request = new JSONObject();
        try {
            JSONObject params = new JSONObject();
            params.put("groupId", groupId);

            request.put("/komunitasp.tagkomunitas/get-tag-komunitases", params);
        } catch (JSONException e) {
            throw new Exception(e);
        }

        JSONArray responseVal = ((ApiSessionImpl) (ApiSession) session).invoke(request);
        if (responseVal == null) {
            return;
        }
        responseVal.getJSONArray(0);

    }

    /**
     * statusLike is the caller's int, sent as is, and timestampDynamoDB is a caller-supplied long
     * passed through unchanged. jawabanChatbot and pertanyaanSiswa are unguarded, so a null drops
     * the key. serviceContext is added.
     */
    public void likeUnlikeChat(long userId, long percakapanId,
                               long timestampDynamoDB, int statusLike, String jawabanChatbot,
                               String pertanyaanSiswa) throws Exception {
        JSONObject request = new JSONObject();
        try {
            JSONObject params = new JSONObject();
            params.put("userId", userId);
            params.put("percakapanId", percakapanId);
            params.put("timestampDynamoDB", timestampDynamoDB);
            params.put("statusLike", statusLike);
            params.put("jawabanChatbot", jawabanChatbot);
            params.put("pertanyaanSiswa", pertanyaanSiswa);

            RemoteServiceBase.putWrapper(params, "serviceContext", "com.liferay.portal.kernel.service.ServiceContext", null);

            request.put("/chatbot.likechatpercakapan/like-unlike-chat-percakapan", params);
        } catch (JSONException e) {
            throw new Exception(e);
        }

        JSONArray responseVal = ((ApiSessionImpl) (ApiSession) session).invoke(request);
        if (responseVal == null) {
            return;
        }
        responseVal.getJSONObject(0);

    }

    /**
     * toggleJurusanLike forwards both of its arguments here unchanged, so both names send the same
     * request. serviceContext is added, and an object is read.
     */
    @SneakyThrows
    public void likeUnlikeJurusan(long likeuserid, long departmentid) {
        JSONObject request = new JSONObject();
        try {
            JSONObject params = new JSONObject();
            params.put("likeuserid", likeuserid);
            params.put("departmentid", departmentid);

            RemoteServiceBase.putWrapper(params, "serviceContext", "com.liferay.portal.kernel.service.ServiceContext", null);

            request.put("/ap.likejurusan/like-unlike-jurusan", params);
        } catch (JSONException e) {
            throw new Exception(e);
        }

        JSONArray responseVal = ((ApiSessionImpl) (ApiSession) session).invoke(request);
        if (responseVal == null) {
            return;
        }
        responseVal.getJSONObject(0);

    }

    /** The name the majors' like taps (clicks.ClickDispatcher, ChatbotClickListener, task3.DispatchRunnable) send it by. */
    public void toggleJurusanLike(long likeuserid, long departmentid) { likeUnlikeJurusan(likeuserid, departmentid); }

    /**
     * Sends pilihanId for aplivekontenId with serviceContext. tipeKonten is unguarded, so null
     * omits it.
     */
    @SneakyThrows
    public void submitGardevanAnswer(long groupId, long userTargetId,
                                   long aplivekontenId, long pilihanId, String tipeKonten) {
        JSONObject request = new JSONObject();
        try {
            JSONObject params = new JSONObject();
            params.put("groupId", groupId);
            params.put("userTargetId", userTargetId);
            params.put("aplivekontenId", aplivekontenId);
            params.put("pilihanId", pilihanId);
            params.put("tipeKonten", tipeKonten);

            RemoteServiceBase.putWrapper(params, "serviceContext", "com.liferay.portal.kernel.service.ServiceContext", null);

            request.put("/live.aplivekonten/submit-jawaban", params);
        } catch (JSONException e) {
            throw new Exception(e);
        }

        JSONArray responseVal = ((ApiSessionImpl) (ApiSession) session).invoke(request);
        if (responseVal == null) {
            return;
        }
        responseVal.getJSONObject(0);

    }

    /**
     * limit is fixed at -1 and is not a parameter. Index 0 must be an array.
     */
    public void getFollowedKampus(long groupId, long userId) throws Exception {
        JSONObject request = new JSONObject();
        try {
            JSONObject params = new JSONObject();
            params.put("groupId", groupId);
            params.put("userId", userId);
            params.put("limit", -1);

            request.put("/ap.university/get-list-kampus-diikuti", params);
        } catch (JSONException e) {
            throw new Exception(e);
        }

        JSONArray responseVal = ((ApiSessionImpl) (ApiSession) session).invoke(request);
        if (responseVal == null) {
            return;
        }
        responseVal.getJSONArray(0);

    }

    /**
     * Sends percakapanId with serviceContext to /chatbot.percakapan/akhiri-sesi and reads an
     * object.
     */
    public void endChatSession(long percakapanId) throws Exception {
        JSONObject request = new JSONObject();
        try {
            JSONObject params = new JSONObject();
            params.put("percakapanId", percakapanId);

            RemoteServiceBase.putWrapper(params, "serviceContext", "com.liferay.portal.kernel.service.ServiceContext", null);

            request.put("/chatbot.percakapan/akhiri-sesi", params);
        } catch (JSONException e) {
            throw new Exception(e);
        }

        JSONArray responseVal = ((ApiSessionImpl) (ApiSession) session).invoke(request);
        if (responseVal == null) {
            return;
        }
        responseVal.getJSONObject(0);

    }

    /**
     * Sends id and tipe; a null tipe becomes JSON null. An object is read at index 0.
     */
    @SneakyThrows
    public void getKomentarByIdAndTipe(long id, String tipe) {
        JSONObject request = new JSONObject();
        try {
            JSONObject params = new JSONObject();
            params.put("id", id);
            params.put("tipe", tipe == null ? JSONObject.NULL : tipe);

            request.put("/user.usercustom/get-list-komentar-by-id-and-tipe", params);
        } catch (JSONException e) {
            throw new Exception(e);
        }

        JSONArray responseVal = ((ApiSessionImpl) (ApiSession) session).invoke(request);
        if (responseVal == null) {
            return;
        }
        responseVal.getJSONObject(0);

    }

    /**
     * Uploads bytes tied to jawabanPertanyaanId, with serviceContext. uploadQuestionFile sends the
     * same keys, keyed on pertanyaanId instead.
     */
    @SneakyThrows
    public void uploadAnswerFile(long groupId, long userId,
                                 long jawabanPertanyaanId, String fileName, String title, byte[] bytes) {
        JSONObject request = new JSONObject();
        try {
            JSONObject params = new JSONObject();
            params.put("groupId", groupId);
            params.put("userId", userId);
            params.put("jawabanPertanyaanId", jawabanPertanyaanId);
            params.put("fileName", fileName == null ? JSONObject.NULL : fileName);
            // mimeType is fixed to image/jpeg whatever the bytes hold.
            params.put("mimeType", "image/jpeg");
            params.put("title", title == null ? JSONObject.NULL : title);
            // JSON has no byte type, so the raw bytes are turned into a string by
            // RemoteServiceBase.bytesToString before going into params.
            params.put("bytes", RemoteServiceBase.bytesToString(bytes));

            RemoteServiceBase.putWrapper(params, "serviceContext", "com.liferay.portal.kernel.service.ServiceContext", null);

            request.put("/temanp.berkastemanpintar/upload-berkas-jawaban", params);
        } catch (JSONException e) {
            throw new Exception(e);
        }

        JSONArray responseVal = ((ApiSessionImpl) (ApiSession) session).invoke(request);
        if (responseVal == null) {
            return;
        }
        responseVal.getJSONObject(0);

    }

    /**
     * Uses the same keys and fixed mimeType as uploadAnswerFile, with pertanyaanId as the target;
     * an object is read back.
     */
    @SneakyThrows
    public void uploadQuestionFile(long groupId, long userId,
                                   long pertanyaanId, String fileName, String title, byte[] bytes) {
        JSONObject request = new JSONObject();
        try {
            JSONObject params = new JSONObject();
            params.put("groupId", groupId);
            params.put("userId", userId);
            params.put("pertanyaanId", pertanyaanId);
            params.put("fileName", fileName == null ? JSONObject.NULL : fileName);
            params.put("mimeType", "image/jpeg");
            params.put("title", title == null ? JSONObject.NULL : title);
            params.put("bytes", RemoteServiceBase.bytesToString(bytes));

            RemoteServiceBase.putWrapper(params, "serviceContext", "com.liferay.portal.kernel.service.ServiceContext", null);

            request.put("/temanp.berkastemanpintar/upload-berkas-pertanyaan", params);
        } catch (JSONException e) {
            throw new Exception(e);
        }

        JSONArray responseVal = ((ApiSessionImpl) (ApiSession) session).invoke(request);
        if (responseVal == null) {
            return;
        }
        responseVal.getJSONObject(0);

    }

    /**
     * Passes context straight to RemoteServiceBase. The inherited session that every call casts to
     * ApiSessionImpl is not set in this constructor.
     */
    public ApiRequests(Object context) {
        super(context);
    }

}
