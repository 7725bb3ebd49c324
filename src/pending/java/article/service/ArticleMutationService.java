/*
 * Declares article writes that take separate field values, along with a paged listing and a
 * matching count.
 */
package article.service;

import com.liferay.mobile.android.exception.ServerException;

import java.io.IOException;

import app.binding.QrCodeDetector;

import form.ForgotPinClickListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public interface ArticleMutationService {
    JSONObject updateArticle(Long articleId,
                 Long groupId,
                 String title,
                 String content,
                 String description,
                 String imagePath,
                 String fileName,
                 ForgotPinClickListener formListener,
                 QrCodeDetector qrCodeDetector) throws ServerException, IOException, JSONException;

    /**
     * Takes the same group id, class name id and comparator filter as countArticles, plus start
     * and end bounds.
     */
    JSONArray getArticles(long groupId, long classNameId, JSONArray orderByComparator, int start, int end,
                QrCodeDetector qrCodeDetector) throws JSONException;

    Integer countArticles(long groupId, long classNameId, JSONArray orderByComparator) throws JSONException;

    /**
     * Unlike updateArticle, which takes an image path and a file name, this takes the icon as raw
     * bytes and may throw any Exception.
     */
    JSONObject addArticle(Long groupId,
                 Long folderId,
                 String title,
                 String description,
                 String content,
                 byte[] icon,
                 QrCodeDetector qrCodeDetector) throws Exception;
}
