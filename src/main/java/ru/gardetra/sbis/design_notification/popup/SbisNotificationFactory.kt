package ru.gardetra.sbis.design_notification.popup

import android.content.Context
import android.view.View

/**
 * Фабрика вью всплывающего уведомления, которое [ru.gardetra.sbis.design_notification.SbisPopupNotification]
 * помещает поверх экрана.
 */
interface SbisNotificationFactory {

    /**
     * Создать вью уведомления.
     *
     * @param context контекст активити, в которую будет добавлено уведомление
     * @param action действие, скрывающее уведомление (например, по нажатию)
     */
    fun createView(context: Context, action: (() -> Unit)?): View
}
