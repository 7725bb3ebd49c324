package app.remote.api2;

import app.api.ApiClient;
import app.appevents.RemoteServiceBase;

import lombok.SneakyThrows;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Client for JSON web service endpoints. Each method sends one command and
 * reads the first element of the result.
 */
public final class RemoteServiceClient extends RemoteServiceBase {

	/**
	 * Passes api to the base class unchanged. The inherited session used by every method is
	 * neither set nor checked here.
	 */
	public RemoteServiceClient(Object api) {
		super(api);
	}

	/** Requests six course recommendations based on the user's quiz. */
	@SneakyThrows
	public final void getRecommendedCoursesByQuiz(long groupId, long userId) {

		// Every method sends one JSON object whose only key is the command path and whose value
		// holds that command's parameters.
		JSONObject headerData = new JSONObject();

		try {
			JSONObject flowControl = new JSONObject();

			flowControl.put("groupId", groupId);
			flowControl.put("userId", userId);
			// The count is fixed at 6 on every call. Callers cannot ask for more or fewer.
			flowControl.put("count", 6);

			headerData.put(
				"/seltedor.seltedor/get-rekomendasi-kursuss-by-quiz",
				flowControl);
		}
		catch (JSONException jsone) {
			// Rewraps the JSONException as a plain Exception with the JSONException as its cause.
			// @SneakyThrows lets it leave the method without a throws clause.
			throw new Exception(jsone);
		}

		// The cast throws ClassCastException if the inherited session is not an ApiClient.
		JSONArray returnValue =
			((ApiClient) session).execute(headerData);

		// A null result ends the call with no error, so the caller sees the same outcome as a
		// successful call.
		if (returnValue == null) {
			return;
		}

		// getJSONArray throws JSONException if the result is empty or its first element is not an
		// array. This line is outside the try, so that exception is not rewrapped.
		JSONArray recommendedBox = returnValue.getJSONArray(0);
	}

	/** Requests the ranking list of a university. */
	@SneakyThrows
	public final void getUniversityRankingList(
		long groupId, long universityId) {

		JSONObject headerData = new JSONObject();

		try {
			JSONObject flowControl = new JSONObject();

			flowControl.put("groupId", groupId);
			flowControl.put("universityid", universityId);

			// The service context goes in under the key "serviceContext", with its class name
			// given as a string, before the command is stored in headerData.
			putServiceContext(
				flowControl, "serviceContext",
				"com.liferay.portal.kernel.service.ServiceContext", null);

			headerData.put(
				"/ap.universityranking/get-university-ranking-list",
				flowControl);
		}
		catch (JSONException jsone) {
			throw new Exception(jsone);
		}

		JSONArray returnValue =
			((ApiClient) session).execute(headerData);

		if (returnValue == null) {
			return;
		}

		JSONArray leaderBase = returnValue.getJSONArray(0);
	}

	/** Joins an gardevan session from the given Android device. */
	@SneakyThrows
	public final void joinGardevan(
		long userTargetId, long gardevanId, String androidDeviceId) {

		JSONObject headerData = new JSONObject();

		try {
			JSONObject flowControl = new JSONObject();

			flowControl.put("userTargetId", userTargetId);
			flowControl.put("gardevanId", gardevanId);
			// androidDeviceId is put as given. org.json removes a key whose value is null, so a
			// null id leaves the key out of the request.
			flowControl.put("androidDeviceId", androidDeviceId);

			putServiceContext(
				flowControl, "serviceContext",
				"com.liferay.portal.kernel.service.ServiceContext", null);

			headerData.put(
				"/live.apliveuser/join-sesi-gardevan-with-custom-sendbird",
				flowControl);
		}
		catch (JSONException jsone) {
			throw new Exception(jsone);
		}

		JSONArray returnValue =
			((ApiClient) session).execute(headerData);

		if (returnValue == null) {
			return;
		}

		// getJSONObject throws JSONException if the first element is not an object.
		JSONObject sendbirdPayload = returnValue.getJSONObject(0);
	}

