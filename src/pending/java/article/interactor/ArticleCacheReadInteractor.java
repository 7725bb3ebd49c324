/*
 * Validates an article request, then asks a ServiceLocator service for either the latest article
 * or a given version of it. Both e and p read args[0] as a String article id and args[1] as a
 * nullable Long version.
 */
package article.interactor;

import androidx.appcompat.widget.c1_2;

import com.liferay.mobile.screens.base.interactor.event.BasicEvent;

import java.util.HashMap;

import app.view.ServiceLocator;

import screenlet.ScreenletChecks;

import receiver.EventReceiver;

public final class ArticleCacheReadInteractor extends BaseArticleCacheReadInteractor {

	@Override
	public final BasicEvent e(Object[] args) throws Exception {
		String articleId = (String) args[0];
		Long version = (Long) args[1];
		long groupId = this.groupId;

		// The checks run in this order, so a null locale is reported before a bad group id or
		// article id.
		if (locale == null) {
			throw new IllegalArgumentException("Locale cannot be empty");
		} else if (groupId <= 0) {
			throw new IllegalArgumentException("GroupId cannot be 0 or negative");
		} else if (articleId == null || articleId.isEmpty()) {
			throw new IllegalArgumentException("ArticleId cannot be empty");
		}

		// A version of 0 is treated like null and goes to the unversioned fetch.
		if (version == null || version == 0) {
			ServiceLocator serviceLocator = ServiceLocator.getInstance();
			serviceLocator.getArticleService(ScreenletChecks.getContext()).fetchArticle(this.groupId, articleId, locale.toString());
		} else {
			ServiceLocator serviceLocator = ServiceLocator.getInstance();
			EventReceiver receiver = serviceLocator.getVersionedArticleService(ScreenletChecks.getContext());

			long groupId2 = this.groupId;
			long version2 = version;
			receiver.fetchArticle(groupId2, articleId, locale.toString(), version2);
		}

		// The returned event carries an empty attribute map whatever was fetched, so its u()
		// yields the text "null".
		ArticleListEvent articleEvent = new ArticleListEvent();
		articleEvent.result = new model.ArticleResult(new HashMap<>());
		return articleEvent;
	}

	@Override
	public final String p(Object... args) {
		String articleId = (String) args[0];
		Long version = (Long) args[1];

		StringBuilder s = c1_2.f(articleId);
		// For id "42", a null version appends "-" and version 3 appends "3" to the builder
		// returned by c1_2.f.
		s.append(version == null ? "-" : version);
		return s.toString();
	}
}
