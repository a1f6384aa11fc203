/*
 * Shows a result screen that spins a background image, shows a blurred copy of imageUrl, and
 * offers close, done, retry, membership and share actions. The @Autowired fields are filled from
 * the launch intent by the injector, which keeps each initial value when its extra is absent.
 * initView wires the buttons and initData starts the rotation and the image load. The rotation
 * animator is kept in a field so onDestroy can cancel it. Back presses are ignored, so the screen
 * is left through its buttons.
 */
package com.quavafen.template.editor.activity

import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.LayoutInflater
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.telravik.tool.base.activity.AbstractActivity
import com.quavafen.template.R
import com.quavafen.template.databinding.ActivityResultBinding
import com.quavafen.template.editor.viewmodel.ProcessViewModel
import com.quavafen.template.member.bean.MemberInfo
import com.quavafen.template.module.main.MainActivity
import unnamed.DimensionUtils
import unnamed.EventTracker
import unnamed.GlideImageLoader
import unnamed.LiveDataBus
import unnamed.StatusBarHelper
import unnamed.MemberManager
import unnamed.ShareHelper
import unnamed.StringDecoder
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.BaseRequestOptions

/**
 * The router resolves this screen by this path string.
 */
@Route(path = "/process/ResultLoadingActivity")
class ResultLoadingActivity : AbstractActivity<ActivityResultBinding>() {

    companion object {
        @JvmStatic
        fun launch(context: Context) {
        }
    }

    @JvmField
    @Autowired
    var resultType = 0

    @JvmField
    @Autowired
    var styleId = 0

    @JvmField
    @Autowired
    var templateId = 0

    @JvmField
    @Autowired
    var categoryId = 0

    @JvmField
    @Autowired
    var pageIndex = 0

    @JvmField
    @Autowired
    var position = 0

    @JvmField
    @Autowired
    var title: String = ""

    @JvmField
    @Autowired
    var subtitle: String = ""

    @JvmField
    @Autowired
    var description: String = ""

    @JvmField
    @Autowired
    var actionLabel: String = ""

    @JvmField
    @Autowired
    var count = 0

    @JvmField
    @Autowired
    var imageUrl: String = ""

    @JvmField
    @Autowired
    var shareUrl: String = ""

    @JvmField
    @Autowired
    var filePath: String = ""

    @JvmField
    @Autowired
    var source: String = ""

    @JvmField
    @Autowired
    var tag: String = ""

    /**
     * Holds the running animator so stopRotation can cancel it; it is null before startRotation
     * and after stopRotation.
     */
    private var rotationAnimator: ObjectAnimator? = null
    private val viewModel: ProcessViewModel by viewModels()

    override fun inflateBinding(inflater: LayoutInflater): ActivityResultBinding {
        return ActivityResultBinding.inflate(inflater)
    }

    override fun initData() {
        startRotation(binding.picBackground)

        // The same placeholder is passed for both the loading and the failure image. The last
        // argument is 9 dp converted to pixels for this device.
        GlideImageLoader.loadUrlBlur(
            this,
            imageUrl,
            binding.ivImage,
            R.mipmap.img_img_pos,
            R.mipmap.img_img_pos,
            DimensionUtils.dpToPx(9)
        )
    }


    override fun initView() {
        StatusBarHelper.setup(this, false)

        binding.tvClose.setOnClickListener {
            EventTracker.track()
            finish()
        }

        // finish only schedules the activity to close, so the rest of this listener still runs
        // after the first call.
        binding.btnDone.setOnClickListener {
            finish()
            // resultType 2 or 3 tracks an event and posts a message on the LiveDataBus. Any other
            // value only tracks an event.
            when (resultType) {
                2, 3 -> {
                    EventTracker.track(StringDecoder.decode(""), StringDecoder.decode(""))
                    LiveDataBus.post(StringDecoder.decode(""), StringDecoder.decode(""))
                    finish()
                }

                else -> {
                    EventTracker.track(StringDecoder.decode(""), StringDecoder.decode(""))
                }
            }
        }

        binding.btnRetry.setOnClickListener {
            EventTracker.track(StringDecoder.decode(""))
        }

        // Each tap registers an observer tied to this activity's lifecycle. LiveData delivers its
        // current value right away when one is set, so members get a toast and everyone else gets
        // the member page.
        binding.btnMember.setOnClickListener {
            val memberObserver = Observer<MemberInfo> { info->
                if(info.isMember){
                    ToastUtils.showShort(StringDecoder.decode(""))
                } else {
                    MemberManager.openMemberPage(this, StringDecoder.decode(""))
                }
            }
            MemberManager.getMemberInfoLiveData().observe(this, memberObserver)
        }

        binding.llShare.setOnClickListener {
            ShareHelper.share(this)
        }
    }


    /**
     * The override is empty and never calls super, so the system back action does nothing and the
     * screen closes only through its buttons.
     */
    override fun onBackPressed() {
        // Disable back press
    }

    /**
     * Builds a Glide request for url with a placeholder, caching both source and transformed data
     * on disk, and loads it into view.
     */
    private fun loadImage(view: ImageView, url: String) {
        DimensionUtils.dpToPx(12)
        val requestBuilder = Glide.with(view.context).load(url).placeholder(R.mipmap.img_img_pos)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
        val options: BaseRequestOptions<RequestOptions> = RequestOptions()
        // override(80) asks Glide to size the image to 80 by 80 pixels.
        options.override(80)
        var request: RequestBuilder<Drawable> = requestBuilder.apply(options)
        // Below API 26 (Android O) the request also skips Glide's memory cache. From O onward it
        // uses the memory cache.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            request = request.skipMemoryCache(true)
        }
        request.into(view)
    }

    private fun startRotation(view: ImageView) {
        // Animates the property named by the decoded key from 360 to 0, one full sweep every 3000
        // ms at constant speed. The animation restarts forever, so it only stops through
        // stopRotation.
        rotationAnimator = ObjectAnimator.ofFloat(view, StringDecoder.decode(""), 360f, 0f).apply {
            duration = 3000
            interpolator = LinearInterpolator()
            repeatMode = ObjectAnimator.RESTART
            repeatCount = ObjectAnimator.INFINITE
            start()
        }
    }

    private fun stopRotation() {
        // Cancelling and then clearing the field means a second call does nothing.
        rotationAnimator?.cancel()
        rotationAnimator = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the infinitely repeating animator when the activity is destroyed, so it no longer
        // drives the view.
        stopRotation()
    }

    /**
     * Opens MainActivity and finishes this screen.
     */
    fun goToMain() {
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }
}
