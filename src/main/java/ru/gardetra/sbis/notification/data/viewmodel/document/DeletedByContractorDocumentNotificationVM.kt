package ru.gardetra.sbis.notification.data.viewmodel.document

/**
 * Вью модель уведомления о документе, удалённом контрагентом.
 */
class DeletedByContractorDocumentNotificationVM(uuid: String) : BaseDocumentNotificationVM(uuid)
