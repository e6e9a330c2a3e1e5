/*
 * Holds the automate state reached after a code has been sent: here the user can confirm the code,
 * ask to resend it to a recipient, or accept the user agreement. Resending and accepting both
 * switch the automate to the sending state and disable the send and social controls. They then
 * hand a progress update to the shared delayed-progress action and run the request on the IO
 * scheduler, observing its result on the Android main thread. Results go to whatever state the
 * automate holds when they arrive, and only if that state implements CompleteAction or
 * ErrorAction. Release and delayed-progress behaviour are delegated to DefaultActions.
 */
package ru.gardetra.sbis.auth_request_code.code.presentation.viewmodel.automate.states

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.SerialDisposable
import io.reactivex.schedulers.Schedulers
import ru.gardetra.sbis.auth_request_code.code.RequestDelegate
import ru.gardetra.sbis.auth_request_code.code.presentation.viewmodel.automate.Automate
import ru.gardetra.sbis.auth_request_code.code.presentation.viewmodel.automate.actions.CodeConfirmedAction
import ru.gardetra.sbis.auth_request_code.code.presentation.viewmodel.automate.actions.CompleteAction
import ru.gardetra.sbis.auth_request_code.code.presentation.viewmodel.automate.actions.DefaultActions
import ru.gardetra.sbis.auth_request_code.code.presentation.viewmodel.automate.actions.ErrorAction
import ru.gardetra.sbis.auth_request_code.code.presentation.viewmodel.automate.actions.ReleaseAction
import ru.gardetra.sbis.auth_request_code.code.presentation.viewmodel.automate.actions.SendRecipientAction
import ru.gardetra.sbis.auth_request_code.code.presentation.viewmodel.automate.actions.ShowProgressWithDelayAction
import ru.gardetra.sbis.auth_request_code.code.presentation.viewmodel.automate.actions.UserAgeementAction
import ru.gardetra.sbis.auth_request_code.code.presentation.viewmodel.automate.delegates.ViewDelegate
import ru.gardetra.sbis.login.common.utils.extentions.connect

/**
 * Состояние "Номер отправлен".
 */
internal class RecipientWasSent(
    private val defaultActions: DefaultActions,
    private val stateSwitcher: StateSwitcher,
    private val automate: Automate,
    private val requestDelegate: RequestDelegate,
    private val view: ViewDelegate,
    private var userConfirmationDisposable: SerialDisposable,
    private var disposables: CompositeDisposable
) : State,
    CodeConfirmedAction,
    ReleaseAction by defaultActions,
    ShowProgressWithDelayAction by defaultActions,
    SendRecipientAction,
    UserAgeementAction {

    /**
     * Only forwards the confirmation to the request delegate; no state switch happens here, so any
     * transition depends on what the delegate does.
     */
    override fun codeConfirmed() {
        requestDelegate.onCodeConfirmed()
    }

    /**
     * The state is switched before the request starts, so a result arriving later is handled by
     * the sending state rather than by this now-inactive instance.
     */
    override fun sendRecipient(recipient: String) {
        // switch to the "recipient sending" state
        stateSwitcher.switchToRecipientSending()
        // set at startup "recipient sending" state (disable widgets)
        view.run {
            sendRecipientEnability(false)
            socialButtonsEnability(false)
        }
        // The button is hidden and the progress shown only inside the delayed-progress callback,
        // while the controls above are disabled at once.
        showProgressWithDelay {
            view.run {
                sendRecipientVisibility(false)
                showRecipientSendingProgress(true)
            }
        }
        // The subscription is added to the shared disposables container, not to one owned by this
        // state, so it keeps running after this state is replaced.
        requestDelegate.repeatRequestCode(recipient)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ completeSendRecipient() }, { errorSendRecipient(it) })
            .connect(disposables)
    }

    /**
     * Reads automate.state when the callback runs, not this; if the current state does not
     * implement CompleteAction, the completion is silently ignored.
     */
    private fun completeSendRecipient() {
        // notify the current state that the request completed
        (automate.state as? CompleteAction)?.requestCompleted()
    }

    /**
     * As with completion, an error reaches only a current state that implements ErrorAction;
     * otherwise it is dropped.
     */
    private fun errorSendRecipient(it: Throwable) {
        // pass the error to the current state
        (automate.state as? ErrorAction)?.error(it)
    }

    /**
     * Same sequence as sendRecipient, but the request is the user agreement and its subscription
     * goes to userConfirmationDisposable instead of disposables.
     */
    override fun userAgreement() {
        stateSwitcher.switchToRecipientSending()
        view.run {
            sendRecipientEnability(false)
            socialButtonsEnability(false)
        }
        showProgressWithDelay {
            view.run {
                sendRecipientVisibility(false)
                showRecipientSendingProgress(true)
            }
        }
        requestDelegate.userAgreement()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ completeUserAgreement() }, { errorUserAgreement(it) })
            .connect(userConfirmationDisposable)
    }

    private fun completeUserAgreement() {
        // notify the current state that the request completed
        (automate.state as? CompleteAction)?.requestCompleted()
    }

    private fun errorUserAgreement(it: Throwable) {
        // pass the error to the current state
        (automate.state as? ErrorAction)?.error(it)
    }
}
