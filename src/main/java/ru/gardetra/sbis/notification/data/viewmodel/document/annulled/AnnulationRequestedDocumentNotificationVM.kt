package ru.gardetra.sbis.notification.data.viewmodel.document.annulled

import ru.gardetra.sbis.notification.data.viewmodel.document.BaseDocumentNotificationVM

/**
 * Вью модель уведомления о запросе аннулирования документа.
 */
class AnnulationRequestedDocumentNotificationVM(uuid: String) : BaseDocumentNotificationVM(uuid)
