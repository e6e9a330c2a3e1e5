/*
 * Hosts one contractor card screen. The companion builds an intent that carries both UUIDs as
 * serializable extras, and onCreate reads them back to choose and attach a fragment on first
 * creation only. The choice follows the notification UUID's sync type: a contractor event type
 * with its own card, or a missing notification UUID, yields a group or single contractor card. Any
 * other case gets a generic card fragment from the notification feature. Closing replaces the
 * default exit animation.
 */
package ru.gardetra.sbis.notification.ui.contractor

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.base_components.TrackingActivity
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.info_decl.model.NotificationType
import ru.gardetra.sbis.info_decl.notification.NotificationUUID
import ru.gardetra.sbis.notification.data.model.NotificationSyncType
import ru.gardetra.sbis.notification.data.model.contractor.ContractorEventType
import ru.gardetra.sbis.notification.di.NotificationSingletonComponentProvider
import ru.gardetra.sbis.notification.ui.contractor.BaseContractorCardContract.Companion.CONTRACTOR_UUID_KEY
import ru.gardetra.sbis.notification.ui.contractor.BaseContractorCardContract.Companion.NOTIFICATION_UUID_KEY
import ru.gardetra.sbis.notification.ui.contractor.card.ContractorCardFragment
import ru.gardetra.sbis.notification.ui.contractor.group.GroupContractorCardFragment

class ContractorActivity : TrackingActivity() {

    override fun swipeBackEnabled() = true

    override fun finish() {
        super.finish()
        // Called right after super.finish(), so the two design animations replace the default exit
        // transition.
        overridePendingTransition(R.anim.nothing, R.anim.right_out)
    }

    private fun createFragmentForType(bundle: Bundle, type: Int): Fragment {
        // Only the GROUP value gets the group card; every other value, including the -1 used when
        // no type was resolved, falls back to the single contractor card.
        return if (type == ContractorEventType.GROUP.value) {
            GroupContractorCardFragment.newInstance(bundle)
        } else {
            ContractorCardFragment.newInstance(bundle)
        }
    }

    private fun createFragmentFromArgs(bundle: Bundle): Fragment {
        // The contractor UUID is required, since the non-null cast throws if the extra is absent;
        // the notification UUID may be null.
        val contractorUuid = bundle.getSerializable(CONTRACTOR_UUID_KEY) as NotificationUUID
        val notificationUuid = bundle.getSerializable(NOTIFICATION_UUID_KEY) as NotificationUUID?

        val type = ContractorEventType.fromSyncType(
            NotificationSyncType.fromValue(notificationUuid?.syncType ?: -1)
        )

        // With no notification UUID the sync type falls back to -1, and the null check sends that
        // case to the contractor card whatever type results, because the generic card below needs
        // a notification UUID.
        return if (ContractorEventType.hasCard(type?.value ?: -1) || notificationUuid == null) {
            createFragmentForType(bundle, type?.value ?: -1)
        } else {
            // Event types without their own card are shown through the notification feature's card
            // fragment, keyed by the contractor's string UUID.
            NotificationSingletonComponentProvider.get(applicationContext)
                .notificationFeature.getNotificationCardFragment(
                    notificationUuid = notificationUuid,
                    contractorKey = contractorUuid.stringUuid,
                    notificationType = NotificationType.CONTRACTROR
                )
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ru.gardetra.sbis.notification.R.layout.notification_activity_contractor)
        // Only on first creation; after recreation the fragment manager restores the attached
        // fragment, and replacing it would discard that restored instance.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(
                    ru.gardetra.sbis.notification.R.id.notification_contractor_fragment_container,
                    createFragmentFromArgs(intent.extras!!),
                    "CONTRACTOR_CARD_FRAGMENT"
                )
                .commit()
        }
    }

    companion object {
        @JvmStatic
        fun getIntent(context: Context, uuid: NotificationUUID?, contractorUuid: NotificationUUID) =
            Intent(context, ContractorActivity::class.java).apply {
                // A null notification UUID is still put, so the key exists and reads back as null
                // in createFragmentFromArgs.
                putExtra(NOTIFICATION_UUID_KEY, uuid)
                putExtra(CONTRACTOR_UUID_KEY, contractorUuid)
            }
    }
}
