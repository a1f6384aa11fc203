/*
 * Builds one POST: create, any number of param calls, then one execute. Everything goes through a
 * single shared OkHttpClient. The answer is parsed on OkHttp's thread and the result is posted to
 * the main looper. typeOf reads the callback's declared T by reflection, so dataOf knows what to
 * convert the data field into.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.telravik.tool.network.response.IResponse;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * One POST to the backend: form parameters in the order they are added (or a JSON body). The
 * answer is an envelope {@code {"success", "code", "msg", "data"}}; on success its data reaches
 * {@link IResponse#onSuccess} as the bean type the callback declares (fastjson), otherwise
 * {@link IResponse#onFailure} gets the code and the whole answer text (or the HTTP status, or
 * "-1" and the error when no answer came). Both on the main thread.
 */
public class HttpRequest {

    /**
     * One client serves every request: 15 s to connect and 30 s per read.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final String url;
    private final FormBody.Builder form = new FormBody.Builder();

    private HttpRequest(String url) {
        this.url = url;
    }

    public static HttpRequest create(String url) {
        return new HttpRequest(url);
    }

    public HttpRequest param(String name, Object value) {
        // String.valueOf sends a null value as the text "null" and 5 as "5".
        form.add(name, String.valueOf(value));
        return this;
    }

    public <T> void execute(IResponse<T> callback) {
        send(form.build(), callback);
    }

    /**
     * The form fields are not sent on this path; only the JSON body is.
     */
    public <T> void execute(JsonBody body, IResponse<T> callback) {
        send(body.toRequestBody(), callback);
    }

    private <T> void send(RequestBody body, IResponse<T> callback) {
        Request request = new Request.Builder().url(url).post(body).build();
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                MAIN.post(() -> callback.onFailure("-1", String.valueOf(e.getMessage())));
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                // Reads the whole body here, on the OkHttp thread; the lambdas below capture the
                // text.
                String text = response.body().string();
                if (!response.isSuccessful()) {
                    // An HTTP 500 gives onFailure("500", body text), without parsing the envelope.
                    MAIN.post(() -> callback.onFailure(String.valueOf(response.code()), text));
                    return;
                }
                try {
                    JSONObject envelope = JSON.parseObject(text);
                    if (envelope.getBooleanValue("success")) {
                        // Converts the data before posting, so data that does not fit T ends in
                        // the catch below rather than on the main thread.
                        T data = dataOf(envelope, typeOf(callback));
                        MAIN.post(() -> callback.onSuccess(data));
                    } else {
                        String code = envelope.getString("code");
                        // {"success":false,"code":"401"} gives onFailure("401", that whole text).
                        MAIN.post(() -> callback.onFailure(code, text));
                    }
                } catch (RuntimeException e) {
                    MAIN.post(() -> callback.onFailure("-1", String.valueOf(e.getMessage())));
                }
            }
        });
    }

    @SuppressWarnings("unchecked")
    private static <T> T dataOf(JSONObject envelope, Type type) {
        // String returns the raw data text; a nested object or array comes back as its JSON text.
        if (type == String.class) {
            return (T) envelope.getString("data");
        }
        // Object, which is also what a raw callback gets, returns the value as fastjson parsed it,
        // such as a JSONObject.
        if (type == Object.class) {
            return (T) envelope.get("data");
        }
        String data = envelope.getString("data");
        // Other types are parsed from the data text; data that is null or missing gives null
        // rather than a failure.
        return data == null ? null : JSON.parseObject(data, type);
    }

    /** The T of the IResponse&lt;T&gt; the callback's class implements; Object when it is raw. */
    private static Type typeOf(IResponse<?> callback) {
        // Walks up the superclasses, so a subclass of a class implementing IResponse<Foo> still
        // resolves to Foo; only the interfaces each class lists directly are checked.
        for (Class<?> c = callback.getClass(); c != null; c = c.getSuperclass()) {
            for (Type t : c.getGenericInterfaces()) {
                if (t instanceof ParameterizedType && ((ParameterizedType) t).getRawType() == IResponse.class) {
                    return ((ParameterizedType) t).getActualTypeArguments()[0];
                }
            }
        }
        return Object.class;
    }
}
