package ru.gardetra.sbis.design_notification.popup

import android.content.Context
import android.view.View

/**
 * Реализация интерфейса [SbisNotificationFactory], фабрика по созданию стандартного информационного уведомления
 */
data class SbisInfoNotificationFactory(
    val type: SbisPopupNotificationStyle,
    val message: String,
    val icon: String?
) : SbisNotificationFactory {

    /**
     * Метод создания уведомления, отображающегося на экране
     */
    override fun createView(context: Context, onClickListener: (() -> Unit)?): View =
        SbisInfoView(
            context,
            null,
            type.styleAttr,
            type.defaultStyle,
            message,
            icon,
            onClickListener
        )
}
