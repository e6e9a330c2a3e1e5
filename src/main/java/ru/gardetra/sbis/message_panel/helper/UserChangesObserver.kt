package ru.gardetra.sbis.message_panel.helper

import io.reactivex.disposables.Disposable
import ru.gardetra.sbis.message_panel.viewModel.livedata.MessagePanelLiveData
import ru.gardetra.sbis.message_panel.viewModel.stateMachine.EventUserInputClear
import ru.gardetra.sbis.message_panel.viewModel.stateMachine.MessagePanelStateMachine

/**
 * Сообщать машине состояний [stateMachine], когда пользователь сам стёр весь текст сообщения.
 */
internal fun observeUserChangesClear(
    liveData: MessagePanelLiveData,
    stateMachine: MessagePanelStateMachine<*, *, *>
): Disposable = liveData.messageText
    .skip(1)
    .filter { it.fromView && it.value.isNullOrEmpty() }
    .subscribe { stateMachine.fire(EventUserInputClear()) }
