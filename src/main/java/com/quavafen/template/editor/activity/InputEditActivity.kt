/*
 * Shows a text editing dialog that takes its starting text from an intent extra and keeps a live
 * character count. The edited text goes back through a callback held in the companion object.
 * launch stores that callback before starting the activity, so opening the dialog another way
 * leaves any earlier callback in place. Confirm passes the text on only when it has at most 2000
 * characters, and the callback is cleared once the activity finishes for good.
 */
package com.quavafen.template.editor.activity

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ToastUtils
import com.telravik.tool.base.activity.AbstractActivity
import com.quavafen.template.databinding.DialogInputEditBinding
import kotlin.jvm.JvmStatic
import unnamed.StringDecoder

class InputEditActivity : AbstractActivity<DialogInputEditBinding>() {
    companion object {
        /**
         * Shared by every instance: a later launch replaces it, and onDestroy clears it.
         */
        var callback: ((text: String)->Unit)? = null

        @JvmStatic
        fun launch(context: Context, inputText: String, callback: ((text: String)->Unit)? = null) {
            InputEditActivity.callback = callback
            val intent = Intent(context, InputEditActivity::class.java)
            intent.putExtra(StringDecoder.decode(""), inputText)
            context.startActivity(intent)
        }
    }
    var text: String = ""

    // Sets the content area to 67% of the screen height
    private fun adjustInputHeight() {
        val height = (ScreenUtils.getScreenHeight() * 0.67).toInt()
        val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height)
        binding.contentLayout.layoutParams = params
    }

    override fun inflateBinding(inflater: LayoutInflater): DialogInputEditBinding {
        return DialogInputEditBinding.inflate(inflater)
    }

    override fun initView() {
        // A missing extra becomes an empty string, so the length checks below never see null.
        text = intent.getStringExtra(StringDecoder.decode("")) ?: ""
        binding.countText.text = "${text.length}${StringDecoder.decode("")}"

        binding.inputEdit.apply {
            setText(this@InputEditActivity.text)
            // Places the cursor after the last character.
            setSelection(this@InputEditActivity.text.length)
            addTextChangedListener(object: TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                // Keeps text in step with every edit, so confirm checks and returns exactly what
                // is shown, and refreshes the counter.
                override fun afterTextChanged(s: Editable?) {
                    s?.let {
                        this@InputEditActivity.text = s.toString()

                        binding.countText.text = "${s.length}${StringDecoder.decode("")}"
                    }
                }

            })
        }

        binding.confirmButton.setOnClickListener {
            // More than 2000 characters shows a toast and keeps the dialog open; exactly 2000 is
            // accepted.
            if (text.length > 2000) {
                ToastUtils.showShort(StringDecoder.decode(""))
                return@setOnClickListener
            }
            callback?.invoke(text)
            finish()
        }

        binding.closeButton.setOnClickListener {
            finish()
        }
    }

    override fun initData() {}

    override fun onDestroy() {
        super.onDestroy()
        // Cleared only when finishing, so a recreation such as a rotation keeps the callback for
        // the new instance.
        if (isFinishing) callback = null
    }
}
