/*
 * Runs a chain of ad loaders for one slot, reporting to a listener and keeping a current loader,
 * an active flag and a chainLog that grows each time a loader is dropped. Loads enter through
 * loadAd or onAdLoaded and reach handleLoaderResult, which sets active from the loader's succeeded
 * flag and posts a loaded or failed callback through TaskRunner. showAd works only while active.
 * It first replaces an active loader that is timed out or not ready, calling itself again, then
 * picks a backup loader (or, in batchMode, a pair of loaders). Finally it creates a new loader
 * from the chosen one and shows it.
 */
package unnamed;

import android.app.Activity;

import com.xiang.yun.major.adcore.ad.loader.AdLoader;

public class AdLoaderChain extends AdBaseController {
    /**
     * Sets the loader as both currentLoader and lastLoader. If the loader already belongs to an
     * AdLoaderChain, it stops there without rebinding. Otherwise it drops the loader, assigns both
     * fields again so they hold this loader whatever dropLoader did, and binds the loader to this
     * chain.
     */
    private void attachLoader(AdLoader adLoader) {
        this.currentLoader = adLoader;
        lastLoader = adLoader;
        if (adLoader.getOwnerChain() != null && (adLoader.getOwnerChain() instanceof AdLoaderChain)) {
            return;
        }
        this.chainLog.append(Enc.decode(""));
        dropLoader(adLoader);
        this.currentLoader = adLoader;
        lastLoader = adLoader;
        adLoader.bindChain(this);
    }

    /**
     * Nothing happens once the chain is stopped. Success sets active and logs the active loader's
     * details before posting reportLoaded; failure clears active and posts reportFailed, so both
     * callbacks run through TaskRunner rather than inline.
     */
    private void handleLoaderResult(final AdLoader adLoader) {
        if (isStopped()) {
            return;
        }
        if (adLoader.succeeded) {
            this.active = true;
            AdLoader next = getActiveLoader();
            String str = "";
            // The detail text stays empty when no loader is active.
            if (next != null) {
                str = str + Enc.decode("") + next.getSourceName() + Enc.decode("") + next.getAdSource() + Enc.decode("") + next.getTimeoutMillis() + Enc.decode("");
            }
            AdDebugLog.log(logTag, logPrefix + Enc.decode("") + adLoader.getLoaderId() + Enc.decode("") + adLoader.getAdSource() + Enc.decode("") + adLoader.getAdSource(), debug);
            AdDebugLog.log(logTag, logPrefix + Enc.decode("") + str, debug);
            TaskRunner.execute(() -> reportLoaded());
            return;
        }
        this.active = false;
        TaskRunner.execute(() -> reportFailed());
    }

    private void reportLoaded() {
        AdDebugLog.log(logTag, logPrefix + Enc.decode(""), debug);
        AdCallback adCallback = this.listener;
        // Without a listener the result is dropped silently.
        if (adCallback != null) {
            adCallback.onLoaded();
        }
    }

    private void reportFailed() {
        AdCallback adCallback = this.listener;
        if (adCallback != null) {
            adCallback.onLoadFailed(Enc.decode(""));
        }
    }

    /**
     * Reached from onTimeout; it runs the result handling again for currentLoader, and loadAd
     * returns at once if that is null.
     */
    private void retryLoad() {
        loadAd(this.currentLoader);
    }

    /**
     * Builds the chain and attaches the first loader, so the chain starts with it as
     * currentLoader.
     */
    public static AdLoaderChain create(AdContext adContext, AdLoader adLoader) {
        AdLoaderChain adLoaderChain = new AdLoaderChain(adContext);
        adLoaderChain.attachLoader(adLoader);
        return adLoaderChain;
    }

