/*
 * Sends app events to two analytics services, Smartech and Firebase, through one shared tracker.
 * Most track methods build a string-keyed map and pass it to trackEventWithPayload. That method
 * hands the raw name and map to Smartech, then copies the map into a Bundle with normalized keys
 * and logs it to Firebase under the normalized event name. Each Firebase call first sets the user
 * id read from shared preferences. The companion's InstanceProvider holds the single tracker,
 * built from the first Application it receives.
 */
package app.analytics

import android.app.Application
import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.pritanor.android.Smartech
import java.lang.ref.WeakReference
import logging.AppLogger
import analytics.AnalyticsHolder

class AnalyticsTracker(private val application: Application) {
    companion object {
        @Volatile
        private var instance: AnalyticsTracker? = null
        /**
         * getInstance and getProvider both go through this provider, so they return the same
         * tracker; the Application passed on later calls is ignored.
         */
        val provider = InstanceProvider()
        /** The one tracker, as [provider] gives it. */
        fun getInstance(application: Application): AnalyticsTracker = provider.getInstance(application)
        /** The same tracker, under the name several callers use. */
        fun getProvider(application: Application?): AnalyticsTracker = provider.getInstance(application!!)
        /**
         * Only lowercases and turns spaces into underscores, so "Course Class Detail" becomes
         * "course_class_detail" while hyphens or dots pass through unchanged; Smartech always gets
         * the raw text.
         */
        fun normalizeEventName(input: String): String {
            return input.lowercase().replace(" ", "_")
        }
    }

    /**
     * Runs before every Firebase log or property set, so the user id always follows the value
     * stored at that moment; with nothing stored, the default 0 makes the id the string "0".
     */
    private fun getFirebaseAnalytics(): FirebaseAnalytics {
        val firebaseAnalytics = AnalyticsHolder.getAnalytics()
        val context = application.applicationContext
        val preferences = context.getSharedPreferences("userPreferences", Context.MODE_PRIVATE)
        val userId = preferences.getLong("userId", 0).toString()
        // Set the user id on the Firebase measurement client
        firebaseAnalytics.setUserId(userId)
        return firebaseAnalytics
    }

    /**
     * Smartech gets the name as given and an empty map, while Firebase gets the normalized name
     * with an empty Bundle, so neither service receives parameters.
     */
    fun trackSimpleEvent(eventName: String) {
        val payload = hashMapOf<String, Any>()
        val smartech = Smartech.getInstance(WeakReference(application.applicationContext))
        smartech.trackEvent(eventName, payload)
        val firebaseAnalytics = getFirebaseAnalytics()
        // Log the event through the Firebase measurement client
        firebaseAnalytics.logEvent(normalizeEventName(eventName), Bundle())
        AppLogger.log("Track: $eventName $payload")
    }

    /** Sets a user property (e.g. "Personality" to "No") on the Firebase measurement client. */
    fun setUserProperty(name: String, value: String) {
        // The property name is not normalized here, unlike event names and bundle keys.
        getFirebaseAnalytics().setUserProperty(name, value)
    }

    /**
     * Only the Firebase copy is converted. Keys that normalize to the same text, such as "Type"
     * and "type", collapse into one bundle entry, and which value survives depends on HashMap
     * iteration order.
     */
    fun trackEventWithPayload(eventName: String, payload: HashMap<String, Any>) {
        val smartech = Smartech.getInstance(WeakReference(application.applicationContext))
        smartech.trackEvent(eventName, payload)
        val firebaseAnalytics = getFirebaseAnalytics()

        val bundle = Bundle().apply {
            for ((key, value) in payload) {
                // Entries with an empty key are left out of the bundle
                if (key.isNotEmpty()) {
                    // Non-numeric values, Strings included, fall to the else branch and are stored
                    // through toString(), so true becomes "true".
                    when (value) {
                        is Number -> {
                            // Int and Long are stored as long values; every other Number,
                            // including Float, Short and Byte, is stored as a double, so 7 becomes
                            // 7L and 2.5f becomes 2.5.
                            if (value is Long || value is Int) {
                                putLong(normalizeEventName(key), value.toLong())
                            } else {
                                putDouble(normalizeEventName(key), value.toDouble())
                            }
                        }
                        else -> putString(normalizeEventName(key), value.toString())
                    }
                }
            }
        }

        // Log the event through the Firebase measurement client
        firebaseAnalytics.logEvent(normalizeEventName(eventName), bundle)
        AppLogger.log("Track: $eventName $payload")
    }

    /**
     * Every argument is a String, so counselingPrice and pricePaid reach Firebase as text, not
     * numbers.
     */
    fun trackCounselingOrder(
        counselorId: String,
        counselorName: String,
        category: String,
        counselingTime: String,
        counselingDay: String,
        counselingHour: String,
        counselingPrice: String,
        pricePaid: String,
        counselingType: String
    ) {
        val payload = hashMapOf<String, Any>().apply {
            put("counselor id", counselorId)
            put("counselor name", counselorName)
            put("category", category)
            put("counseling time", counselingTime)
            put("counseling day", counselingDay)
            put("counseling hour", counselingHour)
            put("counseling price", counselingPrice)
            put("price paid", pricePaid)
            put("counseling type", counselingType)
        }
        // Firebase sees "counseling_order", with keys such as "counselor_id" and "price_paid".
        trackEventWithPayload("counseling order", payload)
    }

