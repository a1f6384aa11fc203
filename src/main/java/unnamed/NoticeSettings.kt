/*
 * Keeps the home guide notice's closed flag in AppPrefs under "notice_hidden"; it reads false
 * until set.
 */
package unnamed

object NoticeSettings {

    /** Whether the user closed the home page's guide notice; it stays closed. */
    var isNoticeHidden: Boolean
        get() = AppPrefs.getBoolean("notice_hidden", false)
        set(value) = AppPrefs.putBoolean("notice_hidden", value)
}
