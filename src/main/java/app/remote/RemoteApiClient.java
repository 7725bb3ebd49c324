/*
 * Builds remote calls to a JSON web service and sends them through the ApiClient held as the
 * inherited session. Each method puts its arguments into a params object and nests it under a
 * single key naming the service path. It passes that one-entry object to ApiClient.invoke and,
 * when the returned array is not null, reads element 0 with the getter for the expected type. Only
 * sendPasswordByEmailAddress returns what it reads. Two error styles are used: some methods
 * declare throws Exception, and the others catch every Throwable and rethrow it unchanged through
 * sneakyThrow.
 */
package app.remote;

import app.api.ApiClient;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.appevents.RemoteServiceBase;

/**
 * The class keeps no state of its own; each request reads the session field from RemoteServiceBase
 * and casts it to ApiClient again, so methods can be called in any order.
 */
public final class RemoteApiClient extends RemoteServiceBase {
   /**
    * The session is accepted as Object. Every request casts it to
    * ApiClient, so an object that isn't one fails with ClassCastException at the first call, not
    * here.
    */
   public RemoteApiClient(Object session) {
      super(session);
   }

   /**
    * Sends groupId and universityid with start and end both fixed at -1. Nothing is declared, yet
    * every failure still leaves this method through sneakyThrow.
    */
   public final void listAlumniByUniversity(long groupId, long universityId) {
      try {
         JSONObject json = new JSONObject();
         // A JSONException raised while building the params is wrapped in a plain Exception. The
         // outer catch then rethrows that wrapper as it is, so callers see an Exception whose
         // cause is the JSONException.
         try {
            JSONObject method = new JSONObject();
            method.put("groupId", groupId);
            method.put("universityid", universityId);
            method.put("start", -1);
            method.put("end", -1);
            // The request is one object whose only key is the service path and whose value is the
            // params object; invoke receives this whole object.
            json.put("/ap.alumni/get-list-alumni-by-university-id", method);
         } catch (JSONException e) {
            throw new Exception(e);
         }
         JSONArray result = ((ApiClient) this.session).invoke(json);
         // A null reply ends the call quietly instead of raising an error.
         if (result == null) {
            return;
         }
         // org.json's getJSONArray(0) throws JSONException when the reply is empty or its first
         // element is not an array, so a reply of the wrong shape ends as an exception. The array
         // is not handed back to the caller.
         result.getJSONArray(0);
      } catch (Throwable throwable) {
         throw sneakyThrow(throwable);
      }
   }

   /**
    * Same flow as listAlumniByUniversity with the same two keys, but it sends no start or end
    * entries.
    */
   public final void listAlumniDashboardUniversity(long groupId, long universityId) {
      try {
         JSONObject json = new JSONObject();
         try {
            JSONObject method = new JSONObject();
            method.put("groupId", groupId);
            method.put("universityid", universityId);
            json.put("/ap.alumni/get-list-alumni-dashboard-university", method);
         } catch (JSONException e) {
            throw new Exception(e);
         }
         JSONArray result = ((ApiClient) this.session).invoke(json);
         if (result == null) {
            return;
         }
         result.getJSONArray(0);
      } catch (Throwable throwable) {
         throw sneakyThrow(throwable);
      }
   }

   /**
    * Declares throws Exception instead of using sneakyThrow. Build failures reach the caller as a
    * checked Exception wrapping the JSONException, and exceptions from invoke propagate as invoke
    * throws them.
    */
   public final void listKelompokMapelTryout(long groupId, long tryoutId, long kelompokUjianId, long siswaId) throws Exception {
      JSONObject json = new JSONObject();

      try {
         JSONObject method = new JSONObject();
         method.put("groupId", groupId);
         method.put("tryoutId", tryoutId);
         method.put("kelompokUjianId", kelompokUjianId);
         // Keys go out exactly as spelled here. This request uses camel case (siswaId), while
         // others such as getRankingRaportTryout send siswaid; changing the case changes the JSON
         // that is sent.
         method.put("siswaId", siswaId);
         json.put("/siswa.pesertatryout/get-list-kelompok-mapel-tryout", method);
      } catch (JSONException e) {
         throw new Exception(e);
      }

      JSONArray result = ((ApiClient) this.session).invoke(json);
      if (result == null) {
         return;
      }
      result.getJSONArray(0);
   }

