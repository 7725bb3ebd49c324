package app.api;

import org.json.JSONArray;
import org.json.JSONObject;

/** The portal client that the presenters create and hand to the service classes. */
public class ApiClient extends ApiSessionImpl {
    public ApiClient() {
        super();
    }

    public ApiClient(String server, String login, String password) {
        super(server, login, password);
    }

    public JSONArray executeJsonRpcRequest(JSONObject command) throws Exception {
        return invoke(command);
    }

    public JSONArray request(JSONObject command) throws Exception {
        return invoke(command);
    }

    /** The name DallabexSessionPresenter and app.clicks4.ViewClickDispatcher (account deletion) call. */
    public JSONArray sendRequest(JSONObject command) throws Exception {
        return invoke(command);
    }
}