    public AdLoaderChain(AdContext adContext) {
        super(adContext);
        String defaultMode = Enc.decode("");
        String str = AppUtil.isTestMode() ? Enc.decode("") : defaultMode;
        // slotId and placement are inherited fields; the mode part of the prefix depends on
        // AppUtil.isTestMode().
        logPrefix = Enc.decode("") + slotId + Enc.decode("") + adContext.getPlacementId() + Enc.decode("") + placement + Enc.decode("") + str + Enc.decode("");
    }

    @Override // unnamed.AdBaseController
    public AdLoader obtainLoader(boolean z) {
        AdLoader findNextLoader;
        // Returns null while the chain is inactive. With a currentLoader it returns that loader's
        // getNext(). With none, it searches only when z is true, makes the found loader active and
        // returns it through getActiveLoader.
        if (this.active) {
            AdLoader adLoader = this.currentLoader;
            if (adLoader != null) {
                return adLoader.getNext();
            }
            if (!z || (findNextLoader = findNextLoader(false)) == null) {
                return null;
            }
            AdDebugLog.log(this.logTag, this.logPrefix + Enc.decode("") + findNextLoader.getAdSource(), this.debug);
            setActiveLoader(findNextLoader);
            return getActiveLoader();
        }
        return null;
    }

    @Override // unnamed.AdBaseController
    public boolean tryNextLoader() {
        AdLoader activeLoader = getActiveLoader();
        if (activeLoader != null) {
            // An active loader that is single-use, loading or primary and also timed out is
            // replaced by findNextLoader, with the primary flag passed on. Any other active loader
            // makes the method return true.
            if ((activeLoader.isSingleUse() || activeLoader.isLoading() || activeLoader.isPrimary()) && activeLoader.isTimedOut()) {
                AdLoader findNextLoader = findNextLoader(activeLoader.isPrimary());
                if (findNextLoader != null) {
                    AdDebugLog.log(this.logTag, this.logPrefix + Enc.decode("") + findNextLoader.getAdSource(), this.debug);
                    this.chainLog.append(Enc.decode(""));
                    dropLoader(activeLoader);
                    setActiveLoader(findNextLoader);
                    // The recursion checks the replacement by the same test, so it ends when a
                    // loader passes or when no replacement is found.
                    return tryNextLoader();
                }
                return false;
            }
            return true;
        }
        return false;
    }

    @Override // unnamed.AdBaseController
    public void onTimeout() {
        if (isStopped()) {
            return;
        }
        // currentLoader is dereferenced here, so it must be set before a timeout arrives.
        AdDebugLog.warn(this.logTag, this.logPrefix + Enc.decode("") + this.currentLoader.getAdSource());
        // The retry is posted through TaskRunner instead of being run inline.
        TaskRunner.execute(() -> retryLoad(), false);
    }

    @Override // unnamed.AdBaseController
    public void onAdLoaded(AdLoader adLoader) {
        // Same handling as loadAd, but without the null check on the loader.
        AdDebugLog.log(this.logTag, this.logPrefix + Enc.decode("") + adLoader.getLoaderId() + Enc.decode("") + adLoader.getAdSource() + Enc.decode(""), this.debug);
        handleLoaderResult(adLoader);
    }

    @Override // unnamed.AdBaseController
    public void onPause() {
    }

    @Override // unnamed.AdBaseController
    public void onResume() {
    }

    @Override // unnamed.AdBaseController
    public void loadAd(AdLoader adLoader) {
        if (adLoader == null) {
            return;
        }
        AdDebugLog.log(this.logTag, this.logPrefix + Enc.decode("") + adLoader.getLoaderId() + Enc.decode("") + adLoader.getAdSource() + Enc.decode(""), this.debug);
        handleLoaderResult(adLoader);
    }

