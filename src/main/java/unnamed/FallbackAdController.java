/*
 * Picks and shows an ad from a list of loaders inherited from AbstractAdWaterfall. It replaces the
 * selected loader when it is expired, skipped or outranked, and reports an error when nothing
 * usable remains. showAd reads the current loader and may swap it for the head of the list or for
 * a loader found by findReplacement or findPair, depending on the sequential flag. It then shows a
 * copy made by copyForShow. Both switchToNextLoader and showAd call themselves after a swap, so
 * they repeat until a loader passes their checks or no replacement is found.
 */
package unnamed;

import android.app.Activity;

import com.xiang.yun.major.adcore.ad.loader.AdLoader;

public class FallbackAdController extends AbstractAdWaterfall {

    /**
     * logPrefix is built after super(context) returns, so it uses whatever adSlot and adVersion
     * values the superclass constructor assigned.
     */
    public FallbackAdController(AdContext context) {
        super(context);

        logPrefix = StringDecoder.decode("")
                + adSlot
                + StringDecoder.decode("")
                + context.getId()
                + StringDecoder.decode("")
                + adVersion
                + StringDecoder.decode("");
    }

    /**
     * Returns false when there is no current loader, or when a stale loader has no replacement.
     * Otherwise it returns true. A loader counts as stale only if it is expired and is also
     * cached, preloaded or priority. An expired loader with none of those flags is kept, and true
     * is returned.
     */
    @Override
    public boolean switchToNextLoader() {
        AdLoader curLoader = this.currentLoader();

        if (curLoader == null) {
            return false;
        }

        // 当前loader已失效时切换到下一个loader
        if ((curLoader.isCached() || curLoader.isPreloaded() || curLoader.isPriority())
                && curLoader.isExpired()) {
            // The replacement is looked up using the stale loader's priority flag. After release
            // and select the method calls itself, so a chain of stale loaders is skipped one at a
            // time.
            AdLoader nextLoader = this.findLoaderById(curLoader.isPriority());
            if (nextLoader != null) {
                AdLog.print(TAG, logPrefix
                        + StringDecoder.decode("")
                        + nextLoader.getAdId(), DEBUG);
                log.append(StringDecoder.decode(""));
                this.releaseLoader(curLoader);
                this.selectLoader(nextLoader);
                return switchToNextLoader();
            } else {
                return false;
            }
        }

        return true;
    }