	/** Submits DISC answers and scores. */
	public final void submitDiscAnswers(
		long userId, long mbSiswaId, long mbSiswaRecordId,
		int scoreD, int scoreI, int scoreS, int scoreC,
		JSONArray questionIds, JSONArray answers)
		throws Exception {

		JSONObject headerData = new JSONObject();

		try {
			JSONObject flowControl = new JSONObject();

			flowControl.put("userId", userId);
			flowControl.put("siswaid", mbSiswaId);
			flowControl.put("minatbakatsiswaid", mbSiswaRecordId);
			flowControl.put("D_DISC", scoreD);
			flowControl.put("I_DISC", scoreI);
			flowControl.put("S_DISC", scoreS);
			flowControl.put("C_DISC", scoreC);
			// Every DISC submission sends the fixed value "done" under the key poin1.
			flowControl.put("poin1", "done");
			flowControl.put(
				"soalid", questionIds == null ? JSONObject.NULL : questionIds);
			flowControl.put(
				"jawaban", answers == null ? JSONObject.NULL : answers);

			putServiceContext(
				flowControl, "serviceContext",
				"com.liferay.portal.kernel.service.ServiceContext", null);

			headerData.put(
				"/siswamb.jawabanmbdynamodb/submit-jawaban-disc",
				flowControl);
		}
		catch (JSONException jsone) {
			throw new Exception(jsone);
		}

		JSONArray returnValue =
			((ApiClient) session).execute(headerData);

		if (returnValue == null) {
			return;
		}

		JSONObject submitResultBase = returnValue.getJSONObject(0);
	}

	/** Submits the personality (DISC) test: the question ids and the {d, i, s, c} scores. */
	public final void submitKepribadianResult(
		long mbSiswaRecordId, JSONArray questionIds, JSONArray answers)
		throws Exception {

		JSONObject headerData = new JSONObject();

		try {
			JSONObject scores = answers.getJSONObject(answers.length() - 1);
			JSONObject params = new JSONObject();

			params.put("minatbakatsiswaid", mbSiswaRecordId);
			params.put("D_DISC", scores.getInt("d"));
			params.put("I_DISC", scores.getInt("i"));
			params.put("S_DISC", scores.getInt("s"));
			params.put("C_DISC", scores.getInt("c"));
			params.put("soalid", questionIds);
			params.put("jawaban", answers);

			headerData.put("/siswamb.jawabanmbdynamodb/submit-jawaban-disc", params);
		}
		catch (JSONException jsone) {
			throw new Exception(jsone);
		}

		((ApiClient) session).execute(headerData);
	}

	/** Submits the MI answers for one planet. */
	public final void submitMiAnswers(
		long groupId, long userId, int planetOrder, String answersJson)
		throws Exception {

		JSONObject headerData = new JSONObject();

		try {
			JSONObject flowControl = new JSONObject();

			flowControl.put("groupId", groupId);
			flowControl.put("userId", userId);
			flowControl.put("planetke", planetOrder);
			// The answers go as one JSON string, not as a parsed array. For example, "[1,2]"
			// arrives as the text "[1,2]".
			flowControl.put(
				"jawaban", answersJson == null ? JSONObject.NULL : answersJson);

			putServiceContext(
				flowControl, "serviceContext",
				"com.liferay.portal.kernel.service.ServiceContext", null);

			headerData.put(
				"/siswamb.jawabanmbdynamodb/submit-jawaban-mi",
				flowControl);
		}
		catch (JSONException jsone) {
			throw new Exception(jsone);
		}

		JSONArray returnValue =
			((ApiClient) session).execute(headerData);

		if (returnValue == null) {
			return;
		}

		JSONObject submitResultMi = returnValue.getJSONObject(0);
	}

