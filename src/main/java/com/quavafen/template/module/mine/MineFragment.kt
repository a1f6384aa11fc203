/*
 * Builds a profile screen whose header holds an auto-looping two-image banner, member status and
 * the app version, with a horizontal category label list kept in step with a ViewPager2 of
 * category pages below it. Header member state is redrawn from each emission of MemberManager's
 * member LiveData, observed in initData. Categories are loaded only on first visibility, and then
 * the pager and the label list are built over that same list, so the isSelect flags on the shared
 * beans are what the label adapter shows. Swipes and label taps both update currentPage, and a
 * pending label from getLabel() moves the pager to a category whose name matches it.
 */
package com.quavafen.template.module.mine

import android.graphics.Color
import android.graphics.Rect
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.tools.base.utils.ext.gone
import com.tools.base.utils.ext.show
import com.google.android.material.appbar.AppBarLayout
import com.quavafen.template.R
import com.quavafen.template.databinding.FragmentMineBinding
import com.quavafen.template.editor.activity.TutorialsActivity
import com.quavafen.template.editor.adapter.DramaHomeLabelAdapter
import com.quavafen.template.editor.adapter.MineAdapter
import com.quavafen.template.editor.bean.DramaPagerCategoryBean
import com.quavafen.template.editor.viewmodel.DramaHomeViewModel
import com.quavafen.template.member.bean.MemberInfo
import com.tools.base.fragment.LazyAbstractFragment
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import com.blankj.utilcode.util.AppUtils
import unnamed.DimensionUtils
import unnamed.MemberManager
import unnamed.PageNavigator
import unnamed.EventTracker
import unnamed.RouteUtils
import unnamed.StringDecoder
import unnamed.ViewUtils

/**
 * Registered with ARouter under this path so it can be created by route lookup rather than by
 * direct class reference.
 */
@Route(path = "/166235/MineFragment")
class MineFragment : LazyAbstractFragment<FragmentMineBinding>() {
    /** 分类数据是否已加载 */
    var loaded = false
    
    /** ViewPager 适配器 */
    private var pagerAdapter: MineAdapter? = null
    /** 当前分类标签列表 */
    private var categories: List<DramaPagerCategoryBean> = ArrayList()
    /** 当前页面索引 */
    private var currentPage = 0
    /** 分类标签列表适配器 */
    var labelAdapter: DramaHomeLabelAdapter? = null

    /** 业务 ViewModel */
    private val viewModel: DramaHomeViewModel by viewModels()
    /** AppBar 偏移状态 */
    private var offsetState: Int = 2

    //region 生命周期
    override fun onFirstVisible() {
        super.onFirstVisible()
        // Categories must be assigned before initViewPager and initLabelList run, because both
        // adapters are built over this list reference.
        categories = viewModel.loadCategories(StringDecoder.decode(""))
        // Set before the pager exists, but setUserVisibleHint only consults it afterwards, when
        // scrolling to a label is possible.
        loaded = true
        initViewPager()
        initLabelList()
        // Both adapters are refreshed once setup is complete so they render the freshly loaded
        // list.
        pagerAdapter?.notifyDataSetChanged()
        labelAdapter?.notifyDataSetChanged()
    }

    override fun onVisible() {
        super.onVisible()
        EventTracker.track()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Becoming visible seeks a pending label only after the first load, since before that
        // there is no category list or pager to move.
        if (isVisibleToUser && loaded) scrollToSelectedCategory()
    }
    //endregion

    //region 抽象方法实现
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentMineBinding = FragmentMineBinding.inflate(inflater)

    override fun initView() {
    }

    override fun initData() {
        // Tied to the view lifecycle, so emissions stop when the view is destroyed, and each
        // emission rewrites the whole member section.
        MemberManager.getMemberInfoLiveData().observe(viewLifecycleOwner) { info ->
            updateMemberUi(info)
        }
    }

    override fun initListeners() {
        // Banner and app bar wiring live here rather than in initView, which is left empty.
        initBanner()
        initAppBarListener()
        binding.minePageEntry.setOnClickListener { PageNavigator.open(requireContext()) }
        binding.mineHeader.mineSettingButton.setOnClickListener {  ARouter.getInstance().build(StringDecoder.decode("")).navigation() }
        binding.mineHeader.minePageButton.setOnClickListener { PageNavigator.open(requireContext()) }
        binding.mineHeader.mineMemberButton.setOnClickListener { MemberManager.openMemberPage(requireContext(), StringDecoder.decode("")) }
    }

    override fun onLazyLoad() {
    }
    //endregion

    //region Banner
    private fun initBanner() {
        val bannerList = listOf(
            R.drawable.profile_banner_tools,
            R.drawable.profile_banner_tutotials
        )
        // Items are drawable resource ids, and binding just sets that resource on the holder's
        // image view.
        val adapter = object : BannerImageAdapter<Int>(bannerList) {
            override fun onBindView(holder: BannerImageHolder, data: Int, position: Int, size: Int) {
                holder.imageView.setImageResource(data)
            }
        }
        binding.mineHeader.mineBanner.setAdapter(adapter)
        val banner = binding.mineHeader.mineBanner
        banner.isAutoLoop(true)
        banner.setIndicator(CircleIndicator(banner.context))
        banner.setScrollBarFadeDuration(1000)
        banner.setIndicatorSelectedColor(Color.WHITE)
        // The listener passes only the position, which onBannerClick maps to a destination.
        banner.setOnBannerListener { _, position -> onBannerClick(position) }
        banner.start()
    }

