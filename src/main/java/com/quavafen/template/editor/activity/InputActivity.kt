/*
 * Lets the user build an input text by choosing one category from three horizontal lists or from a
 * platform grid, and then sends that text for checking. Choosing a category saves the choice in
 * AppPrefs, draws a random text for that category, and plays a PAG animation; the text is shown
 * only when the animation ends. Generate sends inputText to PictureBookViewModel.checkBook, and a
 * successful checkResult navigates through ARouter with inputText and selectedTitle.
 * initBusinessData builds the adapters first, and restoreSelection then re-applies the saved
 * platform and category, either right away or after the platform select screen returns.
 */
package com.quavafen.template.editor.activity

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View

import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.telravik.tool.base.activity.AbstractActivity
import com.quavafen.template.databinding.ActivityInputBinding
import com.quavafen.template.editor.adapter.InputCategoryAdapter
import com.quavafen.template.editor.adapter.PlatformInputAdapter
import com.quavafen.template.editor.bean.InputCategory
import com.quavafen.template.editor.bean.InputCategory.InputCategoryBean
import com.quavafen.template.editor.bean.ListPosBean
import com.quavafen.template.editor.bean.PlatformBean
import com.quavafen.template.editor.viewmodel.PictureBookViewModel

import java.util.ArrayList

import org.libpag.PAGFile
import org.libpag.PAGView

import unnamed.AnalyticsTracker
import unnamed.EntryNavigator
import unnamed.StringDecoder
import unnamed.AppPrefs
import unnamed.StatusBarHelper

class InputActivity : AbstractActivity<ActivityInputBinding>() {
    /**
     * Stays null until setupPlatformList runs, so every ?. call made on it before that does
     * nothing.
     */
    private var platformAdapter: PlatformInputAdapter? = null

    // 第一列数据
    private var firstCategoryAdapter: InputCategoryAdapter? = null

    // 第二列数据
    private var selectedTitle: String? = null
    private var secondCategoryAdapter: InputCategoryAdapter? = null

    // 第三列数据
    private var thirdCategoryAdapter: InputCategoryAdapter? = null


    /**
     * Starts false and is set by the PAG listener: false when an animation starts, true when it
     * ends. The Generate check compares with false, so only false blocks generation.
     */
    var animationDone: Boolean? = false

    /**
     * Scoped to this activity by viewModels(); its checkResult is observed once, in
     * initBusinessData.
     */
    private val viewModel: PictureBookViewModel by viewModels()

    // 各个数据列表
    private var platforms: ArrayList<PlatformBean> = arrayListOf()
    /**
     * Each list is handed to its adapter as it stands, so a position in an adapter is a position
     * in the matching list. The list number 1, 2 or 3 used in AppPrefs and ListPosBean picks which
     * list is meant.
     */
    private var firstCategories: ArrayList<InputCategoryBean> = arrayListOf()
    private var secondCategories: ArrayList<InputCategoryBean> = arrayListOf()
    private var thirdCategories: ArrayList<InputCategoryBean> = arrayListOf()

    /**
     * Set by a random pick in playCategoryAnimation, by the edit callback and by clearSelection.
     * It is also what Generate checks and forwards.
     */
    var inputText: String = ""

    companion object {
        @JvmStatic
        fun launch(activity: Context) {
            // Starts the screen with no extras; all starting state comes from AppPrefs and
            // InputCategory.
            val intent = Intent(activity, InputActivity::class.java);
            activity.startActivity(intent)
        }
    }

    override fun inflateBinding(inflater: LayoutInflater): ActivityInputBinding {
        return ActivityInputBinding.inflate(inflater)
    }

