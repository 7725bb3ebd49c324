/*
 * Declares how to fetch one article as JSON from its numeric id.
 */
package article.service;

import org.json.JSONObject;

public interface ArticleFetchService {
    JSONObject getArticleJson(long articleId) throws Exception;
}
