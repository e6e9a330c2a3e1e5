package ru.gardetra.sbis.notification.data.viewmodel.document.annulled

import ru.gardetra.sbis.notification.data.viewmodel.document.BaseDocumentNotificationVM

/**
 * Вью модель уведомления об аннулировании документа.
 */
class AnnulationAcceptedDocumentNotificationVM(uuid: String) : BaseDocumentNotificationVM(uuid)
