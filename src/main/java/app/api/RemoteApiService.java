/*
 * Turns typed Java calls into JSON web-service commands and sends them through the ApiClient held
 * by RemoteServiceBase. Apart from two methods that only forward to others, each public method
 * copies its arguments into a params object, which is empty for getCurrentUser. It puts that
 * object under a single endpoint-path key, passes the command to invoke, then reads element 0 of
 * the returned array as an object, array, int or boolean. The variant field, fixed at
 * construction, picks the endpoint path in the methods that switch on it. A null response yields
 * no result. Failures surface either as declared exceptions or through rethrow, which lets checked
 * exceptions pass undeclared.
 */
package app.api;

import app.appevents.RemoteServiceBase;

/**
 * Apart from variant, no state lives in this class; each call builds fresh JSON objects, so calls
 * do not depend on one another or on call order here.
 */
public final class RemoteApiService extends RemoteServiceBase {
    /**
     * Eight methods switch on this value. getCurrentUser and the three sendPassword methods send
     * to screens-web.screensuser paths when it is 11 and to /user paths otherwise. In
     * getUserByEmailAddress, getUserById, getUserByScreenName and updatePortrait, case 0 and
     * default build the same command. Being final, it cannot change after construction.
     */
    public final int variant;

    /**
     * serviceAccess is handed to RemoteServiceBase. Every method later reads super.client and
     * casts it to ApiClient, so that field must hold an ApiClient at call time or the cast throws
     * ClassCastException.
     */
    public RemoteApiService(ApiClient serviceAccess, int variant) {
        super(serviceAccess);
        this.variant = variant;
    }

