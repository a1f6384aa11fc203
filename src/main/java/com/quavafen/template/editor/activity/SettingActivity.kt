package com.quavafen.template.editor.activity

import android.view.LayoutInflater
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.telravik.tool.base.activity.AbstractActivity
import com.quavafen.template.R
import com.quavafen.template.databinding.ActivitySettingBinding
import com.obraren.update.configer.UpgraderConfiger
import unnamed.LoadingHelper
import unnamed.Navigator
import unnamed.StringDecoder
import unnamed.UpdateDialogs
import unnamed.UpgradeCallback
import unnamed.UpgradeManager
import unnamed.UpgradeSettings

@Route(path = "/process/SettingActivity")
class SettingActivity : AbstractActivity<ActivitySettingBinding>() {

    override fun inflateViewBinding(layoutInflater: LayoutInflater): ActivitySettingBinding? {
        return inflateBinding(layoutInflater)
    }

    fun inflateBinding(layoutInflater: LayoutInflater): ActivitySettingBinding {
        return ActivitySettingBinding.inflate(layoutInflater)
    }

    override fun initData() {
        // No-op
    }

    override fun initView() {
        LoadingHelper.setLoading(this, false)

        viewBinding.backButton.setOnClickListener {
            finish()
        }
        viewBinding.userAgreementItem.setOnClickListener {
            Navigator.openUserAgreement(this)
        }
        viewBinding.privacyPolicyItem.setOnClickListener {
            Navigator.openPrivacyPolicy(this)
        }
        viewBinding.feedbackItem.setOnClickListener {
            Navigator.openFeedback(this)
        }
        viewBinding.contactItem.setOnClickListener {
            Navigator.openFeedback(this)
        }

        // Manual update check
        viewBinding.checkUpdateItem.setOnClickListener {
            UpgradeManager.getInstance()
                .setAutoCheck(UpgradeSettings.get())
                .configure(
                    UpgraderConfiger.Builder()
                        .setForceUpdate(true)
                        .setAutoInstall(true)
                        .setCallback(object : UpgradeCallback {

                            override fun onStart() {
                            }

                            override fun onConditionNotMet(): Boolean {
                                return true
                            }

                            override fun onFinish() {
                            }

                            override fun onNoUpdate() {
                            }

                            override fun onBeforeShowDialog() {
                            }

                            override fun onDialogShown() {
                            }

                            override fun onIgnoreVersion() {
                            }

                            override fun onBeforeDownload(): Boolean {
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

        viewBinding.descriptionText.text = StringDecoder.decode("")
        viewBinding.appNameText.text = getString(R.string.app_name)
    }

}
