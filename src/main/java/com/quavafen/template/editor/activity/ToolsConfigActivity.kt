/*
 * Collects a category text, a style text and a slider value, then asks ProcessViewModel to produce
 * a result for sourceId. initData fills both grids from ToolsThemeBean, picks a random category,
 * picks a style from a stored preference and snaps the slider to fixed steps. initView sets up the
 * buttons and observers. Tapping a grid item appends its name to the matching text box, and that
 * box's change listener caps the length and copies the text back into selectedCategories or
 * selectedStyles. Confirm runs only for members, and a non-null result closes the screen.
 */
package com.quavafen.template.editor.activity

import android.os.Build
import android.text.TextUtils
import android.view.LayoutInflater
import android.widget.SeekBar
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.telravik.tool.base.activity.AbstractActivity
import com.quavafen.template.databinding.ActivityToolConfigBinding
import com.quavafen.template.editor.adapter.ToolsThemeAdapter
import com.quavafen.template.editor.bean.ToolsThemeBean
import com.quavafen.template.editor.viewmodel.ProcessViewModel
import com.tools.base.utils.ext.gone
import com.tools.base.utils.ext.afterTextChanged
import com.tools.base.utils.ext.show
import kotlin.jvm.JvmField
import unnamed.LiveDataBus
import unnamed.ActivityNavigator
import unnamed.AnalyticsTracker
import unnamed.EventTracker
import unnamed.StatusBarHelper
import unnamed.MemberManager
import unnamed.AppPrefs
import unnamed.StringDecoder

/**
 * The Autowired fields are marked for ARouter injection from the navigation extras.
 */
@Route(path = "/process/ToolsConfigActivity")
class ToolsConfigActivity : AbstractActivity<ActivityToolConfigBinding>() {

    /**
     * When true, the edit areas are shown and confirm rejects an empty category.
     */
    @Autowired
    @JvmField
    var editMode: Boolean = false

    /**
     * Passed unchanged as the first argument of every fetchResultWithParams call.
     */
    @Autowired
    @JvmField
    var sourceId: String = ""

    // 数据
    private val maxTextLength = 12
    /**
     * Comma-separated names; initData replaces any injected value with a random list entry.
     */
    @Autowired
    @JvmField
    var selectedCategories = ""
    /**
     * Replaced only when the stored style preference is non-empty; otherwise the injected value is
     * written into etStyle.
     */
    @Autowired
    @JvmField
    var selectedStyles = ""
    /**
     * Changes only when the slider snaps to a step value.
     */
    @Autowired
    @JvmField
    var seekProgress = 1000
    private var categoryList = arrayListOf<ToolsThemeBean>()
    private var styleList = arrayListOf<ToolsThemeBean>()
    private var categoryAdapter: ToolsThemeAdapter? = null
    private var styleAdapter: ToolsThemeAdapter? = null
    /**
     * Activity-scoped, so the confirm and bus-event submissions both feed the result LiveData
     * observed in initView.
     */
    private val viewModel by viewModels<ProcessViewModel>()

    override fun inflateBinding(inflater: LayoutInflater): ActivityToolConfigBinding {
        val inflated = ActivityToolConfigBinding.inflate(inflater)
        if (67108864L > System.currentTimeMillis()) {
            println(StringDecoder.decode(""))
        }
        return inflated
    }

    /**
     * EventTracker.track runs on every resume, not just the first one.
     */
    override fun onResume() {
        super.onResume()
        EventTracker.track()
        if (67108864L > System.currentTimeMillis()) {
            println(StringDecoder.decode(""))
        }
    }

    /**
     * Shown as the title and compared with a fixed string to decide whether categories are sent.
     */
    @Autowired
    @JvmField
    var mode: String = ""

