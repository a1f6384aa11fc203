/*
 * Runs one round of ad selection over a linked chain of loaders that starts at headLoader. It
 * picks the highest-bidding loader that has either loaded or holds a realtime bid, then weighs it
 * against a rival pair from nextScheduler, a parent chain's winner, or a floor price before
 * announcing the winner. Loader callbacks enter through onLoaderLoaded, onLoaderShown and
 * prepareLoader, which route to handleLoadedBidding when sdkBidding is set and to handleLoaded
 * otherwise. Those handlers update the winner and post runSelectionWithPrice or runSelection
 * through TaskRunner, and Observer events arriving in update() can do the same. The busy,
 * winnerDecided, hasParent and parentExhausted flags gate each step, and two main-looper handlers
 * time out realtime bids that are waiting on material and reloads that were delayed.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.util.Log;

import androidx.annotation.NonNull;

import com.xiang.yun.major.adcore.ad.loader.AdLoader;
import com.xiang.yun.major.adcore.core.XYAdHandler;

import java.util.HashMap;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

/**
 * Fields this class uses but does not declare, such as headLoader, winnerDecided, timeoutMillis,
 * sdkBidding, adHandler and callback, come from AdBaseController; subclasses only supply
 * onSelectionChanged.
 */
public abstract class AbstractAdWaterfall extends AdBaseController implements Observer {
    /**
     * Carries the delayed reload tasks and the strategy timeout task. Calling
     * removeCallbacksAndMessages(null) on it cancels all of them together, which the load handlers
     * do once a result is settled and destroy does on teardown.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    // 实时竞价等待超时后，将该加载器标记为已超时
    public final Handler timeoutHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            // Only messages with what == 1 are handled, and sendTimeoutMessage is the only sender
            // shown. Flipping the entry to TRUE makes allReady treat that realtime bidder as
            // finished, and makes handleLoadedBidding treat a later successful load as late.
            if (msg.what == 1) {
                AdLoader loader = (AdLoader) msg.obj;
                AbstractAdWaterfall.loaderStatesOf(AbstractAdWaterfall.this).put(loader, Boolean.TRUE);
                AdDebugLog.trace(logTag, logPrefix + StringDecoder.decode("") + loader.getSourceConfig().getSourceType() +
                        StringDecoder.decode("") + loader.getAdId() +
                        StringDecoder.decode(""), traceFlag);
            }
        }
    };

    // 等待实时竞价结果的加载器，值为是否已超时
    private final Map<AdLoader, Boolean> loaderStates = new HashMap<>();

    public boolean canUseDefaultLauncher = false;


    /**
     * Set once a result has been announced, or while a chosen realtime loader's material is
     * awaited. Both selection methods and setFloorPrice return early while it is set, and only
     * restartWithLoader clears it.
     */
    public boolean busy;

    /**
     * Set by setStrategy; clearAll and pauseStrategy dereference it, so setStrategy must run
     * before either is called.
     */
    private AdStrategy strategy;

    /**
     * Becomes true only in onParentReady, and stays true even when the parent turns out to be
     * null.
     */
    public boolean hasParent;

    /**
     * True when the attached parent was null or had no winner, so this chain's loader can win
     * without being compared to currentLoader.
     */
    public boolean parentExhausted;

    /**
     * Parent chain passed in by the parent-ready event; refreshState and refreshReadiness check
     * whether it has loaded or finished.
     */
    public AdChainHost parentChain;

    /**
     * The parent's winner. Selection compares this chain's best loader against it and falls back
     * to it when this chain loses.
     */
    public AdLoader currentLoader;

    /**
     * Stays at -1 until a price event arrives. runSelectionWithPrice and setFloorPrice accept a
     * winner only when the floor is 0 or above, so an unset floor never passes.
     */
    private double floorPrice = -1.0;

    /**
     * Matches the initial floorPrice value.
     */
    public static final int PRICE_UNSET = -1;

    /**
     * Realtime winner whose material load was started at the end of runSelection, or that was
     * recorded by runSelectionWithPrice; handleLoaded watches for its callback.
     */
    private AdLoader pendingLoader;

    /**
     * Set when a delayed reload timer fires. It lets runSelection proceed when isLoaded() is
     * false, and makes handleLoaded defer a late callback from pendingLoader instead of announcing
     * it.
     */
    public boolean delayedLoadPending;

    /**
     * Loader whose bid met the floor but lost to the parent, and whose material is being reloaded;
     * handleLoaded shows it if the load succeeds.
     */
    private AdLoader retryLoader;


    /**
     * Other controller that supplies a rival pair when there is no parent; destroy tears it down
     * together with this one.
     */
    public AdBaseController nextScheduler;

    /**
     * Set by restartWithLoader. The next runSelection then treats this chain as having no loader,
     * and refreshState lets a needsRefresh round report ready.
     */
    private boolean skipSelection;

    /**
     * Set when the chosen winner is a realtime bidder that may still need its material loaded
     * before it can be announced.
     */
    private boolean needsRefresh;

    /**
     * Lets selection run before any loader has loaded, and sends loader callbacks straight to
     * finishLoading.
     */
    public boolean biddingMode;

    public static final int STATE_READY = 0x1;

    /**
     * Caps the walks in findBestReady, allReady and noLoaderFailing at 25 loaders; once the cap is
     * reached they stop and, with debug logging on, log an error carrying a Throwable so the stack
     * trace is visible.
     */
    private static final int MAX_CHAIN_DEPTH = 25;


    /**
     * Makes finalizeRound do its work once per instance; it is set only after a winner has
     * actually been finalized.
     */
    private boolean roundFinished = false;



    public AbstractAdWaterfall(AdContext adContext) {
        super(adContext);
    }


    /**
     * Marks the loader as handled; it is called after a show callback and after prepareLoader
     * forces a load to finish.
     */
    private void applyLoaderFlag(AdLoader loader) {
        loader.setHandled(true);
    }


    /**
     * Logs the winner's source type, placement ids, ad type and ad id to adHandler, then reports
     * onAdLoaded to the callback. handleLoaded posts it once the pending realtime loader's
     * material has loaded successfully.
     */
    private void notifyLoadFailed() {
        if (adHandler != null) {
            AdLoader loader = getWinner();
            if (loader != null) {
                adHandler.log(StringDecoder.decode("") + loader.getSourceConfig().getSourceType());
                adHandler.log(StringDecoder.decode("") + loader.getPlacementId());
                adHandler.log(StringDecoder.decode("") + loader.getLocalPlacementId());
                adHandler.log(StringDecoder.decode("") + adHandler.getAdType());
                adHandler.log(StringDecoder.decode("") + loader.getAdId());
            }
        }
        if (callback != null) {
            AdLoader loader = getWinner();
            // Falls back to an empty id so the trace line does not dereference a null winner.
            String loaderId = loader != null ? loader.getAdId() : "";
            AdDebugLog.trace(logTag, logPrefix + StringDecoder.decode("") + loaderId +
                    StringDecoder.decode(""), traceFlag);
            callback.onAdLoaded();
        }
    }

    /**
     * Posted for timeoutMillis after retryLoader's material load starts; handleLoaded removes it
     * when that load succeeds first. Setting delayedLoadPending lets the restarted runSelection
     * proceed even though nothing is loaded.
     */
    private void onDelayedLoad(AdLoader loader) {
        delayedLoadPending = true;
        AdDebugLog.trace(logTag, logPrefix +
                StringDecoder.decode(""), traceFlag);
        restartWithLoader(loader);
    }


    /**
     * Timer counterpart of onDelayedLoad for pendingLoader. It fires only if handleLoaded has not
     * cleared mainHandler before timeoutMillis elapses.
     */
    private void onDelayedLoadPending() {
        delayedLoadPending = true;
        AdDebugLog.trace(logTag, logPrefix +
                StringDecoder.decode(""), traceFlag);
        restartWithLoader(pendingLoader);
    }


