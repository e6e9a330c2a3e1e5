package ru.gardetra.sbis.notification.data.viewmodel.document

/**
 * Вью модель уведомления о входящем документе.
 */
class InputDocumentNotificationVM(uuid: String) : BaseDocumentNotificationVM(uuid)
