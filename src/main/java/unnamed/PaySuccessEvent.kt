package unnamed

/** Posted on EventBus when the paywall page reports a finished payment. */
class PaySuccessEvent
