/*
 * Each call sends one request carrying MemberManager's markId. Non-null data replaces the stored
 * membership; null data or a failure leaves it unchanged.
 */
package unnamed

import com.quavafen.template.member.bean.MemberInfo
import com.telravik.tool.network.response.IResponse

/** Asks the backend for the user's membership and hands it to MemberManager. */
object UserInfoSync {

    fun refresh() {
        HttpRequest.create(UrlBuilder.build(StringDecoder.decode("")))
            .param(StringDecoder.decode(""), MemberManager.getMarkId())
            .execute(object : IResponse<MemberInfo?> {
                override fun onSuccess(data: MemberInfo?) {
                    data?.let { MemberManager.setMemberInfo(it) }
                }

                // Failures are dropped: nothing is retried or reported.
                override fun onFailure(code: String?, msg: String?) {
                }
            })
    }
}
