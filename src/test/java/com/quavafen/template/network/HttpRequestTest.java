/*
 * Checks HttpRequest and AbServiceHelper against a backend started by BackendStandIn before each
 * test, with UrlBuilder pointed at it. post runs a request and records what reached its callback
 * together with the looper it ran on. Tests use that to check that both success and failure are
 * delivered on the main thread. await drains the main looper until an answer is recorded. The AB
 * tests check two cases: a late answer after a timeout calls back only once, and a cached list
 * without a usable expiry is not reused.
 */
package com.quavafen.template.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.quavafen.template.abservice.AbServiceHelper;
import com.quavafen.template.editor.bean.ResultBean;
import com.telravik.tool.network.response.IResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import backend.BackendStandIn;
import kotlin.Unit;
import unnamed.HttpRequest;
import unnamed.AppPrefs;
import unnamed.UrlBuilder;

@RunWith(RobolectricTestRunner.class)
public class HttpRequestTest {

    private BackendStandIn backend;

    @Before
    public void startBackend() throws Exception {
        backend = BackendStandIn.start(0, 1);
        UrlBuilder.setBaseUrl(backend.url());
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /** What reaches the callback (the bean, or the failure code) and the looper it arrives on. */
    static AtomicReference<Object[]> post(HttpRequest request) {
        // Stays null until a callback runs. The first element is the bean on success or the
        // failure code on failure.
        AtomicReference<Object[]> answer = new AtomicReference<>();
        request.execute(new IResponse<ResultBean>() {
            @Override
            public void onSuccess(ResultBean data) {
                answer.set(new Object[]{data, Looper.myLooper()});
            }

            @Override
            public void onFailure(String code, String msg) {
                answer.set(new Object[]{code, Looper.myLooper()});
            }
        });
        return answer;
    }

    static void await(AtomicReference<?> answer) throws InterruptedException {
        // Runs up to 2000 rounds of draining and 5 ms sleeps, about ten seconds, before
        // assertNotNull fails with "no answer".
        for (int i = 0; i < 2000 && answer.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        assertNotNull("no answer", answer.get());
    }

    @Test
    public void anAnswerReachesOnSuccessAsTheDeclaredBeanOnTheMainThread() throws Exception {
        AtomicReference<Object[]> answer = post(HttpRequest.create(UrlBuilder.build(""))
                .param("", 720).param("", 1280).param("", "a cat in the rain"));
        await(answer);
        ResultBean result = (ResultBean) answer.get()[0];
        // getStatus returns a boxed Integer, so the expected value is boxed too and assertEquals
        // compares two objects.
        assertEquals(Integer.valueOf(2), result.getStatus());
        assertNotNull(result.getRequestId());
        assertNotNull(result.getGenUrl());
        assertSame(Looper.getMainLooper(), answer.get()[1]);
    }

    @Test
    public void noBackendReachesOnFailureOnTheMainThread() throws Exception {
        // With the backend stopped the request cannot connect, and the failure arrives with code
        // "-1".
        backend.stop();
        AtomicReference<Object[]> answer = post(HttpRequest.create(UrlBuilder.build("")).param("", "x"));
        await(answer);
        assertEquals("-1", answer.get()[0]);
        assertSame(Looper.getMainLooper(), answer.get()[1]);
    }

    @Test
    public void anAbConfigAnsweredAfterItsTimeoutReachesTheCallerOnce() throws Exception {
        AtomicInteger calls = new AtomicInteger();
        synchronized (backend) { // the stand-in answers only after the five seconds have passed
            AbServiceHelper.INSTANCE.fetchAbConfig(list -> { calls.incrementAndGet(); return Unit.INSTANCE; });
            // While the backend's monitor is held, the clock advances five seconds so the timeout
            // fires first. Leaving the block lets the late answer go out.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        }
        // Gives a second call up to 200 rounds, about a second, to appear. Exactly one call shows
        // the late answer did not reach the caller again.
        for (int i = 0; i < 200 && calls.get() < 2; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        assertEquals(1, calls.get());
    }

    @Test
    public void aCachedAbConfigWithNoValidExpiryIsFetchedAgain() throws Exception {
        // an earlier list (its key and its expiry's key are hidden: both "", so no expiry time is kept)
        AppPrefs.putString("", "[{\"code\":829,\"configData\":\"{\\\"abValue\\\":\\\"old\\\"}\"}]");
        AtomicReference<String> value = new AtomicReference<>();
        // A Java lambda for a Kotlin function type must return Unit.INSTANCE.
        AbServiceHelper.INSTANCE.getAbValue(829, v -> { value.set(v); return Unit.INSTANCE; });
        await(value);
        // The cached "old" value is not returned, so the list was fetched again rather than read
        // from AppPrefs.
        assertEquals("", value.get()); // the stand-in's list sets no AB value
    }
}
