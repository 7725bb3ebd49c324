/*
 * Groups unrelated static helpers in one singleton that also implements four interfaces. The form
 * helpers form a chain: parseFields reads the form's default language and its field array.
 * parseField turns each field object into a FormComponent by merging a plain map from jsonToMap
 * with texts chosen by getLocalizedString, then recurses into nested fields. jsonToMap and
 * jsonToList call each other to convert whole JSON trees. The other members wrap a Flow in an i_2,
 * hash the app's signing certificates, build a staging-upload GraphRequest and hand dex
 * installation to other classes.
 */
package androidx.lifecycle

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.util.Base64
import com.facebook.FacebookException
import coroutine.IoDispatcher
import coroutine.SupervisingJob
import coroutinecontext.EmptyContext
import coroutinecontext.ExecutionContext
import dexloader.DexInstaller
import dexloader.DexPathInjector
import dexsupport.ElementsFactory
import executor.TaskExecutor
import form.FormComponent
import graph.AccessToken
import graph.GraphRequest
import graph.HttpMethod
import installer.DexInstallExecutor
import java.io.File
import java.io.FileNotFoundException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.internal.o_2
import listeners.ChangeListener
import localization.LanguageCodes
import model.Change
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import pathsupport.PathHandler
import scope.ScopeFactory
import sdkutil.FeatureChecker
import sdkutil.RequestCallback
import text.StringUtils2

object m_2 : com.bumptech.glide.manager.g_2, DexInstaller, com.google.gson.internal.n_2, ChangeListener {

    @JvmStatic
    @Throws(JSONException::class)
    fun getLocalizedString(obj: JSONObject, locale: Locale, preferredLocale: Locale): String? {
        if (obj.has(preferredLocale.toString())) {
            return obj.getString(preferredLocale.toString())
        }
        val languageKey: String = LanguageCodes.normalize(preferredLocale.language)
        if (obj.has(languageKey)) {
            return obj.getString(languageKey)
        }
        val defaultLocale = locale.toString()

        if (obj.has(defaultLocale)) {
            return obj.getString(defaultLocale)
        }
        return null
    }

    @JvmStatic
    fun <T> asLiveData(flow: Flow<T>): i_2<T> {
        val emptyContext = EmptyContext.instance
        val block = l_2(flow, null)
        val liveData = i_2<T>()
        val job = SupervisingJob(null)
        val io = IoDispatcher.instance
        val immediate = o_2.a.Q0()
        val scope = ScopeFactory.create(ExecutionContext.Element.Defaults.combine(immediate, emptyContext).plus(job))
        liveData.m = d_2<T>(liveData, block, 5000L, scope, g_2(liveData))
        // A StateFlow already holds a current value, so the result is seeded with it at once
        // rather than left without a value. The value goes through j on the main thread and
        // through k on any other thread.
        if (flow is StateFlow<T>) {
            val executor = TaskExecutor.getInstance()
            val isMainThread = executor.isMainThread()
            if (isMainThread) {
                liveData.j(flow.value)
            } else {
                liveData.k(flow.value)
            }
        }
        return liveData
    }

    @JvmStatic
    @Throws(JSONException::class)
    fun parseField(obj: JSONObject, locale: Locale, defaultLocale: Locale): FormComponent? {
        val fieldType = androidx.activity.a0_2.a(if (obj.has("dataType")) obj.getString("dataType") else null)
        val map: HashMap<String, Any> = jsonToMap(obj)

        val localizedFields = HashMap<String, Any?>()
        localizedFields["label"] = if (obj.has("label")) getLocalizedString(obj.getJSONObject("label"), locale, defaultLocale) else ""
        localizedFields["predefinedValue"] = if (obj.has("predefinedValue")) getLocalizedString(obj.getJSONObject("predefinedValue"), locale, defaultLocale) else ""
        localizedFields["tip"] = if (obj.has("tip")) getLocalizedString(obj.getJSONObject("tip"), locale, defaultLocale) else ""

        if (obj.has("options")) {
            val options: JSONArray = obj.getJSONArray("options")
            val parsedOptions = ArrayList<Any>()

            for (i in 0 until options.length()) {
                val option: JSONObject = options.getJSONObject(i)
                val optionValue = HashMap<String, Any>()
                optionValue["value"] = option.getString("value")
                val labelLocalized = getLocalizedString(option.getJSONObject("label"), locale, defaultLocale)
                // An option whose label has no matching locale falls back to its raw value, so the
                // option list never carries a null label.
                optionValue["label"] = labelLocalized ?: (optionValue["value"] as String)
                parsedOptions.add(optionValue)
            }

            localizedFields["options"] = parsedOptions
        }

        val combinedData = HashMap<String, Any?>()
        combinedData.putAll(map)
        combinedData.putAll(localizedFields)

        val component: FormComponent? = androidx.activity.a0_2.b(fieldType, combinedData, defaultLocale, locale, false)

        // Nested fields are parsed with the same two locales. Each non-null nested result is
        // appended to the parent's children in array order.
        if (map.containsKey("nestedFields")) {
            // The map holds nested arrays as lists, so the nested fields are read from the JSON object
            val nestedFields: JSONArray = obj.getJSONArray("nestedFields")
            for (j in 0 until nestedFields.length()) {
                val nestedField: FormComponent? = parseField(nestedFields.getJSONObject(j), locale, defaultLocale)
                if (nestedField != null) {
                    component!!.children.add(nestedField)
                }
            }
        }

        return component
    }

