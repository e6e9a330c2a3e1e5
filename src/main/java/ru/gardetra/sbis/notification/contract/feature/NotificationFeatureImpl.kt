/*
 * Implements NotificationFeature by building the intents, fragments and views that open
 * notification screens, and by handing out shared objects from the module's singleton component.
 * Each Intent method passes the component's context and its own arguments to a static getIntent on
 * the target activity, while fragment methods call newInstance and need no context. Both
 * properties are read from NotificationPlugin again on every access, so the plugin's component
 * must be set up before any method here is called.
 */
package ru.gardetra.sbis.notification.contract.feature

import android.content.Context
import android.content.Intent
import android.view.View

import androidx.fragment.app.Fragment

import ru.gardetra.sbis.info_decl.model.NotificationType
import ru.gardetra.sbis.info_decl.notification.NotificationCounterProviderFactory
import ru.gardetra.sbis.info_decl.notification.NotificationEventReadDispatcher
import ru.gardetra.sbis.info_decl.notification.NotificationUUID
import ru.gardetra.sbis.info_decl.notification.view.NotificationListViewConfiguration
import ru.gardetra.sbis.notification.BaseNotificationCardActivity
import ru.gardetra.sbis.notification.NotificationPlugin
import ru.gardetra.sbis.notification.di.NotificationSingletonComponent
import ru.gardetra.sbis.notification.ui.contractor.ContractorActivity
import ru.gardetra.sbis.notification.ui.notificationcard.NotificationCardFragment
import ru.gardetra.sbis.notification.ui.notificationlist.NotificationListFragment
import ru.gardetra.sbis.notification.ui.notificationlist.NotificationListLightView
import ru.gardetra.sbis.notification.ui.problememployee.ProblemEmployeeActivity
import ru.gardetra.sbis.notification.ui.taxespenalties.TaxesPenaltiesActivity
import ru.gardetra.sbis.notification.ui.tender.TenderActivity

class NotificationFeatureImpl : NotificationFeature {

    /**
     * Not cached: each read returns whatever component NotificationPlugin holds at that moment.
     */
    val singletonComponent: NotificationSingletonComponent
        get() = NotificationPlugin.singletonComponent

    /**
     * The context comes from the singleton component, so intents are built with it rather than
     * with a caller's context.
     */
    val context: Context
        get() = singletonComponent.context

    override fun getProblemEmployeeCardActivityIntent(notificationUuid: NotificationUUID): Intent {
        return ProblemEmployeeActivity.getIntent(context, notificationUuid)
    }

    override fun getTaxesPenaltiesActivityIntent(notificationUuid: NotificationUUID): Intent {
        return TaxesPenaltiesActivity.getIntent(context, notificationUuid)
    }

    /**
     * disputeRoleId may be null; documentId, disputeCode and stageCode go to TenderActivity
     * unchanged and in the same order.
     */
    override fun getTenderCardActivityIntent(
        disputeRoleId: NotificationUUID?,
        documentId: String,
        disputeCode: Int,
        stageCode: Int
    ): Intent {
        return TenderActivity.getIntent(
            context,
            disputeRoleId,
            documentId,
            disputeCode,
            stageCode
        )
    }

    override fun getContractorCardActivityIntent(disputeRoleId: NotificationUUID?, documentUuid: NotificationUUID): Intent {
        return ContractorActivity.getIntent(context, disputeRoleId, documentUuid)
    }

    /**
     * Returns a new fragment on each call, taking the same three arguments as the Activity variant
     * below, which opens the card in BaseNotificationCardActivity instead.
     */
    override fun getNotificationCardFragment(
        notificationUuid: NotificationUUID,
        contractorKey: String?,
        notificationType: NotificationType
    ): Fragment {
        return NotificationCardFragment.newInstance(notificationUuid, contractorKey, notificationType)
    }

    override fun getNotificationCardActivityIntent(
        notificationUuid: NotificationUUID,
        contractorKey: String?,
        notificationType: NotificationType
    ): Intent {
        return BaseNotificationCardActivity.getIntent(context, notificationUuid, contractorKey, notificationType)
    }

    override fun getNotificationListFragment(): Fragment {
        return NotificationListFragment.newInstance()
    }

    /**
     * Creates a new view on each call, tied to the host fragment passed in rather than to the
     * component's context.
     */
    override fun getNotificationListView(host: Fragment, configuration: NotificationListViewConfiguration): View {
        return NotificationListLightView(host, configuration)
    }

    /**
     * Delegates to the singleton component, so which instance comes back depends on that
     * component's bindings.
     */
    override fun getNotificationCounterProviderFactory(): NotificationCounterProviderFactory {
        return singletonComponent.getNotificationCounterProviderFactory()
    }

    override fun getNotificationEventReadDispatcher(): NotificationEventReadDispatcher {
        return singletonComponent.getNotificationEventReadDispatcher()
    }
}
