package ru.gardetra.sbis.notification.view.documentlistview

/**
 * Настройки пула вью документов уведомлений.
 *
 * @property maxShownDocumentsNumber сколько документов показывает одно уведомление
 * @property documentNotificationsOnScreenNumber сколько уведомлений с документами помещается на экране
 */
data class DocumentListPoolConfig(
    val maxShownDocumentsNumber: Int,
    val documentNotificationsOnScreenNumber: Int
)