    /**
     * Posted at the end of runSelection. It logs the winner's details to adHandler when both
     * exist, then reports onAdLoaded to the callback.
     */
    private void notifyLoadSuccess() {
        AdLoader loader = getWinner();
        if (adHandler != null && loader != null) {
            adHandler.log(StringDecoder.decode("") + loader.getSourceConfig().getSourceType());
            adHandler.log(StringDecoder.decode("") + loader.getPlacementId());
            adHandler.log(StringDecoder.decode("") + loader.getLocalPlacementId());
            adHandler.log(StringDecoder.decode("") + adHandler.getAdType());
            adHandler.log(StringDecoder.decode("") + loader.getAdId());
        }
        String loaderId = loader != null ? loader.getAdId() : "";
        AdDebugLog.trace(logTag, logPrefix + StringDecoder.decode("") + loaderId +
                StringDecoder.decode(""), traceFlag);
        if (callback != null) {
            callback.onAdLoaded();
        }
    }





    /**
     * Selection used when sdkBidding is off, posted by scheduleSelection. It takes this chain's
     * best eligible loader and, without a parent, requires it to match nextScheduler's rival. It
     * then checks the loader against the floor and the parent's currentLoader, records the winner,
     * has finalizeRound notify the other bidders, and announces the result. A realtime winner that
     * still lacks material pauses the announcement until handleLoaded or a timer resumes it.
     */
    private void runSelection() {
        // A result is already out. If the current winner is not the parent's loader, the parent
        // loader's own controller calls showAd on it and its handler is notified, and nothing is
        // re-selected.
        if (busy) {
            if (currentLoader != null) {
                AdLoader child = getWinner();
                if (child != null && child == currentLoader) {
                    return;
                }
                if (currentLoader.getController() != null) {
                    currentLoader.getController().showAd(hostContext, currentLoader);
                    if (currentLoader.getAdHandler() != null) {
                        currentLoader.getAdHandler().notifyResult(hostContext);
                    }
                }
            }
            return;
        }
        // Without bidding mode or a fired delayed reload, selection waits until isLoaded() reports
        // something loaded.
        if (!biddingMode && !delayedLoadPending && !isLoaded()) {
            AdDebugLog.trace(logTag, logPrefix +
                    StringDecoder.decode(""), traceFlag);
            return;
        }
        AdDebugLog.info(logTag, logPrefix + StringDecoder.decode(""));
        // After restartWithLoader, the loader is forced to null so the round falls through to the
        // parent's loader or to onNoLoaderAvailable.
        AdLoader loader = skipSelection ? null : findBestLoader();
        if (loader == null) {
            AdDebugLog.info(logTag, logPrefix + StringDecoder.decode(""));
        } else {
            AdDebugLog.info(logTag, logPrefix + StringDecoder.decode("") +
                    loader.getAdId() + StringDecoder.decode("") + loader.getEcpm());
        }
        AdLoader parentWinner = null;
        boolean parentLoses = false;
        // With no parent, the round continues only when this chain's loader bids at least as high
        // as nextScheduler's rival; otherwise it returns below without announcing anything.
        if (!hasParent) {
            AdDebugLog.trace(logTag, logPrefix +
                    StringDecoder.decode(""), traceFlag);
            if (loader != null && nextScheduler != null) {
                // The pair's first loader is the rival's primary candidate and its second is a
                // fallback that is used when the first has not loaded.
                AdLoaderPair pair = nextScheduler.getBestPair();
                parentWinner = pair.first;
                AdLoader prevLoader = pair.second;
                double loaderPrice = loader.getBidPrice();
                if (parentWinner != null) {
                    double parentPrice = parentWinner.getBidPrice();
                    AdDebugLog.info(logTag, logPrefix +
                            StringDecoder.decode("") + parentWinner.getAdId() +
                            StringDecoder.decode("") + parentPrice);
                    // Ties go to this chain. For example, a loader bid of 6.0 against a rival bid
                    // of 6.0 sets parentLoses.
                    if (loaderPrice >= parentPrice) {
                        AdDebugLog.info(logTag, logPrefix +
                                StringDecoder.decode(""));
                        parentLoses = true;
                    } else if (!parentWinner.loadSucceeded) {
                        if (prevLoader == null) {
                            AdDebugLog.info(logTag, logPrefix +
                                    StringDecoder.decode(""));
                            parentWinner = null;
                            parentLoses = true;
                        } else {
                            double prevPrice = prevLoader.getBidPrice();
                            AdDebugLog.info(logTag, logPrefix +
                                    StringDecoder.decode("") +
                                    prevLoader.getAdId() + StringDecoder.decode("") + prevPrice);
                            if (loaderPrice >= prevPrice) {
                                AdDebugLog.info(logTag, logPrefix +
                                        StringDecoder.decode(""));
                                parentLoses = true;
                                parentWinner = prevLoader;
                            } else {
                                parentWinner = null;
                                parentLoses = false;
                            }
                        }
                    } else {
                        parentWinner = null;
                        parentLoses = false;
                    }
                } else if (prevLoader != null) {
                    double prevPrice = prevLoader.getBidPrice();
                    AdDebugLog.info(logTag, logPrefix +
                            StringDecoder.decode("") +
                            prevLoader.getAdId() + StringDecoder.decode("") + prevPrice);
                    if (loaderPrice >= prevPrice) {
                        AdDebugLog.info(logTag, logPrefix +
                                StringDecoder.decode(""));
                        parentLoses = true;
                        parentWinner = prevLoader;
                    } else {
                        parentWinner = null;
                        parentLoses = false;
                    }
                } else {
                    parentWinner = null;
                    parentLoses = false;
                }
            } else {
                parentWinner = null;
                parentLoses = false;
            }
            // With parentLoses still false, nothing is announced and busy stays false, so a later
            // event can run selection again.
            if (!parentLoses) {
                return;
            }
        }
        if (loader != null) {
            AdDebugLog.trace(logTag, logPrefix +
                    StringDecoder.decode(""), traceFlag);
            // Floor disabled means the loader goes straight on to the comparison below. With the
            // floor enabled, reachedCeiling becomes true only if the floor price is null or the
            // loader's eCPM reaches it. For example, a floor of 3.0 lets 3.0 through but stops
            // 2.5.
            boolean reachedCeiling = !adHandler.isFloorEnabled();
            boolean floorEnabled = adHandler.isFloorEnabled();
            Double price = adHandler.getFloorPrice();
            if (floorEnabled) {
                if (price != null && loader.getEcpm() < price) {
                    AdDebugLog.trace(logTag, logPrefix +
                            StringDecoder.decode("") + loader.label +
                            StringDecoder.decode("") + adHandler.getFloorPrice() +
                            StringDecoder.decode(""), traceFlag);
                    // Below the floor, the walk starts at the chosen loader rather than headLoader
                    // and tells every bidding loader from there to the end who won, including the
                    // loader itself. A loader is told when it is realtime, or non-realtime and
                    // loaded. The parent's loader then becomes the winner.
                    AdLoader cursor = loader;
                    while (cursor != null) {
                        if (cursor.isBidding()) {
                            if (cursor.isRealtimeBidding()) {
                                cursor.notifyWinner(loader);
                            } else if (cursor.loadFinished && cursor.loadSucceeded) {
                                cursor.notifyWinner(loader);
                            }
                        }
                        cursor = cursor.getNext();
                    }
                    releaseLoaders(false);
                    winnerDecided = true;
                    needsRefresh = false;
                    if (currentLoader != null) {
                        AdBaseController controller = currentLoader.getController();
                        if (controller != null) {
                            traceLog.append(StringDecoder.decode(""));
                            controller.updateBidState(currentLoader, false);
                        }
                        setWinner(currentLoader);
                    }
                } else {
                    AdDebugLog.trace(logTag, logPrefix +
                            StringDecoder.decode("") +
                            adHandler.getFloorPrice(), traceFlag);
                    reachedCeiling = true;
                }
            }
            if (reachedCeiling) {
                // This chain wins outright. The runner-up is the losing rival if it finished
                // loading and has a higher eCPM than the best other loader here, and otherwise the
                // best other loader. For example, a rival at 7 against another loader at 5 makes
                // the rival the runner-up.
                if (parentLoses || (hasParent && parentExhausted)) {
                    if (parentLoses) {
                        AdDebugLog.trace(logTag, logPrefix +
                                StringDecoder.decode(""), traceFlag);
                    }
                    if (hasParent && parentExhausted) {
                        AdDebugLog.trace(logTag, logPrefix +
                                StringDecoder.decode(""), traceFlag);
                    }
                    AdLoader better = findBestOther(loader);
                    loader.setRunnerUp(parentLoses && parentWinner != null && parentWinner.loadFinished &&
                            (better == null || parentWinner.getEcpm() > better.getEcpm()) ?
                            parentWinner : better);
                    // A realtime winner may not have material yet; needsRefresh sends it through
                    // the material step after finalizeRound.
                    if (loader.isBidding() && loader.isRealtimeBidding()) {
                        needsRefresh = true;
                    }
                    setWinner(loader);
                } else {
                    AdDebugLog.trace(logTag, logPrefix +
                            StringDecoder.decode("") + loader.getEcpm() +
                            StringDecoder.decode("") + currentLoader.getEcpm(), traceFlag);
                    // Ties favour this chain. The runner-up is another loader of this chain when
                    // its eCPM beats the parent's, and otherwise the parent's loader.
                    if (loader.getEcpm() >= currentLoader.getEcpm()) {
                        AdDebugLog.trace(logTag, logPrefix +
                                StringDecoder.decode(""), traceFlag);
                        AdLoader better = findBestOther(loader);
                        loader.setRunnerUp(better != null && better.getEcpm() > currentLoader.getEcpm() ?
                                better : currentLoader);
                        if (loader.isBidding() && loader.isRealtimeBidding()) {
                            needsRefresh = true;
                        }
                        setWinner(loader);
                    } else {
                        AdDebugLog.trace(logTag, logPrefix +
                                StringDecoder.decode(""), traceFlag);
                        // The parent's loader wins. A losing loader whose bid still meets the
                        // floor has its runner-up cleared and is updated. If it is realtime and
                        // not loaded, its material is reloaded under a timer; if it is not
                        // realtime and already loaded, it is shown and recorded.
                        winnerDecided = true;
                        if (adHandler.isFloorEnabled() && adHandler.getFloorPrice() != null &&
                                loader.getBidPrice() >= adHandler.getFloorPrice()) {
                            AdDebugLog.trace(logTag, logPrefix +
                                    StringDecoder.decode("") +
                                    adHandler.getFloorPrice(), traceFlag);
                            traceLog.append(StringDecoder.decode(""));
                            updateBidState(loader, false);
                            loader.setRunnerUp(null);
                            if (loader.isRealtimeBidding()) {
                                if (!loader.loadSucceeded) {
                                    // busy is set before the material load so that concurrent
                                    // selections return early; handleLoaded recognises the
                                    // callback through retryLoader.
                                    busy = true;
                                    retryLoader = loader;
                                    AdLoader finalLdr = loader;
                                    mainHandler.postDelayed(() -> onDelayedLoad(finalLdr),
                                            timeoutMillis);
                                    ((TimedAdLoader) loader).loadMaterial();
                                }
                            } else if (loader.loadSucceeded) {
                                AdDebugLog.trace(logTag, logPrefix +
                                        StringDecoder.decode(""), traceFlag);
                                showAd(hostContext, loader);
                                recordResult(loader);
                            }
                        }
                        if (currentLoader != null) {
                            AdBaseController controller = currentLoader.getController();
                            if (controller != null) {
                                traceLog.append(StringDecoder.decode(""));
                                controller.updateBidState(currentLoader, false);
                            }
                        }
                        setWinner(currentLoader);
                    }
                }
            }
        } else {
            // This chain has no loader. A missing or empty parent ends the round with
            // onNoLoaderAvailable; otherwise the parent's loader wins.
            AdDebugLog.trace(logTag, logPrefix +
                    StringDecoder.decode(""), traceFlag);
            if (parentExhausted) {
                onNoLoaderAvailable();
                return;
            }
            AdDebugLog.trace(logTag, logPrefix +
                    StringDecoder.decode("") + updateTime, traceFlag);
            winnerDecided = true;
            if (currentLoader != null) {
                AdBaseController controller = currentLoader.getController();
                if (controller != null) {
                    traceLog.append(StringDecoder.decode(""));
                    controller.updateBidState(currentLoader, false);
                }
            }
            setWinner(currentLoader);
        }
        // finalizeRound needs winnerDecided to be true so that getPendingWinner can return the
        // winner it notifies the other bidders about.
        finalizeRound();
        if (needsRefresh) {
            AdDebugLog.trace(logTag, logPrefix +
                    StringDecoder.decode(""), traceFlag);
            AdLoader readyTimed = getPendingWinner();
            // The warning fires only when no winner was decided at all, rather than merely when
            // the winner is not yet ready.
            if (readyTimed == null) {
                if (!winnerDecided) {
                    AdDebugLog.warn(logTag, logPrefix +
                            StringDecoder.decode(""));
                }
            } else {
                readyTimed.onSelected();
            }
            // A realtime winner without material is not announced yet. It is parked in
            // pendingLoader, busy is set, and a timer plus a material load start; handleLoaded or
            // onDelayedLoadPending finishes the round.
            if (readyTimed instanceof TimedAdLoader
                    && readyTimed.isBidding() && readyTimed.isRealtimeBidding()
                    && !readyTimed.loadSucceeded) {
                AdDebugLog.trace(logTag, logPrefix +
                        StringDecoder.decode(""), traceFlag);
                pendingLoader = readyTimed;
                busy = true;
                mainHandler.postDelayed(this::onDelayedLoadPending, timeoutMillis);
                ((TimedAdLoader) pendingLoader).loadMaterial();
                // The material start time is stamped right after loadMaterial is called.
                pendingLoader.stats.setMaterialStartTime(SystemClock.uptimeMillis());
                return;
            }
        }
        AdLoader currentBest = getWinner();
        if (currentBest != null) {
            // onSelectionChanged is called only for bidding or cached winners, but every winner
            // gets onSelected.
            if (currentBest.isBidding() || currentBest.isCacheHit()) {
                onSelectionChanged(currentBest, currentLoader);
            }
            currentBest.onSelected();
        }
        refreshState();
        AdDebugLog.trace(logTag, logPrefix + StringDecoder.decode("") +
                (currentBest != null ? StringDecoder.decode("") + currentBest.getPlatform() +
                        StringDecoder.decode("") + currentBest.getAdId() +
                        StringDecoder.decode("") + currentBest.getEcpm() + StringDecoder.decode("") : ""), traceFlag);
        AdDebugLog.trace(logTag, logPrefix +
                StringDecoder.decode(""), traceFlag);
        // reportWinner may change the winner, so getWinner is read again for the trace that
        // follows.
        reportWinner(currentBest);
        AdLoader finalBest = getWinner();
        AdDebugLog.trace(logTag, logPrefix + StringDecoder.decode("") +
                (finalBest != null ? StringDecoder.decode("") + finalBest.getPlatform() +
                        StringDecoder.decode("") + finalBest.getAdId() +
                        StringDecoder.decode("") + finalBest.getEcpm() + StringDecoder.decode("") : ""), traceFlag);
        // Posting the callback through TaskRunner lets busy and the handler notification below
        // complete before listeners run.
        TaskRunner.post(this::notifyLoadSuccess);
        busy = true;
        if (adHandler != null) {
            adHandler.notifyResult(hostContext);
        }
    }


