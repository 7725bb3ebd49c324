/*
 * Wraps remote service calls that each send one JSON request through the inherited session and
 * unwrap the first element of the reply. Each loader puts its arguments in a body object, stores
 * that body in a request under the service path, casts the session to ApiClient and sends it. A
 * null reply returns null; otherwise element 0 is read as an array, an object or a string. Loaders
 * without a throws clause catch every throwable and pass it to sneakyThrow, so checked exceptions
 * reach the caller undeclared; the rest declare throws Exception. Some bodies also go through
 * RemoteServiceBase.putServiceContext.
 */
package app.remote.service;

import app.api.ApiClient;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.appevents.RemoteServiceBase;

/**
 * Each call builds a request with a single key, the remote service path, mapped to a body of named
 * arguments. It sends the request on the shared session and returns element 0 of the reply.
 */
public final class LiferayApiService extends RemoteServiceBase {

    /** RemoteApiClient's channel follow toggle under the name app.ui.clicks.ActionClickListener 1 calls. */
    public final void subscribeChannel(long channelGuruId, long userId) {
        // A new RemoteApiClient is built around the same session on every call, so this class
        // keeps nothing from it between calls.
        new app.remote.RemoteApiClient(session).subscribeUnsubscribeChannelGuru(channelGuruId, userId);
    }

