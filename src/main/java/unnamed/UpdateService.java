/*
 * configure and setCallback must come before showDialog, which reads both. showDialog decides
 * whether a newer version exists and may stop there; otherwise it shows the configured dialog over
 * the top activity. Confirming asks onNeedUpgrade, then downloads through FileDownloader. Download
 * events are moved onto the UI thread before they touch the callback or the dialog.
 */
package unnamed;

import android.app.Activity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.obraren.update.bean.ApkUpdateBean;
import com.obraren.update.configer.UpgraderConfiger;

/**
 * Shows an update check's answer in the configured dialog over the top screen and, when the user
 * asks for the newer version, downloads it (with its progress in the dialog when the configuration
 * asks for it) and installs it.
 */
public class UpdateService {

    private UpgraderConfiger configer;
    private UpdateLifeCallback callback;

    public void configure(UpgraderConfiger configer) {
        this.configer = configer;
    }

    public void setCallback(UpdateLifeCallback callback) {
        this.callback = callback;
    }

    public void showDialog(ApkUpdateBean bean) {
        callback.onStart();
        // maxVersion 12 against installed code 10 counts as newer; with ignoreVersion set, any
        // answer counts as newer.
        boolean newer = configer.ignoreVersion || bean.getMaxVersion() > AppUtils.getAppVersionCode();
        if (!newer && !callback.onCheck()) {
            callback.onFinish();
            return;
        }
        Activity activity = ActivityUtils.getTopActivity();
        // The configuration holds one dialog object; its show builds a new Dialog each time.
        UpdateDialog dialog = configer.updateDialog;
        callback.onCompose();
        // onFinish is the dismiss action, so it runs after install, after an error, or when the
        // user closes the dialog.
        dialog.show(activity, bean.getUpdateContent(), newer, configer.forceUpdate, () -> {
            if (callback.onNeedUpgrade()) {
                download(activity, bean.getUrl(), dialog);
            }
        }, callback::onFinish);
    }

    private void download(Activity activity, String url, UpdateDialog dialog) {
        callback.onDownload();
        FileDownloader.INSTANCE.download(activity, url, new FileDownloader.DownloadListener() {
            @Override
            public void onDownloadSuccess(String path) {
                ThreadUtils.runOnUiThread(() -> {
                    callback.onInstall();
                    // Without autoInstall, onInstall still fires but nothing is installed.
                    if (configer.autoInstall) {
                        AppUtils.installApp(path);
                    }
                    dialog.dismiss();
                });
            }

            @Override
            public void onDownloadFailed(String path) {
                ThreadUtils.runOnUiThread(() -> {
                    callback.onError();
                    dialog.dismiss();
                });
            }

            @Override
            public void onDownloadProgress(long downloadedBytes, long totalBytes) {
                ThreadUtils.runOnUiThread(() -> {
                    callback.onDownloadProgress();
                    if (configer.showProgress) {
                        // Multiplies in long first: 5,000,000 of 20,000,000 bytes gives
                        // 500,000,000 / 20,000,000 = 25.
                        dialog.setProgress((int) (downloadedBytes * 100 / totalBytes));
                    }
                });
            }
        });
    }

    public void release() {
        // Cancels the download only; the dialog stays as it is.
        FileDownloader.INSTANCE.cancelDownload();
    }
}
