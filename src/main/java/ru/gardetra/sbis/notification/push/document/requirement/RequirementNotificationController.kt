/*
 * Builds push notifications about requirements on documents, reusing the document notification
 * base with a RequirementPushDataFactory to parse payloads. The base builds each single
 * notification, and this class then adds the requirement text to it. A card counts as openable
 * only when an external document UUID is present. The tap intent is chosen in three ways: none in
 * the SBIS_24 state, the notification card when any document identifier is missing, and otherwise
 * the requirement action screen from the optional provider.
 */
package ru.gardetra.sbis.notification.push.document.requirement

import android.content.Context
import android.content.Intent

import ru.gardetra.sbis.business_tools_decl.reporting.ui.ReportingRequirementActionProvider
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.info_decl.model.NotificationType
import ru.gardetra.sbis.info_decl.notification.NotificationCardActivityProvider
import ru.gardetra.sbis.notification.R
import ru.gardetra.sbis.notification.data.viewmodel.requirement.RequirementState
import ru.gardetra.sbis.notification.push.PushIntentProviderFactory
import ru.gardetra.sbis.notification.push.document.BaseDocumentNotificationController
import ru.gardetra.sbis.pushnotification.notification.PushNotification

/**
 * Контроллер обработки пушей о требовании для документов.
 *
 * @property intentProvider поставщик Intent`а для просмотра требования.
 * @property notificationCardActivityProvider поставщик Intent`а для открытия карточки уведомления о требовании.
 */
internal class RequirementNotificationController(
    context: Context,
    intentProviderFactory: PushIntentProviderFactory?,
    private val intentProvider: ReportingRequirementActionProvider?,
    private val notificationCardActivityProvider: NotificationCardActivityProvider
) : BaseDocumentNotificationController<RequirementPushData>(
    context,
    RequirementPushDataFactory(),
    intentProviderFactory
) {

    override fun getPluralsTitleRes(): Int {
        return R.plurals.notification_new_requirement
    }

    /**
     * A card is openable only when docExtUuid is neither null nor empty, so an empty string counts
     * the same as absent.
     */
    override fun canOpenCard(model: RequirementPushData): Boolean {
        return !model.docExtUuid.isNullOrEmpty()
    }

    override fun createSingleNotification(
        data: RequirementPushData,
        requestCode: Int
    ): PushNotification? {
        val notification = super.createSingleNotification(data, requestCode)
        // When the base returns null, that null is passed through unchanged and no text is added.
        if (notification != null) {
            val text = data.text
            if (!text.isNullOrEmpty()) {
                // Only non-empty text triggers this: the sub text becomes a single space and the
                // text goes into content info. Null or empty text leaves the builder as the base
                // set it.
                notification.builder.setSubText(" ")
                notification.builder.setContentInfo(text)
            }
        }
        return notification
    }

    override fun getContentIntent(data: RequirementPushData): Intent? {
        // The SBIS_24 state yields no content intent at all, whatever identifiers the push
        // carries.
        return if (RequirementState.fromValue(data.state) == RequirementState.SBIS_24) {
            null
        } else {
            val documentId = data.message.documentId
            // sendDocumentId is later passed through toUInt().toLong(), so its low 32 bits are
            // read as unsigned: -1 becomes 4294967295, not a negative Long.
            val sendDocumentId = data.message.sendDocumentId
            val docExtUuid = data.docExtUuid
            val companyName = data.companyName
            // If any one of these three is null, the notification card opens instead. This check
            // is only for null, so an empty docExtUuid reaches the action branch. companyName may
            // be null in either branch.
            if (documentId == null || sendDocumentId == null || docExtUuid == null) {
                notificationCardActivityProvider.getNotificationCardActivityIntent(
                    data.notificationUuid,
                    null,
                    data.notificationType
                )
            } else {
                (intentProvider ?: run {
                    // With no action provider, the message and exception go to safeThrow. If that
                    // call returns, run yields null, so the method returns null instead of an
                    // intent.
                    val message =
                        "The \"${ReportingRequirementActionProvider::class.java.name}\" is null, action unavailable!"
                    safeThrow(message, UnsupportedOperationException(message))
                    null
                })?.getRequirementActionIntent(
                    documentId,
                    data.notificationUuid,
                    false,
                    NotificationType.REQUIREMENT.value,
                    sendDocumentId.toUInt().toLong(),
                    data.link,
                    docExtUuid,
                    companyName
                )
            }
        }
    }
}
