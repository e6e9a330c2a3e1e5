package ru.gardetra.sbis.design.message_panel.vm.recipients

import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import ru.gardetra.sbis.design.message_panel.decl.recipients.RecipientsView.RecipientsViewData

/**
 * Получатели сообщения.
 */
interface RecipientsDelegate {

    /** Идентификаторы выбранных получателей. */
    val recipients: StateFlow<List<UUID>>

    /** Данные для вью получателей; null - получатели не выбраны. */
    val recipientsViewData: StateFlow<RecipientsViewData?>

    /** Выбрать получателей [uuids]. */
    fun setRecipients(uuids: List<UUID>)

    /** Привязать скоуп, в котором загружаются данные получателей. */
    fun attachRecipientsScope(scope: CoroutineScope)
}
