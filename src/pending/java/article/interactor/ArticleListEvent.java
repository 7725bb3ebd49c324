/*
 * Wraps an ArticleResult; u() gives its "articleId" attribute as text, which is "null" when that
 * attribute is absent.
 */
package article.interactor;

import com.liferay.mobile.screens.base.list.interactor.ListEvent;

public final class ArticleListEvent extends ListEvent<model.ArticleResult> {

	public model.ArticleResult result;
	
	@Override
	public final String u() {
		return String.valueOf(this.result.attributes.get("articleId"));
	}
}
