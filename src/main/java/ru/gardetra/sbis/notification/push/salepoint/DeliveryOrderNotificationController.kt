package ru.gardetra.sbis.notification.push.salepoint

import android.content.Context
import ru.gardetra.sbis.notification.push.PushIntentProviderFactory

/**
 * Контроллер для уведомлений о заказах на доставку
 */
internal class DeliveryOrderNotificationController(
    context: Context,
    pushIntentProviderFactory: PushIntentProviderFactory?
) : BaseSalePointNotificationController(context, pushIntentProviderFactory)
