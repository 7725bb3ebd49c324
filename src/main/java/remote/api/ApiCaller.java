/*
 * Builds and sends JSON remote-service requests, one public method per server operation. Each
 * method puts its arguments, plus any fixed values, into a parameter object, stores that object
 * under a single key naming the service path, and passes the result to the inherited session cast
 * to ApiClient. A null response ends the call quietly; otherwise element 0 of the response array
 * is read with the getter for the expected type, which throws if the reply has the wrong shape,
 * and nothing is returned to the caller. Methods declared with throws Exception let checked
 * failures out directly, while the others catch every Throwable and rethrow it unchanged through
 * sneakyThrow, so checked exceptions still escape undeclared.
 */
package remote.api;

import app.api.ApiClient;
import app.appevents.RemoteServiceBase;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Declares no fields and builds fresh JSON objects on every call, so the methods share nothing but
 * the inherited session and can be called in any order.
 */
public final class ApiCaller extends RemoteServiceBase {

	/**
	 * The argument goes to RemoteServiceBase unchanged; this class neither checks it nor keeps a
	 * copy of its own.
	 */
	public ApiCaller(Object service) {
		super(service);
	}

	/**
	 * For (3, 42) the request becomes {"/guru.kelompokmengajar/detail-kelompok-mengajar-guru":
	 * {"groupId": 3, "kelompokMengajarId": 42}}; here the keys match the argument names exactly,
	 * which is not true of every method below.
	 */
	public void getDetailKelompokMengajarGuru(long groupId, long kelompokMengajarId)
			throws Exception {

		// The outer object ends up with a single entry, the service path mapped to the parameter
		// object, and that whole object is what invoke receives.
		JSONObject requestJSONObject = new JSONObject();

		JSONObject parametersJSONObject = new JSONObject();

		try {
			parametersJSONObject.put("groupId", groupId);
			parametersJSONObject.put("kelompokMengajarId", kelompokMengajarId);

			requestJSONObject.put(
					"/guru.kelompokmengajar/detail-kelompok-mengajar-guru", parametersJSONObject);
		}
		catch (JSONException jsone) {
			// A JSONException from any put is wrapped in a plain Exception with the original as
			// its cause, so callers catch Exception, and only failures while building the request
			// are wrapped this way.
			throw new Exception(jsone);
		}

		// session is inherited, not set in this class. It must be an
		// ApiClient, or the cast throws ClassCastException. invoke sends the whole request
		// object and may return null.
		JSONArray resultJSONArray = ((ApiClient)session).invoke(
				requestJSONObject);

		// A null response returns normally, so the caller cannot tell it apart from a call whose
		// reply passed the shape check below.
		if (resultJSONArray == null) {
			return;
		}

		// Element 0 must be a JSON object; org.json throws JSONException if the array is empty or
		// holds another type there, and because this read sits outside the try above, that
		// exception is not wrapped.
		resultJSONArray.getJSONObject(0);

	}

	/**
	 * Sends only the loan id, under a lower-case key: getDetailPinjamanPendidikan(7) produces
	 * {"pinpenid": 7}, not {"pinpenId": 7}.
	 */
	public void getDetailPinjamanPendidikan(long pinpenId)
			throws Exception {

		JSONObject requestJSONObject = new JSONObject();

		JSONObject parametersJSONObject = new JSONObject();

		try {
			parametersJSONObject.put("pinpenid", pinpenId);

			requestJSONObject.put(
					"/pinpen.pinjamanpendidikan/detail-pinjaman-pendidikan", parametersJSONObject);
		}
		catch (JSONException jsone) {
			throw new Exception(jsone);
		}

		JSONArray resultJSONArray = ((ApiClient)session).invoke(
				requestJSONObject);

		if (resultJSONArray == null) {
			return;
		}

		// Same shape check as the other detail calls: the first reply element has to be an object
		// or the read throws.
		resultJSONArray.getJSONObject(0);

	}

	/**
	 * jenisFile is put without a null guard, and org.json removes a key whose value is null, so a
	 * null argument leaves jenisFile out of the request instead of sending JSON null.
	 */
	public void generateFileMinbatV2(long groupId, long userId, String jenisFile)
			throws Exception {

		JSONObject requestJSONObject = new JSONObject();

		JSONObject parametersJSONObject = new JSONObject();

		try {
			parametersJSONObject.put("groupId", groupId);
			parametersJSONObject.put("userId", userId);
			parametersJSONObject.put("jenisFile", jenisFile);

			// putWrapper receives the parameter object, the key serviceContext, the ServiceContext
			// type name and a null value; the entry it adds is decided in RemoteServiceBase, and
			// only some methods in this class make this call.
			RemoteServiceBase.putWrapper(
					parametersJSONObject, "serviceContext",
					"com.liferay.portal.kernel.service.ServiceContext", null);

			requestJSONObject.put(
					"/ap.generatefilefunction/generate-file-minbat-v2", parametersJSONObject);
		}
		catch (JSONException jsone) {
			throw new Exception(jsone);
		}

		JSONArray resultJSONArray = ((ApiClient)session).invoke(
				requestJSONObject);

		if (resultJSONArray == null) {
			return;
		}

		resultJSONArray.getJSONObject(0);

	}

