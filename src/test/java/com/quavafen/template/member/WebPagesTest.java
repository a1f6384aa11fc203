/*
 * Drives the app's web screens under Robolectric against a backend started by BackendStandIn,
 * calling the pages' JavaScript bridge directly instead of running page script. setUp points
 * UrlBuilder at that backend, subscribes the test to EventBus and installs a package. tearDown
 * resets MemberManager's member info and FunctionInnerBuy's paid answer, which outlive a single
 * test. callFromPage invokes the bridge and returns the callback script the app evaluated, and
 * openPaywall reaches MemberDetailActivity through MemberManager. await pumps the main looper
 * while answers from the backend arrive on other threads.
 */
package com.quavafen.template.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.webkit.WebView;

import com.quavafen.template.R;
import com.quavafen.template.editor.activity.InputActivity;
import com.quavafen.template.editor.activity.TutorialContainerActivity;
import com.quavafen.template.member.bean.MemberInfo;
import com.quavafen.template.module.main.MainActivity;
import com.quavafen.template.module.mine.MineFragment;
import com.xiang.yun.common.base.services.function.FunctionInnerBuy;
import com.xiang.yun.component.views.CommonPullToRefreshWebView;
import com.xiang.yun.major.adcore.web.XYWebActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import backend.BackendStandIn;
import unnamed.MemberManager;
import unnamed.PaySuccessEvent;
import unnamed.UrlBuilder;
import unnamed.UserInfoSync;

