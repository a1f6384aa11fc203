/*
 * Screen where the user picks generation settings and then asks ProcessViewModel for a result. The
 * settings are a style or fixed style, a dub, a radio option and an optional background video.
 * initData observes the config list, splits it by type into per-section lists, builds one
 * RecyclerView adapter per section and re-applies selections saved in AppPrefs. Selection
 * callbacks write videoId, dubId, radioId, itemId and showImageUrl into fields. The export button
 * and a LiveDataBus event pass those fields to fetchResult. checkTabIdx switches between the style
 * and fixed-mode layouts, and switchTab turns video playback through VideoPlayerMgr on or off.
 * Adapters are created only after the config arrives, so earlier select calls can only write
 * preferences.
 */
package com.quavafen.template.editor.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.telravik.tool.base.activity.AbstractActivity
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.quavafen.template.R
import com.quavafen.template.databinding.ActivityVideoConfigBinding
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
import unnamed.EntryNavigator
import unnamed.EventTracker
import unnamed.GlideImageLoader
import unnamed.StatusBarHelper
import unnamed.MemberManager
import unnamed.AppPrefs
import unnamed.StringDecoder
import unnamed.UserInfoSync

@Route(path = "/process/VideoConfigActivity")
class VideoConfigActivity : AbstractActivity<ActivityVideoConfigBinding>() {
    /**
     * These ids are filled by the select methods and sent unchanged to fetchResult and the next
     * route, so a section that was never selected sends 0.
     */
    private var videoId = 0
    private var dubId = 0
    private var radioId = 0
    private var itemId = 0
    private var styleAdapter: ConfigStyleAdapter? = null
    private var dubAdapter: ConfigDubAdapter? = null
    private var radioAdapter: ConfigRadioAdapter? = null
    private var fixStyleAdapter: ConfigFixStyleAdapter? = null
    private var fixRadioAdapter: ConfigRadioAdapter? = null

    /**
     * Backing store for getViewById. A view found once is reused until clearViewCache empties the
     * map.
     */
    var viewCache = mutableMapOf<Int, View?>()
    private val viewModel: ProcessViewModel by viewModels()

    private var videoUrl = ""
    private var videoConfigs: ArrayList<ConfigBean.TypeToConfigDtoListDTO.ConfigDtoListDTO> = arrayListOf()
    /**
     * Injected from the Intent extras. checkTabIdx(0) preselects the first style whose title
     * equals this value.
     */
    @Autowired
    @JvmField
    var styleTitle = ""
    /**
     * Text sent to fetchResult. applyRandomInput replaces it and resetSelections clears it.
     */
    @Autowired
    @JvmField
    var selectedText = ""
    /**
     * Passed to fetchConfig together with subCategory. initView also compares it to a fixed key to
     * decide whether to hide the preview section.
     */
    @Autowired
    @JvmField
    var category = StringDecoder.decode("")
    @Autowired
    @JvmField
    var subCategory = ""
    /**
     * Passed to both fetchResult and the next route. The default 1 applies when the launching
     * Intent carries no value.
     */
    @Autowired
    @JvmField
    var mode = 1
    /**
     * Preview image URL of the chosen style or fixed style. It is forwarded as a string extra
     * after a successful result.
     */
    private var showImageUrl = ""
    private var styleConfigs: ArrayList<ConfigBean.TypeToConfigDtoListDTO.ConfigDtoListDTO> = arrayListOf()
    /**
     * Read once when the activity is constructed. showRandomPreview picks from it, and an empty
     * list would make random() throw NoSuchElementException.
     */
    private val previews = PreviewBean.getList()
    private var dubConfigs: ArrayList<ConfigBean.TypeToConfigDtoListDTO.ConfigDtoListDTO> = arrayListOf()
    private var radioConfigs: ArrayList<ConfigBean.TypeToConfigDtoListDTO.ConfigDtoListDTO> = arrayListOf()
    /**
     * Holds true while style mode (tab 0) is active and false in fixed mode. It is sent as the
     * last argument of fetchResult.
     */
    private var firstTab = true
    private var fixStyleConfigs: ArrayList<ConfigBean.TypeToConfigDtoListDTO.ConfigDtoListDTO> = arrayListOf()
    private var fixRadioConfigs: ArrayList<ConfigBean.TypeToConfigDtoListDTO.ConfigDtoListDTO> = arrayListOf()

