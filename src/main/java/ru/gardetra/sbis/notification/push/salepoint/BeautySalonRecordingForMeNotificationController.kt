package ru.gardetra.sbis.notification.push.salepoint

import android.content.Context
import ru.gardetra.sbis.notification.push.PushIntentProviderFactory

/**
 * Контроллер для уведомлений о записях в салон красоты к текущему пользователю
 */
internal class BeautySalonRecordingForMeNotificationController(
    context: Context,
    pushIntentProviderFactory: PushIntentProviderFactory?
) : BaseSalePointNotificationController(context, pushIntentProviderFactory)