	/**
	 * No throws clause: the whole body sits in a try that catches every Throwable, so the wrapped
	 * JSONException, any failure from invoke and any runtime error all reach the caller unchanged
	 * through sneakyThrow.
	 */
	public void getAlumniJurusanByDepartment(long groupId, long departmentid) {

		try {
			JSONObject requestJSONObject = new JSONObject();

			JSONObject parametersJSONObject = new JSONObject();

			try {
				parametersJSONObject.put("groupId", groupId);
				// The key is "departmentid" in lower case, spelled like the argument rather than
				// in the camel case used for groupId.
				parametersJSONObject.put("departmentid", departmentid);

				requestJSONObject.put("/ap.alumnijurusan/get-alumni-jurusan-by-department", parametersJSONObject);
			}
			catch (JSONException jsone) {
				// This wrapper Exception is caught again by the outer catch and rethrown as it is,
				// so callers see the Exception with the JSONException as its cause, not the bare
				// JSONException.
				throw new Exception(jsone);
			}

			JSONArray resultJSONArray = ((ApiClient)session).invoke(
					requestJSONObject);

			if (resultJSONArray == null) {
				return;
			}

			// Here the first element must itself be a JSON array; an empty reply array or an
			// object in that slot makes the read throw.
			resultJSONArray.getJSONArray(0);
		}
		catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}

	}

	/**
	 * start and end are passed through as given: nothing here checks that they are non-negative or
	 * that start is not greater than end.
	 */
	public void getVellatiaSeltedorBySeltedorId(int start, int end, long groupId, long seltedorId)
			throws Exception {

		JSONObject requestJSONObject = new JSONObject();

		JSONObject parametersJSONObject = new JSONObject();

		try {
			parametersJSONObject.put("groupId", groupId);
			parametersJSONObject.put("seltedorId", seltedorId);
			parametersJSONObject.put("start", start);
			parametersJSONObject.put("end", end);

			// The path string is independent of the method name, so renaming the method leaves the
			// request unchanged, while editing this string changes which operation is called.
			requestJSONObject.put(
					"/seltedor.brosurkursus/get-vellatia-kursuss-by-kurusid", parametersJSONObject);
		}
		catch (JSONException jsone) {
			throw new Exception(jsone);
		}

		JSONArray resultJSONArray = ((ApiClient)session).invoke(
				requestJSONObject);

		if (resultJSONArray == null) {
			return;
		}

		resultJSONArray.getJSONArray(0);

	}

	/**
	 * The key "prodijurusanid" is lower case, like the argument, and the reply's first element
	 * must be an array, whereas the detail calls above expect an object.
	 */
	public void getDataDosenDanMahasiswaByProdiJurusan(long groupId, long prodijurusanid)
			throws Exception {

		JSONObject requestJSONObject = new JSONObject();

		JSONObject parametersJSONObject = new JSONObject();

		try {
			parametersJSONObject.put("groupId", groupId);
			parametersJSONObject.put("prodijurusanid", prodijurusanid);

			requestJSONObject.put(
					"/ap.datadosendanmahasiswaprodijurusan/get-data-dosen-dan-mahasiswa-by-prodi-jurusan", parametersJSONObject);
		}
		catch (JSONException jsone) {
			throw new Exception(jsone);
		}

		JSONArray resultJSONArray = ((ApiClient)session).invoke(
				requestJSONObject);

		if (resultJSONArray == null) {
			return;
		}

		resultJSONArray.getJSONArray(0);

	}

	/**
	 * Sneaky-throw style with three ids: (3, 11, 99) sends groupId 3, userId 11 and
	 * agendaKalenderId 99 under get-detail-agenda-kalender, and a successful reply starts with an
	 * object.
	 */
	public void getDetailAgendaKalender(long groupId, long userId, long agendaKalenderId) {

		try {
			JSONObject requestJSONObject = new JSONObject();

			JSONObject parametersJSONObject = new JSONObject();

			try {
				parametersJSONObject.put("groupId", groupId);
				parametersJSONObject.put("userId", userId);
				parametersJSONObject.put("agendaKalenderId", agendaKalenderId);

				requestJSONObject.put(
						"/kalender.agendakalender/get-detail-agenda-kalender", parametersJSONObject);
			}
			catch (JSONException jsone) {
				throw new Exception(jsone);
			}

			JSONArray resultJSONArray = ((ApiClient)session).invoke(
					requestJSONObject);

			if (resultJSONArray == null) {
				return;
			}

			resultJSONArray.getJSONObject(0);
		}
		catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}

	}

	/**
	 * Sends four ids. veltevikId is the same key getListKompetensiKeahlian sends, so an id taken
	 * from that list's context can be passed straight through here.
	 */
	public void getDetailKompetensiKeahlian(long groupId, long userId, long kompetensiKeahlianId, long veltevikId)
			throws Exception {

		JSONObject requestJSONObject = new JSONObject();

		JSONObject parametersJSONObject = new JSONObject();

		try {
			parametersJSONObject.put("groupId", groupId);
			parametersJSONObject.put("userId", userId);
			parametersJSONObject.put("kompetensiKeahlianId", kompetensiKeahlianId);
			parametersJSONObject.put("veltevikId", veltevikId);

			requestJSONObject.put(
					"/sekolah.kompetensikeahliansmk/get-detail-kompetensi-keahlian", parametersJSONObject);
		}
		catch (JSONException jsone) {
			throw new Exception(jsone);
		}

		JSONArray resultJSONArray = ((ApiClient)session).invoke(
				requestJSONObject);

		if (resultJSONArray == null) {
			return;
		}

		resultJSONArray.getJSONObject(0);

	}

	/**
	 * Looks up by answer id under the same temanp.pertanyaan service as the question-id variant
	 * below; only the key and the path suffix differ.
	 */
	public void getDetailPertanyaanDanJawabanByJawabanId(long jawabanPertanyaanId) {

		try {
			JSONObject requestJSONObject = new JSONObject();

			JSONObject parametersJSONObject = new JSONObject();

			try {
				parametersJSONObject.put("jawabanPertanyaanId", jawabanPertanyaanId);

				requestJSONObject.put(
						"/temanp.pertanyaan/get-detail-pertanyaan-dan-jawaban-by-jawaban-id", parametersJSONObject);
			}
			catch (JSONException jsone) {
				throw new Exception(jsone);
			}

			JSONArray resultJSONArray = ((ApiClient)session).invoke(
					requestJSONObject);

			if (resultJSONArray == null) {
				return;
			}

			resultJSONArray.getJSONObject(0);
		}
		catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}

	}

	/**
	 * Also reached through getDetailPertanyaan, which forwards its argument unchanged; any change
	 * to this method's request changes both entry points.
	 */
	public void getDetailPertanyaanDanJawabanByPertanyaanId(long pertanyaanId) {

		try {
			JSONObject requestJSONObject = new JSONObject();

			JSONObject parametersJSONObject = new JSONObject();

			try {
				parametersJSONObject.put("pertanyaanId", pertanyaanId);

				requestJSONObject.put(
						"/temanp.pertanyaan/get-detail-pertanyaan-dan-jawaban-by-pertanyaan-id", parametersJSONObject);
			}
			catch (JSONException jsone) {
				throw new Exception(jsone);
			}

			JSONArray resultJSONArray = ((ApiClient)session).invoke(
					requestJSONObject);

			if (resultJSONArray == null) {
				return;
			}

			resultJSONArray.getJSONObject(0);
		}
		catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}

	}

	/** The name app.seltedor.ScreenActionListener 27 (DetailBantuSayaActivity) calls: the question's detail by its id. */
	public void getDetailPertanyaan(long pertanyaanId) {
		// Because this is plain delegation, every exception, including the wrapped JSONException,
		// surfaces exactly as it would from the target method.
		getDetailPertanyaanDanJawabanByPertanyaanId(pertanyaanId);
	}

	/**
	 * Deletes the question (ui.clicks.ItemClickListener 0, DetailBantuTemanActivity); the user id and the
	 * question id are sent as they are.
	 */
	public void deletePertanyaan(long userId, long pertanyaanId) {

		try {
			JSONObject requestJSONObject = new JSONObject();

			JSONObject parametersJSONObject = new JSONObject();

			try {
				parametersJSONObject.put("userId", userId);
				parametersJSONObject.put("pertanyaanId", pertanyaanId);

				// No serviceContext entry is added for the delete, unlike the other state-changing
				// temanp.pertanyaan calls such as ambilPertanyaan and batalkanPertanyaan.
				requestJSONObject.put(
						"/temanp.pertanyaan/delete-pertanyaan", parametersJSONObject);
			}
			catch (JSONException jsone) {
				throw new Exception(jsone);
			}

			JSONArray resultJSONArray = ((ApiClient)session).invoke(
					requestJSONObject);

			if (resultJSONArray == null) {
				return;
			}

			// A successful reply must start with a JSON object; a null reply returns without any
			// sign of whether the delete took effect.
			resultJSONArray.getJSONObject(0);
		}
		catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}

	}

	/**
	 * This call declares throws Exception, so unlike the sneaky-style methods its checked failures
	 * show up at the call site and must be caught or declared there.
	 */
	public void getDetailSesiPertemuanKelompokMengajar(long groupId, long pertemuanKelasId)
			throws Exception {

		JSONObject requestJSONObject = new JSONObject();

		JSONObject parametersJSONObject = new JSONObject();

		try {
			parametersJSONObject.put("groupId", groupId);
			parametersJSONObject.put("pertemuanKelasId", pertemuanKelasId);

			requestJSONObject.put(
					"/guru.kelompokmengajar/get-detail-sesi-pertemuan-kelompok-mengajar", parametersJSONObject);
		}
		catch (JSONException jsone) {
			throw new Exception(jsone);
		}

		JSONArray resultJSONArray = ((ApiClient)session).invoke(
				requestJSONObject);

		if (resultJSONArray == null) {
			return;
		}

		resultJSONArray.getJSONObject(0);

	}

	/**
	 * The argument idUniversity is sent under the key "universityId"; renaming the parameter does
	 * not affect the request, but changing the key string does.
	 */
	public void getFaculties(long groupId, long idUniversity) {

		try {
			JSONObject requestJSONObject = new JSONObject();

			JSONObject parametersJSONObject = new JSONObject();

			try {
				parametersJSONObject.put("groupId", groupId);
				parametersJSONObject.put("universityId", idUniversity);

				requestJSONObject.put("/ap.faculty/get-faculties", parametersJSONObject);
			}
			catch (JSONException jsone) {
				throw new Exception(jsone);
			}

			JSONArray resultJSONArray = ((ApiClient)session).invoke(
					requestJSONObject);

			if (resultJSONArray == null) {
				return;
			}

			// The faculty list arrives as element 0 of the reply, which must be a JSON array or
			// the read throws.
			resultJSONArray.getJSONArray(0);
		}
		catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}

	}

	/**
	 * siswaId is sent under the lower-case key "siswaid"; count comes from the caller, while
	 * dayDifferent is fixed at 1 whatever the caller wants.
	 */
	public void getGrafikKerjaMateri(int count, long groupId, long siswaId)
			throws Exception {

		JSONObject requestJSONObject = new JSONObject();

		JSONObject parametersJSONObject = new JSONObject();

		try {
			parametersJSONObject.put("groupId", groupId);
			parametersJSONObject.put("siswaid", siswaId);
			// This constant is the only dayDifferent value this class ever sends; to vary it, the
			// method signature would have to change.
			parametersJSONObject.put("dayDifferent", 1);
			parametersJSONObject.put("count", count);

			requestJSONObject.put(
					"/siswa.kerjamateri/get-grafik-kerja-materi", parametersJSONObject);
		}
		catch (JSONException jsone) {
			throw new Exception(jsone);
		}

		JSONArray resultJSONArray = ((ApiClient)session).invoke(
				requestJSONObject);

		if (resultJSONArray == null) {
			return;
		}

		resultJSONArray.getJSONArray(0);

	}

	/**
	 * Takes no arguments: the parameter object stays empty but is still attached, so the request
	 * is {"/temanp.pertanyaan/get-harga-pertanyaan": {}}.
	 */
	public void getHargaPertanyaan() {

		try {
			JSONObject requestJSONObject = new JSONObject();

			JSONObject parametersJSONObject = new JSONObject();

			try {
				requestJSONObject.put("/temanp.pertanyaan/get-harga-pertanyaan", parametersJSONObject);
			}
			catch (JSONException jsone) {
				throw new Exception(jsone);
			}

			JSONArray resultJSONArray = ((ApiClient)session).invoke(
					requestJSONObject);

			if (resultJSONArray == null) {
				return;
			}

			// The reply's first element must be readable as an int; org.json throws JSONException
			// when it is missing or cannot be converted.
			resultJSONArray.getInt(0);
		}
		catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}

	}

	/**
	 * Same empty-parameter request as getHargaPertanyaan, but here element 0 must be an object
	 * rather than an int.
	 */
	public void getJenjangPertanyaan() {

		try {
			JSONObject requestJSONObject = new JSONObject();

			JSONObject parametersJSONObject = new JSONObject();

			try {
				requestJSONObject.put("/temanp.pertanyaan/get-jenjang-pertanyaan", parametersJSONObject);
			}
			catch (JSONException jsone) {
				throw new Exception(jsone);
			}

			JSONArray resultJSONArray = ((ApiClient)session).invoke(
					requestJSONObject);

			if (resultJSONArray == null) {
				return;
			}

			resultJSONArray.getJSONObject(0);
		}
		catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}

	}

	/**
	 * date is a long passed through untouched; no time zone, rounding or unit conversion happens
	 * here, so the caller decides which day the value denotes.
	 */
	public void getListAgendaKalendersPerDay(long groupId, long userId, long date) {

		try {
			JSONObject requestJSONObject = new JSONObject();

			JSONObject parametersJSONObject = new JSONObject();

			try {
				parametersJSONObject.put("groupId", groupId);
				parametersJSONObject.put("userId", userId);
				parametersJSONObject.put("date", date);

				requestJSONObject.put(
						"/kalender.agendakalender/get-list-agenda-kalenders-per-day", parametersJSONObject);
			}
			catch (JSONException jsone) {
				throw new Exception(jsone);
			}

			JSONArray resultJSONArray = ((ApiClient)session).invoke(
					requestJSONObject);

			if (resultJSONArray == null) {
				return;
			}

			resultJSONArray.getJSONArray(0);
		}
		catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}

	}

	/**
	 * Sends the same three keys as the per-day call, plus countAgenda, which is fixed at 5 and
	 * cannot be set by the caller.
	 */
	public void getListAgendaKalendersPerMonth(long groupId, long userId, long date) {

		try {
			JSONObject requestJSONObject = new JSONObject();

			JSONObject parametersJSONObject = new JSONObject();

			try {
				parametersJSONObject.put("groupId", groupId);
				parametersJSONObject.put("userId", userId);
				parametersJSONObject.put("date", date);
				parametersJSONObject.put("countAgenda", 5);

				requestJSONObject.put(
						"/kalender.agendakalender/get-list-agenda-kalenders-per-month", parametersJSONObject);
			}
			catch (JSONException jsone) {
				throw new Exception(jsone);
			}

			JSONArray resultJSONArray = ((ApiClient)session).invoke(
					requestJSONObject);

			if (resultJSONArray == null) {
				return;
			}

			resultJSONArray.getJSONArray(0);
		}
		catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}

	}

	/**
	 * Paged list: start and end come from the caller and serviceContext is added, as in the
	 * matching Count method; element 0 must be an array.
	 */
	public void getListInfoPintarBlogSiswa(long groupId, long userId, int start, int end)
			throws Exception {

		JSONObject requestJSONObject = new JSONObject();

		JSONObject parametersJSONObject = new JSONObject();

		try {
			parametersJSONObject.put("groupId", groupId);
			parametersJSONObject.put("userId", userId);
			parametersJSONObject.put("start", start);
			parametersJSONObject.put("end", end);

			RemoteServiceBase.putWrapper(
					parametersJSONObject, "serviceContext",
					"com.liferay.portal.kernel.service.ServiceContext", null);

			requestJSONObject.put(
					"/info.infopintar/get-list-info-pintar-blog-siswa", parametersJSONObject);
		}
		catch (JSONException jsone) {
			throw new Exception(jsone);
		}

		JSONArray resultJSONArray = ((ApiClient)session).invoke(
				requestJSONObject);

		if (resultJSONArray == null) {
			return;
		}

		resultJSONArray.getJSONArray(0);

	}

	/**
	 * Sends the same groupId, userId and serviceContext as getListInfoPintarBlogSiswa but no start
	 * or end; the reply's element 0 must be readable as an int.
	 */
	public void getListInfoPintarBlogSiswaCount(long groupId, long userId) {

		try {
			JSONObject requestJSONObject = new JSONObject();

			JSONObject parametersJSONObject = new JSONObject();

			try {
				parametersJSONObject.put("groupId", groupId);
				parametersJSONObject.put("userId", userId);

				RemoteServiceBase.putWrapper(
						parametersJSONObject, "serviceContext",
						"com.liferay.portal.kernel.service.ServiceContext", null);

				requestJSONObject.put(
						"/info.infopintar/get-list-info-pintar-blog-siswa-count", parametersJSONObject);
			}
			catch (JSONException jsone) {
				throw new Exception(jsone);
			}

			JSONArray resultJSONArray = ((ApiClient)session).invoke(
					requestJSONObject);

			if (resultJSONArray == null) {
				return;
			}

			resultJSONArray.getInt(0);
		}
		catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}

	}

	/**
	 * Mirrors the blog list call with a different path, and getListInfoPintarInfoKampusSiswaCount
	 * below takes the same two ids without the paging pair.
	 */
	public void getListInfoPintarInfoKampusSiswa(long groupId, long userId, int start, int end)
			throws Exception {

		JSONObject requestJSONObject = new JSONObject();

		JSONObject parametersJSONObject = new JSONObject();

		try {
			parametersJSONObject.put("groupId", groupId);
			parametersJSONObject.put("userId", userId);
			parametersJSONObject.put("start", start);
			parametersJSONObject.put("end", end);

			RemoteServiceBase.putWrapper(
					parametersJSONObject, "serviceContext",
					"com.liferay.portal.kernel.service.ServiceContext", null);

			requestJSONObject.put(
					"/info.infopintar/get-list-info-pintar-info-kampus-siswa", parametersJSONObject);
		}
		catch (JSONException jsone) {
			throw new Exception(jsone);
		}

		JSONArray resultJSONArray = ((ApiClient)session).invoke(
				requestJSONObject);

		if (resultJSONArray == null) {
			return;
		}

		resultJSONArray.getJSONArray(0);

	}

	/**
	 * Count counterpart of the info-kampus list: only the two ids and serviceContext are sent, and
	 * an int is read from element 0.
	 */
	public void getListInfoPintarInfoKampusSiswaCount(long groupId, long userId) {

		try {
			JSONObject requestJSONObject = new JSONObject();

			JSONObject parametersJSONObject = new JSONObject();

			try {
				parametersJSONObject.put("groupId", groupId);
				parametersJSONObject.put("userId", userId);

				RemoteServiceBase.putWrapper(
						parametersJSONObject, "serviceContext",
						"com.liferay.portal.kernel.service.ServiceContext", null);

				requestJSONObject.put(
						"/info.infopintar/get-list-info-pintar-info-kampus-siswa-count", parametersJSONObject);
			}
			catch (JSONException jsone) {
				throw new Exception(jsone);
			}

			JSONArray resultJSONArray = ((ApiClient)session).invoke(
					requestJSONObject);

			if (resultJSONArray == null) {
				return;
			}

			resultJSONArray.getInt(0);
		}
		catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}

	}

	/**
	 * Third paged list in the info.infopintar service, with the same four caller values and
	 * serviceContext as the blog and info-kampus lists.
	 */
	public void getListInfoPintarSemuaSiswa(long groupId, long userId, int start, int end)
			throws Exception {

		JSONObject requestJSONObject = new JSONObject();

		JSONObject parametersJSONObject = new JSONObject();

		try {
			parametersJSONObject.put("groupId", groupId);
			parametersJSONObject.put("userId", userId);
			parametersJSONObject.put("start", start);
			parametersJSONObject.put("end", end);

			RemoteServiceBase.putWrapper(
					parametersJSONObject, "serviceContext",
					"com.liferay.portal.kernel.service.ServiceContext", null);

			requestJSONObject.put(
					"/info.infopintar/get-list-info-pintar-semua-siswa", parametersJSONObject);
		}
		catch (JSONException jsone) {
			throw new Exception(jsone);
		}

		JSONArray resultJSONArray = ((ApiClient)session).invoke(
				requestJSONObject);

		if (resultJSONArray == null) {
			return;
		}

		resultJSONArray.getJSONArray(0);

	}

	/**
	 * Like the other Count methods, this one throws if the first reply element is not an int, and
	 * returns silently if the whole reply is null.
	 */
	public void getListInfoPintarSemuaSiswaCount(long groupId, long userId) {

		try {
			JSONObject requestJSONObject = new JSONObject();

			JSONObject parametersJSONObject = new JSONObject();

			try {
				parametersJSONObject.put("groupId", groupId);
				parametersJSONObject.put("userId", userId);

				RemoteServiceBase.putWrapper(
						parametersJSONObject, "serviceContext",
						"com.liferay.portal.kernel.service.ServiceContext", null);

				requestJSONObject.put(
						"/info.infopintar/get-list-info-pintar-semua-siswa-count", parametersJSONObject);
			}
			catch (JSONException jsone) {
				throw new Exception(jsone);
			}

			JSONArray resultJSONArray = ((ApiClient)session).invoke(
					requestJSONObject);

			if (resultJSONArray == null) {
				return;
			}

			resultJSONArray.getInt(0);
		}
		catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}

	}

	/**
	 * maxCount is fixed at 5 here, while the terpopuler call fixes it at 10; neither method lets
	 * the caller choose the limit.
	 */
	public void getListInfoPintarSliderSiswa(long groupId, long userId) {

		try {
			JSONObject requestJSONObject = new JSONObject();

			JSONObject parametersJSONObject = new JSONObject();

			try {
				parametersJSONObject.put("groupId", groupId);
				parametersJSONObject.put("userId", userId);
				parametersJSONObject.put("maxCount", 5);

				RemoteServiceBase.putWrapper(
						parametersJSONObject, "serviceContext",
						"com.liferay.portal.kernel.service.ServiceContext", null);

				requestJSONObject.put(
						"/info.infopintar/get-list-info-pintar-slider-siswa", parametersJSONObject);
			}
			catch (JSONException jsone) {
				throw new Exception(jsone);
			}

			JSONArray resultJSONArray = ((ApiClient)session).invoke(
					requestJSONObject);

			if (resultJSONArray == null) {
				return;
			}

			resultJSONArray.getJSONArray(0);
		}
		catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}

	}

	/**
	 * Declares throws Exception, unlike the slider call above, even though both send the same key
	 * set with a different maxCount.
	 */
	public void getListInfoPintarTerpopulerSiswa(long groupId, long userId)
			throws Exception {

		JSONObject requestJSONObject = new JSONObject();

		JSONObject parametersJSONObject = new JSONObject();

		try {
			parametersJSONObject.put("groupId", groupId);
			parametersJSONObject.put("userId", userId);
			parametersJSONObject.put("maxCount", 10);

			RemoteServiceBase.putWrapper(
					parametersJSONObject, "serviceContext",
					"com.liferay.portal.kernel.service.ServiceContext", null);

			requestJSONObject.put(
					"/info.infopintar/get-list-info-pintar-terpopuler-siswa", parametersJSONObject);
		}
		catch (JSONException jsone) {
			throw new Exception(jsone);
		}

		JSONArray resultJSONArray = ((ApiClient)session).invoke(
				requestJSONObject);

		if (resultJSONArray == null) {
			return;
		}

		resultJSONArray.getJSONArray(0);

	}

	/**
	 * The student's user id goes under "userIdSiswa"; date is a long passed through as is, as in
	 * the agenda calendar calls.
	 */
	public void getListKalenderKelompokMengajarSiswa(long groupId, long userIdSiswa, long date) {

		try {
			JSONObject requestJSONObject = new JSONObject();

			JSONObject parametersJSONObject = new JSONObject();

			try {
				parametersJSONObject.put("groupId", groupId);
				parametersJSONObject.put("userIdSiswa", userIdSiswa);
				parametersJSONObject.put("date", date);

				requestJSONObject.put(
						"/guru.kelompokmengajar/get-list-kalender-kelompok-mengajar-siswa", parametersJSONObject);
			}
			catch (JSONException jsone) {
				throw new Exception(jsone);
			}

			JSONArray resultJSONArray = ((ApiClient)session).invoke(
					requestJSONObject);

			if (resultJSONArray == null) {
				return;
			}

			resultJSONArray.getJSONArray(0);
		}
		catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}

	}

	/**
	 * name is null-guarded: a null name is sent as JSON null, whereas a plain put of null would
	 * drop the key, because org.json removes a key whose value is null.
	 */
	public void getListKelompokMengajarSiswaFilter(int start, int end, long groupId, long userIdSiswa, String name)
			throws Exception {

		JSONObject requestJSONObject = new JSONObject();

		JSONObject parametersJSONObject = new JSONObject();

		try {
			parametersJSONObject.put("groupId", groupId);
			parametersJSONObject.put("userIdSiswa", userIdSiswa);
			parametersJSONObject.put(
					"name",
					name == null ? JSONObject.NULL : name);
			parametersJSONObject.put("start", start);
			parametersJSONObject.put("end", end);

			requestJSONObject.put(
					"/guru.kelompokmengajar/get-list-kelompok-mengajar-siswa-filter", parametersJSONObject);
		}
		catch (JSONException jsone) {
			throw new Exception(jsone);
		}

		JSONArray resultJSONArray = ((ApiClient)session).invoke(
				requestJSONObject);

		if (resultJSONArray == null) {
			return;
		}

		resultJSONArray.getJSONArray(0);

	}

	/**
	 * start and end are fixed at -1 and sort_desc at true, so this method offers no paging or
	 * ordering choice to its caller.
	 */
	public void getListKompetensiKeahlian(long groupId, long userId, long veltevikId)
			throws Exception {

		JSONObject requestJSONObject = new JSONObject();

		JSONObject parametersJSONObject = new JSONObject();

		try {
			parametersJSONObject.put("groupId", groupId);
			parametersJSONObject.put("userId", userId);
			parametersJSONObject.put("veltevikId", veltevikId);
			// Both bounds are the same constant, so any window the server would apply cannot be
			// changed from here.
			parametersJSONObject.put("start", -1);
			parametersJSONObject.put("end", -1);
			parametersJSONObject.put("sort_desc", true);

			requestJSONObject.put(
					"/sekolah.kompetensikeahliansmk/get-list-kompetensi-keahlian", parametersJSONObject);
		}
		catch (JSONException jsone) {
			throw new Exception(jsone);
		}

		JSONArray resultJSONArray = ((ApiClient)session).invoke(
				requestJSONObject);

		if (resultJSONArray == null) {
			return;
		}

		resultJSONArray.getJSONArray(0);

	}

	/**
	 * The window is fixed at start 0, end 5 regardless of the caller, and the reply's first
	 * element is read as an object even though the path names a list.
	 */
	public void getListPertanyaanAktifByPenanyaId(long penanyaUserId)
			throws Exception {

		JSONObject requestJSONObject = new JSONObject();

		JSONObject parametersJSONObject = new JSONObject();

		try {
			parametersJSONObject.put("penanyaUserId", penanyaUserId);
			parametersJSONObject.put("start", 0);
			parametersJSONObject.put("end", 5);

			requestJSONObject.put(
					"/temanp.pertanyaan/get-list-pertanyaan-aktif-by-penanya-id", parametersJSONObject);
		}
		catch (JSONException jsone) {
			throw new Exception(jsone);
		}

		JSONArray resultJSONArray = ((ApiClient)session).invoke(
				requestJSONObject);

		if (resultJSONArray == null) {
			return;
		}

		resultJSONArray.getJSONObject(0);

	}

	/**
	 * Same fixed 0 to 5 window as the penanya variant; only the key penjawabUserId and the path
	 * differ.
	 */
	public void getListPertanyaanAktifByPenjawabId(long penjawabUserId)
			throws Exception {

		JSONObject requestJSONObject = new JSONObject();

		JSONObject parametersJSONObject = new JSONObject();

		try {
			parametersJSONObject.put("penjawabUserId", penjawabUserId);
			parametersJSONObject.put("start", 0);
			parametersJSONObject.put("end", 5);

			requestJSONObject.put(
					"/temanp.pertanyaan/get-list-pertanyaan-aktif-by-penjawab-id", parametersJSONObject);
		}
		catch (JSONException jsone) {
			throw new Exception(jsone);
		}

		JSONArray resultJSONArray = ((ApiClient)session).invoke(
				requestJSONObject);

		if (resultJSONArray == null) {
			return;
		}

		resultJSONArray.getJSONObject(0);

	}

	/**
	 * Third call with the fixed 0 to 5 window, this time for the baru path; element 0 must be an
	 * object.
	 */
	public void getListPertanyaanBaruByPenjawabId(long penjawabUserId)
			throws Exception {

		JSONObject requestJSONObject = new JSONObject();

		JSONObject parametersJSONObject = new JSONObject();

		try {
			parametersJSONObject.put("penjawabUserId", penjawabUserId);
			parametersJSONObject.put("start", 0);
			parametersJSONObject.put("end", 5);

			requestJSONObject.put(
					"/temanp.pertanyaan/get-list-pertanyaan-baru-by-penjawab-id", parametersJSONObject);
		}
		catch (JSONException jsone) {
			throw new Exception(jsone);
		}

		JSONArray resultJSONArray = ((ApiClient)session).invoke(
				requestJSONObject);

		if (resultJSONArray == null) {
			return;
		}

		resultJSONArray.getJSONObject(0);

	}

	/**
	 * The three JSONArray filters are put as given, and a null array drops its key because
	 * org.json removes null values. hargaMin and hargaMax are not compared here, so a minimum
	 * above the maximum reaches the server unchanged.
	 */
	public void getListPertanyaanByFilterV2(long penjawabUserId, JSONArray jenjang, JSONArray mataPelajaran, int hargaMin, int hargaMax, JSONArray batasWaktu, boolean descending, int start, int end) {

		try {
			JSONObject requestJSONObject = new JSONObject();

			JSONObject parametersJSONObject = new JSONObject();

			try {
				parametersJSONObject.put("penjawabUserId", penjawabUserId);
				parametersJSONObject.put("jenjang", jenjang);
				parametersJSONObject.put("mataPelajaran", mataPelajaran);
				parametersJSONObject.put("hargaMin", hargaMin);
				parametersJSONObject.put("hargaMax", hargaMax);
				parametersJSONObject.put("batasWaktu", batasWaktu);
				parametersJSONObject.put("descending", descending);
				parametersJSONObject.put("start", start);
				parametersJSONObject.put("end", end);

				requestJSONObject.put(
						"/temanp.pertanyaan/get-list-pertanyaan-by-filterv2", parametersJSONObject);
			}
			catch (JSONException jsone) {
				throw new Exception(jsone);
			}

			JSONArray resultJSONArray = ((ApiClient)session).invoke(
					requestJSONObject);

			if (resultJSONArray == null) {
				return;
			}

			resultJSONArray.getJSONObject(0);
		}
		catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}

	}

	public void getListPertanyaanPenanyaByStatusPertanyaan(int start, int end, long penanyaUserId, String statuspertanyaan)
			throws Exception {

		JSONObject requestJSONObject = new JSONObject();

		JSONObject parametersJSONObject = new JSONObject();

		try {
			parametersJSONObject.put("penanyaUserId", penanyaUserId);
			// The status string goes under "statusPertanyaanDisplayed", a different name from the
			// argument; it has no null guard, so null leaves the key out.
			parametersJSONObject.put("statusPertanyaanDisplayed", statuspertanyaan);
			parametersJSONObject.put("start", start);
			parametersJSONObject.put("end", end);

			requestJSONObject.put(
					"/temanp.pertanyaan/get-list-pertanyaan-penanya-by-status-pertanyaan", parametersJSONObject);
		}
		catch (JSONException jsone) {
			throw new Exception(jsone);
		}

		JSONArray resultJSONArray = ((ApiClient)session).invoke(
				requestJSONObject);

		if (resultJSONArray == null) {
			return;
		}

		resultJSONArray.getJSONObject(0);

	}

	/**
	 * Counterpart of the penanya status query: the status goes under "statusJawabanDisplayed", and
	 * a null status is dropped rather than sent as JSON null.
	 */
	public void getListPertanyaanPenjawabByStatusJawaban(int start, int end, long penjawabUserId, String statusjawaban)
			throws Exception {

		JSONObject requestJSONObject = new JSONObject();

		JSONObject parametersJSONObject = new JSONObject();

		try {
			parametersJSONObject.put("penjawabUserId", penjawabUserId);
			parametersJSONObject.put("statusJawabanDisplayed", statusjawaban);
			parametersJSONObject.put("start", start);
			parametersJSONObject.put("end", end);

			requestJSONObject.put(
					"/temanp.pertanyaan/get-list-pertanyaan-penjawab-by-status-jawaban", parametersJSONObject);
		}
		catch (JSONException jsone) {
			throw new Exception(jsone);
		}

		JSONArray resultJSONArray = ((ApiClient)session).invoke(
				requestJSONObject);

		if (resultJSONArray == null) {
			return;
		}

		resultJSONArray.getJSONObject(0);

	}

	/**
	 * The status is sent as "statuspinpendisplayed" and the path ends in v2 while the method name
	 * does not, so the two cannot be matched by name alone.
	 */
	public void getListPinjamanPendidikanUserByStatusPinpen(long groupId, long userId, String statuspinpen)
			throws Exception {

		JSONObject requestJSONObject = new JSONObject();

		JSONObject parametersJSONObject = new JSONObject();

		try {
			parametersJSONObject.put("groupId", groupId);
			parametersJSONObject.put("userId", userId);
			parametersJSONObject.put("statuspinpendisplayed", statuspinpen);

			requestJSONObject.put(
					"/pinpen.pinjamanpendidikan/get-list-pinjaman-pendidikan-user-by-status-pinpenv2", parametersJSONObject);
		}
		catch (JSONException jsone) {
			throw new Exception(jsone);
		}

		JSONArray resultJSONArray = ((ApiClient)session).invoke(
				requestJSONObject);

		if (resultJSONArray == null) {
			return;
		}

		resultJSONArray.getJSONObject(0);

	}

	/**
	 * tipe is null-guarded and serviceContext is added; the related articles come back as an array
	 * in element 0.
	 */
	public void getListRelatedArticles(long groupId, long userId, long id, String tipe) {

		try {
			JSONObject requestJSONObject = new JSONObject();

			JSONObject parametersJSONObject = new JSONObject();

			try {
				parametersJSONObject.put("groupId", groupId);
				parametersJSONObject.put("userId", userId);
				parametersJSONObject.put("id", id);
				parametersJSONObject.put(
						"tipe",
						tipe == null ? JSONObject.NULL : tipe);

				RemoteServiceBase.putWrapper(
						parametersJSONObject, "serviceContext",
						"com.liferay.portal.kernel.service.ServiceContext", null);

				requestJSONObject.put(
						"/info.infopintar/get-list-related-articles", parametersJSONObject);
			}
			catch (JSONException jsone) {
				throw new Exception(jsone);
			}

			JSONArray resultJSONArray = ((ApiClient)session).invoke(
					requestJSONObject);

			if (resultJSONArray == null) {
				return;
			}

			resultJSONArray.getJSONArray(0);
		}
		catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}

	}

	/**
	 * jenisMb is sent under "jenisMB"; keterangan is fixed to "T" and the window to start 0, end
	 * 10, so only groupId and the type vary.
	 */
	public void getListPelbelioMbByJenisAndKeterangan(long groupId, String jenisMb)
			throws Exception {

		JSONObject requestJSONObject = new JSONObject();

		JSONObject parametersJSONObject = new JSONObject();

		try {
			parametersJSONObject.put("groupId", groupId);
			parametersJSONObject.put("jenisMB", jenisMb);
			parametersJSONObject.put("keterangan", "T");
			parametersJSONObject.put("start", 0);
			parametersJSONObject.put("end", 10);

			requestJSONObject.put(
					"/tmb.testimonimb/get-list-pelbelio-mb-by-jenis-and-keterangan", parametersJSONObject);
		}
		catch (JSONException jsone) {
			throw new Exception(jsone);
		}

		JSONArray resultJSONArray = ((ApiClient)session).invoke(
				requestJSONObject);

		if (resultJSONArray == null) {
			return;
		}

		resultJSONArray.getJSONArray(0);

	}

	/**
	 * Only groupId is sent; element 0 of the reply must be an array.
	 */
	public void getMapels(long groupId) {

		try {
			JSONObject requestJSONObject = new JSONObject();

			JSONObject parametersJSONObject = new JSONObject();

			try {
				parametersJSONObject.put("groupId", groupId);

				requestJSONObject.put("/ap.mapel/get-mapels", parametersJSONObject);
			}
			catch (JSONException jsone) {
				throw new Exception(jsone);
			}

			JSONArray resultJSONArray = ((ApiClient)session).invoke(
					requestJSONObject);

			if (resultJSONArray == null) {
				return;
			}

			resultJSONArray.getJSONArray(0);
		}
		catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}

	}

	/**
	 * siswaid is the only parameter; the reply's first element must be an array.
	 */
	public void getMinatBakatSiswasBySiswa(long siswaid) {

		try {
			JSONObject requestJSONObject = new JSONObject();

			JSONObject parametersJSONObject = new JSONObject();

			try {
				parametersJSONObject.put("siswaid", siswaid);

				requestJSONObject.put(
						"/siswamb.minatbakatsiswa/get-minat-bakat-siswas-by-siswa", parametersJSONObject);
			}
			catch (JSONException jsone) {
				throw new Exception(jsone);
			}

			JSONArray resultJSONArray = ((ApiClient)session).invoke(
					requestJSONObject);

			if (resultJSONArray == null) {
				return;
			}

			resultJSONArray.getJSONArray(0);
		}
		catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}

	}

	/**
	 * Same key and service as getMinatBakatSiswasBySiswa; only the path suffix differs, and both
	 * expect an array in element 0.
	 */
	public void getMinatBakatSiswasBySiswaPersentage(long siswaid) {

		try {
			JSONObject requestJSONObject = new JSONObject();

			JSONObject parametersJSONObject = new JSONObject();

			try {
				parametersJSONObject.put("siswaid", siswaid);

				requestJSONObject.put(
						"/siswamb.minatbakatsiswa/get-minat-bakat-siswas-by-siswa-persentage", parametersJSONObject);
			}
			catch (JSONException jsone) {
				throw new Exception(jsone);
			}

			JSONArray resultJSONArray = ((ApiClient)session).invoke(
					requestJSONObject);

			if (resultJSONArray == null) {
				return;
			}

			resultJSONArray.getJSONArray(0);
		}
		catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}

	}

	/**
	 * universityId is sent as "universityid" and lokasi has no null guard; element 0 of the reply
	 * must be readable as a string.
	 */
	public void addEventBasedAdsClick(long userId, long universityId, long ebaId, String lokasi)
			throws Exception {

		JSONObject requestJSONObject = new JSONObject();

		JSONObject parametersJSONObject = new JSONObject();

		try {
			parametersJSONObject.put("userId", userId);
			parametersJSONObject.put("universityid", universityId);
			parametersJSONObject.put("lokasi", lokasi);
			parametersJSONObject.put("ebaId", ebaId);

			requestJSONObject.put(
					"/pic.eba_reportclick/add-event-based-ads-click", parametersJSONObject);
		}
		catch (JSONException jsone) {
			throw new Exception(jsone);
		}

		JSONArray resultJSONArray = ((ApiClient)session).invoke(
				requestJSONObject);

		if (resultJSONArray == null) {
			return;
		}

		resultJSONArray.getString(0);

	}

	/**
	 * groupId and siswaid are sent without serviceContext, and the reply's first element must be
	 * an object.
	 */
	public void getSaranJurusanBySiswa2(long groupId, long siswaid) {

		try {
			JSONObject requestJSONObject = new JSONObject();

			JSONObject parametersJSONObject = new JSONObject();

			try {
				parametersJSONObject.put("groupId", groupId);
				parametersJSONObject.put("siswaid", siswaid);

				requestJSONObject.put(
						"/mb.persentasepenjurusansma/get-saran-jurusan-by-siswa2", parametersJSONObject);
			}
			catch (JSONException jsone) {
				throw new Exception(jsone);
			}

			JSONArray resultJSONArray = ((ApiClient)session).invoke(
					requestJSONObject);

			if (resultJSONArray == null) {
				return;
			}

			resultJSONArray.getJSONObject(0);
		}
		catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}

	}

	/**
	 * isSensor is always sent as false here. addPelbelioMb takes it from the caller.
	 */
	public void addFeedBackMb(long groupId, long userId, String feedback, String jenisMb) {

		try {
			JSONObject requestJSONObject = new JSONObject();

			JSONObject parametersJSONObject = new JSONObject();

			try {
				parametersJSONObject.put("groupId", groupId);
				parametersJSONObject.put("userId", userId);
				// feedback has no null guard, unlike jenisMB just below, so a null feedback leaves
				// its key out of the request.
				parametersJSONObject.put("feedback", feedback);
				parametersJSONObject.put(
						"jenisMB",
						jenisMb == null ? JSONObject.NULL : jenisMb);
				parametersJSONObject.put("isSensor", false);

				RemoteServiceBase.putWrapper(
						parametersJSONObject, "serviceContext",
						"com.liferay.portal.kernel.service.ServiceContext", null);

				requestJSONObject.put(
						"/tmb.testimonimb/add-feed-back-mb", parametersJSONObject);
			}
			catch (JSONException jsone) {
				throw new Exception(jsone);
			}

			JSONArray resultJSONArray = ((ApiClient)session).invoke(
					requestJSONObject);

			if (resultJSONArray == null) {
				return;
			}

			resultJSONArray.getJSONObject(0);
		}
		catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}

	}

	/**
	 * The key "sekolahpintarid" is lower case, unlike "veltevikId" in the kompetensi calls.
	 */
	public void getSaranaSekolahByVelteVikId(long groupId, long sekolahpintarid) {

		try {
			JSONObject requestJSONObject = new JSONObject();

			JSONObject parametersJSONObject = new JSONObject();

			try {
				parametersJSONObject.put("groupId", groupId);
				parametersJSONObject.put("sekolahpintarid", sekolahpintarid);

				// The path names sekolah-pintar-id, in line with the key, while the method name
				// says VelteVikId.
				requestJSONObject.put(
						"/sekolah.sarprassekolah/get-sarana-sekolah-by-sekolah-pintar-id", parametersJSONObject);
			}
			catch (JSONException jsone) {
				throw new Exception(jsone);
			}

			JSONArray resultJSONArray = ((ApiClient)session).invoke(
					requestJSONObject);

			if (resultJSONArray == null) {
				return;
			}

			resultJSONArray.getJSONArray(0);
		}
		catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}

	}

	/**
	 * Fixed values: the four DISC scores are 0 and poin1 is an empty string, so only userId and
	 * siswaid come from the caller.
	 */
	public void addMbsDisc(long userId, long siswaid)
			throws Exception {

		JSONObject requestJSONObject = new JSONObject();

		JSONObject parametersJSONObject = new JSONObject();

		try {
			parametersJSONObject.put("userId", userId);
			parametersJSONObject.put("siswaid", siswaid);
			parametersJSONObject.put("D_DISC", 0);
			parametersJSONObject.put("I_DISC", 0);
			parametersJSONObject.put("S_DISC", 0);
			parametersJSONObject.put("C_DISC", 0);
			parametersJSONObject.put("poin1", "");

			RemoteServiceBase.putWrapper(
					parametersJSONObject, "serviceContext",
					"com.liferay.portal.kernel.service.ServiceContext", null);

			requestJSONObject.put(
					"/siswamb.minatbakatsiswa/add-mbsdisc", parametersJSONObject);
		}
		catch (JSONException jsone) {
			throw new Exception(jsone);
		}

		JSONArray resultJSONArray = ((ApiClient)session).invoke(
				requestJSONObject);

		if (resultJSONArray == null) {
			return;
		}

		resultJSONArray.getJSONObject(0);

	}

	/**
	 * totalbiaya is an int here, while ajukanPinjaman sends totalBiaya as a string; penyedia has
	 * no null guard in this call.
	 */
	public void getSimulasiPinjaman(int totalbiaya, String penyedia, long groupId)
			throws Exception {

		JSONObject requestJSONObject = new JSONObject();

		JSONObject parametersJSONObject = new JSONObject();

		try {
			parametersJSONObject.put("groupId", groupId);
			parametersJSONObject.put("totalbiaya", totalbiaya);
			parametersJSONObject.put("penyedia", penyedia);

			requestJSONObject.put(
					"/pinpen.pinjamanpendidikan/get-simulasi-pinjaman", parametersJSONObject);
		}
		catch (JSONException jsone) {
			throw new Exception(jsone);
		}

		JSONArray resultJSONArray = ((ApiClient)session).invoke(
				requestJSONObject);

		if (resultJSONArray == null) {
			return;
		}

		resultJSONArray.getJSONObject(0);

	}

	/**
	 * pelbelio and jenisMB are null-guarded and sent as JSON null. isSensor comes from the
	 * caller.
	 */
	public void addPelbelioMb(long groupId, long userId, String pelbelio, String jenisMb, boolean isSensor) {

		try {
			JSONObject requestJSONObject = new JSONObject();

			JSONObject parametersJSONObject = new JSONObject();

			try {
				parametersJSONObject.put("groupId", groupId);
				parametersJSONObject.put("userId", userId);
				parametersJSONObject.put(
						"pelbelio",
						pelbelio == null ? JSONObject.NULL : pelbelio);
				parametersJSONObject.put(
						"jenisMB",
						jenisMb == null ? JSONObject.NULL : jenisMb);
				parametersJSONObject.put("isSensor", isSensor);

				RemoteServiceBase.putWrapper(
						parametersJSONObject, "serviceContext",
						"com.liferay.portal.kernel.service.ServiceContext", null);

				requestJSONObject.put(
						"/tmb.testimonimb/add-pelbelio-mb", parametersJSONObject);
			}
			catch (JSONException jsone) {
				throw new Exception(jsone);
			}

			JSONArray resultJSONArray = ((ApiClient)session).invoke(
					requestJSONObject);

			if (resultJSONArray == null) {
				return;
			}

			// On a non-null reply, element 0 must be an object or the read throws, and sneakyThrow
			// passes that exception through.
			resultJSONArray.getJSONObject(0);
		}
		catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}

	}

	/**
	 * Sends only siswaid plus the serviceContext entry, and declares throws Exception rather than
	 * using sneakyThrow.
	 */
	public void getStyleSiswa(long siswaid)
			throws Exception {

		JSONObject requestJSONObject = new JSONObject();

		JSONObject parametersJSONObject = new JSONObject();

		try {
			parametersJSONObject.put("siswaid", siswaid);

			RemoteServiceBase.putWrapper(
					parametersJSONObject, "serviceContext",
					"com.liferay.portal.kernel.service.ServiceContext", null);

			requestJSONObject.put(
					"/siswamb.siswastyledisc/get-style-siswa", parametersJSONObject);
		}
		catch (JSONException jsone) {
			throw new Exception(jsone);
		}

		JSONArray resultJSONArray = ((ApiClient)session).invoke(
				requestJSONObject);

		if (resultJSONArray == null) {
			return;
		}

		resultJSONArray.getJSONObject(0);

	}

	/**
	 * lokasi is always an empty string here, whereas addEventBasedAdsClick takes it from the
	 * caller; element 0 must be readable as a string.
	 */
	public void addTimeBasedAdsClick(long userId, long universityId, long tbaId)
			throws Exception {

		JSONObject requestJSONObject = new JSONObject();

		JSONObject parametersJSONObject = new JSONObject();

		try {
			parametersJSONObject.put("userId", userId);
			parametersJSONObject.put("universityid", universityId);
			parametersJSONObject.put("lokasi", "");
			parametersJSONObject.put("tbaId", tbaId);

			requestJSONObject.put(
					"/pic.tba_reportclick/add-time-based-ads-click", parametersJSONObject);
		}
		catch (JSONException jsone) {
			throw new Exception(jsone);
		}

		JSONArray resultJSONArray = ((ApiClient)session).invoke(
				requestJSONObject);

		if (resultJSONArray == null) {
			return;
		}

		resultJSONArray.getString(0);

	}

	/**
	 * deskripsi has no null guard, so null leaves it out of the request; the two ids are always
	 * present.
	 */
	public void jawabPertanyaan(long lorlaLinId, long jawabanPertanyaanId, String deskripsi) {

		try {
			JSONObject requestJSONObject = new JSONObject();

			JSONObject parametersJSONObject = new JSONObject();

			try {
				parametersJSONObject.put("lorlaLinId", lorlaLinId);
				parametersJSONObject.put("jawabanPertanyaanId", jawabanPertanyaanId);
				parametersJSONObject.put("deskripsi", deskripsi);

				requestJSONObject.put(
						"/temanp.pertanyaan/jawab-pertanyaan", parametersJSONObject);
			}
			catch (JSONException jsone) {
				throw new Exception(jsone);
			}

			JSONArray resultJSONArray = ((ApiClient)session).invoke(
					requestJSONObject);

			if (resultJSONArray == null) {
				return;
			}

			resultJSONArray.getJSONObject(0);
		}
		catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}

	}

	/**
	 * Six string fields are null-guarded and sent as JSON null: penyedia, provinsiKampus,
	 * kotaKampus, namaKampus, totalBiaya and uangMuka. namaSiswaKtp, emailSiswa and nohpSiswa are
	 * not, so a null in any of those three drops its key.
	 */
	public void ajukanPinjaman(long groupId, long userId, String penyedia, String namaSiswaKtp, String emailSiswa, String nohpSiswa, String provinsiKampus, String kotaKampus, String namaKampus, String totalBiaya, String uangMuka, int tenorDalamBulan) {

		try {
			JSONObject requestJSONObject = new JSONObject();

			JSONObject parametersJSONObject = new JSONObject();

			try {
				parametersJSONObject.put("groupId", groupId);
				parametersJSONObject.put("userId", userId);
				parametersJSONObject.put(
						"penyedia",
						penyedia == null ? JSONObject.NULL : penyedia);
				parametersJSONObject.put("namaSiswaKtp", namaSiswaKtp);
				parametersJSONObject.put("emailSiswa", emailSiswa);
				parametersJSONObject.put("nohpSiswa", nohpSiswa);
				parametersJSONObject.put(
						"provinsiKampus",
						provinsiKampus == null ? JSONObject.NULL : provinsiKampus);
				parametersJSONObject.put(
						"kotaKampus",
						kotaKampus == null ? JSONObject.NULL : kotaKampus);
				parametersJSONObject.put(
						"namaKampus",
						namaKampus == null ? JSONObject.NULL : namaKampus);
				parametersJSONObject.put(
						"totalBiaya",
						totalBiaya == null ? JSONObject.NULL : totalBiaya);
				parametersJSONObject.put(
						"uangMuka",
						uangMuka == null ? JSONObject.NULL : uangMuka);
				// Only the tenor travels as a number; the amount fields above are sent as strings,
				// exactly as the caller formatted them.
				parametersJSONObject.put("tenorDalamBulan", tenorDalamBulan);

				RemoteServiceBase.putWrapper(
						parametersJSONObject, "serviceContext",
						"com.liferay.portal.kernel.service.ServiceContext", null);

				requestJSONObject.put(
						"/pinpen.pinjamanpendidikan/ajukan-pinjaman", parametersJSONObject);
			}
			catch (JSONException jsone) {
				throw new Exception(jsone);
			}

			JSONArray resultJSONArray = ((ApiClient)session).invoke(
					requestJSONObject);

			if (resultJSONArray == null) {
				return;
			}

			resultJSONArray.getJSONObject(0);
		}
		catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}

	}

	/**
	 * No argument selects like or unlike: the request carries only the two ids and serviceContext.
	 */
	public void likeUnlikeKonten(long kontenKomunitasId, long userId) {

		try {
			JSONObject requestJSONObject = new JSONObject();

			JSONObject parametersJSONObject = new JSONObject();

			try {
				parametersJSONObject.put("kontenKomunitasId", kontenKomunitasId);
				parametersJSONObject.put("userId", userId);

				RemoteServiceBase.putWrapper(
						parametersJSONObject, "serviceContext",
						"com.liferay.portal.kernel.service.ServiceContext", null);

				requestJSONObject.put(
						"/komunitasp.kontenlikekomunitas/like-unlike-konten", parametersJSONObject);
			}
			catch (JSONException jsone) {
				throw new Exception(jsone);
			}

			JSONArray resultJSONArray = ((ApiClient)session).invoke(
					requestJSONObject);

			if (resultJSONArray == null) {
				return;
			}

			resultJSONArray.getJSONObject(0);
		}
		catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}

	}

	/**
	 * Takes the question for the given responder id, with serviceContext added; a successful reply
	 * starts with an object.
	 */
	public void ambilPertanyaan(long lorlaLinId, long pertanyaanId) {

		try {
			JSONObject requestJSONObject = new JSONObject();

			JSONObject parametersJSONObject = new JSONObject();

			try {
				parametersJSONObject.put("lorlaLinId", lorlaLinId);
				parametersJSONObject.put("pertanyaanId", pertanyaanId);

				RemoteServiceBase.putWrapper(
						parametersJSONObject, "serviceContext",
						"com.liferay.portal.kernel.service.ServiceContext", null);

				requestJSONObject.put(
						"/temanp.pertanyaan/ambil-pertanyaan", parametersJSONObject);
			}
			catch (JSONException jsone) {
				throw new Exception(jsone);
			}

			JSONArray resultJSONArray = ((ApiClient)session).invoke(
					requestJSONObject);

			if (resultJSONArray == null) {
				return;
			}

			resultJSONArray.getJSONObject(0);
		}
		catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}

	}

	/**
	 * Uses the key "kontenId" where likeUnlikeKonten uses "kontenKomunitasId", and the path adds
	 * the -guru suffix.
	 */
	public void likeUnlikeKontenGuru(long kontenId, long userId) {

		try {
			JSONObject requestJSONObject = new JSONObject();

			JSONObject parametersJSONObject = new JSONObject();

			try {
				parametersJSONObject.put("kontenId", kontenId);
				parametersJSONObject.put("userId", userId);

				RemoteServiceBase.putWrapper(
						parametersJSONObject, "serviceContext",
						"com.liferay.portal.kernel.service.ServiceContext", null);

				requestJSONObject.put(
						"/komunitasp.kontenlikekomunitas/like-unlike-konten-guru", parametersJSONObject);
			}
			catch (JSONException jsone) {
				throw new Exception(jsone);
			}

			JSONArray resultJSONArray = ((ApiClient)session).invoke(
					requestJSONObject);

			if (resultJSONArray == null) {
				return;
			}

			resultJSONArray.getJSONObject(0);
		}
		catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}

	}

	/**
	 * Keyed by the answer id rather than the question id, and sends no serviceContext, unlike
	 * ambilPertanyaan.
	 */
	public void batalkanAmbilPertanyaan(long jawabanPertanyaanId) {

		try {
			JSONObject requestJSONObject = new JSONObject();

			JSONObject parametersJSONObject = new JSONObject();

			try {
				parametersJSONObject.put("jawabanPertanyaanId", jawabanPertanyaanId);

				requestJSONObject.put(
						"/temanp.pertanyaan/batalkan-ambil-pertanyaan", parametersJSONObject);
			}
			catch (JSONException jsone) {
				throw new Exception(jsone);
			}

			JSONArray resultJSONArray = ((ApiClient)session).invoke(
					requestJSONObject);

			if (resultJSONArray == null) {
				return;
			}

			resultJSONArray.getJSONObject(0);
		}
		catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}

	}

	/**
	 * title, description, level and subject come from the caller without null guards, so any null
	 * among them is dropped from the request.
	 */
	public void tambahPertanyaanRev2(long lorlaLinId, String judulPertanyaan, String deskripsiPertanyaan, String jenjang, String mataPelajaran) {

		try {
			JSONObject requestJSONObject = new JSONObject();

			JSONObject parametersJSONObject = new JSONObject();

			try {
				parametersJSONObject.put("lorlaLinId", lorlaLinId);
				parametersJSONObject.put("judulPertanyaan", judulPertanyaan);
				parametersJSONObject.put("deskripsiPertanyaan", deskripsiPertanyaan);
				// These three fixed values do not depend on the caller: the type is always "foto",
				// the text is always empty and harga is always 0.
				parametersJSONObject.put("tipePertanyaan", "foto");
				parametersJSONObject.put("teksPertanyaan", "");
				parametersJSONObject.put("jenjang", jenjang);
				parametersJSONObject.put("mataPelajaran", mataPelajaran);
				parametersJSONObject.put("harga", 0);

				RemoteServiceBase.putWrapper(
						parametersJSONObject, "serviceContext",
						"com.liferay.portal.kernel.service.ServiceContext", null);

				requestJSONObject.put(
						"/temanp.pertanyaan/tambah-pertanyaan-rev2", parametersJSONObject);
			}
			catch (JSONException jsone) {
				throw new Exception(jsone);
			}

			JSONArray resultJSONArray = ((ApiClient)session).invoke(
					requestJSONObject);

			if (resultJSONArray == null) {
				return;
			}

			resultJSONArray.getJSONObject(0);
		}
		catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}

	}

	/**
	 * Cancels by question id alone, with serviceContext added; the reply must start with an
	 * object.
	 */
	public void batalkanPertanyaan(long pertanyaanId) {

		try {
			JSONObject requestJSONObject = new JSONObject();

			JSONObject parametersJSONObject = new JSONObject();

			try {
				parametersJSONObject.put("pertanyaanId", pertanyaanId);

				RemoteServiceBase.putWrapper(
						parametersJSONObject, "serviceContext",
						"com.liferay.portal.kernel.service.ServiceContext", null);

				requestJSONObject.put(
						"/temanp.pertanyaan/batalkan-pertanyaan", parametersJSONObject);
			}
			catch (JSONException jsone) {
				throw new Exception(jsone);
			}

			JSONArray resultJSONArray = ((ApiClient)session).invoke(
					requestJSONObject);

			if (resultJSONArray == null) {
				return;
			}

			resultJSONArray.getJSONObject(0);
		}
		catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}

	}

	/**
	 * protes comes from the caller, but alasanProtes is always an empty string in this method.
	 */
	public void tanggapiJawabanTidakSesuai(long lorlaLinId, long jawabanPertanyaanId, boolean protes)
			throws Exception {

		JSONObject requestJSONObject = new JSONObject();

		JSONObject parametersJSONObject = new JSONObject();

		try {
			parametersJSONObject.put("lorlaLinId", lorlaLinId);
			parametersJSONObject.put("jawabanPertanyaanId", jawabanPertanyaanId);
			parametersJSONObject.put("protes", protes);
			parametersJSONObject.put("alasanProtes", "");

			RemoteServiceBase.putWrapper(
					parametersJSONObject, "serviceContext",
					"com.liferay.portal.kernel.service.ServiceContext", null);

			requestJSONObject.put(
					"/temanp.pertanyaan/tanggapi-jawaban-tidak-sesuai", parametersJSONObject);
		}
		catch (JSONException jsone) {
			throw new Exception(jsone);
		}

		JSONArray resultJSONArray = ((ApiClient)session).invoke(
				requestJSONObject);

		if (resultJSONArray == null) {
			return;
		}

		resultJSONArray.getJSONObject(0);

	}

	/**
	 * pinpenId goes under "pinpenid", the same lower-case key getDetailPinjamanPendidikan uses.
	 */
	public void batalkanPinjaman(long groupId, long pinpenId, long userId) {

		try {
			JSONObject requestJSONObject = new JSONObject();

			JSONObject parametersJSONObject = new JSONObject();

			try {
				parametersJSONObject.put("groupId", groupId);
				parametersJSONObject.put("pinpenid", pinpenId);
				parametersJSONObject.put("userId", userId);

				requestJSONObject.put(
						"/pinpen.pinjamanpendidikan/batalkan-pinjaman", parametersJSONObject);
			}
			catch (JSONException jsone) {
				throw new Exception(jsone);
			}

			JSONArray resultJSONArray = ((ApiClient)session).invoke(
					requestJSONObject);

			if (resultJSONArray == null) {
				return;
			}

			resultJSONArray.getJSONObject(0);
		}
		catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}

	}

	/**
	 * Sends groupId, agendaKalenderId and userId with serviceContext; declares throws Exception,
	 * so its JSONException wrapper reaches the caller as a declared checked exception.
	 */
	public void ubahStatusIngatkanSaya(long groupId, long agendaKalenderId, long userId)
			throws Exception {

		JSONObject requestJSONObject = new JSONObject();

		JSONObject parametersJSONObject = new JSONObject();

		try {
			parametersJSONObject.put("groupId", groupId);
			parametersJSONObject.put("agendaKalenderId", agendaKalenderId);
			parametersJSONObject.put("userId", userId);

			RemoteServiceBase.putWrapper(
					parametersJSONObject, "serviceContext",
					"com.liferay.portal.kernel.service.ServiceContext", null);

			requestJSONObject.put(
					"/kalender.agendakalender/ubah-status-ingatkan-saya", parametersJSONObject);
		}
		catch (JSONException jsone) {
			throw new Exception(jsone);
		}

		JSONArray resultJSONArray = ((ApiClient)session).invoke(
				requestJSONObject);

		if (resultJSONArray == null) {
			return;
		}

		resultJSONArray.getJSONObject(0);

	}

	public void bayarPertanyaanBelreZaPin(long pertanyaanId, String pinValue) {

		try {
			JSONObject requestJSONObject = new JSONObject();

			JSONObject parametersJSONObject = new JSONObject();

			try {
				parametersJSONObject.put("pertanyaanId", pertanyaanId);
				// pinValue is null-guarded, so a missing value is sent as JSON null instead of
				// being dropped.
				parametersJSONObject.put(
						"pinValue",
						pinValue == null ? JSONObject.NULL : pinValue);

				RemoteServiceBase.putWrapper(
						parametersJSONObject, "serviceContext",
						"com.liferay.portal.kernel.service.ServiceContext", null);

				requestJSONObject.put(
						"/temanp.pertanyaan/bayar-pertanyaan-koin-pintar-pin", parametersJSONObject);
			}
			catch (JSONException jsone) {
				throw new Exception(jsone);
			}

			JSONArray resultJSONArray = ((ApiClient)session).invoke(
					requestJSONObject);

			if (resultJSONArray == null) {
				return;
			}

			resultJSONArray.getJSONObject(0);
		}
		catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}

	}

	/**
	 * backToList is always false; alasan has no null guard, so null leaves it out of the request.
	 */
	public void ubahStatusPertanyaanJawabanTidakSesuai(long pertanyaanId, long jawabanPertanyaanId, String alasan) {

		try {
			JSONObject requestJSONObject = new JSONObject();

			JSONObject parametersJSONObject = new JSONObject();

			try {
				parametersJSONObject.put("pertanyaanId", pertanyaanId);
				parametersJSONObject.put("jawabanPertanyaanId", jawabanPertanyaanId);
				parametersJSONObject.put("alasan", alasan);
				parametersJSONObject.put("backToList", false);

				RemoteServiceBase.putWrapper(
						parametersJSONObject, "serviceContext",
						"com.liferay.portal.kernel.service.ServiceContext", null);

				requestJSONObject.put(
						"/temanp.pertanyaan/ubah-status-pertanyaan-jawaban-tidak-sesuai", parametersJSONObject);
			}
			catch (JSONException jsone) {
				throw new Exception(jsone);
			}

			JSONArray resultJSONArray = ((ApiClient)session).invoke(
					requestJSONObject);

			if (resultJSONArray == null) {
				return;
			}

			resultJSONArray.getJSONObject(0);
		}
		catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}

	}

	/**
	 * jenisMb has no null guard here, unlike addPelbelioMb.
	 */
	public void checkPelbelioMb(long groupId, long userId, String jenisMb) {

		try {
			JSONObject requestJSONObject = new JSONObject();

			JSONObject parametersJSONObject = new JSONObject();

			try {
				parametersJSONObject.put("groupId", groupId);
				parametersJSONObject.put("userId", userId);
				parametersJSONObject.put("jenisMB", jenisMb);

				requestJSONObject.put(
						"/tmb.testimonimb/check-pelbelio-mb", parametersJSONObject);
			}
			catch (JSONException jsone) {
				throw new Exception(jsone);
			}

			JSONArray resultJSONArray = ((ApiClient)session).invoke(
					requestJSONObject);

			if (resultJSONArray == null) {
				return;
			}

			// The reply's first element must be readable as a boolean; org.json throws
			// JSONException if it is missing or not convertible.
			resultJSONArray.getBoolean(0);
		}
		catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}

	}

	/**
	 * rating is sent as given with no range check here, so 0 or 10 pass through unchanged; ulasan
	 * has no null guard.
	 */
	public void ubahStatusPertanyaanSelesaiRev2(long pertanyaanId, long jawabanPertanyaanId, int rating, String ulasan) {

		try {
			JSONObject requestJSONObject = new JSONObject();

			JSONObject parametersJSONObject = new JSONObject();

			try {
				parametersJSONObject.put("pertanyaanId", pertanyaanId);
				parametersJSONObject.put("jawabanPertanyaanId", jawabanPertanyaanId);
				parametersJSONObject.put("rating", rating);
				parametersJSONObject.put("ulasan", ulasan);

				RemoteServiceBase.putWrapper(
						parametersJSONObject, "serviceContext",
						"com.liferay.portal.kernel.service.ServiceContext", null);

				requestJSONObject.put(
						"/temanp.pertanyaan/ubah-status-pertanyaan-selesai-rev2", parametersJSONObject);
			}
			catch (JSONException jsone) {
				throw new Exception(jsone);
			}

			JSONArray resultJSONArray = ((ApiClient)session).invoke(
					requestJSONObject);

			if (resultJSONArray == null) {
				return;
			}

			resultJSONArray.getJSONObject(0);
		}
		catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}

	}

	// Rethrows any throwable, checked or not, without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
		// At each call site T is inferred as RuntimeException, so the compiler treats this throw
		// as unchecked. After erasure the cast never fails, and the original object leaves with
		// its own type and stack trace. The RuntimeException return type only lets callers write
		// throw sneakyThrow(...), which ends the catch block for the compiler; the method never
		// actually returns.
		throw (T) throwable;
	}

}
