/*
 * Shows a screen where the user types text, picks a dub voice and a background music track, and
 * asks the view model to generate a result from them. initView starts the config and soul-list
 * loads, and their LiveData observers fill the lists and build horizontal RecyclerViews. The dub
 * list restores its last position from AppPrefs. selectTab switches between the dub and music
 * tabs; the music tab picks a random track, plays it through VideoPlayerMgr and shows its title.
 * dubId and musicId hold the current choice and are sent to requestResult when the generate button
 * is tapped, and playback is stopped when the screen is destroyed.
 */
package com.quavafen.template.editor.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.telravik.tool.base.activity.AbstractActivity
import com.quavafen.template.R
import com.quavafen.template.databinding.ActivityChickenSoupForTheSoulBinding
import com.quavafen.template.editor.VideoPlayerMgr
import com.quavafen.template.editor.adapter.CheckSoulListAdapter
import com.quavafen.template.editor.adapter.ConfigDubAdapter
import com.quavafen.template.editor.bean.ChickenTheSoulBean
import com.quavafen.template.editor.bean.ConfigBean
import com.quavafen.template.editor.viewmodel.ChickEnTheSoulViewModel
import com.quavafen.template.editor.viewmodel.ProcessViewModel
import com.tools.base.utils.ext.click
import unnamed.StatusBarHelper
import unnamed.MemberManager
import unnamed.AppPrefs
import unnamed.StringDecoder

