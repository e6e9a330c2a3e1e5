/*
 * Builds the intents and pending intents that a tap on a push notification starts. Each one starts
 * from the main activity intent of the component, with the class name of the content category put
 * under EXTRA_PUSH_CONTENT_CATEGORY.
 */
package ru.gardetra.sbis.pushnotification.controller.notification.base

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.TaskStackBuilder
import ru.gardetra.sbis.pushnotification.PushContentCategory
import ru.gardetra.sbis.pushnotification.di.PushNotificationComponentProvider

/**
 * Интенты, которые открывает нажатие на push-уведомление.
 */
class PushIntentHelper(private val context: Context) {

    /** Интент главного экрана; [category] говорит главному экрану, какой раздел открыть. */
    fun createMainActivityIntent(category: PushContentCategory): Intent =
        PushNotificationComponentProvider.get(context).mainActivityProvider.getMainActivityIntent()
            .putExtra(EXTRA_PUSH_CONTENT_CATEGORY, category.javaClass.name)

    /**
     * Immutable and update-current. The request code keeps pending intents apart, and the group
     * summary passes 0.
     */
    fun createMainActivityPendingIntent(category: PushContentCategory, requestCode: Int): PendingIntent =
        getUpdateCurrentActivityImmutable(requestCode, createMainActivityIntent(category))

    /** [intent] поверх главного экрана: кнопка «назад» ведёт на главный экран. */
    fun createIntentWithBackStack(notificationCallIntent: Intent, contentCategory: PushContentCategory, requestCode: Int): PendingIntent =
        TaskStackBuilder.create(context)
            .addNextIntent(createMainActivityIntent(contentCategory))
            .addNextIntent(notificationCallIntent)
            .getPendingIntent(requestCode, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)!!

    /**
     * FLAG_UPDATE_CURRENT puts the new extras into an existing matching pending intent, so the
     * latest category wins.
     */
    fun getUpdateCurrentActivityImmutable(requestCode: Int, intent: Intent): PendingIntent =
        PendingIntent.getActivity(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

    /**
     * Mutable variant, for intents whose extras the system must be able to fill in when they are
     * sent.
     */
    fun getUpdateCurrentActivityMutable(requestCode: Int, intent: Intent): PendingIntent =
        PendingIntent.getActivity(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE)

    companion object {
        // Key of the extra that carries the class name of the category.
        const val EXTRA_PUSH_CONTENT_CATEGORY = "push_content_category"
    }
}