    /**
     * Selection used when sdkBidding is on, posted by scheduleAsyncSelection. Without a parent, it
     * settles only when a floor has been set and the best loaded loader's eCPM reaches it.
     * Otherwise it returns and leaves setFloorPrice to settle the round later. With a parent, it
     * compares this chain against currentLoader. Announcing happens in finishRound rather than
     * inline.
     */
    private void runSelectionWithPrice() {
        // While busy, it only re-notifies the owner's handler.
        if (busy) {
            AdDebugLog.info(logTag, logPrefix + StringDecoder.decode(""));
            if (getOwnerHandler() != null) {
                getOwnerHandler().notifyResult(hostContext);
            }
            return;
        } else if (!biddingMode && !isLoaded()) {
            AdDebugLog.trace(logTag, logPrefix + StringDecoder.decode(""), traceFlag);
            return;
        }

        AdDebugLog.info(logTag, logPrefix + StringDecoder.decode(""));
        // selfLoader may be a realtime bidder that has not loaded, whereas best counts only
        // loaders that finished successfully, so the two can differ.
        AdLoader selfLoader = findBestLoader();

        AdLoader best = findBestReady();
        if (best == null) {
            AdDebugLog.info(logTag, logPrefix + StringDecoder.decode(""));
        } else {
            AdDebugLog.info(logTag, logPrefix + StringDecoder.decode("") + best.getAdId() +
                    StringDecoder.decode("") + best.getEcpm());
        }

        boolean pass = false;
        boolean selfWin = false;
        if (!hasParent) {
            AdDebugLog.debug(logTag, logPrefix + StringDecoder.decode(""));

            // For example, a floor of 2.0 and a best eCPM of 2.5 pass; a floor left at -1 never
            // passes, so the method returns and waits for a price event.
            if (floorPrice >= 0 && best != null) {
                double price = best.getEcpm();
                pass = price >= floorPrice;
                if (pass) {
                    AdDebugLog.info(logTag, logPrefix + StringDecoder.decode("") + price +
                            StringDecoder.decode("") + floorPrice + StringDecoder.decode(""));
                }
            }

            if (!pass) {
                AdDebugLog.debug(logTag, logPrefix + StringDecoder.decode(""));
                return;
            }
        } else {
            boolean hasSelfLoader = selfLoader != null;
            // currentLoader is dereferenced only when parentExhausted is false, and onParentReady
            // sets that only when currentLoader is non-null. For example, a parent bid of 6
            // against a self eCPM of 5 gives the round to the parent.
            selfWin = hasSelfLoader && !parentExhausted && currentLoader.getBidPrice() > selfLoader.getEcpm();
            if (selfWin) {
                AdDebugLog.trace(logTag, logPrefix + StringDecoder.decode("") + currentLoader.getBidPrice() +
                        StringDecoder.decode("") + selfLoader.getEcpm() + StringDecoder.decode(""), traceFlag);
            } else if (!hasSelfLoader) {
                AdDebugLog.debug(logTag, logPrefix + StringDecoder.decode(""));
            }
        }

        if (selfWin) {
            AdDebugLog.trace(logTag, logPrefix + StringDecoder.decode("") + currentLoader.getBidPrice() +
                    StringDecoder.decode("") + selfLoader.getEcpm() + StringDecoder.decode(""), traceFlag);
            winnerDecided = true;
            AdBaseController controller = currentLoader.getController();
            if (controller != null) {
                traceLog.append(StringDecoder.decode(""));
                controller.updateBidState(currentLoader, false);
            }
            setWinner(currentLoader);
        } else if (pass) {

            if (best.isBidding() && best.isRealtimeBidding()) {
               needsRefresh = true;
            }
            setWinner(best);

        } else {
            // This branch is reached only with a parent, because a failed floor check without a
            // parent has already returned; outside bidding mode it also waits until every loader
            // has reported.
            if (!allReady() && !biddingMode) {
                AdDebugLog.trace(logTag, logPrefix + StringDecoder.decode(""), traceFlag);
                return;
            }
            if(best != null){
                AdDebugLog.trace(logTag, logPrefix + StringDecoder.decode(""), traceFlag);

                if (hasParent && parentExhausted) {
                    AdDebugLog.trace(logTag, logPrefix +
                            StringDecoder.decode(""), traceFlag);
                    if (best.isBidding() && best.isRealtimeBidding()) {
                        needsRefresh = true;
                    }
                    setWinner(best);

                } else {
                    AdDebugLog.trace(logTag, logPrefix + StringDecoder.decode("") + best.getEcpm() +
                            StringDecoder.decode("") + currentLoader.getEcpm(), traceFlag);
                    // Ties favour this chain's loaded loader over the parent's loader.
                    if (best.getEcpm() >= currentLoader.getEcpm()) {

                        AdDebugLog.trace(logTag, logPrefix + StringDecoder.decode(""), traceFlag);
                        if (best.isBidding() && best.isRealtimeBidding()) {
                            needsRefresh = true;
                        }
                        setWinner(best);

                    } else {
                        AdDebugLog.trace(logTag, logPrefix + StringDecoder.decode(""), traceFlag);
                        winnerDecided = true;
                        AdLoader child = currentLoader;
                        if (child != null) {
                            AdBaseController controller = child.getController();
                            if (controller != null) {
                                traceLog.append(StringDecoder.decode(""));
                                controller.updateBidState(currentLoader, false);
                            }
                        }

                        setWinner(currentLoader);
                    }
                }

            }else {
                AdDebugLog.trace(logTag, logPrefix + StringDecoder.decode(""), traceFlag);
                if (parentExhausted) {
                    onNoLoaderAvailable();
                    return;
                }
                AdDebugLog.trace(logTag, logPrefix + StringDecoder.decode("") + updateTime, traceFlag);
                winnerDecided = true;
                AdLoader child = currentLoader;
                if (child != null) {
                    AdBaseController controller = child.getController();
                    if (controller != null) {
                        traceLog.append(StringDecoder.decode(""));
                        controller.updateBidState(currentLoader, false);
                    }
                }
                setWinner(currentLoader);
            }
        }

        // winnerDecided is reset to whether any loaded loader exists, and a realtime pending
        // winner is recorded in pendingLoader; unlike runSelection, no material load starts here
        // before finishRound announces.
        if(needsRefresh){
            AdLoader readyTimed =  findBestReady();
            winnerDecided = (readyTimed != null);
            AdLoader pending = getPendingWinner();
            if (pending instanceof TimedAdLoader
                    && pending.isBidding() && pending.isRealtimeBidding()) {
                pendingLoader = pending;
            }
        }

        finishRound();
    }