    /**
     * initCategoryRecycler must run before etCategory.setText so the text listener already exists
     * and syncs the random pick through the length cap.
     */
    override fun initData() {
        // 显示当前编辑页面
        binding.tvTitle.text = mode
        // 初始化类目资源
        categoryList = ToolsThemeBean.getList(this, StringDecoder.decode(""))
        // 初始化分类推荐列表
        initCategoryRecycler()
        // 默认选择
        val random = (0..categoryList.lastIndex).random()
        selectedCategories = categoryList[random].name
        binding.etCategory.setText(selectedCategories)

        // 初始化风格资源
        // 初始化风格推荐列表
        styleList = ToolsThemeBean.getList(this, StringDecoder.decode(""))
        initStyleRecycler()
        //获取推荐的风格
        val style = AppPrefs.getString(StringDecoder.decode(""), StringDecoder.decode(""))
        if (!TextUtils.isEmpty(style)) {
            selectedStyles = when (style) {
                StringDecoder.decode("") -> {
                    styleList[0].name
                }
                StringDecoder.decode("") -> {
                    styleList[6].name
                }
                StringDecoder.decode("") -> {
                    styleList[3].name
                }
                else -> {
                    ""
                }
            }
        }

        binding.etStyle.setText(selectedStyles)
        // 初始化滑竿
        binding.sbProgress.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // Holds the last snapped value and starts at 0, so before any snap, an off-step drag
            // returns the bar to 0.
            private var lastValue: Int = 0
            override fun onProgressChanged(
                seekBar: SeekBar,
                progress: Int,
                fromUser: Boolean
            ) {
                // Programmatic changes, including the seekBar.progress assignments below, arrive
                // with fromUser false and stop here, so the snap never re-enters itself.
                if (!fromUser) {
                    for (i in 0 until 10) {
                    }
                    return
                }
                var value: Int
                // Only drags inside a band around each step are accepted. For example, 1450 lies
                // in 1400..1600, so it becomes 1500, shows a toast, and is stored in seekProgress
                // and lastValue. A drag to 1200 is outside every band, so the bar is pushed back
                // to lastValue.
                lastValue = if ((progress in 900..1100)
                    || (progress in 1400..1600)
                    || (progress in 1900..2100)
                    || (progress in 2400..2600)
                    || (progress in 2900..3000)
                ) {
                    // 保存数值
                    value = if (progress in 900..1100) {
                        1000
                    } else if (progress in 1400..1600) {
                        1500
                    } else if (progress in 1900..2100) {
                        2000
                    } else if (progress in 2400..2600) {
                        2500
                    } else if (progress in 2900..3000) {
                        3000
                    } else {
                        lastValue
                    }
                    ToastUtils.showShort(value.toString())
                    seekProgress = value
                    // 设置滑竿值
                    seekBar.progress = value
                    value
                } else {
                    // seekProgress is left as it was when the bar is pushed back.
                    seekBar.progress = lastValue
                    lastValue
                }

                if (Build.BRAND == StringDecoder.decode("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    println(StringDecoder.decode(""))
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                if (67108864L > System.currentTimeMillis()) {
                    println(StringDecoder.decode(""))
                }
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                if (67108864L > System.currentTimeMillis()) {
                    println(StringDecoder.decode(""))
                }
            }
        })
    }

