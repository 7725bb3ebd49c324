/*
 * Sends one ratings-entry update through the ratings API taken from the service locator, then
 * stores the first object of the reply on the event it was given and returns that event.
 */
package app.interactor;

import com.liferay.mobile.screens.base.interactor.BaseCacheWriteInteractor;
import com.liferay.mobile.screens.base.interactor.event.CacheEvent;

import app.api.ApiClient;

import app.api2.ServiceScreenletRatingsApi;

import app.view.ServiceLocator;

import article.event.ArticleCacheEvent;

import app.screenlet.ScreenletChecks;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class RatingWriteInteractor extends BaseCacheWriteInteractor {
    public RatingWriteInteractor() {
    }

    @Override
    public final CacheEvent z(CacheEvent cacheEvent) throws Exception {
        // An argument of another event type throws ClassCastException. The getClass calls below
        // serve only to throw NullPointerException on a null event or API.
        ArticleCacheEvent articleCacheEvent = (ArticleCacheEvent) cacheEvent;
        articleCacheEvent.getClass();
        ServiceScreenletRatingsApi serviceScreenletRatingsApi = (ServiceScreenletRatingsApi) ServiceLocator.getInstance().get(ScreenletChecks.getInstance()).api;
        serviceScreenletRatingsApi.getClass();
        final JSONObject request = new JSONObject();
        try {
            final JSONObject params = new JSONObject();
            // The request always carries these fixed values, none taken from the event: classPK 0,
            // a JSON-null className so the key stays present, score 0.0 and ratingsLength 0.
            params.put("classPK", 0L);
            params.put("className", JSONObject.NULL);
            params.put("score", 0.0);
            params.put("ratingsLength", 0);
            request.put("/screens.screensratingsentry/update-ratings-entry", params);
        } catch (JSONException e) {
            throw new Exception(e);
        }
        JSONArray response = ((ApiClient) serviceScreenletRatingsApi.service).execute(request);
        // A null reply sets the event's object to null instead of throwing.
        articleCacheEvent.setJsonObject(response == null ? null : response.getJSONObject(0));
        return articleCacheEvent;
    }
}