    /**
     * Used by onNoLoaderAvailable when a winner survives reportWinner(null); it reports success to
     * the callback.
     */
    private void notifyLoaderDone(AdLoader loader) {
        AdDebugLog.trace(logTag, logPrefix + StringDecoder.decode("") + loader.getAdId() +
                StringDecoder.decode(""), traceFlag);
        if (callback != null) {
            callback.onAdLoaded();
        }
    }

    /**
     * Failure path: it logs to adHandler if present, then calls onAdFailed on the callback.
     */
    private void notifyNoLoader() {
        if (adHandler != null) {
            adHandler.log(StringDecoder.decode(""));
        }
        AdDebugLog.trace(logTag, logPrefix + StringDecoder.decode(""), traceFlag);
        if (callback != null) {
            callback.onAdFailed(StringDecoder.decode(""));
        }
    }

    /**
     * Posted by finishRound; it logs the winner to adHandler and reports onAdLoaded to the
     * callback.
     */
    private void notifyLoadReady() {
        AdLoader loader = getWinner();
        if (adHandler != null && loader != null) {
            adHandler.log(StringDecoder.decode("") + loader.getSourceConfig().getSourceType());
            adHandler.log(StringDecoder.decode("") + loader.getPlacementId());
            adHandler.log(StringDecoder.decode("") + loader.getLocalPlacementId());
            adHandler.log(StringDecoder.decode("") + adHandler.getAdType());
            adHandler.log(StringDecoder.decode("") + loader.getAdId());
        }
        String loaderId = loader != null ? loader.getAdId() : "";
        AdDebugLog.trace(logTag, logPrefix + StringDecoder.decode("") + loaderId +
                StringDecoder.decode(""), traceFlag);
        if (callback != null) {
            callback.onAdLoaded();
        }
    }

    /**
     * Runs through TaskRunner after update() receives a price event.
     */
    private void onPriceEvent(AdEvent event) {
        setFloorPrice(event.price);
    }

    /**
     * Copies the parent chain's trace log into this one between two markers; a null host or a null
     * buffer leaves traceLog untouched.
     */
    private void appendChainInfo(AdChainHost host) {
        StringBuffer buffer;
        if (host != null) {
            buffer = host.getTraceLog();
        } else {
            buffer = null;
        }
        if (buffer != null) {
            traceLog.append(StringDecoder.decode(""));
            traceLog.append(buffer);
            traceLog.append(StringDecoder.decode(""));
        }
    }

