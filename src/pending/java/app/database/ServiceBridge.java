/*
 * Adapts one wrapped object to several callback and service interfaces. The constructor used
 * decides what the delegate field holds: any given object, a main-looper handler, or an API
 * service built from a client. Each interface method casts the delegate to the type it needs and
 * forwards to it, so a method works only on an instance built with a matching delegate; otherwise
 * the cast throws ClassCastException. The methods share no other state and can be called in any
 * order.
 */
package app.database;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Map;

import okhttp3.ResponseBody;

import measurement.AnalyticsImpl;
import measurement.ClientCallback;
import measurement.ClientEventSink;
import measurement.EventLogger;

import internal.ConfigFileLogger;
import internal.FileDirectoryProvider;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

import app.api.ApiClient;
import app.api.ApiRequests;
import app.api.ApiSession;
import app.api.service.ApiService;

import article.service.ArticleFetchService;

import json.JsonResponseConverter;

import parsing.ConfigElementHandler;

import testing.ConfigBuilder;
import testing.ConfigParser;
import testing.DefaultConfig;
import testing.ParsedConfig;

import receivers.EventReceiver;

import components.ResultCallbackHandler;
import components.ResultCodec;
import components.ResultRequest;

import conversion.ProgressListener;

public final class ServiceBridge implements
        ClientCallback,
        ClientEventSink,
        ResultCallbackHandler,
        FileDirectoryProvider,
        ProgressListener,
        ArticleFetchService,
        EventReceiver {

    /**
     * Set once by a constructor; its runtime type decides which interface methods can be used
     * without a cast failure.
     */
    public final Object delegate;

    public ServiceBridge(Object delegate) {
        this.delegate = delegate;
    }

    // Holds an asynchronous handler bound to the main looper
    public ServiceBridge() {
        Looper mainLooper = Looper.getMainLooper();

        Handler handler;
        // From API 28 a factory builds the handler; below that, the hidden Handler(Looper,
        // Callback, boolean) constructor is reached by reflection, and true is passed as the third
        // argument.
        if (Build.VERSION.SDK_INT >= 28) {
            handler = compat.AsyncHandlerFactory.create(mainLooper);
        } else {
            try {
                Constructor<Handler> ctor = Handler.class.getDeclaredConstructor(Looper.class, Handler.Callback.class, boolean.class);
                handler = ctor.newInstance(mainLooper, null, true);
            } catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
                Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e);
                handler = new Handler(mainLooper);
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) {
                    throw (RuntimeException) cause;
                }
                if (cause instanceof Error) {
                    throw (Error) cause;
                }
                throw new RuntimeException(cause);
            }
        }

        this.delegate = handler;
    }

    public ServiceBridge(ApiClient client, int kind) {
        // Only kind 8 selects ApiRequests, which getArticleContent needs; any other value, such as
        // 0, selects ApiService, which getArticleJson needs.
        if (kind != 8) {
            this.delegate = new ApiService(client);
            return;
        }
        this.delegate = new ApiRequests(client);
    }

    @Override
    public final void logError(String event, Bundle bundle) {
        // Only a null or empty event name is accepted; any non-empty name throws, so nothing is
        // logged. Accepted calls log "_err" with origin "auto", the given bundle and the current
        // time.
        if (!TextUtils.isEmpty(event)) {
            throw new IllegalStateException("Unexpected call on client side");
        }

        ((AnalyticsImpl) this.delegate).logEvent("auto", "_err", bundle, true, true, System.currentTimeMillis());
    }

    @Override
    public final void onRequestComplete(String name, int status, Throwable error, byte[] response, Map headers) {
        ((EventLogger) this.delegate).handleRequestComplete(name, status, error, response, headers);
    }

    // Reads the local testing config from the provided directory, falling back to the default
    @Override
    public final Object provide() {
        File file = (File) ((FileDirectoryProvider)this.delegate).provide();
        // A null directory yields null rather than the default config, so callers see two distinct
        // outcomes.
        if (file == null) {
            return null;
        }
        ConfigFileLogger logger = ConfigParser.logger;
        File configFile = new File(file, "local_testing_config.xml");
        // A missing file is not an error and gives the default config without logging.
        if (!configFile.exists()) {
            return DefaultConfig.DEFAULT;
        }
        // The try-with-resources block closes the reader on success and on every caught failure.
        try (Reader reader = new FileReader(configFile)) {
            XmlPullParser parser = XmlPullParserFactory.newInstance().newPullParser();
            parser.setInput(reader);
            ConfigParser configParser = new ConfigParser(parser);
            // Parsing expects a root element named local-testing-config, handled by the element
            // handler.
            configParser.readElement("local-testing-config", new ConfigElementHandler(configParser));
            ConfigBuilder builder = configParser.builder;
            // The parsed entries are replaced by a read-only view before build, so the built
            // config cannot change them through that map.
            builder.setEntries(Collections.unmodifiableMap(builder.getEntries()));
            ParsedConfig config = builder.build();
            return config;
        } catch (IOException | XmlPullParserException | RuntimeException e) {
            ConfigParser.logger.warn("%s can not be parsed, using default. Error: %s", new Object[]{"local_testing_config.xml", e.getMessage()});
            return DefaultConfig.DEFAULT;
        }
    }

    @Override
    public final Object create(ResultRequest resultRequest) {
        // The request argument is not used; the delegate collection's elements are copied into a
        // new list, so later changes to that collection do not alter the list passed on.
        ArrayList list = new ArrayList();
        list.addAll((Collection) this.delegate);
        return ResultCodec.of(list);
    }

    @Override
    public final String getArticleContent(long groupId, String articleId, String locale, long ddmTemplateId) throws Exception {
        ApiRequests client = (ApiRequests)delegate;

        // The request is one object whose single key is the service path and whose value holds the
        // parameters.
        JSONObject json = new JSONObject();
        try {
            JSONObject params = new JSONObject();
            params.put("groupId", groupId);
            params.put("articleId", articleId);
            params.put("ddmTemplateId", ddmTemplateId);
            // A null locale is sent as JSONObject.NULL, so the locale key is still present in the
            // parameters.
            params.put("locale", locale == null ? JSONObject.NULL : locale);
            json.put("/screens.screensjournalarticle/get-journal-article-content", params);
        } catch (JSONException e) {
            // Checked JSON errors surface as a plain Exception wrapping the cause.
            throw new Exception(e);
        }

        // A null response gives null; otherwise the first array element is returned as a string.
        JSONArray response = ((ApiClient) (ApiSession) client.session).execute(json);
        return response == null ? null : response.getString(0);
    }

    @Override
    public final JSONObject getArticleJson(long structureId) throws Exception {
        JSONObject root = new JSONObject();
        ApiService client = (ApiService)delegate;

        JSONObject json = new JSONObject();
        try {
            JSONObject params = new JSONObject();
            params.put("structureId", structureId);
            json.put("/ddmstructure/get-structure", params);
        } catch (JSONException e) {
            throw new Exception(e);
        }

        JSONArray response = ((ApiClient) (ApiSession) client.session).execute(json);
        // When the response is null, putting null removes the key in org.json, so the returned
        // root is empty instead of holding ddmStructure.
        root.put("ddmStructure", response == null ? null : response.getJSONObject(0));

        return root;
    }

    @Override
    public final Object convert(Object value) throws IOException {
        ResponseBody body = (ResponseBody)value;
        try {
            return ((JsonResponseConverter)delegate).parse(body.charStream());
        } finally {
            body.close();
        }
    }
}
