/*
 * Joins a base URL and a path, and builds the identity header object.
 */
package unnamed;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.Utils;
import com.quavafen.template.R;

import okhttp3.HttpUrl;

/**
 * Full backend URLs from the app's relative paths. The base URL is a setting: the string
 * resource backend_base_url (this machine's backend stand-in), replaced by
 * {@link #setBaseUrl(String)} only when that is handed a usable http(s) URL.
 */
public final class UrlBuilder {

    private static String baseUrl;

    private UrlBuilder() {
    }

    public static void setBaseUrl(String url) {
        // HttpUrl.parse returns null unless the text is an http or https URL, so null or bad input
        // keeps the earlier base.
        if (url != null && HttpUrl.parse(url) != null) {
            baseUrl = url;
        }
    }

    public static String build(String path) {
        // Without a valid setBaseUrl call, the first build reads the resource and keeps it.
        if (baseUrl == null) {
            baseUrl = Utils.getApp().getString(R.string.backend_base_url);
        }
        // Plain concatenation: no slash is added or removed between base and path.
        return baseUrl + path;
    }

    /** The app's identity for the backend, sent as a header value. */
    public static Object getHeaderData(Context context) {
        JSONObject header = new JSONObject();
        header.put("packageName", context.getPackageName());
        header.put("markId", AppIdentity.of(context));
        return header;
    }
}
