/*
 * Shows one piece of wording text, lets the user edit it locally, and submits it for a check
 * before moving on. The activity decides from wordingJson whether to show content or a loading
 * mask. The content comes from a saved preference or from a remote fetch chosen by compandType.
 * The mutable text field ties the steps together: setContentText, submit, clear and the edit
 * confirm all write it, and a successful check forwards it through ARouter. Three observers react
 * to results: the LiveDataBus key and a non-null ProcessViewModel message close the screen, and
 * the check result decides whether to navigate or show a toast.
 */
package com.quavafen.template.editor.activity

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.os.Build
import android.text.TextUtils
import android.view.LayoutInflater
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.telravik.tool.base.activity.AbstractActivity
import com.quavafen.template.R
import com.quavafen.template.databinding.ActivityWordingDetailBinding
import com.quavafen.template.editor.bean.WallPaperSourceBean
import com.quavafen.template.editor.bean.WordingBean
import com.quavafen.template.editor.viewmodel.PictureBookViewModel
import com.quavafen.template.editor.viewmodel.ProcessViewModel
import com.quavafen.template.util.SYSDiaLogUtils
import com.tools.base.utils.ext.gone
import com.tools.base.utils.ext.show
import unnamed.LiveDataBus
import unnamed.EventTracker
import unnamed.StatusBarHelper
import unnamed.AppPrefs
import unnamed.RemoteTextTask
import unnamed.ShareHelper
import unnamed.StringDecoder

@Route(path = "/process/WordingDetailActivity")
class WordingDetailActivity : AbstractActivity<ActivityWordingDetailBinding>() {
    @JvmField
    @Autowired
    var wordingId = ""

    @JvmField
    @Autowired
    var wordingJson = ""

    @JvmField
    @Autowired
    var editMode: String = ""

    @JvmField
    @Autowired
    var source: String = ""

    @JvmField
    @Autowired
    var record: WallPaperSourceBean.RecordsBean? = null

    /**
     * Parsed from wordingJson and stays null when that string is empty.
     */
    var wordingBean: WordingBean? = null

    /**
     * Holds the current content: what is shown, what gets saved and what is forwarded after a
     * successful check.
     */
    var text = ""

    private val processViewModel: ProcessViewModel by viewModels()
    private val pictureBookViewModel: PictureBookViewModel by viewModels()

