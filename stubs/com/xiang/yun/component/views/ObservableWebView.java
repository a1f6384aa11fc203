/*
 * A page call runs the first registered object that has a matching annotated method, and call
 * answers only an empty string, or a plain message when no object matches, while DSBridge's call
 * answers a JSON string with code and data fields.
 */
package com.xiang.yun.component.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import wendu.dsbridge.CompletionHandler;

/**
 * Stand-in for the com.xiang.yun SDK's web view (not served), with a DSBridge-style bridge:
 * objects registered with {@link #addJavascriptInterface(Object)} answer the page's
 * {@code window._dsbridge.call(method, JSON.stringify({data: …, _dscbstub: callbackName}))}
 * through their {@code @JavascriptInterface method(JSONObject, CompletionHandler)}; what the
 * method completes with is handed to {@code window[callbackName]}.
 */
public class ObservableWebView extends WebView {

    private final List<Object> bridgeObjects = new ArrayList<>();

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    public ObservableWebView(Context context) {
        super(context);
        getSettings().setJavaScriptEnabled(true);
        super.addJavascriptInterface(new Bridge(), "_dsbridge");
    }

    public void addJavascriptInterface(Object object) {
        bridgeObjects.add(object);
    }

    private class Bridge {

        @JavascriptInterface
        public String call(String method, String args) throws JSONException, IllegalAccessException, InvocationTargetException {
            JSONObject call = new JSONObject(args);
            JSONObject data = call.optJSONObject("data");
            String callback = call.optString("_dscbstub");
            for (Object object : bridgeObjects) {
                Method m;
                try {
                    m = object.getClass().getMethod(method, JSONObject.class, CompletionHandler.class);
                } catch (NoSuchMethodException e) {
                    continue;
                }
                if (m.isAnnotationPresent(JavascriptInterface.class)) {
                    m.invoke(object, data != null ? data : new JSONObject(), (CompletionHandler) value ->
                            post(() -> evaluateJavascript(callback + "(" + JSONObject.quote(value) + ")", null)));
                    return "";
                }
            }
            return "no bridge method " + method;
        }
    }
}
