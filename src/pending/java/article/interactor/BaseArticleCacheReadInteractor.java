/*
 * Binds the generic cache-read interactor to article cache events and ArticleListEvent results.
 */
package article.interactor;

import com.liferay.mobile.screens.base.interactor.BaseCacheReadInteractor;

public abstract class BaseArticleCacheReadInteractor extends BaseCacheReadInteractor<content.ArticleEvent, ArticleListEvent> {
}
