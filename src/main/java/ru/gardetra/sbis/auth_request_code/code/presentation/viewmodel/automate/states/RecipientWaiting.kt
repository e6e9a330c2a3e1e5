/*
 * State in which the screen waits for a recipient address. It clears the recipient error on each
 * edit, forwards code confirmation to RequestDelegate, and on send moves the automate to the
 * sending state, locks the inputs, schedules delayed progress and starts the first code request.
 * The request result is routed through automate.state, not this object. Release and delayed
 * progress are delegated to DefaultActions.
 */
package ru.gardetra.sbis.auth_request_code.code.presentation.viewmodel.automate.states

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import ru.gardetra.sbis.auth_request_code.code.RequestDelegate
import ru.gardetra.sbis.auth_request_code.code.presentation.viewmodel.automate.Automate
import ru.gardetra.sbis.auth_request_code.code.presentation.viewmodel.automate.actions.CodeConfirmedAction
import ru.gardetra.sbis.auth_request_code.code.presentation.viewmodel.automate.actions.CompleteAction
import ru.gardetra.sbis.auth_request_code.code.presentation.viewmodel.automate.actions.DefaultActions
import ru.gardetra.sbis.auth_request_code.code.presentation.viewmodel.automate.actions.ErrorAction
import ru.gardetra.sbis.auth_request_code.code.presentation.viewmodel.automate.actions.RecipientChangeAction
import ru.gardetra.sbis.auth_request_code.code.presentation.viewmodel.automate.actions.ReleaseAction
import ru.gardetra.sbis.auth_request_code.code.presentation.viewmodel.automate.actions.SendRecipientAction
import ru.gardetra.sbis.auth_request_code.code.presentation.viewmodel.automate.actions.ShowProgressWithDelayAction
import ru.gardetra.sbis.auth_request_code.code.presentation.viewmodel.automate.delegates.ViewDelegate
import ru.gardetra.sbis.login.common.utils.extentions.connect

/**
 * Состояние ожидание ввода адреса, на который следует отправить код.
 */
internal class RecipientWaiting(

    val defaultActions: DefaultActions,

    val stateSwitcher: StateSwitcher,

    val automate: Automate,

    val view: ViewDelegate,

    val requestFactory: RequestDelegate,

    val disposables: CompositeDisposable

) : State,
    CodeConfirmedAction,
    RecipientChangeAction,
    SendRecipientAction,
    ReleaseAction,
    ShowProgressWithDelayAction {

    /**
     * Looks up the current state when the request succeeds; if that state is not a CompleteAction,
     * the safe cast gives null and the success is dropped.
     */
    private fun completeRequest() = (automate.state as? CompleteAction)?.requestCompleted()

    /**
     * Same lookup for failures: an ErrorAction state receives the throwable, any other state
     * ignores it.
     */
    private fun reportError(throwable: Throwable) = (automate.state as? ErrorAction)?.error(throwable)

    /**
     * Обработать успешное подтверждение кода.
     */
    override fun codeConfirmed() = requestFactory.onCodeConfirmed()

    /**
     * Обработать изменение адреса отправки.
     */
    override fun onRecipientChanged(recipient: String) = view.clearRecipientError()

    /**
     * Отправить код на переданный адрес.
     */
    override fun sendRecipient(recipient: String) {
        // Switching first makes the later callbacks reach the sending state rather than this one.
        stateSwitcher.switchToRecipientSending()
        // Locks input, send and social buttons at once, while the send button stays visible until
        // the delay passes.
        view.apply {
            recipientInputEnabled(false)
            sendRecipientEnability(false)
            socialButtonsEnability(false)
        }
        // If the request is still running after one second, the send button is replaced by the
        // progress indicator.
        showProgressWithDelay {
            view.apply {
                sendRecipientVisibility(false)
                showRecipientSendingProgress(true)
            }
        }
        // Network work runs on the io scheduler and results come back on the main thread; the
        // subscription is passed to disposables.
        requestFactory
            .requestCodeFirst(recipient)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ completeRequest() }, { reportError(it) })
            .connect(disposables)
    }

    /**
     * Освободить все ресурсы для обеспечения отсутствия утечек памяти.
     * После освобождения флоу окажется в невосстановимом состоянии.
     */
    override fun release() = defaultActions.release()

    /**
     * Показать индикацию ожидания если прошло определенное время ожидания действия.
     */
    override fun showProgressWithDelay(showProgressAction: () -> Unit) {
        defaultActions.showProgressWithDelay(showProgressAction)
    }
}
