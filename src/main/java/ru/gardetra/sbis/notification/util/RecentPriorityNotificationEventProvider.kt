/*
 * Records handled priority notification events in a RecentPreferenceProvider of strings, built
 * with the AUTH_ACCESS_PREFERENCES and RECENTLY_HANDLED_AUTH_EVENT names. markEventHandled pushes
 * a key that is the uuid alone, or "uuid_date" when a date is given. isEventHandled looks for
 * several key forms, so an event marked without a date counts as handled for any date.
 */
package ru.gardetra.sbis.notification.util

import android.content.Context
import android.content.SharedPreferences
import ru.gardetra.sbis.common.util.AppConfig
import ru.gardetra.sbis.common.util.sharedprefs.RecentPreferenceProvider
import ru.gardetra.sbis.info_decl.notification.NotificationUUID
import timber.log.Timber

private const val AUTH_ACCESS_PREFERENCES = "AUTH_ACCESS_PREFERENCES"
private const val RECENTLY_HANDLED_AUTH_EVENT = "RECENTLY_HANDLED_AUTH_EVENT"

class RecentPriorityNotificationEventProvider(context: Context) {

    /**
     * The anonymous subclass supplies only how a value is written: as a String through putString.
     */
    private val recentProvider =
            object : RecentPreferenceProvider<String>(
                    RecentPriorityNotificationEventProvider::class.java,
                    context,
                    AUTH_ACCESS_PREFERENCES,
                    RECENTLY_HANDLED_AUTH_EVENT,
                    10) {

                override fun put(editor: SharedPreferences.Editor, key: String, value: String) {
                    editor.putString(key, value)
                }

            }

    /**
     * Build key from notification uuid and date if admissible.
     * @param eventUuid unique identifier of notification
     * @param date date of notification
     * @return key
     */
    private fun buildKey(eventUuid: NotificationUUID, date: Long?) = date?.let { "${eventUuid}_$it" } ?: eventUuid.toString()

    /**
     * Same format as buildKey, but on any base string; for example "abc" with date 5 gives
     * "abc_5", and a null date leaves "abc".
     */
    private fun String.appendDate(date: Long?) = date?.let { "${this}_$date" } ?: this

    /**
     * Returns flag whether notification event has been handled or not
     */
    fun isEventHandled(eventUuid: NotificationUUID, date: Long) = AppConfig.isDebug().also {
        // Debug-only logging of which key form matched; run ignores the flag returned by also, so
        // the result never depends on it.
        if(it) {
            when {
                recentProvider.contains(eventUuid.stringUuid)
                    || recentProvider.contains(eventUuid.toString()) -> Timber.d("PriorityNotificationEvent event %s Handled without date", eventUuid.stringUuid)
                recentProvider.contains(eventUuid.stringUuid.appendDate(date))
                    || recentProvider.contains(buildKey(eventUuid, date)) -> Timber.d("PriorityNotificationEvent event %s Handled with date %s", eventUuid, date)
                else -> Timber.d("PriorityNotificationEvent event NOT Handled %s, date %s", eventUuid, date)
            }
        }
    }.run {
        // Checks the undated and dated keys under both stringUuid and toString; with a key "u_100"
        // stored, asking with date 200 is true only if an undated "u" key also exists.
        recentProvider.contains(eventUuid.stringUuid)
                || recentProvider.contains(eventUuid.toString())
                || recentProvider.contains(eventUuid.stringUuid.appendDate(date))
                || recentProvider.contains(eventUuid.toString().appendDate(date))
    }

    /**
     * Marks notification event as handled
     * @param eventUuid unique identifier of notification
     */
    fun markEventHandled(eventUuid: NotificationUUID, date: Long? = null) =
            Timber.d("PriorityNotificationEvent mark event handled %s by date %s", eventUuid, date).also {
                // With the default null date the pushed key is just the uuid, which every later
                // isEventHandled call matches whatever its date.
                recentProvider.push(buildKey(eventUuid, date))
            }

}