   /**
    * Takes the same parameters as listKelompokMapelTryout plus kelompokMapelId, and calls a
    * sibling path under the same service prefix.
    */
   public final void listMapelTryout(long groupId, long tryoutId, long kelompokUjianId, long kelompokMapelId, long siswaId) throws Exception {
      JSONObject json = new JSONObject();

      try {
         JSONObject method = new JSONObject();
         method.put("groupId", groupId);
         method.put("tryoutId", tryoutId);
         method.put("kelompokUjianId", kelompokUjianId);
         method.put("kelompokMapelId", kelompokMapelId);
         method.put("siswaId", siswaId);
         json.put("/siswa.pesertatryout/get-list-mapel-tryout", method);
      } catch (JSONException e) {
         throw new Exception(e);
      }

      JSONArray result = ((ApiClient) this.session).invoke(json);
      if (result == null) {
         return;
      }
      result.getJSONArray(0);
   }

   public final void listMatakuliahByProdiJurusan(long groupId, long prodiJurusanId) throws Exception {
      JSONObject json = new JSONObject();

      try {
         JSONObject method = new JSONObject();
         method.put("groupId", groupId);
         // prodiJurusanId goes out under the all-lowercase key prodijurusanid.
         method.put("prodijurusanid", prodiJurusanId);
         json.put("/ap.matakuliahprodijurusan/get-list-matakuliah-by-prodi-jurusan", method);
      } catch (JSONException e) {
         throw new Exception(e);
      }

      JSONArray result = ((ApiClient) this.session).invoke(json);
      if (result == null) {
         return;
      }
      result.getJSONArray(0);
   }

   /**
    * start is fixed at 0 and the caller supplies end, unlike the methods that send -1 for both.
    */
   public final void listRekomendasiSekolah(long groupId, long userId, int end, double latitude, double longitude) throws Exception {
      JSONObject json = new JSONObject();

      try {
         JSONObject method = new JSONObject();
         method.put("groupId", groupId);
         method.put("userId", userId);
         method.put("start", 0);
         method.put("end", end);
         // org.json rejects NaN or infinite doubles with JSONException. A NaN latitude therefore
         // fails before any request is sent and reaches the caller as the wrapping Exception.
         method.put("latitude_user", latitude);
         method.put("longitude_user", longitude);
         json.put("/sekolah.veltevik/get-list-rekomendasi-sekolah", method);
      } catch (JSONException e) {
         throw new Exception(e);
      }

      JSONArray result = ((ApiClient) this.session).invoke(json);
      if (result == null) {
         return;
      }
      result.getJSONArray(0);
   }

   /**
    * Uses the sneakyThrow style although its neighbours declare throws Exception, so callers need
    * no try block even though JSON and network errors can still escape.
    */
   public final void listRelatedSekolah(long groupId, long userId, long kotaId, long velteVikId, int end, double latitude, double longitude) {
      try {
         JSONObject json = new JSONObject();
         try {
            JSONObject method = new JSONObject();
            method.put("groupId", groupId);
            method.put("userId", userId);
            method.put("kotaid", kotaId);
            // velteVikId goes out under the key sekolahpintarid, the same key getDetailVelteVik
            // uses for it.
            method.put("sekolahpintarid", velteVikId);
            method.put("start", 0);
            method.put("end", end);
            method.put("latitude_user", latitude);
            method.put("longitude_user", longitude);
            json.put("/sekolah.veltevik/get-list-related-sekolah", method);
         } catch (JSONException e) {
            throw new Exception(e);
         }
         JSONArray result = ((ApiClient) this.session).invoke(json);
         if (result == null) {
            return;
         }
         result.getJSONArray(0);
      } catch (Throwable throwable) {
         throw sneakyThrow(throwable);
      }
   }

   /**
    * The caller supplies both start and end; they are sent untouched, without a range check.
    */
   public final void listSekolahBySubscribed(int start, int end, long groupId, long userId) throws Exception {
      JSONObject json = new JSONObject();

      try {
         JSONObject method = new JSONObject();
         method.put("groupId", groupId);
         method.put("userId", userId);
         method.put("start", start);
         method.put("end", end);
         json.put("/sekolah.veltevik/get-list-sekolah-by-subscribed", method);
      } catch (JSONException e) {
         throw new Exception(e);
      }

      JSONArray result = ((ApiClient) this.session).invoke(json);
      if (result == null) {
         return;
      }
      result.getJSONArray(0);
   }

