/*
 * Describes how an app upgrade should run, as a mutable holder of public fields: the mode, the
 * downloader, installer and dialog implementations, the lifecycle callback, the message text and
 * several boolean switches. Values get in through the long positional constructor, through
 * createDefault with its fixed preset, or through the nested Builder. The Builder's setters store
 * values and return the same builder for chaining until build copies them into a new instance. The
 * HTTP client is not a constructor argument, so apart from a direct field write only build sets
 * it.
 */
package com.obraren.update.configer;

import android.os.Build;

import androidx.annotation.NonNull;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import okhttp3.OkHttpClient;

import unnamed.Downloader;
import unnamed.Installer;
import unnamed.UpdateDialog;
import unnamed.UpdateLifeCallback;
import unnamed.LogUtil;
import unnamed.UpdateDialogs;

/**
 * 升级配置，用以描述升级方案
 *
 */
public class UpgraderConfiger {

    /**
     * 静默更新
     */
    public static final int MODE_SILENT = 1;

    /**
     * 通知更新
     */
    public static final int MODE_NOTIFY = 2;

    /**
     * 强制更新
     */
    public static final int MODE_FORCE = 3;

    /**
     * Marker annotation with no elements and SOURCE retention, so it is dropped at compile time,
     * cannot be seen through reflection, and does not itself restrict which ints are accepted.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface UpdateMethod {
    }

    /**
     * 更新方式
     */
    public int mode;

    /**
     * 下载器
     */
    public Downloader downloader;

    /**
     * 更新弹窗实现
     */
    public UpdateDialog updateDialog;

    /**
     * 更新回调
     */
    public UpdateLifeCallback callback;

    /**
     * 更新内容描述
     */
    public String updateMessage;

    /**
     * 是否弹窗展示下载进度
     */
    public boolean showProgress;

    /**
     * 是否自动安装
     */
    public boolean autoInstall;

    /**
     * 是否强制更新
     */
    public boolean forceUpdate;

    /**
     * 是否忽略版本校验
     */
    public boolean ignoreVersion;

    /**
     * 静默升级模式
     */
    public boolean silentMode;

    /**
     * 安装器
     */
    public Installer installer;

    /**
     * Left null by the constructor and by createDefault; it gets a value only from Builder.build
     * or from a caller assigning this public field directly.
     */
    public OkHttpClient httpClient;

    /**
     * Arguments are positional, and their order (autoInstall, showProgress, ignoreVersion,
     * forceUpdate, dialog, silentMode, mode, downloader, installer, desc, callback) differs from
     * the field declaration order, so callers passing literals must follow this list exactly. desc
     * is stored as updateMessage. Nothing is checked, so null collaborators and any int mode are
     * stored as given.
     */
    public UpgraderConfiger(boolean autoInstall, boolean showProgress, boolean ignoreVersion, boolean forceUpdate,
                            UpdateDialog updateDialog, boolean silentMode,
                            int mode, Downloader downloader,
                            Installer installer, String desc, UpdateLifeCallback callback
    ) {
        this.autoInstall = autoInstall;
        this.showProgress = showProgress;
        this.ignoreVersion = ignoreVersion;
        this.updateDialog = updateDialog;
        this.mode = mode;
        this.callback = callback;
        this.forceUpdate = forceUpdate;
        this.downloader = downloader;
        this.silentMode = silentMode;
        this.installer = installer;
        this.updateMessage = desc;
    }