    /**
     * Returns the view binding inflated from the given inflater; the base class uses it as the
     * `binding` of this screen.
     */
    override fun inflateBinding(inflater: LayoutInflater): ActivityVideoConfigBinding {
        val viewBinding = ActivityVideoConfigBinding.inflate(inflater)
        if (67108864L > System.currentTimeMillis()) {
            println(StringDecoder.decode(""))
        }
        return viewBinding
    }

    /**
     * Wires the no-video and video toggle buttons and starts in the no-video state. It is called
     * only once videoConfigs is non-empty, so the video branch of switchTab has a list to pick
     * from.
     */
    private fun setupListeners() {
        binding.videoLayout.show()
        binding.btnNoVideo.setOnClickListener {
            switchTab(0)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        binding.tvVideoTitle.isClickable = false
        binding.btnVideo.setOnClickListener {
            switchTab(1)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        switchTab(0)
    }

    /**
     * Builds a two-column grid of fixed styles, and a tap routes to selectFixStyle. It must run
     * before checkTabIdx(1) so that the fixed-style adapter exists when the saved position is
     * applied.
     */
    private fun setupFixStyleAdapter() {
        fixStyleAdapter = ConfigFixStyleAdapter(fixStyleConfigs)
        fixStyleAdapter?.setOnItemSelectedListener(object : ConfigFixStyleAdapter.OnItemSelectedListener {
            override fun onItemSelected(position: Int) {
                selectFixStyle(position)
                for (i in 0 until 10) {
                }
            }
        })
        binding.rvFixStyle.layoutManager =
            GridLayoutManager(this, 2)
        binding.rvFixStyle.adapter = fixStyleAdapter
        fixStyleAdapter?.notifyDataSetChanged()
    }

    /**
     * Builds a horizontal strip of styles, and a tap routes to selectStyle to store the item id
     * and refresh the preview.
     */
    private fun setupStyleAdapter() {
        styleAdapter = ConfigStyleAdapter(styleConfigs)
        styleAdapter?.setOnPositionSelectedListener(object : ConfigStyleAdapter.OnPositionSelectedListener {
            override fun onPositionSelected(position: Int) {
                selectStyle(position)
                if (Build.BRAND == StringDecoder.decode("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    println(StringDecoder.decode(""))
                }
            }
        })
        binding.rvStyle.layoutManager =
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.rvStyle.adapter = styleAdapter
        styleAdapter?.notifyDataSetChanged()
    }

    /**
     * The fixed-mode radio list comes from ConfigDtoListDTO.getFixRadio(), not from the server
     * config. initData builds it before the fixed styles so that selectFixStyle has a target for
     * selectTemplateType.
     */
    private fun setupFixRadioAdapter() {
        fixRadioConfigs = ConfigBean.TypeToConfigDtoListDTO.ConfigDtoListDTO.getFixRadio()
        fixRadioAdapter = ConfigRadioAdapter(fixRadioConfigs)
        binding.rvFixRadio.layoutManager =
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.rvFixRadio.adapter = fixRadioAdapter

        fixRadioAdapter?.notifyDataSetChanged()
    }

    /**
     * After attaching the adapter, it restores the saved dub position and calls selectDub so that
     * dubId matches the highlighted row.
     */
    private fun setupDubAdapter() {
        dubAdapter = ConfigDubAdapter(dubConfigs)
        dubAdapter?.setListener(object : ConfigDubAdapter.ItemSelectListener {
            override fun onItemSelected(position: Int) {
                selectDub(position)
                if (67108864L > System.currentTimeMillis()) {
                    println(StringDecoder.decode(""))
                }
            }
        })
        binding.rvDub.layoutManager =
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.rvDub.adapter = dubAdapter
        dubAdapter?.notifyDataSetChanged()
        // The default 0 means the first dub is preselected when nothing has been saved yet.
        val position = AppPrefs.getInt(StringDecoder.decode(""), 0)
        dubAdapter?.setSelectedPosition(position)
        selectDub(position)
    }

    /**
     * Same pattern as the dub list: it attaches the adapter, then restores the saved radio
     * position and calls selectRadio so that radioId matches.
     */
    private fun setupRadioAdapter() {
        radioAdapter = ConfigRadioAdapter(radioConfigs)
        radioAdapter?.setOnItemSelectedListener(object : ConfigRadioAdapter.OnItemSelectedListener {
            override fun onItemSelected(position: Int) {
                selectRadio(position)
                if (Build.BRAND == StringDecoder.decode("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    println(StringDecoder.decode(""))
                }
            }
        })
        binding.rvRadio.layoutManager =
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.rvRadio.adapter = radioAdapter
        radioAdapter?.notifyDataSetChanged()
        val position = AppPrefs.getInt(StringDecoder.decode(""), 0)
        radioAdapter?.selectedPosition = position
        selectRadio(position)
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, VideoConfigActivity::class.java))
            if (67108864L > System.currentTimeMillis()) {
                println(StringDecoder.decode(""))
            }
        }
    }

    /**
     * restoreSelections runs before any config has arrived, so at that point the dub and radio
     * adapters are still null.
     */
    override fun initData() {
        restoreSelections()
        viewModel.getConfigLiveData().observe(this) { list ->
            if (list != null && list.isNotEmpty()) {
                setupFixRadioAdapter()
                // Each block takes the first group whose type equals its key. A type that is
                // missing or has an empty list leaves that section's adapter null and its id at
                // its last value. The fix radio adapter is created on every non-empty emission
                // before these blocks.
                list.firstOrNull { it.type.equals(StringDecoder.decode("")) }?.configDtoList
                    ?.takeIf { it.isNotEmpty() }?.let {
                        fixStyleConfigs = ArrayList(it)
                        setupFixStyleAdapter()
                    }
                list.firstOrNull { it.type.equals(StringDecoder.decode("")) }?.configDtoList
                    ?.takeIf { it.isNotEmpty() }?.let {
                        styleConfigs = ArrayList(it)
                        setupStyleAdapter()
                        bindTabListeners()
                        // The tab index that checkTabIdx saved last time decides the opening mode:
                        // 0 opens style mode and any other value opens fixed mode.
                        if (AppPrefs.getInt(StringDecoder.decode(""), 0) == 0) {
                            checkTabIdx(0)
                        } else {
                            checkTabIdx(1)
                        }
                    }
                list.firstOrNull { it.type.equals(StringDecoder.decode("")) }?.configDtoList
                    ?.takeIf { it.isNotEmpty() }?.let {
                        dubConfigs = ArrayList(it)
                        setupDubAdapter()
                    }
                list.firstOrNull { it.type.equals(StringDecoder.decode("")) }?.configDtoList
                    ?.takeIf { it.isNotEmpty() }?.let {
                        radioConfigs = ArrayList(it)
                        setupRadioAdapter()
                    }
                list.firstOrNull { it.type.equals(StringDecoder.decode("")) }?.configDtoList
                    ?.takeIf { it.isNotEmpty() }?.let {
                        videoConfigs = ArrayList(it)
                        setupListeners()
                    }
            }
        }
        // The observers are registered before the fetch, so the response is not missed.
        viewModel.fetchConfig(category, subCategory)
        viewModel.getResultLiveData().observe(this) { result ->
            if (result != null) {
                // status is nullable. A null status is not equal to -1, so it takes the success
                // branch just like a value such as 0 or 1.
                val status: Int? = result.status
                if (status != -1) {
                    AnalyticsTracker.trackEventVarargs(
                        StringDecoder.decode(""),
                        StringDecoder.decode(""),
                        StringDecoder.decode("")
                    )
                    // The activity finishes before the next route opens, so pressing back there
                    // does not return to this screen. The route carries the ids the select methods
                    // collected.
                    finish()
                    ARouter.getInstance()
                        .build(StringDecoder.decode(""))
                        .withInt(StringDecoder.decode(""), videoId)
                        .withInt(StringDecoder.decode(""), dubId)
                        .withInt(StringDecoder.decode(""), mode)
                        .withInt(StringDecoder.decode(""), radioId)
                        .withInt(StringDecoder.decode(""), itemId)
                        .withString(StringDecoder.decode(""), showImageUrl)
                        .navigation()
                } else {
                    //-1 时需要弹窗
                    SYSDiaLogUtils.showDialog(
                        this,
                        StringDecoder.decode(""),
                        StringDecoder.decode(""),
                        "",
                        StringDecoder.decode(""),
                        StringDecoder.decode("")
                    ) { isConfirm, isCancel ->
                        if (isConfirm) {
                            // Either dialog button closes the screen; only the tracked event
                            // differs.
                            EventTracker.track(StringDecoder.decode(""), StringDecoder.decode(""))
                            finish()
                        } else if (isCancel) {
                            EventTracker.track(StringDecoder.decode(""))
                            finish()
                        }
                    }
                }
            } else {
                // A null result is only tracked. The screen stays open so the user can export
                // again.
                AnalyticsTracker.trackEventVarargs(
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode("")
                )
            }
        }
    }

    // type 1: dub, 2: radio, 3: video
    private fun restoreSelections() {
        // Reads the pair that saveSelection writes. In this class saveSelection is only called
        // with type 1, from selectDub.
        val type = AppPrefs.getInt(StringDecoder.decode(""), -1)
        val idx = AppPrefs.getInt(StringDecoder.decode(""), -1)
        // -1 is the default for "nothing saved", so on first launch nothing is restored. Because
        // the adapters are still null here, cases 1 and 2 only rewrite preferences.
        if (type != -1) {
            when (type) {
                1 -> {
                    dubAdapter?.setSelectedPosition(idx)
                    selectDub(idx)
                }

                2 -> {
                    radioAdapter?.selectedPosition = idx
                    selectRadio(idx)
                }

                3 -> {
                    switchTab(idx)
                }
            }
        }
        if (67108864L > System.currentTimeMillis()) {
            println(StringDecoder.decode(""))
        }
    }

    /**
     * idx 0 clears the video (videoId = 0). Any other value, such as 1 or 3, picks a random video
     * and starts playing it.
     */
    private fun switchTab(idx: Int) {
        if (idx == 0) {
            videoId = 0
            // Playback is stopped, and the dub adapter's playing marker is reset, before the video
            // selection changes.
            if (VideoPlayerMgr.isPlaying()) {
                VideoPlayerMgr.stop()
                dubAdapter?.resetPlayingPosition()
            }
            // The title is reset only while it has focus.
            if (binding.tvVideoTitle.isFocused) {
                binding.tvVideoTitle.stopScroll()
                binding.tvVideoTitle.text = StringDecoder.decode("")
                binding.btnRandomVideo.visibility = View.GONE
                binding.tvVideoTitle.isClickable = false
            }
            binding.btnNoVideo.setBackgroundResource(R.drawable.bg_config_video_bg_musci_btn_sel)
            binding.btnVideo.setBackgroundResource(R.drawable.bg_config_video_bg_musci_btn)
            binding.btnNoVideo.setTextColor(Color.parseColor(StringDecoder.decode("")))
            binding.tvVideoTitle.setTextColor(Color.parseColor(StringDecoder.decode("")))
        } else {
            // With an empty videoConfigs list, videoId keeps its previous value and the loop below
            // finds no match.
            videoConfigs.let {
                if (it.isNotEmpty()) {
                    videoId = it[it.indices.random()].itemId.toInt()
                }
            }
            if (VideoPlayerMgr.isPlaying()) {
                dubAdapter?.resetPlayingPosition()
                VideoPlayerMgr.stop()
            }
            // Finds the config whose itemId matches the chosen videoId and plays its useUrl.
            for (i in videoConfigs) {
                val id: Int? = i.itemId
                if (id == videoId) {
                    videoUrl = i.useUrl
                    // Whenever the callback runs while playback is still on, it stops the player
                    // and makes the title unclickable again.
                    VideoPlayerMgr.playUrl(videoUrl) {
                        if (VideoPlayerMgr.isPlaying()) {
                            VideoPlayerMgr.stop()
                            binding.tvVideoTitle.isClickable = false
                        }
                        if (67108864L > System.currentTimeMillis()) {
                            println(StringDecoder.decode(""))
                        }
                    }

                    if (!binding.tvVideoTitle.isFocused) {
                        // Converts 100dp to pixels using the screen density. For example, a
                        // density of 3.0 gives 300px for the scrolling title width.
                        val width = TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP, 100f, resources.displayMetrics
                        ).toInt()
                        binding.tvVideoTitle.isClickable = true
                        val layoutParams: ViewGroup.MarginLayoutParams? =
                            (binding.videoAnchor.layoutParams as? ViewGroup.MarginLayoutParams)
                        val margin = layoutParams?.leftMargin ?: 0
                        binding.tvVideoTitle.layoutParams.width = width
                        binding.tvVideoTitle.startScroll()
                        binding.tvVideoTitle.text = i.title
                        binding.btnRandomVideo.visibility = View.VISIBLE
                    }
                }
            }
            binding.btnNoVideo.setBackgroundResource(R.drawable.bg_config_video_bg_musci_btn)
            binding.btnVideo.setBackgroundResource(R.drawable.bg_config_video_bg_musci_btn_sel)
            binding.btnNoVideo.setTextColor(Color.parseColor(StringDecoder.decode("")))
            binding.tvVideoTitle.setTextColor(Color.parseColor(StringDecoder.decode("")))
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println(StringDecoder.decode(""))
        }
    }