   /**
    * Calls the same path as listSekolahBySubscribed, but start 0 and end 5 are fixed and the
    * user's coordinates are added. Each call therefore sends the same window whatever the caller
    * wants.
    */
   public final void listSekolahBySubscribedWithLocation(long groupId, long userId, double latitude, double longitude) throws Exception {
      JSONObject json = new JSONObject();

      try {
         JSONObject method = new JSONObject();
         method.put("groupId", groupId);
         method.put("userId", userId);
         method.put("start", 0);
         method.put("end", 5);
         method.put("latitude_user", latitude);
         method.put("longitude_user", longitude);
         json.put("/sekolah.veltevik/get-list-sekolah-by-subscribed", method);
      } catch (JSONException e) {
         throw new Exception(e);
      }

      JSONArray result = ((ApiClient) this.session).invoke(json);
      if (result == null) {
         return;
      }
      result.getJSONArray(0);
   }

   public final void listVelteVikByCombinedFilter(long groupId, long userId, String keywords, JSONArray kotaIds, JSONArray jenjang, JSONArray statusSekolah, boolean sortDesc, int start, int end, double latitude, double longitude) throws Exception {
      JSONObject json = new JSONObject();

      try {
         JSONObject method = new JSONObject();
         method.put("groupId", groupId);
         method.put("userId", userId);
         // A null keywords is replaced with JSONObject.NULL because org.json's put with a null
         // value removes the key. This way the keywords key is always present, holding either the
         // text or JSON null.
         method.put("keywords", keywords == null ? JSONObject.NULL : keywords);
         // The three JSONArray arguments get no such replacement. A null kotaIds, for example,
         // leaves the kotaid key out of the request entirely.
         method.put("kotaid", kotaIds);
         method.put("jenjang", jenjang);
         method.put("statussekolah", statusSekolah);
         // The sort field is fixed to name; callers choose only the direction through sortDesc.
         method.put("sort_by", "name");
         method.put("sort_desc", sortDesc);
         method.put("start", start);
         method.put("end", end);
         method.put("latitude_user", latitude);
         method.put("longitude_user", longitude);
         json.put("/sekolah.veltevik/get-list-sekolah-pintar-by-combined-filter", method);
      } catch (JSONException e) {
         throw new Exception(e);
      }

      JSONArray result = ((ApiClient) this.session).invoke(json);
      if (result == null) {
         return;
      }
      result.getJSONArray(0);
   }

   public final void listTryoutPopulerFilter(long groupId, long siswaId, String tingkatSekolah) throws Exception {
      JSONObject json = new JSONObject();

      try {
         JSONObject method = new JSONObject();
         method.put("groupId", groupId);
         // A null tingkatSekolah is sent as an explicit JSON null rather than dropping the key.
         method.put("tingkatsekolah", tingkatSekolah == null ? JSONObject.NULL : tingkatSekolah);
         method.put("siswaId", siswaId);
         // nama, statuspeserta and jeniskonfirmasi are always sent as empty strings and are not
         // exposed as parameters.
         method.put("nama", "");
         method.put("statuspeserta", "");
         method.put("jeniskonfirmasi", "");
         json.put("/siswa.pesertatryout/get-list-tryout-populer-filter-v2", method);
      } catch (JSONException e) {
         throw new Exception(e);
      }

      JSONArray result = ((ApiClient) this.session).invoke(json);
      if (result == null) {
         return;
      }
      result.getJSONArray(0);
   }

   /**
    * Calls the same path as listTryoutPopulerFilter, adding a fixed start of 0 and end of 4; the
    * parameter order differs, with tingkatSekolah before siswaId.
    */
   public final void listTryoutPopulerFilterLimited(long groupId, String tingkatSekolah, long siswaId) throws Exception {
      JSONObject json = new JSONObject();

      try {
         JSONObject method = new JSONObject();
         method.put("groupId", groupId);
         // Unlike listTryoutPopulerFilter, tingkatSekolah is put directly. A null value removes
         // the tingkatsekolah key instead of sending JSON null.
         method.put("tingkatsekolah", tingkatSekolah);
         method.put("siswaId", siswaId);
         method.put("nama", "");
         method.put("statuspeserta", "");
         method.put("jeniskonfirmasi", "");
         method.put("start", 0);
         method.put("end", 4);
         json.put("/siswa.pesertatryout/get-list-tryout-populer-filter-v2", method);
      } catch (JSONException e) {
         throw new Exception(e);
      }

      JSONArray result = ((ApiClient) this.session).invoke(json);
      if (result == null) {
         return;
      }
      result.getJSONArray(0);
   }

