package ru.gardetra.sbis.notification.data.viewmodel.document

/**
 * Вью модель уведомления о согласованном документе.
 */
class DocumentAcceptedNotificationVM(uuid: String) : BaseDocumentNotificationVM(uuid)