	/** Submits RIASEC v2 answers and scores. */
	@SneakyThrows
	public final void submitRiasecAnswers(
		long userId, long siswaId, int setVersion,
		int scoreR, int scoreI, int scoreA, int scoreS, int scoreE, int scoreC,
		JSONArray questionIds, JSONArray answers) {

		JSONObject headerData = new JSONObject();

		try {
			JSONObject flowControl = new JSONObject();

			flowControl.put("userId", userId);
			flowControl.put("siswaid", siswaId);
			// setVersion is sent under the key "index".
			flowControl.put("index", setVersion);
			flowControl.put("R", scoreR);
			flowControl.put("I", scoreI);
			flowControl.put("A", scoreA);
			flowControl.put("S", scoreS);
			flowControl.put("E", scoreE);
			flowControl.put("C", scoreC);
			// These two puts have no JSONObject.NULL substitute, unlike the DISC call. A null
			// array therefore leaves "soalid" or "jawaban" out of the request.
			flowControl.put("soalid", questionIds);
			flowControl.put("jawaban", answers);

			putServiceContext(
				flowControl, "serviceContext",
				"com.liferay.portal.kernel.service.ServiceContext", null);

			headerData.put(
				"/siswamb.jawabanmbdynamodb/submit-jawaban-riasec-v2",
				flowControl);
		}
		catch (JSONException jsone) {
			throw new Exception(jsone);
		}

		JSONArray returnValue =
			((ApiClient) session).execute(headerData);

		if (returnValue == null) {
			return;
		}

		JSONObject submitResultRiasec = returnValue.getJSONObject(0);
	}

	/** Submits the VAK answers for one planet. */
	public final void submitVakAnswers(
		long groupId, long userId, int planetOrder, String answersJson)
		throws Exception {

		JSONObject headerData = new JSONObject();

		try {
			JSONObject flowControl = new JSONObject();

			flowControl.put("groupId", groupId);
			flowControl.put("userId", userId);
			flowControl.put("planetke", planetOrder);
			flowControl.put(
				"jawaban",
				answersJson == null ? JSONObject.NULL : answersJson);

			putServiceContext(
				flowControl, "serviceContext",
				"com.liferay.portal.kernel.service.ServiceContext", null);

			headerData.put(
				"/siswamb.jawabanmbdynamodb/submit-jawaban-vak",
				flowControl);
		}
		catch (JSONException jsone) {
			throw new Exception(jsone);
		}

		JSONArray returnValue =
			((ApiClient) session).execute(headerData);

		if (returnValue == null) {
			return;
		}

		JSONObject submitResultVak = returnValue.getJSONObject(0);
	}

	/** Changes the favorite state of a scholarship. */
	@SneakyThrows
	public final void changeSollatixFavorite(
		long groupId, long userId, long sollatixId) {

		JSONObject headerData = new JSONObject();

		try {
			JSONObject flowControl = new JSONObject();

			flowControl.put("groupId", groupId);
			flowControl.put("userId", userId);
			flowControl.put("sollatixId", sollatixId);

			putServiceContext(
				flowControl, "serviceContext",
				"com.liferay.portal.kernel.service.ServiceContext", null);

			headerData.put(
				"/sollatix.favoritbeasiswa/change-favorit",
				flowControl);
		}
		catch (JSONException jsone) {
			throw new Exception(jsone);
		}

		JSONArray returnValue =
			((ApiClient) session).execute(headerData);

		if (returnValue == null) {
			return;
		}

		JSONObject result = returnValue.getJSONObject(0);
	}

	/** Creates a Dana checkout. */
	public final void checkoutDana(
		long userTargetId, String orderTitle, String description,
		int grossAmount, long transactionId, String transactionType)
		throws Exception {

		JSONObject headerData = new JSONObject();

		try {
			JSONObject flowControl = new JSONObject();

			flowControl.put("userTargetId", userTargetId);
			flowControl.put(
				"orderTitle",
				orderTitle == null ? JSONObject.NULL : orderTitle);
			flowControl.put(
				"description",
				description == null ? JSONObject.NULL : description);
			// The amount is sent as the int given, with no conversion or range check in this
			// client. An int holds at most 2,147,483,647.
			flowControl.put("grossAmount", grossAmount);
			flowControl.put("transactionId", transactionId);
			flowControl.put(
				"transactionType", transactionType == null ?
					JSONObject.NULL : transactionType);

			putServiceContext(
				flowControl, "serviceContext",
				"com.liferay.portal.kernel.service.ServiceContext", null);

			headerData.put("/pg.payment/checkout-dana", flowControl);
		}
		catch (JSONException jsone) {
			throw new Exception(jsone);
		}

		JSONArray returnValue =
			((ApiClient) session).execute(headerData);

		if (returnValue == null) {
			return;
		}

		JSONObject response = returnValue.getJSONObject(0);
	}