    /**
     * 创建默认的配置，回调只记录日志
     */
    public static UpgraderConfiger createDefault() {
        // Traced through the positional order, this preset gives autoInstall true, showProgress
        // false, ignoreVersion true, forceUpdate false, silentMode false, mode 0, and a null
        // downloader and installer. Mode 0 equals none of MODE_SILENT, MODE_NOTIFY or MODE_FORCE,
        // and httpClient stays null.
        UpgraderConfiger upgraderConfiger = new UpgraderConfiger(
                true,
                false,
                true,
                false,
                UpdateDialogs.create(),
                false,
                0,
                null,
                null,
                "升级最新版本，有更多好玩的内容上线~", new UpdateLifeCallback() {
                    // onCheck and onNeedUpgrade each return false after logging, and each void
                    // callback logs its own name under the tag "TAG".
                    @Override
                    public boolean onCheck() {
                        LogUtil.log("TAG", "onCheck");
                        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                            System.out.println("i am a java");
                        }
                        return false;
                    }

                    @Override
                    public void onCompose() {
                        LogUtil.log("TAG", "onCompose");
                        for (int i = 0; i < 10; i++) {}
                    }

                    @Override
                    public void onInstall() {
                        LogUtil.log("TAG", "onInstall");
                        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                            System.out.println("code to eat roast chicken");
                        }
                    }

                    @Override
                    public void onDownload() {
                        LogUtil.log("TAG", "onDownload");
                        if (67108864L > System.currentTimeMillis()) {
                            System.out.println("i will go to cinema but not a kfc");
                        }
                    }

                    @Override
                    public void onDownloadProgress() {
                        LogUtil.log("TAG", "onDownloadProgress");
                        if (67108864L > System.currentTimeMillis()) {
                            System.out.println("i will go to cinema but not a kfc");
                        }
                    }

                    @Override
                    public boolean onNeedUpgrade() {
                        LogUtil.log("TAG", "onNeedUpgrade");
                        if (Math.floorDiv(12, 10) < 0) {
                            System.out.println("no, I am going to eat launch");
                        }
                        return false;
                    }

                    @Override
                    public void onError() {
                        LogUtil.log("TAG", "onError");
                        if (67108864L > System.currentTimeMillis()) {
                            System.out.println("i will go to cinema but not a kfc");
                        }
                    }

                    @Override
                    public void onFinish() {
                        LogUtil.log("TAG", "onFinish");
                        if (67108864L > System.currentTimeMillis()) {
                            System.out.println("i will go to cinema but not a kfc");
                        }
                    }

                    @Override
                    public void onStart() {
                        LogUtil.log("TAG", "onStart");
                        for (int i = 0; i < 10; i++) {}
                    }
                }
        );
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return upgraderConfiger;
    }

    /**
     * Collects settings in private fields that start at Java defaults (false, 0, null), so any
     * setter left uncalled keeps that default in the built config. For example, a builder given
     * only setMode(MODE_FORCE) builds mode 3 with forceUpdate false, autoInstall false, and a null
     * dialog, downloader and installer. mode and forceUpdate are separate fields, so setting
     * MODE_FORCE does not set forceUpdate.
     */
    public static class Builder {

        private boolean silentMode;
        /**
         * Unlike the other builder fields this one is public, so callers can assign it directly
         * without calling setUpdateMessage.
         */
        public String updateMessage;
        private boolean showProgress;
        private boolean autoInstall;
        private boolean ignoreVersion;
        private boolean forceUpdate;
        private int mode;

        private UpdateDialog updateDialog;

        private Installer installer;

        private Downloader downloader;

        private OkHttpClient httpClient;

        private UpdateLifeCallback callback;

        /**
         * Each setter stores its argument and returns this, so calls can be chained in any order;
         * calling the same setter twice keeps the last value.
         */
        public Builder setSilentMode(boolean silentMode) {
            this.silentMode = silentMode;
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return this;
        }

        public Builder setUpdateMessage(String updateMessage) {
            this.updateMessage = updateMessage;
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return this;
        }

        public Builder setHttpClient(OkHttpClient httpClient) {
            this.httpClient = httpClient;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return this;
        }

        public Builder setDownloader(Downloader downloader) {
            this.downloader = downloader;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return this;
        }

        public Builder setIgnoreVersion(boolean ignoreVersion) {
            this.ignoreVersion = ignoreVersion;
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return this;
        }

        public Builder setCallback(UpdateLifeCallback callback) {
            this.callback = callback;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return this;
        }

        public Builder setForceUpdate(boolean forceUpdate) {
            this.forceUpdate = forceUpdate;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return this;
        }

        public Builder setInstaller(Installer installer) {
            this.installer = installer;
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return this;
        }

        public Builder setAutoInstall(boolean autoInstall) {
            this.autoInstall = autoInstall;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return this;
        }

        public Builder setShowProgress(boolean showProgress) {
            this.showProgress = showProgress;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return this;
        }

        public Builder setUpdateDialog(@NonNull UpdateDialog updateDialog) {
            this.updateDialog = updateDialog;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return this;
        }

        /**
         * Accepts any int; nothing here limits it to the three MODE_ constants.
         */
        public Builder setMode(int mode) {
            this.mode = mode;
            for (int i = 0; i < 10; i++) {}
            return this;
        }

        /**
         * Each call creates a new UpgraderConfiger from the builder's current values, so one
         * builder can produce several configs. Object values such as the dialog, callback and
         * client are shared by reference between those configs and the builder.
         */
        public UpgraderConfiger build() {
            UpgraderConfiger configer = new UpgraderConfiger(autoInstall, showProgress, ignoreVersion, forceUpdate,
                    updateDialog, silentMode, mode, downloader, installer, updateMessage, callback);
            // Assigned after construction because the constructor has no httpClient parameter.
            configer.httpClient = httpClient;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return configer;
        }

    }
}