   public final void listJalbevexSekolahByKota(long groupId, long userId, String kotaLike, JSONArray jenjangPendidikan, JSONArray statusPendidikan, double latitude, double longitude, boolean sortDesc) throws Exception {
      JSONObject json = new JSONObject();

      try {
         JSONObject method = new JSONObject();
         method.put("groupId", groupId);
         method.put("userId", userId);
         // A null kotaLike becomes JSON null. A null jenjangPendidikan or statusPendidikan array
         // drops that key instead.
         method.put("kotalike", kotaLike == null ? JSONObject.NULL : kotaLike);
         method.put("jenjangpendidikan", jenjangPendidikan);
         method.put("statuspendidikan", statusPendidikan);
         method.put("latitude_user", latitude);
         method.put("longitude_user", longitude);
         // start and end are both fixed at -1 for this path, as in listJalbevexSekolahByNama.
         method.put("start", -1);
         method.put("end", -1);
         method.put("sort_desc", sortDesc);
         json.put("/sekolah.veltevik/get-list-jalbevex-sekolah", method);
      } catch (JSONException e) {
         throw new Exception(e);
      }

      JSONArray result = ((ApiClient) this.session).invoke(json);
      if (result == null) {
         return;
      }
      result.getJSONArray(0);
   }

   /**
    * Calls the same path as listJalbevexSekolahByKota, but sends namasekolah instead of user, city
    * and location fields.
    */
   public final void listJalbevexSekolahByNama(long groupId, String namaSekolah, JSONArray jenjangPendidikan, JSONArray statusPendidikan, boolean sortDesc) throws Exception {
      JSONObject json = new JSONObject();

      try {
         JSONObject method = new JSONObject();
         method.put("groupId", groupId);
         method.put("namasekolah", namaSekolah == null ? JSONObject.NULL : namaSekolah);
         method.put("jenjangpendidikan", jenjangPendidikan);
         method.put("statuspendidikan", statusPendidikan);
         method.put("start", -1);
         method.put("end", -1);
         method.put("sort_desc", sortDesc);
         json.put("/sekolah.veltevik/get-list-jalbevex-sekolah", method);
      } catch (JSONException e) {
         throw new Exception(e);
      }

      JSONArray result = ((ApiClient) this.session).invoke(json);
      if (result == null) {
         return;
      }
      // Element 0 is read as an object here, whereas listJalbevexSekolahByKota reads the same
      // path's reply as an array. A reply whose first element is an array makes this call throw
      // JSONException.
      result.getJSONObject(0);
   }

   public final void getRankingRaportTryout(long groupId, long kelompokUjianId, long siswaId) throws Exception {
      JSONObject json = new JSONObject();

      try {
         JSONObject method = new JSONObject();
         method.put("groupId", groupId);
         // Both ids use all-lowercase keys (kelompokujianid, siswaid).
         method.put("kelompokujianid", kelompokUjianId);
         method.put("siswaid", siswaId);
         json.put("/siswa.pesertatryout/get-ranking-raport-tryout", method);
      } catch (JSONException e) {
         throw new Exception(e);
      }

      JSONArray result = ((ApiClient) this.session).invoke(json);
      if (result == null) {
         return;
      }
      result.getJSONObject(0);
   }

   public final void getRecentViewVelteVik(long groupId, long userId, int limit, double latitude, double longitude) throws Exception {
      JSONObject json = new JSONObject();

      try {
         JSONObject method = new JSONObject();
         method.put("groupId", groupId);
         method.put("userId", userId);
         // Sends a single limit value instead of the start/end pair the other location-aware
         // school queries use.
         method.put("limit", limit);
         method.put("latitude_user", latitude);
         method.put("longitude_user", longitude);
         json.put("/sekolah.veltevik/get-recent-view-sekolah-pintar-by-user-id", method);
      } catch (JSONException e) {
         throw new Exception(e);
      }

      JSONArray result = ((ApiClient) this.session).invoke(json);
      if (result == null) {
         return;
      }
      result.getJSONArray(0);
   }

