/*
 * Plays one wallpaper video record passed in as a route parameter, streaming it with ExoPlayer
 * through a disk cache, and lets the user save it to the album or move on to another screen.
 * initData builds the player from wallpaperRecord, fills the platform, style and label views, and
 * shows or hides action buttons according to sourceType. initView wires the click handlers, and
 * btnNext picks its destination from sourceCategory and sourceType. A download goes through
 * startDownload, which checks permissions, asks ProcessViewModel to fetch sourcePath, and opens a
 * dialog that follows the view model's download LiveData. The player is paused in onPause and
 * stopped and released in onDestroy.
 */
package com.quavafen.template.editor.activity

import android.app.Activity
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SizeUtils.dp2px
import com.blankj.utilcode.util.ToastUtils
import com.telravik.tool.base.activity.AbstractActivity
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.quavafen.template.R
import com.quavafen.template.databinding.ActivityVideoPlayBinding
import com.quavafen.template.editor.bean.InputCategory
import com.quavafen.template.editor.bean.WallPaperSourceBean
import com.quavafen.template.editor.viewmodel.ProcessViewModel
import com.tools.base.utils.ext.gone
import com.tools.base.utils.ext.show
import kotlin.jvm.JvmField
import unnamed.AnalyticsTracker
import unnamed.FileDownloader
import unnamed.StatusBarHelper
import unnamed.PermissionUtils
import unnamed.AppPrefs
import unnamed.ShareHelper
import unnamed.StringDecoder
import unnamed.VideoCache
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import unnamed.LiveDataBus
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.upstream.DataSource

@Route(path = "/process/VideoPlayActivity")
class VideoPlayActivity : AbstractActivity<ActivityVideoPlayBinding>() {

    /**
     * sourceType is compared against these constants in initData to decide which controls appear,
     * and in initView to pick where btnNext leads.
     */
    companion object {
        @JvmField
        val TYPE_REMOTE: String = StringDecoder.decode("")
        @JvmField
        val TYPE_LOCAL: String = StringDecoder.decode("")

        @JvmField
        val TYPE_SOURCE_A: String = StringDecoder.decode("")
        @JvmField
        val TYPE_SOURCE_B: String = StringDecoder.decode("")
        @JvmField
        val TYPE_SOURCE_C: String = StringDecoder.decode("")
    }

    @Autowired
    @JvmField
    var themeName: String = ""

    /**
     * When this is null, initData creates no player and fills no views, and sourcePath keeps its
     * empty default.
     */
    @Autowired
    @JvmField
    var wallpaperRecord: WallPaperSourceBean.RecordsBean? = null

    @Autowired
    @JvmField
    var sourceType: String = ""

    /**
     * Read only by the btnNext handler to choose the next screen.
     */
    @Autowired
    @JvmField
    var sourceCategory: String = ""

    /**
     * Set from the record's src in initData; startDownload hands it to the view model as the
     * download source.
     */
    var sourcePath: String = ""

    /**
     * Nullable because a player exists only when wallpaperRecord was given, so the lifecycle
     * methods use safe calls.
     */
    private var player: ExoPlayer? = null

    /**
     * Kept so showDownloadDialog can close an earlier dialog, and so the progress observer and the
     * cancel button can close the current one.
     */
    private var downloadDialog: AlertDialog? = null

    /**
     * Checked together in startDownload and passed as a list to the permission guide in
     * requestPermissions.
     */
    private val permissions = arrayOf(
        StringDecoder.decode(""),
        StringDecoder.decode("")
    )

    private val viewModel: ProcessViewModel by viewModels()

    private var flag = false

    /**
     * Built lazily on first use, so the cache is only opened once a video is actually played.
     */
    private val cacheDataSourceFactory: DataSource.Factory? by lazy {
        // A data source factory that will produce CacheDataSource instances.
        CacheDataSource.Factory()
            .setCache(VideoCache.getCache())
            .setUpstreamDataSourceFactory(
                DefaultHttpDataSource.Factory()
            )
    }

    /**
     * A refused request records a boolean in AppPrefs; a granted result stores nothing.
     */
    class PermissionCallback : PermissionGuideActivity.PermissionCallback {
        override fun onResult(granted: Boolean, grantedList: List<String>?) {
            if (!granted) {
                AppPrefs.putBoolean(StringDecoder.decode(""), true)
            }
        }
    }

    override fun inflateBinding(inflater: LayoutInflater): ActivityVideoPlayBinding {
        return ActivityVideoPlayBinding.inflate(inflater)
    }

