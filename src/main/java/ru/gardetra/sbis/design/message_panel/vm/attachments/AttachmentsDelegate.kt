package ru.gardetra.sbis.design.message_panel.vm.attachments

import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import ru.gardetra.sbis.attachments.ui.view.register.contract.AttachmentsActionListener

/**
 * Интерфейс для AttachmentsDelegateImpl.
 */
internal interface AttachmentsDelegate :
    MessagePanelAttachmentsApi,
    AttachmentsActionListener {

    /**
     * Uuid'ы черновиков, выбранных как вложения.
     */
    val attachmentsUuid: StateFlow<List<UUID>>

    /**
     * Привязать скоуп, из которого коллбэки аттача будут вызываться в main-потоке.
     */
    fun attachAttachmentsScope(scope: CoroutineScope)

    /**
     * Сбросить текущие вложения.
     */
    fun clearAttachments()

}
