/*
 * Starts the portrait upload service when a cache write happens. Both overridden hooks pass the
 * event to startUploadService. That method packs the picture URI, user, group, locale and
 * screenlet id into an Intent and starts it with the context from ServiceLocator.
 */
package userportrait;

import app.ServiceLocator;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.liferay.mobile.screens.base.interactor.BaseCacheWriteInteractor;
import com.liferay.mobile.screens.base.interactor.event.CacheEvent;
import com.liferay.mobile.screens.userportrait.interactor.upload.UserPortraitService;

public final class UserPortraitCacheWriteInteractor extends BaseCacheWriteInteractor {

    @Override
    public final void A(CacheEvent param) {
        // Any CacheEvent that is not a UserPortraitEvent fails here with ClassCastException.
        UserPortraitEvent casted = (UserPortraitEvent)param;
        n(casted, false);
        startUploadService(casted);
    }

    // The upload itself runs in UserPortraitService.
    public final void startUploadService(UserPortraitEvent event) {
        Context context = ServiceLocator.context;
        Intent intent = new Intent(context, UserPortraitService.class);
        intent.putExtra("pictureUri", Uri.parse(event.fileUri));
        intent.putExtra("actionName", event.a());
        intent.putExtra("userId", event.j());
        intent.putExtra("groupId", event.h());
        intent.putExtra("locale", event.i());
        intent.putExtra("targetScreenletId", i());
        // This second put overwrites the actionName set from the event, so the service receives
        // the value of f().
        intent.putExtra("actionName", f());
        context.startService(intent);
    }

    @Override
    public final CacheEvent z(CacheEvent param) {
        UserPortraitEvent casted = (UserPortraitEvent)param;
        startUploadService(casted);
        return null;
    }

}
