/*
 * Base state for the simple message scenario. On activation it applies any shared content and
 * starts watching for the user clearing the input. After that it maps panel events to actions. A
 * recipient event loads recipients only when the user made the selection or new-dialog mode is on.
 * A clear event fires CleanStateEvent, a sign event starts sending with that task status, and an
 * enable event resets recipients and conversation info.
 */
package ru.gardetra.sbis.message_panel.viewModel.stateMachine

import io.reactivex.Single

import ru.gardetra.sbis.common.rx.plusAssign
import ru.gardetra.sbis.message_panel.helper.observeUserChangesClear
import ru.gardetra.sbis.message_panel.model.ShareContent
import ru.gardetra.sbis.message_panel.viewModel.MessagePanelViewModel

/**
 * Базовое состояние простого сценария сообщений.
 */
@Deprecated(
    message = "https://portal.example/opendoc.html?guid=bb1754f3-4936-4641-bdc2-beec53070c4b"
)
internal open class SimpleSendState<MESSAGE_RESULT, MESSAGE_SENT_RESULT, DRAFT_RESULT>(
    viewModel: MessagePanelViewModel<MESSAGE_RESULT, MESSAGE_SENT_RESULT, DRAFT_RESULT>,
    content: ShareContent? = null
) : BaseSendState<MESSAGE_RESULT, MESSAGE_SENT_RESULT, DRAFT_RESULT>(viewModel) {

    init {
        addOnSetAction {
            content?.let { viewModel.setSharedContent(it) }
        }
        addOnSetAction {
            disposer += observeUserChangesClear(liveData, viewModel.stateMachine)
        }
        event<EventRecipients> {
            bindRecipients(it)
        }
        event<EventUserInputClear> {
            fire(CleanStateEvent(false))
        }
        event<EventSign> {
            fire(SendingSignMessageEvent(it.action))
        }
        event<EventEnable> {
            viewModel.resetRecipients()
            viewModel.resetConversationInfo()
        }
    }

    private fun bindRecipients(event: EventRecipients) {
        // Only the first value of newDialogModeEnabled is read. The filter drops the update when
        // both flags are false. For example, isUserSelected=false with the mode off loads nothing,
        // while either flag being true calls loadRecipients.
        disposer += Single.zip(
            Single.just(event.isUserSelected),
            liveData.newDialogModeEnabled.firstOrError(),
            this::combineUserSelection
        )
            .filter { it }
            .subscribe { loadRecipientsOnUpdate(event, it) }
    }

    private fun loadRecipientsOnUpdate(event: EventRecipients, it: Boolean) {
        viewModel.loadRecipients(event.recipients, event.isUserSelected)
    }

    private fun combineUserSelection(isByUser: Boolean, isNewMessageMode: Boolean) = isByUser || isNewMessageMode

}
