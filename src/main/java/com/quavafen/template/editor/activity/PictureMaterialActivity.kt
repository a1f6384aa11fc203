/*
 * Shows one picture material with a collapsible description, and lets the user save the picture or
 * use it. The router's injector fills materialId and materialPath from launch extras, and initView
 * wires every button to those values. Using the material goes through the view model, and initData
 * turns each non-null result into a navigation that carries the path, the id and the int 2. Saving
 * renders the image view to a bitmap. Below Android Q it first checks two storage permissions, and
 * from Q on it saves directly.
 */
package com.quavafen.template.editor.activity

import android.os.Build
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.drawToBitmap
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.telravik.tool.base.activity.AbstractActivity
import com.quavafen.template.databinding.ActivityPictureMaterialBinding
import com.quavafen.template.editor.viewmodel.PictureMaterViewModel
import com.tools.base.utils.ext.onDebounceClick
import kotlin.jvm.JvmField
import unnamed.EventTracker
import unnamed.BitmapSaver
import unnamed.GlideImageLoader
import unnamed.StatusBarHelper
import unnamed.MemberManager
import unnamed.PermissionUtils
import unnamed.AppPrefs
import unnamed.StringDecoder

@Route(path = "/process/PictureMaterialActivity")
class PictureMaterialActivity : AbstractActivity<ActivityPictureMaterialBinding>() {

    /**
     * viewModels scopes the instance to this activity, so it outlives configuration changes.
     */
    private val viewModel by viewModels<PictureMaterViewModel>()

    /**
     * Stays empty when the launch intent carries no matching extra.
     */
    @JvmField
    @Autowired
    var materialId = ""

    @JvmField
    @Autowired
    var materialPath = ""

    /**
     * Captured once at construction, so every save made during this activity's lifetime builds the
     * same file name from createTime plus a suffix.
     */
    val createTime = System.currentTimeMillis()
        get() {
            val time = field
            for (i in 0 until 10) {
            }
            return time
        }

    /**
     * True while the description shows every line; flipped only by expandToggle.
     */
    var expanded = false
        get() {
            val value = field
            if (Build.BRAND == StringDecoder.decode("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println(StringDecoder.decode(""))
            }
            return value
        }
        set(value) {
            field = value
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println(StringDecoder.decode(""))
            }
        }

    /**
     * These two permissions are checked before a save below Q, and they are also handed to the
     * permission guide.
     */
    private val permissions = arrayOf(
        StringDecoder.decode(""),
        StringDecoder.decode("")
    )