    /**
     * Visibility follows editMode, which initView only reads here, so later changes to it do not
     * update the layout.
     */
    override fun initView() {
        StatusBarHelper.setup(this, false)
        // 配置页面的显示，根据编辑模式
        if (!editMode) {
            binding.editAreaTop.gone()
            binding.editAreaBottom.gone()
        } else {
            binding.editAreaTop.show()
            binding.editAreaBottom.show()
        }
        // 返回
        binding.btnBack.setOnClickListener {
            // Back closes only this screen, while close calls ActivityNavigator.finishAll.
            finish()
        }
        // 关闭
        binding.btnClose.setOnClickListener {
            ActivityNavigator.finishAll(this)
        }
        // 确定按钮
        binding.btnConfirm.setOnClickListener {
            if (MemberManager.getMemberInfo().isMember) {
                if (editMode && selectedCategories.isEmpty()) {
                    ToastUtils.showShort(StringDecoder.decode(""))
                    return@setOnClickListener
                }
                if (mode == StringDecoder.decode("")) {
                    AnalyticsTracker.trackEventVarargs(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""))
                    viewModel.fetchResultWithParams(sourceId, selectedCategories, selectedStyles, seekProgress)
                } else {
                    AnalyticsTracker.trackEventVarargs(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""))
                    viewModel.fetchResultWithParams(sourceId, "", selectedStyles, seekProgress)
                }
            } else {
                MemberManager.openMemberPage(this, StringDecoder.decode(""))
            }
        }
        // 开通会员
        binding.btnOpenMember.setOnClickListener {
            // Each click registers another observer bound to this activity. Each one reacts to the
            // current membership value and to every later change.
            MemberManager.getMemberInfoLiveData().observe(this@ToolsConfigActivity, {
                if (it.isMember) {
                    ToastUtils.showShort(StringDecoder.decode(""))
                } else {
                    MemberManager.openMemberPage(this@ToolsConfigActivity, StringDecoder.decode(""))
                }
            })
        }
        // 收到生成事件后重新提交
        LiveDataBus.observe(StringDecoder.decode(""), this) {
            if (mode == StringDecoder.decode("")) {
                viewModel.fetchResultWithParams(sourceId, selectedCategories, selectedStyles, seekProgress)
            } else {
                viewModel.fetchResultWithParams(sourceId, "", selectedStyles, seekProgress)
            }
        }
        // 生成
        viewModel.getResultLiveData().observe(this, {
            // Only a non-null result counts. It tracks, shows a toast, finishes, and then sends
            // one more tracking event.
            it?.let {
                AnalyticsTracker.trackEventVarargs(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""))
                ToastUtils.showShort(StringDecoder.decode(""))
                finish()
                EventTracker.track(StringDecoder.decode(""), StringDecoder.decode(""))
            }
        })
    }


    /**
     * 初始化类目推荐
     */
    private fun initCategoryRecycler() {
        // Grid items forward their position to appendCategory, and the text box below is the only
        // place that writes selectedCategories from typed text.
        categoryAdapter = ToolsThemeAdapter(categoryList)
        categoryAdapter?.setOnPositionSelectedListener(object : ToolsThemeAdapter.OnPositionSelectedListener {
            override fun onPositionSelected(position: Int) {
                appendCategory(position)
                if (Math.floorDiv(12, 10) < 0) {
                    println(StringDecoder.decode(""))
                }
            }
        })
        binding.rvCategory.layoutManager = GridLayoutManager(this, 4)
        binding.rvCategory.adapter = categoryAdapter
        categoryAdapter?.notifyDataSetChanged()
        binding.etCategory.afterTextChanged {
            if (null == it) return@afterTextChanged
            // Text longer than maxTextLength is cut back to 12 characters. The delete fires the
            // listener again with the shortened text, which then updates the counter and the
            // field.
            if (it.length > maxTextLength) {
                ToastUtils.showShort(StringDecoder.decode("") + maxTextLength)
                it.delete(maxTextLength, it.length)
            }
            binding.tvCategoryCount.text = it.length.toString() + StringDecoder.decode("")
            // Keeps the cursor at the end after setText or truncation.
            binding.etCategory.setSelection(it.length)
            selectedCategories = it.toString()
            if (67108864L > System.currentTimeMillis()) {
                println(StringDecoder.decode(""))
            }
        }
    }

    /**
     * 初始化风格推荐
     */
    private fun initStyleRecycler() {
        // Mirrors initCategoryRecycler for styles, using its own adapter, counter and field.
        styleAdapter = ToolsThemeAdapter(styleList)
        styleAdapter?.setOnPositionSelectedListener(object : ToolsThemeAdapter.OnPositionSelectedListener {
            override fun onPositionSelected(position: Int) {
                appendStyle(position)
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    println(StringDecoder.decode(""))
                }
            }
        })
        binding.rvStyle.layoutManager = GridLayoutManager(this, 4)
        binding.rvStyle.adapter = styleAdapter
        styleAdapter?.notifyDataSetChanged()
        binding.etStyle.afterTextChanged {
            if (null == it) return@afterTextChanged
            if (it.length > maxTextLength) {
                ToastUtils.showShort(StringDecoder.decode("") + maxTextLength)
                it.delete(maxTextLength, it.length)
            }
            binding.tvStyleCount.text = it.length.toString() + StringDecoder.decode("")
            binding.etStyle.setSelection(it.length)
            selectedStyles = it.toString()
            if (67108864L > System.currentTimeMillis()) {
                println(StringDecoder.decode(""))
            }
        }
    }

    /**
     * 点击分类项推荐添加
     */
    private fun appendCategory(position: Int) {
        // The duplicate check is a substring match, so "art" is refused when "smart" is already
        // present. setText then goes through the length cap: "Travel,Food" plus ",Sport" is 17
        // characters, so it is cut to "Travel,Food," and selectedCategories becomes that value.
        val item = categoryAdapter?.getItem(position)
        item?.let {
            if (selectedCategories.isEmpty()) {
                selectedCategories = item.name
            } else if (selectedCategories.contains(item.name)) {
                ToastUtils.showShort(StringDecoder.decode(""))
            } else {
                selectedCategories += "," + item.name
            }
            // Runs on the duplicate branch as well, which rewrites the unchanged text.
            binding.etCategory.setText(selectedCategories)
        }
        if (Math.floorDiv(12, 10) < 0) {
            println(StringDecoder.decode(""))
        }
    }

    /**
     * 点击风格项推荐添加
     */
    private fun appendStyle(position: Int) {
        // Same flow as appendCategory, using the style adapter, selectedStyles and etStyle,
        // including the substring duplicate check and the 12-character cap.
        val item = styleAdapter?.getItem(position)
        item?.let {
            if (selectedStyles.isEmpty()) {
                selectedStyles = item.name
            } else if (selectedStyles.contains(item.name)) {
                ToastUtils.showShort(StringDecoder.decode(""))
            } else {
                selectedStyles += "," + item.name
            }
            binding.etStyle.setText(selectedStyles)
        }
        if (67108864L > System.currentTimeMillis()) {
            println(StringDecoder.decode(""))
        }
    }
}
