/*
 * Declares three remote JSON lookups that may throw any exception: a detail by id and asset type,
 * a list filtered by folder, type and keyword, and a single record.
 */
package app.remote.api;

import org.json.JSONArray;
import org.json.JSONObject;

public interface RemoteApi {

    JSONObject fetchDetail(final long groupId,final String id,final String assetType) throws Exception;

    JSONArray fetchList(final long groupId,final long folderId,final String tipeList,final String keyword) throws Exception;

    JSONObject fetchSingle(final long groupId,final String id) throws Exception;
}