	/** Creates an OVO checkout transaction for a phone number. */
	@SneakyThrows
	public final void checkoutOvoWithPhone(
		long userTargetId, int grossAmount, long transactionId,
		String transactionType, String phoneNumber) {

		JSONObject headerData = new JSONObject();

		try {
			JSONObject flowControl = new JSONObject();

			flowControl.put("userTargetId", userTargetId);
			flowControl.put("grossAmount", grossAmount);
			flowControl.put("transactionId", transactionId);
			flowControl.put(
				"transactionType", transactionType == null ?
					JSONObject.NULL : transactionType);
			// The phone number is sent as the string given, under the key "nohp".
			flowControl.put(
				"nohp", phoneNumber == null ?
					JSONObject.NULL : phoneNumber);

			putServiceContext(
				flowControl, "serviceContext",
				"com.liferay.portal.kernel.service.ServiceContext", null);

			headerData.put(
				"/pg.payment/checkout-ovo-with-no-hp",
				flowControl);
		}
		catch (JSONException jsone) {
			throw new Exception(jsone);
		}

		JSONArray returnValue =
			((ApiClient) session).execute(headerData);

		if (returnValue == null) {
			return;
		}

		JSONObject response = returnValue.getJSONObject(0);
	}

	/** The name app.clicks2.ClickActionListener 16 (DetailPembayaranOvoActivity's pay) calls. */
	public final void payWithOvo(long userTargetId, int grossAmount, long transactionId, String transactionType, String phoneNumber) {
		checkoutOvoWithPhone(userTargetId, grossAmount, transactionId, transactionType, phoneNumber);
	}

	/** Creates Snap-based GoPay checkout transaction. */
	public final void checkoutSnapUsingGopay(
		long transactionId, String transactionType, int grossAmount)
		throws Exception {

		JSONObject headerData = new JSONObject();

		try {
			JSONObject flowControl = new JSONObject();

			flowControl.put("transactionId", transactionId);
			flowControl.put(
				"transactionType", transactionType == null ?
					JSONObject.NULL : transactionType);
			flowControl.put("grossAmount", grossAmount);

			putServiceContext(
				flowControl, "serviceContext",
				"com.liferay.portal.kernel.service.ServiceContext", null);

			headerData.put(
				"/pg.payment/checkout-snap-using-gopay",
				flowControl);
		}
		catch (JSONException jsone) {
			throw new Exception(jsone);
		}

		JSONArray returnValue =
			((ApiClient) session).execute(headerData);

		if (returnValue == null) {
			return;
		}

		JSONObject response = returnValue.getJSONObject(0);
	}

	/** Creates Snap-based bank transfer checkout transaction. */
	public final void checkoutSnapUsingBankTransfer(
		long transactionId, String transactionType, int grossAmount)
		throws Exception {

		JSONObject headerData = new JSONObject();

		try {
			JSONObject flowControl = new JSONObject();

			flowControl.put("transactionId", transactionId);
			flowControl.put(
				"transactionType", transactionType == null ?
					JSONObject.NULL : transactionType);
			flowControl.put("grossAmount", grossAmount);

			putServiceContext(
				flowControl, "serviceContext",
				"com.liferay.portal.kernel.service.ServiceContext", null);

			headerData.put(
				"/pg.payment/checkout-snap-using-transfer-bank",
				flowControl);
		}
		catch (JSONException jsone) {
			throw new Exception(jsone);
		}

		JSONArray returnValue =
			((ApiClient) session).execute(headerData);

		if (returnValue == null) {
			return;
		}

		JSONObject response = returnValue.getJSONObject(0);
	}

