/*
 * Sets up app-wide libraries in two phases. attachBaseContext registers the base context, starts
 * MMKV storage and ARouter, then initializes AppSdk with a config built from decoded constants.
 * onCreate stores the singleton, sets the network base URL from saved preferences, runs startup
 * work, schedules a repeating task, picks a delegate for the current process and installs the
 * default pull-to-refresh header and footer. Both companion fields are lateinit and are set only
 * in onCreate, so they must not be read before it runs.
 */
package com.quavafen.template.application

import android.app.Application
import android.content.Context
import android.os.Build
import android.text.TextUtils
import android.webkit.WebView
import androidx.multidex.MultiDexApplication
import com.alibaba.android.arouter.launcher.ARouter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.quavafen.template.R
import com.quavafen.template.module.launch.LaunchActivity
import com.tencent.mmkv.MMKV
import kotlin.jvm.JvmStatic
import unnamed.AppConstants
import unnamed.AppContextHolder
import unnamed.AppDelegate
import unnamed.AppLogger
import unnamed.AppSdk
import unnamed.BuildHelper
import unnamed.ChannelHelper
import unnamed.MainProcessDelegate
import unnamed.AppPrefs
import unnamed.ProcessHelper
import unnamed.ScheduledTask
import unnamed.SdkConfig
import unnamed.StartupTask
import unnamed.StringDecoder
import unnamed.SubProcessDelegate
import unnamed.TaskScheduler
import unnamed.UrlBuilder

class MyApplication : MultiDexApplication() {

    /**
     * Registers factories that SmartRefreshLayout uses for any layout created without its own
     * header or footer, so this must run before such layouts are built.
     */
    private fun initSmartRefresh() {
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(
            { context, _ ->
                ClassicsHeader(context)
            }
        )
        SmartRefreshLayout.setDefaultRefreshFooterCreator(
            { context, _ ->
                ClassicsFooter(context).setDrawableSize(20f)
            }
        )
    }

    // The main process gets its own delegate; other processes need a separate WebView data directory.
    private fun createAppDelegate(application: Application): AppDelegate {
        // An empty name skips both checks, so that process gets a SubProcessDelegate without a
        // WebView directory suffix.
        val processName = ProcessHelper.getCurrentProcessName()
        if (!TextUtils.isEmpty(processName)) {
            if (processName == application.getPackageName()) {
                return MainProcessDelegate(application)
            }
            // setDataDirectorySuffix exists only from API 28 and must be called before that
            // process creates any WebView.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                WebView.setDataDirectorySuffix(processName)
            }
        }
        return SubProcessDelegate(application)
    }

    private fun buildAppConfig(): SdkConfig {
        // True only when the channel string equals the decoded value.
        val isInnerApp: Boolean = ChannelHelper.getChannel(this) == StringDecoder.decode("")
        return SdkConfig.Builder()
            .setProductId(StringDecoder.decode(""))
            .setTestMode(false)
            .setVersionCode(AppConstants.VERSION_CODE.toString())
            .setAppKey(StringDecoder.decode(""))
            .setStatisticsKey(StringDecoder.decode(""))
            .setPushKey(StringDecoder.decode(""))
            .setShareKey(StringDecoder.decode(""))
            .setRewardKey(StringDecoder.decode(""))
            .setSplashKey(StringDecoder.decode(""))
            .setMediaAppId("").setMediaAppKey("")
            .setAppIcon(R.mipmap.ic_launcher)
            .setPrimaryEntrance(StringDecoder.decode(""))
            .setSecondaryEntrance(StringDecoder.decode(""))
            .setServiceAppId("")
            .setServiceAppKey("")
            .setLoginAppId("")
            .setLoginAppKey("")
            .setLaunchActivity(LaunchActivity::class.java)
            .setMainActivity(LaunchActivity::class.java)
            .setAutoInit(true)
            .setInnerApp(isInnerApp)
            .build()
    }

    private fun initARouter() {
        // The logging and debug switches take effect only if they are set before ARouter.init.
        if (BuildHelper.isDebug()) {
            ARouter.openLog()
            ARouter.openDebug()
            ARouter.printStackTrace()
        }
        ARouter.init(this)
    }

    /**
     * Runs before onCreate, so instance is not yet set and getApp would throw here.
     */
    public override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        AppContextHolder.getInstance().attach(base)
        MMKV.initialize(this)

        initARouter()

        AppSdk.initialize(this, buildAppConfig())

        AppLogger.e(StringDecoder.decode(""), null)
    }

    override fun onCreate() {
        super.onCreate()
        // Assigned first so that any later step in onCreate can call getApp.
        instance = this

        UrlBuilder.setBaseUrl(AppPrefs.getString(StringDecoder.decode("")))
        StartupTask().run()

        AppContextHolder.getInstance().initialize(this)

        AppLogger.initialize(this, false)

        // 15 minutes
        TaskScheduler.schedule(this, ScheduledTask(), true, 900000L)

        // Kept in the companion so the chosen delegate lives as long as the process.
        delegate = createAppDelegate(this)
        delegate.initialize()

        initSmartRefresh()
    }

    companion object {

        /**
         * Accessing this before onCreate throws UninitializedPropertyAccessException.
         */
        private lateinit var instance: MyApplication

        private lateinit var delegate: AppDelegate

        //获取MyApplication
        @JvmStatic
        fun getApp(): MyApplication {
            return instance
        }
    }
}