   public final void getLorlaLinByPenggunaUserId(long penggunaUserId) throws Exception {
      JSONObject json = new JSONObject();

      try {
         JSONObject method = new JSONObject();
         method.put("penggunaUserId", penggunaUserId);
         // The serviceContext entry is added before the params are nested under the path; the same
         // call appears in every method here that sends a serviceContext.
         RemoteServiceBase.putWrapper(method, "serviceContext", "com.liferay.portal.kernel.service.ServiceContext", null);
         json.put("/temanp.lorlalin/get-teman-pintar-by-pengguna-user-idv2", method);
      } catch (JSONException e) {
         throw new Exception(e);
      }

      JSONArray result = ((ApiClient) this.session).invoke(json);
      if (result == null) {
         return;
      }
      result.getJSONObject(0);
   }

   /**
    * Sends one answer submission together with its timing; the two time values are passed through
    * as raw longs with no conversion or ordering check.
    */
   public final void submitJawabanTryout(long groupId, long tryoutId, long kelompokMapelId, long mapelTryoutId, long siswaId, boolean isDone, String jawabanArray, long waktuMulai, long waktuSelesai) throws Exception {
      JSONObject json = new JSONObject();

      try {
         JSONObject method = new JSONObject();
         method.put("groupId", groupId);
         method.put("tryoutId", tryoutId);
         method.put("kelompokMapelId", kelompokMapelId);
         method.put("mapelTryoutId", mapelTryoutId);
         method.put("siswaId", siswaId);
         method.put("isDone", isDone);
         // jawabanArray is a String and is stored as a JSON string, not parsed into an array. A
         // null value becomes JSON null.
         method.put("jawabanArray", jawabanArray == null ? JSONObject.NULL : jawabanArray);
         method.put("waktumulai", waktuMulai);
         method.put("waktuselesai", waktuSelesai);
         RemoteServiceBase.putWrapper(method, "serviceContext", "com.liferay.portal.kernel.service.ServiceContext", null);
         json.put("/siswa.pesertatryout/submit-jawaban-tryout", method);
      } catch (JSONException e) {
         throw new Exception(e);
      }

      JSONArray result = ((ApiClient) this.session).invoke(json);
      if (result == null) {
         return;
      }
      result.getJSONObject(0);
   }

   /** subscribeUnsubscribeChannelGuru under the name app.listeners2.ActionClickListener (a channel row's follow) calls. */
   public final void subscribeGuru(long channelGuruId, long userId) {
      // Passes its arguments through unchanged. Any exception from the request surfaces here
      // unchecked, because the target rethrows through sneakyThrow.
      subscribeUnsubscribeChannelGuru(channelGuruId, userId);
   }

   /**
    * Sends no groupId, unlike most requests here, and reads element 0 of the reply as an object.
    */
   public final void subscribeUnsubscribeChannelGuru(long channelGuruId, long userId) {
      try {
         JSONObject json = new JSONObject();
         try {
            JSONObject method = new JSONObject();
            method.put("channelGuruId", channelGuruId);
            method.put("userId", userId);
            RemoteServiceBase.putWrapper(method, "serviceContext", "com.liferay.portal.kernel.service.ServiceContext", null);
            json.put("/komunitasp.komunitassubscribe/subscribe-unsubscribe-channel-guru", method);
         } catch (JSONException e) {
            throw new Exception(e);
         }
         JSONArray result = ((ApiClient) this.session).invoke(json);
         if (result == null) {
            return;
         }
         result.getJSONObject(0);
      } catch (Throwable throwable) {
         throw sneakyThrow(throwable);
      }
   }