    /**
     * Errors are reported through notifyError or errorListener rather than thrown, and each early
     * exit leaves nothing shown.
     */
    @Override
    public void showAd(final Activity activity, final int waitTimeMillisNew) {
        AdLog.print(TAG, this.logPrefix
                + StringDecoder.decode(""), DEBUG);

        AdLoader sourceLoader = this.currentLoader();
        // topLoader is the head of the list, or null when the list is empty. It is both the first
        // fallback for a stale loader and the rival passed to compareLoaders.
        AdLoader topLoader = loaders.size() > 0 ? loaders.get(0) : null;

        if (sourceLoader != null) {

            // Sets this controller as the owner; onSelectionChanged reads getOwner to release a
            // loader from its previous owner.
            sourceLoader.setOwner(this);

            AdLog.print(TAG, logPrefix
                    + StringDecoder.decode("") , DEBUG);

            boolean betterLoader = sourceLoader.isExpired();
            boolean isAppFrozen = AdUtils.shouldSkip(sourceLoader);

            if (betterLoader
                    || isAppFrozen
                    ) {

                // The reason text tells expiry apart from the shouldSkip case. When both hold,
                // expiry is reported.
                boolean isRemoteCached = betterLoader;

                String reason = StringDecoder.decode(isRemoteCached
                        ? ""
                        : "");

                AdLog.print(TAG, this.logPrefix + reason
                        + StringDecoder.decode("")
                        + sourceLoader.getAdId(), DEBUG);

                // The head of the list is the preferred replacement. Only when the list is empty
                // is the stale loader released and findFallbackLoader consulted. A result
                // identical to the stale loader is rejected there, so the recursion below cannot
                // pick it again.
                if (topLoader != null) {
                    AdLog.print(TAG, this.logPrefix
                            + StringDecoder.decode("")
                            + topLoader.getAdId(), DEBUG);
                } else {
                    releaseLoader(sourceLoader);

                    // 查找可替换的loader，不能是当前loader本身
                    AdLoader candidate = this.findFallbackLoader(sourceLoader.isPriority(), true);
                    AdLoader fallbackLoader = candidate != sourceLoader ? candidate : null;
                    if (fallbackLoader != null) {
                        AdLog.print(TAG, this.logPrefix
                                + StringDecoder.decode("")
                                + fallbackLoader.getAdId(), DEBUG);
                    }
                    topLoader = fallbackLoader;
                }

                if (topLoader != null) {
                    log.append(StringDecoder.decode(""));

                    // The stale loader leaves the list before the recursive call, which puts the
                    // new selection through the same expiry and skip checks.
                    this.removeLoader(sourceLoader, false);

                    this.selectLoader(topLoader);
                    this.showAd(activity, waitTimeMillisNew);
                } else {
                    AdLog.print(TAG, this.logPrefix
                            + StringDecoder.decode("")
                            , DEBUG);

                    sourceLoader.setFailReason(StringDecoder.decode("") + reason);
                    // With no replacement available, the failure is sent with code 503 and the
                    // reason, and the reason is also stored on the loader.
                    this.notifyError(new AdError2(503, reason));
                }

                return;
            }

            AdLog.debug(TAG, this.logPrefix
                    + StringDecoder.decode("")
                    + sourceLoader.getAdId());

            // fail comes from AdPolicy.isFailAllowed and is passed to whichever replacement search
            // runs below.
            boolean fail = AdPolicy.isFailAllowed(sourceLoader);
            AdLoader lastLoader;

            // Non-sequential mode first lets the list head take over when compareLoaders ranks the
            // current loader below it, then asks findReplacement for a better one. Sequential mode
            // uses findPair, which gives a replacement and the loader after it.
            if (!sequential) {
                if (this.compareLoaders(sourceLoader, topLoader) < 0) {
                    log.append(StringDecoder.decode(""));
                    this.releaseLoader(sourceLoader);
                    this.selectLoader(topLoader);
                    sourceLoader = topLoader;
                }

                lastLoader = findReplacement(sourceLoader, fail);
                if (lastLoader != null) {
                    log.append(StringDecoder.decode(""));
                    this.releaseLoader(sourceLoader);
                    this.selectLoader(lastLoader);
                    // The displaced loader is kept. If it was uncached, it is stored under
                    // cacheKey and the pool entry for cacheKey is evicted.
                    if (!sourceLoader.isCached()) {
                        this.cacheLoader(cacheKey, sourceLoader);
                        this.getLoaderPool().evict(cacheKey);
                    }
                    AdLog.debug(TAG, logPrefix
                            + StringDecoder.decode("")
                            + lastLoader.getEcpm()
                            + StringDecoder.decode("")
                            + sourceLoader.getEcpm()
                            + StringDecoder.decode(""));
                } else if (AdPolicy.isStrict(sourceLoader)) {
                    StringDecoder.decode("");
                    AdLog.error(TAG, logPrefix
                            + StringDecoder.decode(""));
                    // Under a strict policy with no replacement, the method aborts. Loading stops
                    // and a statistics value of 1 is recorded. The loader is cached if it was
                    // uncached, or removed from the cache if it was cached. errorListener then
                    // gets code -500.
                    isLoading = false;
                    AdStatistics.record(sourceLoader.getStatisticsAdBean(), 1);
                    if (!sourceLoader.isCached()) {
                        this.cacheLoader(cacheKey, sourceLoader);
                        this.getLoaderPool().evict(cacheKey);
                    } else {
                        AdLog.debug(TAG, logPrefix + StringDecoder.decode(""));
                        sourceLoader.removeFromCache();
                    }
                    AdEventListener listener = this.errorListener;
                    if (listener != null) {
                        listener.onAdFailed(new AdError2(-500,
                                StringDecoder.decode("")));
                    }
                    return;
                } else {
                    AdLog.debug(TAG, logPrefix
                            + StringDecoder.decode(""));
                    // Under a non-strict policy with no replacement, the current loader is shown
                    // unchanged.
                    lastLoader = sourceLoader;
                }
            } else {
                // 获取替换的loader及其后一个loader
                AdLoader[] prevNextLoaders = this.findPair(sourceLoader, fail);
                lastLoader = prevNextLoaders[0];
                AdLoader nextLoader = prevNextLoaders[1];

                if (lastLoader != null) {
                    // Sequential mode removes a cached source from the cache before the swap;
                    // non-sequential mode does not.
                    if (sourceLoader.isCached()) {
                        sourceLoader.removeFromCache();
                    }

                    log.append(StringDecoder.decode(""));

                    this.releaseLoader(sourceLoader);
                    this.selectLoader(lastLoader);

                    if (!sourceLoader.isCached()) {
                        this.cacheLoader(cacheKey, sourceLoader);
                        this.getLoaderPool().evict(cacheKey);
                    }
                    // In sequential mode a strict source records its statistics value even when a
                    // replacement was found.
                    if (AdPolicy.isStrict(sourceLoader)) {
                        AdStatistics.record(sourceLoader.getStatisticsAdBean(), 1);
                    }
                    AdLog.debug(TAG, logPrefix
                            + StringDecoder.decode("")
                            + lastLoader.getEcpm()
                            + StringDecoder.decode("")
                            + sourceLoader.getEcpm()
                            + StringDecoder.decode(""));
                } else if (AdPolicy.isStrict(sourceLoader)) {
                    StringDecoder.decode("");
                    AdLog.error(TAG, logPrefix
                            + StringDecoder.decode(""));
                    isLoading = false;
                    AdStatistics.record(sourceLoader.getStatisticsAdBean(), 1);
                    if (!sourceLoader.isCached()) {
                        this.cacheLoader(cacheKey, sourceLoader);
                        this.getLoaderPool().evict(cacheKey);
                    } else {
                        AdLog.debug(TAG, logPrefix + StringDecoder.decode(""));
                        sourceLoader.removeFromCache();
                    }
                    AdEventListener listener = this.errorListener;
                    if (listener != null) {
                        listener.onAdFailed(new AdError2(-500,
                                StringDecoder.decode("")));
                    }
                    return;
                } else {
                    AdLog.debug(TAG, logPrefix
                            + StringDecoder.decode(""));
                    lastLoader = sourceLoader;
                }

                // bind receives the loader to show, the original loader and the loader after the
                // replacement.
                AdSelector.bind(lastLoader, sourceLoader, nextLoader);
            }

            // The ad is shown from a copy, not from the list's own loader. The copy is owned by
            // this controller and uses the caller's wait time.
            AdLoader newLoader = lastLoader.copyForShow(adUnitId,
                    getLoaderPool(), waitTimeoutMillis, context, this.errorListener);
            newLoader.setOwner(this);
            newLoader.show(activity, waitTimeMillisNew);
        } else {
            //empty convert to error
            AdLog.print(TAG, this.logPrefix
                    + StringDecoder.decode(""), DEBUG);
            // An empty selection stops loading and sends code 509 when the pool has a policy for
            // this context, and 500 otherwise.
            isLoading = false;
            boolean hasPolicy = this.getLoaderPool().hasPolicy(context);
            int errCode = hasPolicy ? 509 : 500;
            final String empty = hasPolicy
                    ? StringDecoder.decode("")
                    : StringDecoder.decode("");
            this.notifyError(new AdError2(errCode, empty));
        }
    }

    /**
     * An owned newSelection is first released by its current owner and then cached under cacheKey
     * if it is uncached. An uncached curLoader is released, cached and selected again, so it stays
     * the selection. curLoader is dereferenced without a null check, so it must not be null.
     */
    @Override
    public void onSelectionChanged(AdLoader curLoader, AdLoader newSelection) {
        if (newSelection != null) {
            if (newSelection.getOwner() != null) {
                this.log.append(StringDecoder.decode(""));
                newSelection.getOwner().releaseLoader(newSelection);
            }
            if (!newSelection.isCached()) {
                this.cacheLoader(cacheKey, newSelection);
            }
        }
        if (!curLoader.isCached()) {
            this.log.append(StringDecoder.decode(""));
            this.releaseLoader(curLoader);
            this.cacheLoader(cacheKey, curLoader);
            this.selectLoader(curLoader);
        }
    }

}
