/*
 * Lets the user choose a drawing style or a fixed style, a dub voice, a radio option and optional
 * background music, then sends those ids to ProcessViewModel. After a non-null result whose status
 * is not -1, the activity closes itself and routes on with the chosen ids. initData restores saved
 * choices, observes the config LiveData and then requests config for the routed mode and
 * templateType. Each non-empty config group in the response replaces its list and builds its
 * adapter. Adapter callbacks reach the on*Selected and on*Click handlers, which set the id fields
 * read by fetchResult and store positions in AppPrefs for the next visit. Music preview uses the
 * shared VideoPlayerMgr, which is stopped on pause and reset to the no-music tab on resume.
 */
package com.quavafen.template.editor.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.telravik.tool.base.activity.AbstractActivity
import com.quavafen.template.R
import com.quavafen.template.databinding.ActivityPictureBookConfigBinding
import com.quavafen.template.editor.VideoPlayerMgr
import com.quavafen.template.editor.adapter.ConfigDubAdapter
import com.quavafen.template.editor.adapter.ConfigFixStyleAdapter
import com.quavafen.template.editor.adapter.ConfigRadioAdapter
import com.quavafen.template.editor.adapter.ConfigStyleAdapter
import com.quavafen.template.editor.bean.ConfigBean
import com.quavafen.template.editor.bean.InputCategory
import com.quavafen.template.editor.bean.PreviewBean
import com.quavafen.template.editor.bean.WallPaperSourceBean
import com.quavafen.template.editor.viewmodel.ProcessViewModel
import com.quavafen.template.util.SYSDiaLogUtils
import com.tools.base.utils.ext.gone
import com.tools.base.utils.ext.show
import unnamed.LiveDataBus
import unnamed.AnalyticsTracker
import unnamed.EventTracker
import unnamed.GlideImageLoader
import unnamed.StatusBarHelper
import unnamed.MemberManager
import unnamed.AppPrefs
import unnamed.StringDecoder
import unnamed.EntryNavigator

@Route(path = "/process/PictureBookConfigActivity")
class PictureBookConfigActivity : AbstractActivity<ActivityPictureBookConfigBinding>() {
    /**
     * Item id of the background music track. selectTab(0) sets it to 0 for the no-music tab, and
     * the music tab or the change-music button replaces it with a random itemList id.
     */
    private var selectedId: Int = 0
    /**
     * dubId, radioId and fixId hold the itemIds of the current choices and are sent, with
     * selectedId, both to fetchResult and as route extras.
     */
    private var dubId: Int = 0
    /**
     * Besides radio clicks, onFixStyleClick also writes this, setting 111 or 110 from the
     * fixed-style position.
     */
    private var radioId: Int = 0
    /**
     * Both onStyleClick and onFixStyleClick write this, so it holds the itemId of whichever style
     * tab was applied last.
     */
    private var fixId: Int = 0

    /**
     * Each adapter stays null until its config group arrives, so every use goes through ?. and any
     * call made before then does nothing.
     */
    private var styleAdapter: ConfigStyleAdapter? = null
    private var dubAdapter: ConfigDubAdapter? = null
    private var radioAdapter: ConfigRadioAdapter? = null
    private var fixStyleAdapter: ConfigFixStyleAdapter? = null
    private var fixRadioAdapter: ConfigRadioAdapter? = null

    private val viewModel: ProcessViewModel by viewModels()
    /**
     * URL last handed to VideoPlayerMgr.playUrl by the music tab or the change-music button.
     */
    private var videoUrl = ""

    /**
     * Music items from the last config group. Both music entry points pick a random element from
     * this list.
     */
    private var itemList = ArrayList<ConfigBean.TypeToConfigDtoListDTO.ConfigDtoListDTO>()

    @JvmField
    @Autowired
    var styleTitle: String = ""

    @JvmField
    @Autowired
    var inputValue: String = ""

    @JvmField
    @Autowired
    var mode: String = StringDecoder.decode("")

    @JvmField
    @Autowired
    var source: String = ""