   /**
    * Same request shape as subscribeUnsubscribeChannelGuru, with komunitasId in place of
    * channelGuruId. This one declares throws Exception instead of using sneakyThrow.
    */
   public final void subscribeUnsubscribeKomunitas(long komunitasId, long userId) throws Exception {
      JSONObject json = new JSONObject();

      try {
         JSONObject method = new JSONObject();
         method.put("komunitasId", komunitasId);
         method.put("userId", userId);
         RemoteServiceBase.putWrapper(method, "serviceContext", "com.liferay.portal.kernel.service.ServiceContext", null);
         json.put("/komunitasp.komunitassubscribe/subscribe-unsubscribe-komunitas", method);
      } catch (JSONException e) {
         throw new Exception(e);
      }

      JSONArray result = ((ApiClient) this.session).invoke(json);
      if (result == null) {
         return;
      }
      result.getJSONObject(0);
   }

   /**
    * Sends only siswaid plus a serviceContext. Element 0 is read as a string, and getString throws
    * JSONException when the reply array is empty.
    */
   public final void ulangTesDisc(long siswaId) {
      try {
         JSONObject json = new JSONObject();
         try {
            JSONObject method = new JSONObject();
            method.put("siswaid", siswaId);
            RemoteServiceBase.putWrapper(method, "serviceContext", "com.liferay.portal.kernel.service.ServiceContext", null);
            json.put("/siswamb.historimbsiswa/ulang-tes-disc", method);
         } catch (JSONException e) {
            throw new Exception(e);
         }
         JSONArray result = ((ApiClient) this.session).invoke(json);
         if (result == null) {
            return;
         }
         result.getString(0);
      } catch (Throwable throwable) {
         throw sneakyThrow(throwable);
      }
   }

   /**
    * Identical to ulangTesDisc except for the service path.
    */
   public final void ulangTesRiasec(long siswaId) {
      try {
         JSONObject json = new JSONObject();
         try {
            JSONObject method = new JSONObject();
            method.put("siswaid", siswaId);
            RemoteServiceBase.putWrapper(method, "serviceContext", "com.liferay.portal.kernel.service.ServiceContext", null);
            json.put("/siswamb.historimbsiswa/ulang-tes-riasec", method);
         } catch (JSONException e) {
            throw new Exception(e);
         }
         JSONArray result = ((ApiClient) this.session).invoke(json);
         if (result == null) {
            return;
         }
         result.getString(0);
      } catch (Throwable throwable) {
         throw sneakyThrow(throwable);
      }
   }

   /**
    * Only JSONException is declared, yet sneakyThrow lets any caught Throwable out unchanged,
    * including the checked Exception wrapper from the build step and IO failures from invoke.
    */
   public final Boolean sendPasswordByEmailAddress(long companyId, String emailAddress) throws JSONException {
      try {
         JSONObject json = new JSONObject();
         try {
            JSONObject method = new JSONObject();
            method.put("companyId", companyId);
            method.put("emailAddress", emailAddress);
            json.put("/cportal.customengine/send-password-by-email-address", method);
         } catch (JSONException e) {
            throw new Exception(e);
         }
         JSONArray result = ((ApiClient) this.session).invoke(json);
         if (result == null) {
            // Returns null rather than false when invoke gives no reply, so callers that unbox the
            // result need a null check first.
            return null;
         }
         // org.json's getBoolean accepts a boolean or the strings true and false in any case, and
         // throws JSONException for anything else. For example, a reply of ["TRUE"] yields
         // Boolean.TRUE.
         return result.getBoolean(0);
      } catch (Throwable throwable) {
         throw sneakyThrow(throwable);
      }
   }

   public final void daftarTryout(long groupId, long userId, long siswaId, long kelompokUjianId) {
      try {
         JSONObject json = new JSONObject();
         try {
            JSONObject method = new JSONObject();
            method.put("groupId", groupId);
            method.put("userId", userId);
            // userId uses camel case while siswaid and kelompokujianid are lowercase, all within
            // one request.
            method.put("siswaid", siswaId);
            method.put("kelompokujianid", kelompokUjianId);
            json.put("/siswa.pesertatryout/daftar-tryout", method);
         } catch (JSONException e) {
            throw new Exception(e);
         }
         JSONArray result = ((ApiClient) this.session).invoke(json);
         if (result == null) {
            return;
         }
         result.getJSONObject(0);
      } catch (Throwable throwable) {
         throw sneakyThrow(throwable);
      }
   }

