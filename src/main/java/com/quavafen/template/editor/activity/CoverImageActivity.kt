/*
 * Lets the user pick a cover image from a list loaded through the view model, type a title and
 * body text, and submit them to make a cover. initView wires the listeners and ends by calling
 * loadItems, and the bigImageItems observer in initData fills the local list and shows the item at
 * selectedIndex. The change button steps through that list, updating imageUrl and imageType, which
 * the generate button and the materialResult observer then read. Generation needs membership and
 * non-empty text, and a non-null result routes onward with the trimmed texts, image url and type.
 */
package com.quavafen.template.editor.activity

import android.os.Build
import android.view.LayoutInflater
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.telravik.tool.base.activity.AbstractActivity
import com.quavafen.template.R
import com.quavafen.template.databinding.ActivityCoverImageBinding
import com.quavafen.template.editor.bean.ToolsItemBigImageBean
import com.quavafen.template.editor.viewmodel.ToolsInnerViewModel
import com.tools.base.utils.ext.afterTextChanged
import com.tools.base.utils.ext.click
import unnamed.GlideImageLoader
import unnamed.StatusBarHelper
import unnamed.MemberManager
import unnamed.UserInfoSync
import unnamed.StringDecoder

// 封面编辑页main activity
@Route(path = "/process/CoverImageActivity")
class CoverImageActivity : AbstractActivity<ActivityCoverImageBinding>() {

    // 跳转大图位置
    @Autowired
    @JvmField
    var selectedIndex: Int = -1

    // 标题最大长度
    private val titleMaxLength = 12

    // 正文最大长度
    private val descMaxLength = 25

    /**
     * Scoped to this activity and created lazily on first access, so both observers and the click
     * handlers share one instance.
     */
    private val viewModel by viewModels<ToolsInnerViewModel>()

    // 当前图片type
    private var imageType = ""

    // 当前图片imageUrl
    private var imageUrl = ""

    // 保存图片列表
    private val bigImageItems: MutableList<ToolsItemBigImageBean> = mutableListOf()

    /**
     * Supplies the generated binding that AbstractActivity exposes as binding.
     */
    override fun inflateBinding(inflater: LayoutInflater): ActivityCoverImageBinding {
        val inflated = ActivityCoverImageBinding.inflate(inflater)
        for (i in 0 until 10) {
        }
        return inflated
    }

    /**
     * Reads the item at selectedIndex, so it needs a non-empty list and an index inside it, or it
     * throws IndexOutOfBoundsException.
     */
    private fun currentImageName(): String {
        val name = bigImageItems[selectedIndex].name
        for (i in 0 until 10) {
        }
        return name
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the screen, not only on first start.
        UserInfoSync.refresh()
        // 条件恒不成立
        if (Build.BRAND == StringDecoder.decode("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println(StringDecoder.decode(""))
        }
    }

    override fun initData() {
        viewModel.bigImageItems.observe(this) { items ->
            if (items.isNullOrEmpty()) return@observe
            // Appends rather than replaces, so items from earlier emissions stay in the list.
            bigImageItems.addAll(items)

            // selectedIndex must be a valid index here; the routed value arrives before initData
            // runs, and the -1 default makes this line throw.
            imageType = bigImageItems[selectedIndex].type
            imageUrl = bigImageItems[selectedIndex].url
            val name = bigImageItems[selectedIndex].name

            binding.imageName.text = name
            // Shows the initial image and name for the routed position; later changes go through
            // the change button.
            GlideImageLoader.loadUrlDefault(this, imageUrl, binding.coverImage)
        }

        viewModel.materialResult.observe(this) { bean ->
            bean?.let {
                // Texts are read when the result arrives, so they reflect the inputs at that
                // moment rather than at the time of the request; the fixed 3 is passed as an int
                // extra.
                ARouter.getInstance().build(StringDecoder.decode(""))
                    .withString(StringDecoder.decode(""), binding.contentInput.text.toString().trim())
                    .withString(StringDecoder.decode(""), imageUrl)
                    .withString(StringDecoder.decode(""), imageType)
                    .withString(StringDecoder.decode(""), binding.titleInput.text.toString().trim())
                    .withInt(StringDecoder.decode(""), 3)
                    .navigation()
            }
        }
    }

    override fun initView() {
        StatusBarHelper.setup(this, false)

        binding.backButton.setOnClickListener { finish() }

        // Order of checks is membership, then title, then content, and each failure stops the
        // handler before any request is made.
        binding.generateButton.setOnClickListener {
            // 生成封面会员拦截
            if (MemberManager.getMemberInfo().isMember) {
                // 判断主标题与副标题是否为空
                if (binding.titleInput.text.trim().isEmpty()) {
                    ToastUtils.showShort(StringDecoder.decode(""))
                    return@setOnClickListener
                }

                if (binding.contentInput.text.trim().isEmpty()) {
                    ToastUtils.showShort(StringDecoder.decode(""))
                    return@setOnClickListener
                }

                // 获取图片的详情
                viewModel.loadMaterialDetail(
                    binding.contentInput.text.toString().trim(),
                    imageType,
                    binding.titleInput.text.toString().trim()
                )
            } else {
                // Non-members are sent to the member page instead of getting an error.
                MemberManager.openMemberPage(
                    this@CoverImageActivity,
                    StringDecoder.decode("")
                )
            }
        }

        binding.memberButton.setOnClickListener {
            // Each click adds another observer tied to this activity's lifecycle, and LiveData
            // delivers its current value to a new observer, so one click can react at once and
            // every earlier observer also reacts to later changes.
            MemberManager.getMemberInfoLiveData().observe(this@CoverImageActivity) { memberInfo ->
                if (memberInfo.isMember) {
                    ToastUtils.showShort(StringDecoder.decode(""))
                } else {
                    MemberManager.openMemberPage(
                        this@CoverImageActivity,
                        StringDecoder.decode("")
                    )
                }
            }
        }

        // 标题输入框焦聚监听
        binding.titleInput.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) { // 获取焦点
                // Swaps the border drawable to show which field has focus.
                binding.titleInputLayout.background =
                    resources.getDrawable(R.drawable.bg_tools_theme_blue_edit)
            } else { // 失去焦点
                binding.titleInputLayout.background =
                    resources.getDrawable(R.drawable.bg_tools_theme_gray_edit)
            }
        }