    /**
     * initBusinessData must come first so the adapters exist before restoreSelection uses them.
     * Otherwise the ?.-guarded highlight and select calls would silently do nothing.
     */
    override fun initData() {
        initBusinessData()

        // This flag defaults to true when it is unset. While it is true, the platform select
        // screen opens first and the saved selection is restored only in its callback. When it is
        // false, the selection is restored at once.
        if (AppPrefs.getBoolean(StringDecoder.decode(""), true)) {
            // 先进入平台选择页，回调后恢复选择状态
            selectedTitle = StringDecoder.decode("")
            PlatformSelectActivity.show(this) {
                restoreSelection()
            }
        } else {
            restoreSelection()
        }
    }

    override fun initView() {
        StatusBarHelper.setup(this, false)
        AnalyticsTracker.trackEventVarargs(
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode("")
        )

        binding.ivBack.setOnClickListener {
            finish()
        }

        binding.btnGenerate.setOnClickListener {
        }

        // Hands this activity to EntryNavigator; what it opens is decided there.
        binding.btnEntry.setOnClickListener {
            EntryNavigator.open(this)
        }

    }

    /**
     * Loads the three category levels through InputCategory.getList with levels 1 to 3, then the
     * platform list, creating each adapter right after its data. It then wires the edit, clear and
     * generate buttons and the check observer.
     */
    private fun initBusinessData() {
        firstCategories = InputCategory.getList(this, 1)
        setupFirstCategoryList()

        secondCategories = InputCategory.getList(this, 2)
        setupSecondCategoryList()

        thirdCategories = InputCategory.getList(this, 3)
        setupThirdCategoryList()

        platforms = PlatformBean.getList4Input()
        setupPlatformList()

        // Opens the editor with the current text. The callback replaces inputText completely and
        // then redraws the text and its count.
        binding.btnEdit.setOnClickListener {
            InputEditActivity.launch(this, inputText) { text ->
                // 编辑文本后的回调
                inputText = text
                displayInputText()
            }
        }

        binding.btnClear.setOnClickListener {
            clearSelection()
        }

        // Generation needs the animation to have ended and at least 20 characters. For example, a
        // 19-character text gets a toast and stops, while a 20-character text goes on to
        // checkBook.
        binding.btnGenerate.setOnClickListener {
            //开始检查输入内容
            if (animationDone == false) {
                ToastUtils.showShort(StringDecoder.decode(""))
                return@setOnClickListener
            } else if (inputText.length < 20) {
                ToastUtils.showShort(StringDecoder.decode(""))
                return@setOnClickListener
            }
            viewModel.checkBook(inputText)
        }
        // A null resource or a false isCheckSuccess both take the toast branch. Only an explicit
        // true tracks the event and navigates with the current inputText and selectedTitle.
        viewModel.checkResult.observe(this, Observer { resource ->
            if (resource?.isCheckSuccess == true) {
                //检查通过，开始跳转
                AnalyticsTracker.trackEventVarargs(
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode("")
                )
                ARouter.getInstance().build(StringDecoder.decode(""))
                    .withString(StringDecoder.decode(""), inputText)
                    .withString(StringDecoder.decode(""), selectedTitle)
                    .navigation()
            } else {
                //检查没通过，弹toast提示
                ToastUtils.showShort(StringDecoder.decode(""))
            }
        })


    }

    /**
     * On a click, selectFirstCategory saves the choice and starts the animation. Only after that
     * is selectedTitle taken from the same list position.
     */
    private fun setupFirstCategoryList() {
        firstCategoryAdapter = InputCategoryAdapter(firstCategories)
        firstCategoryAdapter?.setSelectListener(object : InputCategoryAdapter.OnSelectListener {
            override fun onItemSelected(position: Int) {
                selectFirstCategory(position)
                selectedTitle = firstCategories[position].tittle
            }
        })
        binding.rvFirstCategory.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.rvFirstCategory.adapter = firstCategoryAdapter
        firstCategoryAdapter?.notifyDataSetChanged()
    }

