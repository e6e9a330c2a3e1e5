package ru.gardetra.sbis.design.message_panel.domain.common

import java.util.UUID
import ru.gardetra.sbis.design.message_panel.decl.draft.MessageDraftService
import ru.gardetra.sbis.design.message_panel.decl.draft.MessageDraftServiceHelper
import ru.gardetra.sbis.design.message_panel.domain.AbstractMessagePanelUseCase
import ru.gardetra.sbis.design.message_panel.vm.MessagePanelViewModel

/**
 * Черновик сообщения окружения кейса [useCase]: сохранение, удаление и загрузка в панель.
 */
class DraftUseCase<DRAFT : Any> internal constructor(
    private val useCase: AbstractMessagePanelUseCase,
    private val draftService: MessageDraftService<DRAFT>,
    private val draftServiceHelper: MessageDraftServiceHelper<DRAFT>,
    private val viewModel: MessagePanelViewModel
) {

    /** Сохранить текст панели в черновик. */
    suspend fun saveDraft() {
        draftService.saveDraft(useCase, viewModel.draftUuid, viewModel.text)
    }

    /** Удалить сохранённый черновик; следующие вложения относятся к новому черновику. */
    suspend fun clearDraft() {
        draftService.deleteDraft(useCase, viewModel.draftUuid)
        viewModel.draftUuid = UUID.randomUUID()
    }

    /** Загрузить сохранённый черновик в панель, если он есть. */
    suspend fun reloadDraft() {
        val draft = draftService.loadDraft(useCase) ?: return
        viewModel.draftUuid = draftServiceHelper.getId(draft)
        viewModel.text = draftServiceHelper.getText(draft)
    }
}
