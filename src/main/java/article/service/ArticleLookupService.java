/*
 * Declares a lookup that returns article JSON from a group id and a string article key.
 */
package article.service;

import org.json.JSONObject;

public interface ArticleLookupService {
    JSONObject getArticleByKey(long groupId, String articleId) throws Exception;
}
