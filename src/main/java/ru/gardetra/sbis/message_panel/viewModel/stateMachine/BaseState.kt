/*
 * Base of every panel state: subclasses register event handlers and on-set actions in their init
 * blocks. The state machine calls onSet after it installs the state, routes events through handle,
 * and calls onLeave before it replaces the state, which disposes every subscription in disposer.
 * loadDraftForNewMessage is the shared path that resets the panel and returns it to the clean
 * state, with or without a loaded draft.
 */
package ru.gardetra.sbis.message_panel.viewModel.stateMachine

import io.reactivex.disposables.CompositeDisposable
import ru.gardetra.sbis.common.rx.plusAssign
import ru.gardetra.sbis.common.util.statemachine.SessionEvent
import ru.gardetra.sbis.common.util.statemachine.SessionStateEvent
import ru.gardetra.sbis.message_panel.model.CoreConversationInfo
import ru.gardetra.sbis.message_panel.viewModel.MessagePanelViewModel

/**
 * Базовое состояние панели сообщений: обработчики событий и действия при установке.
 * Подписки состояния живут, пока оно установлено.
 *
 * @param viewModel вью-модель панели
 */
@Suppress("UNCHECKED_CAST")
internal abstract class BaseState<MESSAGE_RESULT, MESSAGE_SENT_RESULT, DRAFT_RESULT>(
    protected val viewModel: MessagePanelViewModel<MESSAGE_RESULT, MESSAGE_SENT_RESULT, DRAFT_RESULT>
) {

    /**
     * Keyed by the exact event class, so registering the same class twice replaces the first
     * handler.
     */
    private val handlers = LinkedHashMap<Class<*>, (SessionEvent) -> Unit>()
    /**
     * Run in the order they were added, so actions from base-class init blocks run before subclass
     * ones.
     */
    private val onSetActions = mutableListOf<() -> Unit>()

    /** Подписки состояния. */
    protected val disposer = CompositeDisposable()

    protected val liveData get() = viewModel.liveData
    protected val messageInteractor get() = viewModel.messageInteractor
    protected val attachmentsInteractor get() = viewModel.attachmentsInteractor
    protected val attachmentPresenter get() = viewModel.attachmentPresenter
    protected val resourceProvider get() = viewModel.resourceProvider
    protected val messageResultHelper get() = viewModel.messageResultHelper as ru.gardetra.sbis.message_panel.decl.MessageResultHelper<Any?, Any?>

    /** Обработчик события [E]. */
    protected inline fun <reified E : SessionEvent> event(noinline handler: (E) -> Unit) =
        registerHandler(E::class.java, handler)

    protected fun <E : SessionEvent> registerHandler(type: Class<E>, handler: (E) -> Unit) {
        // This unchecked cast holds because handle only passes events whose class equals the key.
        handlers[type] = handler as (SessionEvent) -> Unit
    }

    /** Действие при установке состояния. */
    protected fun addOnSetAction(action: () -> Unit) {
        onSetActions += action
    }

    /** Перейти в состояние по событию [event]. */
    protected fun fire(event: SessionStateEvent) = viewModel.stateMachine.setState(event)

    /** Обработать событие; событие без обработчика состояние пропускает. */
    fun handle(event: SessionEvent) {
        // The lookup uses the exact runtime class, so a subtype of a registered event finds no
        // handler.
        handlers[event.javaClass]?.invoke(event)
    }

    /**
     * Iterates over a copy, so an action that adds another action doesn't disturb the loop.
     */
    fun onSet() = onSetActions.toList().forEach { it() }

    /**
     * A disposed CompositeDisposable disposes anything added later, so a late draft load can't
     * fire a transition.
     */
    fun onLeave() = disposer.dispose()

    /**
     * Загрузить черновик нового сообщения беседы [info] и перейти в состояние нового сообщения.
     *
     * @param clearRecipients очистить получателей
     */
    protected fun loadDraftForNewMessage(info: CoreConversationInfo, clearRecipients: Boolean) {
        // The conversation uuid takes priority, and the document uuid is the fallback theme.
        val themeUuid = info.conversationUuid ?: info.document
        // With no theme there is nothing to load, so a new random draft uuid is set and the panel
        // goes straight to clean.
        if (themeUuid == null) {
            liveData.setDraftUuid(java.util.UUID.randomUUID())
            cleanAction(liveData, viewModel, true, clearRecipients)
            fire(CleanStateEvent(false))
            return
        }
        // Held in disposer, so leaving the state before the load finishes cancels its callbacks
        // and their transition.
        disposer += viewModel.draftInteractor.loadDraft(themeUuid, null, false)
            .subscribe({ draft ->
                cleanAction(liveData, viewModel, true, clearRecipients)
                // cleanAction runs first, so the draft is applied over a cleared panel; a null
                // draft leaves the panel cleared.
                draft?.let { viewModel.applyDraft(it) }
                // Passing false stops CleanState from clearing the text and recipients that were
                // just set up.
                fire(CleanStateEvent(false))
            }, { error ->
                timber.log.Timber.e(error, "Draft loading failure")
                // A failed load still resets the panel and moves it to clean, so the panel never
                // stays in this state.
                cleanAction(liveData, viewModel, true, clearRecipients)
                fire(CleanStateEvent(false))
            })
    }
}
