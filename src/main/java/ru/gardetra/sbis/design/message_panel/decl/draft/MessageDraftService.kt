package ru.gardetra.sbis.design.message_panel.decl.draft

import java.util.UUID
import ru.gardetra.sbis.design.message_panel.decl.env.MessagePanelEnvironment

/**
 * Сервис черновиков сообщений.
 */
interface MessageDraftService<out DRAFT : Any> {

    /** Загрузить черновик окружения [environment] или null, если его нет. */
    suspend fun loadDraft(environment: MessagePanelEnvironment): DRAFT?

    /** Сохранить черновик [draftUuid] с текстом [text]. */
    suspend fun saveDraft(environment: MessagePanelEnvironment, draftUuid: UUID, text: String)

    /** Удалить черновик [draftUuid]. */
    suspend fun deleteDraft(environment: MessagePanelEnvironment, draftUuid: UUID)
}
