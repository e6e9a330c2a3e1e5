/*
 * Hosts a tender card in a single fragment container. From the launch extras, it picks either a
 * generic notification card from the notification feature or a TenderCardFragment. getIntent
 * builds those extras, onCreate adds the fragment on first start only, and finish plays a
 * slide-out animation.
 */
package ru.gardetra.sbis.notification.ui.tender

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.base_components.TrackingActivity
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.info_decl.notification.NotificationUUID
import ru.gardetra.sbis.notification.data.model.NotificationSyncType
import ru.gardetra.sbis.notification.di.NotificationSingletonComponentProvider

class TenderActivity : TrackingActivity() {

    override fun finish() {
        super.finish()
        // Called after super.finish so that this screen leaves with the right_out animation.
        overridePendingTransition(R.anim.nothing, R.anim.right_out)
    }

    override fun swipeBackEnabled() = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(ru.gardetra.sbis.notification.R.layout.notification_activity_tender)

        // Skipped on recreation because the fragment manager restores the earlier fragment. The
        // extras must be present, or the !! throws.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(ru.gardetra.sbis.notification.R.id.notification_tender_host_container, createFragment(intent.extras!!), "TENDER_CARD_FRAGMENT")
                .commit()
        }
    }

    fun createFragment(args: Bundle): Fragment {
        // A missing type key is read as -1 before conversion.
        val modelType = NotificationSyncType.fromValue(args.getInt("tender_model_type_key", -1))
        val tenderUuid : String? = args.getString("tender_uuid")
        val tenderNotificationUuid = args.getSerializable("tender_notification_uuid") as NotificationUUID?

        return if (!isNotTenderSearch(modelType) && tenderNotificationUuid != null && modelType != null) {
            // Reached only when the type is exactly TENDER_SEARCH and a notification UUID is
            // present. Any other type, a null type or a null UUID falls through to
            // TenderCardFragment, which receives the whole bundle.
            val notificationFeature = NotificationSingletonComponentProvider.get(applicationContext).notificationFeature
            notificationFeature.getNotificationCardFragment(tenderNotificationUuid, tenderUuid, modelType.toNotificationType())
        } else {
            TenderCardFragment.newInstance(args)
        }
    }

    fun isNotTenderSearch(modelType: NotificationSyncType?) : Boolean {
        return modelType != null && modelType != NotificationSyncType.TENDER_SEARCH
    }

    companion object {

        @JvmStatic
        fun getIntent(
            context: Context,
            notificationUuid: NotificationUUID?,
            documentUuid: String,
            tenderType: Int,
            notificationType: Int
        ): Intent {
            // createFragment does not read tender_type, but it reaches TenderCardFragment inside
            // the extras bundle.
            return Intent(context, TenderActivity::class.java).apply {
                putExtra("tender_notification_uuid", notificationUuid)
                putExtra("tender_uuid", documentUuid)
                putExtra("tender_type", tenderType)
                putExtra("tender_model_type_key", notificationType)
            }
        }
    }
}