	/** Checks the status of an OVO payment. */
	public final void checkOvoPayment(
		long transactionId, String transactionType)
		throws Exception {

		JSONObject headerData = new JSONObject();

		try {
			JSONObject flowControl = new JSONObject();

			flowControl.put("transactionId", transactionId);
			flowControl.put(
				"transactionType", transactionType == null ?
					JSONObject.NULL : transactionType);

			putServiceContext(
				flowControl, "serviceContext",
				"com.liferay.portal.kernel.service.ServiceContext", null);

			headerData.put(
				"/pg.payment/check-payment-ovo",
				flowControl);
		}
		catch (JSONException jsone) {
			throw new Exception(jsone);
		}

		JSONArray returnValue =
			((ApiClient) session).execute(headerData);

		if (returnValue == null) {
			return;
		}

		// getBoolean accepts a JSON boolean or the strings "true" or "false" in any case. Any
		// other first element throws JSONException.
		boolean paymentSuccess = returnValue.getBoolean(0);
	}

	/** Fetches an OVO payment. */
	public final void getOvoPayment(
		long transactionId, String transactionType)
		throws Exception {

		JSONObject headerData = new JSONObject();

		try {
			JSONObject flowControl = new JSONObject();

			flowControl.put("transactionId", transactionId);
			flowControl.put(
				"transactionType", transactionType == null ?
					JSONObject.NULL : transactionType);

			putServiceContext(
				flowControl, "serviceContext",
				"com.liferay.portal.kernel.service.ServiceContext", null);

			headerData.put(
				"/pg.payment/get-payment-ovo",
				flowControl);
		}
		catch (JSONException jsone) {
			throw new Exception(jsone);
		}

		JSONArray returnValue =
			((ApiClient) session).execute(headerData);

		if (returnValue == null) {
			return;
		}

		JSONObject paymentObj = returnValue.getJSONObject(0);
	}

	/** Fetches a student's IRT tryout report. */
	public final void getTryoutReport(
		long groupId, long tryoutId, long siswaId)
		throws Exception {

		JSONObject headerData = new JSONObject();

		try {
			JSONObject flowControl = new JSONObject();

			flowControl.put("groupId", groupId);
			flowControl.put("tryoutid", tryoutId);
			flowControl.put("siswaid", siswaId);

			// No service context is attached for this command, unlike the payment and submission
			// calls.
			headerData.put(
				"/irt.detailirttryout/get-rapor-tryout-siswa-irt",
				flowControl);
		}
		catch (JSONException jsone) {
			throw new Exception(jsone);
		}

		JSONArray returnValue =
			((ApiClient) session).execute(headerData);

		if (returnValue == null) {
			return;
		}

		JSONObject reportBase = returnValue.getJSONObject(0);
	}

	/** Fetches a student's cumulative tryout recap. */
	public final void getCumulativeTryoutRecap(
		long groupId, long tryoutId, long siswaId)
		throws Exception {

		JSONObject headerData = new JSONObject();

		try {
			JSONObject flowControl = new JSONObject();

			flowControl.put("groupId", groupId);
			flowControl.put("tryoutid", tryoutId);
			flowControl.put("siswaid", siswaId);

			headerData.put(
				"/irt.detailirttryout/get-rekapitulasi-kumulatif-tryout",
				flowControl);
		}
		catch (JSONException jsone) {
			throw new Exception(jsone);
		}

		JSONArray returnValue =
			((ApiClient) session).execute(headerData);

		if (returnValue == null) {
			return;
		}

		JSONObject recapBase = returnValue.getJSONObject(0);
	}

	/** Fetches a page of an institution's courses. */
	public final void getSeltedorByInstitusi(
		int start, int end, long groupId, long institutionId)
		throws Exception {

		// In this method start and end come first in the parameter list, while the other paged
		// calls take them last. Key order inside the payload does not matter.
		JSONObject headerData = new JSONObject();

		try {
			JSONObject flowControl = new JSONObject();

			flowControl.put("groupId", groupId);
			flowControl.put("institusiId", institutionId);
			flowControl.put("start", start);
			flowControl.put("end", end);

			headerData.put(
				"/seltedor.seltedor/get-kursuss-by-institusi-id",
				flowControl);
		}
		catch (JSONException jsone) {
			throw new Exception(jsone);
		}

		JSONArray returnValue =
			((ApiClient) session).execute(headerData);

		if (returnValue == null) {
			return;
		}

		JSONArray seltedorArrayBase = returnValue.getJSONArray(0);
	}