    /**
     * Same wiring as the first list, but for level 2. selectSecondCategory saves list number 2 and
     * clears the highlight in lists 1 and 3.
     */
    private fun setupSecondCategoryList() {
        secondCategoryAdapter = InputCategoryAdapter(secondCategories)
        secondCategoryAdapter?.setSelectListener(object : InputCategoryAdapter.OnSelectListener {
            override fun onItemSelected(position: Int) {
                selectSecondCategory(position)
                selectedTitle = secondCategories[position].tittle
            }
        })
        binding.rvSecondCategory.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.rvSecondCategory.adapter = secondCategoryAdapter
        secondCategoryAdapter?.notifyDataSetChanged()
    }

    /**
     * Same wiring for level 3. selectThirdCategory saves list number 3 and clears the highlight in
     * lists 1 and 2.
     */
    private fun setupThirdCategoryList() {
        thirdCategoryAdapter = InputCategoryAdapter(thirdCategories)
        thirdCategoryAdapter?.setSelectListener(object : InputCategoryAdapter.OnSelectListener {
            override fun onItemSelected(position: Int) {
                selectThirdCategory(position)
                selectedTitle = thirdCategories[position].tittle
            }
        })
        binding.rvThirdCategory.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.rvThirdCategory.adapter = thirdCategoryAdapter
        thirdCategoryAdapter?.notifyDataSetChanged()
    }

    /**
     * Shows the platforms in a three-column grid. A click at position 0, 1 or 2 sends its own
     * tracking event; every click then goes through applyPlatformSelection.
     */
    private fun setupPlatformList() {
        AnalyticsTracker.trackEventVarargs(
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode("")
        )
        platformAdapter = PlatformInputAdapter(platforms)
        platformAdapter?.setListener(object : PlatformInputAdapter.OnSelectListener {
            override fun onPositionSelected(position: Int) {
                //点击平台入口的埋点
                when (position) {
                    0 -> {
                        AnalyticsTracker.trackEventVarargs(
                            StringDecoder.decode(""),
                            StringDecoder.decode(""),
                            StringDecoder.decode("")
                        )
                    }
                    1 -> {
                        AnalyticsTracker.trackEventVarargs(
                            StringDecoder.decode(""),
                            StringDecoder.decode(""),
                            StringDecoder.decode("")
                        )
                    }
                    2 -> {
                        AnalyticsTracker.trackEventVarargs(
                            StringDecoder.decode(""),
                            StringDecoder.decode(""),
                            StringDecoder.decode("")
                        )
                    }
                }
                applyPlatformSelection(position)
            }
        })
        binding.rvPlatform.layoutManager = GridLayoutManager(this, 3)
        binding.rvPlatform.adapter = platformAdapter
        platformAdapter?.notifyDataSetChanged()


    }

    /**
     * Stores which list (1 to 3), which position and which title were picked last, so
     * restoreSelection can pick them again.
     */
    private fun saveSelection(
        categoryNumber: Int,
        categoryPosition: Int,
        title: String
    ) {
        AppPrefs.putInt(StringDecoder.decode(""), categoryNumber)
        AppPrefs.putInt(StringDecoder.decode(""), categoryPosition)
        AppPrefs.putString(StringDecoder.decode(""), title)
    }


