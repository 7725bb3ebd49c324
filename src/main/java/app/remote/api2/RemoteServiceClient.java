/*
 * Wraps remote JSON commands for course lookups, test answer submission, payment checkout and
 * report fetching. Each public method builds a params JSONObject and stores it in a request object
 * under a single command path. It then hands the request to execute on the inherited session, cast
 * to ApiClient. Many methods also add a service context through the inherited putServiceContext
 * before params are stored. Where a method reads the result, a null result ends it early.
 * Otherwise element 0 is read as an array, an object or a boolean, depending on the command. The
 * class declares no fields of its own.
 */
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
	 * The api object goes straight to RemoteServiceBase. Every command method below reads the
	 * inherited session field rather than anything kept here.
	 */
	public RemoteServiceClient(Object api) {
		super(api);
	}

	/** Requests six course recommendations based on the user's quiz. */
	@SneakyThrows
	public final void getRecommendedCoursesByQuiz(long groupId, long userId) {

		// The request holds exactly one key, the command path, whose value is params. Every method
		// in this class builds this same shape.
		JSONObject request = new JSONObject();

		try {
			JSONObject params = new JSONObject();

			params.put("groupId", groupId);
			params.put("userId", userId);
			// The count is fixed at 6, and callers cannot change it.
			params.put("count", 6);

			request.put(
				"/seltedor.seltedor/get-rekomendasi-kursuss-by-quiz",
				params);
		}
		catch (JSONException jsone) {
			// Only a JSONException raised while building params is wrapped here. @SneakyThrows
			// lets this checked Exception leave a method that declares no throws clause, so
			// callers get it without having to catch or declare it.
			throw new Exception(jsone);
		}

		// The cast throws ClassCastException if the inherited session is not an ApiClient.
		JSONArray returnValue =
			((ApiClient) session).execute(request);

		// A null result leaves nothing to read, so the method returns before getJSONArray could
		// fail.
		if (returnValue == null) {
			return;
		}

		// getJSONArray throws JSONException if the result is empty or its first element is not an
		// array. That call sits outside the try block, so this exception is not wrapped in
		// Exception.
		JSONArray recommendedBox = returnValue.getJSONArray(0);
	}

	/** Requests the ranking list of a university. */
	@SneakyThrows
	public final void getUniversityRankingList(
		long groupId, long universityId) {

		JSONObject request = new JSONObject();

		try {
			JSONObject params = new JSONObject();

			params.put("groupId", groupId);
			// JSONObject keys are case-sensitive, so universityid in lower case is a different key
			// from universityId.
			params.put("universityid", universityId);

			// The service context goes in under the key "serviceContext", with its class name
			// given as a string, before the command is stored in request.
			putServiceContext(
				params, "serviceContext",
				"com.liferay.portal.kernel.service.ServiceContext", null);

			request.put(
				"/ap.universityranking/get-university-ranking-list",
				params);
		}
		catch (JSONException jsone) {
			throw new Exception(jsone);
		}

		JSONArray returnValue =
			((ApiClient) session).execute(request);

		if (returnValue == null) {
			return;
		}

		// As in getRecommendedCoursesByQuiz, the first element is read as an array; a first
		// element that is an object throws JSONException here.
		JSONArray leaderBase = returnValue.getJSONArray(0);
	}

	/** Joins an gardevan session from the given Android device. */
	@SneakyThrows
	public final void joinGardevan(
		long userTargetId, long gardevanId, String androidDeviceId) {

		JSONObject request = new JSONObject();

		try {
			JSONObject params = new JSONObject();

			params.put("userTargetId", userTargetId);
			params.put("gardevanId", gardevanId);
			// androidDeviceId is put without a null guard. A null value makes JSONObject.put
			// remove the key, so it is left out of params rather than sent as JSON null.
			params.put("androidDeviceId", androidDeviceId);

			putServiceContext(
				params, "serviceContext",
				"com.liferay.portal.kernel.service.ServiceContext", null);

			request.put(
				"/live.apliveuser/join-sesi-gardevan-with-custom-sendbird",
				params);
		}
		catch (JSONException jsone) {
			throw new Exception(jsone);
		}

		JSONArray returnValue =
			((ApiClient) session).execute(request);

		if (returnValue == null) {
			return;
		}

		// Unlike the two lookups above, this command's first element is read as an object.
		JSONObject sendbirdPayload = returnValue.getJSONObject(0);
	}

	/** Submits DISC answers and scores. */
	public final void submitDiscAnswers(
		long userId, long mbSiswaId, long mbSiswaRecordId,
		int scoreD, int scoreI, int scoreS, int scoreC,
		JSONArray questionIds, JSONArray answers)
		throws Exception {

		JSONObject request = new JSONObject();

		try {
			JSONObject params = new JSONObject();

			params.put("userId", userId);
			params.put("siswaid", mbSiswaId);
			params.put("minatbakatsiswaid", mbSiswaRecordId);
			// The four scores go under separate upper-case keys, so scoreD 5 becomes "D_DISC": 5
			// and the other three follow the same pattern.
			params.put("D_DISC", scoreD);
			params.put("I_DISC", scoreI);
			params.put("S_DISC", scoreS);
			params.put("C_DISC", scoreC);
			// poin1 is always sent as the string done, whatever the arguments are.
			params.put("poin1", "done");
			// JSONObject.NULL keeps the soalid key present with a JSON null when questionIds is
			// null. A plain null would make put drop the key, and the same holds for jawaban
			// below.
			params.put(
				"soalid", questionIds == null ? JSONObject.NULL : questionIds);
			params.put(
				"jawaban", answers == null ? JSONObject.NULL : answers);

			putServiceContext(
				params, "serviceContext",
				"com.liferay.portal.kernel.service.ServiceContext", null);

			request.put(
				"/siswamb.jawabanmbdynamodb/submit-jawaban-disc",
				params);
		}
		catch (JSONException jsone) {
			throw new Exception(jsone);
		}

		JSONArray returnValue =
			((ApiClient) session).execute(request);

		if (returnValue == null) {
			return;
		}

		JSONObject submitResultBase = returnValue.getJSONObject(0);
	}

	/** Submits the personality (DISC) test: the question ids and the {d, i, s, c} scores. */
	public final void submitKepribadianResult(
		long mbSiswaRecordId, JSONArray questionIds, JSONArray answers)
		throws Exception {

		JSONObject request = new JSONObject();

		try {
			// The scores come from the last element of answers, which must be an object with
			// int-convertible keys d, i, s and c. For answers [..., {"d":5,"i":3,"s":2,"c":4}],
			// this yields D_DISC 5, I_DISC 3, S_DISC 2 and C_DISC 4. An empty array asks for index
			// -1, and a missing key fails getInt; both throw JSONException, which is wrapped
			// below. A null answers throws NullPointerException, which is not caught.
			JSONObject scores = answers.getJSONObject(answers.length() - 1);
			JSONObject params = new JSONObject();

			params.put("minatbakatsiswaid", mbSiswaRecordId);
			params.put("D_DISC", scores.getInt("d"));
			params.put("I_DISC", scores.getInt("i"));
			params.put("S_DISC", scores.getInt("s"));
			params.put("C_DISC", scores.getInt("c"));
			// Neither array gets a null guard, so a null questionIds removes soalid. The whole
			// answers array, including the trailing scores element, is sent as jawaban.
			params.put("soalid", questionIds);
			params.put("jawaban", answers);

			// This uses the same command path as submitDiscAnswers but sends no userId, siswaid,
			// poin1 or service context. The result of execute is not read, so a null result raises
			// no error.
			request.put("/siswamb.jawabanmbdynamodb/submit-jawaban-disc", params);
		}
		catch (JSONException jsone) {
			throw new Exception(jsone);
		}

		((ApiClient) session).execute(request);
	}

	/** Submits the MI answers for one planet. */
	public final void submitMiAnswers(
		long groupId, long userId, int planetOrder, String answersJson)
		throws Exception {

		JSONObject request = new JSONObject();

		try {
			JSONObject params = new JSONObject();

			params.put("groupId", groupId);
			params.put("userId", userId);
			// planetOrder is sent under planetke. answersJson is a String, so the answers travel
			// as a single JSON string value, not as a nested array.
			params.put("planetke", planetOrder);
			params.put(
				"jawaban", answersJson == null ? JSONObject.NULL : answersJson);

			putServiceContext(
				params, "serviceContext",
				"com.liferay.portal.kernel.service.ServiceContext", null);

			request.put(
				"/siswamb.jawabanmbdynamodb/submit-jawaban-mi",
				params);
		}
		catch (JSONException jsone) {
			throw new Exception(jsone);
		}

		JSONArray returnValue =
			((ApiClient) session).execute(request);

		if (returnValue == null) {
			return;
		}

		// The first element is read as an object, and a non-object there throws JSONException
		// outside the try block.
		JSONObject submitResultMi = returnValue.getJSONObject(0);
	}

	/** Submits RIASEC v2 answers and scores. */
	@SneakyThrows
	public final void submitRiasecAnswers(
		long userId, long siswaId, int setVersion,
		int scoreR, int scoreI, int scoreA, int scoreS, int scoreE, int scoreC,
		JSONArray questionIds, JSONArray answers) {

		JSONObject request = new JSONObject();

		try {
			JSONObject params = new JSONObject();

			params.put("userId", userId);
			params.put("siswaid", siswaId);
			// setVersion is sent under the key index, next to the six single-letter score keys.
			params.put("index", setVersion);
			params.put("R", scoreR);
			params.put("I", scoreI);
			params.put("A", scoreA);
			params.put("S", scoreS);
			params.put("E", scoreE);
			params.put("C", scoreC);
			// These arrays have no JSONObject.NULL guard, so a null argument removes the soalid or
			// jawaban key instead of sending null.
			params.put("soalid", questionIds);
			params.put("jawaban", answers);

			putServiceContext(
				params, "serviceContext",
				"com.liferay.portal.kernel.service.ServiceContext", null);

			request.put(
				"/siswamb.jawabanmbdynamodb/submit-jawaban-riasec-v2",
				params);
		}
		catch (JSONException jsone) {
			// The wrapped exception leaves through @SneakyThrows, since this method declares no
			// throws clause.
			throw new Exception(jsone);
		}

		JSONArray returnValue =
			((ApiClient) session).execute(request);

		if (returnValue == null) {
			return;
		}

		JSONObject submitResultRiasec = returnValue.getJSONObject(0);
	}

	/** Submits the VAK answers for one planet. */
	public final void submitVakAnswers(
		long groupId, long userId, int planetOrder, String answersJson)
		throws Exception {

		JSONObject request = new JSONObject();

		try {
			JSONObject params = new JSONObject();

			params.put("groupId", groupId);
			params.put("userId", userId);
			params.put("planetke", planetOrder);
			// The params are the same as in submitMiAnswers, including the null swap for jawaban;
			// only the command path differs.
			params.put(
				"jawaban",
				answersJson == null ? JSONObject.NULL : answersJson);

			putServiceContext(
				params, "serviceContext",
				"com.liferay.portal.kernel.service.ServiceContext", null);

			request.put(
				"/siswamb.jawabanmbdynamodb/submit-jawaban-vak",
				params);
		}
		catch (JSONException jsone) {
			throw new Exception(jsone);
		}

		JSONArray returnValue =
			((ApiClient) session).execute(request);

		if (returnValue == null) {
			return;
		}

		JSONObject submitResultVak = returnValue.getJSONObject(0);
	}

	/** Changes the favorite state of a scholarship. */
	@SneakyThrows
	public final void changeSollatixFavorite(
		long groupId, long userId, long sollatixId) {

		JSONObject request = new JSONObject();

		try {
			JSONObject params = new JSONObject();

			params.put("groupId", groupId);
			params.put("userId", userId);
			// Only the three ids are sent, with no target favorite state among the params.
			params.put("sollatixId", sollatixId);

			putServiceContext(
				params, "serviceContext",
				"com.liferay.portal.kernel.service.ServiceContext", null);

			request.put(
				"/sollatix.favoritbeasiswa/change-favorit",
				params);
		}
		catch (JSONException jsone) {
			throw new Exception(jsone);
		}

		JSONArray returnValue =
			((ApiClient) session).execute(request);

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

		JSONObject request = new JSONObject();

		try {
			JSONObject params = new JSONObject();

			params.put("userTargetId", userTargetId);
			// orderTitle, description and transactionType are each replaced with JSONObject.NULL
			// when null, so all three keys stay present in params.
			params.put(
				"orderTitle",
				orderTitle == null ? JSONObject.NULL : orderTitle);
			params.put(
				"description",
				description == null ? JSONObject.NULL : description);
			// grossAmount is an int, so no amount above 2147483647 can be passed to this command.
			params.put("grossAmount", grossAmount);
			params.put("transactionId", transactionId);
			params.put(
				"transactionType", transactionType == null ?
					JSONObject.NULL : transactionType);

			putServiceContext(
				params, "serviceContext",
				"com.liferay.portal.kernel.service.ServiceContext", null);

			request.put("/pg.payment/checkout-dana", params);
		}
		catch (JSONException jsone) {
			throw new Exception(jsone);
		}

		JSONArray returnValue =
			((ApiClient) session).execute(request);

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

		JSONObject request = new JSONObject();

		try {
			JSONObject params = new JSONObject();

			params.put("userTargetId", userTargetId);
			params.put("grossAmount", grossAmount);
			params.put("transactionId", transactionId);
			params.put(
				"transactionType", transactionType == null ?
					JSONObject.NULL : transactionType);
			// The phone number goes under the key nohp, swapped for JSONObject.NULL when null.
			params.put(
				"nohp", phoneNumber == null ?
					JSONObject.NULL : phoneNumber);

			putServiceContext(
				params, "serviceContext",
				"com.liferay.portal.kernel.service.ServiceContext", null);

			request.put(
				"/pg.payment/checkout-ovo-with-no-hp",
				params);
		}
		catch (JSONException jsone) {
			throw new Exception(jsone);
		}

		JSONArray returnValue =
			((ApiClient) session).execute(request);

		if (returnValue == null) {
			return;
		}

		JSONObject response = returnValue.getJSONObject(0);
	}

	/** The name app.clicks2.ClickActionListener 16 (DetailPembayaranOvoActivity's pay) calls. */
	public final void payWithOvo(long userTargetId, int grossAmount, long transactionId, String transactionType, String phoneNumber) {
		// checkoutOvoWithPhone is marked @SneakyThrows, so any checked exception it raises passes
		// through here even though payWithOvo declares none.
		checkoutOvoWithPhone(userTargetId, grossAmount, transactionId, transactionType, phoneNumber);
	}

	/** Creates Snap-based GoPay checkout transaction. */
	public final void checkoutSnapUsingGopay(
		long transactionId, String transactionType, int grossAmount)
		throws Exception {

		JSONObject request = new JSONObject();

		try {
			JSONObject params = new JSONObject();

			// No user id is sent; the transaction is identified only by transactionId and
			// transactionType, together with the amount.
			params.put("transactionId", transactionId);
			params.put(
				"transactionType", transactionType == null ?
					JSONObject.NULL : transactionType);
			params.put("grossAmount", grossAmount);

			putServiceContext(
				params, "serviceContext",
				"com.liferay.portal.kernel.service.ServiceContext", null);

			request.put(
				"/pg.payment/checkout-snap-using-gopay",
				params);
		}
		catch (JSONException jsone) {
			throw new Exception(jsone);
		}

		JSONArray returnValue =
			((ApiClient) session).execute(request);

		if (returnValue == null) {
			return;
		}

		JSONObject response = returnValue.getJSONObject(0);
	}

	/** Creates Snap-based bank transfer checkout transaction. */
	public final void checkoutSnapUsingBankTransfer(
		long transactionId, String transactionType, int grossAmount)
		throws Exception {

		JSONObject request = new JSONObject();

		try {
			JSONObject params = new JSONObject();

			// The params match checkoutSnapUsingGopay exactly; only the command path differs.
			params.put("transactionId", transactionId);
			params.put(
				"transactionType", transactionType == null ?
					JSONObject.NULL : transactionType);
			params.put("grossAmount", grossAmount);

			putServiceContext(
				params, "serviceContext",
				"com.liferay.portal.kernel.service.ServiceContext", null);

			request.put(
				"/pg.payment/checkout-snap-using-transfer-bank",
				params);
		}
		catch (JSONException jsone) {
			throw new Exception(jsone);
		}

		JSONArray returnValue =
			((ApiClient) session).execute(request);

		if (returnValue == null) {
			return;
		}

		JSONObject response = returnValue.getJSONObject(0);
	}

	/** Checks the status of an OVO payment. */
	public final void checkOvoPayment(
		long transactionId, String transactionType)
		throws Exception {

		JSONObject request = new JSONObject();

		try {
			JSONObject params = new JSONObject();

			// A status check needs only the transaction id and type, with no amount.
			params.put("transactionId", transactionId);
			params.put(
				"transactionType", transactionType == null ?
					JSONObject.NULL : transactionType);

			putServiceContext(
				params, "serviceContext",
				"com.liferay.portal.kernel.service.ServiceContext", null);

			request.put(
				"/pg.payment/check-payment-ovo",
				params);
		}
		catch (JSONException jsone) {
			throw new Exception(jsone);
		}

		JSONArray returnValue =
			((ApiClient) session).execute(request);

		if (returnValue == null) {
			return;
		}

		// getBoolean accepts a JSON boolean or the strings true and false in any letter case. Any
		// other first element throws JSONException.
		boolean paymentSuccess = returnValue.getBoolean(0);
	}

	/** Fetches an OVO payment. */
	public final void getOvoPayment(
		long transactionId, String transactionType)
		throws Exception {

		JSONObject request = new JSONObject();

		try {
			JSONObject params = new JSONObject();

			// The params match checkOvoPayment, but this command's first element is read as an
			// object instead of a boolean.
			params.put("transactionId", transactionId);
			params.put(
				"transactionType", transactionType == null ?
					JSONObject.NULL : transactionType);

			putServiceContext(
				params, "serviceContext",
				"com.liferay.portal.kernel.service.ServiceContext", null);

			request.put(
				"/pg.payment/get-payment-ovo",
				params);
		}
		catch (JSONException jsone) {
			throw new Exception(jsone);
		}

		JSONArray returnValue =
			((ApiClient) session).execute(request);

		if (returnValue == null) {
			return;
		}

		JSONObject paymentObj = returnValue.getJSONObject(0);
	}

	/** Fetches a student's IRT tryout report. */
	public final void getTryoutReport(
		long groupId, long tryoutId, long siswaId)
		throws Exception {

		JSONObject request = new JSONObject();

		try {
			JSONObject params = new JSONObject();

			params.put("groupId", groupId);
			// The keys tryoutid and siswaid are lower case. getCumulativeTryoutRecap sends
			// identical params and differs only in command path.
			params.put("tryoutid", tryoutId);
			params.put("siswaid", siswaId);

			request.put(
				"/irt.detailirttryout/get-rapor-tryout-siswa-irt",
				params);
		}
		catch (JSONException jsone) {
			throw new Exception(jsone);
		}

		JSONArray returnValue =
			((ApiClient) session).execute(request);

		if (returnValue == null) {
			return;
		}

		// The first element is read as an object, and it fails with JSONException if it is an
		// array or a scalar.
		JSONObject reportBase = returnValue.getJSONObject(0);
	}

	/** Fetches a student's cumulative tryout recap. */
	public final void getCumulativeTryoutRecap(
		long groupId, long tryoutId, long siswaId)
		throws Exception {

		JSONObject request = new JSONObject();

		try {
			JSONObject params = new JSONObject();

			params.put("groupId", groupId);
			params.put("tryoutid", tryoutId);
			params.put("siswaid", siswaId);

			request.put(
				"/irt.detailirttryout/get-rekapitulasi-kumulatif-tryout",
				params);
		}
		catch (JSONException jsone) {
			throw new Exception(jsone);
		}

		JSONArray returnValue =
			((ApiClient) session).execute(request);

		if (returnValue == null) {
			return;
		}

		JSONObject recapBase = returnValue.getJSONObject(0);
	}

	/** Fetches a page of an institution's courses. */
	public final void getSeltedorByInstitusi(
		int start, int end, long groupId, long institutionId)
		throws Exception {

		JSONObject request = new JSONObject();

		try {
			JSONObject params = new JSONObject();

			params.put("groupId", groupId);
			params.put("institusiId", institutionId);
			// start and end are sent as given, with no check that start is below end or that
			// either one is non-negative.
			params.put("start", start);
			params.put("end", end);

			request.put(
				"/seltedor.seltedor/get-kursuss-by-institusi-id",
				params);
		}
		catch (JSONException jsone) {
			throw new Exception(jsone);
		}

		JSONArray returnValue =
			((ApiClient) session).execute(request);

		if (returnValue == null) {
			return;
		}

		JSONArray seltedorArrayBase = returnValue.getJSONArray(0);
	}

	/** Fetches the details of a course. */
	@SneakyThrows
	public final void getSeltedorDetail(long groupId, long seltedorId) {

		JSONObject request = new JSONObject();

		try {
			JSONObject params = new JSONObject();

			params.put("groupId", groupId);
			// The course is identified by seltedorId within groupId, with no service context.
			params.put("seltedorId", seltedorId);

			request.put(
				"/seltedor.seltedor/get-detail-seltedor",
				params);
		}
		catch (JSONException jsone) {
			throw new Exception(jsone);
		}

		JSONArray returnValue =
			((ApiClient) session).execute(request);

		if (returnValue == null) {
			return;
		}

		JSONObject seltedorBase = returnValue.getJSONObject(0);
	}

	/** Fetches the psychologist's result for a student. */
	@SneakyThrows
	public final void getPsychologistResultForStudent(long studentUserId) {

		JSONObject request = new JSONObject();

		try {
			JSONObject params = new JSONObject();

			// The only param is the student's user id under userIdSiswa; no group id or service
			// context is sent.
			params.put("userIdSiswa", studentUserId);

			request.put(
				"/psikotes.psikotes/get-hasil-psikolog-ext-siswa",
				params);
		}
		catch (JSONException jsone) {
			throw new Exception(jsone);
		}

		JSONArray returnValue =
			((ApiClient) session).execute(request);

		if (returnValue == null) {
			return;
		}

		JSONObject base = returnValue.getJSONObject(0);
	}

	/** Fetches a page of popular courses without filters. */
	public final void getPopularSeltedor(long groupId, int start, int end)
		throws Exception {

		JSONObject request = new JSONObject();

		try {
			JSONObject params = new JSONObject();

			params.put("groupId", groupId);
			// This variant sends an empty name and zero category and location ids in place of
			// filters. It uses the same command path as getPopularSeltedorFiltered.
			params.put("nama", "");
			// The zero ids are put as long values, matching the long type the filtered variant
			// uses for kategoriId and lokasiId.
			params.put("kategoriId", 0L);
			params.put("lokasiId", 0L);
			params.put("start", start);
			params.put("end", end);

			request.put(
				"/seltedor.seltedor/get-kursuss-populer",
				params);
		}
		catch (JSONException jsone) {
			throw new Exception(jsone);
		}

		JSONArray returnValue =
			((ApiClient) session).execute(request);

		if (returnValue == null) {
			return;
		}

		JSONArray seltedorRows = returnValue.getJSONArray(0);
	}

	/** Fetches popular courses filtered by name, category and location. */
	public final void getPopularSeltedorFiltered(
		long groupId, long kategoriId, long lokasiId, String nama)
		throws Exception {

		JSONObject request = new JSONObject();

		try {
			JSONObject params = new JSONObject();

			params.put("groupId", groupId);
			// nama becomes JSON null when null, whereas getPopularSeltedor sends an empty string.
			// This variant sends no start or end, so no paging range is given.
			params.put("nama", nama == null ? JSONObject.NULL : nama);
			params.put("kategoriId", kategoriId);
			params.put("lokasiId", lokasiId);

			request.put(
				"/seltedor.seltedor/get-kursuss-populer",
				params);
		}
		catch (JSONException jsone) {
			throw new Exception(jsone);
		}

		JSONArray returnValue =
			((ApiClient) session).execute(request);

		if (returnValue == null) {
			return;
		}

		JSONArray seltedorRows = returnValue.getJSONArray(0);
	}

	/** Fetches a page of a school's kerjasama DUDI list. */
	public final void getKerjasamaDudiList(
		long groupId, long velteVikId, boolean sortDesc, int start, int end)
		throws Exception {

		JSONObject request = new JSONObject();

		try {
			JSONObject params = new JSONObject();

			params.put("groupId", groupId);
			// The key is veltevikId with a lower-case v, unlike the parameter name.
			params.put("veltevikId", velteVikId);
			// sortDesc is sent as a JSON boolean under sort_desc.
			params.put("sort_desc", sortDesc);
			params.put("start", start);
			params.put("end", end);

			request.put(
				"/sekolah.kerjasamadudi/get-list-kerjasama-dudi",
				params);
		}
		catch (JSONException jsone) {
			throw new Exception(jsone);
		}

		JSONArray returnValue =
			((ApiClient) session).execute(request);

		if (returnValue == null) {
			return;
		}

		// As in the other list lookups, the first element must be an array, or getJSONArray throws
		// a JSONException that is not wrapped.
		JSONArray listBase = returnValue.getJSONArray(0);
	}
}