   /**
    * Sends the three ids for removing one search-history entry and reads element 0 of the reply as
    * an object; failures escape unchecked.
    */
   public final void deleteHistoriPencarian(long groupId, long userId, long riwayatPencarianId) {
      try {
         JSONObject json = new JSONObject();
         try {
            JSONObject method = new JSONObject();
            method.put("groupId", groupId);
            method.put("userId", userId);
            method.put("riwayatPencarianId", riwayatPencarianId);
            json.put("/sekolah.veltevik/delete-histori-pencarian", method);
         } catch (JSONException e) {
            throw new Exception(e);
         }
         JSONArray result = ((ApiClient) this.session).invoke(json);
         if (result == null) {
            return;
         }
         result.getJSONObject(0);
      } catch (Throwable throwable) {
         throw sneakyThrow(throwable);
      }
   }

   public final void getDataWelriRa(long groupId, long velteVikId, String jarak) throws Exception {
      JSONObject json = new JSONObject();

      try {
         JSONObject method = new JSONObject();
         method.put("groupId", groupId);
         // velteVikId goes out under veltevikId. jarak travels as a string, and a null jarak
         // becomes JSON null.
         method.put("veltevikId", velteVikId);
         method.put("jarak", jarak == null ? JSONObject.NULL : jarak);
         json.put("/sekolah.veltevik/get-data-bandingkan-sekolah", method);
      } catch (JSONException e) {
         throw new Exception(e);
      }

      JSONArray result = ((ApiClient) this.session).invoke(json);
      if (result == null) {
         return;
      }
      result.getJSONObject(0);
   }

   public final void getDetailRaportTryout(long groupId, long tryoutId, long siswaId) throws Exception {
      JSONObject json = new JSONObject();

      try {
         JSONObject method = new JSONObject();
         method.put("groupId", groupId);
         // tryoutid and siswaid are lowercase here, while getDetailTryOutV2 pairs tryoutid with
         // camel-case siswaId.
         method.put("tryoutid", tryoutId);
         method.put("siswaid", siswaId);
         json.put("/siswa.pesertatryout/get-detail-raport-tryout", method);
      } catch (JSONException e) {
         throw new Exception(e);
      }

      JSONArray result = ((ApiClient) this.session).invoke(json);
      if (result == null) {
         return;
      }
      result.getJSONObject(0);
   }

   /**
    * Sends the user's coordinates along with the school id. Unlike listRekomendasiSekolah, a NaN
    * coordinate here escapes unchecked rather than as a declared Exception.
    */
   public final void getDetailVelteVik(long groupId, long userId, long velteVikId, double latitude, double longitude) {
      try {
         JSONObject json = new JSONObject();
         try {
            JSONObject method = new JSONObject();
            method.put("groupId", groupId);
            method.put("userId", userId);
            method.put("sekolahpintarid", velteVikId);
            method.put("latitude_user", latitude);
            method.put("longitude_user", longitude);
            json.put("/sekolah.veltevik/get-detail-sekolah-pintar", method);
         } catch (JSONException e) {
            throw new Exception(e);
         }
         JSONArray result = ((ApiClient) this.session).invoke(json);
         if (result == null) {
            return;
         }
         result.getJSONObject(0);
      } catch (Throwable throwable) {
         throw sneakyThrow(throwable);
      }
   }

   public final void getDetailTryOutV2(long groupId, long tryoutId, long siswaId) throws Exception {
      JSONObject json = new JSONObject();

      try {
         JSONObject method = new JSONObject();
         method.put("groupId", groupId);
         method.put("tryoutid", tryoutId);
         // Within one request, tryoutid is lowercase and siswaId is camel case; each key is sent
         // exactly as written.
         method.put("siswaId", siswaId);
         json.put("/siswa.pesertatryout/get-detail-try-out-v2", method);
      } catch (JSONException e) {
         throw new Exception(e);
      }

      JSONArray result = ((ApiClient) this.session).invoke(json);
      if (result == null) {
         return;
      }
      result.getJSONObject(0);
   }

   public final void getEventBasedAdsByKodeLokasi(long groupId, long userId) throws Exception {
      JSONObject json = new JSONObject();

      try {
         JSONObject method = new JSONObject();
         method.put("groupId", groupId);
         method.put("userId", userId);
         // kodeLokasi is a fixed literal, not a parameter, so every call asks for the same
         // location code.
         method.put("kodeLokasi", "INFOPINTAR");
         RemoteServiceBase.putWrapper(method, "serviceContext", "com.liferay.portal.kernel.service.ServiceContext", null);
         json.put("/pic.eventbasedads/get-event-based-ads-by-kode-lokasi", method);
      } catch (JSONException e) {
         throw new Exception(e);
      }

      JSONArray result = ((ApiClient) this.session).invoke(json);
      if (result == null) {
         return;
      }
      result.getJSONObject(0);
   }