    /**
     * Reads the saved platform position, which defaults to 0, highlights it, and restores
     * selectedTitle from AppPrefs. It then applies the platform and finally re-applies the saved
     * category, if there is one.
     */
    private fun restoreSelection() {
        val savedPlatformPosition = AppPrefs.getInt(StringDecoder.decode(""), 0)
        platformAdapter?.setSelectedPosition(savedPlatformPosition)

        selectedTitle =
            AppPrefs.getString(StringDecoder.decode(""))

        // A value other than the default -1 means this key was stored before. That is passed on as
        // restore, which makes applyPlatformSelection skip its random category pick.
        val restoredLastClick = AppPrefs.getInt(
            StringDecoder.decode(""),
            -1
        ) != -1

        applyPlatformSelection(savedPlatformPosition, restoredLastClick)

        val categoryNumber = AppPrefs.getInt(
            StringDecoder.decode(""),
            -1
        )
        val categoryPosition = AppPrefs.getInt(
            StringDecoder.decode(""),
            -1
        )

        // -1 means no category was ever saved. Numbers other than 1 to 3 match no branch and are
        // ignored. Each branch calls a select method again, which saves once more, draws a new
        // random text and replays the animation.
        if (categoryNumber != -1) {
            when (categoryNumber) {
                1 -> {
                    firstCategoryAdapter?.setSelectedPosition(categoryPosition)
                    selectFirstCategory(categoryPosition)
                }
                2 -> {
                    secondCategoryAdapter?.setSelectedPosition(categoryPosition)
                    selectSecondCategory(categoryPosition)
                }
                3 -> {
                    thirdCategoryAdapter?.setSelectedPosition(categoryPosition)
                    selectThirdCategory(categoryPosition)
                }
            }
        }

    }

    /**
     * Looks up the platform at position. If there is none, nothing is saved or picked, but the
     * three lists are still refreshed. Otherwise it stores the position and the platform string,
     * and, unless restore is set, picks one category tied to that platform.
     */
    private fun applyPlatformSelection(
        position: Int,
        restore: Boolean = false
    ) {
        platformAdapter?.getItemOrNull(position)?.let { platformBean ->
            AppPrefs.putInt(StringDecoder.decode(""), position)
            AppPrefs.putString(
                StringDecoder.decode(""),
                platformBean.platform
            )
            if (!restore) {
                // 寻找该平台下各个分类的下标并随机生成动效
                val indexList = mutableListOf<ListPosBean>()
                var platformFirstPosition =
                    firstCategories.indexOfFirst { it.platform == platformBean.platform }
                if (platformFirstPosition != -1) {
                    indexList.add(ListPosBean(1, platformFirstPosition))
                }
                var platformSecondPosition =
                    secondCategories.indexOfFirst { it.platform == platformBean.platform }
                if (platformSecondPosition != -1) {
                    indexList.add(ListPosBean(2, platformSecondPosition))
                }
                var platformThirdPosition =
                    thirdCategories.indexOfFirst { it.platform == platformBean.platform }
                if (platformThirdPosition != -1) {
                    indexList.add(ListPosBean(3, platformThirdPosition))
                }
                // Draws one entry uniformly. For example, drawing (3,0) highlights position 0 in
                // the third list, calls selectThirdCategory(0) and takes the title from
                // thirdCategories[0].
                val indexData = indexList[(0..indexList.lastIndex).random()]
                val categoryNumber = indexData.listNum
                val categoryPosition = indexData.pos
                when (categoryNumber) {
                    1 -> {
                        firstCategoryAdapter?.setSelectedPosition(categoryPosition)
                        selectFirstCategory(categoryPosition)
                        selectedTitle = firstCategories[categoryPosition].tittle
                    }
                    2 -> {
                        secondCategoryAdapter?.setSelectedPosition(categoryPosition)
                        selectSecondCategory(categoryPosition)
                        selectedTitle = secondCategories[categoryPosition].tittle
                    }
                    3 -> {
                        thirdCategoryAdapter?.setSelectedPosition(categoryPosition)
                        selectThirdCategory(categoryPosition)
                        selectedTitle = thirdCategories[categoryPosition].tittle
                    }
                }
            }

        } // 刷新三个列表
        // Redraws all three lists so that highlight changes made above, or by the select methods,
        // become visible.
        firstCategoryAdapter?.notifyDataSetChanged()
        secondCategoryAdapter?.notifyDataSetChanged()
        thirdCategoryAdapter?.notifyDataSetChanged()

    }


