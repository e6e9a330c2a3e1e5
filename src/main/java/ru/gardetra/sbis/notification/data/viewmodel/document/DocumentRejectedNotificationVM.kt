package ru.gardetra.sbis.notification.data.viewmodel.document

/**
 * Вью модель уведомления об отклонённом документе.
 */
class DocumentRejectedNotificationVM(uuid: String) : BaseDocumentNotificationVM(uuid)