/** The web pages with their JS bridge; the paywall's purchase through the billing stand-in. */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Filled by onPaySuccess. JUnit makes a new instance for each test, so only events posted
     * during the current test are counted.
     */
    private final List<PaySuccessEvent> paid = new ArrayList<>();
    private BackendStandIn backend;

    @Before
    public void setUp() throws Exception {
        backend = BackendStandIn.start(0, 1);
        // Every later URL is built from this base, so it is set before any screen opens.
        UrlBuilder.setBaseUrl(backend.url());
        // Registering before any test action lets onPaySuccess see every PaySuccessEvent. The
        // matching unregister in tearDown stops this instance from receiving events from later
        // tests.
        EventBus.getDefault().register(this);
        PackageInfo alipay = new PackageInfo();
        alipay.packageName = "com.eg.android.AlipayGphone";
        // From here on, the shadow package manager reports this package as installed.
        shadowOf(app.getPackageManager()).installPackage(alipay);
    }

    @After
    public void tearDown() {
        // MemberManager and FunctionInnerBuy keep their state across tests in the same process, so
        // each is put back to its default here.
        MemberManager.INSTANCE.setMemberInfo(MemberInfo.defaultData());
        FunctionInnerBuy.answerPaid(false);
        EventBus.getDefault().unregister(this);
        backend.stop();
    }

    @Subscribe
    public void onPaySuccess(PaySuccessEvent event) {
        paid.add(event);
    }

    private static WebView webView(Activity activity) {
        // The layout's webView is a pull-to-refresh wrapper. The inner WebView is the one whose
        // shadow records loaded URLs and evaluated script.
        return ((CommonPullToRefreshWebView) activity.findViewById(R.id.webView)).getRefreshableView();
    }

    /** What the page's script does: window._dsbridge.call(method, {data, _dscbstub}); then the page's callback. */
    private static String callFromPage(WebView web, String method, String data) throws Exception {
        Object bridge = shadowOf(web).getJavascriptInterface("_dsbridge");
        // getMethod finds only public methods. setAccessible is still needed when the bridge's
        // class itself is not public, or invoke throws IllegalAccessException.
        Method call = bridge.getClass().getMethod("call", String.class, String.class);
        call.setAccessible(true);
        // The second argument has the shape page script would pass: the data under "data" and the
        // callback name "cb" under "_dscbstub".
        call.invoke(bridge, method, "{\"data\":" + data + ",\"_dscbstub\":\"cb\"}");
        // The handler answers through the main looper, so the looper is drained before the last
        // evaluated script is read.
        shadowOf(Looper.getMainLooper()).idle();
        String js = shadowOf(web).getLastEvaluatedJavascript();
        // A script starting with "cb(" shows the answer went to the callback named in the call. On
        // failure, the assertion message is the script itself.
        assertTrue(js, js.startsWith("cb("));
        return js;
    }

    private MemberDetailActivity openPaywall() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        // openMemberPage starts the paywall from the given activity. The intent it started is
        // taken from that activity's shadow and used to build the real MemberDetailActivity.
        MemberManager.INSTANCE.openMemberPage(screen, "");
        Intent started = shadowOf(screen).getNextStartedActivity();
        MemberDetailActivity page = Robolectric.buildActivity(MemberDetailActivity.class, started).setup().get();
        assertEquals(backend.url(), shadowOf(webView(page)).getLastLoadedUrl());
        return page;
    }

    private static void await(Callable<Boolean> done) throws Exception {
        // Runs at most 2000 rounds of draining the main looper and sleeping 5 ms, about ten
        // seconds. The final assertion calls done once more, so a condition that turns true on the
        // last round still passes.
        for (int i = 0; i < 2000 && !done.call(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        assertTrue("timed out", done.call());
    }

    @Test
    public void aTutorialPageOpensAndItsBridgeCallsReachTheirHandler() throws Exception {
        Intent intent = new Intent(app, TutorialContainerActivity.class).putExtra(XYWebActivity.KEY_URL, UrlBuilder.build(""));
        TutorialContainerActivity page = Robolectric.buildActivity(TutorialContainerActivity.class, intent).setup().get();
        assertEquals(backend.url(), shadowOf(webView(page)).getLastLoadedUrl());

        callFromPage(webView(page), "jumpInputPage", "{}");
        // The start goes through the application context, so it is read from the application's
        // shadow rather than the page's.
        assertEquals(InputActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void thePurchaseAnswersUnpaidAndThePageHearsTheFailure() throws Exception {
        // FunctionInnerBuy answers unpaid unless told otherwise, and tearDown restores that. So
        // the purchase reports failure and no PaySuccessEvent is posted.
        String answer = callFromPage(webView(openPaywall()), "aliPay", "{\"\":1}");
        assertTrue(answer, answer.contains("Not paid"));
        assertTrue(paid.isEmpty());

        MemberInfo before = MemberManager.INSTANCE.getMemberInfo();
        UserInfoSync.INSTANCE.refresh();
        // The comparison is by reference: the wait ends once refresh stores a new MemberInfo
        // object, even one with equal fields.
        await(() -> MemberManager.INSTANCE.getMemberInfo() != before);
        assertFalse(MemberManager.INSTANCE.getMemberInfo().isMember());
    }

    @Test
    public void aPaidOrderMakesAMemberUntilItsDeadline() throws Exception {
        // Set before the paywall opens, so the purchase made through it is answered as paid.
        FunctionInnerBuy.answerPaid(true);
        WebView web = webView(openPaywall());
        String answer = callFromPage(web, "aliPay", "{\"\":1}");
        assertTrue(answer, answer.contains("paid"));

        MemberInfo before = MemberManager.INSTANCE.getMemberInfo();
        // This bridge call is what posts the single PaySuccessEvent and leads to the member info
        // being replaced.
        callFromPage(web, "userPaySuccess", "{}");
        assertEquals(1, paid.size());
        await(() -> MemberManager.INSTANCE.getMemberInfo() != before); // refreshed from the backend
        // plusMonths keeps the day of the month, clamped to the last day when the next month is
        // shorter. toString gives the yyyy-MM-dd form that getMemberDeadline is compared in.
        String deadline = LocalDate.now().plusMonths(1).toString(); // one commodity: a month from the order
        assertTrue(MemberManager.INSTANCE.getMemberInfo().isMember());
        assertEquals(deadline, MemberManager.INSTANCE.getMemberInfo().getMemberDeadline());

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Opening the Mine tab creates MineFragment, whose header must show the deadline that was
        // just refreshed.
        main.getBinding().tabMine.performClick();
        MineFragment mine = (MineFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MineFragment).findFirst().get();
        assertEquals(deadline, mine.getBinding().mineHeader.mineDeadlineText.getText().toString());
    }
}
