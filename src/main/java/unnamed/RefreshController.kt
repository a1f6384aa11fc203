package unnamed

/** The refresh layout handed to a list's refresh and load-more listeners. */
typealias RefreshController = com.scwang.smart.refresh.layout.api.RefreshLayout