    /**
     * The price is always stored, so a later runSelectionWithPrice sees it. The round is settled
     * here only when idle, not in bidding mode, and with every loader reported. For example, a
     * floor of 3.0 with a best eCPM of 3.5 wins at once, a best of 2.0 waits, and a negative floor
     * never passes.
     */
    private void setFloorPrice(double price) {
        floorPrice = price;
        if (busy) {
            AdDebugLog.debug(logTag, logPrefix + StringDecoder.decode("") + floorPrice +
                    StringDecoder.decode(""));
            return;
        }

        if (biddingMode) {
            AdDebugLog.debug(logTag, logPrefix + StringDecoder.decode("") + floorPrice +
                    StringDecoder.decode(""));
            return;
        }

        if (!allReady()) {
            AdDebugLog.debug(logTag, logPrefix + StringDecoder.decode("") + floorPrice +
                    StringDecoder.decode(""));
            return;
        }

        AdLoader best = findBestReady();
        if (best != null) {
            double bestPriceToCompare = best.getEcpm();
            boolean pass = bestPriceToCompare >= floorPrice && floorPrice >= 0;
            if (pass) {
                AdDebugLog.debug(logTag, logPrefix + StringDecoder.decode("") + floorPrice +
                        StringDecoder.decode("") + best.getEcpm() + StringDecoder.decode(""));
                setWinner(best);
                finishRound();
            } else {
                AdDebugLog.debug(logTag, logPrefix + StringDecoder.decode("") + floorPrice +
                        StringDecoder.decode("") + best.getEcpm() + StringDecoder.decode(""));

            }
        } else {
            AdDebugLog.debug(logTag, logPrefix + StringDecoder.decode("") + floorPrice +
                    StringDecoder.decode(""));
        }
    }

    /**
     * Announcing step shared by runSelectionWithPrice and setFloorPrice. It notifies the winner,
     * refreshes state, lets reportWinner adjust the winner, posts notifyLoadReady and marks busy.
     * Unlike runSelection it does not call finalizeRound.
     */
    private void finishRound() {
        AdLoader bestLoader = getWinner();
        if (bestLoader != null) {
            if (bestLoader.isBidding() || bestLoader.isCacheHit()) {
                onSelectionChanged(bestLoader, currentLoader);
            }
            bestLoader.onSelected();
        }

        String empty = "";
        AdDebugLog.trace(logTag, logPrefix + StringDecoder.decode("") +
                (bestLoader != null ? StringDecoder.decode("") + bestLoader.getPlatform() +
                        StringDecoder.decode("") + bestLoader.getAdId() +
                        StringDecoder.decode("") + bestLoader.getEcpm() + StringDecoder.decode("") : ""), traceFlag);
        AdDebugLog.trace(logTag, logPrefix + StringDecoder.decode(""), traceFlag);
        refreshState();
        reportWinner(bestLoader);
        AdLoader finalBest = getWinner();
        AdDebugLog.trace(logTag, logPrefix + StringDecoder.decode("") +
                (finalBest != null ? StringDecoder.decode("") + finalBest.getPlatform() +
                        StringDecoder.decode("") + finalBest.getAdId() +
                        StringDecoder.decode("") + finalBest.getEcpm() + StringDecoder.decode("") : ""), traceFlag);
        TaskRunner.post(this::notifyLoadReady);
        busy = true;

        if (adHandler != null) {
            adHandler.notifyResult(hostContext);
        }
        AdLoader child = getWinner();
        String loaderId = child != null ? child.getAdId() : empty;
        AdDebugLog.trace(logTag, logPrefix + StringDecoder.decode("") + loaderId +
                StringDecoder.decode(""), traceFlag);

    }

    /**
     * The loader is the message's obj, so removeMessages(1, loader) in handleLoadedBidding cancels
     * only that loader's timer.
     */
    private void sendTimeoutMessage(AdLoader loader) {
        Message message = Message.obtain(timeoutHandler, 1, loader);
        timeoutHandler.sendMessageDelayed(message, timeoutMillis);
    }

    /**
     * The owner is marked ready when bidding is ready and relations are ready. Bidding is ready in
     * bidding mode or once all loaders have reported. Relations are ready with no nextScheduler,
     * with a null parent attached, or once the parent chain has loaded or finished.
     * getOwnerHandler must be non-null when both hold.
     */
    private void refreshReadiness() {
        AdDebugLog.debug(logTag, logPrefix + StringDecoder.decode(""));
        boolean biddingReady = biddingMode || allReady();
        boolean relationsReady = nextScheduler == null ||
                (hasParent && parentChain == null) ||
                (parentChain != null && (parentChain.isLoaded() ||
                        parentChain.finished));

        AdDebugLog.debug(logTag, logPrefix + StringDecoder.decode("") + biddingReady +
                StringDecoder.decode("") + relationsReady);
        if (biddingReady && relationsReady) {
            getOwnerHandler().markReady(positionKey);
            AdDebugLog.debug(logTag, logPrefix + StringDecoder.decode(""));
        }
    }

    /**
     * Returns the live map rather than a copy, typed as a raw Map; timeoutHandler writes through
     * it.
     */
    public static Map loaderStatesOf(AbstractAdWaterfall waterfall) {
        return waterfall.loaderStates;
    }

    /**
     * True only when every loader has finished, none succeeded, and no realtime bidder holds a bid
     * result; an empty chain gives true.
     */
    private boolean canStopLoading() {
        for (AdLoader current = this.headLoader; current != null; current = current.getNext()) {
            if (current.isBidding() && current.isRealtimeBidding() && current.hasBidResult()) {
                return false;
            }
            if (!current.loadFinished) {
                return false;
            }
            if (current.loadSucceeded) {
                return false;
            }
        }
        return true;
    }

    /**
     * True when every loader within the first 25 finished without success, and for an empty chain.
     * The depth log also fires for a chain of exactly 25, because steps reaches 0 there as well.
     */
    private boolean noLoaderFailing() {
        AdLoader current = this.headLoader;
        int steps = MAX_CHAIN_DEPTH;
        while (current != null && steps > 0) {
            if (!current.loadFinished) {
                return false;
            }
            if (current.loadSucceeded) {
                return false;
            }
            steps--;
            current = current.getNext();
        }
        if (steps == 0 && AdDebugLog.isEnabled()) {
            Log.e(logTag, logPrefix + StringDecoder.decode(""), new Throwable());
        }
        return true;
    }


    /**
     * Reopens a settled round. The given loader is cleared through clearBest, busy and
     * winnerDecided are reset, and skipSelection makes the rerun ignore this chain's loaders. The
     * selection variant matching sdkBidding is then scheduled.
     */
    private void restartWithLoader(AdLoader loader) {
        if (loader != null) {
            traceLog.append(StringDecoder.decode(""));
            clearBest(loader);
        }
        busy = false;
        winnerDecided = false;
        skipSelection = true;
        if (sdkBidding) {
            scheduleAsyncSelection();
        } else {
            scheduleSelection();
        }
    }


    /**
     * Attaches the parent and takes its winner as currentLoader. Selection is scheduled only in
     * bidding mode or when something is already loaded; otherwise a later load callback triggers
     * it.
     */
    private void onParentReady(AdChainHost parent) {
        parentChain = parent;
        hasParent = true;
        if (parent == null) {
            parentExhausted = true;
        } else {
            currentLoader = parent.getWinner();
            parentExhausted = currentLoader == null;
        }
        boolean anyReady = isLoaded();
        if (biddingMode || anyReady) {
            if (sdkBidding) {
                scheduleAsyncSelection();
            } else {
                scheduleSelection();
            }
        } else {
            AdDebugLog.trace(logTag, logPrefix +
                    StringDecoder.decode(""), traceFlag);
        }
    }




    /**
     * Notifies every other bidding loader of the winner, releases loaders and fixes the winner. A
     * notified loader is realtime, or non-realtime and loaded. The early returns leave
     * roundFinished false, so a later call with a decided winner can still run.
     */
    private void finalizeRound() {
        if (roundFinished) {
            return;
        }


        AdDebugLog.info(logTag, logPrefix + StringDecoder.decode(""));

        if (headLoader == null) {
            return;
        }

        AdLoader targetLoader = getPendingWinner();
        if (targetLoader == null) {
            return;
        }

        // 把最终胜出者通知给链上其他竞价加载器
        AdLoader cursor = headLoader;
        while (cursor != null) {
            if (cursor == targetLoader || !cursor.isBidding()) {
                cursor = cursor.getNext();
                continue;
            }
            if (cursor.isRealtimeBidding()) {
                cursor.notifyWinner(targetLoader);
            } else if (cursor.loadFinished && cursor.loadSucceeded) {
                cursor.notifyWinner(targetLoader);
            }
            cursor = cursor.getNext();
        }

        releaseLoaders(false);
        setWinner(targetLoader);

        AdDebugLog.info(logTag, logPrefix + StringDecoder.decode(""));

        roundFinished = true;
    }

