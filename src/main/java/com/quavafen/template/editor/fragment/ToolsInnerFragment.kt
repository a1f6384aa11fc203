/*
 * Shows one tab of a tools screen. It reads a category id from its arguments, picks an adapter and
 * layout for that category, and fills a RecyclerView from one of three LiveData lists in
 * ToolsInnerViewModel. Loading starts in onVisible, and pull-to-refresh and load-more call
 * loadItems again; the refreshing and loadingMore flags decide whether results replace or extend
 * the adapter and how the refresh header and footer are closed. Item taps navigate through
 * ARouter, except the first grid cell, which opens a video picker behind a storage permission flow
 * and checks the picked video before passing it on. category keeps its initial value until
 * initArguments runs, so every category branch depends on that call.
 */
package com.quavafen.template.editor.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.tools.base.utils.ext.gone
import com.tools.base.utils.ext.show
import com.quavafen.template.databinding.FragmentDramaHomeInnerBinding
import com.quavafen.template.editor.activity.PermissionGuideActivity
import com.quavafen.template.editor.adapter.ToolsGridAdapter
import com.quavafen.template.editor.adapter.ToolsListAdapter
import com.quavafen.template.editor.adapter.ToolsSortAdapter
import com.quavafen.template.editor.bean.AdapterData
import com.quavafen.template.editor.bean.ToolsItemBean
import com.quavafen.template.editor.bean.ToolsItemBigImageBean
import com.quavafen.template.editor.bean.ToolsItemPictureBean
import com.quavafen.template.editor.oss.OssManager
import com.quavafen.template.editor.viewmodel.ToolsInnerViewModel
import com.tools.base.fragment.LazyAbstractFragment
import com.tools.base.view.CusLoadMoreLayout
import com.tools.base.view.CusRefreshLayout
import kotlin.math.absoluteValue
import unnamed.LiveDataBus
import unnamed.GlideImageLoader
import unnamed.MediaInfo
import unnamed.PermissionUtils
import unnamed.AppPrefs
import unnamed.StringDecoder

class ToolsInnerFragment : LazyAbstractFragment<FragmentDramaHomeInnerBinding>(), ToolsGridAdapter.OnItemClickListener {
    /**
     * Observes only one of the three view-model lists, chosen by comparing category with decoded
     * constants. If category matches none of them, no list is observed. The bus observer sets
     * shouldScrollTop only when the value is exactly 1; null and every other value leave it
     * unchanged.
     */
    override fun initView() {
        // 기능별 데이터 구독
        if (category == StringDecoder.decode("")) {
            // 첫 번째 category 처리
            viewModel.toolsItems.observe(viewLifecycleOwner) { list -> handleHomeList(list) }
        } else if (category == StringDecoder.decode("")) {
            // 두 번째 category 처리
            viewModel.bigImageItems.observe(viewLifecycleOwner) { list -> handleBigImageList(list) }
        } else if (category == StringDecoder.decode("")) {
            // 세 번째 category 처리
            viewModel.pictureItems.observe(viewLifecycleOwner) { list -> handlePictureList(list) }
        }
        // category와 상관없이 공통으로 처리하는 로직
        LiveDataBus.observe(StringDecoder.decode(""), viewLifecycleOwner) { value: Int? ->
            if (value == 1) shouldScrollTop = true
        }
    }
    /**
     * Loading is started from onVisible instead, so this hook does nothing.
     */
    override fun onLazyLoad() {
    }