    /**
     * The player is attached to playerView before the media source is set, and prepare() comes
     * last, after repeat mode, autoplay and start position are in place.
     */
    override fun initData() {
        wallpaperRecord?.let { data ->
            val player = ExoPlayer.Builder(this).build()
            this.player = player
            binding.playerView.apply {
                videoBean = data
                setPlayer(player)
            }
            val mediaItem = MediaItem.fromUri(data.src)
            sourcePath = data.src

            cacheDataSourceFactory?.let { factory ->
                val videoSource = ProgressiveMediaSource.Factory(
                    factory
                ).createMediaSource(mediaItem)
                // With REPEAT_MODE_ALL the single item loops forever, and playWhenReady makes
                // playback start as soon as prepare() finishes loading.
                player.setMediaSource(videoSource)
                player.setRepeatMode(Player.REPEAT_MODE_ALL)
                player.setPlayWhenReady(true)
                player.seekTo(0)
                player.prepare()
            }

            binding.btnDownload.setOnClickListener {
                startDownload()
            }
            // Any sourceType not matched below leaves the layout as inflated.
            when (sourceType) {
                TYPE_LOCAL, TYPE_REMOTE -> {
                    binding.tvEdit.show()
                    binding.tvPlatform.text = StringDecoder.decode("") + data.platfrom

                    // Replaces tvStyle's layout params so it sits 12dp below tv_platform, aligned
                    // to the parent's start, with a fixed height of 28dp.
                    val params = ConstraintLayout.LayoutParams(
                        ConstraintLayout.LayoutParams.WRAP_CONTENT,
                        dp2px(28f)
                    )
                    params.apply {
                        topMargin = dp2px(12f)
                        startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                        topToBottom = R.id.tv_platform
                    }
                    binding.tvStyle.layoutParams = params
                    binding.tvStyle.text = "${data.styleLabel}"
                    // Labels are drawn only when the list is non-null and non-empty; the container
                    // is cleared first so a repeated call does not add a second set.
                    data.textLabel.takeIf {
                        it.isNullOrEmpty().not()
                    }?.let { label ->
                        binding.llLabelContainer.removeAllViews()
                        label.forEach { text ->
                            val v = TextView(this@VideoPlayActivity)
                            val labelParams =
                                LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.WRAP_CONTENT,
                                    dp2px(28f)
                                )
                            v.setPadding(dp2px(12f), 0, dp2px(12f), 0)
                            labelParams.setMarginEnd(dp2px(4f))
                            v.layoutParams = labelParams
                            v.gravity = Gravity.CENTER
                            v.setBackgroundResource(R.drawable.bg_video_label)
                            v.text = text
                            v.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
                            v.setTextColor(Color.parseColor(StringDecoder.decode("")))
                            binding.llLabelContainer.addView(v)
                        }
                    }
                }
                // Sources A and B hide the next, extra and share actions, leaving playback and
                // download.
                TYPE_SOURCE_A -> {
                    binding.btnNext.gone()
                    binding.extraAction.gone()
                    binding.tvShare.gone()
                }
                TYPE_SOURCE_B -> {
                    binding.btnNext.gone()
                    binding.extraAction.gone()
                    binding.tvShare.gone()
                }
                // Source C keeps share and the extra action but exposes the theme and download
                // buttons instead of Next.
                TYPE_SOURCE_C -> {
                    binding.btnNext.gone()
                    binding.tvTheme.show()
                    binding.btnDownload.show()
                }
                else -> {}
            }
        }
        // Closes this screen when the matching message is posted on the bus while the activity is
        // observing.
        LiveDataBus.observe(StringDecoder.decode(""), this) {
            if (it == StringDecoder.decode("")) {
                finish()
            }
        }
    }

    /**
     * Forces the player controller to be visible on return; if the view is not found, the
     * exception from show() is swallowed.
     */
    override fun onResume() {
        super.onResume()
        try {
            this.findViewById<View>(R.id.exo_controller).apply {
                this.show()
            }
        } catch (e: Exception) {
        }
    }

    override fun onPause() {
        super.onPause()
        player?.pause()
    }

    /**
     * Stops and releases the player so its decoder and network resources are freed; a released
     * player cannot be reused.
     */
    override fun onDestroy() {
        super.onDestroy()
        player?.stop()
        player?.release()
    }

    override fun initView() {
        StatusBarHelper.setup(this, false)
        binding.run {
            backBtn.setOnClickListener {
                finish()
            }
            // An empty sourceCategory, or the first compared value, logs an analytics event and
            // then routes by sourceType; other categories each open a fixed screen, and an
            // unmatched one does nothing.
            btnNext.setOnClickListener {
                if (sourceCategory.isNullOrEmpty() || sourceCategory.equals(StringDecoder.decode(""))) {
                    AnalyticsTracker.trackEventVarargs(
                        StringDecoder.decode(""),
                        StringDecoder.decode(""),
                        StringDecoder.decode("")
                    )
                    if (sourceType.equals(TYPE_REMOTE) || sourceType.equals(TYPE_LOCAL)) {
                        wallpaperRecord?.let {
                            // Navigates with one random category derived from the record's text
                            // labels and with its style label.
                            ARouter.getInstance().build(StringDecoder.decode(""))
                                .withString(StringDecoder.decode(""),
                                    pickRandomCategory(it.textLabel))
                                .withString(StringDecoder.decode(""), it.styleLabel)
                                .navigation()
                        }
                    } else {
                        InputActivity.launch(this@VideoPlayActivity)
                    }
                } else if (sourceCategory.equals(StringDecoder.decode(""))) {
                    PictureBookForChildrenActivity.start(this@VideoPlayActivity)
                } else if (sourceCategory.equals(StringDecoder.decode(""))) {
                    InputActivity.launch(this@VideoPlayActivity)
                } else if (sourceCategory.equals(StringDecoder.decode(""))) {
                    InputActivity.launch(this@VideoPlayActivity)
                } else if (sourceCategory.equals(StringDecoder.decode(""))) {
                    InputActivity.launch(this@VideoPlayActivity)
                }
            }
            tvTheme.setOnClickListener {
                // The callback closes this activity once the theme screen reports back.
                ThemeDialogActivity.start(this@VideoPlayActivity, themeName) {
                    finish()
                }
            }
            tvShare.setOnClickListener {
                ShareHelper.share(this@VideoPlayActivity)
            }
        }

        // Shrinks the prev and next controller buttons to 1x1 px so they are effectively hidden
        // while staying in the layout; a missing view is ignored.
        try {
            val prev = this.findViewById<ImageButton>(R.id.exo_prev)
            val lp: LinearLayout.LayoutParams =
                LinearLayout.LayoutParams(1, 1)
            prev.layoutParams = lp

            val next = this.findViewById<ImageButton>(R.id.exo_next)
            val lp1: LinearLayout.LayoutParams =
                LinearLayout.LayoutParams(1, 1)
            next.layoutParams = lp1
        } catch (e: Exception) {
        }
    }

    /**
     * Collects the categories for every label into one list and returns a random entry, or "" when
     * nothing is found; for example, labels giving 2 and 3 entries pick from 5, and duplicates
     * raise an entry's odds.
     */
    private fun pickRandomCategory(list: List<String>): String {
        return mutableListOf<String>().apply {
            for (j in list) {
                addAll(InputCategory.getList(this@VideoPlayActivity, j))
            }
        }.let { it.randomOrNull() ?: "" }
    }

    /**
     * Shows the permission guide only while the stored boolean is false; once it is set, only a
     * toast is shown.
     */
    private fun requestPermissions() {
        if (!AppPrefs.getBoolean(StringDecoder.decode(""), false)) {
            PermissionGuideActivity.request(
                this, StringDecoder.decode(""),
                ArrayList(permissions.toList()),
                PermissionCallback()
            )
        } else {
            ToastUtils.showShort(StringDecoder.decode(""))
        }
    }

    /**
     * Returns early for a null or finishing activity, and dismisses any dialog still showing
     * before building a new one.
     */
    private fun showDownloadDialog(activity: Activity?, title: String) {
        if (activity == null || activity.isFinishing) return
        downloadDialog?.takeIf {
            it.isShowing
        }?.run {
            dismiss()
            downloadDialog = null
        }

        // Captured by the observer so the bar and title are only updated when the whole percentage
        // changes.
        var lastProgress = 0

        downloadDialog = AlertDialog.Builder(activity, R.style.AlertDialog_Styles).apply {

            val view = View.inflate(activity, R.layout.dialog_vedil_down, null)
            val tvCancel = view.findViewById<TextView>(R.id.iv_confirm)
            val tvTitle = view.findViewById<TextView>(R.id.tv_title)
            val seekBar = view.findViewById<SeekBar>(R.id.seekBar)

            tvTitle.text = title

            // Drops earlier observers first so only one progress observer exists, otherwise old
            // ones would keep writing to views of dismissed dialogs.
            viewModel.getDownloadLiveData().removeObservers(this@VideoPlayActivity)
            viewModel.getDownloadLiveData().observe(this@VideoPlayActivity) {
                it ?: return@observe
                // Equal counts mean the download is complete: the bar is set to 100 and the dialog
                // closes itself.
                if (it.downloadedBytes == it.totalBytes) {
                    seekBar.setProgress(100)
                    tvTitle.setText(StringDecoder.decode(""))
                    downloadDialog?.dismiss()
                } else {
                    if (it.downloadedBytes < it.totalBytes) {
                        // Integer percentage, for example 512 of 2048 bytes gives 25; values above
                        // the total are ignored.
                        val progress = (it.downloadedBytes * 100 / it.totalBytes).toInt()
                        if (lastProgress != progress) {
                            seekBar.setProgress(progress)
                            lastProgress = progress
                            tvTitle.setText("${StringDecoder.decode("")}${progress}%")
                        }
                    }
                }
            }

            // Cancels the download through FileDownloader and then closes the dialog.
            tvCancel.setOnClickListener {
                FileDownloader.cancelDownload()
                downloadDialog?.dismiss()
            }

            setView(view)
        }.show()
    }

    /**
     * With every permission granted, the download starts before the dialog opens; otherwise only
     * the permission request runs.
     */
    private fun startDownload() {
        if (PermissionUtils.hasAllPermissions(
                this,
                *permissions
            )
        ) {
            viewModel.downloadVideoInAlbum(this@VideoPlayActivity, sourcePath)
            showDownloadDialog(this@VideoPlayActivity, "")
        } else {
            requestPermissions()
        }
    }
}
