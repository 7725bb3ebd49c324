/*
 * Marks article-specific cache events and adds nothing to its CacheEvent parent.
 */
package article.event;

import com.liferay.mobile.screens.base.interactor.event.CacheEvent;

public final class ArticleCacheEvent extends CacheEvent {

}
