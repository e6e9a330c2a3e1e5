package ru.gardetra.sbis.deeplink

import android.content.Intent
import kotlinx.parcelize.Parcelize

/**
 * Диплинк с "расшеренным" фото/видео/файлом из галереи или файлового менеджера
 *
 * @property dataIntent Intent с параметрами шаринга
 */
@Parcelize
class ShareToMessagesDeeplinkAction(val dataIntent: Intent) : CommunicatorDeeplinkAction, ParcelableDeeplinkAction