    /**
     * Defaults to 1. It goes to fetchConfig as a string ("1") and to fetchResult and the route as
     * an int.
     */
    @JvmField
    @Autowired
    var templateType: Int = 1

    /**
     * showImageUrl of the style applied last, passed on as a string extra after a successful
     * result.
     */
    private var imageUrl: String = ""

    private var styleList = ArrayList<ConfigBean.TypeToConfigDtoListDTO.ConfigDtoListDTO>()
    /**
     * Built once from PreviewBean.getList; showCover draws a random cover from it.
     */
    private val previewList = PreviewBean.getList()
    private var dubList = ArrayList<ConfigBean.TypeToConfigDtoListDTO.ConfigDtoListDTO>()
    private var radioList = ArrayList<ConfigBean.TypeToConfigDtoListDTO.ConfigDtoListDTO>()
    /**
     * True while the comic-style tab is active and false on the fixed-style tab. It is passed to
     * fetchResult.
     */
    private var styleEnabled = true
    private var fixStyleList = ArrayList<ConfigBean.TypeToConfigDtoListDTO.ConfigDtoListDTO>()
    /**
     * Replaced with ConfigBean's getFixRadio list by initFixRadioList rather than taken from the
     * server groups.
     */
    private var fixRadioList = ArrayList<ConfigBean.TypeToConfigDtoListDTO.ConfigDtoListDTO>()

    /**
     * Public accessors over the selection state; the handlers below also write through the
     * setters.
     */
    fun getSelectedId(): Int = selectedId

    fun getDubId(): Int = dubId

    fun getPreviewList(): ArrayList<PreviewBean> = previewList

    fun getRadioId(): Int = radioId

    fun getImageUrl(): String = imageUrl

    fun getFixId(): Int = fixId

    fun setSelectedId(id: Int) {
        this.selectedId = id
    }

    fun setDubId(id: Int) {
        this.dubId = id
    }

    fun setStyleEnabled(enabled: Boolean) {
        this.styleEnabled = enabled
    }

    fun setRadioId(id: Int) {
        this.radioId = id
    }

    fun setImageUrl(url: String) {
        this.imageUrl = url
    }

    fun setFixId(id: Int) {
        this.fixId = id
    }

    fun isStyleEnabled(): Boolean = styleEnabled

    /**
     * Hook for AbstractActivity to create the view binding.
     */
    override fun inflateBinding(
        inflater: LayoutInflater
    ): ActivityPictureBookConfigBinding {
        return ActivityPictureBookConfigBinding.inflate(inflater)
    }

    /**
     * Reads a saved selection type and position, both defaulting to -1, and replays them. If this
     * runs before the config arrives, the adapters are null, so cases 1 and 2 only write the
     * position back. Case 3 then calls selectTab with itemList still empty; for example,
     * savedPosition 1 only restyles the tab buttons.
     */
    private fun restoreSelections() {
        val savedType = AppPrefs.getInt(StringDecoder.decode(""), -1)
        val savedPosition = AppPrefs.getInt(StringDecoder.decode(""), -1)
        // saved type: 1 dub list, 2 radio list, 3 music tab
        when (savedType) {
            -1 -> {
            }
            1 -> {
                dubAdapter?.setSelectedPosition(savedPosition)
                onDubSelected(savedPosition)
            }
            2 -> {
                radioAdapter?.selectedPosition = savedPosition
                onRadioSelected(savedPosition)
            }
            3 -> selectTab(savedPosition)
        }
    }

    /**
     * Clears the dub and radio highlights and the input text. dubId and radioId keep their values.
     */
    private fun resetSelections() {
        dubAdapter?.setSelectedPosition(-1)
        radioAdapter?.selectedPosition = -1
        inputValue = ""
    }

    /**
     * Takes a random entry from InputCategory's list for the bean's name. An empty list would make
     * pickRandomString throw.
     */
    private fun applyInputCategory(bean: InputCategory.InputCategoryBean) {
        inputValue = pickRandomString(InputCategory.getList(this, bean.name))
    }

