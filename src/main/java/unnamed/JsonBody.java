/*
 * Wraps an org.json JSONObject and turns its toString text into an OkHttp body sent as UTF-8 JSON.
 * toRequestBody is package-private, for HttpRequest.
 */
package unnamed;

import org.json.JSONObject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/** A JSON request body for {@link HttpRequest#execute(JsonBody, com.telravik.tool.network.response.IResponse)}. */
public class JsonBody {

    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    private final JSONObject json;

    public JsonBody(JSONObject json) {
        this.json = json;
    }

    RequestBody toRequestBody() {
        return RequestBody.create(json.toString(), JSON);
    }
}
