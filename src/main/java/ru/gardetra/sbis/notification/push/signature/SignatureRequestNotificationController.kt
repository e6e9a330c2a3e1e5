/*
 * Reuses the base controller's plain NotificationPushData pipeline and changes only two steps: it
 * opts out of grouping and post-processes the single notification the base class builds. The title
 * resource and tap target are otherwise the same as in other simple controllers.
 */
package ru.gardetra.sbis.notification.push.signature

import android.app.PendingIntent
import android.content.Context

import androidx.core.app.NotificationCompat

import ru.gardetra.sbis.notification.R
import ru.gardetra.sbis.notification.push.BaseNotificationPushController
import ru.gardetra.sbis.notification.push.NotificationPushData
import ru.gardetra.sbis.notification.push.NotificationPushDataFactory
import ru.gardetra.sbis.notification.push.PushIntentProviderFactory
import ru.gardetra.sbis.pushnotification.notification.PushNotification

/**
 * Контроллер для уведомлений вида "Запрос на подпись документа".
 *
 * Особенности:
 * 1. Текст уведомления может оказаться слишком большим, поэтому используем
 *    [NotificationCompat.BigTextStyle].
 * 2. Контент-интент будет на главный экран.
 * 3. Уведомления не группируются.
 */
internal class SignatureRequestNotificationController(context: Context, pushIntentProviderFactory: PushIntentProviderFactory?) :
        BaseNotificationPushController<NotificationPushData>(context, NotificationPushDataFactory(), pushIntentProviderFactory) {

    /**
     * Generic plural title resource, also used by the SMS informing controller.
     */
    override fun getPluralsTitleRes(): Int = R.plurals.notification_universal

    override fun createBaseIntentForSingle(data: NotificationPushData, requestCode: Int): PendingIntent? {
        // The data is not consulted; contentCategory and requestCode are simply forwarded.
        return pushIntentHelper.createMainActivityPendingIntent(contentCategory, requestCode)
    }

    /**
     * Answers false to the base controller's grouping check.
     */
    override fun needToGroup(): Boolean = false

    override fun createSingleNotification(data: NotificationPushData, requestCode: Int): PushNotification? {
        // A null from the base build is returned as is. Otherwise the style is set after the base
        // has filled the builder, so it replaces any style set there.
        return super.createSingleNotification(data, requestCode)?.apply {
            builder.setStyle(NotificationCompat.BigTextStyle())
        }
    }

}
