package unnamed

object NoticeSettings {

    /** Whether the user closed the home page's guide notice; it stays closed. */
    var isNoticeHidden: Boolean
        get() = PermissionPrefs.getBoolean("notice_hidden", false)
        set(value) = PermissionPrefs.putBoolean("notice_hidden", value)
}
