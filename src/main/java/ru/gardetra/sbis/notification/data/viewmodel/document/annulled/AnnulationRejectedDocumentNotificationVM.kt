package ru.gardetra.sbis.notification.data.viewmodel.document.annulled

import ru.gardetra.sbis.notification.data.viewmodel.document.BaseDocumentNotificationVM

/**
 * Вью модель уведомления об отказе в аннулировании документа.
 */
class AnnulationRejectedDocumentNotificationVM(uuid: String) : BaseDocumentNotificationVM(uuid)
