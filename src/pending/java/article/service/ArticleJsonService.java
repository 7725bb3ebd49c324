/*
 * Declares JSON-based article writes: an update by group id and article id, or an add into a
 * folder, each taking a QrCodeDetector.
 */
package article.service;

import app.binding.QrCodeDetector;

import org.json.JSONObject;

public interface ArticleJsonService {
    JSONObject updateArticleJson(long groupId, long articleId, JSONObject article, QrCodeDetector qrCodeDetector) throws Exception;
    JSONObject addArticleJson(long folderId, JSONObject article, QrCodeDetector qrCodeDetector) throws Exception;
}