	/** Fetches the details of a course. */
	@SneakyThrows
	public final void getSeltedorDetail(long groupId, long seltedorId) {

		JSONObject headerData = new JSONObject();

		try {
			JSONObject flowControl = new JSONObject();

			flowControl.put("groupId", groupId);
			flowControl.put("seltedorId", seltedorId);

			headerData.put(
				"/seltedor.seltedor/get-detail-seltedor",
				flowControl);
		}
		catch (JSONException jsone) {
			throw new Exception(jsone);
		}

		JSONArray returnValue =
			((ApiClient) session).execute(headerData);

		if (returnValue == null) {
			return;
		}

		JSONObject seltedorBase = returnValue.getJSONObject(0);
	}

	/** Fetches the psychologist's result for a student. */
	@SneakyThrows
	public final void getPsychologistResultForStudent(long studentUserId) {

		JSONObject headerData = new JSONObject();

		try {
			JSONObject flowControl = new JSONObject();

			flowControl.put("userIdSiswa", studentUserId);

			headerData.put(
				"/psikotes.psikotes/get-hasil-psikolog-ext-siswa",
				flowControl);
		}
		catch (JSONException jsone) {
			throw new Exception(jsone);
		}

		JSONArray returnValue =
			((ApiClient) session).execute(headerData);

		if (returnValue == null) {
			return;
		}

		JSONObject base = returnValue.getJSONObject(0);
	}

	/** Fetches a page of popular courses without filters. */
	public final void getPopularSeltedor(long groupId, int start, int end)
		throws Exception {

		JSONObject headerData = new JSONObject();

		try {
			JSONObject flowControl = new JSONObject();

			flowControl.put("groupId", groupId);
			// This variant sends an empty name and zero category and location ids in place of
			// filters. It uses the same command path as getPopularSeltedorFiltered.
			flowControl.put("nama", "");
			flowControl.put("kategoriId", 0L);
			flowControl.put("lokasiId", 0L);
			flowControl.put("start", start);
			flowControl.put("end", end);

			headerData.put(
				"/seltedor.seltedor/get-kursuss-populer",
				flowControl);
		}
		catch (JSONException jsone) {
			throw new Exception(jsone);
		}

		JSONArray returnValue =
			((ApiClient) session).execute(headerData);

		if (returnValue == null) {
			return;
		}

		JSONArray seltedorRows = returnValue.getJSONArray(0);
	}

	/** Fetches popular courses filtered by name, category and location. */
	public final void getPopularSeltedorFiltered(
		long groupId, long kategoriId, long lokasiId, String nama)
		throws Exception {

		JSONObject headerData = new JSONObject();

		try {
			JSONObject flowControl = new JSONObject();

			flowControl.put("groupId", groupId);
			// This variant sends no start or end keys, so its request carries no paging.
			flowControl.put("nama", nama == null ? JSONObject.NULL : nama);
			flowControl.put("kategoriId", kategoriId);
			flowControl.put("lokasiId", lokasiId);

			headerData.put(
				"/seltedor.seltedor/get-kursuss-populer",
				flowControl);
		}
		catch (JSONException jsone) {
			throw new Exception(jsone);
		}

		JSONArray returnValue =
			((ApiClient) session).execute(headerData);

		if (returnValue == null) {
			return;
		}

		JSONArray seltedorRows = returnValue.getJSONArray(0);
	}

	/** Fetches a page of a school's kerjasama DUDI list. */
	public final void getKerjasamaDudiList(
		long groupId, long velteVikId, boolean sortDesc, int start, int end)
		throws Exception {

		JSONObject headerData = new JSONObject();

		try {
			JSONObject flowControl = new JSONObject();

			flowControl.put("groupId", groupId);
			flowControl.put("veltevikId", velteVikId);
			// Sent as a JSON boolean under the key "sort_desc".
			flowControl.put("sort_desc", sortDesc);
			flowControl.put("start", start);
			flowControl.put("end", end);

			headerData.put(
				"/sekolah.kerjasamadudi/get-list-kerjasama-dudi",
				flowControl);
		}
		catch (JSONException jsone) {
			throw new Exception(jsone);
		}

		JSONArray returnValue =
			((ApiClient) session).execute(headerData);

		if (returnValue == null) {
			return;
		}

		JSONArray listBase = returnValue.getJSONArray(0);
	}
}