    /**
     * Tab 1 shows the fixed-mode layout and tab 0 shows the style layout; any other value hides
     * both. Tabs 0 and 1 each write their index to AppPrefs, and initData reads that value on the
     * next launch to pick the opening tab.
     */
    private fun checkTabIdx(idx: Int) {
        if (idx == 1) {
            binding.headerBg.background = resources.getDrawable(R.mipmap.home_ms)
            AnalyticsTracker.trackEventVarargs(
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode("")
            )
            binding.ivManHua.setImageResource(R.drawable.editor_man_hua)
            binding.ivJieYa.setImageResource(R.drawable.editor_jie_ya_selected)
            binding.styleModeLayout.gone()
            binding.fixModeLayout.show()
            binding.rvRadio.gone()
            binding.rvFixRadio.show()
            //固定模式
            val position = AppPrefs.getInt(StringDecoder.decode(""), 0)
            fixStyleAdapter?.selectedPosition = position
            selectFixStyle(position)
            // After this, initData opens fixed mode on the next launch.
            AppPrefs.putInt(StringDecoder.decode(""), 1)
            firstTab = false
        } else if (idx == 0) {
            binding.headerBg.background = resources.getDrawable(R.mipmap.home_mh)
            AnalyticsTracker.trackEventVarargs(
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode("")
            )
            binding.ivManHua.setImageResource(R.drawable.editor_man_hua_selected)
            binding.ivJieYa.setImageResource(R.drawable.editor_jie_ya)
            binding.styleModeLayout.show()
            binding.fixModeLayout.gone()
            binding.rvRadio.show()
            binding.rvFixRadio.gone()

            // The saved style position is only a fallback. A style whose title equals styleTitle
            // takes priority.
            val position = AppPrefs.getInt(StringDecoder.decode(""), 0)
            var findIdx = -1
            // Only the first match counts, because findIdx is set only while it is still -1. For
            // example, a matching title at indices 2 and 5 gives findIdx = 2.
            styleConfigs.forEachIndexed { index, config ->
                if (findIdx == -1 && config.title == styleTitle) {
                    findIdx = index
                }
            }
            if (findIdx != -1) {
                styleAdapter?.setSelectedPosition(findIdx)
                selectStyle(findIdx)
            } else {
                styleAdapter?.setSelectedPosition(position)
                selectStyle(position)
            }
            AppPrefs.putInt(StringDecoder.decode(""), 0)
            firstTab = true
        } else {
            binding.ivManHua.setImageResource(R.drawable.editor_man_hua)
            binding.ivJieYa.setImageResource(R.drawable.editor_jie_ya)
            binding.styleModeLayout.gone()
            binding.fixModeLayout.gone()
            binding.rvRadio.gone()
            binding.rvFixRadio.gone()
        }
        for (i in 0 until 10) {
        }
    }

