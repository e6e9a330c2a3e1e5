package ru.gardetra.sbis.notification.push.salepoint

import android.content.Context
import ru.gardetra.sbis.notification.push.PushIntentProviderFactory

/**
 * Контроллер для уведомлений о записях в салон красоты
 */
internal class BeautySalonRecordingNotificationController(
    context: Context,
    pushIntentProviderFactory: PushIntentProviderFactory?
) : BaseSalePointNotificationController(context, pushIntentProviderFactory)
