// Library internals that the minifier had merged into app.core.DelegateHolder (Zendesk Belvedere
// slot registry and analytics session, Liferay article JSON service, Play location settings and
// split-install hooks, settings parsing). The app calls none of them and their library types are
// not in the repository, so they wait here, outside the build, as they stood in DelegateHolder.
package app.core

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.telephony.TelephonyManager
import android.util.Log
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import app.api.ApiClient
import app.appevents.RemoteServiceBase
import article.service.ArticleJsonService
import app.binding.QrCodeDetector
import app.binding.SplitInstallTask
import com.allevio.mobile.siswa.R
import common.BaseClient
import common.Preconditions
import config.ConfigParser
import config.SettingsSource
import contexts.AppContextSource
import contexts.ContextProviderImpl
import device.DeviceInfo
import di.Provider
import events.ClientConfig
import events.EventClient
import inject.Supplier
import install.InstallCallback
import listeners.ListenerEntry
import location.LocationClient
import location.LocationService
import location.SettingsResultCallback
import locationsettings.LocationSettingsRequest
import media.Logger
import media.MediaResult
import model.AnalyticsEvent
import model.NetworkInfo2
import modules.ModuleManagerFactory
import org.json.JSONException
import org.json.JSONObject
import org.xmlpull.v1.XmlPullParserException
import parsing.ParserCallback
import registry.ListenerSet
import remote.api.ApiCaller
import result.ResultHandler
import settings.DefaultSettingsJsonTransform
import settings.Settings
import settings.SettingsJsonTransform
import settings.SettingsV3JsonTransform
import splitinstall.SplitFileSource
import splitinstall.SplitInstallListener
import tasks.TaskCallback
import tracking.Analytics
import app.util.ContextHolder
import util.ContextModule
import java.io.File
import java.io.IOException
import java.util.LinkedHashSet
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

/**
 * One object serves many interfaces through a single untyped delegate. The constructor used
 * decides what delegate holds, and each method casts delegate to the one type it needs, so calling
 * a method that does not match the constructor throws ClassCastException.
 */