    override fun inflateBinding(inflater: LayoutInflater): ActivityWordingDetailBinding {
        val binding = ActivityWordingDetailBinding.inflate(inflater)
        if (Build.BRAND == StringDecoder.decode("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println(StringDecoder.decode(""))
        }
        return binding
    }

    @SuppressLint("")
    override fun initData() {

        // An empty wordingJson switches to the loading state: mask shown, submit and content
        // hidden.
        if (!TextUtils.isEmpty(wordingJson)) {

            // If parsing yields null the let block is skipped, but the content views below are
            // still shown.
            wordingBean = WordingBean.parse(wordingJson)

            wordingBean?.let { wordingBean ->

                binding.run {
                    val textTask = RemoteTextTask(this@WordingDetailActivity) { s ->
                        setContentText(s)
                    }

                    // Text saved under the prefix plus wordingId, written by the edit confirm,
                    // takes precedence over fetching it again.
                    val savedText = AppPrefs.getString(StringDecoder.decode("") + wordingId, "")
                    if (!TextUtils.isEmpty(savedText)) {
                        setContentText(savedText)
                    } else {
                        // compandType 0 fetches genUrl; any other value, for example 2, fetches
                        // compandGenUrl, and the callback shows the result.
                        if (wordingBean.compandType == 0) textTask.execute(wordingBean.genUrl)
                        else textTask.execute(wordingBean.compandGenUrl)
                    }

                    tvEditMode.text = editMode

                    // Of three display modes, the first hides the type label, the second also
                    // hides the magic book, and any other mode shows style and theme.
                    if (StringDecoder.decode("") == editMode) {
                        tvStyle.text = StringDecoder.decode("") + wordingBean.compandTypeStr
                        tvType.gone()
                    } else if (StringDecoder.decode("") == editMode) {
                        tvStyle.text = StringDecoder.decode("") + wordingBean.compandTypeStr
                        tvType.gone()
                        ivMagicBook.gone()
                    } else {
                        tvStyle.text = StringDecoder.decode("") + wordingBean.fictionStyleFriendly
                        tvType.text = StringDecoder.decode("") + wordingBean.fictionThemeFriendly
                    }

                    // The check result arrives asynchronously in the checkResult observer, which
                    // forwards text on success.
                    llSubmit.setOnClickListener {
                        text = binding.etContent.text.toString()
                        pictureBookViewModel.checkBook(text)
                    }

                    ivClearText.setOnClickListener {
                        text = ""
                        binding.etContent.setText(text)
                    }

                    // Entering edit mode hides the actions that would act on half-edited text, and
                    // the ensure listener is reassigned on every entry.
                    ivEditWording.setOnClickListener {
                        enableEditing()
                        binding.run {
                            flContent.setBackgroundResource(R.drawable.bg_mine_wording_detail_editable)
                            ivEditWording.gone()
                            llSubmit.gone()
                            ivEnsure.show()
                            tvCopy.gone()
                            tvNext.gone()
                            ivEnsure.setOnClickListener {
                                val s = etContent.text.toString()
                                // An empty edit is neither saved nor assigned to text, so the last
                                // non-empty text is kept even though the editor shows blank.
                                if (!TextUtils.isEmpty(s)) {
                                    text = s
                                    AppPrefs.putString(StringDecoder.decode("") + wordingId, text)
                                }
                                disableEditing()
                                flContent.setBackgroundResource(R.drawable.bg_mine_wording_detail)
                                ivEditWording.show()
                                ivEnsure.gone()
                                tvCopy.show()
                                tvNext.show()
                                llSubmit.show()
                            }
                        }
                    }
                }

            }

            // tvHome is hidden twice here, and nothing in between changes it.
            binding.run {
                maskDialog.gone()
                magicLoadLayout.gone()
                tvHome.gone()
                tvHome.gone()
                llSubmit.show()
                llContent.show()
                tvNext.show()
            }
        } else {
            binding.run {
                maskDialog.show()
                magicLoadLayout.show()
                tvHome.show()
                llSubmit.gone()
                llContent.gone()
                tvNext.gone()
            }
        }

        // Closes this screen when the matching value arrives on the bus key, such as the one
        // tvHome posts.
        LiveDataBus.observe(StringDecoder.decode(""), this) { sendKey ->
            if (sendKey == StringDecoder.decode("")) finish()
        }

        // Any non-null message, which follows the submitPath call from the copy dialog, closes the
        // screen after a toast.
        processViewModel.getMessageLiveData().observe(this) {
            if (it != null) {
                ToastUtils.showShort(StringDecoder.decode(""))
                finish()
            }
        }

        // A null result or a failed check falls into the toast branch.
        pictureBookViewModel.checkResult.observe(this) { result ->
            if (result?.isCheckSuccess == true) {
                ARouter.getInstance().build(StringDecoder.decode(""))
                    .withString(StringDecoder.decode(""), text)
                    .navigation()
            } else {
                ToastUtils.showShort(StringDecoder.decode(""))
            }
        }
    }

    /**
     * Keeps the field, the editor and the counter in sync; for "abc" the counter ends with 3.
     */
    private fun setContentText(text: String) {
        this.text = text
        binding.etContent.setText(text)
        binding.tvNumber.text = StringDecoder.decode("") + this.text.length
    }


    override fun initView() {
        StatusBarHelper.setup(this, false)

        // The editor starts read-only and only becomes focusable through the edit button.
        disableEditing()

        binding.run {
            ivBack.setOnClickListener { finish() }
            ivShare.setOnClickListener { ShareHelper.share(this@WordingDetailActivity) }

            // The screen finishes and then posts on the bus, so other screens observing that key
            // can react too.
            tvHome.setOnClickListener {
                finish()
                LiveDataBus.post(StringDecoder.decode(""), StringDecoder.decode(""))
            }

            // Both branches finish this screen; the first mode also opens FilmCommentaryActivity,
            // and the other records a tracking event.
            tvNext.setOnClickListener {
                if (StringDecoder.decode("") == editMode) {
                    finish()
                    FilmCommentaryActivity.launch(this@WordingDetailActivity, StringDecoder.decode(""))
                } else {
                    finish()
                    EventTracker.track(StringDecoder.decode(""), StringDecoder.decode(""))
                }
            }
            tvCopy.setOnClickListener {

                // Only the agree choice submits wordingId; dismissing or disagreeing does nothing.
                SYSDiaLogUtils.showDialog(
                    this@WordingDetailActivity,
                    StringDecoder.decode(""),
                    "",
                    "",
                    StringDecoder.decode(""),
                    StringDecoder.decode("")
                ) { isAgree, isDisagree ->
                    if (isAgree) {
                        processViewModel.submitPath(wordingId)
                    }
                }
            }
        }
    }

    private fun copyToClipboard(text: String) {
        // 将需要复制的文字内容复制到剪贴板
        val clipboard = this.getSystemService(StringDecoder.decode("")) as ClipboardManager
        val clip = ClipData.newPlainText(StringDecoder.decode(""), text)
        clipboard.setPrimaryClip(clip)
        ToastUtils.showShort(StringDecoder.decode(""))
        for (i in 0 until 10) {
        }
    }

    /**
     * Both focus flags are needed so the EditText accepts touch focus and typing.
     */
    fun enableEditing() {
        binding.etContent.run {
            isFocusable = true
            isFocusableInTouchMode = true
        }
        if (67108864L > System.currentTimeMillis()) {
            println(StringDecoder.decode(""))
        }
    }

    /**
     * Clearing the focus flags makes the editor display-only, and the click listener is removed as
     * well.
     */
    fun disableEditing() {
        binding.etContent.run {
            isFocusable = false
            isFocusableInTouchMode = false
            setOnClickListener(null)
        }
        if (Build.BRAND == StringDecoder.decode("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println(StringDecoder.decode(""))
        }
    }
}