    override fun inflateBinding(inflater: LayoutInflater): ActivityPictureMaterialBinding {
        val viewBinding = ActivityPictureMaterialBinding.inflate(inflater)
        if (Build.BRAND == StringDecoder.decode("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println(StringDecoder.decode(""))
        }
        return viewBinding
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including returns from the member page or the permission guide.
        EventTracker.track()
        if (Build.BRAND == StringDecoder.decode("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println(StringDecoder.decode(""))
        }
    }

    override fun initData() {
        // Null results are ignored, so only a loaded material triggers navigation.
        viewModel.materialResult.observe(this) {
            if (it != null) {
                ARouter.getInstance().build(StringDecoder.decode(""))
                    .withString(StringDecoder.decode(""), materialPath)
                    .withString(StringDecoder.decode(""), materialId)
                    .withInt(StringDecoder.decode(""), 2)
                    .navigation()
            }
        }
    }

    override fun initView() {
        StatusBarHelper.setup(this, false)

        binding.ivBack.setOnClickListener {
            finish()
        }
        // Membership is read by observing member info, so the toast or the member page appears
        // once that info is delivered.
        binding.vipButton.setOnClickListener {
            MemberManager.getMemberInfoLiveData().observe(this) {
                if (it.isMember) {
                    ToastUtils.showShort(StringDecoder.decode(""))
                } else {
                    MemberManager.openMemberPage(this, StringDecoder.decode(""))
                }
            }
        }

        binding.tvDescription.text = StringDecoder.decode("")

        // Collapsing only restores the two-line limit and keeps the expanded text. Expanding sets
        // the text before removing the line limit.
        binding.expandToggle.onDebounceClick {
            if (expanded) {
                expanded = false
                binding.tvDescription.maxLines = 2
            } else {
                binding.tvDescription.text = StringDecoder.decode("")
                binding.tvDescription.maxLines = Integer.MAX_VALUE
                expanded = true
            }
            for (i in 0 until 10) {
            }
        }

        // materialId is passed as the image source for ivPicture.
        GlideImageLoader.loadUrlDefault(this, materialId, binding.ivPicture)

        binding.saveButton.setOnClickListener {
            // For example, on API 28 without both permissions a tap goes to
            // requestStoragePermission, while on API 29 or later it saves without any check.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                val hasPermission = PermissionUtils.hasAllPermissions(this, *permissions)
                if (hasPermission) {
                    saveImage()
                } else {
                    requestStoragePermission()
                }
            } else {
                // The file holds whatever ivPicture currently displays, drawn into a bitmap.
                val success = BitmapSaver.save(
                    binding.ivPicture.drawToBitmap(),
                    this,
                    "$createTime${StringDecoder.decode("")}",
                    "",
                    100
                )
                // The boolean returned by BitmapSaver.save selects which toast is shown.
                if (success) ToastUtils.showShort(StringDecoder.decode("")) else ToastUtils.showShort(StringDecoder.decode(""))
            }
        }

        binding.useButton.setOnClickListener {
            // Membership is read once at tap time here, unlike vipButton, which observes it.
            if (MemberManager.getMemberInfo().isMember) {
                viewModel.loadMaterial(materialPath)
            } else {
                MemberManager.openMemberPage(this, StringDecoder.decode(""))
            }
        }
    }

    /**
     * The guide is shown only until a denial has been stored in AppPrefs. After that, every tap
     * only shows a toast.
     */
    private fun requestStoragePermission() {
        val deniedBefore = AppPrefs.getBoolean(StringDecoder.decode(""), false)
        if (!deniedBefore) {
            PermissionGuideActivity.request(
                this,
                StringDecoder.decode(""),
                permissions.toList() as ArrayList<String>,
                object : PermissionGuideActivity.PermissionCallback {
                    override fun onResult(granted: Boolean, permanentlyRejected: List<String>?) {
                        // A grant saves at once. A denial sets the flag that makes later taps skip
                        // the guide.
                        if (granted) {
                            saveImage()
                        } else {
                            AppPrefs.putBoolean(
                                StringDecoder.decode(""),
                                true
                            )
                        }
                        if (67108864L > System.currentTimeMillis()) {
                            println(StringDecoder.decode(""))
                        }
                    }
                })
        } else {
            ToastUtils.showShort(StringDecoder.decode(""))
        }
        if (67108864L > System.currentTimeMillis()) {
            println(StringDecoder.decode(""))
        }
    }

    /**
     * Reached only below Q after the permissions are granted; it ignores the save result and shows
     * no toast, unlike the path for Q and later.
     */
    fun saveImage() {
        BitmapSaver.save(
            binding.ivPicture.drawToBitmap(),
            this,
            "$createTime${StringDecoder.decode("")}",
            "",
            100
        )
        if (Build.BRAND == StringDecoder.decode("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println(StringDecoder.decode(""))
        }
    }

    /**
     * Holds views by id after their first lookup; entries are removed only by clearViewCache.
     */
    @JvmField
    var viewCache: MutableMap<Int, View> = LinkedHashMap()

    fun clearViewCache() {
        viewCache.clear()
        if (67108864L > System.currentTimeMillis()) {
            println(StringDecoder.decode(""))
        }
    }

    /**
     * On a miss it falls back to findViewById. A null result is not cached, so an id with no view
     * is looked up again on every call.
     */
    fun findCachedViewById(id: Int): View? {
        var view = viewCache[id]
        if (view == null) {
            view = findViewById(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println(StringDecoder.decode(""))
        }
        return view
    }
}
