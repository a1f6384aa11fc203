/*
 * Wraps an SDK express interstitial ad behind the AdAdapter contract so the rest of the loader can
 * load, price, show and report it like any other source. loadAd builds the SDK ad, attaches a
 * listener and starts loading; the listener turns SDK events into log lines, AdCallback
 * notifications, a bidding price or a recorded load error. The `ad` field links every method:
 * showAd, reportBiddingResult and getRawAd all work on the instance that loadAd created, so loadAd
 * must run first.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.ExpressInterstitialAd;
import com.baidu.mobads.sdk.api.ExpressInterstitialListener;
import com.blankj.utilcode.util.ReflectUtils;
import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;
import com.xiang.yun.major.adcore.ad.loader.AdLoader;
import com.xiang.yun.major.adcore.global.AdSourceType;

import java.util.HashMap;

public class ExpressInterstitialAdapter
        extends AdAdapter {

    /**
     * Stays null until loadAd runs; showAd and reportBiddingResult check for null before touching
     * it.
     */
    private ExpressInterstitialAd ad;

    public ExpressInterstitialAdapter(
            Context context,
            AdRequestConfig config,
            PositionConfigBean.PositionConfigItem item,
            AdCallback callback,
            AdEventSink adEventSink,
            String pid) {

        super(context, config, item, callback, adEventSink, pid);
    }

    @Override
    public void loadAd() {

        // Each call builds a fresh SDK ad for posId and replaces any earlier instance, so later
        // calls act on the newest one.
        ad = new ExpressInterstitialAd(context, posId);
        // The listener is attached before load() is called so that events raised while loading
        // reach this adapter.
        ad.setLoadListener(new ExpressInterstitialListener() {

            @Override
            public void c() {
                AdDebugLog.info(tag, StringDecoder.decode(""));
            }

            @Override
            public void b() {
                // Routes this event into the adapter's error reporting with the fixed code -100.
                reportError(-100, StringDecoder.decode(""));
            }

            @Override
            public void a() {
                AdDebugLog.info(tag, StringDecoder.decode(""));
                if (callback != null) {
                    callback.onAdShowed();
                }
            }

            @Override
            public void g() {
                AdDebugLog.info(tag, StringDecoder.decode(""));
                if (callback != null) {
                    callback.onAdClosed();
                }
            }

            @Override
            public void f() {
                AdDebugLog.info(tag, StringDecoder.decode(""));
                if (callback != null) {
                    callback.onAdClicked();
                }
            }

            @Deprecated
            @Override
            public void l() {
                // The price is read from the SDK's ECPM level and stored before onAdLoaded fires,
                // so whoever handles the loaded callback can already see the bid price.
                if (isBiddingEnabled()) {
                    double price = parsePrice(ad.getECPMLevel());
                    setBiddingPrice(price);
                }
                if (callback != null) {
                    AdDebugLog.info(tag, StringDecoder.decode(""));
                    callback.onAdLoaded();
                }
            }

            @Override
            public void d() {
                AdDebugLog.info(tag, StringDecoder.decode(""));
            }

            @Override
            public void i() {
                AdDebugLog.info(tag, StringDecoder.decode(""));
            }

            @Override
            public void e() {
                AdDebugLog.info(tag, StringDecoder.decode(""));
            }

            @Override
            public void h(int errorCode, String errorMessage) {
                AdDebugLog.info(tag, StringDecoder.decode(""));
                // The code and message are stored first, and only then is the failure path run; j
                // below handles its event the same way.
                setLoadError(errorCode, errorMessage);
                onLoadFailed();
            }

            @Override
            public void j(int errorCode, String errorMessage) {
                AdDebugLog.info(tag, StringDecoder.decode(""));
                setLoadError(errorCode, errorMessage);
                onLoadFailed();
            }

            @Deprecated
            @Override
            public void k() {
                AdDebugLog.info(tag, StringDecoder.decode(""));
            }
        });

        // The request parameters must be set before load() so the request is sent with them.
        ad.setRequestParameters(newRequestBuilder().build());
        ad.load();
    }

    @Override
    public Object getRawAd() throws Throwable {

        // Reads a field of the SDK ad, then a field of that value, by reflection
        ReflectUtils reflectUtils = ReflectUtils.reflect((Object) ReflectUtils.reflect(ad).field(StringDecoder.decode("")).get());
        return reflectUtils.field(StringDecoder.decode("")).get();
    }

    @Override
    public void reportBiddingResult(AdLoader loader) {
        // The base class does its own reporting first; the SDK is told about the outcome
        // afterwards.
        super.reportBiddingResult(loader);

        // Only an ad that was created reports the bidding outcome to the SDK
        if (ad != null) {
            String price = getBiddingResult();
            HashMap<String, Object> hashMap = buildBiddingParams(loader);

            AdDebugLog.d(tag,
                    StringDecoder.decode("") + this.getAdSource()
                    .getSourceType() + StringDecoder.decode("") + posId + StringDecoder.decode("")

                    + price + StringDecoder.decode("")
                    + hashMap.toString());
            // Passes the bidding result string and the parameter map from buildBiddingParams to
            // the SDK ad.
            ad.biddingFail(price, hashMap);
        }

    }

    @Override
    public AdSourceType getAdSourceType() {
        // Every ad from this adapter is reported as the INTERACTION type, whatever was loaded.
        return AdSourceType.INTERACTION;
    }

    @Override
    public void showAd(Activity activity) {

        // The ad is shown only when one exists and the SDK says it is ready; otherwise the -100
        // error is reported instead.
        if (ad != null && ad.isReady()) {
            ad.show(activity);
        } else {
            reportError(-100, StringDecoder.decode(""));
        }
    }
}