    fun trackCounselingSession(counselingId: String) {
        val payload = hashMapOf<String, Any>().apply {
            put("counseling id", counselingId)
        }
        trackEventWithPayload("counseling session", payload)
    }

    fun trackClassDetail(
        className: String,
        type: String,
        classId: String,
        institutionName: String,
        institutionCategory: String,
        institutionId: String
    ) {
        val payload = hashMapOf<String, Any>().apply {
            put("class name", className)
            put("type", type)
            put("class id", classId)
            put("institution name", institutionName)
            put("institution category", institutionCategory)
            put("institution id", institutionId)
        }
        // The mixed-case name goes to Smartech unchanged and to Firebase as "course_class_detail".
        trackEventWithPayload("Course Class Detail", payload)
    }

    /** A campus discussion added (TambahDiskusiActivity, app.clicks2.ClickActionListener 4). */
    fun trackTambahDiskusiKampus(kampusId: String, namaKampus: String, action: String) {
        trackEventWithPayload("add discussion campus", hashMapOf("campus id" to kampusId, "campus name" to namaKampus, "action" to action))
    }

    /** A major's discussion added (TambahDiskusiActivity, app.clicks2.ClickActionListener 4). */
    fun trackTambahDiskusiJurusan(kampusId: String, namaKampus: String, jurusanId: String, namaFakultas: String, namaJurusan: String, action: String) {
        trackEventWithPayload("add discussion major", hashMapOf("campus id" to kampusId, "campus name" to namaKampus, "major id" to jurusanId,
            "faculty name" to namaFakultas, "major name" to namaJurusan, "action" to action))
    }

    fun trackEmailActivation(isSuccess: String, noAttempt: String) {
        val payload = hashMapOf<String, Any>().apply {
            put("is success", isSuccess)
            // The method value is fixed; trackMobileActivation sends the same keys with "SMSAP",
            // so the two events differ only in name and this value.
            put("activation method", "EMAIL")
            put("no attempt", noAttempt)
        }
        trackEventWithPayload("email activation", payload)
    }

    fun trackGlobalSearchDetail(type: String) {
        val payload = hashMapOf<String, Any>().apply {
            put("type", type)
        }
        trackEventWithPayload("global search detail", payload)
    }

    fun trackMajorLike(majorId: String, departmentName: String) {
        val payload = hashMapOf<String, Any>().apply {
            put("major id", majorId)
            put("major name", departmentName)
        }
        trackEventWithPayload("major like", payload)
    }

    fun trackMiveBexCompletion(type: String, completionStatus: String) {

        val payload = hashMapOf<String, Any>(
            "type" to type,
            "completion status" to completionStatus,
        )

        // Firebase receives "minat_pintar"; the result and retry events below share this prefix.
        trackEventWithPayload("minat pintar", payload)

    }

    fun trackMiveBexResult(type: String, action: String) {
        val payload = hashMapOf<String, Any>(
            "type" to type,
            "action" to action
        )

        trackEventWithPayload("minat pintar result",payload)
    }

    fun trackMiveBexRetry(type: String) {
        val payload = hashMapOf<String, Any>(
            "type" to type
        )
        trackEventWithPayload("minat pintar retry",payload)
    }

    fun trackMobileActivation(isSuccess: String, noAttempt: String) {
        val payload = hashMapOf<String, Any>().apply {
            put("is success", isSuccess)
            put("activation method", "SMSAP")
            put("no attempt", noAttempt)
        }
        trackEventWithPayload("mobile activation", payload)
    }

    fun trackUnivFormRegister(univName: String, univId: String, step: String, price: String, pricePaid: String) {
        val payload = hashMapOf<String, Any>().apply {
            put("university name", univName)
            put("university id", univId)
            put("step", step)
            put("price", price)
            put("price paid", pricePaid)
        }
        // Firebase receives "univform_register", because normalization also lowercases the capital
        // F.
        trackEventWithPayload("univForm register", payload)
    }

    fun trackTryout(tryoutId: String, tryoutName: String, educationalLevel: String, status: String) {
        val payload = hashMapOf<String, Any>().apply {
            put("tryout id", tryoutId)
            put("tryout name", tryoutName)
            put("educational level", educationalLevel)
            put("status", status)
        }
        trackEventWithPayload("tryout", payload)
    }

    fun trackUniversityDiscussion(universityId: String, universityName: String, type: String) {
        val payload = hashMapOf<String, Any>().apply {
            put("university id", universityId)
            put("university name", universityName)
            put("type", type)
        }
        trackEventWithPayload("university discussion", payload)
    }

    fun trackUniversityMajorDiscussion(universityId: String, universityName: String, majorId: String, name: String, facultyName: String, type: String) {
        val payload = hashMapOf<String, Any>().apply {
            put("university id", universityId)
            put("university name", universityName)
            // The major id goes under "university major id", not the "major id" key used by
            // trackMajorLike.
            put("university major id", majorId)
            put("name", name)
            put("faculty name", facultyName)
            put("type", type)
        }
        trackEventWithPayload("university major discussion", payload)
    }

    fun trackUniversitySubscribe(universityId: String, universityName: String) {
        val payload = hashMapOf<String, Any>().apply {
            put("university id", universityId)
            put("university name", universityName)
        }
        trackEventWithPayload("university subscribe", payload)
    }

    class InstanceProvider {
        @Synchronized
        fun getInstance(application: Application): AnalyticsTracker {
            return instance ?: synchronized(this) {
                instance ?: AnalyticsTracker(application).also { instance = it }
            }
        }
    }
}