    /**
     * Returns the eligible loader with the highest non-null bidValue. Ties keep the earlier loader
     * because the comparison is strict, so bids of 3, 5 and 5 pick the second loader.
     * best.bidValue is never null once best is set, so unboxing it is safe.
     */
    private AdLoader findBestLoader() {
        AdLoader cursor = headLoader;
        if (cursor == null) {
            return null;
        }
        AdLoader best = null;

        while (cursor != null) {
            if (!isEligible(cursor)) {
                cursor = cursor.getNext();
                continue;
            }
            if (best == null && cursor.bidValue != null ||
                    cursor.bidValue != null && cursor.bidValue > best.bidValue) {
                best = cursor;
            }
            cursor = cursor.getNext();
        }
        return best;
    }


    /**
     * Like findBestLoader but skips the given loader and does not apply isEligible. Realtime
     * bidders count even when below the floor, and so do loaded loaders.
     */
    private AdLoader findBestOther(AdLoader skipLoader) {
        AdLoader cursor = headLoader;
        if (cursor == null) {
            return null;
        }
        AdLoader best = null;
        while (cursor != null) {
            if (cursor == skipLoader) {
                cursor = cursor.getNext();
                continue;
            }
            if (cursor.isBidding() && cursor.isRealtimeBidding()) {
                if (best == null && cursor.bidValue != null) {
                    best = cursor;
                } else if (cursor.bidValue != null && cursor.bidValue > best.bidValue) {
                    best = cursor;
                }
            }
            if (cursor.loadFinished && cursor.loadSucceeded) {
                if (best == null && cursor.bidValue != null ||
                        cursor.bidValue != null && cursor.bidValue > best.bidValue) {
                    best = cursor;
                }
            }
            cursor = cursor.getNext();
        }
        return best;
    }


    /**
     * 寻找流中价格最高的加载器
     */
    public AdLoader findBestReady() {
        // Only eligible loaders that finished successfully compete, and only among the first 25.
        // Ties keep the earlier loader.
        AdLoader cursor = headLoader;
        if (cursor == null) {
            return null;
        }
        AdLoader best = null;
        int steps = MAX_CHAIN_DEPTH;
        while (cursor != null && steps > 0) {
            if (isEligible(cursor) && cursor.loadFinished && cursor.loadSucceeded) {
                if (best == null && cursor.bidValue != null ||
                        cursor.bidValue != null && cursor.bidValue > best.bidValue) {
                    best = cursor;
                }
            }
            cursor = cursor.getNext();

            steps--;
        }
        if (steps == 0 && AdDebugLog.isEnabled()) {
            Log.e(logTag, logPrefix + StringDecoder.decode(""), new Throwable());
        }
        return best;
    }


    public boolean hasLoadable() {
        return findBestLoader() != null;
    }

    public AdBaseController getNextScheduler() {
        return nextScheduler;
    }

    /**
     * Returns null until winnerDecided is true; after that it returns the head loader's ready
     * winner.
     */
    public AdLoader getPendingWinner() {
        if (winnerDecided && headLoader != null) {
            return headLoader.getReadyWinner();
        }
        return null;
    }

    /**
     * A loader counts as reported once it has finished, or when it is a realtime bidder whose
     * timeout marked it TRUE. An empty chain counts as all ready.
     */
    public boolean allReady() {
        AdLoader current = headLoader;
        int steps = MAX_CHAIN_DEPTH;
        while (current != null && steps > 0) {
            boolean succeed = Boolean.TRUE.equals(loaderStates.get(current));
            if (!current.loadFinished &&
                    !(current.isRealtimeBidding() && succeed)) {
                return false;
            }
            steps--;
            current = current.getNext();
        }
        if (steps == 0 && AdDebugLog.isEnabled()) {
            Log.e(logTag, logPrefix + StringDecoder.decode(""), new Throwable());
        }
        return true;
    }

    @Override
    public AdLoader getNextLoader(boolean rebuild) {
        // When a winner is decided and the chain exists, it returns the chain's winner. Without a
        // head loader it rebuilds only when asked, so rebuild false yields null.
        if (winnerDecided) {
            if (headLoader != null) {
                return headLoader.getChainWinner();
            }
            if (!rebuild) {
                return null;
            }
            AdLoader child = rebuildWinner(false);
            if (child != null) {
                AdDebugLog.trace(logTag, logPrefix +
                        StringDecoder.decode("") +
                        child.getAdId(), traceFlag);
                setWinner(child);
                return getWinner();
            }
        }
        return null;
    }


    @Override
    public void clearAll() {
        // The deferred list is emptied even when the strategy is inactive and the rest is skipped.
        deferredLoaders.clear();
        if (!strategy.isActive()) {
            return;
        }
        AdLoader cursor = headLoader;
        AdDebugLog.info(logTag, logPrefix + StringDecoder.decode("") +
                StringDecoder.decode(sdkBidding ? "" : ""));
        while (cursor != null) {
            String state = StringDecoder.decode(cursor.isCacheHit() ? ""
                    : cursor.isRealtimeBidding() ? ""
                    : cursor.isBidding() ? "" : "");
            AdDebugLog.trace(logTag, logPrefix + StringDecoder.decode("") +
                    cursor.getIndex() + StringDecoder.decode("") + cursor.getAdId() +
                    StringDecoder.decode("") + cursor.getSourceConfig().getSourceType() +
                    StringDecoder.decode("") + state +
                    StringDecoder.decode(""), traceFlag);
            // Each loader is cancelled and markCancelled is sent once per loader. After the walk,
            // the strategy timeout task is scheduled and a Reloader is started on adHandler.
            cursor.cancel();
            getOwnerHandler().markCancelled(positionKey);
            cursor = cursor.getNext();
        }
        mainHandler.postDelayed(strategy.getTimeoutTask(), timeoutMillis);
        new XYAdHandler.Reloader(adHandler).start();
    }

    @Override
    public void pauseStrategy() {
        strategy.pause();
    }


    /**
     * Logs the loader, appends it to traceLog, dispatches to the handler matching sdkBidding, and
     * then refreshes readiness.
     */
    @Override
    public void onLoaderLoaded(AdLoader loader) {
        AdDebugLog.trace(logTag, logPrefix + StringDecoder.decode("") +
                loader.getIndex() + StringDecoder.decode("") + loader.getAdId() +
                StringDecoder.decode(""), traceFlag);
        traceLog.append(StringDecoder.decode("")).append(loader.getAdId()).
                append(StringDecoder.decode("")).append(loader.getLocalPlacementId()).append(StringDecoder.decode(""));
        if (sdkBidding) {
            handleLoadedBidding(loader);
        } else {
            handleLoaded(loader);
        }
        refreshState();
    }

    @Override
    @SuppressLint("DefaultLocale")
    public void onLoaderShown(AdLoader loader) {
        AdDebugLog.trace(logTag, String.format(StringDecoder.decode(""),
                logPrefix, Integer.valueOf(loader.getIndex()), loader.bidValue, loader.getAdId(),
                loader.getSourceConfig().getSourceType()), traceFlag);
        traceLog.append(StringDecoder.decode("")).append(loader.getAdId()).
                append(StringDecoder.decode("")).append(loader.getLocalPlacementId()).append(StringDecoder.decode(""));
        if (sdkBidding) {
            handleLoadedBidding(loader);
        } else {
            handleLoaded(loader);
        }
        refreshState();
        applyLoaderFlag(loader);
    }

    /**
     * Ends a round with no loader of its own. reportWinner(null) may still leave a winner, which
     * is then reported as done and completed is set; otherwise failure is reported. Either way
     * busy is set and the handler is notified.
     */
    public void onNoLoaderAvailable() {
        refreshState();
        reportWinner(null);
        AdLoader winner = getWinner();
        if (winner != null) {
            completed = true;
            AdDebugLog.trace(logTag, logPrefix +
                    StringDecoder.decode(""), traceFlag);
            TaskRunner.post(() -> notifyLoaderDone(winner));
        } else {
            AdDebugLog.trace(logTag, logPrefix +
                    StringDecoder.decode("") + updateTime, traceFlag);
            AdDebugLog.trace(logTag, logPrefix +
                    StringDecoder.decode(""), traceFlag);
            TaskRunner.post(this::notifyNoLoader);
        }
        busy = true;
        if (adHandler != null) {
            adHandler.notifyResult(hostContext);
        }
    }

    public void setNextScheduler(AdBaseController scheduler) {
        this.nextScheduler = scheduler;
    }