    @Override // unnamed.AdBaseController
    public void showAd(Activity activity, int i) {
        AdDebugLog.log(this.logTag, this.logPrefix + Enc.decode(""), this.debug);
        // An inactive chain skips to the -500 error at the end.
        if (this.active) {
            AdLoader adLoader = getActiveLoader();
            if (adLoader == null) {
                // When there is no active loader, a slot that allows fallback with a listener
                // present reports 506 to that listener. With fallback allowed but no listener,
                // control falls through to the 509 notifyError.
                if (getAdSlot() != null && getAdSlot().isFallbackAllowed()) {
                    AdErrorListener adErrorListener = this.listener;
                    if (adErrorListener != null) {
                        adErrorListener.onError(new AdError2(506, Enc.decode("")));
                        return;
                    }
                }
                AdDebugLog.log(this.logTag, this.logPrefix + Enc.decode(""), this.debug);
                notifyError(new AdError2(509, Enc.decode("")));
                return;
            }
            // The loader is bound to this chain before its state is checked.
            adLoader.bindChain(this);
            AdDebugLog.log(this.logTag, this.logPrefix + Enc.decode(""), this.debug);
            boolean isTimedOut = adLoader.isTimedOut();
            boolean isReady = AdUtils.isReady(adLoader);
            // The current loader can't be shown: drop it and fall back to another one
            if (isTimedOut || !isReady) {
                // The reason text differs between the timed-out case and the not-ready case, and
                // the same reason is passed on to the 503 error below.
                String reason = Enc.decode(isTimedOut ? "" : "");
                AdDebugLog.log(this.logTag, this.logPrefix + reason + Enc.decode("") + adLoader.getAdSource(), this.debug);
                dropLoader(adLoader);
                AdLoader findLoaderFor = findLoaderFor(adLoader.isPrimary(), true);
                // findLoaderFor may hand back the same loader; that counts as no replacement, so
                // showAd does not call itself on it again.
                if (findLoaderFor == adLoader) {
                    findLoaderFor = null;
                }
                if (findLoaderFor != null) {
                    AdDebugLog.log(this.logTag, this.logPrefix + Enc.decode("") + findLoaderFor.getAdSource(), this.debug);
                    this.chainLog.append(Enc.decode(""));
                    // The failed loader is recorded with false before the replacement becomes
                    // active and showAd is tried again.
                    recordLoader(adLoader, false);
                    setActiveLoader(findLoaderFor);
                    showAd(activity, i);
                } else {
                    AdDebugLog.log(this.logTag, this.logPrefix + Enc.decode(""), this.debug);
                    // With no replacement, a slot that allows fallback and has a listener gets
                    // 506; otherwise notifyError gets 503 with the reason.
                    if (getAdSlot() != null && getAdSlot().isFallbackAllowed() && this.listener != null) {
                        adLoader.setErrorMessage(Enc.decode(""));
                        this.listener.onError(new AdError2(506, Enc.decode("")));
                    } else {
                        adLoader.setErrorMessage(Enc.decode("") + reason);
                        notifyError(new AdError2(503, reason));
                    }
                }
                return;
            }
            AdDebugLog.debug(this.logTag, this.logPrefix + Enc.decode("") + adLoader.getAdSource());
            // candidateMode from AdPolicy is passed to both the backup search and the pair search.
            boolean candidateMode = AdPolicy.isCandidateMode(adLoader);
            AdLoader nextLoader;
            // Outside batch mode, a found backup replaces the current loader. A loader that is not
            // single-use is cached under slot and removed from the AdSlot, and the backup is what
            // gets shown.
            if (!this.batchMode) {
                nextLoader = findBackupLoader(adLoader, candidateMode);
                if (nextLoader != null) {
                    this.chainLog.append(Enc.decode(""));
                    dropLoader(adLoader);
                    setActiveLoader(nextLoader);
                    if (!adLoader.isSingleUse()) {
                        cacheLoader(this.slot, adLoader);
                        getAdSlot().removeLoader(this.slot);
                    }
                    AdDebugLog.debug(this.logTag, this.logPrefix + Enc.decode("") + nextLoader.getStatusText() + Enc.decode("") + adLoader.getStatusText() + Enc.decode(""));
                } else {
                    // With no backup, a terminal loader ends the show: it is released if
                    // single-use, its result is tracked as 1, the chain goes inactive and the
                    // listener gets -500. A loader that is not terminal is shown itself.
                    if (AdPolicy.isTerminal(adLoader)) {
                        Enc.decode("");
                        AdDebugLog.error(this.logTag, this.logPrefix + Enc.decode(""));
                        if (adLoader.isSingleUse()) {
                            AdDebugLog.debug(this.logTag, this.logPrefix + Enc.decode(""));
                            adLoader.release();
                        }
                        AdStatistics.trackResult(adLoader.getStatisticsAdBean(), 1);
                        this.active = false;
                        AdErrorListener adErrorListener2 = this.listener;
                        if (adErrorListener2 != null) {
                            adErrorListener2.onError(new AdError2(-500, Enc.decode("")));
                        }
                        return;
                    }
                    AdDebugLog.debug(this.logTag, this.logPrefix + Enc.decode(""));
                    nextLoader = adLoader;
                }
            } else {
                // The pair search returns the loader to show at index 0 and a paired loader at
                // index 1.
                AdLoader[] findLoaderPair = findLoaderPair(adLoader, candidateMode);
                nextLoader = findLoaderPair[0];
                AdLoader pairedLoader = findLoaderPair[1];
                if (nextLoader != null) {
                    // Here a single-use loader is released before it is dropped. A terminal loader
                    // is tracked even though a replacement exists.
                    if (adLoader.isSingleUse()) {
                        adLoader.release();
                    }
                    this.chainLog.append(Enc.decode(""));
                    dropLoader(adLoader);
                    setActiveLoader(nextLoader);
                    if (!adLoader.isSingleUse()) {
                        cacheLoader(this.slot, adLoader);
                        getAdSlot().removeLoader(this.slot);
                    }
                    if (AdPolicy.isTerminal(adLoader)) {
                        AdStatistics.trackResult(adLoader.getStatisticsAdBean(), 1);
                    }
                    AdDebugLog.debug(this.logTag, this.logPrefix + Enc.decode("") + nextLoader.getStatusText() + Enc.decode("") + adLoader.getStatusText() + Enc.decode(""));
                } else {
                    // The no-replacement handling matches the non-batch branch.
                    if (AdPolicy.isTerminal(adLoader)) {
                        Enc.decode("");
                        AdDebugLog.error(this.logTag, this.logPrefix + Enc.decode(""));
                        if (adLoader.isSingleUse()) {
                            AdDebugLog.debug(this.logTag, this.logPrefix + Enc.decode(""));
                            adLoader.release();
                        }
                        AdStatistics.trackResult(adLoader.getStatisticsAdBean(), 1);
                        this.active = false;
                        AdErrorListener adErrorListener3 = this.listener;
                        if (adErrorListener3 != null) {
                            adErrorListener3.onError(new AdError2(-500, Enc.decode("")));
                        }
                        return;
                    }
                    AdDebugLog.debug(this.logTag, this.logPrefix + Enc.decode(""));
                    nextLoader = adLoader;
                }
                // Links the loader to show, the original loader and the paired one, even when the
                // first two are the same loader.
                AdLoaderLinker.link(nextLoader, adLoader, pairedLoader);
            }
            // The loader shown is a new one built by createNext from the chosen loader with the
            // chain's config, slot, extra parameter, strategy and listener; it is bound to this
            // chain before show is called.
            AdLoader shownLoader = nextLoader.createNext(this.adConfig, getAdSlot(), this.extraParam, this.strategy, this.listener);
            shownLoader.bindChain(this);
            shownLoader.show(activity, i);
            return;
        }
        AdDebugLog.log(this.logTag, this.logPrefix + Enc.decode(""), this.debug);
        // Showing from an inactive chain always ends in this -500 error.
        notifyError(new AdError2(-500, Enc.decode("")));
    }
}