    @JvmStatic
    @Throws(JSONException::class)
    fun jsonToMap(obj: JSONObject): HashMap<String, Any> {
        val map: HashMap<String, Any> = HashMap()
        val keys: Iterator<*> = obj.keys()

        while (keys.hasNext()) {
            val key: String = keys.next() as String
            val value: Any = obj.get(key)

            if (value is JSONArray) {
                val array: JSONArray = obj.getJSONArray(key)
                map[key] = jsonToList(array)
            } else if (value is JSONObject) {
                val nestedObject: JSONObject = obj.getJSONObject(key)
                map[key] = jsonToMap(nestedObject)
            } else {
                map[key] = value
            }
        }
        return map
    }

    @JvmStatic
    fun getKeyHash(context: Context): String {
        try {
            val packageInfo =
                context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES)
            val signatures = packageInfo.signatures

            val keyHashBuilder = StringBuilder()
            val sha1 = MessageDigest.getInstance("SHA1")
            for (signature in signatures) {
                sha1.update(signature.toByteArray())
                keyHashBuilder.append(Base64.encodeToString(sha1.digest(), Base64.DEFAULT))
                keyHashBuilder.append(":")
            }

            // Removes the trailing ":" left by the loop. The check stops this step from running on
            // an empty builder when no certificates are present.
            if (keyHashBuilder.isNotEmpty()) {
                keyHashBuilder.setLength(keyHashBuilder.length - 1)
            }

            return keyHashBuilder.toString()
        } catch (ex: PackageManager.NameNotFoundException) {
        } catch (ex: NoSuchAlgorithmException) {
        }

        return ""
    }


    @JvmStatic
    @Throws(JSONException::class)
    fun jsonToList(array: JSONArray): ArrayList<Any> {
        val list: ArrayList<Any> = ArrayList()

        for (i in 0 until array.length()) {
            val value: Any = array.get(i)

            when (value) {
                is JSONArray -> {
                    list.add(jsonToList(value))
                }
                is JSONObject -> {
                    list.add(jsonToMap(value))
                }
                else -> {
                    list.add(value)
                }
            }
        }
        return list
    }

    @JvmStatic
    @Throws(FileNotFoundException::class)
    fun createStagingRequest(
        accessToken: AccessToken,
        imageUri: Uri,
        callback: RequestCallback?
    ): GraphRequest {
        val photoPath: String? = imageUri.path
        val featureChecker = FeatureChecker.instance
        val params = if (StringUtils2.isEqual("file", imageUri.scheme, true) && null != photoPath) {
            val descriptor = ParcelFileDescriptor.open(
                File(photoPath),
                ParcelFileDescriptor.MODE_READ_ONLY
            )
            val resource = GraphRequest.ParcelableResource(descriptor)
            val parameters = Bundle(1)
            parameters.putParcelable("file", resource)
            parameters
        } else if (StringUtils2.isEqual("content", imageUri.scheme, true)) {
            val resource = GraphRequest.ParcelableResource(imageUri)
            val parameters = Bundle(1)
            parameters.putParcelable("file", resource)
            parameters
        } else {
            throw FacebookException("The image Uri must be either a file:// or content:// Uri")
        }
        return GraphRequest(
            accessToken, "me/staging_resources", params, HttpMethod.POST, callback,32
        )
    }

    @JvmStatic
    @Throws(JSONException::class)
    fun parseFields(obj: JSONObject, locale: Locale): ArrayList<FormComponent>? {
        val components = ArrayList<FormComponent>()
        val languageId: String? = obj.getString("defaultLanguageId")
        if (languageId == null) {
            return null
        }
        val separator: Int = languageId.indexOf('_')
        val defaultLocale = if (separator == -1) {
             Locale(languageId)
        } else {
            val language: String = languageId.substring(0, separator)
            val country: String = languageId.substring(separator + 1)
             Locale(language, country)
        }
        val fields: JSONArray = obj.getJSONArray("fields")
        for (j in 0 until fields.length()) {
            // The form's default locale goes into parseField's locale parameter, and the caller's
            // locale goes into its defaultLocale parameter. getLocalizedString therefore tries the
            // caller's locale and its language first, then the form's default language.
            val field: FormComponent? = parseField(fields.getJSONObject(j), defaultLocale, locale)
            if (field != null) {
                components.add(field)
            }
        }
        return components
    }

    override fun a(activity: Activity){
    }

    override fun onChanged(change: Change) {
    }


    override fun installDex(classLoader: ClassLoader, dexFile: File, destFile: File, verifying: Boolean): Boolean {
        // Delegates the whole install to DexPathInjector with a fresh ElementsFactory and
        // PathHandler on each call. Its Boolean result is returned unchanged.
        return DexPathInjector.inject(classLoader, dexFile, destFile, verifying, ElementsFactory(), "path", PathHandler())
    }

    override fun installFiles(classLoader: ClassLoader, additionalDependencies: HashSet<File>) {
        DexInstallExecutor.install(classLoader, additionalDependencies, DexInstallExecutor())
    }


    override fun g(): Any {
        // Each call returns a new, empty concurrent map. No instance is shared between callers.
        return ConcurrentHashMap<Any, Any>()
    }


}
