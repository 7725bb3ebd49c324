/*
 * Carries a portrait upload's picture location as a string, along with the result or error passed
 * to the parent.
 */
package userportrait;

import android.net.Uri;

import com.liferay.mobile.screens.base.interactor.event.CacheEvent;

import org.json.JSONObject;

public final class UserPortraitEvent extends CacheEvent {

    public String fileUri;

    public UserPortraitEvent() {
    }

    public UserPortraitEvent(Uri pictureUri, JSONObject r) {
        super(r);
        // pictureUri must be non-null, or toString throws NullPointerException.
        fileUri = pictureUri.toString();
    }

    public UserPortraitEvent(Exception e) {
        super(e);
    }

}