    /**
     * Position decides the radio template. Positions 0 and 1 set radioId = 111 and template type
     * 0; position 2 or higher sets 110 and type 1. An out-of-range position leaves the ids
     * unchanged but is still saved.
     */
    private fun selectFixStyle(position: Int) {
        fixStyleAdapter?.getItemOrNull(position)?.let {
            if (position < 2) {
                radioId = 111
                fixRadioAdapter?.selectTemplateType(0)
            } else {
                radioId = 110
                fixRadioAdapter?.selectTemplateType(1)
            }
            // itemId and showImageUrl come from the tapped item, so the last mode that was used
            // decides what fetchResult receives.
            itemId = it.itemId.toInt()
            showImageUrl = it.showImageUrl
        }
        AppPrefs.putInt(StringDecoder.decode(""), position)
        if (Build.BRAND == StringDecoder.decode("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println(StringDecoder.decode(""))
        }
    }

    /**
     * Stores the chosen style's id and image. The position is saved even when the adapter has no
     * item there, and the preview then switches to a random sample.
     */
    private fun selectStyle(position: Int) {
        styleAdapter?.getItemOrNull(position)?.let {
            AppPrefs.putInt(StringDecoder.decode(""), position)
            itemId = it.itemId.toInt()
            showImageUrl = it.showImageUrl
        }
        AppPrefs.putInt(StringDecoder.decode(""), position)
        showRandomPreview()
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println(StringDecoder.decode(""))
        }
    }

