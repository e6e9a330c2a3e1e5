/*
 * Holds the single current panel state and swaps it on state events. setState builds the next
 * state, leaves the old one and disposes its subscriptions, installs the new one, publishes
 * whether it edits, and then runs its on-set actions. Plain events go to the current state's
 * handle and are dropped when no state is set, as after dispose.
 */
package ru.gardetra.sbis.message_panel.viewModel.stateMachine

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import ru.gardetra.sbis.common.util.statemachine.SessionEvent
import ru.gardetra.sbis.common.util.statemachine.SessionStateEvent
import ru.gardetra.sbis.message_panel.viewModel.MessagePanelViewModel

/**
 * Машина состояний панели сообщений: события [SessionEvent] обрабатывает текущее состояние,
 * события состояний [SessionStateEvent] переводят панель в новое состояние.
 */
class MessagePanelStateMachine<MESSAGE_RESULT, MESSAGE_SENT_RESULT, DRAFT_RESULT> internal constructor(
    private val viewModel: MessagePanelViewModel<MESSAGE_RESULT, MESSAGE_SENT_RESULT, DRAFT_RESULT>
) {

    /**
     * Starts false, and isEditing drops repeats, so subscribers see only changes.
     */
    private val editing = BehaviorSubject.createDefault(false)

    private var state: BaseState<MESSAGE_RESULT, MESSAGE_SENT_RESULT, DRAFT_RESULT>? = null

    /** Панель редактирует сообщение. */
    val isEditing: Observable<Boolean> = editing.distinctUntilChanged()

    /** Передать событие текущему состоянию. */
    fun fire(event: SessionEvent) {
        state?.handle(event)
    }

    /** Перейти в состояние, которое задаёт [event]. */
    internal fun setState(event: SessionStateEvent) {
        // The new state is built before the old one leaves, so an unknown event throws while the
        // old state is still active.
        val next = createState(event)
        state?.onLeave()
        state = next
        // The flag is published before onSet, so subscribers see it before the new state's actions
        // run.
        editing.onNext(next is EditingState<*, *, *>)
        next.onSet()
    }

    /** Остановить текущее состояние. */
    internal fun dispose() {
        state?.onLeave()
        state = null
    }

    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    private fun createState(event: SessionStateEvent): BaseState<MESSAGE_RESULT, MESSAGE_SENT_RESULT, DRAFT_RESULT> {
        // EditingState receives the view model with its first and third type arguments widened to
        // Any.
        val vm = viewModel as MessagePanelViewModel<Any, MESSAGE_SENT_RESULT, Any>
        val state: BaseState<*, *, *> = when (event) {
            is CleanStateEvent -> CleanState(viewModel, event.clearText)
            is DisabledStateEvent -> DisabledState(viewModel)
            is SharingStateEvent -> SimpleSendState(viewModel, event.content)
            is QuotingStateEvent -> QuotingState(viewModel, event.eventQuote)
            is ReplayingStateEvent -> ReplayingState(viewModel, event.eventReplay)
            is EditingStateEvent -> EditingState(vm, event.eventEdit)
            is SendingSimpleMessageEvent -> SendingSimpleMessageState(viewModel)
            is SendingSignMessageEvent -> SendingSignMessageState(viewModel, event.action)
            is SendingEditMessageEvent -> SendingEditMessageState(viewModel, event.messageUuid)
            is SendingAudioMessageEvent -> SendingAudioMessageState(viewModel, event.attachment, event.metaData)
            else -> error("Unknown state event $event")
        }
        // This unchecked cast holds because every branch builds its state from this same view
        // model.
        return state as BaseState<MESSAGE_RESULT, MESSAGE_SENT_RESULT, DRAFT_RESULT>
    }
}