    /**
     * Sends the id under the lowercase key "siswaid" and returns element 0 of the reply as an
     * array. If that element is missing or is not an array, getJSONArray throws a JSONException,
     * and the catch below rethrows it unchanged.
     */
    public final JSONArray loadSiswaRiasec(long siswaId) {
        try {
            JSONObject req = new JSONObject();

            try {
                JSONObject body = new JSONObject();

                body.put("siswaid", siswaId);

                req.put("/siswamb.siswakelompokriasec/get-siswa-riasec-by-siswa", body);
            } catch(final JSONException je) {
                // The JSONException is wrapped in a checked Exception, which the outer catch then
                // passes on through sneakyThrow. Callers therefore receive that Exception with the
                // JSONException as its cause.
                throw new Exception(je);
            }

            // Throws ClassCastException if the session held by the base class is not an
            // ApiClient.
            JSONArray resp = ((ApiClient) session).send(req);

            // A null reply (the session answers through its callback) returns null without an
            // exception.
            if(resp == null) {
                return null;
            }

            return resp.getJSONArray(0);
        } catch(Throwable thrown) {
            // sneakyThrow never returns normally; the throw in front of the call tells the
            // compiler that this branch ends, so no return statement is needed after the catch.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Same request shape as loadSiswaRiasec, with groupId and institusiId in the body and element
     * 0 returned as an array.
     */
    public final JSONArray loadPelbelioByInstitusi(long groupId, long institusiId) {
        try {
            JSONObject req = new JSONObject();

            try {
                JSONObject body = new JSONObject();

                body.put("groupId", groupId);

                body.put("institusiId", institusiId);

                req.put("/seltedor.testimoniinstitusi/get-pelbelio-institusis-by-institusiid", body);
            } catch(final JSONException je) {
                throw new Exception(je);
            }

            JSONArray resp = ((ApiClient) session).send(req);

            if(resp == null) {
                return null;
            }

            return resp.getJSONArray(0);
        } catch(Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Both paging bounds go into the body unchanged, and element 0 of the reply is returned as an
     * object. A null keyword or tipeList is not sent as JSON null, because org.json's put with a
     * null value removes the key, so the body simply lacks it.
     */
    public final JSONObject searchChannelAndVideo(int start, int end, long userId, String keyword, String tipeList) {
        try {
            JSONObject req = new JSONObject();

            try {
                JSONObject body = new JSONObject();

                body.put("keyword", keyword);

                body.put("userId", userId);

                body.put("tipeList", tipeList);

                body.put("start", start);

                body.put("end", end);

                req.put("/komunitasp.kontenkomunitas/search-channel-and-video-guru", body);
            } catch(final JSONException je) {
                throw new Exception(je);
            }

            JSONArray resp = ((ApiClient) session).send(req);

            if(resp == null) {
                return null;
            }

            return resp.getJSONObject(0);
        } catch(Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Declares throws Exception instead of catching, so a wrapped JSONException or a send failure
     * reaches the caller directly. Element 0 is returned as an object.
     */
    public final JSONObject submitTryoutMapelFinished(long groupId, long tryoutId, long kelompokMapelId, long siswaId) throws Exception {
        JSONObject req = new JSONObject();

        try {
            JSONObject body = new JSONObject();

            body.put("groupId", groupId);

            body.put("tryoutId", tryoutId);

            body.put("kelompokMapelId", kelompokMapelId);

            body.put("siswaId", siswaId);

            // The body, the key "serviceContext", the ServiceContext class name and null are
            // handed to RemoteServiceBase.putServiceContext before the body is placed under the
            // service path.
            RemoteServiceBase.putServiceContext(body, "serviceContext", "com.liferay.portal.kernel.service.ServiceContext", null);

            req.put("/irt.kerjamapeltryout/submit-tryout-mapel-selesai-v2", body);
        } catch(final JSONException je) {
            throw new Exception(je);
        }

        JSONArray resp = ((ApiClient) session).send(req);

        if(resp == null) {
            return null;
        }

        return resp.getJSONObject(0);
    }

    /**
     * Unlike the loaders around it, this method reads element 0 of the reply with getString, so
     * the caller gets a string instead of JSON.
     */
    public final String retakeMiTest(long groupId, long userId) {
        try {
            JSONObject req = new JSONObject();

            try {
                JSONObject body = new JSONObject();

                body.put("groupId", groupId);

                body.put("userId", userId);

                RemoteServiceBase.putServiceContext(body, "serviceContext", "com.liferay.portal.kernel.service.ServiceContext", null);

                req.put("/mi.historimultipleintelligence/ulang-tes-mi", body);
            } catch(final JSONException je) {
                throw new Exception(je);
            }

            JSONArray resp = ((ApiClient) session).send(req);

            if(resp == null) {
                return null;
            }

            return resp.getString(0);
        } catch(Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Same pattern as loadPelbelioByInstitusi but sent to the alumni path; element 0 is returned
     * as an array.
     */
    public final JSONArray loadAlumniByInstitusi(long groupId, long institusiId) {
        try {
            JSONObject req = new JSONObject();

            try {
                JSONObject body = new JSONObject();

                body.put("groupId", groupId);

                body.put("institusiId", institusiId);

                req.put("/seltedor.alumniinstitusi/get-alumni-institusis-by-institusiid", body);
            } catch(final JSONException je) {
                throw new Exception(je);
            }

            JSONArray resp = ((ApiClient) session).send(req);

            if(resp == null) {
                return null;
            }

            return resp.getJSONArray(0);
        } catch(Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The body key is spelled "eventInstitusiid", with a lowercase final "id", while the parameter
     * is eventInstitusiId. Failures propagate through the throws clause.
     */
    public final JSONObject loadEventDetail(long groupId, long eventInstitusiId) throws Exception {
        JSONObject req = new JSONObject();

        try {
            JSONObject body = new JSONObject();

            body.put("groupId", groupId);

            body.put("eventInstitusiid", eventInstitusiId);

            req.put("/seltedor.eventinstitusi/get-detail-event", body);
        } catch(final JSONException je) {
            throw new Exception(je);
        }

        JSONArray resp = ((ApiClient) session).send(req);

        if(resp == null) {
            return null;
        }

        return resp.getJSONObject(0);
    }

    public final JSONObject loadVideoDetail(long kontenId, long userId) {
        try {
            JSONObject req = new JSONObject();

            try {
                JSONObject body = new JSONObject();

                body.put("kontenId", kontenId);

                body.put("userId", userId);

                RemoteServiceBase.putServiceContext(body, "serviceContext", "com.liferay.portal.kernel.service.ServiceContext", null);

                req.put("/komunitasp.kontenkomunitas/get-detail-video", body);
            } catch(final JSONException je) {
                throw new Exception(je);
            }

            JSONArray resp = ((ApiClient) session).send(req);

            if(resp == null) {
                return null;
            }

            return resp.getJSONObject(0);
        } catch(Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The start and end paging bounds are sent with the group and institusi ids. Errors propagate
     * through the throws clause instead of through sneakyThrow.
     */
    public final JSONArray loadEventsByInstitusi(int start, int end, long groupId, long institusiId) throws Exception {
        JSONObject req = new JSONObject();

        try {
            JSONObject body = new JSONObject();

            body.put("groupId", groupId);

            body.put("institusiId", institusiId);

            body.put("start", start);

            body.put("end", end);

            req.put("/seltedor.eventinstitusi/get-events-by-institusi-id", body);
        } catch(final JSONException je) {
            throw new Exception(je);
        }

        JSONArray resp = ((ApiClient) session).send(req);

        if(resp == null) {
            return null;
        }

        return resp.getJSONArray(0);
    }

    /**
     * Sends fixed values for nama, kategoriId and lokasiId along with the paging window, so only
     * groupId, start and end change between calls.
     */
    public final JSONArray loadPopularEvents(long groupId, int start, int end) throws Exception {
        JSONObject req = new JSONObject();

        try {
            JSONObject body = new JSONObject();

            body.put("groupId", groupId);

            body.put("nama", "");

            body.put("kategoriId", 0L);

            body.put("lokasiId", 0L);

            body.put("start", start);

            body.put("end", end);

            req.put("/seltedor.eventinstitusi/get-events-populer", body);
        } catch(final JSONException je) {
            throw new Exception(je);
        }

        JSONArray resp = ((ApiClient) session).send(req);

        if(resp == null) {
            return null;
        }

        return resp.getJSONArray(0);
    }

    /**
     * Uses the same service path as loadPopularEvents but sends no start or end keys. A null name
     * is replaced by JSONObject.NULL, so the key stays present with a JSON null value. For a null
     * name and ids 3 and 7, the body is {"groupId":…,"nama":null,"kategoriId":3,"lokasiId":7},
     * whereas a plain null put would have dropped "nama".
     */
    public final JSONArray loadPopularEventsByFilter(long groupId, long kategoriId, long lokasiId, String name) throws Exception {
        JSONObject req = new JSONObject();

        try {
            JSONObject body = new JSONObject();

            body.put("groupId", groupId);

            body.put("nama", name == null ? JSONObject.NULL : name);

            body.put("kategoriId", kategoriId);

            body.put("lokasiId", lokasiId);

            req.put("/seltedor.eventinstitusi/get-events-populer", body);
        } catch(final JSONException je) {
            throw new Exception(je);
        }

        JSONArray resp = ((ApiClient) session).send(req);

        if(resp == null) {
            return null;
        }

        return resp.getJSONArray(0);
    }

    /**
     * Sends both ids and returns element 0 of the reply as an object.
     */
    public final JSONObject loadKontenWithLike(long kontenKomunitasId, long userId) {
        try {
            JSONObject req = new JSONObject();

            try {
                JSONObject body = new JSONObject();

                body.put("kontenKomunitasId", kontenKomunitasId);

                body.put("userId", userId);

                req.put("/komunitasp.kontenkomunitas/get-konten-komunitas-with-like", body);
            } catch(final JSONException je) {
                throw new Exception(je);
            }

            JSONArray resp = ((ApiClient) session).send(req);

            if(resp == null) {
                return null;
            }

            return resp.getJSONObject(0);
        } catch(Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Only komunitasId goes into the body; element 0 of the reply is returned as an array.
     */
    public final JSONArray loadKontenByKomunitas(long komunitasId) {
        try {
            JSONObject req = new JSONObject();

            try {
                JSONObject body = new JSONObject();

                body.put("komunitasId", komunitasId);

                req.put("/komunitasp.kontenkomunitas/get-konten-komunitases-by-komunitas-id", body);
            } catch(final JSONException je) {
                throw new Exception(je);
            }

            JSONArray resp = ((ApiClient) session).send(req);

            if(resp == null) {
                return null;
            }

            return resp.getJSONArray(0);
        } catch(Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * start and end bound the page, and tipeList is sent as given; if tipeList is null, put drops
     * its key.
     */
    public final JSONArray loadVideoAwardList(int start, int end, long groupId, String tipeList) {
        try {
            JSONObject req = new JSONObject();

            try {
                JSONObject body = new JSONObject();

                body.put("groupId", groupId);

                body.put("tipeList", tipeList);

                body.put("start", start);

                body.put("end", end);

                req.put("/komunitasp.kontenkomunitas/get-list-video-award-guru", body);
            } catch(final JSONException je) {
                throw new Exception(je);
            }

            JSONArray resp = ((ApiClient) session).send(req);

            if(resp == null) {
                return null;
            }

            return resp.getJSONArray(0);
        } catch(Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The kategoriId argument goes out under the longer key "kategoriKontenKomunitasId". Paging
     * and tipeList are handled as in loadVideoAwardList.
     */
    public final JSONArray loadVideoByKategori(int start, int end, long kategoriId, String tipeList) {
        try {
            JSONObject req = new JSONObject();

            try {
                JSONObject body = new JSONObject();

                body.put("kategoriKontenKomunitasId", kategoriId);

                body.put("tipeList", tipeList);

                body.put("start", start);

                body.put("end", end);

                req.put("/komunitasp.kontenkomunitas/get-list-video-by-kategori-id", body);
            } catch(final JSONException je) {
                throw new Exception(je);
            }

            JSONArray resp = ((ApiClient) session).send(req);

            if(resp == null) {
                return null;
            }

            return resp.getJSONArray(0);
        } catch(Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Declares throws Exception, so errors from building the request, sending it or reading
     * element 0 propagate without sneakyThrow.
     */
    public final JSONArray loadMentorsByInstitusi(int start, int end, long groupId, long institusiId) throws Exception {
        JSONObject req = new JSONObject();

        try {
            JSONObject body = new JSONObject();

            body.put("groupId", groupId);

            body.put("institusiId", institusiId);

            body.put("start", start);

            body.put("end", end);

            req.put("/seltedor.mentor/get-mentors-by-institusiid", body);
        } catch(final JSONException je) {
            throw new Exception(je);
        }

        JSONArray resp = ((ApiClient) session).send(req);

        if(resp == null) {
            return null;
        }

        return resp.getJSONArray(0);
    }

    /**
     * The question id is sent under the lowercase key "soalid", and element 0 is returned as an
     * array.
     */
    public final JSONArray loadPilihanJawabanList(long groupId, long soalId) {
        try {
            JSONObject req = new JSONObject();

            try {
                JSONObject body = new JSONObject();

                body.put("groupId", groupId);

                body.put("soalid", soalId);

                req.put("/ap.pilihanjawaban/get-pilihan-jawaban-list", body);
            } catch(final JSONException je) {
                throw new Exception(je);
            }

            JSONArray resp = ((ApiClient) session).send(req);

            if(resp == null) {
                return null;
            }

            return resp.getJSONArray(0);
        } catch(Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The client is passed straight to RemoteServiceBase, and every send in this class casts the
     * inherited session to ApiClient.
     */
    public LiferayApiService(Object client) {
        super(client);
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so nothing is checked. At each call site the
        // compiler infers T as RuntimeException, which needs no throws clause.
        throw (T) thrown;
    }

}
