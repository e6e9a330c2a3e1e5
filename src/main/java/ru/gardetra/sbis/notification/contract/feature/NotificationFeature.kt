/*
 * Gathers the notification module's public entry points into one interface: it inherits the list
 * fragment, list view and card activity providers and adds the calls below, so a single
 * implementation supplies all of them.
 */
package ru.gardetra.sbis.notification.contract.feature

import android.content.Intent
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.info_decl.model.NotificationType
import ru.gardetra.sbis.info_decl.notification.ContractorCardActivityProvider
import ru.gardetra.sbis.info_decl.notification.NotificationCardActivityProvider
import ru.gardetra.sbis.info_decl.notification.NotificationCounterProviderFactory
import ru.gardetra.sbis.info_decl.notification.NotificationEventReadDispatcher
import ru.gardetra.sbis.info_decl.notification.NotificationListFragmentProvider
import ru.gardetra.sbis.info_decl.notification.NotificationUUID
import ru.gardetra.sbis.info_decl.notification.ProblemEmployeeCardActivityProvider
import ru.gardetra.sbis.info_decl.notification.TenderCardActivityProvider
import ru.gardetra.sbis.info_decl.notification.view.NotificationListViewProvider

/**
 * Функции модуля уведомлений: лента, карточки уведомлений, счётчики и отметка прочтения.
 */
interface NotificationFeature :
    NotificationListFragmentProvider,
    NotificationCardActivityProvider,
    ContractorCardActivityProvider,
    TenderCardActivityProvider,
    ProblemEmployeeCardActivityProvider,
    NotificationListViewProvider {

    /**
     * Intent that opens the taxes and penalties screen for the notification with the given id.
     */
    fun getTaxesPenaltiesActivityIntent(notificationUuid: NotificationUUID): Intent

    /**
     * Returns the card as a Fragment rather than an Intent, so another screen can host it;
     * contractorKey may be null, and the type is passed alongside the id.
     */
    fun getNotificationCardFragment(
        notificationUuid: NotificationUUID,
        contractorKey: String?,
        notificationType: NotificationType
    ): Fragment

    /**
     * Factory that builds counter providers for a chosen set of notification types.
     */
    fun getNotificationCounterProviderFactory(): NotificationCounterProviderFactory

    /**
     * Dispatcher through which other modules report that notification events were read.
     */
    fun getNotificationEventReadDispatcher(): NotificationEventReadDispatcher
}