    /**
     * Position 0 is the cell that handleHomeList makes span both columns, and it opens the video
     * picker whatever data holds. Any other position navigates with the item's key, title and
     * isNeedTheme. A null item or a detached fragment (context is null) drops the tap.
     */
    override fun onItemClick(position: Int, data: ToolsItemBean?) {
        when (position) {
            0 -> {
                openVideoPicker() // 비디오 선택기 열기
            }
            else -> {
                if (data != null && context != null) {
                    ARouter.getInstance()
                        .build(StringDecoder.decode(""))
                        .withString(StringDecoder.decode(""), StringDecoder.decode(""))
                        .withString(StringDecoder.decode(""), data.key)
                        .withString(StringDecoder.decode(""), data.title)
                        .withBoolean(StringDecoder.decode(""), data.isNeedTheme)
                        .navigation()
                }
            }
        }
    }
    /**
     * Maps view ids to views found by findCachedView. It is emptied in onDestroyView so views from
     * a destroyed hierarchy are not handed out again.
     */
    var innerViewCache: MutableMap<Int, View> = LinkedHashMap()
    private val viewModel: ToolsInnerViewModel by viewModels()
    private var categoryName: String = StringDecoder.decode("")
    /**
     * Set in initArguments from an int argument turned into a string, so every category check is a
     * string comparison.
     */
    private var category: String = StringDecoder.decode("")
    private var listAdapter: ToolsListAdapter? = null
    private var toolsGridAdapter: ToolsGridAdapter? = null
    /**
     * Set by onLoadMoreInternal and cleared in finishLoading, where it decides how the load-more
     * footer is closed.
     */
    private var loadingMore: Boolean = false
    /**
     * Set by onVisible and loadFirstPage. While it is true, the next delivered page replaces the
     * adapter contents instead of being appended.
     */
    private var refreshing: Boolean = false
    /**
     * Holds only the latest vertical delta from onScrolled, not a running total. Scrolling by 30
     * and then by 12 leaves 12.
     */
    private var scrollOffset: Int = 0
    private var sortAdapter: ToolsSortAdapter? = null
    private var shouldScrollTop = false
    private var itemList: List<ToolsItemBean> = arrayListOf() // itemList 초기화
    /**
     * Accumulates pages of big images. A refresh swaps it for the incoming list, and a load-more
     * appends to it.
     */
    private var bigImages: MutableList<ToolsItemBigImageBean> = mutableListOf() // bigImages 초기화
    private var pictureItems: MutableList<ToolsItemPictureBean.ListDTO> = mutableListOf() // pictureItems 초기화
    /**
     * Picture groups from the latest delivery. Index i in the sort row refers to pictureBeans[i].
     */
    private var pictureBeans = arrayListOf<ToolsItemPictureBean>() // pictureBeans 초기화
    private var bigImageCache = arrayListOf<ToolsItemBigImageBean>()
    /**
     * Matched in onActivityResult to recognise the picker's result.
     */
    private val VIDEO_REQUEST_CODE = 1
    /**
     * Checked by hasAllPermissions and passed to the permission guide before the picker opens.
     */
    private val permissions = arrayOf(StringDecoder.decode(""), StringDecoder.decode(""))