    /**
     * biddingStrategyEnabled is derived from whether the strategy is a BiddingStrategy or an
     * ExpressStrategy.
     */
    public void setStrategy(AdStrategy strategy) {
        this.strategy = strategy;
        biddingStrategyEnabled = strategy instanceof BiddingStrategy || strategy instanceof ExpressStrategy;
    }

    @Override
    public void refreshState() {
        // With sdkBidding, readiness follows refreshReadiness only. Otherwise an attached parent
        // must be loaded, and with no parent chain the owner is marked ready only in bidding mode
        // or once a parent event has arrived.
        if (sdkBidding) {
            refreshReadiness();
            return;
        }
        if (parentChain != null) {
            if (!hasParent) {
                AdDebugLog.debug(logTag, logPrefix + StringDecoder.decode(""));
                return;
            }
            if (!parentChain.isLoaded()) {
                AdDebugLog.debug(logTag, logPrefix + StringDecoder.decode(""));
                return;
            }
        } else if (!hasParent && !biddingMode) {
            AdDebugLog.debug(logTag, logPrefix + StringDecoder.decode(""));
            return;
        }

        // In a needsRefresh round, an announced winner reports ready at once; otherwise it waits
        // unless restartWithLoader set skipSelection.
        if (needsRefresh) {
            if (busy && getWinner() != null) {
                AdDebugLog.debug(logTag, logPrefix + StringDecoder.decode(""));
                getOwnerHandler().markReady(positionKey);
                return;
            }
            if (!skipSelection) {
                AdDebugLog.debug(logTag, logPrefix + StringDecoder.decode(""));
                return;
            }
        }

        if (biddingMode || isLoaded()) {
            AdDebugLog.debug(logTag, logPrefix + StringDecoder.decode(""));
            getOwnerHandler().markReady(positionKey);
        } else {
            AdDebugLog.debug(logTag, logPrefix + StringDecoder.decode(""));
        }
    }

    /**
     * 检查加载器状态是否正常
     */
    public boolean isEligible(AdLoader loader) {
        // Eligible means either a realtime bidder that holds a bid result and is not below the
        // floor, or a loader that finished successfully.
        boolean workingNow = loader.isBidding() &&
                loader.isRealtimeBidding() && loader.hasBidResult() && !loader.belowFloor;
        boolean failed = loader.loadFinished && loader.loadSucceeded;
        return workingNow || failed;
    }

    @Override
    public void destroy() {
        super.destroy();
        // The nested scheduler is destroyed too, and both handlers are emptied so that no timer
        // fires after teardown.
        if (nextScheduler != null) {
            nextScheduler.destroy();
        }
        mainHandler.removeCallbacksAndMessages(null);
        timeoutHandler.removeCallbacksAndMessages(null);
    }

    public void prepareLoader(AdLoader loader) {
        // In bidding mode the eCPM is zeroed before finishLoad marks the loader done, then the
        // loader goes through the same dispatch as a load callback.
        if (biddingMode) {
            loader.setEcpm(0.0);
        }
        loader.finishLoad();
        applyLoaderFlag(loader);
        if (sdkBidding) {
            handleLoadedBidding(loader);
        } else {
            handleLoaded(loader);
        }
    }

    /**
     * Checks run in a fixed order: the pending realtime winner first, then retryLoader, then
     * bidding mode, then ordinary eligibility. The first two branches can end the round on their
     * own.
     */
    public void handleLoaded(AdLoader loader) {
        if (isDestroyed()) {
            return;
        }

        if (pendingLoader != null && loader == pendingLoader) {
            // The delayed timer has already restarted the round, so a late successful realtime
            // result is only kept in deferredLoaders.
            if (delayedLoadPending) {
                AdDebugLog.trace(logTag, logPrefix +
                        StringDecoder.decode(""), traceFlag);

                if (loader.isBidding() && loader.isRealtimeBidding() && loader.loadSucceeded) {
                    deferredLoaders.add(loader);
                }
                return;
            }
            if (loader.isBidding() && loader.isRealtimeBidding()) {
                // This cancels onDelayedLoadPending along with any other queued main-thread task.
                mainHandler.removeCallbacksAndMessages(null);
                if (loader.loadSucceeded) {
                    recordResult(loader);
                    onSelectionChanged(loader, currentLoader);
                    AdLoader child = getWinner();
                    AdDebugLog.trace(logTag,
                            logPrefix + StringDecoder.decode("") + (child != null
                                    ? (StringDecoder.decode("") + child.getPlatform() +
                                    StringDecoder.decode("") +
                                    child.getAdId() + StringDecoder.decode("") +
                                    child.getEcpm() + StringDecoder.decode(""))
                                    : ""), traceFlag);
                    AdDebugLog.trace(logTag, logPrefix +
                            StringDecoder.decode(""), traceFlag);
                    reportWinner(child);
                    child = getWinner();
                    AdDebugLog.trace(logTag, logPrefix + StringDecoder.decode("") +
                            (child != null
                                    ? (StringDecoder.decode("") + child.getPlatform() +
                                    StringDecoder.decode("") +
                                    child.getAdId() + StringDecoder.decode("") +
                                    child.getEcpm() + StringDecoder.decode(""))
                                    : ""), traceFlag);
                    TaskRunner.post(this::notifyLoadFailed);
                    busy = true;

                    if (adHandler != null) {
                        adHandler.notifyResult(hostContext);
                    }
                    return;
                } else {
                    AdDebugLog.info(logTag, logPrefix +
                            StringDecoder.decode("") +
                            pendingLoader.getAdId());
                    AdDebugLog.trace(logTag, logPrefix + StringDecoder.decode("") +
                            pendingLoader.getAdId(), traceFlag);
                    // On failure the round restarts without this loader, and the callback then
                    // falls through to the checks below because there is no return here.
                    restartWithLoader(pendingLoader);
                }
            }
        }

        // The callback for retryLoader is consumed here whether it succeeded or not; only success
        // cancels the reload timer and shows the loader.
        if (retryLoader != null && loader == retryLoader) {
            if (loader.loadSucceeded) {
                mainHandler.removeCallbacksAndMessages(null);
                showAd(hostContext, loader);
                retryLoader = null;
                AdDebugLog.trace(logTag, logPrefix +
                        StringDecoder.decode(""), traceFlag);
            } else {
                AdDebugLog.trace(logTag, logPrefix +
                        StringDecoder.decode(""), traceFlag);
            }
            return;
        }

        if (biddingMode) {
            // Stamps load and bid end times and reports the statistics bean with code 511 only for
            // a realtime loader that has a bid but has not finished; finishLoading follows in
            // every case.
            if (loader.isRealtimeBidding() && loader.hasBidResult() && !loader.loadFinished) {
                long now = SystemClock.uptimeMillis();
                loader.getStatisticsAdBean().setLoadEndTime(now);
                if (loader.isRealtimeBidding()) {
                    loader.getStatisticsAdBean().setBidEndTime(now);
                }
                AdDebugLog.trace(logTag, logPrefix + StringDecoder.decode(""), traceFlag);
                AdStatistics.report(loader.getStatisticsAdBean(),
                        511, StringDecoder.decode(""));
            } else {
                AdDebugLog.trace(logTag, logPrefix + StringDecoder.decode(""), traceFlag);
            }
            finishLoading();
            return;
        }




        if (isEligible(loader)) {
            if (loader.loadSucceeded) {
                recordResult(loader);
            }

            // The best eligible loader becomes the provisional winner even before all loaders
            // report.
            AdLoader bestLoader = findBestLoader();
            if (bestLoader != null) {
                AdDebugLog.trace(logTag, logPrefix + StringDecoder.decode(""), traceFlag);
                traceLog.append(StringDecoder.decode(""));
                updateBidState(bestLoader, false);
                setWinner(bestLoader);
            }
            // Once isLoaded() holds, pending timers are cancelled and selection is scheduled, with
            // winnerDecided set only if a best loader exists.
            if (isLoaded()) {
                mainHandler.removeCallbacksAndMessages(null);
                if (bestLoader != null) {
                    winnerDecided = true;
                    AdDebugLog.trace(logTag, logPrefix +
                            bestLoader.getAdId() + StringDecoder.decode("") +
                            bestLoader.getSourceConfig().getSourceType(), traceFlag);
                }
                scheduleSelection();
            } else {
                AdDebugLog.trace(logTag, logPrefix +
                        StringDecoder.decode(""), traceFlag);
            }
        } else if (isLoaded() && hasLoadable()) {
            mainHandler.removeCallbacksAndMessages(null);
            winnerDecided = true;
            scheduleSelection();
        } else if (canStopLoading()) {
            mainHandler.removeCallbacksAndMessages(null);
            AdDebugLog.trace(logTag, logPrefix +
                    StringDecoder.decode(""), traceFlag);
            releaseLoaders(true);
            pauseStrategy();
        }
    }