    /**
     * With start 0, end 20, groupId 5, universityId 7, userId 9 and descending true, the command
     * is one key, /ap.beritauniv/get-list-berita-univv2-with-picture, mapped to an object with
     * those six entries; the numbers are sent unchanged, with no range check.
     */
    public final void listBeritaUnivWithPicture(int start, int end, long groupId, long universityId, long userId, boolean descending) {
        // Any Throwable raised below, including the Exception built from a JSONException, is
        // caught and passed to rethrow, so the method needs no throws clause yet can still end
        // with a checked exception.
        try {
            org.json.JSONArray _response;
            org.json.JSONObject _command = new org.json.JSONObject();
            try {
                org.json.JSONObject _params = new org.json.JSONObject();
                _params.put("groupId", groupId);
                _params.put("universityId", universityId);
                _params.put("userId", userId);
                _params.put("descending", descending);
                _params.put("start", start);
                _params.put("end", end);
                _command.put("/ap.beritauniv/get-list-berita-univv2-with-picture", _params);
            } catch (org.json.JSONException _je) {
                // Wrapping here means JSON-building failures reach the outer catch as a plain
                // Exception whose cause is the original JSONException.
                throw new Exception(_je);
            }
            // invoke receives the whole command object; its returned JSONArray is the only input
            // to the checks below.
            _response = ((app.api.ApiClient)super.client).invoke(_command);
            // A null response ends the call quietly; no exception is raised for it.
            if (_response == null) {
                return;
            } else {
                // getJSONArray throws JSONException when index 0 is missing or does not hold an
                // array, so a reply of the wrong shape still fails the call even though the array
                // is not returned.
                _response.getJSONArray(0);
            }
        } catch(Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Unlike the rethrow-based methods, this one declares throws Exception, so JSON build errors,
     * invoke failures and a reply of the wrong shape all reach the caller as declared exceptions.
     */
    public final void listInviteKelompokMengajar(int start, int end, long groupId, long userIdSiswa) throws Exception {
        org.json.JSONArray _response;
        org.json.JSONObject _command = new org.json.JSONObject();
        try {
            org.json.JSONObject _params = new org.json.JSONObject();
            _params.put("groupId", groupId);
            _params.put("userIdSiswa", userIdSiswa);
            _params.put("start", start);
            _params.put("end", end);
            // For groupId 3, userIdSiswa 8, start 0, end 10, the params hold groupId, userIdSiswa,
            // start and end, keyed under
            // /guru.requestkelompokmengajar/get-list-invite-kelompok-mengajar.
            _command.put("/guru.requestkelompokmengajar/get-list-invite-kelompok-mengajar", _params);
        } catch (org.json.JSONException _je) {
            throw new Exception(_je);
        }
        _response = ((app.api.ApiClient)super.client).invoke(_command);
        if (_response == null) {
            return;
        } else {
            // The first reply element must be a JSONArray; anything else raises JSONException to
            // the caller.
            _response.getJSONArray(0);
        }
    }

    /**
     * Takes the same groupId and userIdSiswa as listInviteKelompokMengajar but no start or end,
     * and reads an int instead of an array.
     */
    public final void countInviteKelompokMengajar(long groupId, long userIdSiswa) throws Exception {
        org.json.JSONArray _response;
        org.json.JSONObject _command = new org.json.JSONObject();
        try {
            org.json.JSONObject _params = new org.json.JSONObject();
            _params.put("groupId", groupId);
            _params.put("userIdSiswa", userIdSiswa);
            _command.put("/guru.requestkelompokmengajar/get-list-invite-kelompok-mengajar-count", _params);
        } catch (org.json.JSONException _je) {
            throw new Exception(_je);
        }
        _response = ((app.api.ApiClient)super.client).invoke(_command);
        if (_response == null) {
            return;
        } else {
            // org.json's getInt accepts a number or a numeric string at index 0. A decimal such as
            // 3.7 is truncated to 3, and any other value throws JSONException.
            _response.getInt(0);
        }
    }

    /**
     * Same parameter set and error style as listInviteKelompokMengajar; only the endpoint path
     * differs.
     */
    public final void listKelompokMengajarSiswa(int start, int end, long groupId, long userIdSiswa) throws Exception {
        org.json.JSONArray _response;
        org.json.JSONObject _command = new org.json.JSONObject();
        try {
            org.json.JSONObject _params = new org.json.JSONObject();
            _params.put("groupId", groupId);
            _params.put("userIdSiswa", userIdSiswa);
            _params.put("start", start);
            _params.put("end", end);
            _command.put("/guru.requestkelompokmengajar/get-list-kelompok-mengajar-siswa", _params);
        } catch (org.json.JSONException _je) {
            throw new Exception(_je);
        }
        _response = ((app.api.ApiClient)super.client).invoke(_command);
        if (_response == null) {
            return;
        } else {
            // As with the other list calls, the reply's element 0 must be an array or
            // JSONException is thrown.
            _response.getJSONArray(0);
        }
    }

    /**
     * Pairs with countPengumumanKelasByKelompok: this sends the start and end window, the count
     * call sends only groupId and kelompokMengajarId.
     */
    public final void listPengumumanKelasByKelompok(int start, int end, long groupId, long kelompokMengajarId) throws Exception {
        org.json.JSONArray _response;
        org.json.JSONObject _command = new org.json.JSONObject();
        try {
            org.json.JSONObject _params = new org.json.JSONObject();
            _params.put("groupId", groupId);
            _params.put("kelompokMengajarId", kelompokMengajarId);
            _params.put("start", start);
            _params.put("end", end);
            // The endpoint path is the only key of the command, so invoke learns the operation and
            // the params from this single entry.
            _command.put("/rpp.pengumumankelas/get-list-pengumuman-kelas-by-kelompok-mengajar-id", _params);
        } catch (org.json.JSONException _je) {
            throw new Exception(_je);
        }
        _response = ((app.api.ApiClient)super.client).invoke(_command);
        if (_response == null) {
            return;
        } else {
            _response.getJSONArray(0);
        }
    }

    /**
     * Declares throws Exception; a non-numeric first reply element surfaces as JSONException from
     * getInt.
     */
    public final void countPengumumanKelasByKelompok(long groupId, long kelompokMengajarId) throws Exception {
        org.json.JSONArray _response;
        org.json.JSONObject _command = new org.json.JSONObject();
        try {
            org.json.JSONObject _params = new org.json.JSONObject();
            _params.put("groupId", groupId);
            _params.put("kelompokMengajarId", kelompokMengajarId);
            _command.put("/rpp.pengumumankelas/get-list-pengumuman-kelas-by-kelompok-mengajar-id-count", _params);
        } catch (org.json.JSONException _je) {
            throw new Exception(_je);
        }
        _response = ((app.api.ApiClient)super.client).invoke(_command);
        if (_response == null) {
            return;
        } else {
            _response.getInt(0);
        }
    }

    /**
     * With groupId 42 the command is the path /sumber.sumberinstall/get-list-sumber-install mapped
     * to an object holding only groupId 42.
     */
    public final void listSumberInstall(long groupId) {
        try {
            org.json.JSONArray _response;
            org.json.JSONObject _command = new org.json.JSONObject();
            try {
                org.json.JSONObject _params = new org.json.JSONObject();
                _params.put("groupId", groupId);
                _command.put("/sumber.sumberinstall/get-list-sumber-install", _params);
            } catch (org.json.JSONException _je) {
                throw new Exception(_je);
            }
            _response = ((app.api.ApiClient)super.client).invoke(_command);
            if (_response == null) {
                return;
            } else {
                // The first reply element must be an array; a missing element or another type
                // throws JSONException, which the outer catch passes through rethrow.
                _response.getJSONArray(0);
            }
        } catch(Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Returns element 0 of the reply as a JSONObject, or null when invoke returns null; any other
     * failure is thrown, as declared.
     */
    public final org.json.JSONObject getUserByEmailAddress(long companyId, java.lang.String emailAddress) throws Exception {
        // Whatever variant holds, both branches send /user/get-user-by-email-address with
        // companyId and emailAddress.
        switch (variant) {
        case 0:
        {
            org.json.JSONArray _response;
            org.json.JSONObject _command = new org.json.JSONObject();
            try {
                org.json.JSONObject _params = new org.json.JSONObject();
                _params.put("companyId", companyId);
                // A null emailAddress is sent as JSONObject.NULL, so the key stays present with a
                // JSON null value; with org.json, putting a plain null would remove the key
                // instead.
                _params.put("emailAddress", (emailAddress == null) ? org.json.JSONObject.NULL : emailAddress);
                _command.put("/user/get-user-by-email-address", _params);
            } catch (org.json.JSONException _je) {
                throw new Exception(_je);
            }
            _response = ((app.api.ApiClient)super.client).invoke(_command);
            if (_response == null) {
                return null;
            } else {
                // getJSONObject throws JSONException if element 0 is absent or not an object, so
                // the caller sees an object, null, or an exception.
                return _response.getJSONObject(0);
            }
        }
        default:
        {
            org.json.JSONArray _response;
            org.json.JSONObject _command = new org.json.JSONObject();
            try {
                org.json.JSONObject _params = new org.json.JSONObject();
                _params.put("companyId", companyId);
                _params.put("emailAddress", (emailAddress == null) ? org.json.JSONObject.NULL : emailAddress);
                _command.put("/user/get-user-by-email-address", _params);
            } catch (org.json.JSONException _je) {
                throw new Exception(_je);
            }
            _response = ((app.api.ApiClient)super.client).invoke(_command);
            if (_response == null) {
                return null;
            } else {
                return _response.getJSONObject(0);
            }
        }
        }
    }

    /**
     * Same flow as getUserByEmailAddress, with userId as the only parameter.
     */
    public final org.json.JSONObject getUserById(long userId) throws Exception {
        // Every variant reaches /user/get-user-by-id with the same single userId entry.
        switch (variant) {
        case 0:
        {
            org.json.JSONArray _response;
            org.json.JSONObject _command = new org.json.JSONObject();
            try {
                org.json.JSONObject _params = new org.json.JSONObject();
                _params.put("userId", userId);
                _command.put("/user/get-user-by-id", _params);
            } catch (org.json.JSONException _je) {
                throw new Exception(_je);
            }
            _response = ((app.api.ApiClient)super.client).invoke(_command);
            if (_response == null) {
                return null;
            } else {
                return _response.getJSONObject(0);
            }
        }
        default:
        {
            org.json.JSONArray _response;
            org.json.JSONObject _command = new org.json.JSONObject();
            try {
                org.json.JSONObject _params = new org.json.JSONObject();
                _params.put("userId", userId);
                _command.put("/user/get-user-by-id", _params);
            } catch (org.json.JSONException _je) {
                throw new Exception(_je);
            }
            _response = ((app.api.ApiClient)super.client).invoke(_command);
            if (_response == null) {
                return null;
            } else {
                return _response.getJSONObject(0);
            }
        }
        }
    }

    /**
     * Looks a user up by companyId and screenName; returns element 0 as a JSONObject or null for a
     * null response.
     */
    public final org.json.JSONObject getUserByScreenName(long companyId, java.lang.String screenName) throws Exception {
        switch (variant) {
        case 0:
        {
            org.json.JSONArray _response;
            org.json.JSONObject _command = new org.json.JSONObject();
            try {
                org.json.JSONObject _params = new org.json.JSONObject();
                _params.put("companyId", companyId);
                // The JSONObject.NULL fallback keeps the screenName key in the request even when
                // the argument is null.
                _params.put("screenName", (screenName == null) ? org.json.JSONObject.NULL : screenName);
                _command.put("/user/get-user-by-screen-name", _params);
            } catch (org.json.JSONException _je) {
                throw new Exception(_je);
            }
            _response = ((app.api.ApiClient)super.client).invoke(_command);
            if (_response == null) {
                return null;
            } else {
                return _response.getJSONObject(0);
            }
        }
        default:
        {
            org.json.JSONArray _response;
            org.json.JSONObject _command = new org.json.JSONObject();
            try {
                org.json.JSONObject _params = new org.json.JSONObject();
                _params.put("companyId", companyId);
                _params.put("screenName", (screenName == null) ? org.json.JSONObject.NULL : screenName);
                _command.put("/user/get-user-by-screen-name", _params);
            } catch (org.json.JSONException _je) {
                throw new Exception(_je);
            }
            _response = ((app.api.ApiClient)super.client).invoke(_command);
            if (_response == null) {
                return null;
            } else {
                return _response.getJSONObject(0);
            }
        }
        }
    }

    /**
     * Declares throws Exception and sends four ids plus a serviceContext entry; the reply's
     * element 0 must be a JSONObject.
     */
    public final void keluarKelompokMengajar(long groupId, long userId, long kelompokMengajarId, long userIdSiswa) throws Exception {
        org.json.JSONArray _response;
        org.json.JSONObject _command = new org.json.JSONObject();
        try {
            org.json.JSONObject _params = new org.json.JSONObject();
            _params.put("groupId", groupId);
            _params.put("userId", userId);
            _params.put("kelompokMengajarId", kelompokMengajarId);
            _params.put("userIdSiswa", userIdSiswa);
            // The serviceContext entry comes from RemoteServiceBase.putWrapper, called with a key,
            // a class name and a null value. It runs inside the try, after the ids and before the
            // params are attached, so whatever it adds is part of the sent command.
            putWrapper(_params, "serviceContext", "com.liferay.portal.kernel.service.ServiceContext", null);
            _command.put("/guru.requestkelompokmengajar/keluar-kelompok-mengajar", _params);
        } catch (org.json.JSONException _je) {
            throw new Exception(_je);
        }
        _response = ((app.api.ApiClient)super.client).invoke(_command);
        if (_response == null) {
            return;
        } else {
            _response.getJSONObject(0);
        }
    }

    /**
     * No throws clause; all failures leave through rethrow. Both string parameters fall back to
     * JSONObject.NULL, so the server always receives a keterangan and a password key.
     */
    public final void requestHapusAkunWithPassword(long groupId, long userId, java.lang.String keterangan, java.lang.String password) {
        try {
            org.json.JSONArray _response;
            org.json.JSONObject _command = new org.json.JSONObject();
            try {
                org.json.JSONObject _params = new org.json.JSONObject();
                _params.put("groupId", groupId);
                _params.put("userId", userId);
                _params.put("keterangan", (keterangan == null) ? org.json.JSONObject.NULL : keterangan);
                // The password goes into the params exactly as passed; this method does not
                // transform it.
                _params.put("password", (password == null) ? org.json.JSONObject.NULL : password);
                putWrapper(_params, "serviceContext", "com.liferay.portal.kernel.service.ServiceContext", null);
                _command.put("/user.loghapusakun/request-hapus-akun-with-password", _params);
            } catch (org.json.JSONException _je) {
                throw new Exception(_je);
            }
            _response = ((app.api.ApiClient)super.client).invoke(_command);
            if (_response == null) {
                return;
            } else {
                _response.getJSONObject(0);
            }
        } catch(Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * With userTargetId 4, latitude 1.5 and longitude 2.5, the params hold those three numbers
     * plus the serviceContext entry.
     */
    public final void setUserLocation(long userTargetId, double latitude, double longitude) {
        try {
            org.json.JSONArray _response;
            org.json.JSONObject _command = new org.json.JSONObject();
            try {
                org.json.JSONObject _params = new org.json.JSONObject();
                _params.put("userTargetId", userTargetId);
                _params.put("latitude", latitude);
                // org.json's put rejects NaN or infinite doubles with JSONException, which is
                // wrapped below and then leaves through rethrow.
                _params.put("longitude", longitude);
                putWrapper(_params, "serviceContext", "com.liferay.portal.kernel.service.ServiceContext", null);
                _command.put("/user.userlocation/set-user-location", _params);
            } catch (org.json.JSONException _je) {
                throw new Exception(_je);
            }
            _response = ((app.api.ApiClient)super.client).invoke(_command);
            if (_response == null) {
                return;
            } else {
                _response.getJSONObject(0);
            }
        } catch(Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Sends groupId, kelompokMengajarId and userIdSiswa, with no userId, plus the serviceContext
     * entry to the siswa-request path.
     */
    public final void requestSiswaKelompok(long groupId, long kelompokMengajarId, long userIdSiswa) {
        try {
            org.json.JSONArray _response;
            org.json.JSONObject _command = new org.json.JSONObject();
            try {
                org.json.JSONObject _params = new org.json.JSONObject();
                _params.put("groupId", groupId);
                _params.put("kelompokMengajarId", kelompokMengajarId);
                _params.put("userIdSiswa", userIdSiswa);
                putWrapper(_params, "serviceContext", "com.liferay.portal.kernel.service.ServiceContext", null);
                _command.put("/guru.requestkelompokmengajar/siswa-request", _params);
            } catch (org.json.JSONException _je) {
                throw new Exception(_je);
            }
            _response = ((app.api.ApiClient)super.client).invoke(_command);
            if (_response == null) {
                return;
            } else {
                // Element 0 must be a JSONObject; a null response returns without checking
                // anything.
                _response.getJSONObject(0);
            }
        } catch(Throwable th) {
            throw rethrow(th);
        }
    }

    /** terimaInvite under the name app.kampus.ads.ClickDispatcher 10 (KelompokCover's accept) calls. */
    public final void acceptKelompokInvitation(long groupId, long userId, long kelompokMengajarId, long userIdSiswa) {
        // Forwards the four arguments in the same order, so this call has exactly terimaInvite's
        // command and rethrow-based error handling.
        terimaInvite(groupId, userId, kelompokMengajarId, userIdSiswa);
    }

    /** acceptPerubahanAkses under the name app.clicks4.ClickRouter 23 (PermintaanAkses' accept) calls. */
    public final void acceptAccess(long groupId, long userId, long kelompokMengajarId) {
        // Argument order is kept as is; acceptPerubahanAkses builds the command and handles all
        // errors.
        acceptPerubahanAkses(groupId, userId, kelompokMengajarId);
    }

    /**
     * Also reached through acceptKelompokInvitation. It sends four ids plus serviceContext to the
     * terima-invite path.
     */
    public final void terimaInvite(long groupId, long userId, long kelompokMengajarId, long userIdSiswa) {
        try {
            org.json.JSONArray _response;
            org.json.JSONObject _command = new org.json.JSONObject();
            try {
                org.json.JSONObject _params = new org.json.JSONObject();
                _params.put("groupId", groupId);
                _params.put("userId", userId);
                _params.put("kelompokMengajarId", kelompokMengajarId);
                _params.put("userIdSiswa", userIdSiswa);
                putWrapper(_params, "serviceContext", "com.liferay.portal.kernel.service.ServiceContext", null);
                _command.put("/guru.requestkelompokmengajar/terima-invite", _params);
            } catch (org.json.JSONException _je) {
                throw new Exception(_je);
            }
            _response = ((app.api.ApiClient)super.client).invoke(_command);
            if (_response == null) {
                return;
            } else {
                _response.getJSONObject(0);
            }
        } catch(Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Takes the same parameters and builds the same params as terimaInvite; only the path differs,
     * tolak-invite instead of terima-invite.
     */
    public final void tolakInvite(long groupId, long userId, long kelompokMengajarId, long userIdSiswa) {
        try {
            org.json.JSONArray _response;
            org.json.JSONObject _command = new org.json.JSONObject();
            try {
                org.json.JSONObject _params = new org.json.JSONObject();
                _params.put("groupId", groupId);
                _params.put("userId", userId);
                _params.put("kelompokMengajarId", kelompokMengajarId);
                _params.put("userIdSiswa", userIdSiswa);
                putWrapper(_params, "serviceContext", "com.liferay.portal.kernel.service.ServiceContext", null);
                _command.put("/guru.requestkelompokmengajar/tolak-invite", _params);
            } catch (org.json.JSONException _je) {
                throw new Exception(_je);
            }
            _response = ((app.api.ApiClient)super.client).invoke(_command);
            if (_response == null) {
                return;
            } else {
                _response.getJSONObject(0);
            }
        } catch(Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Returns element 0 of the reply as a JSONObject, or null for a null response. It declares
     * nothing, yet can throw checked exceptions through rethrow.
     */
    public final org.json.JSONObject updatePortrait(byte[] bytes, long userId) {
        try {
            // Both the case 0 and the default branch send /user/update-portrait with userId and
            // the converted bytes.
            switch (variant) {
            case 0:
            {
                org.json.JSONArray _response;
                org.json.JSONObject _command = new org.json.JSONObject();
                try {
                    org.json.JSONObject _params = new org.json.JSONObject();
                    _params.put("userId", userId);
                    // The byte array is turned into a string by RemoteServiceBase.bytesToString
                    // before it enters the params; the text form is whatever that helper yields.
                    _params.put("bytes", bytesToString(bytes));
                    _command.put("/user/update-portrait", _params);
                } catch (org.json.JSONException _je) {
                    throw new Exception(_je);
                }
                _response = ((app.api.ApiClient)super.client).invoke(_command);
                if (_response == null) {
                    return null;
                } else {
                    return _response.getJSONObject(0);
                }
            }
            default:
            {
                org.json.JSONArray _response;
                org.json.JSONObject _command = new org.json.JSONObject();
                try {
                    org.json.JSONObject _params = new org.json.JSONObject();
                    _params.put("userId", userId);
                    _params.put("bytes", bytesToString(bytes));
                    _command.put("/user/update-portrait", _params);
                } catch (org.json.JSONException _je) {
                    throw new Exception(_je);
                }
                _response = ((app.api.ApiClient)super.client).invoke(_command);
                if (_response == null) {
                    return null;
                } else {
                    return _response.getJSONObject(0);
                }
            }
            }
        } catch(Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Sends an empty params object, so the command is just the path mapped to an empty JSON
     * object.
     */
    public final org.json.JSONObject getCurrentUser() throws org.json.JSONException {
        try {
            // variant 11 selects /screens-web.screensuser/get-current-user; any other value, for
            // example 0, selects /user/get-current-user.
            switch (variant) {
            case 11:
            {
                org.json.JSONArray _response;
                org.json.JSONObject _command = new org.json.JSONObject();
                try {
                    _command.put("/screens-web.screensuser/get-current-user", new org.json.JSONObject());
                } catch (org.json.JSONException _je) {
                    throw new Exception(_je);
                }
                _response = ((app.api.ApiClient)super.client).invoke(_command);
                if (_response == null) {
                    return null;
                } else {
                    return _response.getJSONObject(0);
                }
            }
            default:
            {
                org.json.JSONArray _response;
                org.json.JSONObject _command = new org.json.JSONObject();
                try {
                    _command.put("/user/get-current-user", new org.json.JSONObject());
                } catch (org.json.JSONException _je) {
                    throw new Exception(_je);
                }
                _response = ((app.api.ApiClient)super.client).invoke(_command);
                if (_response == null) {
                    return null;
                } else {
                    return _response.getJSONObject(0);
                }
            }
            }
        } catch(Throwable th) {
            // Only JSONException is declared, but rethrow lets any throwable from either branch
            // leave unchanged, including the wrapping Exception and failures inside invoke.
            throw rethrow(th);
        }
    }
    /**
     * Returns a boxed Boolean: null stands for a null invoke response, which the caller can tell
     * apart from false.
     */
    public final java.lang.Boolean sendPasswordByScreenName(long companyId, java.lang.String screenName) throws org.json.JSONException {
        try {
            switch (variant) {
            // With variant 11 the request goes to
            // /screens-web.screensuser/send-password-by-screen-name; otherwise it goes to
            // /user/send-password-by-screen-name with the same params.
            case 11:
            {
                org.json.JSONArray _response;
                org.json.JSONObject _command = new org.json.JSONObject();
                try {
                    org.json.JSONObject _params = new org.json.JSONObject();
                    _params.put("companyId", companyId);
                    // screenName is put without the JSONObject.NULL fallback used elsewhere; with
                    // org.json a null value removes the key, so a null screenName leaves only
                    // companyId in the params.
                    _params.put("screenName", screenName);
                    _command.put("/screens-web.screensuser/send-password-by-screen-name", _params);
                } catch (org.json.JSONException _je) {
                    throw new Exception(_je);
                }
                _response = ((app.api.ApiClient)super.client).invoke(_command);
                if (_response == null) {
                    return null;
                } else {
                    // getBoolean accepts a Boolean or the strings true or false in any letter
                    // case; any other value throws JSONException.
                    return _response.getBoolean(0);
                }
            }
            default:
            {
                org.json.JSONArray _response;
                org.json.JSONObject _command = new org.json.JSONObject();
                try {
                    org.json.JSONObject _params = new org.json.JSONObject();
                    _params.put("companyId", companyId);
                    _params.put("screenName", screenName);
                    _command.put("/user/send-password-by-screen-name", _params);
                } catch (org.json.JSONException _je) {
                    throw new Exception(_je);
                }
                _response = ((app.api.ApiClient)super.client).invoke(_command);
                if (_response == null) {
                    return null;
                } else {
                    return _response.getBoolean(0);
                }
            }
            }
        } catch(Throwable th) {
            throw rethrow(th);
        }
    }
    /**
     * Same structure as sendPasswordByScreenName, keyed by companyId and emailAddress.
     */
    public final java.lang.Boolean sendPasswordByEmailAddress(long companyId, java.lang.String emailAddress) throws org.json.JSONException {
        try {
            switch (variant) {
            case 11:
            {
                org.json.JSONArray _response;
                org.json.JSONObject _command = new org.json.JSONObject();
                try {
                    org.json.JSONObject _params = new org.json.JSONObject();
                    _params.put("companyId", companyId);
                    // As with screenName, a null emailAddress puts no emailAddress key into the
                    // params.
                    _params.put("emailAddress", emailAddress);
                    _command.put("/screens-web.screensuser/send-password-by-email-address", _params);
                } catch (org.json.JSONException _je) {
                    throw new Exception(_je);
                }
                _response = ((app.api.ApiClient)super.client).invoke(_command);
                if (_response == null) {
                    return null;
                } else {
                    return _response.getBoolean(0);
                }
            }
            default:
            {
                org.json.JSONArray _response;
                org.json.JSONObject _command = new org.json.JSONObject();
                try {
                    org.json.JSONObject _params = new org.json.JSONObject();
                    _params.put("companyId", companyId);
                    _params.put("emailAddress", emailAddress);
                    _command.put("/user/send-password-by-email-address", _params);
                } catch (org.json.JSONException _je) {
                    throw new Exception(_je);
                }
                _response = ((app.api.ApiClient)super.client).invoke(_command);
                if (_response == null) {
                    return null;
                } else {
                    return _response.getBoolean(0);
                }
            }
            }
        } catch(Throwable th) {
            throw rethrow(th);
        }
    }
    /**
     * Needs only userId; the variant switch chooses between the screens-web.screensuser and the
     * /user send-password-by-user-id paths.
     */
    public final java.lang.Boolean sendPasswordByUserId(long userId) throws org.json.JSONException {
        try {
            switch (variant) {
            case 11:
            {
                org.json.JSONArray _response;
                org.json.JSONObject _command = new org.json.JSONObject();
                try {
                    org.json.JSONObject _params = new org.json.JSONObject();
                    _params.put("userId", userId);
                    _command.put("/screens-web.screensuser/send-password-by-user-id", _params);
                } catch (org.json.JSONException _je) {
                    throw new Exception(_je);
                }
                _response = ((app.api.ApiClient)super.client).invoke(_command);
                if (_response == null) {
                    return null;
                } else {
                    return _response.getBoolean(0);
                }
            }
            default:
            {
                org.json.JSONArray _response;
                org.json.JSONObject _command = new org.json.JSONObject();
                try {
                    org.json.JSONObject _params = new org.json.JSONObject();
                    _params.put("userId", userId);
                    _command.put("/user/send-password-by-user-id", _params);
                } catch (org.json.JSONException _je) {
                    throw new Exception(_je);
                }
                _response = ((app.api.ApiClient)super.client).invoke(_command);
                if (_response == null) {
                    return null;
                } else {
                    // Boolean parsing follows getBoolean, so a reply of true, false or their
                    // string forms succeeds and anything else throws.
                    return _response.getBoolean(0);
                }
            }
            }
        } catch(Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Reached directly or through acceptAccess. It sends groupId, userId, kelompokMengajarId and
     * serviceContext, and requires an object as the first reply element.
     */
    public final void acceptPerubahanAkses(long groupId, long userId, long kelompokMengajarId) {
        try {
            org.json.JSONArray _response;
            org.json.JSONObject _command = new org.json.JSONObject();
            try {
                org.json.JSONObject _params = new org.json.JSONObject();
                _params.put("groupId", groupId);
                _params.put("userId", userId);
                _params.put("kelompokMengajarId", kelompokMengajarId);
                putWrapper(_params, "serviceContext", "com.liferay.portal.kernel.service.ServiceContext", null);
                _command.put("/guru.requestkelompokmengajar/accept-perubahan-akses", _params);
            } catch (org.json.JSONException _je) {
                throw new Exception(_je);
            }
            _response = ((app.api.ApiClient)super.client).invoke(_command);
            if (_response == null) {
                return;
            } else {
                _response.getJSONObject(0);
            }
        } catch(Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Declares throws Exception; the first reply element must parse as a boolean, or getBoolean
     * throws.
     */
    public final void cekAktifDariHapusAkun(long groupId, long userIdTarget) throws Exception {
        org.json.JSONArray _response;
        org.json.JSONObject _command = new org.json.JSONObject();
        try {
            org.json.JSONObject _params = new org.json.JSONObject();
            _params.put("groupId", groupId);
            _params.put("userIdTarget", userIdTarget);
            _command.put("/user.loghapusakun/cek-aktif-dari-hapus-akun", _params);
        } catch (org.json.JSONException _je) {
            throw new Exception(_je);
        }
        _response = ((app.api.ApiClient)super.client).invoke(_command);
        if (_response == null) {
            return;
        } else {
            _response.getBoolean(0);
        }
    }

    /**
     * Sends the same three ids as acceptPerubahanAkses but without serviceContext, and expects a
     * boolean reply instead of an object.
     */
    public final void cekPerbedaanAkses(long groupId, long userId, long kelompokMengajarId) throws Exception {
        org.json.JSONArray _response;
        org.json.JSONObject _command = new org.json.JSONObject();
        try {
            org.json.JSONObject _params = new org.json.JSONObject();
            _params.put("groupId", groupId);
            _params.put("userId", userId);
            _params.put("kelompokMengajarId", kelompokMengajarId);
            _command.put("/guru.requestkelompokmengajar/cek-perbedaan-akses", _params);
        } catch (org.json.JSONException _je) {
            throw new Exception(_je);
        }
        _response = ((app.api.ApiClient)super.client).invoke(_command);
        if (_response == null) {
            return;
        } else {
            _response.getBoolean(0);
        }
    }

    /**
     * No throws clause; failures leave through rethrow, and the reply's element 0 must be an
     * object.
     */
    public final void getBeritaUnivWithPicture(long groupId, long beritaId, long userId) {
        try {
            org.json.JSONArray _response;
            org.json.JSONObject _command = new org.json.JSONObject();
            try {
                org.json.JSONObject _params = new org.json.JSONObject();
                _params.put("groupId", groupId);
                // The key is spelled beritaid, all lower case, unlike the parameter name; the
                // server receives exactly this key.
                _params.put("beritaid", beritaId);
                _params.put("userId", userId);
                _command.put("/ap.beritauniv/get-berita-univv2-with-picture", _params);
            } catch (org.json.JSONException _je) {
                throw new Exception(_je);
            }
            _response = ((app.api.ApiClient)super.client).invoke(_command);
            if (_response == null) {
                return;
            } else {
                _response.getJSONObject(0);
            }
        } catch(Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Same three ids as cekPerbedaanAkses, sent to get-data-akses, with element 0 read as an
     * object and errors routed through rethrow.
     */
    public final void getDataAkses(long groupId, long userId, long kelompokMengajarId) {
        try {
            org.json.JSONArray _response;
            org.json.JSONObject _command = new org.json.JSONObject();
            try {
                org.json.JSONObject _params = new org.json.JSONObject();
                _params.put("groupId", groupId);
                _params.put("userId", userId);
                _params.put("kelompokMengajarId", kelompokMengajarId);
                _command.put("/guru.requestkelompokmengajar/get-data-akses", _params);
            } catch (org.json.JSONException _je) {
                throw new Exception(_je);
            }
            _response = ((app.api.ApiClient)super.client).invoke(_command);
            if (_response == null) {
                return;
            } else {
                _response.getJSONObject(0);
            }
        } catch(Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Declares throws Exception and requires the reply's element 0 to be an array.
     */
    public final void getGaleriInstitusisByInstitusiId(long groupId, long institusiId) throws Exception {
        org.json.JSONArray _response;
        org.json.JSONObject _command = new org.json.JSONObject();
        try {
            org.json.JSONObject _params = new org.json.JSONObject();
            _params.put("groupId", groupId);
            _params.put("institusiId", institusiId);
            _command.put("/seltedor.galeriinstitusi/get-galeri-institusis-by-institusiid", _params);
        } catch (org.json.JSONException _je) {
            throw new Exception(_je);
        }
        _response = ((app.api.ApiClient)super.client).invoke(_command);
        if (_response == null) {
            return;
        } else {
            _response.getJSONArray(0);
        }
    }

    /**
     * likerId is the only parameter; no groupId is sent.
     */
    public final void getLikedKompetensiKeahlian(long likerId) throws Exception {
        org.json.JSONArray _response;
        org.json.JSONObject _command = new org.json.JSONObject();
        try {
            org.json.JSONObject _params = new org.json.JSONObject();
            _params.put("likerId", likerId);
            _command.put("/sekolah.kompetensikeahlian/get-liked-kompetensi-keahlian", _params);
        } catch (org.json.JSONException _je) {
            throw new Exception(_je);
        }
        _response = ((app.api.ApiClient)super.client).invoke(_command);
        if (_response == null) {
            return;
        } else {
            _response.getJSONArray(0);
        }
    }

    /**
     * Pairs with countAnggotaKelompokMengajar, which sends the same ids without start and end.
     */
    public final void listAnggotaKelompokMengajar(int start, int end, long groupId, long kelompokMengajarId) throws Exception {
        org.json.JSONArray _response;
        org.json.JSONObject _command = new org.json.JSONObject();
        try {
            org.json.JSONObject _params = new org.json.JSONObject();
            _params.put("groupId", groupId);
            _params.put("kelompokMengajarId", kelompokMengajarId);
            _params.put("start", start);
            _params.put("end", end);
            _command.put("/guru.requestkelompokmengajar/get-list-anggota-kelompok-mengajar", _params);
        } catch (org.json.JSONException _je) {
            throw new Exception(_je);
        }
        _response = ((app.api.ApiClient)super.client).invoke(_command);
        if (_response == null) {
            return;
        } else {
            _response.getJSONArray(0);
        }
    }

    /**
     * The count is read with getInt, so a numeric string reply also works and a decimal is
     * truncated.
     */
    public final void countAnggotaKelompokMengajar(long groupId, long kelompokMengajarId) throws Exception {
        org.json.JSONArray _response;
        org.json.JSONObject _command = new org.json.JSONObject();
        try {
            org.json.JSONObject _params = new org.json.JSONObject();
            _params.put("groupId", groupId);
            _params.put("kelompokMengajarId", kelompokMengajarId);
            _command.put("/guru.requestkelompokmengajar/get-list-anggota-kelompok-mengajar-count", _params);
        } catch (org.json.JSONException _je) {
            throw new Exception(_je);
        }
        _response = ((app.api.ApiClient)super.client).invoke(_command);
        if (_response == null) {
            return;
        } else {
            _response.getInt(0);
        }
    }

    /**
     * name falls back to JSONObject.NULL, so a null filter still sends the name key, with a JSON
     * null value.
     */
    public final void listAnggotaKelompokMengajarFilter(int start, int end, long groupId, long kelompokMengajarId, java.lang.String name) throws Exception {
        org.json.JSONArray _response;
        org.json.JSONObject _command = new org.json.JSONObject();
        try {
            org.json.JSONObject _params = new org.json.JSONObject();
            _params.put("groupId", groupId);
            _params.put("kelompokMengajarId", kelompokMengajarId);
            _params.put("name", (name == null) ? org.json.JSONObject.NULL : name);
            _params.put("start", start);
            _params.put("end", end);
            _command.put("/guru.requestkelompokmengajar/get-list-anggota-kelompok-mengajar-filter", _params);
        } catch (org.json.JSONException _je) {
            throw new Exception(_je);
        }
        _response = ((app.api.ApiClient)super.client).invoke(_command);
        if (_response == null) {
            return;
        } else {
            _response.getJSONArray(0);
        }
    }

    /**
     * Sends the same params as listAnggotaKelompokMengajarFilter minus start and end. Unlike that
     * method, it declares no exceptions and routes them through rethrow instead.
     */
    public final void countAnggotaKelompokMengajarFilter(long groupId, long kelompokMengajarId, java.lang.String name) {
        try {
            org.json.JSONArray _response;
            org.json.JSONObject _command = new org.json.JSONObject();
            try {
                org.json.JSONObject _params = new org.json.JSONObject();
                _params.put("groupId", groupId);
                _params.put("kelompokMengajarId", kelompokMengajarId);
                _params.put("name", (name == null) ? org.json.JSONObject.NULL : name);
                _command.put("/guru.requestkelompokmengajar/get-list-anggota-kelompok-mengajar-filter-count", _params);
            } catch (org.json.JSONException _je) {
                throw new Exception(_je);
            }
            _response = ((app.api.ApiClient)super.client).invoke(_command);
            if (_response == null) {
                return;
            } else {
                _response.getInt(0);
            }
        } catch(Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Only start and end come from the caller; descending is always sent as true, and no group or
     * user id is included.
     */
    public final void listBeritaUnivDashboard(int start, int end) {
        try {
            org.json.JSONArray _response;
            org.json.JSONObject _command = new org.json.JSONObject();
            try {
                org.json.JSONObject _params = new org.json.JSONObject();
                _params.put("descending", true);
                _params.put("start", start);
                _params.put("end", end);
                _command.put("/ap.beritauniv/get-list-berita-univ-dashboard", _params);
            } catch (org.json.JSONException _je) {
                throw new Exception(_je);
            }
            _response = ((app.api.ApiClient)super.client).invoke(_command);
            if (_response == null) {
                return;
            } else {
                _response.getJSONArray(0);
            }
        } catch(Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because T appears only in the throws clause, the compiler infers it as RuntimeException
        // at call sites such as throw rethrow(th), so callers need no throws clause. The cast to T
        // is erased at run time, so the original throwable is what propagates, and the declared
        // RuntimeException return value is never produced.
        throw (T) thrown;
    }

}
