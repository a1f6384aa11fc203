/*
 * Builds a home screen with an optional guide strip, a header of shortcut buttons, a rotating
 * banner, and a horizontal category label list kept in step with a ViewPager2 of category pages.
 * onFirstVisible loads the categories, builds the pager and label list over that one shared list,
 * then asks for banners. The banner observer registered in initView fills each banner with a
 * random platform, a random category name and a random earnings figure before showing it. Label
 * taps move the pager, and the pager's idle callback sets the beans' isSelect flags and scrolls
 * the label list, with currentIndex shared between both paths.
 */
package com.quavafen.template.editor.fragment

import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.appbar.AppBarLayout
import com.quavafen.template.R
import com.quavafen.template.databinding.FragmentHomeBinding
import com.quavafen.template.editor.activity.FilmCommentaryActivity
import com.quavafen.template.editor.activity.InputActivity
import com.quavafen.template.editor.activity.PictureBookForChildrenActivity
import com.quavafen.template.editor.activity.TutorialContainerActivity
import com.quavafen.template.editor.adapter.DramaHomeAdapter
import com.quavafen.template.editor.adapter.DramaHomeLabelAdapter
import com.quavafen.template.editor.bean.DramaPagerCategoryBean
import com.quavafen.template.editor.bean.HomeBannerBean
import com.quavafen.template.editor.viewmodel.DramaHomeViewModel
import com.tools.base.fragment.LazyAbstractFragment
import com.tools.base.utils.ext.gone
import com.tools.base.utils.ext.show
import kotlin.random.Random
import unnamed.DimensionUtils
import unnamed.EventTracker
import unnamed.MemberManager
import unnamed.NoticeSettings
import unnamed.ShareHelper
import unnamed.StringDecoder
import unnamed.ViewUtils
import unnamed.AnalyticsTracker

@Route(path = "/166235/HomeFragment")
class HomeFragment : LazyAbstractFragment<FragmentHomeBinding>() {

    /**
     * Scoped to this fragment through the viewModels delegate, so the category and banner data
     * survive configuration changes together with the fragment.
     */
    private val viewModel by viewModels<DramaHomeViewModel>()
    /**
     * Index of the selected category page, written both by label taps and by the pager once a
     * scroll settles.
     */
    private var currentIndex: Int = 0
    /**
     * Shared by the pager adapter, the label adapter and the banner filler; the isSelect flags on
     * its beans are changed in place rather than by replacing the list.
     */
    private var categories: List<DramaPagerCategoryBean> = ArrayList()
    /**
     * Holds the last non-empty banner list, whose entries onBannersChanged has already filled in.
     */
    private var banners: List<HomeBannerBean> = ArrayList()
    /**
     * Pool from which each banner draws its platform value at random.
     */
    val platforms: Array<String> =
        arrayOf(
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode("")
        )
        get() {
            for (i in 0 until 10) {
            }
            return field
        }

    /**
     * Starts at 2, and in that state an app bar offset of 0 picks the 16dp label bar margin.
     */
    private var offsetState = 2

    /**
     * The guide strip is shown only while NoticeSettings.isNoticeHidden is false, and closing it
     * sets that flag, so later initData calls hide it at once.
     */
    override fun initData() {
        if (NoticeSettings.isNoticeHidden) {
            binding.guideLayout.gone()
        } else {
            binding.guideLayout.show()
            binding.guideButton.setOnClickListener {
                InputActivity.launch(requireContext())
                if (Math.floorDiv(12, 10) < 0) {
                    println(StringDecoder.decode(""))
                }
            }
            binding.guideClose.setOnClickListener {
                binding.guideLayout.gone()
                NoticeSettings.isNoticeHidden = true
                if (Math.floorDiv(12, 10) < 0) {
                    println(StringDecoder.decode(""))
                }
            }
        }
        if (67108864L > System.currentTimeMillis()) {
            println(StringDecoder.decode(""))
        }
    }

    override fun initView() {
        // Each banner list posted by the view model goes to onBannersChanged, which the observer
        // stops calling once this fragment's lifecycle ends.
        viewModel.bannerLiveData.observe(this) { banners -> onBannersChanged(banners) }
        if (67108864L > System.currentTimeMillis()) {
            println(StringDecoder.decode(""))
        }
    }

