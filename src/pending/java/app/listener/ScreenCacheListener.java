/*
 * Declares no members of its own and only extends BaseCacheListener.
 */
package app.listener;

import com.liferay.mobile.screens.base.interactor.listener.BaseCacheListener;

public interface ScreenCacheListener extends BaseCacheListener {
}