    /**
     * Load handler used when sdkBidding is on. A realtime bid without material first waits for its
     * material or a timeout, and the second report settles it. Eligible results update the
     * provisional winner. Once all loaders report, runSelectionWithPrice is scheduled; if all
     * failed, the strategy is told.
     */
    public void handleLoadedBidding(AdLoader loader) {
        if (isDestroyed()) {
            return;
        }

        Boolean loadedState = loaderStates.get(loader);

        if (loader.loadSucceeded) {
            boolean failed;
            // A successful load is handled as a late result in two cases: a realtime loader whose
            // timeout already fired, or a bidding or cached loader in bidding mode. Such a loader
            // is cleared and shown, and the handler is re-notified if a result is already out.
            if (loader.isRealtimeBidding() && Boolean.TRUE.equals(loadedState)) {
                loaderStates.remove(loader);
                failed = true;
            } else {
                failed = (loader.isBidding() || loader.isCacheHit()) && biddingMode;
            }
            if (failed) {
                AdDebugLog.warn(logTag, logTag + StringDecoder.decode("") + loader.getAdId());
                traceLog.append(StringDecoder.decode(""));
                clearBest(loader);
                showAd(hostContext, loader);
                if (busy && adHandler != null) {
                    adHandler.notifyResult(hostContext);
                }
                return;
            }
        }


        if (biddingMode) {
            // The containsKey check keeps a loader that was already tracked for material from
            // being reported twice.
            if (loader.isRealtimeBidding() && loader.hasBidResult() && !loaderStates.containsKey(loader)) {
                long now = SystemClock.uptimeMillis();
                loader.getStatisticsAdBean().setLoadEndTime(now);
                if (loader.isRealtimeBidding()) {
                    loader.getStatisticsAdBean().setBidEndTime(now);
                }
                AdDebugLog.trace(logTag, logPrefix + StringDecoder.decode(""), traceFlag);
                AdStatistics.report(loader.getStatisticsAdBean(),
                        511, StringDecoder.decode(""));
            } else {
                AdDebugLog.trace(logTag, logPrefix +
                        StringDecoder.decode(""), traceFlag);
            }
            finishLoading();
            return;
        }

        // With the floor enabled, a bidding loader below it is turned into a failure. For example,
        // a floor of 2.0 and an eCPM of 1.5 mark it finished, unsuccessful and belowFloor, which
        // makes isEligible false.
        if (adHandler.isFloorEnabled() && loader.isBidding()) {
            Double price = adHandler.getFloorPrice();
            if (price != null && loader.getEcpm() < price) {
                loader.loadFinished = true;
                loader.loadSucceeded = false;
                loader.belowFloor = true;
            }
        }

        // The strategy learns as soon as any loader is loaded, even while other loaders are still
        // pending.
        if (isLoaded()) {
            mainHandler.removeCallbacksAndMessages(null);
            strategy.onControllerReady();
        }


        // 首次收到实时竞价结果时，先等待物料加载或超时
        if (!loaderStates.containsKey(loader)) {
            // Below-floor and already-loaded loaders skip the material wait and are judged right
            // away.
            if (loader instanceof TimedAdLoader &&
                loader.isBidding() && loader.isRealtimeBidding() &&
                !loader.loadSucceeded &&
                !loader.belowFloor) {

                loaderStates.put(loader, false);
                sendTimeoutMessage(loader);
                AdDebugLog.debug(logTag,
                        logPrefix + StringDecoder.decode("") + loader.getPlatform() +
                                StringDecoder.decode("") + loader.getAdId() + StringDecoder.decode(""));
                ((TimedAdLoader) loader).loadMaterial();
                loader.stats.setMaterialStartTime(SystemClock.uptimeMillis());
                return;
            }
        }


        AdDebugLog.debug(logTag,
                logPrefix + StringDecoder.decode("") + loader.getPlatform() +
                        StringDecoder.decode("") + loader.getAdId() + StringDecoder.decode(""));

        // Second report or immediate judgement: that loader's timeout is cancelled and its state
        // entry dropped, so allReady falls back to loadFinished for it.
        timeoutHandler.removeMessages(1, loader);
        loaderStates.remove(loader);
        if (isEligible(loader)) {
            if (loader.loadSucceeded) {
                recordResult(loader);
                traceLog.append(StringDecoder.decode(""));
                updateBidState(loader, false);

                showAd(hostContext, loader);
                traceLog.append(StringDecoder.decode(""));
                // A successful loader is recorded, updated and shown before the chain moves on
                // from it through advanceToNext.
                advanceToNext(loader);
            }

            AdLoader bestPrice = findBestReady();

            if(bestPrice != null){
                bestPrice.setBidController(this);
                AdDebugLog.trace(logTag, logPrefix +
                        StringDecoder.decode("") +
                        bestPrice.getAdId() + StringDecoder.decode("") + bestPrice.getEcpm(), traceFlag);
                // Once busy, the announced winner is left in place and only the best loader's bid
                // controller is updated.
                if (!busy) {
                    traceLog.append(StringDecoder.decode(""));
                    updateBidState(bestPrice, false);
                    setWinner(bestPrice);
                }
            }



            if (allReady()) {
                mainHandler.removeCallbacksAndMessages(null);
                if (bestPrice != null) {
                    winnerDecided = true;
                    AdDebugLog.trace(logTag, logPrefix +
                            bestPrice.getAdId() + StringDecoder.decode("") +
                            bestPrice.getSourceConfig().getSourceType() +
                            StringDecoder.decode("") + bestPrice.getController(), traceFlag);
                }
                scheduleAsyncSelection();
            } else {
                AdDebugLog.trace(logTag, logPrefix +
                        StringDecoder.decode(""), traceFlag);
            }
        } else if (allReady() && findBestReady() != null) {
            mainHandler.removeCallbacksAndMessages(null);
            winnerDecided = true;
            scheduleAsyncSelection();
        } else if (noLoaderFailing()) {
            mainHandler.removeCallbacksAndMessages(null);
            AdDebugLog.trace(logTag, logPrefix +
                    StringDecoder.decode(""), traceFlag);
            strategy.onAllFailed();
        }
    }

    /**
     * Anything other than an AdEvent is ignored. Of the three recognised actions, the first
     * schedules selection and refreshes state, the second attaches event.host as the parent, and
     * the third applies event.price through TaskRunner.
     */
    public void update(Observable o, Object arg) {
        if (!(arg instanceof AdEvent)) {
            return;
        }
        AdEvent event = (AdEvent) arg;
        String act = event.action;
        if (StringDecoder.decode("").equals(act)) {
            AdDebugLog.debug(logTag, logPrefix + StringDecoder.decode(""));
            if (sdkBidding) {
                scheduleAsyncSelection();
            } else {
                scheduleSelection();
            }
            refreshState();
        } else if (StringDecoder.decode("").equals(act)) {
            appendChainInfo(event.host);
            onParentReady(event.host);
        } else if (StringDecoder.decode("").equals(act)) {
            AdDebugLog.debug(logTag,
                    logPrefix +
                            StringDecoder.decode("") +
                            event.price);
            TaskRunner.post(() -> onPriceEvent(event));
        }
    }

    /**
     * Runs runSelection through TaskRunner rather than inline.
     */
    public void scheduleSelection() {
        TaskRunner.execute(this::runSelection, false);
    }

    /**
     * Runs runSelectionWithPrice through TaskRunner rather than inline.
     */
    public void scheduleAsyncSelection() {
        TaskRunner.execute(this::runSelectionWithPrice, false);
    }



    /**
     * Called with the new winner and the parent's loader whenever a bidding or cached loader is
     * chosen, and from handleLoaded when a pending realtime winner loads.
     */
    public abstract void onSelectionChanged(AdLoader selected, AdLoader previous);
}
