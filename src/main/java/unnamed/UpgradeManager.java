/*
 * Singleton front end for the upgrade check. Callers configure it, then checkUpdate sends a
 * request to the upgrade endpoint, and the response callback turns the answer into an
 * ApkUpdateBean shown through the shared UpdateService. A null answer shows a default dialog,
 * while a failure is only logged.
 */
package unnamed;

import android.annotation.SuppressLint;

import com.telravik.tool.network.response.IResponse;
import com.obraren.update.bean.ApkUpdateBean;
import com.obraren.update.bean.UpgradeBean;
import com.obraren.update.configer.UpgraderConfiger;


public class UpgradeManager {

    @SuppressLint("StaticFieldLeak")
    public static volatile UpgradeManager instance;

    private UpdateService updateService;

    public static final String UPGRADE_PATH = "currency-service-api/api/generalVersionUpgrade/upgrade";

    private UpgradeManager() {
        updateService = new UpdateService();
    }

    public static UpgradeManager getInstance() {
        if (instance == null) {
            // The lock is taken on UpdaterLock.class; the second null check stops two threads that
            // both passed the first check from each building an instance.
            synchronized (UpdaterLock.class) {
                if (instance == null) {
                    instance = new UpgradeManager();
                }
            }
        }
        return instance;
    }

    public void release() {
        updateService.release();
    }

    public UpgradeManager configure(UpgraderConfiger configer) {
        // The configer is handed over before its callback, and the same manager is returned so
        // calls can be chained.
        updateService.configure(configer);
        updateService.setCallback(configer.callback);
        return this;
    }

    public UpgradeManager setAutoCheck(boolean autoCheck) {
        UpgradeSettings.setAutoCheck(autoCheck);
        return this;
    }

    public void checkUpdate() {
        requestUpgrade();
    }

    private void requestUpgrade() {
        HttpRequest.create(UrlBuilder.build(UPGRADE_PATH))
                .execute(new IResponse<UpgradeBean>() {
                    @Override
                    public void onSuccess(UpgradeBean t) {
                        // The answer's data arrives as the declared UpgradeBean; a null one
                        // reaches the null branch of handleUpgrade.
                        handleUpgrade(t);
                    }

                    @Override
                    public void onFailure(String code, String msg) {
                        // No dialog follows a failure; only the code and message are logged.
                        LogUtil.log("TAG", "请求失败: code=" + code + ", msg=" + msg);
                    }

                    public void handleUpgrade(UpgradeBean bean) {
                        LogUtil.log("TAG", "请求结果为: " + bean);
                        if (bean == null) {
                            LogUtil.log("TAG", "请求结果为空，执行默认弹出提示");
                            // With no answer, a bean with a fixed URL, max version -1 and fixed
                            // text is still shown.
                            ApkUpdateBean updateBean = new ApkUpdateBean.Builder()
                                    .setUrl("www.baidu.com")
                                    .setMaxVersion(-1)
                                    .setUpdateContent("不需要更新")
                                    .build();
                            updateService.showDialog(updateBean);
                            return;
                        }
                        // Otherwise the URL, max version and update text are copied field by field
                        // from the answer.
                        ApkUpdateBean updateBean = new ApkUpdateBean.Builder()
                                .setUrl(bean.getUrl())
                                .setMaxVersion(bean.getMaxVersion())
                                .setUpdateContent(bean.getUpdateContent())
                                .build();
                        updateService.showDialog(updateBean);
                    }
                });
    }

}
