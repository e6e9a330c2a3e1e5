/*
 * Hosts a NotificationCardFragment for a priority notification event passed in the launch intent,
 * with no transition animation. On first creation it finishes at once if the same UUID and date
 * were already handled; otherwise it marks them handled before showing the card. The card's
 * Notification is built locally from the event. Back navigation is blocked when the intent says
 * the screen is not cancelable.
 */
package ru.gardetra.sbis.notification.ui.notificationcard.prioritynotification

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import ru.gardetra.sbis.common.generated.SyncStatus
import ru.gardetra.sbis.common.util.ContextReplacer
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.notices.generated.ChangeType
import ru.gardetra.sbis.notices.generated.Notification
import ru.gardetra.sbis.notification.data.model.NotificationSyncType
import ru.gardetra.sbis.notification.data.prioritynotification.PriorityNotificationEvent
import ru.gardetra.sbis.notification.ui.notificationcard.NotificationCardFragment
import ru.gardetra.sbis.notification.util.RecentPriorityNotificationEventProvider

import timber.log.Timber

/**
 * Экран, который показывается из диалога, который следует показать с приоритетом
 */
class PriorityNotificationActivity : AppCompatActivity() {

    companion object {

        private const val PRIORITY_EVENT_KEY = "PRIORITY_EVENT_KEY"
        private const val IS_CANCELLABLE_KEY = "IS_CANCELLABLE_KEY"

        /**
         * Получение интента для старта активити
         *
         * @param context         контекст для создания интента
         * @param isCancelable    можно ли закрыть окно жестом назад
         * @param priorityNotificationEvent событие
         * @return интент для старта
         */
        fun getIntent(
            context: Context,
            isCancelable: Boolean,
            priorityNotificationEvent: PriorityNotificationEvent
        ): Intent {
            return Intent(context, PriorityNotificationActivity::class.java)
                .putExtra(PRIORITY_EVENT_KEY, priorityNotificationEvent)
                .putExtra(IS_CANCELLABLE_KEY, isCancelable)
        }
    }

    /**
     * Read from the intent in onCreate. getNotificationByEvent relies on it being non-null, which
     * onCreate ensures by finishing when it is missing.
     */
    private var event: PriorityNotificationEvent? = null

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(ContextReplacer.replace(base))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        overridePendingTransition(R.anim.nothing, R.anim.nothing)

        event = intent.getParcelableExtra(PRIORITY_EVENT_KEY)

        // A missing or unreadable extra leaves nothing to show, so the activity closes before
        // inflating any layout.
        if (event == null) {
            finish()
            return
        }

        // Deduplication runs only on first creation. After a configuration change
        // savedInstanceState is non-null, and a second check would find the event already marked
        // and finish the restored screen.
        if (savedInstanceState == null) {
            val recentEventProvider = RecentPriorityNotificationEventProvider(this)
            val notificationUuid = event!!.notificationUuid
            val time = event!!.notificationDate.time
            // The key is the UUID plus the notification date in milliseconds. A second launch for
            // the same pair finishes without showing anything.
            if (recentEventProvider.isEventHandled(notificationUuid, time)) {
                finish()
                return
            } else {
                Timber.d("PriorityNotificationEvent show dialog by uuid %s and date time %s", notificationUuid, time)
                recentEventProvider.markEventHandled(notificationUuid, time)
            }
        }

        setContentView(ru.gardetra.sbis.notification.R.layout.notification_activity_priority_notification)

        // The fragment is added only once; on recreation the FragmentManager restores it into the
        // container. commitNow attaches it synchronously before onCreate returns.
        if (savedInstanceState == null) {
            val notificationCardFragment = NotificationCardFragment.newPriorityInstance(
                getNotificationByEvent()
            )
            setFinishOnTouchOutside(false)
            supportFragmentManager
                .beginTransaction()
                .replace(ru.gardetra.sbis.notification.R.id.notification_priority_content_container, notificationCardFragment)
                .commitNow()
        }
    }

    override fun onBackPressed() {
        // A missing extra defaults to true, so back works unless the launcher passed false, as
        // PriorityNotificationEventManager does.
        if (intent.getBooleanExtra(IS_CANCELLABLE_KEY, true)) {
            super.onBackPressed()
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
    }

    fun getNotificationByEvent(): Notification {
        // If the sync type value is unknown or maps to no notification type, the type field falls
        // back to -1. The UUID fills two fields, and the event's viewModel is passed as the
        // content.
        val syncType = NotificationSyncType.fromValue(event!!.notificationUuid.syncType)
        return Notification(
            0L,
            event!!.notificationUuid.uuid,
            syncType?.toNotificationType()?.value ?: -1,
            event!!.notificationUuid.syncType,
            event!!.notificationDate,
            "",
            true,
            false,
            event!!.notificationUuid.uuid,
            true,
            event!!.viewModel,
            ChangeType.RESOLVED,
            SyncStatus.SUCCEEDED
        )
    }
}
