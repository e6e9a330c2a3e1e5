/*
 * Builds tap targets for telephony pushes from TelephonyPushData produced by
 * TelephonyPushDataFactory. createBaseIntentForSingle asks getContentIntent for a specific screen
 * (a document viewer or a person card) and wraps it with a back stack. When no screen applies, it
 * uses the main activity.
 */
package ru.gardetra.sbis.notification.push.telephony

import android.app.PendingIntent
import android.content.Context
import android.content.Intent

import java.util.UUID

import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.edo_decl.document.DocWebViewerFeature
import ru.gardetra.sbis.notification.R
import ru.gardetra.sbis.notification.data.viewmodel.missedcall.ContactOwnerType
import ru.gardetra.sbis.notification.push.BaseNotificationPushController
import ru.gardetra.sbis.notification.push.PushIntentProviderFactory
import ru.gardetra.sbis.notification.util.NotificationIntentUtil
import ru.gardetra.sbis.person_decl.employee.person_card.factory.PersonCardIntentFactory

internal class TelephonyNotificationController(
    context: Context,
    pushIntentProviderFactory: PushIntentProviderFactory?,
    private val personCardIntentFactory: PersonCardIntentFactory?,
    private val docWebViewerFeature: DocWebViewerFeature
) : BaseNotificationPushController<TelephonyPushData>(context, TelephonyPushDataFactory(), pushIntentProviderFactory) {

    override fun getPluralsTitleRes(): Int = R.plurals.notification_telephony

    /**
     * Both null outcomes of getContentIntent lead to the main activity, so the notification always
     * gets a tap target if the helper can build one.
     */
    override fun createBaseIntentForSingle(data: TelephonyPushData, requestCode: Int): PendingIntent? {
        val contentIntent = getContentIntent(data)
        return if (contentIntent != null) {
            pushIntentHelper.createIntentWithBackStack(contentIntent, contentCategory, requestCode)
        } else {
            pushIntentHelper.createMainActivityPendingIntent(contentCategory, requestCode)
        }
    }

    private fun getContentIntent(data: TelephonyPushData): Intent? {
        val callerUuid: UUID? = data.callerUuid
        return when {
            // Candidate contacts are checked before callerUuid. A candidate with no link yields
            // null and never falls through to the person card.
            data.contactOwnerType == ContactOwnerType.CANDIDATE -> data.link?.let {
                docWebViewerFeature.createDocumentActivityIntent(context, null, it, null)
            }
            callerUuid != null -> {
                // Without a person card factory, safeThrow receives the message and an
                // UnsupportedOperationException. If it returns, this branch yields null and the
                // main activity opens instead.
                personCardIntentFactory?.createPersonCardIntent(context, callerUuid) ?: run {
                    val missedPersonCardFactoryMessage = "The \"${PersonCardIntentFactory::class.java.name}\" is null, action unavailable!"
                    safeThrow(missedPersonCardFactoryMessage, UnsupportedOperationException(missedPersonCardFactoryMessage))
                    null
                }
            }
            else -> null
        }?.let {
            // Whichever screen was chosen, it is passed through markAsReadIntent with
            // notificationUuid before wrapping; a null intent skips this step.
            NotificationIntentUtil.markAsReadIntent(it, data.notificationUuid)
        }

    }
}
