/*
 * Builds the settings screen and wires each row to an action when initView runs; initData does
 * nothing. Back closes the screen, the agreement and privacy rows go through an optional agreement
 * navigator, the feedback and contact rows both open the feedback screen, and the update row
 * starts a manual upgrade check. The description and app name texts are filled in once, after the
 * listeners are set.
 */
package com.quavafen.template.editor.activity

import android.view.LayoutInflater
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.telravik.tool.base.activity.AbstractActivity
import com.quavafen.template.R
import com.quavafen.template.databinding.ActivitySettingBinding
import com.obraren.update.configer.UpgraderConfiger
import unnamed.LaunchModuleProvider
import unnamed.StatusBarHelper
import unnamed.Navigator
import unnamed.StringDecoder
import unnamed.UpdateDialogs
import unnamed.UpdateLifeCallback
import unnamed.UpgradeManager
import unnamed.UpgradeSettings

/**
 * The ARouter path lets other modules open this screen by its string path without referencing the
 * class.
 */
@Route(path = "/process/SettingActivity")
class SettingActivity : AbstractActivity<ActivitySettingBinding>() {

    override fun inflateBinding(layoutInflater: LayoutInflater): ActivitySettingBinding {
        return ActivitySettingBinding.inflate(layoutInflater)
    }

    override fun initData() {
        // No-op
    }

    override fun initView() {
        StatusBarHelper.setup(this, false)

        binding.backButton.setOnClickListener {
            finish()
        }
        binding.userAgreementItem.setOnClickListener {
            // getAgreementNavigator() can return null; the safe call makes the tap do nothing in
            // that case, and the privacy row below behaves the same way.
            LaunchModuleProvider.instance.getAgreementNavigator()?.openUserAgreement(this)
        }
        binding.privacyPolicyItem.setOnClickListener {
            LaunchModuleProvider.instance.getAgreementNavigator()?.openPrivacyPolicy(this)
        }
        binding.feedbackItem.setOnClickListener {
            Navigator.openFeedback(this)
        }
        binding.contactItem.setOnClickListener {
            Navigator.openFeedback(this)
        }

        // Manual update check
        binding.checkUpdateItem.setOnClickListener {
            // Every tap builds a new upgrade configuration and reads the auto-check setting at
            // that moment, so a change to UpgradeSettings applies on the next tap without
            // reopening the screen.
            UpgradeManager.getInstance()
                .setAutoCheck(UpgradeSettings.isAutoCheck())
                .configure(
                    UpgraderConfiger.Builder()
                        .setForceUpdate(true)
                        .setAutoInstall(true)
                        .setCallback(object : UpdateLifeCallback {

                            override fun onStart() {
                            }

                            // Returns true unconditionally; every other hook except onNeedUpgrade
                            // is empty, so that toast is this callback's only visible effect.
                            override fun onCheck(): Boolean {
                                return true
                            }

                            override fun onFinish() {
                            }

                            override fun onDownload() {
                            }

                            override fun onCompose() {
                            }

                            override fun onDownloadProgress() {
                            }

                            override fun onInstall() {
                            }

                            override fun onNeedUpgrade(): Boolean {
                                // Tells the user an upgrade is available before returning true to
                                // the upgrade manager.
                                ToastUtils.showShort(StringDecoder.decode(""))
                                return true
                            }

                            override fun onError() {
                            }
                            
                        })
                        .setIgnoreVersion(false)
                        .setShowProgress(false)
                        .setUpdateDialog(UpdateDialogs.create())
                        .build()
                )
                .checkUpdate()
        }

        // Set once per initView call; nothing else on this screen updates these texts later.
        binding.descriptionText.text = StringDecoder.decode("")
        binding.appNameText.text = getString(R.string.app_name)
    }

}
