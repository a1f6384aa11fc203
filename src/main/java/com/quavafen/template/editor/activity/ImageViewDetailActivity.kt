/*
 * Previews one image and lets the user save it to the device, delete it, or leave the screen. The
 * @Autowired fields keep their defaults until ARouter injection fills them from the launch intent,
 * and initView reads them to pick a layout. Mode 2 loads an image URL parsed from jsonData. Any
 * other mode shows an error layout, where the save button only closes the screen. Deletion goes
 * through ImageViewDetailViewModel, and its delete LiveData drives the result toast, a LiveDataBus
 * post and finish.
 */
package com.quavafen.template.editor.activity

import android.graphics.Color
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.drawToBitmap
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.telravik.tool.base.activity.AbstractActivity
import com.tools.base.utils.ext.click
import com.tools.base.utils.ext.gone
import com.tools.base.utils.ext.show
import com.blankj.utilcode.util.ToastUtils
import com.quavafen.template.R
import com.quavafen.template.databinding.ActivityImageViewDetailBinding
import com.quavafen.template.editor.viewmodel.ImageViewDetailViewModel
import com.quavafen.template.util.SYSDiaLogUtils
import kotlin.jvm.JvmField
import unnamed.LiveDataBus
import unnamed.BitmapSaver
import unnamed.EventTracker
import unnamed.GlideImageLoader
import unnamed.StatusBarHelper
import unnamed.MemberManager
import unnamed.PermissionUtils
import unnamed.AppPrefs
import unnamed.StringDecoder

/**
 * 图片预览
 */
@Route(path = "/process/ImageViewDetailActivity")
class ImageViewDetailActivity : AbstractActivity<ActivityImageViewDetailBinding>() {
    override fun initData() {
    }

    @JvmField
    @Autowired
    var imageUrl: String = ""

    @JvmField
    @Autowired
    var jsonData: String = ""

    @JvmField
    @Autowired
    var title: String = ""

    @JvmField
    @Autowired
    var source: String = ""

    /**
     * The default -1 is not 2, so an activity opened without this value shows the error layout.
     */
    @JvmField
    @Autowired
    var mode: Int = -1

    @JvmField
    @Autowired
    var description: String = ""

    //创作时间(用作图片名称)
    val createTime = System.currentTimeMillis()

    private val viewModel by viewModels<ImageViewDetailViewModel>()

    /**
     * The same two permission names go both to hasAllPermissions and to the permission guide
     * request, but they are only checked below Android Q.
     */
    private val permissions =
        arrayOf(StringDecoder.decode(""), StringDecoder.decode(""))

    override fun inflateBinding(inflater: LayoutInflater): ActivityImageViewDetailBinding {
        return ActivityImageViewDetailBinding.inflate(inflater)
    }

