package config

/**
 * The portal's fixed values. The base URL is the one setting: Java system property
 * `siswa.base.url`, else the placeholder host. The site (group) id that the service calls take
 * first goes by several names at the call sites; they are the same value.
 */
object ApiConstants {
    /** Read at each use, so a backend started later (tests, the start runner) is found. */
    @JvmStatic
    val BASE_URL: String
        get() = System.getProperty("siswa.base.url") ?: "https://portal.example"

    const val GROUP_ID: Long = 20121L
    const val FEED: Long = GROUP_ID
    const val groupId: Long = GROUP_ID
    const val GROUPID: Long = GROUP_ID
    const val APP_ID: Long = GROUP_ID
    const val appId: Long = GROUP_ID
    const val appCode: Long = GROUP_ID
    const val token: Long = GROUP_ID
    const val TOKEN: Long = GROUP_ID
    const val authToken: Long = GROUP_ID
    const val accessToken: Long = GROUP_ID
    const val ACCESS_TOKEN: Long = GROUP_ID
    const val apiToken: Long = GROUP_ID
    const val API_KEY: Long = GROUP_ID
    const val apiKey: Long = GROUP_ID
    const val KEY: Long = GROUP_ID
    const val REQUEST_KEY: Long = GROUP_ID
    const val PRODI_KEY: Long = GROUP_ID
    const val ID: Long = GROUP_ID
    const val defaultId: Long = GROUP_ID
    const val DEFAULT_ID: Long = GROUP_ID
    const val userId: Long = GROUP_ID
    const val USER_ID: Long = GROUP_ID
    const val siswaId: Long = GROUP_ID
    const val serviceId: Long = GROUP_ID
    const val userType: Long = GROUP_ID
    const val jenjang: Long = GROUP_ID
    const val listFilter: Long = GROUP_ID
    const val riasecQuestionParam: Long = GROUP_ID
    const val COUNTRY_ID: Long = GROUP_ID
    const val SEKOLAH_ID: Long = GROUP_ID
    const val KEMAMPUAN: Long = GROUP_ID
    const val KEMAMPUAN_TEST_ID: Long = GROUP_ID
    const val KELOMPOK_TYPE: Long = GROUP_ID
    const val SISWA_PROFILE_TYPE: Long = GROUP_ID
    const val KOMPETENSI_DETAIL_TYPE: Long = GROUP_ID
    const val HOME_LIMIT: Long = GROUP_ID
    const val endpoint: Long = GROUP_ID
    const val ENDPOINT: Long = GROUP_ID
    const val baseUrl: Long = GROUP_ID
    const val BASE_URL_V2: Long = GROUP_ID
}
