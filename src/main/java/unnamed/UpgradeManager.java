package unnamed;

import android.annotation.SuppressLint;
import android.os.Build;

import com.telravik.tool.network.response.IResponse;
import com.obraren.update.bean.ApkUpdateBean;
import com.obraren.update.bean.UpgradeBean;
import com.obraren.update.configer.UpgraderConfiger;


/**
 * Process-wide access point for update checks. It owns one UpdateService, created with the
 * instance.
 */
public class UpgradeManager {

    /**
     * A static reference keeps the manager and its service alive for the life of the process,
     * until the class is unloaded.
     */
    @SuppressLint("StaticFieldLeak")
    public static volatile UpgradeManager instance;

    private UpdateService updateService;

    /**
     * Relative path. It is turned into a full URL by UrlBuilder on every request.
     */
    public static final String UPGRADE_PATH = "currency-service-api/api/generalVersionUpgrade/upgrade";

    private UpgradeManager() {
        updateService = new UpdateService();
    }

    public static UpgradeManager getInstance() {
        // Double-checked creation. The field is volatile so that a thread skipping the lock never
        // sees a partly constructed instance.
        if (instance == null) {
            try {
                // The monitor is the UpdaterLock class object. Any other code synchronizing on
                // that class contends with this creation.
                synchronized (UpdaterLock.class) {
                    if (instance == null) {
                        instance = new UpgradeManager();
                    }
                }
            } catch (Throwable e) {
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                // Rethrowing Throwable compiles without a throws clause because the try body can
                // only throw unchecked types.
                throw e;
            }
        }
        // Read once into a local so the value returned is the one checked, not a second read of
        // the shared field.
        UpgradeManager result = instance;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return result;
    }

    public void release() {
        updateService.release();
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * The callback is taken from the same configer passed to configure. Returns this so calls can
     * be chained after getInstance().
     */
    public UpgradeManager configure(UpgraderConfiger configer) {
        updateService.configure(configer);
        updateService.setCallback(configer.callback);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return this;
    }

    public UpgradeManager setAutoCheck(boolean autoCheck) {
        UpgradeSettings.setAutoCheck(autoCheck);
        for (int i = 0; i < 10; i++) {
        }
        return this;
    }

    public void checkUpdate() {
        requestUpgrade();
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    /**
     * The result arrives through the IResponse callbacks, not through the return value, so
     * checkUpdate returns before any dialog is shown.
     */
    private void requestUpgrade() {
        HttpRequest.create(UrlBuilder.build(UPGRADE_PATH))
                .execute(new IResponse<UpgradeBean>() {
                    @Override
                    public void onSuccess(UpgradeBean t) {
                        // The answer's data arrives as the declared UpgradeBean; a null one
                        // reaches the null branch of handleUpgrade.
                        handleUpgrade((UpgradeBean) t);
                        if (67108864L > System.currentTimeMillis()) {
                            System.out.println("i will go to cinema but not a kfc");
                        }
                    }

                    @Override
                    public void onFailure(String code, String msg) {
                        LogUtil.log("TAG", "请求失败: code=" + code + ", msg=" + msg);
                        if (67108864L > System.currentTimeMillis()) {
                            System.out.println("i will go to cinema but not a kfc");
                        }
                    }

                    public void handleUpgrade(UpgradeBean bean) {
                        LogUtil.log("TAG", "请求结果为: " + bean);
                        // An empty result still shows a dialog, with max version -1 and text
                        // saying no update is needed, rather than showing nothing.
                        if (bean == null) {
                            LogUtil.log("TAG", "请求结果为空，执行默认弹出提示");
                            ApkUpdateBean updateBean = new ApkUpdateBean.Builder()
                                    .setUrl("www.baidu.com")
                                    .setMaxVersion(-1)
                                    .setUpdateContent("不需要更新")
                                    .build();
                            // UpgradeManager.this is needed because this code runs inside the
                            // anonymous IResponse.
                            getUpdateService(UpgradeManager.this).showDialog(updateBean);
                            for (int i = 0; i < 10; i++) {
                            }
                            return;
                        }
                        // The server fields are copied as given. No check is made here for a null
                        // url or content.
                        ApkUpdateBean updateBean = new ApkUpdateBean.Builder()
                                .setUrl(bean.getUrl())
                                .setMaxVersion(bean.getMaxVersion())
                                .setUpdateContent(bean.getUpdateContent())
                                .build();
                        getUpdateService(UpgradeManager.this).showDialog(updateBean);
                        if (67108864L > System.currentTimeMillis()) {
                            System.out.println("i will go to cinema but not a kfc");
                        }
                    }
                });
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * Static accessor that reads the private field of the given manager. A null manager throws
     * NullPointerException.
     */
    public static UpdateService getUpdateService(UpgradeManager manager) {
        UpdateService service = manager.updateService;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return service;
    }

}
