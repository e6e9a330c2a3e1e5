package ru.gardetra.sbis.notification.push.salepoint

import android.content.Context
import ru.gardetra.sbis.notification.push.PushIntentProviderFactory

/**
 * Контроллер для уведомлений бронирования стола
 */
internal class TableReservationNotificationController(
    context: Context,
    pushIntentProviderFactory: PushIntentProviderFactory?
) : BaseSalePointNotificationController(context, pushIntentProviderFactory)