    /**
     * Loads a random preview cover into ivPreview. The click listener is replaced on every call,
     * so a tap always opens the link of the item currently shown.
     */
    private fun showRandomPreview() {
        val item = previews[previews.indices.random()]
        val link = item.cover
        GlideImageLoader.loadUrlDefault(this@VideoConfigActivity, link, binding.ivPreview)
        binding.previewLayout.setOnClickListener {
            val bean = WallPaperSourceBean.RecordsBean()
            bean.src = item.link
            ARouter.getInstance()
                .build(StringDecoder.decode(""))
                .withString(StringDecoder.decode(""), StringDecoder.decode(""))
                .withSerializable(StringDecoder.decode(""), bean)
                .navigation()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
            if (67108864L > System.currentTimeMillis()) {
                println(StringDecoder.decode(""))
            }
        }
        for (i in 0 until 10) {
        }
    }

    /**
     * Only a position with an existing item updates dubId and records type 1 with that position
     * for restoreSelections.
     */
    private fun selectDub(position: Int) {
        dubAdapter?.getItemOrNull(position)?.let {
            dubId = it.itemId.toInt()
            saveSelection(1, position)
        }
        AppPrefs.putInt(StringDecoder.decode(""), position)
        if (Build.BRAND == StringDecoder.decode("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println(StringDecoder.decode(""))
        }
    }

    /**
     * Writes the type/value pair that restoreSelections reads: the type picks the section and the
     * value the position.
     */
    private fun saveSelection(type: Int, value: Int) {
        AppPrefs.putInt(StringDecoder.decode(""), type)
        AppPrefs.putInt(StringDecoder.decode(""), value)
        if (67108864L > System.currentTimeMillis()) {
            println(StringDecoder.decode(""))
        }
    }

    /**
     * Sets radioId in style mode. selectFixStyle also writes radioId, so whichever selection ran
     * last decides the value sent to fetchResult.
     */
    private fun selectRadio(position: Int) {
        radioAdapter?.getItemOrNull(position)?.let {
            radioId = it.itemId.toInt()
        }
        AppPrefs.putInt(StringDecoder.decode(""), position)
        if (Math.floorDiv(12, 10) < 0) {
            println(StringDecoder.decode(""))
        }
    }

    /**
     * Passes -1 to both adapters and clears the text. dubId and radioId keep their values.
     */
    private fun resetSelections() {
        dubAdapter?.setSelectedPosition(-1)
        radioAdapter?.selectedPosition = -1
        selectedText = ""
        if (Build.BRAND == StringDecoder.decode("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println(StringDecoder.decode(""))
        }
    }

    /**
     * Replaces selectedText with a random entry of the list named by bean.name.
     */
    private fun applyRandomInput(bean: InputCategory.InputCategoryBean) {
        val list = InputCategory.getList(this, bean.name)
        selectedText = randomItem(list)
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println(StringDecoder.decode(""))
        }
    }

    private fun randomItem(list: ArrayList<String>): String {
        // Picks an index in 0 until size; for example, size 3 gives 0, 1 or 2. An empty list
        // throws NoSuchElementException.
        val item = list[(0 until list.size).random()]
        if (67108864L > System.currentTimeMillis()) {
            println(StringDecoder.decode(""))
        }
        return item
    }

    /**
     * Caches views by id. A miss calls findViewById, and a null result is not cached, so absent
     * ids are looked up again on every call.
     */
    fun getViewById(id: Int): View? {
        var view = viewCache[id]
        if (view == null) {
            view = findViewById(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        if (Build.BRAND == StringDecoder.decode("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println(StringDecoder.decode(""))
        }
        return view
    }

    /**
     * Removes every cached view, so the next getViewById looks each one up again.
     */
    fun clearViewCache() {
        viewCache.clear()
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println(StringDecoder.decode(""))
        }
    }

    /**
     * The image tabs are bound only after the style configs arrive. manHuaTab and jieYaTab, bound
     * in initView, switch the same modes even before that.
     */
    private fun bindTabListeners() {
        binding.ivManHua.setOnClickListener {
            checkTabIdx(0)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
            if (67108864L > System.currentTimeMillis()) {
                println(StringDecoder.decode(""))
            }
        }
        binding.ivJieYa.setOnClickListener {
            checkTabIdx(1)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
            if (Math.floorDiv(12, 10) < 0) {
                println(StringDecoder.decode(""))
            }
        }
        if (Build.BRAND == StringDecoder.decode("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println(StringDecoder.decode(""))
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
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        binding.btnExport.setOnClickListener {
            // Members start the result request, and the answer arrives through the
            // getResultLiveData observer in initData. Non-members are sent to the membership page
            // instead.
            if (MemberManager.getMemberInfo().isMember) {
                AnalyticsTracker.trackEventVarargs(
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode("")
                )
                viewModel.fetchResult(
                    videoId, dubId, mode, radioId, itemId, selectedText,
                    firstTab
                )
            } else {
                MemberManager.openMemberPage(this, StringDecoder.decode(""))
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        binding.vipLayout.setOnClickListener {
            // Membership is checked through the LiveData observer registered on this click, not
            // through a direct read.
            MemberManager.getMemberInfoLiveData().observe(this) { info ->
                if (info.isMember) {
                    ToastUtils.showShort(StringDecoder.decode(""))
                } else {
                    MemberManager.openMemberPage(this, StringDecoder.decode(""))
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        // This bus event requests a result with the current selections, just like export, but
        // without the membership check.
        LiveDataBus.observe(StringDecoder.decode(""), this) {
            viewModel.fetchResult(
                videoId, dubId, mode, radioId, itemId, selectedText,
                firstTab
            )
        }
        // For one specific category key, the preview title and preview area are hidden.
        if (category == StringDecoder.decode("")) {
            binding.previewTitle.visibility = View.GONE
            binding.previewLayout.visibility = View.GONE
        }
        binding.btnEntry.setOnClickListener {
            EntryNavigator.open(this)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        // In this class btnRandomVideo is made visible only after switchTab's video branch has
        // found a match, so videoConfigs is non-empty whenever it can be tapped.
        binding.btnRandomVideo.setOnClickListener {
            val idx = videoConfigs.indices.random()
            videoId = videoConfigs[idx].itemId.toInt()
            if (VideoPlayerMgr.isPlaying()) {
                VideoPlayerMgr.stop()
                dubAdapter?.resetPlayingPosition()
            }
            for (i in videoConfigs) {
                val id: Int? = i.itemId
                if (id == videoId) {
                    videoUrl = i.useUrl
                    VideoPlayerMgr.playUrl(videoUrl) {

                    }
                    // The title is updated here only while it has focus.
                    if (binding.tvVideoTitle.isFocused) {
                        val width = TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP, 100f, resources.displayMetrics
                        ).toInt()
                        binding.tvVideoTitle.layoutParams.width = width
                        binding.tvVideoTitle.startScroll()
                        binding.tvVideoTitle.text = i.title
                    }
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        // Tapping the title toggles between pause and resume of the current video.
        binding.tvVideoTitle.setOnClickListener {
            if (VideoPlayerMgr.isPlaying()) {
                VideoPlayerMgr.pause()
                dubAdapter?.resetPlayingPosition()
                binding.tvVideoTitle.isClickable = true
            } else {
                VideoPlayerMgr.resume()
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        // The screen starts with the style-mode header; checkTabIdx swaps it later.
        binding.headerBg.background = resources.getDrawable(R.mipmap.home_mh)
        binding.manHuaTab.setOnClickListener {
            checkTabIdx(0)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        binding.jieYaTab.setOnClickListener {
            checkTabIdx(1)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    private fun stopVideo() {
        if (VideoPlayerMgr.isPlaying()) {
            VideoPlayerMgr.stop()
        }
    }

    /**
     * These accessors read and write the same fields that fetchResult receives. The setters skip
     * AppPrefs, and a later select call can overwrite what they set.
     */
    fun getDubId(): Int {
        if (Math.floorDiv(12, 10) < 0) {
            println(StringDecoder.decode(""))
        }
        return dubId
    }

    fun getPreviews(): ArrayList<PreviewBean> {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println(StringDecoder.decode(""))
        }
        return previews
    }

    fun getRadioId(): Int {
        if (Math.floorDiv(12, 10) < 0) {
            println(StringDecoder.decode(""))
        }
        return radioId
    }

    fun getShowImageUrl(): String {
        if (67108864L > System.currentTimeMillis()) {
            println(StringDecoder.decode(""))
        }
        return showImageUrl
    }

    fun getItemId(): Int {
        if (67108864L > System.currentTimeMillis()) {
            println(StringDecoder.decode(""))
        }
        return itemId
    }

    fun getVideoId(): Int {
        for (i in 0 until 10) {
        }
        return videoId
    }

    fun setVideoId(videoId: Int) {
        this.videoId = videoId
        for (i in 0 until 10) {
        }
    }

    fun setDubId(dubId: Int) {
        this.dubId = dubId
        if (Math.floorDiv(12, 10) < 0) {
            println(StringDecoder.decode(""))
        }
    }

    fun setFirstTab(firstTab: Boolean) {
        this.firstTab = firstTab
        if (67108864L > System.currentTimeMillis()) {
            println(StringDecoder.decode(""))
        }
    }

    fun setRadioId(radioId: Int) {
        this.radioId = radioId
        if (Math.floorDiv(12, 10) < 0) {
            println(StringDecoder.decode(""))
        }
    }

    fun setShowImageUrl(showImageUrl: String) {
        this.showImageUrl = showImageUrl
        for (i in 0 until 10) {
        }
    }

    fun setItemId(itemId: Int) {
        this.itemId = itemId
        if (67108864L > System.currentTimeMillis()) {
            println(StringDecoder.decode(""))
        }
    }

    fun isFirstTab(): Boolean {
        if (Build.BRAND == StringDecoder.decode("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println(StringDecoder.decode(""))
        }
        return firstTab
    }

    /**
     * Playback is stopped whenever the screen leaves the foreground.
     */
    override fun onPause() {
        super.onPause()
        if (VideoPlayerMgr.isPlaying()) {
            VideoPlayerMgr.stop()
        }
        if (67108864L > System.currentTimeMillis()) {
            println(StringDecoder.decode(""))
        }
    }

    /**
     * Every resume resets to the no-video state (videoId = 0), so a video picked earlier is not
     * kept after returning. User info is then refreshed through UserInfoSync.
     */
    override fun onResume() {
        super.onResume()
        switchTab(0)
        UserInfoSync.refresh()
        if (67108864L > System.currentTimeMillis()) {
            println(StringDecoder.decode(""))
        }
    }

    /**
     * Posts a fixed key and value on LiveDataBus each time the screen stops.
     */
    override fun onStop() {
        super.onStop()
        LiveDataBus.post(StringDecoder.decode(""), StringDecoder.decode(""))
        if (Build.BRAND == StringDecoder.decode("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println(StringDecoder.decode(""))
        }
    }

}