class DelegateHolderLibraryParts : InstallCallback, Supplier, Provider, SplitInstallListener, SettingsSource, ArticleJsonService,
    ListenerSet, ResultHandler {

    /**
     * The only state; every method reaches it through a cast.
     */
    val delegate: Any?

    // 12 selects the slot registry, any other value a listener set.
    constructor(type: Int) {
        // The SparseArray is shared by findFreeSlot, allocateSlot and removeSlot; the
        // LinkedHashSet is used by removeEntry.
        delegate = if (type != 12) LinkedHashSet<Any?>() else SparseArray<Any?>()
    }

    constructor(apiClient: ApiClient, type: Int) {
        // The article methods later unwrap this ApiCaller through its session to run their
        // requests.
        delegate = if (type != 10) ApiCaller(apiClient) else ApiCaller(apiClient)
    }

    /**
     * Starts an analytics session. It gathers network details from system services, builds the
     * first event from the profiles held by Analytics, copies the global properties onto it,
     * stores the new session id in Analytics and sends the event through eventClient.
     */
    constructor(application: Application, eventClient: EventClient, config: ClientConfig) {
        this.delegate = application
        // A fresh random id on each construction, so each instance starts its own session.
        val sessionId = UUID.randomUUID().toString()
        // as? yields null when the service is missing, and the branches below then fall back to a
        // null operator and 0 for both network types.
        val telephonyManager = (this.delegate as Context).getSystemService("phone") as? TelephonyManager
        val networkManager = (this.delegate as Context).getSystemService("connectivity") as? ConnectivityManager
        var cellularOperator: String? = null
        if (networkManager != null && telephonyManager != null) {
            cellularOperator = DeviceInfo.operatorName(this.delegate as Context, networkManager, telephonyManager)
        }
        val networkType: Int
        if (networkManager != null) {
            networkType = DeviceInfo.connectionType(this.delegate as Context, networkManager)
        } else {
            networkType = 0
        }
        val mobileNetworkType: Int
        if (networkManager != null && telephonyManager != null) {
            mobileNetworkType = DeviceInfo.cellularType(this.delegate as Context, networkManager, telephonyManager)
        } else {
            mobileNetworkType = 0
        }
        val networkInfo = NetworkInfo2(cellularOperator, networkType, mobileNetworkType)
        val appProfile = Analytics.appProfile
        val deviceProfile = Analytics.deviceProfile
        val userProfile = Analytics.userProfile
        val identity = Analytics.currentIdentity()
        // toMap copies the entries, so the loop below reads a snapshot rather than the live global
        // map.
        val eventProperties = (Analytics.globalProperties.map as Map<*, *>).toMap()
        val event = AnalyticsEvent(1, 0L, "za15E0GzT_ytgO5aM6dCkA", sessionId, 0L, appProfile, deviceProfile, networkInfo, userProfile)
        if (identity != null) {
            event.setIdentity(identity)
        }
        for ((key, value) in eventProperties) {
            // Both key and value are cast to String, so one non-String entry throws
            // ClassCastException and the event is never tracked.
            event.putProperty(key as String, value as String)
        }
        // Set on Analytics before track is called.
        Analytics.sessionId = sessionId
        androidx.activity.x_2.r("${sessionId}Session started with: `id` ")
        eventClient.track(event)
    }

    // Returns the first unused slot from 1600 to 1649; when all are taken the registry is cleared.
    fun findFreeSlot(): Int {
        for (i in 1600..1649) {
            if ((this.delegate as SparseArray<*>).get(i) == null) {
                return i
            }
        }
        // After clear, every slot is empty, so the recursive call returns 1600 at once; any
        // results held in the cleared slots are dropped.
        Logger.log("Belvedere", "No slot free. Clearing registry.")
        (this.delegate as SparseArray<*>).clear()
        return findFreeSlot()
    }

    /**
     * Locks on this, the same monitor used by removeSlot and allocateSlot.
     */
    @Synchronized
    fun removeEntry(entry: ListenerEntry?) {
        (this.delegate as MutableSet<Any?>).remove(entry)
    }

    fun removeSlot(i: Int) {
        synchronized(this) { (this.delegate as SparseArray<*>).remove(i) }
    }

    /**
     * Builds a new ContextProviderImpl on each call from the context the delegate supplies.
     */
    override fun provide(): Any {
        val context = (this.delegate as AppContextSource).getContext()
        return ContextProviderImpl(context)
    }

    override fun provideModule(): Any {
        // A null context is turned into an exception here because this provider may not return
        // null.
        val context = (this.delegate as ContextHolder).delegate.context as Context?
            ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
        return ContextModule(context)
    }

    /**
     * Adds a record through the add-record path with groupId, recordSetId and a displayIndex fixed
     * at 0. It returns the first object of the response array, or null when execute returns null.
     */
    @Throws(Exception::class)
    override fun updateArticleJson(groupId: Long, recordSetId: Long, content: JSONObject?, serviceContext: QrCodeDetector?): JSONObject? {
        val connectionHandler = this.delegate as ApiCaller
        val queryParams = JSONObject()
        try {
            val params = JSONObject()
            params.put("groupId", groupId)
            params.put("recordSetId", recordSetId)
            params.put("displayIndex", 0)
            params.put("fieldsMap", content)
            RemoteServiceBase.addServiceContext(params, "serviceContext", "com.liferay.portal.service.ServiceContext", serviceContext)
            queryParams.put("/ddlrecord/add-record", params)
        } catch (e: JSONException) {
            // Wrapping the JSONException means callers deal with a single Exception type from
            // request building.
            throw Exception(e)
        }
        val result = (connectionHandler.session as ApiClient).execute(queryParams)
        return result?.getJSONObject(0)
    }

    /**
     * Same request shape as updateArticleJson, but it uses the update-record path keyed by
     * recordId and sends mergeFields as false.
     */
    @Throws(Exception::class)
    override fun addArticleJson(recordId: Long, content: JSONObject?, serviceContext: QrCodeDetector?): JSONObject? {
        val connectionHandler = this.delegate as ApiCaller
        val queryParams = JSONObject()
        try {
            val params = JSONObject()
            params.put("recordId", recordId)
            params.put("displayIndex", 0)
            params.put("fieldsMap", content)
            params.put("mergeFields", false)
            RemoteServiceBase.addServiceContext(params, "serviceContext", "com.liferay.portal.service.ServiceContext", serviceContext)
            queryParams.put("/ddlrecord/update-record", params)
        } catch (e: JSONException) {
            throw Exception(e)
        }
        val result = (connectionHandler.session as ApiClient).execute(queryParams)
        return result?.getJSONObject(0)
    }

    @Throws(Exception::class)
    override fun getArticleContent(groupId: Long, articleId: String?, languageId: String?): String? {
        val connectionHandler = this.delegate as ApiCaller
        val queryParams = JSONObject()
        try {
            val params = JSONObject()
            params.put("groupId", groupId)
            params.put("articleId", articleId)
            // JSONObject.put with a null value removes the key, so JSON null is sent instead to
            // keep languageId present in the request.
            params.put("languageId", languageId ?: JSONObject.NULL)
            RemoteServiceBase.addServiceContext(params, "themeDisplay", "com.liferay.portal.kernel.theme.ThemeDisplay", null)
            queryParams.put("/journal.journalarticle/get-article-content", params)
        } catch (e: JSONException) {
            throw Exception(e)
        }
        val result = (connectionHandler.session as ApiClient).execute(queryParams)
        // The content comes back as the first element of the response, read as a string.
        return result?.getString(0)
    }

    override fun applyLocationSettings(client: com.google.android.gms.common.api.a_2.e_2, result: Any?) {
        // The cast is nullable, so a null request gets past it and is stopped by checkArgument
        // before the location service is called.
        val request = this.delegate as LocationSettingsRequest?
        val baseClient: BaseClient = client as LocationClient
        val callback = result as TaskCallback?
        Preconditions.checkArgument("locationSettingsRequest can't be null", request != null)
        (baseClient.getService() as LocationService).checkLocationSettings(request, SettingsResultCallback(callback))
    }

    /**
     * Returns whatever the constructor stored, without any cast.
     */
    override fun get(): Any? {
        return this.delegate
    }

    @Throws(JSONException::class)
    fun parseSettings(json: JSONObject): Settings {
        // A missing settings_version makes getInt throw JSONException. Only 3 selects the V3
        // transform; any other value, such as 2 or 4, logs an error and falls back to the default
        // transform.
        val version = json.getInt("settings_version")
        val transform: SettingsJsonTransform
        if (version != 3) {
            Log.e(
                "FirebaseCrashlytics",
                "Could not determine SettingsJsonTransform for settings version " + version +
                    ". Using default settings values.",
                null
            )
            transform = DefaultSettingsJsonTransform()
        } else {
            transform = SettingsV3JsonTransform()
        }
        return transform.buildFromJson(this.delegate as ModuleManagerFactory, json)
    }

    fun allocateSlot(): Int {
        // Finding a slot and filling it run under one lock on this, so two callers cannot both
        // receive the same free slot. For example, with 1600 and 1601 taken, this returns 1602.
        // The placeholder MediaResult keeps the slot taken until removeSlot frees it.
        synchronized(this) {
            val slot = findFreeSlot()
            (this.delegate as SparseArray<Any?>).put(slot, MediaResult(null, null, null, null, null, -1L, -1L, -1L))
            return slot
        }
    }

    override fun recordFile(source: SplitFileSource?, file: File?, success: Boolean) {
        ((this.delegate as SplitInstallTask).files as MutableSet<Any?>).add(file)
        if (!success) {
            ((this.delegate as SplitInstallTask).allSucceeded as AtomicBoolean).set(false)
        }
    }

    @Throws(IOException::class, XmlPullParserException::class)
    override fun loadSplitInstallErrors() {
        // Reads the split-install-errors element of the configuration; IO and XML parse errors
        // propagate to the caller.
        val configParser = this.delegate as ConfigParser
        configParser.parseElement("split-install-errors", ParserCallback(configParser, 3))
    }

    @Throws(Exception::class)
    override fun getArticleJson(groupId: Long?, articleId: String?): JSONObject? {
        val apiCaller = this.delegate as ApiCaller
        // A null groupId throws NullPointerException here, before any request is built.
        val gId: Long = groupId!!
        val queryParams = JSONObject()
        try {
            val hahii = JSONObject()
            hahii.put("groupId", gId)
            hahii.put("articleId", articleId)
            queryParams.put("/journal.journalarticle/get-article", hahii)
        } catch (e: JSONException) {
            throw Exception(e)
        }
        val result = (apiCaller.session as ApiClient).execute(queryParams)
        // Returns the first object of the response array, or null when execute returns null.
        return result?.getJSONObject(0)
    }
}