    /**
     * Removes the highlight from all three lists and empties the text. The saved AppPrefs values,
     * selectedTitle and animationDone are left as they are.
     */
    private fun clearSelection() {
        secondCategoryAdapter?.setSelectedPosition(-1)
        thirdCategoryAdapter?.setSelectedPosition(-1)
        firstCategoryAdapter?.setSelectedPosition(-1)
        inputText = ""
        displayInputText()
    }



    private fun displayInputText() {
        binding.tvInputText.text = inputText
        // The count is inputText.length, which counts UTF-16 units, followed by a decoded suffix.
        binding.tvTextCount.text = "${inputText.length}${StringDecoder.decode("")}" // 更新字符计数
    }

    /**
     * Picks a random entry from the string list that InputCategory returns for this category's
     * name. inputText changes at once, but the text is shown only in onAnimationEnd.
     */
    private fun playCategoryAnimation(category: InputCategoryBean) {
        val categoryList =
            InputCategory.getList(this, category.name)

        inputText = pickRandomText(categoryList)

        // 加载动效文件
        val pagFile = PAGFile.Load(
            assets,
            StringDecoder.decode("")
        )

        binding.pagView.setComposition(pagFile)
        // Plays the composition once. Each call registers one more listener on the same PAGView.
        binding.pagView.setRepeatCount(1)
        binding.pagView.play()
        binding.pagView.addListener(object : PAGView.PAGViewListener {
            override fun onAnimationStart(pagView: PAGView) {
                // Marks the animation as running so Generate refuses, and shows the mask while it
                // plays.
                animationDone = false
                binding.animationMask.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(pagView: PAGView) {
                // Unlocks Generate, hides the mask and displays the text that was drawn before the
                // animation started.
                animationDone = true
                binding.animationMask.visibility = View.GONE
                displayInputText()
            }

            override fun onAnimationCancel(pagView: PAGView) {

            }

            override fun onAnimationRepeat(pagView: PAGView) {
            }
        })
    }

    /**
     * Picks a uniform index from 0 up to size minus 1; for example, a list of 5 gives an index
     * from 0 to 4.
     */
    private fun pickRandomText(categoryList: ArrayList<String>): String {
        // 从 categoryList 中随机取一个元素
        return categoryList[(0..<categoryList.size).random()]
    }

    /**
     * Saves the choice and plays the animation only when the adapter has an item at position. The
     * other two lists lose their highlight either way, and the caller or the adapter sets the
     * highlight in this list.
     */
    private fun selectFirstCategory(position: Int) {
        // 更新输入文本
        // 更新第一个分类点击态
        firstCategoryAdapter?.getItemOrNull(position)?.let { category ->
            saveSelection(
                1,
                position,
                category.tittle
            )
            playCategoryAnimation(category)

        }

        // 取消第二第三列表的选中状态
        secondCategoryAdapter?.setSelectedPosition(-1)
        thirdCategoryAdapter?.setSelectedPosition(-1)
    }

    /**
     * Same steps as selectFirstCategory, but for list number 2, and it clears lists 1 and 3.
     */
    private fun selectSecondCategory(position: Int) {
        // 更新第二个分类点击态
        secondCategoryAdapter?.getItemOrNull(position)?.let { category ->
            saveSelection(
                2,
                position,
                category.tittle
            )
            playCategoryAnimation(category)
        }

        // 取消第一第三列表的选中状态
        firstCategoryAdapter?.setSelectedPosition(-1)
        thirdCategoryAdapter?.setSelectedPosition(-1)
    }

    /**
     * Same steps for list number 3, and it clears lists 1 and 2.
     */
    private fun selectThirdCategory(position: Int) {
        // 更新第三个分类点击态
        thirdCategoryAdapter?.getItemOrNull(position)?.let { category ->
            saveSelection(
                3,
                position,
                category.tittle
            )
            playCategoryAnimation(category)
        }

        // 取消第一第二列表的选中状态
        firstCategoryAdapter?.setSelectedPosition(-1)
        secondCategoryAdapter?.setSelectedPosition(-1)
    }

}