    private fun onBannerClick(position: Int) {
        // Position 0 is the first drawable in bannerList; every other position, which as listed
        // can only be 1, opens the tutorials screen.
        if (position == 0) {
            RouteUtils.navigate(StringDecoder.decode(""), StringDecoder.decode(""))
        } else {
            TutorialsActivity.launch(requireContext())
        }
    }
    //endregion

    //region 会员信息
    private fun updateMemberUi(info: MemberInfo) {
        // Members get the deadline text and the VIP card background; non-members get the join
        // button back and the deadline text hidden.
        binding.mineHeader.mineMemberButton.visibility = if (info.isMember()) View.GONE else View.VISIBLE
        if (info.isMember()) {
            val deadline = info.getMemberDeadline()
            binding.mineHeader.mineDeadlineText.show()
            // The text is a decoded prefix followed by the deadline value.
            binding.mineHeader.mineDeadlineText.text = StringDecoder.decode("") + deadline
            binding.mineHeader.mineMemberCard.setBackgroundResource(R.mipmap.icon_mine_vip)
        } else {
            binding.mineHeader.mineDeadlineText.gone()
            binding.mineHeader.mineMemberCard.setBackgroundResource(R.mipmap.icon_mine_notvip)
        }
        // The version text is written on every emission, whatever the member status.
        binding.mineHeader.mineVersionText.text = AppUtils.getAppVersionName()
    }
    //endregion

    //region Tab Label
    private fun initLabelList() {
        // The adapter is created once and reused, and it holds the same categories list that the
        // pager adapter uses.
        if (labelAdapter == null) {
            labelAdapter = DramaHomeLabelAdapter(requireContext(), categories)
        }
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        val spacing = resources.getDimension(R.dimen.base_dp_8).toInt()
        val itemDecoration = object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)
                // Example: with 5 labels, position 0 gets left padding and position 4 (itemCount
                // minus 1) gets right padding; a single label gets both.
                val childPos = parent.getChildAdapterPosition(view)
                if (childPos == 0) outRect.left = spacing
                if (childPos == labelAdapter?.itemCount?.minus(1)) outRect.right = spacing
            }
        }
        binding.mineLabelBar.mineLabelList.layoutManager = layoutManager
        binding.mineLabelBar.mineLabelList.addItemDecoration(itemDecoration)
        binding.mineLabelBar.mineLabelList.adapter = labelAdapter
        // A tap moves the pager and records currentPage; the highlight itself is redrawn when the
        // pager settles in the idle callback.
        labelAdapter?.registerListener(object : DramaHomeLabelAdapter.OnCategorySelectListener {
            override fun onCategorySelected(position: Int, category: DramaPagerCategoryBean) {
                binding.mineViewPager.setCurrentItem(position)
                currentPage = position
            }
        })
    }
    //endregion

    //region ViewPager
    private fun initViewPager() {
        pagerAdapter = MineAdapter(1, categories, this)
        binding.mineViewPager.let { pager ->
            pager.adapter = pagerAdapter
            // One offscreen page on each side is kept alive next to the visible one.
            pager.offscreenPageLimit = 1
            pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                    // Syncing only when the pager is idle updates the labels once per settled move
                    // rather than on every drag frame.
                    if (state == ViewPager2.SCROLL_STATE_IDLE) {
                        currentPage = binding.mineViewPager.currentItem
                        // Example: settling on page 2 clears every flag, marks only categories[2],
                        // redraws the labels and scrolls the label list to index 2.
                        for (i in categories.indices) categories[i].isSelect = false
                        categories[currentPage].isSelect = true
                        labelAdapter?.notifyDataSetChanged()
                        binding.mineLabelBar.mineLabelList.scrollToPosition(currentPage)
                    }
                }
            })
            // currentPage is restored first; with no pending label the pager is then moved to page
            // 0, otherwise the label search decides the page.
            pager.setCurrentItem(currentPage)
            if (TextUtils.isEmpty(getLabel())) {
                pager.setCurrentItem(0)
            } else {
                scrollToSelectedCategory()
            }
        }
    }
    //endregion

    //region AppBar
    private fun initAppBarListener() {
        binding.mineAppBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _appBarLayout, verticalOffset ->
                var finalTopMargin: Int
                // While offsetState is 2 and the bar is fully expanded (offset 0), the label bar
                // gets 16dp; otherwise it gets 36dp if the banner is not visible and 16dp if it
                // is.
                if (offsetState == 2 && verticalOffset == 0) {
                    finalTopMargin = DimensionUtils.dpToPx(16)
                } else if (!ViewUtils.isVisible(binding.mineHeader.mineBanner)) {
                    finalTopMargin = DimensionUtils.dpToPx(36)
                } else {
                    finalTopMargin = DimensionUtils.dpToPx(16)
                }
                ViewUtils.setTopMargin(binding.mineLabelBar.root, finalTopMargin)
                // Counts up toward 2 on fully expanded offsets; since it starts at 2 and only this
                // line changes it, it stays at 2.
                if (offsetState != 2 && verticalOffset == 0) offsetState++
            }
        )
    }
    //endregion

    //region 分类滚动定位
    private fun scrollToSelectedCategory() {
        // Without a pending label the pager is left where it is.
        if (TextUtils.isEmpty(getLabel())) return
        var position = 0
        for (item in categories) {
            // Every match calls a smooth setCurrentItem, and the loop does not stop early, so if
            // several names match, the last one wins.
            if (item.name == getLabel()) {
                binding.mineViewPager.setCurrentItem(position, true)
            }
            position++
        }
        // The pending label is reset after the scan, whether or not any category matched.
        setLabel("")
    }
    //endregion

}
