/*
 * Mirrors the state machine's editing flag into a BehaviorSubject that starts at false and replays
 * the latest value to new subscribers. The subscription goes into the given disposer, so its
 * lifetime follows that container.
 */
package ru.gardetra.sbis.message_panel.viewModel.livedata

import io.reactivex.internal.disposables.DisposableContainer
import io.reactivex.subjects.BehaviorSubject

import ru.gardetra.sbis.common.rx.plusAssign
import ru.gardetra.sbis.message_panel.viewModel.MessagePanelViewModel

internal class MessagePanelEditDataImpl(viewModel: MessagePanelViewModel<*, *,
        *>, disposer: DisposableContainer) : MessagePanelEditData {

    private val editingSubject: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)
    /**
     * This is the same subject under a second name, and isEditing hands it out, so callers can
     * also push values into it.
     */
    private val editingState: BehaviorSubject<Boolean> = editingSubject

    init {
        viewModel.stateMachine.isEditing
                .subscribe { isEditing: Boolean -> emitEditing(editingSubject, isEditing) }
                .also { disposer += it }

    }

    override fun isEditing(): BehaviorSubject<Boolean> {
        return editingState
    }

    companion object {

        fun emitEditing(editingSubject: BehaviorSubject<Boolean>, editing: Boolean) {
            editingSubject.onNext(editing)
        }
    }
}
