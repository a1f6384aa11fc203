/*
 * UpdateService calls these in order. onStart comes first, then onCheck only when there is no
 * newer version, then onCompose. On confirm it calls onNeedUpgrade, onDownload, onDownloadProgress
 * for each part, and onInstall or onError. onFinish closes the run.
 */
package unnamed;

/**
 * The steps of an update check as UpdateService goes through them. A boolean answer of true lets
 * the service go on.
 */
public interface UpdateLifeCallback {

    /** The check's answer has no newer version: true shows that in the dialog, false ends quietly. */
    boolean onCheck();

    /** The update dialog is about to be shown. */
    void onCompose();

    /** The new version is downloaded and handed to the installer. */
    void onInstall();

    /** The download starts. */
    void onDownload();

    /** A part of the download arrived. */
    void onDownloadProgress();

    /** The user asked for the newer version: true downloads it. */
    boolean onNeedUpgrade();

    /**
     * The download failed; the dialog is then dismissed, which also calls onFinish.
     */
    void onError();

    /** The dialog is gone (or, with nothing to show, the check is over). */
    void onFinish();

    /** The check's answer arrived. */
    void onStart();
}