    /**
     * Restores saved choices first, then attaches the config observer before calling fetchConfig,
     * and finally attaches the result observer.
     */
    override fun initData() {
        restoreSelections()
        viewModel.getConfigLiveData().observe(this) { result ->
            if (result.isNullOrEmpty()) return@observe

            // Rebuilt on every non-empty response, ahead of the style groups, so fixRadioAdapter
            // exists before a fixed-style selection calls selectTemplateType on it.
            initFixRadioList()

            // find returns the first group whose type matches the key. A missing group, or one
            // with an empty configDtoList, leaves that list and its adapter unchanged. The same
            // pattern repeats for the five groups.
            result.find {
                it.type.equals(StringDecoder.decode(""))
            }?.configDtoList?.takeIf {
                it.isNotEmpty()
            }?.let {
                fixStyleList = ArrayList(it)
                initFixStyleList()
            }

            // The comic-style group also wires the tab clicks and opens tab 0, which applies a
            // style at once. The fixed-style group is handled just above, so its adapter already
            // exists if the user switches tabs.
            result.find {
                it.type.equals(StringDecoder.decode(""))
            }?.configDtoList?.takeIf {
                it.isNotEmpty()
            }?.let {
                styleList = ArrayList(it)
                initStyleList()
                bindTabClicks()
                switchTab(0)
            }

            result.find {
                it.type.equals(StringDecoder.decode(""))
            }?.configDtoList?.takeIf {
                it.isNotEmpty()
            }?.let {
                // initDubList also applies the saved dub position, defaulting to 0, so dubId is
                // set as soon as the list loads.
                dubList = ArrayList(it)
                initDubList()
            }

            result.find {
                it.type.equals(StringDecoder.decode(""))
            }?.configDtoList?.takeIf {
                it.isNotEmpty()
            }?.let {
                radioList = ArrayList(it)
                initRadioList()
            }

            result.find {
                it.type.equals(StringDecoder.decode(""))
            }?.configDtoList?.takeIf {
                it.isNotEmpty()
            }?.let {
                // Only this group makes the music layout visible; setupTabs then starts on the
                // no-music tab.
                itemList = ArrayList(it)
                setupTabs()
            }
        }

        viewModel.fetchConfig(mode, templateType.toString())

        // Handles three cases. Status -1 shows a dialog whose confirm and cancel buttons both log
        // an event and finish. Any other non-null result logs, finishes and routes on. A null
        // result only logs.
        viewModel.getResultLiveData().observe(this) {
            if (it?.status == -1) {
                SYSDiaLogUtils.showDialog(
                    this,
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    "",
                    StringDecoder.decode(""),
                    StringDecoder.decode("")
                ) { isConfirm, isCancel ->
                    if (isCancel) {
                        EventTracker.track(StringDecoder.decode(""))
                        finish()
                    } else if (isConfirm) {
                        EventTracker.track(StringDecoder.decode(""))
                        finish()
                    }
                }
            } else if (it != null) {
                AnalyticsTracker.trackEventVarargs(
                    StringDecoder.decode(""),
                    StringDecoder.decode(""), StringDecoder.decode("")
                )
                // finish() only schedules the close, so the navigation below still runs and reads
                // the current ids and imageUrl.
                finish()
                ARouter.getInstance()
                    .build(StringDecoder.decode(""))
                    .withInt(StringDecoder.decode(""), selectedId)
                    .withInt(StringDecoder.decode(""), dubId)
                    .withInt(StringDecoder.decode(""), templateType)
                    .withInt(StringDecoder.decode(""), radioId)
                    .withInt(StringDecoder.decode(""), fixId)
                    .withString(StringDecoder.decode(""), imageUrl)
                    .navigation()
            } else {
                AnalyticsTracker.trackEventVarargs(
                    StringDecoder.decode(""),
                    StringDecoder.decode(""), StringDecoder.decode("")
                )
            }
        }
    }