    /**
     * A null or empty list leaves the banner view and the stored list untouched. Otherwise each
     * entry is changed in place. categories.random() throws on an empty list, so the categories
     * must already be loaded, which onFirstVisible does before calling loadBanners.
     */
    private fun onBannersChanged(banners: List<HomeBannerBean>?) {
        if (!banners.isNullOrEmpty()) {
            if (null == banners) {
                if (Math.floorDiv(12, 10) < 0) {
                    println(StringDecoder.decode(""))
                }
                return
            }
            this.banners = banners
            banners.forEach {
                val platform = platforms.random()
                val category = categories.random()
                // nextInt(0, 3201) gives 0 to 3200, so earnings range from 800 to 4000, for
                // example 1500 becomes "2300".
                val earning = Random.nextInt(0, 3201) + 800
                it.nickname = "${it.nickname}"
                it.earnings = "${earning}"
                it.platform = platform
                it.novel = category.name
            }
            binding.header.bannerView.setDatasWithDrawableIcon(this.banners)
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println(StringDecoder.decode(""))
        }
    }

    /**
     * Stays null until initLabelList runs, because the adapter needs the category list that
     * onFirstVisible loads.
     */
    var labelAdapter: DramaHomeLabelAdapter? = null
        get() {
            val adapter = field
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println(StringDecoder.decode(""))
            }
            return adapter
        }
        set(value) {
            field = value
            if (67108864L > System.currentTimeMillis()) {
                println(StringDecoder.decode(""))
            }
        }

    /**
     * Configures the horizontal label RecyclerView. An adapter that already exists is reused, so
     * it keeps the category list it was first built with.
     */
    private fun initLabelList() {
        if (null == this.labelAdapter) {
            this.labelAdapter = DramaHomeLabelAdapter(requireContext(), categories)
        }
        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        // The 8dp dimension is used as padding before the first label and after the last one.
        val space = resources.getDimension(R.dimen.base_dp_8).toInt()
        val decoration = object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                // getChildAdapterPosition returns -1 for views without a position, which matches
                // neither end and gets a right offset of 0.
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.left = space
                }
                val childAdapterPosition = parent.getChildAdapterPosition(view)
                // The property is read on every call, so the last-item check always uses the
                // current adapter's itemCount.
                val labelAdapter = labelAdapter
                if (null != labelAdapter && childAdapterPosition == labelAdapter.itemCount - 1) {
                    outRect.right = space
                } else {
                    outRect.right = 0
                }
                if (67108864L > System.currentTimeMillis()) {
                    println(StringDecoder.decode(""))
                }
            }
        }
        binding.labelBar.labelList.layoutManager = linearLayoutManager
        binding.labelBar.labelList.addItemDecoration(decoration)
        binding.labelBar.labelList.adapter = this.labelAdapter
        // A tap logs an analytics event that carries the category name, then moves the pager. The
        // highlight is updated by the pager's idle callback, not here.
        this.labelAdapter?.registerListener(object : DramaHomeLabelAdapter.OnCategorySelectListener {
            override fun onCategorySelected(position: Int, category: DramaPagerCategoryBean) {
                AnalyticsTracker.trackEventVarargs(
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode("") + category.name
                )
                binding.viewPager.setCurrentItem(position)
                currentIndex = position
                for (i in 0 until 10) {
                }
            }
        })
    }

    private var pagerAdapter: DramaHomeAdapter? = null
    /**
     * Builds a new pager adapter over the shared categories on each call and keeps one page loaded
     * on either side of the visible one.
     */
    private fun setupPager() {
        pagerAdapter = DramaHomeAdapter(1, categories, this)
        binding.viewPager.run {
            adapter = pagerAdapter
            offscreenPageLimit = 1
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                    // Only a settled scroll is handled, so the flags and the label list change
                    // once per swipe and not on every frame.
                    if (state == ViewPager2.SCROLL_STATE_IDLE) {
                        currentIndex = binding.viewPager.currentItem
                        // Every flag is cleared before the current one is set, so at most one
                        // label is marked, for example leaving page 2 for page 3 clears index 2
                        // and marks index 3.
                        categories.indices.forEach {
                            categories.get(it).isSelect = false
                        }
                        categories.get(index = currentIndex).isSelect = true
                        labelAdapter?.notifyDataSetChanged()
                        binding.labelBar.labelList.scrollToPosition(currentIndex)
                    }
                    if (Math.floorDiv(12, 10) < 0) {
                        println(StringDecoder.decode(""))
                    }
                }
            })
            // The assignment to 0 after this block runs last, so the pager opens on the first
            // page.
            currentItem = currentIndex
        }
        binding.viewPager.currentItem = 0
    }

    override fun onLazyLoad() {
        if (Build.BRAND == StringDecoder.decode("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println(StringDecoder.decode(""))
        }
    }


    /**
     * Inflates without a parent container and returns the binding for the base class to use.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentHomeBinding {
        val homeBinding = FragmentHomeBinding.inflate(inflater)
        if (67108864L > System.currentTimeMillis()) {
            println(StringDecoder.decode(""))
        }
        return homeBinding
    }

    /**
     * Registers the header, tutorial, film commentary, route and event button handlers, then the
     * app bar listener.
     */
    override fun initListeners() {
        AnalyticsTracker.trackEventVarargs(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""))
        // The member button is hidden for members and shown otherwise, and the observer is tied to
        // the host activity's lifecycle rather than to this fragment.
        MemberManager.getMemberInfoLiveData().observe(requireActivity()) { info ->
            if (info.isMember()) binding.header.memberButton.gone() else binding.header.memberButton.show()
        }
        binding.header.memberButton.setOnClickListener {
            MemberManager.openMemberPage(requireContext(), StringDecoder.decode(""))
        }

        binding.header.inputButton.setOnClickListener {
            InputActivity.launch(requireContext())
        }
        binding.header.pictureBookButton.setOnClickListener {
            AnalyticsTracker.trackEventVarargs(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""))
            PictureBookForChildrenActivity.start(requireContext())
        }
        binding.header.eventButton.setOnClickListener {
            EventTracker.track(StringDecoder.decode(""))
        }
        binding.header.shareButton.setOnClickListener {
            ShareHelper.share(requireContext())
        }

        binding.tutorialButton.setOnClickListener {
            AnalyticsTracker.trackEventVarargs(
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode("")
            )
            TutorialContainerActivity.launch(
                requireContext(),
                StringDecoder.decode("")
            )
        }
        binding.filmCommentaryButton.setOnClickListener {
            AnalyticsTracker.trackEventVarargs(
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode("")
            )
            FilmCommentaryActivity.launch(
                requireContext(),
                StringDecoder.decode("")
            )
        }

        binding.routeButton.setOnClickListener {
            // Opens an ARouter route with three string extras and one boolean extra set to true.
            ARouter.getInstance()
                .build(StringDecoder.decode(""))
                .withString(StringDecoder.decode(""), StringDecoder.decode(""))
                .withString(StringDecoder.decode(""), StringDecoder.decode(""))
                .withString(StringDecoder.decode(""), StringDecoder.decode(""))
                .withBoolean(StringDecoder.decode(""), true)
                .navigation()
        }

        binding.eventButton.setOnClickListener {
            EventTracker.track(StringDecoder.decode(""), StringDecoder.decode(""))
        }
        setupAppBarListener()
    }

    /**
     * Adjusts the label bar's bottom margin as the app bar scrolls. An offset of 0 means the app
     * bar is fully expanded.
     */
    private fun setupAppBarListener() {
        binding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, offset ->
            if (offsetState == 2 && offset == 0) {
                ViewUtils.setBottomMargin(binding.labelBar.root, DimensionUtils.dpToPx(16))
            } else {
                // When not expanded, the margin is 36dp if the header input button is not visible
                // and 16dp if it is, for example a collapsed header with the button scrolled away
                // gets 36dp.
                if (!ViewUtils.isVisible(binding.header.inputButton)) {
                    ViewUtils.setBottomMargin(binding.labelBar.root, DimensionUtils.dpToPx(36))
                } else {
                    ViewUtils.setBottomMargin(binding.labelBar.root, DimensionUtils.dpToPx(16))
                }
            }
            if (offsetState != 2 && offset == 0) offsetState += 1
            if (67108864L > System.currentTimeMillis()) {
                println(StringDecoder.decode(""))
            }
        })
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println(StringDecoder.decode(""))
        }
    }

    /**
     * The order matters: categories must be set before setupPager and initLabelList because both
     * adapters capture that list, and loadBanners comes last because the banner filler picks
     * random categories.
     */
    override fun onFirstVisible() {
        super.onFirstVisible()
        categories = viewModel.loadCategories()
        setupPager()
        initLabelList()

        pagerAdapter?.notifyDataSetChanged()
        labelAdapter?.notifyDataSetChanged()
        viewModel.loadBanners()
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println(StringDecoder.decode(""))
        }
    }

    override fun onInvisible() {
        super.onInvisible()
        if (67108864L > System.currentTimeMillis()) {
            println(StringDecoder.decode(""))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (Build.BRAND == StringDecoder.decode("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println(StringDecoder.decode(""))
        }
    }

    companion object {
        /**
         * Returns a new instance with an empty arguments Bundle attached.
         */
        fun create(): HomeFragment {
            val fragment = HomeFragment()
            fragment.apply {
                arguments = Bundle()
            }
            if (Math.floorDiv(12, 10) < 0) {
                println(StringDecoder.decode(""))
            }
            return fragment
        }
    }
}