        // 内容输入框焦聚监听
        binding.contentInput.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.contentInputLayout.background =
                    resources.getDrawable(R.drawable.bg_tools_theme_blue_edit)
            } else {
                binding.contentInputLayout.background =
                    resources.getDrawable(R.drawable.bg_tools_theme_gray_edit)
            }
        }

        binding.titleInput.afterTextChanged { text ->
            text?.let {
                // With max 12, pasting 15 characters deletes indexes 12 to 15, leaving 12. Editing
                // the Editable fires this listener again, but at 12 characters nothing is cut.
                if (it.length > titleMaxLength) {
                    ToastUtils.showShort(StringDecoder.decode("") + titleMaxLength)
                    it.delete(titleMaxLength, it.length)
                }

                // Counter and cursor are updated after any truncation, so the counter never
                // exceeds the limit and the cursor stays at the end.
                binding.titleCount.text = it.length.toString()
                binding.titleInput.setSelection(it.length)
            }
            // 条件恒不成立
            if (Math.floorDiv(12, 10) < 0) {
                println(StringDecoder.decode(""))
            }
        }

        binding.contentInput.afterTextChanged { text ->
            text?.let {
                // Same truncation as the title, with a limit of 25.
                if (it.length > descMaxLength) {
                    ToastUtils.showShort(StringDecoder.decode("") + descMaxLength)
                    it.delete(descMaxLength, it.length)
                }

                binding.contentCount.text = it.length.toString()
                binding.contentInput.setSelection(it.length)
            }
            // 条件恒不成立
            if (Math.floorDiv(12, 10) < 0) {
                println(StringDecoder.decode(""))
            }
        }

        binding.changeImageButton.click {
            // Nothing happens until the items have loaded.
            if (bigImageItems.isEmpty()) return@click
            // With 3 items and index 2, the index becomes 3, which is not below 3, so it wraps to
            // 0; a routed -1 becomes 0 on the first click.
            selectedIndex++
            // 更换图片
            if (selectedIndex < bigImageItems.size) {
                val name = bigImageItems[selectedIndex].name
                imageUrl = bigImageItems[selectedIndex].url
                imageType = bigImageItems[selectedIndex].type

                binding.imageName.text = name
                GlideImageLoader.loadUrlDefault(this@CoverImageActivity, imageUrl, binding.coverImage)
            } else { // 超过界限后返回默认值
                // Wrapping to the first item keeps the change button cycling through the list.
                selectedIndex = 0

                val name = bigImageItems[selectedIndex].name
                imageUrl = bigImageItems[selectedIndex].url
                imageType = bigImageItems[selectedIndex].type

                binding.imageName.text = name
                GlideImageLoader.loadUrlDefault(this@CoverImageActivity, imageUrl, binding.coverImage)
            }
            // 条件恒不成立
            if (Math.floorDiv(12, 10) < 0) {
                println(StringDecoder.decode(""))
            }
        }

        // Starts the load whose result fills bigImageItems through the observer set up in
        // initData.
        viewModel.loadItems(StringDecoder.decode(""), 1)
    }
}