@Route(path = "/process/ChickenSoupForTheSoulActivity")
class ChickenSoupForTheSoulActivity :
    AbstractActivity<ActivityChickenSoupForTheSoulBinding>() {

    // ===== 变量 =====
    private val soulViewModel by viewModels<ChickEnTheSoulViewModel>()
    private val processViewModel by viewModels<ProcessViewModel>()
    /**
     * Replaced wholesale on every chickenList emission, and the soul adapter is rebuilt from it
     * each time.
     */
    private var soulBeans = arrayListOf<ChickenTheSoulBean>()
    @JvmField
    @Autowired
    var sourceId: String = ""
    /**
     * Playback URL of the music track most recently started by selectTab with a non-zero index.
     */
    private var currentUseUrl: String = ""
    private var soulListAdapter: CheckSoulListAdapter? = null
    private var dubAdapter: ConfigDubAdapter? = null

    /**
     * Both config lists are copied from the config LiveData and stay empty until an entry of the
     * matching type arrives with a non-empty list.
     */
    private var dubConfigs = arrayListOf<ConfigBean.TypeToConfigDtoListDTO.ConfigDtoListDTO>()
    private var musicConfigs = arrayListOf<ConfigBean.TypeToConfigDtoListDTO.ConfigDtoListDTO>()
    /**
     * dubId follows the selected dub item. musicId is reset to 0 by the dub tab and set to a
     * random track on the music tab, so a request made from the dub tab sends musicId 0.
     */
    var dubId: Int = 0
    var musicId: Int = 0

    // ===== 单例 =====
    companion object {
        @JvmStatic
        fun start(context: Context) {
            // Builds an explicit Intent with no extras, so nothing is supplied for sourceId along
            // this path.
            context.startActivity(Intent(context, ChickenSoupForTheSoulActivity::class.java))
        }
    }

    // ===== 生命周期 =====
    override fun inflateBinding(layoutInflater: LayoutInflater): ActivityChickenSoupForTheSoulBinding {
        return ActivityChickenSoupForTheSoulBinding.inflate(layoutInflater)
    }

    /**
     * selectTab(0) runs before any config arrives, so at this point it only clears musicId and
     * applies the dub-tab styling.
     */
    override fun initData() {
        selectTab(0)
        soulViewModel.chickenList.observe(this) { chickenTheSoulBeans ->
            soulBeans = chickenTheSoulBeans as ArrayList<ChickenTheSoulBean>
            setupSoulList()
        }
    }

    override fun initView() {
        StatusBarHelper.setup(this, false)
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.tvTitle.text = sourceId
        // Each tap observes member info: members get a toast, and anyone else is sent to the
        // member page.
        binding.ivVip.setOnClickListener {
            MemberManager.getMemberInfoLiveData().observe(this@ChickenSoupForTheSoulActivity) { memberInfo ->
                if (memberInfo.isMember) {
                    ToastUtils.showShort(StringDecoder.decode(""))
                } else {
                    MemberManager.openMemberPage(this@ChickenSoupForTheSoulActivity, StringDecoder.decode(""))
                }
            }
        }
        // 标签切换
        binding.tvDubTab.setOnClickListener {
            selectTab(0)
        }
        binding.tvMusicTab.setOnClickListener {
            selectTab(1)
        }
        // Both loads report back asynchronously, through getConfigLiveData and chickenList, whose
        // observers build the lists.
        if (sourceId == StringDecoder.decode("")){
            processViewModel.fetchConfig(StringDecoder.decode(""),"")
            soulViewModel.loadChickenList(StringDecoder.decode(""))
        }else{
            processViewModel.fetchConfig(StringDecoder.decode(""),"")
            soulViewModel.loadChickenList(StringDecoder.decode(""))
        }

        //配音和配乐列表
        processViewModel.getConfigLiveData().observe(this) { list ->
            if (list != null && list.isNotEmpty()) {
                // Only the first entry of each type is used. A null or empty response is ignored,
                // and a type with an empty list keeps the previous configs. For example, a
                // response holding only the music type updates musicConfigs and calls setupTabs,
                // but leaves the dub list as it was.
                val dub = list.firstOrNull { it.type == StringDecoder.decode("") }
                dub?.configDtoList?.let { cfgs ->
                    if (cfgs.isNotEmpty()) {
                        dubConfigs = ArrayList(cfgs)
                        setupDubList()
                    }
                }

                val music = list.firstOrNull { it.type == StringDecoder.decode("") }
                music?.configDtoList?.let { cfgs ->
                    if (cfgs.isNotEmpty()) {
                        musicConfigs = ArrayList(cfgs)
                        // The tab bar is revealed only once music configs exist, so it stays in
                        // its layout default until then.
                        setupTabs()
                    }
                }
            }
        }

        binding.tvGenerate.click {
            // Empty input only shows a toast. Otherwise the current musicId and dubId go to
            // requestResult together with the typed text.
            if (TextUtils.isEmpty(binding.etContent.text)) {
                ToastUtils.showShort(StringDecoder.decode(""))
            } else {
                if (sourceId == StringDecoder.decode("")) {
                    soulViewModel.requestResult(
                        musicId,
                        dubId,
                        StringDecoder.decode(""),
                        binding.etContent.text.toString()
                    )
                } else {
                    soulViewModel.requestResult(
                        musicId,
                        dubId,
                        StringDecoder.decode(""),
                        binding.etContent.text.toString()
                    )
                }

            }
        }
    }
    // ===== 业务方法 =====
    private fun setupTabs() {
        // Re-registers the same tab listeners, disables tapping the music name, and falls back to
        // the dub tab, which clears musicId.
        binding.llTabs.visibility = View.VISIBLE
        binding.tvDubTab.setOnClickListener {
            selectTab(0)
        }
        binding.tvMusicName.isClickable = false
        binding.tvMusicTab.setOnClickListener {
            selectTab(1)
        }
        selectTab(0)
    }

    private fun setupDubList() {
        // A new adapter is created on each config delivery, so any earlier dub selection state
        // held in the adapter is discarded.
        dubAdapter = ConfigDubAdapter(dubConfigs)
        dubAdapter?.setListener(object : ConfigDubAdapter.ItemSelectListener {
            override fun onItemSelected(position: Int) {
                selectDubItem(position)
            }
        })

        binding.rvDubList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvDubList.adapter = dubAdapter
        dubAdapter?.notifyDataSetChanged()

        // Restores the saved dub position, defaulting to 0. For example, a saved 3 marks item 3 as
        // selected, and selectDubItem then takes dubId from item 3 and saves 3 again.
        val lastDubPos: Int = AppPrefs.getInt(StringDecoder.decode(""), 0)
        if (dubAdapter != null) {
            dubAdapter!!.setSelectedPosition(lastDubPos)
        }
        selectDubItem(lastDubPos)
    }
    private fun setupSoulList() {
        // 初始化适配器
        soulListAdapter = CheckSoulListAdapter(soulBeans)
        // A refresh from any item redraws the whole list.
        soulListAdapter!!.setListener(object : CheckSoulListAdapter.ItemActionListener {
            override fun onItemClick(position: Int, bean: ChickenTheSoulBean) {
                // 点击无需处理
            }

            override fun onRefresh(position: Int, bean: ChickenTheSoulBean) {
                soulListAdapter?.notifyDataSetChanged()
            }
        })

        binding.rvSoulList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvSoulList.adapter = soulListAdapter
        // Every rebuild of the soul list resets the selection to the first item.
        soulListAdapter?.setSelectedPosition(0)
        soulListAdapter?.notifyDataSetChanged()
    }

    /**
     * If getItem returns null for the position, dubId is left unchanged, but the position is still
     * written to AppPrefs.
     */
    private fun selectDubItem(position: Int) {
        // 查询 ID 并持久化
        dubAdapter?.let { adapter ->
            val bean = adapter.getItem(position)
            bean?.let {
                dubId = it.itemId
                trackSelection(1, position)
            }
        }
        // 持久化
        AppPrefs.putInt(StringDecoder.decode(""), position)

    }

    /**
     * Index 0 selects the dub tab. Any other value takes the music branch.
     */
    private fun selectTab(index: Int) {
        // 重置配乐选择状态
        if (index == 0) {
            // 切换到配音时，停止音乐播放
            musicId = 0

            // Stops whatever is playing and clears the dub adapter's playing marker, so no item
            // stays shown as playing.
            if (VideoPlayerMgr.isPlaying()) {
                VideoPlayerMgr.stop()
                dubAdapter?.resetPlayingPosition()
            }
            // The music name is cleared, and its icon hidden, only while the name view has focus.
            if (binding.tvMusicName.isFocused) {
                binding.tvMusicName.stopScroll()
                binding.tvMusicName.text = StringDecoder.decode("")
                binding.ivMusicIcon.visibility = View.GONE
                binding.tvMusicName.isClickable = false
            }
            binding.tvDubTab.setBackgroundResource(R.drawable.bg_config_video_bg_musci_btn_sel)
            binding.tvMusicTab.setBackgroundResource(R.drawable.bg_config_video_bg_musci_btn)
            binding.tvDubTab.setTextColor(Color.parseColor(StringDecoder.decode("")))
            binding.tvMusicName.setTextColor(Color.parseColor(StringDecoder.decode("")))
        } else {
            if (musicConfigs.isNotEmpty()) {
                // Picks any index in range; with 3 tracks, indices 0 to 2. If musicConfigs is
                // empty, musicId keeps its prior value, which is 0 after the dub tab has run.
                val randIndex = (musicConfigs.indices).random()
                musicId = musicConfigs[randIndex].itemId!!
            }
            // 点击配乐切换到配乐列表并准备播放默认音乐
            if (VideoPlayerMgr.isPlaying()) {
                dubAdapter?.resetPlayingPosition()
                VideoPlayerMgr.stop()
            }
            // 如果有默认配乐，准备播放
            for (bean in musicConfigs) {
                // Every track whose itemId equals musicId is played and shown, so duplicate ids
                // would each trigger playUrl in turn.
                if (bean.itemId != null && bean.itemId == musicId) {
                    // 准备播放默认配乐
                    currentUseUrl = bean.useUrl

                    // The callback stops playback and disables tapping the name if the player is
                    // still playing when VideoPlayerMgr invokes it.
                    VideoPlayerMgr.playUrl(currentUseUrl) {
                        if (VideoPlayerMgr.isPlaying()) {
                            VideoPlayerMgr.stop()
                            binding.tvMusicName.setClickable(false)
                        }
                    }
                    // The title, width and scrolling are set only when the name view is not
                    // focused.
                    if (!binding.tvMusicName.isFocused) {
                        // Converts 100 dp to pixels for the name width; at a density of 3 this
                        // gives 300 px.
                        val targetWidth: Int = TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            100f,
                            resources.displayMetrics
                        ).toInt()
                        binding.tvMusicName.isClickable = true
                        val parentWidth: Int? =
                            (binding.vTabSpace.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin

                        binding.tvMusicName.layoutParams.width = targetWidth
                        binding.tvMusicName.startScroll()
                        binding.tvMusicName.text = bean.title
                        binding.ivMusicIcon.visibility = View.VISIBLE
                    }
                }
            }
            binding.tvDubTab.setBackgroundResource(R.drawable.bg_config_video_bg_musci_btn)
            binding.tvMusicTab.setBackgroundResource(R.drawable.bg_config_video_bg_musci_btn_sel)
            binding.tvDubTab.setTextColor(Color.parseColor(StringDecoder.decode("")))
            binding.tvMusicName.setTextColor(Color.parseColor(StringDecoder.decode("")))
        }
    }

    /**
     * Saves the tab value and the position under separate keys; selectDubItem passes tab 1.
     */
    private fun trackSelection(tab: Int, position: Int) {
        // 保存最后一次选择
        AppPrefs.putInt(StringDecoder.decode(""), tab)
        AppPrefs.putInt(StringDecoder.decode(""), position)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops playback so audio started by this screen does not continue after it is gone.
        VideoPlayerMgr.stop()
    }
}
