/*
 * Wraps remote JSON service commands as Java methods. Each method builds a params object from its
 * arguments, puts it under a single command-path key in a new request object, and sends that
 * request through the inherited session cast to ApiSession. It then returns element 0 of the reply
 * as an object, array or string, or returns null when the reply is null. Methods that declare
 * throws Exception let a JSONException from building the request escape wrapped in a new
 * Exception. The other methods catch every Throwable and pass it to rethrow, so checked exceptions
 * reach callers without a throws clause.
 */
package app.api2;

import app.api.ApiSession;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.appevents.RemoteServiceBase;

/**
 * The methods use no field except the inherited session and keep nothing between calls, so they
 * can be called in any order; each call sends one request and reads one reply.
 */
public final class ServiceApi extends RemoteServiceBase {
  /**
   * Example: getUserDevice(20143, 7) sends {"/user.userdevice/get-user-device-in-json-by-user-id":
   * {"groupId": 20143, "userId": 7}} and returns the first element of the reply array as a
   * JSONObject.
   */
  public final JSONObject getUserDevice(long groupId, long userId) {
    try {
      JSONObject request = new JSONObject();
      try {
        JSONObject params = new JSONObject();
        params.put("groupId", groupId);
        params.put("userId", userId);
        request.put("/user.userdevice/get-user-device-in-json-by-user-id", params);
      } catch(JSONException e) {
        // The new Exception does not leave this method as a declared checked exception: the outer
        // catch receives it and hands it to rethrow.
        throw(new Exception(e));
      }
      JSONArray response = ((ApiSession)session).call(request);
      // A null response (the session answers through its callback) returns null with no error.
      if(response == null) return null;
      // This only throws JSONException when element 0 is missing or not an object.
      return response.getJSONObject(0);
    }
    catch(Throwable thrown) {
      // rethrow never returns; writing throw in front only tells the compiler this path ends, and
      // the caller receives the original throwable, not a wrapper.
      throw rethrow(thrown);
    }
  }
  /**
   * Unlike getUserDevice, this method has no outer catch and declares throws Exception, so the
   * wrapped JSONException and anything call throws reach the caller directly.
   */
  public final JSONArray listRewardsPublished(int start, int end, long groupId) throws Exception {
    JSONObject request = new JSONObject();
    try {
      JSONObject params = new JSONObject();
      params.put("groupId", groupId);
      params.put("start", start);
      params.put("end", end);
      request.put("/refferal.refferaluser/getlist-reward-published-with-image", params);
    } catch(JSONException e) {
      throw(new Exception(e));
    }
    JSONArray response = ((ApiSession)session).call(request);
    if(response == null) return null;
    // getJSONArray(0) expects the first reply element to be an array itself; a first element of
    // any other kind fails here with JSONException.
    return response.getJSONArray(0);
  }
  public final JSONObject likeBerita(long likedBy, long beritaId) {
    try {
      JSONObject request = new JSONObject();
      try {
        JSONObject params = new JSONObject();
        // The request uses these exact lowercase keys, not the Java parameter names.
        params.put("likedby", likedBy);
        params.put("beritaid", beritaId);
        // Of the calls here, likeBerita, redeemReward, refer, updateAndroidDevice,
        // toggleSubscription and generateRefferal add this serviceContext entry; the rest send
        // only their plain params.
        addServiceContext(params, "serviceContext", "com.liferay.portal.kernel.service.ServiceContext", null);
        request.put("/ap.likey/like-unlike-berita-univ", params);
      } catch(JSONException e) {
        throw(new Exception(e));
      }
      JSONArray response = ((ApiSession)session).call(request);
      if(response == null) return null;
      return response.getJSONObject(0);
    }
    catch(Throwable thrown) {
      throw rethrow(thrown);
    }
  }
  public final JSONArray listSollatixPublished(long groupId, long userId) {
    try {
      JSONObject request = new JSONObject();
      try {
        JSONObject params = new JSONObject();
        params.put("groupId", groupId);
        params.put("userId", userId);
        // The window is fixed at start 0 and end 3 rather than taken from arguments, so callers
        // cannot page this list.
        params.put("start", 0);
        params.put("end", 3);
        request.put("/sollatix.beasiswav2/list-sollatix-v2s-published", params);
      } catch(JSONException e) {
        throw(new Exception(e));
      }
      JSONArray response = ((ApiSession)session).call(request);
      if(response == null) return null;
      return response.getJSONArray(0);
    }
    catch(Throwable thrown) {
      throw rethrow(thrown);
    }
  }
  public final JSONObject redeemReward(long groupId, long userId, long rewardId, String pinValue) throws Exception {
    JSONObject request = new JSONObject();
    try {
      JSONObject params = new JSONObject();
      params.put("groupId", groupId);
      params.put("userId", userId);
      params.put("rewardId", rewardId);
      // org.json's put removes the key when given a Java null, so a null pinValue is replaced with
      // JSONObject.NULL to keep the key present with a JSON null value.
      params.put("pinValue", pinValue == null ? JSONObject.NULL : pinValue);
      addServiceContext(params, "serviceContext", "com.liferay.portal.kernel.service.ServiceContext", null);
      request.put("/refferal.refferaluser/redeem-reward", params);
    } catch(JSONException e) {
      throw(new Exception(e));
    }
    JSONArray response = ((ApiSession)session).call(request);
    if(response == null) return null;
    return response.getJSONObject(0);
  }
  public final JSONObject refer(long groupId, String phoneNumber, String refferalCode) {
    try {
      JSONObject request = new JSONObject();
      try {
        JSONObject params = new JSONObject();
        params.put("groupId", groupId);
        params.put("nohp", phoneNumber == null ? JSONObject.NULL : phoneNumber);
        // A null refferalCode is passed to put as is, which leaves this key out of params, while a
        // null phoneNumber still sends nohp as JSON null.
        params.put("refferalCode", refferalCode);
        addServiceContext(params, "serviceContext", "com.liferay.portal.kernel.service.ServiceContext", null);
        request.put("/refferal.refferaluser/reffering", params);
      } catch(JSONException e) {
        throw(new Exception(e));
      }
      JSONArray response = ((ApiSession)session).call(request);
      if(response == null) return null;
      return response.getJSONObject(0);
    }
    catch(Throwable thrown) {
      throw rethrow(thrown);
    }
  }
  public final JSONObject updateAndroidDevice(long userId, String androidDeviceId) throws Exception {
    JSONObject request = new JSONObject();
    try {
      JSONObject params = new JSONObject();
      params.put("userId", userId);
      params.put("androidDeviceId", androidDeviceId);
      // androidDeviceStatus is always sent with this fixed value; no argument sets it.
      params.put("androidDeviceStatus", "");
      addServiceContext(params, "serviceContext", "com.liferay.portal.kernel.service.ServiceContext", null);
      request.put("/user.userdevice/update-android-device-data-by-user-id", params);
    } catch(JSONException e) {
      throw(new Exception(e));
    }
    JSONArray response = ((ApiSession)session).call(request);
    if(response == null) return null;
    return response.getJSONObject(0);
  }
  /**
   * One request shape serves both directions; no argument here selects subscribe or unsubscribe.
   */
  public final JSONObject toggleSubscription(long subscriberUserId, long universityId) {
    try {
      JSONObject request = new JSONObject();
      try {
        JSONObject params = new JSONObject();
        params.put("subscriberUserId", subscriberUserId);
        params.put("universityId", universityId);
        addServiceContext(params, "serviceContext", "com.liferay.portal.kernel.service.ServiceContext", null);
        request.put("/ap.subscriptionuniversity/Subscribe-unsubscribe", params);
      } catch(JSONException e) {
        throw(new Exception(e));
      }
      JSONArray response = ((ApiSession)session).call(request);
      if(response == null) return null;
      return response.getJSONObject(0);
    }
    catch(Throwable thrown) {
      throw rethrow(thrown);
    }
  }
  /**
   * This is the only method here that reads the first reply element as a String, through
   * getString(0); nohp has no JSONObject.NULL guard, so a null phoneNumber drops that key.
   */
  public final String checkRefferalCode(long groupId, String phoneNumber) {
    try {
      JSONObject request = new JSONObject();
      try {
        JSONObject params = new JSONObject();
        params.put("groupId", groupId);
        params.put("nohp", phoneNumber);
        request.put("/refferal.refferaluser/check-refferal-codeby-no-hp-reffered", params);
      } catch(JSONException e) {
        throw(new Exception(e));
      }
      JSONArray response = ((ApiSession)session).call(request);
      if(response == null) return null;
      return response.getString(0);
    }
    catch(Throwable thrown) {
      throw rethrow(thrown);
    }
  }
  public final JSONObject generateRefferal(long groupId, long targetUserId) {
    try {
      JSONObject request = new JSONObject();
      try {
        JSONObject params = new JSONObject();
        params.put("groupId", groupId);
        // The Java parameter targetUserId is sent under the key userIdTarget.
        params.put("userIdTarget", targetUserId);
        addServiceContext(params, "serviceContext", "com.liferay.portal.kernel.service.ServiceContext", null);
        request.put("/refferal.refferaluser/generate-refferalby-user-id", params);
      } catch(JSONException e) {
        throw(new Exception(e));
      }
      JSONArray response = ((ApiSession)session).call(request);
      if(response == null) return null;
      return response.getJSONObject(0);
    }
    catch(Throwable thrown) {
      throw rethrow(thrown);
    }
  }
  public final JSONObject getSollatixInfo(long groupId, long sollatixId, long userId) {
    try {
      JSONObject request = new JSONObject();
      try {
        JSONObject params = new JSONObject();
        params.put("groupId", groupId);
        // sollatixId is sent under the key beasiswav2id.
        params.put("beasiswav2id", sollatixId);
        params.put("userId", userId);
        request.put("/sollatix.beasiswav2/get-info-sollatix-full", params);
      } catch(JSONException e) {
        throw(new Exception(e));
      }
      JSONArray response = ((ApiSession)session).call(request);
      if(response == null) return null;
      return response.getJSONObject(0);
    }
    catch(Throwable thrown) {
      throw rethrow(thrown);
    }
  }
  public final JSONArray listKategoriInstitusi(long groupId) throws Exception {
    JSONObject request = new JSONObject();
    try {
      JSONObject params = new JSONObject();
      params.put("groupId", groupId);
      request.put("/seltedor.kategoriinstitusi/get-kategori-institusis-by-group-id", params);
    } catch(JSONException e) {
      throw(new Exception(e));
    }
    JSONArray response = ((ApiSession)session).call(request);
    if(response == null) return null;
    return response.getJSONArray(0);
  }
  public final JSONArray listKoinWorksFeeTenor(long groupId) throws Exception {
    JSONObject request = new JSONObject();
    try {
      JSONObject params = new JSONObject();
      params.put("groupId", groupId);
      request.put("/pinpen.koinworks/get-koin-works-fee-tenor-list", params);
    } catch(JSONException e) {
      throw(new Exception(e));
    }
    JSONArray response = ((ApiSession)session).call(request);
    if(response == null) return null;
    return response.getJSONArray(0);
  }
  /**
   * Nine arguments become twelve params: bentukpendidikan, tipebeasiswa and sortBy are fixed here,
   * with sortBy always createDate. Example: searchSollatix(20143, null, "S1", null, true, 7,
   * false, 0, 20) sends name and negaratujuan as JSON null, jenjang "S1", isFavorit true,
   * isAscending false, start 0 and end 20.
   */
  public final JSONArray searchSollatix(long groupId, String name, String jenjang, String negaraTujuan, boolean favoritesOnly, long userId, boolean ascending, int start, int end) throws Exception {
    JSONObject request = new JSONObject();
    try {
      JSONObject params = new JSONObject();
      params.put("groupId", groupId);
      params.put("name", name == null ? JSONObject.NULL : name);
      params.put("bentukpendidikan", "");
      params.put("tipebeasiswa", "");
      params.put("jenjang", jenjang == null ? JSONObject.NULL : jenjang);
      params.put("negaratujuan", negaraTujuan == null ? JSONObject.NULL : negaraTujuan);
      params.put("isFavorit", favoritesOnly);
      params.put("userId", userId);
      params.put("sortBy", "createDate");
      params.put("isAscending", ascending);
      params.put("start", start);
      params.put("end", end);
      request.put("/sollatix.beasiswav2/get-list-sollatix-v2-filter-and-sort", params);
    } catch(JSONException e) {
      throw(new Exception(e));
    }
    JSONArray response = ((ApiSession)session).call(request);
    if(response == null) return null;
    return response.getJSONArray(0);
  }
  /**
   * Although the name says list, the first reply element is read as a JSONObject, not a JSONArray.
   */
  public final JSONObject listFotoKampus(long groupId, long universityId) {
    try {
      JSONObject request = new JSONObject();
      try {
        JSONObject params = new JSONObject();
        params.put("groupId", groupId);
        params.put("universityid", universityId);
        request.put("/ap.fotokampus/get-list-foto-kampus-by-university-id", params);
      } catch(JSONException e) {
        throw(new Exception(e));
      }
      JSONArray response = ((ApiSession)session).call(request);
      if(response == null) return null;
      return response.getJSONObject(0);
    }
    catch(Throwable thrown) {
      throw rethrow(thrown);
    }
  }
  /**
   * Sends the same params as listFotoKampus; only the command path differs.
   */
  public final JSONObject listFotoKampusDashboard(long groupId, long universityId) {
    try {
      JSONObject request = new JSONObject();
      try {
        JSONObject params = new JSONObject();
        params.put("groupId", groupId);
        params.put("universityid", universityId);
        request.put("/ap.fotokampus/get-list-foto-kampus-dashboard-university", params);
      } catch(JSONException e) {
        throw(new Exception(e));
      }
      JSONArray response = ((ApiSession)session).call(request);
      if(response == null) return null;
      return response.getJSONObject(0);
    }
    catch(Throwable thrown) {
      throw rethrow(thrown);
    }
  }
  /**
   * start and end come first in the argument list, as in listRewardsPublished, and userId is sent
   * alongside groupId.
   */
  public final JSONArray listMyRewards(int start, int end, long groupId, long userId) throws Exception {
    JSONObject request = new JSONObject();
    try {
      JSONObject params = new JSONObject();
      params.put("groupId", groupId);
      params.put("userId", userId);
      params.put("start", start);
      params.put("end", end);
      request.put("/refferal.refferaluser/get-list-my-reward", params);
    } catch(JSONException e) {
      throw(new Exception(e));
    }
    JSONArray response = ((ApiSession)session).call(request);
    if(response == null) return null;
    return response.getJSONArray(0);
  }
  public final JSONArray listPenghargaanGuru(long groupId, long velteVikId) {
    try {
      JSONObject request = new JSONObject();
      try {
        JSONObject params = new JSONObject();
        params.put("groupId", groupId);
        // velteVikId is sent under the key sekolahpintarid.
        params.put("sekolahpintarid", velteVikId);
        request.put("/sekolah.penghargaanguru/get-list-penghargaan-guru-by-sekolah-pintar-id", params);
      } catch(JSONException e) {
        throw(new Exception(e));
      }
      JSONArray response = ((ApiSession)session).call(request);
      if(response == null) return null;
      return response.getJSONArray(0);
    }
    catch(Throwable thrown) {
      throw rethrow(thrown);
    }
  }
  public final JSONObject getRefferalUserByCode(long groupId, String refferalCode) {
    try {
      JSONObject request = new JSONObject();
      try {
        JSONObject params = new JSONObject();
        params.put("groupId", groupId);
        // Here a null refferalCode is kept as JSON null, unlike in refer.
        params.put("refferalCode", refferalCode == null ? JSONObject.NULL : refferalCode);
        request.put("/refferal.refferaluser/get-refferal-userby-reff-code", params);
      } catch(JSONException e) {
        throw(new Exception(e));
      }
      JSONArray response = ((ApiSession)session).call(request);
      if(response == null) return null;
      return response.getJSONObject(0);
    }
    catch(Throwable thrown) {
      throw rethrow(thrown);
    }
  }
  /**
   * The session is handed to the base class unchanged; the cast to ApiSession happens inside each
   * method, so a session of another type throws ClassCastException when a method runs.
   */
  public ServiceApi(Object session) {
    super(session);
  }

  // Rethrows any throwable, checked ones included, without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is unchecked and erased, so it checks nothing at run time and the original
    // object is thrown unchanged; at call sites T is inferred as RuntimeException, so callers need
    // no throws clause.
    throw (T) thrown;
  }
}
