/*
 * Only complete(String) exists here, unlike DSBridge's generic CompletionHandler, which also has
 * complete() and setProgressData.
 */
package wendu.dsbridge;

/**
 * Stand-in for DSBridge's CompletionHandler (not served): how a JS-bridge method hands its answer
 * back to the page's callback. The app uses it raw, with String answers; see
 * com.xiang.yun.component.views.ObservableWebView.
 */
public interface CompletionHandler {

    void complete(String retValue);
}
