package ru.gardetra.sbis.notification.util

import android.content.Intent
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.info_decl.notification.NotificationUUID

/*** Генератор интента для сохранения/извлечения UUID из Intent для дальнейшей его передачи в PendingIntent ***/

private const val NOTIFICATION_UUID_READ_INTENT_KEY = "NOTIFICATION_UUID_READ_INTENT_KEY"
/**
 * Gives null for a null intent or a missing extra. The cast throws if this key holds a value of
 * another type.
 */
object NotificationIntentUtil {

    @JvmStatic
    fun getMarkAsReadUuid(intent: Intent?): NotificationUUID? = intent?.getSerializableExtra(NOTIFICATION_UUID_READ_INTENT_KEY) as NotificationUUID?

    @JvmStatic
    fun markAsReadIntent(intent: Intent, notificationUuid: NotificationUUID?): Intent = intent.putExtra(NOTIFICATION_UUID_READ_INTENT_KEY, notificationUuid)
}

/**
 * Имеет смысл, когда элемент feature (по сути является nullable хелпером вызова операций над feature).
 */
inline fun <reified F : Any, R> requireFeature(feature: F?, noinline action: (F.() -> R)?) =
        if (feature != null) action?.invoke(feature) else {
            // The reified F lets the report name the missing feature's class. If the feature is
            // present but action is null, the result is null and nothing is reported.
            val paramName = F::class.java.name
            safeThrow("""The "$paramName" is null, action unavailable!""", UnsupportedOperationException("""The "$paramName" is null, action unavailable!"""))
            null
        }
