/*
 * Deprecated message-panel state for editing an existing message, built from the EventEdit that
 * entered it. When set, it starts two subscriptions held by disposer: one flags send restrictions
 * while the text equals the original or is blank, the other saves the draft, resolves the
 * conversation id, loads the subtitle and text and applies them to the panel. Other events either
 * fire a transition or reload a new-message draft.
 */
package ru.gardetra.sbis.message_panel.viewModel.stateMachine

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import java.util.UUID
import ru.gardetra.sbis.common.rx.RxContainer
import ru.gardetra.sbis.common.rx.plusAssign
import ru.gardetra.sbis.common.util.statemachine.SessionStateEvent
import ru.gardetra.sbis.message_panel.model.EditContent
import ru.gardetra.sbis.message_panel.viewModel.MessagePanelViewModel
import ru.gardetra.sbis.message_panel.viewModel.livedata.keyboard.OpenedByRequest

/**
 * @see BaseState
 */
@Deprecated("https://docs.example/opendoc.html?guid=00000000-0000-0000-0000-000000000000")
internal class EditingState<MESSAGE_RESULT : Any, MESSAGE_SENT_RESULT, DRAFT_RESULT : Any>(
        viewModel: MessagePanelViewModel<MESSAGE_RESULT, MESSAGE_SENT_RESULT, DRAFT_RESULT>,
        private val eventEdit: EventEdit
) : BaseState<MESSAGE_RESULT, MESSAGE_SENT_RESULT, DRAFT_RESULT>(viewModel) {
    init {
        addOnSetAction {
            observeEditing(eventEdit.content)
        }
        event<EventSend> { sendStateEvent(SendingEditMessageEvent(eventEdit.content.uuid)) }
        event<EventCancel> {
            liveData.forceHideRecipientsPanel(false)
            loadDraftForNewMessage(viewModel.conversationInfo, true)
        }
        event<EventCancelEdit> {
            // A cancel for any other message is ignored and this state stays active; only a
            // matching uuid restores the new-message draft and notifies the view model.
            if (it.editingMessage == eventEdit.content.uuid) {
                liveData.forceHideRecipientsPanel(false)
                loadDraftForNewMessage(viewModel.conversationInfo, true)
                viewModel.onMessageEditCanceled()
            }
        }
        event<EventReplay> { sendStateEvent(ReplayingStateEvent(it)) }
        event<EventDisable> { sendStateEvent(DisabledStateEvent()) }
        // A new edit request fires a fresh EditingStateEvent, because this state's eventEdit is
        // fixed at construction.
        event<EventEdit> { sendStateEvent(EditingStateEvent(it)) }
    }

    /**
     * Re-shows the recipients panel hidden by applyEditTexts before firing the transition.
     */
    private fun sendStateEvent(event: SessionStateEvent) {
        liveData.forceHideRecipientsPanel(false)
        fire(event)
    }

    private fun observeEditing(content: EditContent) {
        // The flag is recomputed whenever either stream emits, once both have emitted. For
        // example, original "Hi" with current "Hi" or "  " gives true, while "Hi!" gives false; a
        // null messageText value throws.
        disposer += Observable
                .combineLatest(
                        liveData.originalMessageText.map(CharSequence::toString),
                        liveData.messageText.map { it.value!! },
                        BiFunction<String, String, Boolean> { original, current ->
                            original == current || current.isBlank()
                        }
                )
                .subscribe(liveData::setSendCoreRestrictions)
        // The draft is saved before the conversation id is read; each conversationUuid emission
        // triggers a fresh text load, and errors are only printed.
        disposer += viewModel.saveDraft()
                .andThen(liveData.conversationUuid.map { it.resolveConversationUuid() })
                .flatMapSingle { c -> loadEditTexts(content, c) }
                .subscribe(::applyEditTexts, Throwable::printStackTrace)
    }

    private fun RxContainer<UUID>.resolveConversationUuid(): UUID {
        val info = viewModel.conversationInfo
        // Falls back to the document uuid and throws IllegalStateException when both are null.
        return value ?: info.document ?: error("Unable to get uuid neither from conversationUuid nor from documentUuid. Info: $info")
    }

    /**
     * Пытается получить текст тела изменяемого сообщения, и устанавливает его в качестве найденного значения объекта
     * пары. Или же, в случае если [content] содержит необходимый набор данных, то вернёт их как результат.
     */
    private fun loadEditTexts(content: EditContent, conversationUuid: UUID): Single<Pair<String, String>> {
        // Both fields present skips the request; otherwise the fetched body fills only the missing
        // field, so a known subtitle with null text yields (subtitle, body).
        return if (content.text != null && content.subtitle != null) {
            Single.just(content.subtitle!! to content.text!!)
        } else {
            messageInteractor.getMessageText(content.uuid, conversationUuid)
                    .map { messageText ->
                        (content.subtitle ?: messageText) to (content.text ?: messageText)
                    }
        }
    }

    /**
     * Принимает результат работы [loadEditTexts]. Выставляет полученные параметры в [liveData], обнуляет список
     * приложенных файлов, скрывает область добавления получателя и принудительно открывает клавиатуру.
     */
    private fun applyEditTexts(pair: Pair<String, String>) {
        val (subtitle, text) = pair
        liveData.setMessageText(text)
        liveData.setQuoteText(eventEdit.title, subtitle, text)
        liveData.setAttachments(emptyList())
        liveData.forceHideRecipientsPanel(true)
        liveData.postKeyboardEvent(OpenedByRequest)
    }
}
