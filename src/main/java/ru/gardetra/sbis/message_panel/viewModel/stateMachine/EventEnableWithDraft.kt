package ru.gardetra.sbis.message_panel.viewModel.stateMachine

import java.util.UUID
import ru.gardetra.sbis.common.util.statemachine.SessionEvent

/**
 * Событие включения панели с черновиком.
 *
 * @property documentUuid - уникальный идентификатор документа. null в случае если ещё не было создано.
 * @property conversationUuid - уникальный идентификатор диалога. null в случае если ещё не было создано.
 * @property isNewConversation - создан ли был диалог или же редактируется существующий.
 * @property recipients - список получателей.
 */
@Deprecated("https://docs.example/opendoc.html?guid=00000000-0000-0000-0000-000000000000")
internal data class EventEnableWithDraft(
        val documentUuid: UUID?,
        val conversationUuid: UUID?,
        val isNewConversation: Boolean,
        val recipients: List<UUID>
) : SessionEvent