    /**
     * For an empty list it only ends the refresh header. Otherwise it installs a two-column grid
     * in which position 0 spans both columns. With items 0 to 4, item 0 fills the first row,
     * followed by the pairs (1,2) and (3,4).
     */
    private fun handleHomeList(list: List<ToolsItemBean>?) {
        hideEmptyView()
        if (list.isNullOrEmpty()) {
            refreshing = false
            binding.refreshLayout.finishRefresh()
            return
        }
        binding.recyclerView.apply {
            // A new layout manager replaces the one set in initHomeRv on every delivery.
            layoutManager = GridLayoutManager(requireContext(), 2).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        return if (position == 0) 2 else 1
                    }
                }
            }
        }
        toolsGridAdapter?.setItems(list)
    }

    /**
     * An empty list still calls finishLoading with an empty list, so a pending load-more ends with
     * the no-more-data state.
     */
    private fun handleBigImageList(list: List<ToolsItemBigImageBean>?) {
        hideEmptyView()
        if (list.isNullOrEmpty()) {
            refreshing = false
            binding.refreshLayout.finishRefresh()
            finishLoading(arrayListOf())
            return
        }
        // On refresh the stored list is swapped for this page; otherwise the page is appended to
        // it.
        if (refreshing) {
            bigImages.clear()
            bigImages = list as MutableList<ToolsItemBigImageBean>
        } else {
            bigImages.addAll(list)
        }

        // AdapterData<Any> 타입으로 설정된 다른 작업을 한다.
        val adapterItems: ArrayList<AdapterData<*>> = arrayListOf()
        // Each bean is wrapped in AdapterData with the classify view type so ToolsListAdapter
        // picks the matching layout.
        for ((index, item) in list.withIndex()) {
            val adapterData: AdapterData<Any> = AdapterData<Any>()
            adapterData.setData(item)
            adapterData.viewType = ToolsListAdapter.VIEW_TYPE_CLASSIFY
            adapterItems.add(adapterData)
        }
        binding.recyclerView.apply {
            layoutManager = GridLayoutManager(requireContext(), 2).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        return 1
                    }
                }
            }
        }
        // addItems must run before finishLoading, because finishLoading clears refreshing; in the
        // other order a refreshed page would be appended instead of replacing the old data.
        addItems(adapterItems, refreshing)
        finishLoading(adapterItems)
    }
    /**
     * Receives a list of picture groups. All groups feed the sort row, and only the first group's
     * pictures fill the grid. An empty outer list still lets finishLoading close a pending refresh
     * or load-more.
     */
    private fun handlePictureList(list: List<ToolsItemPictureBean>?) {
        hideEmptyView()
        if (list.isNullOrEmpty()) {
            finishLoading(arrayListOf())
            return
        }
        pictureBeans = list as ArrayList<ToolsItemPictureBean>

        // Must come after pictureBeans is assigned, since the sort adapter is built from it. The
        // sort row is rebuilt on every delivery.
        setupSortList()
        // With groups A, B and C, A's pictures appear in the grid, and B and C are reached through
        // taps in the sort row.
        val firstGroup = pictureBeans.get(0)
        val items: MutableList<ToolsItemPictureBean.ListDTO>? = firstGroup.list
        if (items.isNullOrEmpty()) {
            refreshing = false
            binding.refreshLayout.finishRefresh()
            finishLoading(arrayListOf())
            return
        }
        // Same rule as for big images: refresh replaces, load-more appends.
        if (refreshing) {
            pictureItems.clear()
            pictureItems = items
        } else {
            pictureItems.addAll(items)
        }

        // AdapterData<Any> 타입으로 설정된 다른 작업을 한다.
        val adapterItems: ArrayList<AdapterData<*>> = arrayListOf()
        for ((index, item) in items.withIndex()) {
            val adapterData: AdapterData<Any> = AdapterData<Any>()
            adapterData.setData(item)
            adapterData.viewType = ToolsListAdapter.VIEW_TYPE_DRAMA_THREE_PICTURE
            adapterItems.add(adapterData)
        }

        binding.recyclerView.apply {
            layoutManager = GridLayoutManager(requireContext(), 2).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        return 1
                    }
                }
            }
        }
        // Same order as in handleBigImageList, for the same reason.
        addItems(adapterItems, refreshing)
        finishLoading(adapterItems)
    }

    /**
     * Builds the horizontal group row. Tapping a group replaces the whole grid with that group's
     * pictures directly through listAdapter and leaves pictureItems and the paging state
     * untouched. A group whose list is null throws at the !!.
     */
    private fun setupSortList() {
        sortAdapter = ToolsSortAdapter(pictureBeans)
        // 위치항목 선택에 대한 콜백
        sortAdapter?.setListener(object : ToolsSortAdapter.OnItemClickListener {
            override fun onItemClick(position: Int, bean: ToolsItemPictureBean) {
                sortAdapter?.notifyDataSetChanged()
                val group = pictureBeans[position]
                val pictures = group.list!!
                // AdapterData<Any> 타입으로 설정된 다른 작업을 한다.
                val adapterItems: ArrayList<AdapterData<*>> = arrayListOf()
                for ((index, item) in pictures.withIndex()) {
                    val adapterData: AdapterData<Any> = AdapterData<Any>()
                    adapterData.setData(item)
                    adapterData.viewType = ToolsListAdapter.VIEW_TYPE_DRAMA_THREE_PICTURE
                    adapterItems.add(adapterData)
                }
                listAdapter?.replaceData(adapterItems)
                listAdapter?.notifyDataSetChanged()
            }
        })
        val sortLayoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        // Made visible here; initHomeRv hides the row for the two list-adapter categories until
        // picture data arrives.
        binding.sortRecyclerView.visibility = View.VISIBLE
        binding.sortRecyclerView.adapter = sortAdapter
        binding.sortRecyclerView.layoutManager = sortLayoutManager
    }

    /**
     * Ends a pending refresh, then a pending load-more. The footer shows no-more-data when the
     * page came back empty or the view model's page has reached pageCount. For example, pageCount
     * 3 and page 3 gives no-more-data, while page 2 with ten items gives a normal finish.
     */
    private fun finishLoading(list: ArrayList<AdapterData<*>>) {
        if (refreshing) {
            refreshing = false
            binding.refreshLayout.finishRefresh()
        }
        if (loadingMore) {
            loadingMore = false
            if (list.size == 0 || viewModel.pageCount <= viewModel.page) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                binding.refreshLayout.finishLoadMore()
            }
        }
    }

    /**
     * Hides the overlay shown by showLoadingView; it runs on every list delivery, empty or not.
     */
    private fun hideEmptyView() {
        binding.loadingLayout.gone()
    }

    /**
     * Uses the custom header and footer views, sends refresh to loadFirstPage and load-more to
     * onLoadMoreInternal, and attaches TouchListener to the sort row so horizontal swipes reach
     * it.
     */
    private fun initRefreshLayout() {
        binding.refreshLayout.apply {
            setEnableLoadMore(true) // 더보기
            setEnableFooterTranslationContent(true)
            // 중첩된 스크롤링 활성화
            setEnableNestedScroll(true)
            setRefreshHeader(CusRefreshLayout(this@ToolsInnerFragment.context))
            setRefreshFooter(CusLoadMoreLayout(this@ToolsInnerFragment.context))
        }
        // 로드 콜백에 리스너 설정
        binding.refreshLayout.setOnLoadMoreListener { onLoadMoreInternal() }
        binding.refreshLayout.setOnRefreshListener { loadFirstPage() }
        binding.sortRecyclerView.setOnTouchListener(TouchListener())
    }

    /**
     * When the view model is already on the last page, the footer is closed with no-more-data and
     * no request is made. Otherwise loadingMore is set so finishLoading closes the footer, and the
     * next page is requested; page 2 of 5 requests page 3.
     */
    private fun onLoadMoreInternal() {
        if (viewModel.page >= viewModel.pageCount) {
            binding.refreshLayout.finishLoadMoreWithNoMoreData()
            return
        }
        loadingMore = true
        viewModel.loadItems(category, viewModel.page + 1)
    }

    // 가로 스와이프일 때 부모가 터치를 가로채지 않도록 함
    class TouchListener : View.OnTouchListener {
        /**
         * Hold the touch-down point, so each move is measured from where the gesture started, not
         * from the previous move.
         */
        private var moveX = 0f
        private var moveY = 0f

        /**
         * Returns false so the RecyclerView still gets the event and scrolls itself; only the
         * parent's interception changes. A move of dx 40 and dy 10 stops the parent from
         * intercepting, while dx 5 and dy 20 changes nothing, so the parent can take the vertical
         * scroll.
         */
        override fun onTouch(view: View, event: MotionEvent): Boolean {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    moveX = event.x
                    moveY = event.y
                }
                MotionEvent.ACTION_MOVE -> {
                    val x = event.x
                    val y = event.y
                    val dx = (x - moveX).absoluteValue
                    val dy = (y - moveY).absoluteValue
                    if (dx > dy) {
                        view.parent.requestDisallowInterceptTouchEvent(true)
                    }
                }
                // Up and cancel give interception back to the parent so the next gesture starts
                // fresh.
                MotionEvent.ACTION_UP -> {
                    view.parent.requestDisallowInterceptTouchEvent(false)
                }
                MotionEvent.ACTION_CANCEL -> {
                    view.parent.requestDisallowInterceptTouchEvent(false)
                }
            }
            return false
        }
    }

    companion object {
        /**
         * Stores four arguments under decoded keys; initArguments reads a string and an int back
         * from this bundle.
         */
        fun newInstance(categoryId: Int, type: Int, position: Int, name: String): ToolsInnerFragment {
            val args = Bundle()
            val fragment = ToolsInnerFragment()
            // 해당되는 값을 전달
            args.putInt(StringDecoder.decode(""), categoryId)
            args.putInt(StringDecoder.decode(""), type)
            args.putInt(StringDecoder.decode(""), position)
            args.putString(StringDecoder.decode(""), name)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Only categories other than the two excluded constants refresh. For those it resets the view
     * model's page to 1 before requesting; for the excluded ones the header is closed at once.
     */
    private fun loadFirstPage() {
        if (category != StringDecoder.decode("") && category != StringDecoder.decode("")) {
            refreshing = true
            viewModel.page = 1
            viewModel.loadItems(category, 1)
        } else {
            refreshing = false
            binding.refreshLayout.finishRefresh()
        }
    }

    /**
     * Creates both adapters, then binds either the grid adapter or the list adapter according to
     * category. Every branch records the latest dy in scrollOffset. One branch also switches the
     * RecyclerView to a software layer.
     */
    private fun initHomeRv() {
        listAdapter = ToolsListAdapter(requireContext())
        toolsGridAdapter = ToolsGridAdapter()
        toolsGridAdapter?.setContext(requireContext())
        toolsGridAdapter?.listener = this
        val gridLayoutManager = GridLayoutManager(requireContext(), 2).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return 1
                }
            }
        }
        if (category == StringDecoder.decode("")) {
            binding.recyclerView.apply {
                adapter = toolsGridAdapter
                layoutManager = gridLayoutManager
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            val scrollState = scrollOffset
                        }
                    }
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        scrollOffset = dy
                    }
                })
            }
        } else if (category == StringDecoder.decode("")) {
            binding.sortRecyclerView.visibility = View.GONE
            binding.recyclerView.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
            binding.recyclerView.apply {
                adapter = listAdapter
                layoutManager = gridLayoutManager
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            val scrollState = scrollOffset
                        }
                    }
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        scrollOffset = dy
                    }
                })
            }
        } else if (category == StringDecoder.decode("")) {
            binding.sortRecyclerView.visibility = View.GONE
            binding.recyclerView.apply {
                adapter = listAdapter
                layoutManager = gridLayoutManager
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            val scrollState = scrollOffset
                        }
                    }
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        scrollOffset = dy
                    }
                })
            }
        }
        // Casts data to the bean type of the current category, so a row of another type would
        // throw ClassCastException. In the big-image branch only the position is passed on.
        listAdapter?.setItemListener { position, data ->
            if (category == StringDecoder.decode("")) {
                val entity = data as ToolsItemBean
                if (context != null) {
                    ARouter.getInstance()
                        .build(StringDecoder.decode(""))
                        .withString(StringDecoder.decode(""), StringDecoder.decode(""))
                        .withString(StringDecoder.decode(""), entity.key)
                        .withString(StringDecoder.decode(""), entity.title)
                        .withBoolean(StringDecoder.decode(""), entity.isNeedTheme)
                        .navigation()
                }
            } else if (category == StringDecoder.decode("")) {
                val entity = data as ToolsItemBigImageBean
                ARouter.getInstance()
                    .build(StringDecoder.decode(""))
                    .withInt(StringDecoder.decode(""), position)
                    .navigation()
            } else if (category == StringDecoder.decode("")) {
                val entity = data as ToolsItemPictureBean.ListDTO
                ARouter.getInstance()
                    .build(StringDecoder.decode(""))
                    .withString(StringDecoder.decode(""), entity.link)
                    .withString(StringDecoder.decode(""), entity.desc)
                    .navigation()
            }
        }
    }

    /**
     * OssManager.initOss runs before the permission check, so it runs even when permission is then
     * denied. The picker result arrives in onActivityResult under VIDEO_REQUEST_CODE.
     */
    private fun openVideoPicker() {
        OssManager.initOss() // the upload token, while the video is picked
        val needsPermission = !requireContext().let { PermissionUtils.hasAllPermissions(it, *permissions) }
        if (needsPermission) {
            requestStoragePermission()
        } else {
            val intent =
                Intent(StringDecoder.decode(""), MediaStore.Video.Media.EXTERNAL_CONTENT_URI).apply {
                    setDataAndType(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, StringDecoder.decode(""))
                }
            startActivityForResult(intent, VIDEO_REQUEST_CODE)
        }
    }

    /**
     * The stored flag is set after a denial. From then on only a toast appears and the guide is
     * not shown again. A grant opens the same picker intent as openVideoPicker.
     */
    private fun requestStoragePermission() {
        if (!AppPrefs.getBoolean(StringDecoder.decode(""), false)) {
            PermissionGuideActivity.request(
                requireActivity(),
                StringDecoder.decode(""),
                ArrayList(permissions.asList()),
                object : PermissionGuideActivity.PermissionCallback {
                    override fun onResult(allGranted: Boolean, deniedList: List<String>?) {

                        if (allGranted) {
                            val intent = Intent(
                                StringDecoder.decode(""),
                                MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                            ).apply {
                                setDataAndType(
                                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                                    StringDecoder.decode("")
                                )
                            }
                            startActivityForResult(intent, VIDEO_REQUEST_CODE)
                        } else {
                            // 거부 여부 저장
                            AppPrefs.putBoolean(StringDecoder.decode(""), true)
                        }
                    }
                })
        } else ToastUtils.showShort(StringDecoder.decode(""))
    }

    /**
     * A refresh replaces the adapter data; any other load appends to it.
     */
    private fun addItems(list: ArrayList<AdapterData<*>>, refresh: Boolean) {
        if (refresh)
            listAdapter?.replaceData(list)
        else listAdapter?.addItems(list)
    }

    /**
     * Shows the overlay and loads its image through Glide; hideEmptyView hides it again when any
     * list arrives.
     */
    private fun showLoadingView() {
        binding.loadingLayout.show()
        GlideImageLoader.loadUrlDefault(requireContext(), StringDecoder.decode(""), binding.loadingImage)
    }

    // 선택한 uri의 경로 조회, 실패 시 null
    fun getRealPath(context: Context, uri: Uri?): String? {
        var cursor: Cursor? = null
        var path: String? = null
        try {
            val projection = arrayOf(StringDecoder.decode(""))
            // A null uri throws at the !!, and the catch below turns that into a null result. The
            // cursor is closed in finally in every case.
            cursor = context.contentResolver.query(uri!!, projection, null, null, null)
            if (cursor != null && cursor.moveToFirst()) {
                path = cursor.getString(cursor.getColumnIndexOrThrow(StringDecoder.decode("")))
            }
        } catch (e: Exception) {
            // 조회 실패 시 null 반환
        } finally {
            cursor?.close()
        }
        return path
    }

    /**
     * Acts only on an OK result from the picker that carries data. The path may be null and is
     * still forwarded. The duration is checked before the size, and a duration above 600 or a size
     * above 100, as MediaInfo reports them, shows a toast and stops.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == VIDEO_REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            val uri = data.data
            val path = getRealPath(requireContext(), uri)
            if (uri != null) {
                val duration = MediaInfo.getDuration(uri, requireActivity())
                val size = MediaInfo.getFileSize(requireContext(), uri)
                if (duration > 600L) {
                    ToastUtils.showShort(StringDecoder.decode(""))
                    return
                }
                if (size > 100L) {
                    ToastUtils.showShort(StringDecoder.decode(""))
                    return
                }
                if (context != null) {
                    ARouter.getInstance()
                        .build(StringDecoder.decode(""))
                        .withString(StringDecoder.decode(""), uri.toString())
                        .withString(StringDecoder.decode(""), path)
                        .navigation()
                }
            }
        }
    }

    /**
     * Runs each time the tab becomes visible. It shows the overlay and reloads page 1 with
     * refreshing set, so the result replaces the adapter contents.
     */
    override fun onVisible() {
        super.onVisible()
        showLoadingView()
        refreshing = true
        viewModel.loadItems(category, 1)
    }

    override fun clearViewCache() {
        innerViewCache.clear()
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentDramaHomeInnerBinding {
        return FragmentDramaHomeInnerBinding.inflate(inflater)
    }

    /**
     * category falls back to "1" only when arguments is null. If the bundle exists but lacks the
     * key, getInt gives 0, so category becomes "0". initHomeRv and initRefreshLayout come
     * afterwards because they branch on category.
     */
    override fun initArguments() {
        categoryName = arguments?.getString(StringDecoder.decode("")).orEmpty()
        category = (arguments?.getInt(StringDecoder.decode("")) ?: 1).toString()
        initHomeRv()
        initRefreshLayout()
    }

    /**
     * Misses are not cached, so an id not found now is looked up again on the next call.
     */
    override fun findCachedView(id: Int): View? {
        var view = innerViewCache[id]
        if (view == null) {
            view = getView()?.findViewById(id)
            if (view != null) innerViewCache[id] = view
        }
        return view
    }

    /**
     * Empties the cache so views from the destroyed hierarchy are not returned after the view is
     * recreated.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    fun onLazyDestroy() {
    }

    override fun onInvisible() {
        super.onInvisible()
    }
}
