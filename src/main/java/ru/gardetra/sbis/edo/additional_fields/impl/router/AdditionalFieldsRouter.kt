package ru.gardetra.sbis.edo.additional_fields.impl.router

import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle

/**
 * Роутер для управления внешними экранами/компонентами/диалогами из [AdditionalFieldsComponent].
 */
internal interface AdditionalFieldsRouter {

    /**
     * Takes the message as a ready string, not a resource id.
     */
    fun showPopupNotification(style: SbisPopupNotificationStyle, message: String)
}
