/*
 * `RecipientSending` is the state held while a code request is running. It accepts completion and
 * error, and hands release to `DefaultActions` through Kotlin class delegation. Both outcomes
 * start by clearing `sendingDisposable`. Success switches to the recipient-was-sent state, turns
 * off the progress indicator, restores the send and social buttons, and opens the check-code
 * dialog. Failure reuses `DefaultActions.resetToInitialState` and then shows the error.
 */
package ru.gardetra.sbis.auth_request_code.code.presentation.viewmodel.automate.states

import io.reactivex.disposables.SerialDisposable
import ru.gardetra.sbis.auth_request_code.code.presentation.viewmodel.automate.actions.CompleteAction
import ru.gardetra.sbis.auth_request_code.code.presentation.viewmodel.automate.actions.DefaultActions
import ru.gardetra.sbis.auth_request_code.code.presentation.viewmodel.automate.actions.ErrorAction
import ru.gardetra.sbis.auth_request_code.code.presentation.viewmodel.automate.actions.ReleaseAction
import ru.gardetra.sbis.auth_request_code.code.presentation.viewmodel.automate.delegates.ViewDelegate

/**
 * Запрос кода отправлен, ждём ответа.
 */
internal class RecipientSending(
    private val defaultActions: DefaultActions,
    private val stateSwitcher: StateSwitcher,
    private val view: ViewDelegate,
    private val sendingDisposable: SerialDisposable
) : State,
    CompleteAction,
    ErrorAction,
    ReleaseAction by defaultActions {

    /**
     * Код отправлен: ждём его ввода.
     */
    override fun requestCompleted() {
        // `SerialDisposable.set` disposes the subscription it held before, so the finished request
        // is let go before anything else happens.
        sendingDisposable.set(null)
        // The switch to the state that waits for the entered code happens before the view is
        // touched.
        stateSwitcher.switchToRecipientWasSent()
        view.apply {
            showRecipientSendingProgress(false)
            sendRecipientVisibility(true)
            sendRecipientEnability(true)
            socialButtonsEnability(true)
            showCheckCodeDialog()
        }
    }

    /**
     * Ошибка запроса: снова ввод получателя, ошибка показана.
     */
    override fun error(throwable: Throwable) {
        // The request subscription is let go first here as well, before the reset.
        sendingDisposable.set(null)
        defaultActions.resetToInitialState()
        // The error is shown last, after the reset has updated the view.
        view.error(throwable)
    }
}