    override fun initView() {
        StatusBarHelper.setup(this, false)
        AnalyticsTracker.trackEventVarargs(
            StringDecoder.decode(""),
            StringDecoder.decode(""), StringDecoder.decode("")
        )

        binding.backButton.setOnClickListener {
            finish()
        }
        // Members submit the current selection straight away; everyone else is sent to the member
        // page and nothing is submitted.
        binding.createButton.setOnClickListener {
            if (MemberManager.getMemberInfo().isMember) {
                AnalyticsTracker.trackEventVarargs(
                    StringDecoder.decode(""),
                    StringDecoder.decode(""), StringDecoder.decode("")
                )
                viewModel.fetchResult(
                    selectedId,
                    dubId,
                    templateType,
                    radioId,
                    fixId,
                    inputValue,
                    styleEnabled
                )
            } else {
                MemberManager.openMemberPage(this@PictureBookConfigActivity, StringDecoder.decode(""))
            }
        }
        // A member gets a short toast, while a non-member is sent to the member page.
        binding.memberButton.setOnClickListener {
            MemberManager.getMemberInfoLiveData().observe(
                this
            ) {
                if (it.isMember()) {
                    ToastUtils.showShort(StringDecoder.decode(""))
                } else {
                    MemberManager.openMemberPage(
                        this@PictureBookConfigActivity,
                        StringDecoder.decode("")
                    )
                }
            }
        }
        // A bus event resubmits the same selection as the create button but without the membership
        // check.
        LiveDataBus.observe(StringDecoder.decode(""), this) {
            viewModel.fetchResult(
                selectedId,
                dubId,
                templateType,
                radioId,
                fixId,
                inputValue,
                styleEnabled
            )
        }
        if (mode == StringDecoder.decode("")) {
            binding.changeStyleView.visibility = View.GONE
            binding.previewButton.visibility = View.GONE
        }

        binding.supportButton.setOnClickListener {
            EntryNavigator.open(this)
        }

        // Picks a random music item, stops any playback and resets the dub play indicator, then
        // plays every item whose itemId matches. The title view is resized to 100dp and updated
        // only while it has focus; at a density of 3.0 that is 300 px.
        binding.changeMusicButton.setOnClickListener {
            selectedId = itemList[(0..itemList.lastIndex).random()].itemId
            if (VideoPlayerMgr.isPlaying()) {
                VideoPlayerMgr.stop()
                dubAdapter?.resetPlayingPosition()
            }
            itemList.forEach { item ->
                if (item.itemId == getSelectedId()) {
                    videoUrl = item.useUrl
                    VideoPlayerMgr.playUrl(videoUrl) { }
                    if (binding.musicTitleView.isFocused) {
                        val width =
                            TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP,
                                100f,
                                resources.displayMetrics
                            )
                                .toInt()
                        binding.musicTitleView.layoutParams.width = width
                        binding.musicTitleView.startScroll()
                        binding.musicTitleView.setText(item.title)
                    }
                }
            }
        }
        // Toggles the preview: playing music is paused and the dub indicator is reset, otherwise
        // playback resumes.
        binding.musicTitleView.setOnClickListener {
            if (VideoPlayerMgr.isPlaying()) {
                VideoPlayerMgr.pause()
                dubAdapter?.resetPlayingPosition()
                binding.musicTitleView.isClickable = true
            } else {
                VideoPlayerMgr.resume()
            }
        }
    }

    /**
     * Horizontal dub list. After binding, it applies the saved position, defaulting to 0, so a
     * first visit selects the first dub.
     */
    private fun initDubList() {
        dubAdapter = ConfigDubAdapter(dubList).also {
            it.setListener(object : ConfigDubAdapter.ItemSelectListener {
                override fun onItemSelected(position: Int) {
                    onDubSelected(position)
                }
            })
        }.also {
            binding.dubRecycler.layoutManager =
                LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
            binding.dubRecycler.adapter = it
            it.notifyDataSetChanged()
        }
        val pos = AppPrefs.getInt(StringDecoder.decode(""), 0)
        dubAdapter?.setSelectedPosition(pos)
        onDubSelected(pos)
    }

    /**
     * Same flow as initDubList for the radio list, with its own saved-position key.
     */
    private fun initRadioList() {
        radioAdapter = ConfigRadioAdapter(radioList).also {
            it.setOnItemSelectedListener(object : ConfigRadioAdapter.OnItemSelectedListener {
                override fun onItemSelected(position: Int) {
                    onRadioSelected(position)
                }
            })
        }.also {
            binding.radioRecycler.layoutManager =
                LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
            binding.radioRecycler.adapter = it
            it.notifyDataSetChanged()
        }
        val pos = AppPrefs.getInt(StringDecoder.decode(""), 0)
        radioAdapter?.selectedPosition = pos
        onRadioSelected(pos)
    }

    /**
     * Shows the music section, wires the no-music button to tab 0 and the music button to tab 1,
     * and opens tab 0.
     */
    private fun setupTabs() {
        binding.musicLayout.show()
        binding.noMusicButton.setOnClickListener {
            selectTab(0)
        }
        binding.musicTitleView.isClickable = false
        binding.musicButton.setOnClickListener {
            selectTab(1)
        }
        selectTab(0)
    }

    /**
     * When getItemOrNull yields an item, this sets dubId and records type 1 with the position for
     * restoreSelections. The position is stored either way.
     */
    private fun onDubSelected(position: Int) {
        dubAdapter?.getItemOrNull(position)?.let {
            setDubId(it.itemId)
            trackSelection(1, position)
        }
        AppPrefs.putInt(StringDecoder.decode(""), position)
    }

    /**
     * Sets radioId when an item is found and stores the position. Unlike onDubSelected, it does
     * not call trackSelection.
     */
    private fun onRadioSelected(position: Int) {
        radioAdapter?.getItemOrNull(position)?.let {
            setRadioId(it.itemId)
        }
        AppPrefs.putInt(StringDecoder.decode(""), position)
    }

    /**
     * Writes the type and position pair that restoreSelections reads on the next start.
     */
    private fun trackSelection(type: Int, position: Int) {
        AppPrefs.putInt(StringDecoder.decode(""), type)
        AppPrefs.putInt(StringDecoder.decode(""), position)
    }

    /**
     * Index 0 clears selectedId, stops playback and, if the title view has focus, stops its scroll
     * and clears its text. Any other index picks a random music item and plays it.
     */
    private fun selectTab(index: Int) {
        if (index == 0) {
            setSelectedId(0)
            if (VideoPlayerMgr.isPlaying()) {
                VideoPlayerMgr.stop()
                dubAdapter?.resetPlayingPosition()
            }
            if (binding.musicTitleView.isFocused) {
                binding.musicTitleView.stopScroll()
                binding.musicTitleView.setText(StringDecoder.decode(""))
                binding.changeMusicButton.isVisible = false
                binding.musicTitleView.isClickable = false
            }
            binding.noMusicButton.setBackgroundResource(R.drawable.bg_config_video_bg_musci_btn_sel)
            binding.musicButton.setBackgroundResource(R.drawable.bg_config_video_bg_musci_btn)
            binding.noMusicButton.setTextColor(Color.parseColor(StringDecoder.decode("")))
            binding.musicTitleView.setTextColor(Color.parseColor(StringDecoder.decode("")))
        } else {
            // With an empty itemList, selectedId keeps its earlier value, so the loop below only
            // plays something if an item already has that id.
            if (itemList.isNotEmpty()) {
                setSelectedId(itemList[(0..itemList.lastIndex).random()].itemId)
            }
            if (VideoPlayerMgr.isPlaying()) {
                dubAdapter?.resetPlayingPosition()
                VideoPlayerMgr.stop()
            }
            itemList.forEach { item ->
                if (item.itemId == getSelectedId()) {
                    videoUrl = item.useUrl
                    // The callback given to playUrl stops the player and makes the title
                    // unclickable if the player still reports playing.
                    VideoPlayerMgr.playUrl(videoUrl) {
                        if (VideoPlayerMgr.isPlaying()) {
                            VideoPlayerMgr.stop()
                            binding.musicTitleView.isClickable = false
                        }
                    }
                    // The title setup runs only while the title view lacks focus, which is the
                    // opposite condition from the change-music button.
                    if (!binding.musicTitleView.isFocused) {
                        val width =
                            TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP,
                                100f,
                                resources.displayMetrics
                            ).toInt()
                        binding.musicTitleView.isClickable = true
                        val layoutParams =
                            binding.musicAnchorView.layoutParams as? ViewGroup.MarginLayoutParams
                        val offset = layoutParams?.leftMargin ?: 0
                        binding.musicTitleView.layoutParams.width = width
                        binding.musicTitleView.startScroll()
                        binding.musicTitleView.setText(item.title)
                        binding.changeMusicButton.isVisible = true
                    }
                }
            }

            binding.noMusicButton.setBackgroundResource(R.drawable.bg_config_video_bg_musci_btn)
            binding.musicButton.setBackgroundResource(R.drawable.bg_config_video_bg_musci_btn_sel)
            binding.noMusicButton.setTextColor(Color.parseColor(StringDecoder.decode("")))
            binding.musicTitleView.setTextColor(Color.parseColor(StringDecoder.decode("")))
        }
    }

    /**
     * The comic tab maps to switchTab(0) and the fixed-style tab to switchTab(1).
     */
    private fun bindTabClicks() {
        binding.comicStyleTab.setOnClickListener { v ->
            switchTab(0)
        }
        binding.fixStyleTab.setOnClickListener { v ->
            switchTab(1)
        }
    }

    /**
     * Shows one style panel and its radio row and hides the other pair. It then re-applies a
     * selection, so the shared fixId and imageUrl follow the visible tab.
     */
    private fun switchTab(index: Int) {
        when (index) {
            0 -> {
                AnalyticsTracker.trackEventVarargs(
                    StringDecoder.decode(""),
                    StringDecoder.decode(""), StringDecoder.decode("")
                )
                binding.comicStyleTab.setImageResource(R.drawable.editor_man_hua_selected)
                binding.fixStyleTab.setImageResource(R.drawable.editor_jie_ya)
                binding.styleLayout.show()
                binding.fixStyleLayout.gone()
                binding.radioRecycler.show()
                binding.fixRadioRecycler.gone()
                val savedPos = AppPrefs.getInt(StringDecoder.decode(""), 0)
                // With titles [A, B, C] and styleTitle "B", targetPos is 1 and overrides the saved
                // position.
                val targetPos = styleList.indexOfFirst { it.title == styleTitle }
                if (targetPos != -1) {
                    styleAdapter?.setSelectedPosition(targetPos)
                    onStyleClick(targetPos)
                } else {
                    styleAdapter?.setSelectedPosition(savedPos)
                    onStyleClick(savedPos)
                }
                styleEnabled = true
            }

            1 -> {
                AnalyticsTracker.trackEventVarargs(
                    StringDecoder.decode(""),
                    StringDecoder.decode(""), StringDecoder.decode("")
                )
                binding.comicStyleTab.setImageResource(R.drawable.editor_man_hua)
                binding.fixStyleTab.setImageResource(R.drawable.editor_jie_ya_selected)
                binding.styleLayout.gone()
                binding.fixStyleLayout.show()
                binding.radioRecycler.gone()
                binding.fixRadioRecycler.show()
                // The saved fixed-style position, defaulting to 0, is re-applied. That also sets
                // radioId and the fixed radio highlight.
                val pos = AppPrefs.getInt(StringDecoder.decode(""), 0)
                fixStyleAdapter?.selectedPosition = pos
                onFixStyleClick(pos)
                styleEnabled = false
            }

            else -> {
                binding.comicStyleTab.setImageResource(R.drawable.editor_man_hua)
                binding.fixStyleTab.setImageResource(R.drawable.editor_jie_ya)
                binding.styleLayout.gone()
                binding.fixStyleLayout.gone()
                binding.radioRecycler.gone()
                binding.fixRadioRecycler.gone()
            }
        }
    }

    private fun initFixStyleList() {
        fixStyleAdapter = ConfigFixStyleAdapter(fixStyleList).also {
            it.setOnItemSelectedListener(object : ConfigFixStyleAdapter.OnItemSelectedListener {
                override fun onItemSelected(position: Int) {
                    onFixStyleClick(position)
                }
            })
        }.also {
            // Fixed styles are laid out in a two-column grid.
            binding.fixStyleRecycler.layoutManager = GridLayoutManager(this, 2)
            binding.fixStyleRecycler.adapter = it
            it.notifyDataSetChanged()
        }
    }

    /**
     * No selection listener is set on this adapter. Its highlight comes only from onFixStyleClick
     * through selectTemplateType.
     */
    private fun initFixRadioList() {
        fixRadioList = ConfigBean.TypeToConfigDtoListDTO.ConfigDtoListDTO.getFixRadio()
        fixRadioAdapter = ConfigRadioAdapter(fixRadioList).also {
            binding.fixRadioRecycler.layoutManager =
                LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
            binding.fixRadioRecycler.adapter = it
            it.notifyDataSetChanged()
        }
    }

    /**
     * Positions 0 and 1 set radioId 111 and template type 0; position 2 and above set 110 and type
     * 1. For example, position 3 gives radioId 110. fixId and imageUrl come from the item, and the
     * position is stored even when no item is found.
     */
    private fun onFixStyleClick(position: Int) {
        fixStyleAdapter?.getItemOrNull(position)?.let {
            if (position < 2) {
                setRadioId(111)
                fixRadioAdapter?.selectTemplateType(0)
            } else {
                setRadioId(110)
                fixRadioAdapter?.selectTemplateType(1)
            }
            setFixId(it.itemId)
            setImageUrl(it.showImageUrl)
        }
        AppPrefs.putInt(StringDecoder.decode(""), position)
    }

    private fun initStyleList() {
        styleAdapter = ConfigStyleAdapter(styleList).also {
            it.setOnPositionSelectedListener(object : ConfigStyleAdapter.OnPositionSelectedListener {
                override fun onPositionSelected(position: Int) {
                    onStyleClick(position)
                }
            })
        }.also {
            binding.styleRecycler.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
            binding.styleRecycler.adapter = it
            it.notifyDataSetChanged()
        }
    }

    /**
     * Copies the item's id and image URL into fixId and imageUrl and stores the position. The
     * cover is refreshed even when no item is found.
     */
    private fun onStyleClick(position: Int) {
        val item = styleAdapter?.getItemOrNull(position)
        item?.let {
            AppPrefs.putInt(StringDecoder.decode(""), position)
            setFixId(it.itemId)
            setImageUrl(it.showImageUrl)
        }
        AppPrefs.putInt(StringDecoder.decode(""), position)
        showCover()
    }

    /**
     * Loads a random preview cover. previewList must not be empty, because random() on an empty
     * range throws. The preview button is rebound on each call, so it always opens the cover
     * currently shown.
     */
    private fun showCover() {
        val previewBean = previewList[(0..previewList.lastIndex).random()]
        GlideImageLoader.loadUrlDefault(
            this,
            previewBean.cover,
            binding.coverImage
        )
        binding.previewButton.setOnClickListener {
            // The preview link is wrapped in a RecordsBean and passed as a serializable extra.
            val record = WallPaperSourceBean.RecordsBean()
            record.src = previewBean.link
            ARouter.getInstance()
                .build(StringDecoder.decode(""))
                .withString(StringDecoder.decode(""), StringDecoder.decode(""))
                .withSerializable(StringDecoder.decode(""), record)
                .navigation()
        }
    }

    /**
     * Returns a uniformly random element. An empty list throws, because random() on an empty range
     * throws NoSuchElementException.
     */
    private fun pickRandomString(values: ArrayList<String>): String {
        return values[(0 until values.size).random()]
    }

    /**
     * Posts a bus event every time the activity stops.
     */
    override fun onStop() {
        super.onStop()
        LiveDataBus.post(StringDecoder.decode(""), StringDecoder.decode(""))
    }

    /**
     * Stops preview music whenever the activity leaves the foreground.
     */
    override fun onPause() {
        super.onPause()
        if (VideoPlayerMgr.isPlaying()) {
            VideoPlayerMgr.stop()
        }
    }

    /**
     * Every resume returns to the no-music tab, so selectedId is 0 again and earlier music
     * playback is not restored.
     */
    override fun onResume() {
        super.onResume()
        selectTab(0)
        EventTracker.track()
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, PictureBookConfigActivity::class.java))
        }
    }

}
