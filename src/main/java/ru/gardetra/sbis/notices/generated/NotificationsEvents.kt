/*
 * Holds six notification event names as string constants; instances of the class carry no state.
 */
package ru.gardetra.sbis.notices.generated

/** Список событий с оповещениями. */
class NotificationsEvents {
    /**
     * With no fields, this always returns NotificationsEvents{}.
     */
    override fun toString(): String {
        var r = "NotificationsEvents{"
        r += "}"
        return r
    }

    companion object {
        @JvmField val NOTIFICATION_COUNTER_UPDATE = "NotificationCounterUpdated"
        @JvmField val NOTIFICATION_ERROR = "NotificationError"
        @JvmField val NOTIFICATION_FEED_UPDATE = "NotificationFeedUpdate"
        @JvmField val NOTIFICATION_FILTER_UPDATE = "NotificationFilterUpdate"
        @JvmField val NOTIFICATION_NETWORK_ERROR = "NotificationNetworkError"
        @JvmField val NOTIFICATION_UPDATE = "NotificationUpdate"
    }
}
