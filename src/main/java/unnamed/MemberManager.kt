/*
 * Keeps one MemberInfo in LiveData, starting from MemberInfo.defaultData() until setMemberInfo
 * replaces it; observers and getMemberInfo read the same value. The other members are separate
 * helpers: opening the paywall and checks by package name and device ID.
 */
package unnamed

import android.content.Context
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.Utils
import com.quavafen.template.member.MemberDetailActivity
import com.quavafen.template.member.bean.MemberInfo
import com.xiang.yun.major.adcore.web.XYWebActivity

/**
 * The user's membership as the backend last reported it (see UserInfoSync), as LiveData and as
 * its current value; the paywall page; what the paywall's JS bridge asks about this device.
 */
object MemberManager {

    private val memberInfo = MutableLiveData(MemberInfo.defaultData())

    fun getMemberInfoLiveData(): LiveData<MemberInfo> = memberInfo

    /**
     * Never null: the LiveData starts with a value, and setMemberInfo accepts only non-null.
     */
    fun getMemberInfo(): MemberInfo = memberInfo.value!!

    fun setMemberInfo(info: MemberInfo) {
        // Uses setValue, so it must run on the main thread.
        memberInfo.value = info
    }

    /** Opens the paywall page, member/MemberDetailActivity; [source] tells where it was opened from. */
    fun openMemberPage(context: Context, source: String) {
        // The page address goes in as the KEY_URL extra, built by UrlBuilder from a decoded
        // string.
        context.startActivity(
            Intent(context, MemberDetailActivity::class.java)
                .putExtra(XYWebActivity.KEY_URL, UrlBuilder.build(StringDecoder.decode("")))
        )
    }

    fun isAlipayInstalled(): Boolean = AppUtils.isAppInstalled("com.eg.android.AlipayGphone")

    fun isWechatInstalled(): Boolean = AppUtils.isAppInstalled("com.tencent.mm")

    fun getMarkId(): String = AppIdentity.of(Utils.getApp())
}