    override fun initView() {
        // Only mode 2 loads an image. Every other value, including the default -1, hides the image
        // views and shows the error views instead.
        if (mode == 2) {
            StatusBarHelper.setup(this, true)
            // JSON.parse can return null, an array or a primitive, and only a JSONObject is read.
            // A missing key gives a null value, and toString then yields the text "null".
            val resObj = JSON.parse(jsonData)
            if (resObj != null && resObj is JSONObject) {
                val value = resObj[StringDecoder.decode("")]
                // This local value shadows the imageUrl field, so the URL that deletion uses is
                // left unchanged.
                val imageUrl = value.toString()
                GlideImageLoader.loadUrlDefault(this, imageUrl, binding.ivImage)
            }
        } else {
            StatusBarHelper.setup(this, false)
            binding.ivError.background = getDrawable(R.mipmap.icon_image_error)
            binding.ivImage.gone()
            binding.viewImageExtra.gone()
            binding.ivError.show()
            binding.viewBackground.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
            binding.viewToolbar.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
            binding.btnRecommend.visibility = View.GONE
            binding.tvSave.text = StringDecoder.decode("")
            binding.tvErrorTip.show()
        }
        binding.ivBack.click {
            finish()
        }
        binding.btnMember.click {
            // The observer receives the member-info LiveData's current value, if it has one, and
            // each later change while this activity is started. A member gets a toast, and anyone
            // else is sent to the member page.
            MemberManager.getMemberInfoLiveData().observe(this) {
                if (it.isMember) {
                    ToastUtils.showShort(StringDecoder.decode(""))
                } else {
                    MemberManager.openMemberPage(this, StringDecoder.decode(""))
                }
            }
        }
        binding.btnRecommend.click {
            // finish only asks the activity to close. The tracking call below still runs in this
            // click.
            finish()

            if (source == StringDecoder.decode("")) {
                EventTracker.track(StringDecoder.decode(""), StringDecoder.decode(""))
            } else {
                EventTracker.track(StringDecoder.decode(""), StringDecoder.decode(""))
            }
        }
        binding.btnDelete.click {
            // Only the first callback flag is read, and deletion happens only when it is true.
            SYSDiaLogUtils.showDialog(
                this, StringDecoder.decode(""), "", "", StringDecoder.decode(""), StringDecoder.decode("")
            ) { confirmed, cancelled ->
                if (confirmed) {
                    // The delete uses the injected imageUrl field, not the URL parsed from
                    // jsonData in initView.
                    viewModel.deleteImage(imageUrl)
                }
            }
        }
        binding.tvSave.click {
            if (mode == 2) {
                // Below Android Q, saving first requires both permissions. From Q onward, the
                // image is saved without any check.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    //动态权限未通过，先进行授权
                    if (PermissionUtils.hasAllPermissions(this, *permissions)) {
                        saveImage()
                    } else {
                        checkAndRequestPermissions()
                    }
                } else {
                    saveImage()
                }
            } else {
                finish()
                // 埋点
                if (source == StringDecoder.decode("")) {
                    EventTracker.track(StringDecoder.decode(""), StringDecoder.decode(""))
                } else {
                    EventTracker.track(StringDecoder.decode(""), StringDecoder.decode(""))
                }
            }
        }
        // A null result shows the first toast and the screen stays open. Any non-null result posts
        // to LiveDataBus and then closes the screen.
        viewModel.getDeleteLiveData().observe(this) {
            if (it == null) {
                ToastUtils.showShort(StringDecoder.decode(""))
            } else {
                ToastUtils.showShort(StringDecoder.decode(""))
                LiveDataBus.post(
                    StringDecoder.decode(""),
                    StringDecoder.decode("")
                )
                finish()
            }
        }
    }

    private fun checkAndRequestPermissions() {
        // 检查是否已经拒绝过
        if (!AppPrefs.getBoolean(StringDecoder.decode(""), false)) {
            PermissionGuideActivity.request(
                this,
                StringDecoder.decode(""),
                permissions.toCollection(arrayListOf()),
                object : PermissionGuideActivity.PermissionCallback {
                    // Only allGranted is read, and the denied list is ignored. A refusal sets the
                    // flag that stops later requests.
                    override fun onResult(
                        allGranted: Boolean, denied: List<String>?
                    ) {
                        if (allGranted) {
                            saveImage()
                        } else {
                            // 标记用户拒绝过
                            AppPrefs.putBoolean(
                                StringDecoder.decode(""), true
                            )
                        }
                    }
                })
        } else {
            ToastUtils.showShort(StringDecoder.decode(""))
        }
    }

    fun saveImage() {
        // drawToBitmap renders the view at its current size and throws IllegalStateException if
        // the view has not been laid out yet.
        val bitmap = binding.ivImage.drawToBitmap()
        // The file name starts with createTime, which is fixed when the activity is created. As a
        // result, repeated saves from one screen get the same name.
        val result = BitmapSaver.save(
            bitmap, this, createTime.toString() + StringDecoder.decode(""), "", 100
        )
        // The Boolean result from BitmapSaver.save only chooses which toast is shown.
        if (result) {
            ToastUtils.showShort(StringDecoder.decode(""))
        } else {
            ToastUtils.showShort(StringDecoder.decode(""))
        }
    }
}
