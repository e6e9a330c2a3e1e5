/*
 * Base for notification-system push controllers: it reports the notification content category,
 * chooses the tap intent for a single push and adds a preference check before display. Subclasses
 * supply the fallback intent through createBaseIntentForSingle, which is consulted only when no
 * per-type provider yields one.
 */
package ru.gardetra.sbis.notification.push

import android.app.PendingIntent
import android.content.Context
import ru.gardetra.sbis.common.util.SharedPreferencesUtils
import ru.gardetra.sbis.pushnotification.PushContentCategory
import ru.gardetra.sbis.pushnotification.controller.base.GroupedNotificationController
import ru.gardetra.sbis.pushnotification.model.factory.PushDataFactory

/**Общий контроллер обработки пуш-уведомлений в системе уведомлений.*/
abstract class BaseNotificationPushController<DATA : NotificationPushData>(
        context: Context,
        pushDataFactory: PushDataFactory<DATA>,
        private val pushIntentProviderFactory: PushIntentProviderFactory?
) : GroupedNotificationController<DATA>(context, pushDataFactory) {

    override fun getContentCategory(): PushContentCategory {
        return NotificationContentCategory()
    }

    final override fun createIntentForSingle(data: DATA, id: Int): PendingIntent? {
        var intent: PendingIntent? = null
        // A provider from the optional factory, looked up by push type, wins; the subclass's base
        // intent is used when there is no factory, no provider for that type, or the provider
        // returns null.
        if (pushIntentProviderFactory != null) {
            val intentProvider = pushIntentProviderFactory.getPushIntentProvider(data.message.type)
            if (intentProvider != null) {
                intent = intentProvider.getIntent(data, id)
            }
        }
        if (intent == null) {
            intent = createBaseIntentForSingle(data, id)
        }
        return intent
    }

    abstract fun createBaseIntentForSingle(data: DATA, id: Int): PendingIntent?

    override fun needToShow(data: DATA): Boolean {
        // Besides the parent's checks, display also requires the general show-push preference for
        // notification types.
        return super.needToShow(data) && SharedPreferencesUtils.getShowPushForNotificationTypes(context)
    }
}
