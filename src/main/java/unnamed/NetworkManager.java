/*
 * Eager singleton whose HttpHelper makes one backend request, a form POST with no fields, and
 * reduces its outcome to one value for a ResultCallback.
 */
package unnamed;

import com.alibaba.fastjson.JSONObject;
import com.telravik.tool.network.response.IResponse;

/** Holds the app's HttpHelper, the backend requests made on behalf of com.rn.io.utils. */
public final class NetworkManager {

    private static final NetworkManager INSTANCE = new NetworkManager();

    private final HttpHelper httpHelper = new HttpHelper();

    public static NetworkManager getInstance() {
        return INSTANCE;
    }

    public HttpHelper getHttpHelper() {
        return httpHelper;
    }

    /**
     * Receives the value on the main thread, because HttpRequest posts its results there.
     */
    public interface ResultCallback {
        void onResult(Object resp);
    }

    public static final class HttpHelper {

        /** The call-intent setting as a fastjson JSONObject, or null when it cannot be had. */
        public void requestCallIntentConfig(ResultCallback callback) {
            HttpRequest.create(UrlBuilder.build(StringDecoder.decode("")))
                    .execute(new IResponse<JSONObject>() {
                        @Override
                        public void onSuccess(JSONObject data) {
                            callback.onResult(data);
                        }

                        @Override
                        public void onFailure(String code, String msg) {
                            // Drops the code and message. A successful answer with no data also
                            // gives null, so the two cases cannot be told apart.
                            callback.onResult(null);
                        }
                    });
        }
    }
}
