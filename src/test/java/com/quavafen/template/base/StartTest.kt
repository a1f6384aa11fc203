/*
 * Tests the launch path in three cases. With privacy agreed, the launcher hands over to
 * MainActivity. A route extra picks MainActivity's tab. With privacy not agreed, the launcher
 * waits until a consent dialog, run through a BaseStartHandler subclass, is declined. The launcher
 * is found the way the system finds it, from the package's launch intent. Each started intent is
 * read back from a Robolectric shadow and built into the next activity by hand.
 */
package com.quavafen.template.base

import android.app.Activity
import android.content.pm.Signature
import android.content.pm.SigningInfo
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.quavafen.template.R
import com.quavafen.template.module.launch.LaunchActivity
import com.quavafen.template.module.launch.dialog.GeologyDialog
import com.quavafen.template.module.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.BaseStartHandler
import unnamed.LaunchModuleProvider
import unnamed.PrivacyResultCallback

@RunWith(RobolectricTestRunner::class)
class StartTest {

    private val app = RuntimeEnvironment.getApplication()

    /**
     * Builds whichever activity the manifest names as the launcher, with the launch intent it
     * would really receive. setup() takes it through create, start and resume.
     */
    private fun startLauncher(): Activity {
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(launcher, intent).setup().get()
    }

    @Test
    fun privacyAgreedStartsTheMainScreenWithItsTabBar() {
        LaunchModuleProvider.instance.getPrivacyConfig()!!.setPrivacyAgreed(true)
        val launch = startLauncher()
        // Under Robolectric a started activity is only recorded on the starter's shadow. It is
        // built by hand below.
        val next = shadowOf(launch).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertTrue(launch.isFinishing)

        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        // All three tabs are on screen, and Home is selected when the intent carries no tab
        // choice.
        assertTrue(main.binding.tabHome.isShown && main.binding.tabTools.isShown && main.binding.tabMine.isShown)
        assertTrue(main.binding.tabHome.isSelected)
        // Selecting Mine also clears Home's selection.
        main.binding.tabMine.performClick()
        assertTrue(main.binding.tabMine.isSelected)
        assertFalse(main.binding.tabHome.isSelected)
    }

    @Test
    fun mainPageRouteExtrasChooseTheTab() {
        // ARouter starts the route from the application, so the intent is read from the
        // application's shadow. A tabIndex of 1 selects Tools.
        ARouter.getInstance().build("/main/MainPage").withInt("tabIndex", 1).navigation(app)
        val intent = shadowOf(app).nextStartedActivity
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        assertTrue(main.binding.tabTools.isSelected)
    }

    @Test
    fun declineEndsTheLaunch() {
        // an installed app is signed; the host's package is not: give it a certificate (not one the whitelist knows)
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).signingInfo =
            SigningInfo(2, listOf(Signature("3082")), emptyList(), emptyList())
        // privacy not agreed: the signing-key whitelist shows no dialog for this build, the launch waits
        val launch = startLauncher() as LaunchActivity
        // With no dialog shown and the launcher not finishing, the launch is held until some
        // consent result arrives.
        assertNull(ShadowDialog.getLatestDialog())
        assertFalse(launch.isFinishing)

        // the consent flow as StartHandler runs it for a whitelisted key
        object : BaseStartHandler() {
            // Shows the real consent dialog on the launcher and passes the user's choice on
            // through the callback the handler supplies.
            override fun showBusinessPrivacyDialog(callback: PrivacyResultCallback?) {
                val dialog = GeologyDialog(launch)
                dialog.show()
                // The callback is set after show(). The click below comes later, so it still
                // reaches the callback.
                dialog.setCallback { callback?.onResult(it) }
            }

            // Hands the consent result to the launcher, which either continues or finishes.
            override fun onPrivacyResult(agreed: Boolean) = launch.onStartResult(agreed)
        }.start()
        // The dialog that start() showed is the latest one Robolectric tracked.
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.disagree)!!.performClick()

        // Declining dismisses the dialog and finishes the launcher. It starts no other screen and
        // leaves the stored agreement false.
        assertFalse(dialog.isShowing)
        assertTrue(launch.isFinishing)
        assertNull(shadowOf(launch).nextStartedActivity)
        assertFalse(LaunchModuleProvider.instance.getPrivacyConfig()!!.isPrivacyAgreed())
    }
}
