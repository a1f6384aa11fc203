/*
 * Confirms a theme choice. start stores a callback in the companion object and passes the theme
 * name as an intent extra. Confirm submits that name to ProcessViewModel, and a non-null path from
 * its LiveData triggers a toast, the callback and finish. The callback is cleared only when the
 * activity is really finishing, so a recreated instance still reaches it.
 */
package com.quavafen.template.editor.activity

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import androidx.activity.viewModels
import com.blankj.utilcode.util.ToastUtils
import com.telravik.tool.base.activity.AbstractActivity
import com.quavafen.template.databinding.DialogThemeBinding
import com.quavafen.template.editor.viewmodel.ProcessViewModel
import unnamed.StringDecoder

class ThemeDialogActivity : AbstractActivity<DialogThemeBinding>() {

    private val viewModel: ProcessViewModel by viewModels()
    var themeName: String = ""

    companion object {
        /**
         * Held in the companion object, so only one pending callback exists at a time and a second
         * start call replaces the first.
         */
        var callback: ((String) -> Unit)? = null

        @JvmStatic
        fun start(context: Context, themeName: String, callback: ((String) -> Unit)? = null) {
            this.callback = callback
            val intent = Intent(context, ThemeDialogActivity::class.java)
            intent.putExtra(StringDecoder.decode(""), themeName)
            context.startActivity(intent)
        }
    }

    override fun inflateBinding(layoutInflater: LayoutInflater): DialogThemeBinding {
        return DialogThemeBinding.inflate(layoutInflater)
    }

	public override fun initData() {
        // The extra key must match the one written in start, or themeName stays empty.
        themeName = intent.getStringExtra(StringDecoder.decode("")) ?: ""

        binding.confirmButton.setOnClickListener {
            viewModel.submitCode(themeName)
        }

        binding.cancelButton.setOnClickListener {
            finish()
        }

        viewModel.getPathLiveData().observe(this) { path ->
            if (path != null) {
                ToastUtils.showShort(StringDecoder.decode(""))
                callback?.invoke("")
                finish()
            }
        }
    }

    override fun initView() {
        // No-op
    }

    override fun onDestroy() {
        super.onDestroy()
        // Recreation, such as after rotation, is not finishing, so the callback survives for the
        // new instance.
        if (isFinishing) callback = null
    }
}