   public final void getHistoriPencarianSekolah(long groupId, long userId) throws Exception {
      JSONObject json = new JSONObject();

      try {
         JSONObject method = new JSONObject();
         method.put("groupId", groupId);
         method.put("userId", userId);
         // start 0 and end 5 are fixed, as in listSekolahBySubscribedWithLocation.
         method.put("start", 0);
         method.put("end", 5);
         json.put("/sekolah.veltevik/get-histori-pencarian-sekolah", method);
      } catch (JSONException e) {
         throw new Exception(e);
      }

      JSONArray result = ((ApiClient) this.session).invoke(json);
      if (result == null) {
         return;
      }
      result.getJSONArray(0);
   }

   public final void getJawabanTryout(long groupId, long siswaId, long tryoutId, long kelompokMapelId, long mapelTryoutId) throws Exception {
      JSONObject json = new JSONObject();

      try {
         JSONObject method = new JSONObject();
         method.put("groupId", groupId);
         method.put("siswaId", siswaId);
         method.put("tryoutId", tryoutId);
         // kelompokmapelId differs in case from the kelompokMapelId key sent by
         // submitJawabanTryout and listMapelTryout.
         method.put("kelompokmapelId", kelompokMapelId);
         method.put("mapelTryoutId", mapelTryoutId);
         json.put("/siswa.pesertatryout/get-jawaban-tryout", method);
      } catch (JSONException e) {
         throw new Exception(e);
      }

      JSONArray result = ((ApiClient) this.session).invoke(json);
      if (result == null) {
         return;
      }
      result.getJSONArray(0);
   }

   /**
    * Uses the sneakyThrow style, so errors escape undeclared. It reads element 0 of the reply as
    * an array.
    */
   public final void getJurusanSekolah(long groupId, long velteVikId) {
      try {
         JSONObject json = new JSONObject();
         try {
            JSONObject method = new JSONObject();
            method.put("groupId", groupId);
            method.put("veltevikId", velteVikId);
            json.put("/sekolah.veltevik/get-jurusan-sekolah", method);
         } catch (JSONException e) {
            throw new Exception(e);
         }
         JSONArray result = ((ApiClient) this.session).invoke(json);
         if (result == null) {
            return;
         }
         result.getJSONArray(0);
      } catch (Throwable throwable) {
         throw sneakyThrow(throwable);
      }
   }

   public final void getKelompokUjianListByTryoutId(long groupId, long tryoutId) throws Exception {
      JSONObject json = new JSONObject();

      try {
         JSONObject method = new JSONObject();
         method.put("groupId", groupId);
         // tryoutId is sent under the lowercase key tryoutid.
         method.put("tryoutid", tryoutId);
         json.put("/ap.kelompokujian/get-kelompok-ujian-list-by-tryoutid", method);
      } catch (JSONException e) {
         throw new Exception(e);
      }

      JSONArray result = ((ApiClient) this.session).invoke(json);
      if (result == null) {
         return;
      }
      result.getJSONArray(0);
   }

   /**
    * Sends only siswaid, under a service prefix that no other method here uses, and reads element
    * 0 as an array.
    */
   public final void getKlasifikasiKepribadianBySiswa(long siswaId) throws Exception {
      JSONObject json = new JSONObject();

      try {
         JSONObject method = new JSONObject();
         method.put("siswaid", siswaId);
         json.put("/tr.tiperiasec/get-klasifikasi-kepribadian-by-siswa", method);
      } catch (JSONException e) {
         throw new Exception(e);
      }

      JSONArray result = ((ApiClient) this.session).invoke(json);
      if (result == null) {
         return;
      }
      result.getJSONArray(0);
   }

   // Rethrows any throwable, checked or not, without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast is unchecked and erased at run time, so it never fails and the original throwable
      // is thrown as it is. The RuntimeException return type lets callers write throw
      // sneakyThrow(t), which tells the compiler the catch block cannot complete normally.
      throw (T) thrown;
   }
}
