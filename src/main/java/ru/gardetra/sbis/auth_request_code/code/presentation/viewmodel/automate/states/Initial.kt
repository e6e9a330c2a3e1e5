/*
 * Starting state of the automate. From a RequestCodeConfig it picks the next state through
 * StateSwitcher according to config.screen, then sets up the screen through ViewDelegate with one
 * of four private UI presets. For RECOVERY without isRestored it also starts the first code
 * request at once, with delayed progress from DefaultActions. The outcome goes to whichever state
 * the automate holds when the request ends, through the safe casts in completeRequest and
 * reportError. Each branch switches state before it touches the view or starts a request.
 */
package ru.gardetra.sbis.auth_request_code.code.presentation.viewmodel.automate.states

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import ru.gardetra.sbis.auth_request_code.code.RequestDelegate
import ru.gardetra.sbis.auth_request_code.code.presentation.viewmodel.automate.Automate
import ru.gardetra.sbis.auth_request_code.code.presentation.viewmodel.automate.actions.CompleteAction
import ru.gardetra.sbis.auth_request_code.code.presentation.viewmodel.automate.actions.DefaultActions
import ru.gardetra.sbis.auth_request_code.code.presentation.viewmodel.automate.actions.ErrorAction
import ru.gardetra.sbis.auth_request_code.code.presentation.viewmodel.automate.actions.InitializationAction
import ru.gardetra.sbis.auth_request_code.code.presentation.viewmodel.automate.actions.ShowProgressWithDelayAction
import ru.gardetra.sbis.auth_request_code.code.presentation.viewmodel.automate.delegates.ViewDelegate
import ru.gardetra.sbis.auth_request_code.host.presentation.RequestCodeConfig
import ru.gardetra.sbis.auth_request_code.host.presentation.Screen
import ru.gardetra.sbis.login.common.utils.extentions.connect

/**
 * Начальное состояние.
 */
internal class Initial(

    val defaultActions: DefaultActions,

    val stateSwitcher: StateSwitcher,

    val view: ViewDelegate,

    val automate: Automate,

    val requestDelegate: RequestDelegate,

    val disposables: CompositeDisposable

) : State,
    InitializationAction,
    ShowProgressWithDelayAction {

    /**
     * Завершить запрос.
     */
    private fun completeRequest() = (automate.state as? CompleteAction)?.requestCompleted()

    /**
     * Уведомить об ошибке во время запроса.
     */
    private fun reportError(throwable: Throwable) = (automate.state as? ErrorAction)?.error(throwable)

    /**
     * Вернуть UI к состоянию подтверждения адреса доставки.
     */
    private fun applyContactConfirmation(config: RequestCodeConfig) {
        // Hides the phone input and shows the general recipient input, both enabled, with social
        // buttons disabled; only CONTACT_CONFIRMATION without checkCodeByPhone uses this preset.
        view.apply {
            initLabels(config)
            recipientInputPhoneVisibility(false)
            recipientInputVisibility(true)
            recipientInputEnabled(true)
            sendRecipientEnability(true)
            sendRecipientVisibility(true)
            showRecipientSendingProgress(false)
            // This is the one preset that disables the social buttons.
            socialButtonsEnability(false)
        }
    }

    /**
     * Вернуть UI к состоянию ввода адреса доставки.
     */
    private fun applyRecipientInput(config: RequestCodeConfig) {
        // Same flags that DefaultActions.resetToInitialState sets, plus initLabels; the phone
        // input is shown and the general input hidden.
        view.apply {
            initLabels(config)
            recipientInputEnabled(true)
            recipientInputPhoneVisibility(true)
            recipientInputVisibility(false)
            sendRecipientEnability(true)
            sendRecipientVisibility(true)
            showRecipientSendingProgress(false)
            socialButtonsEnability(true)
        }
    }

    /**
     * Вернуть UI к состоянию отправки кода восстановления.
     */
    private fun applyRecoveryState(config: RequestCodeConfig) {
        // Used only for RECOVERY, in both the restored and the not restored case.
        view.apply {
            initLabels(config)
            // The input stays visible but locked, so the recipient from config cannot be edited on
            // this screen.
            disableRecipientInputForever()
            recipientInputPhoneVisibility(false)
            recipientInputVisibility(true)
            recipientInputEnabled(false)
            // Example: isRestored true leaves the send button usable for the user; false disables
            // it, because initialize already sends the request itself.
            sendRecipientEnability(config.isRestored)
            sendRecipientVisibility(true)
            showRecipientSendingProgress(false)
            socialButtonsEnability(true)
        }
    }

    /**
     * Вернуть UI к состоянию подтверждения кода.
     */
    private fun applyAuthConfirmation(config: RequestCodeConfig) {
        // Same flags as the recovery preset except that the send button is always enabled,
        // followed by the check code dialog.
        view.apply {
            initLabels(config)
            disableRecipientInputForever()
            recipientInputPhoneVisibility(false)
            recipientInputVisibility(true)
            recipientInputEnabled(false)
            sendRecipientEnability(true)
            sendRecipientVisibility(true)
            showRecipientSendingProgress(false)
            socialButtonsEnability(true)
            // Shown immediately, since this screen starts in the RecipientWasSent state with the
            // code already requested.
            showCheckCodeDialog()
        }
    }


    /**
     * Инициализировать стостояние автомата.
     */
    override fun initialize(config: RequestCodeConfig) {
        // `when` is used as a statement here, so a screen value without a branch leaves both state
        // and view untouched.
        when (config.screen) {

            Screen.REG_COMPANY -> {
                stateSwitcher.switchToRecipientWaiting()
                applyRecipientInput(config)
                // The three registration screens and AUTH_PHONE_FILLING share one preset and
                // differ only in this keypad flag: true here, false for REG_PHYSIC.
                view.setKeypadVisibilityForRecipientInputPhone(true)
            }

            Screen.REG_PHYSIC_SOCIAL -> {
                stateSwitcher.switchToRecipientWaiting()
                applyRecipientInput(config)
                view.setKeypadVisibilityForRecipientInputPhone(true)
            }

            Screen.REG_PHYSIC -> {
                stateSwitcher.switchToRecipientWaiting()
                applyRecipientInput(config)
                view.setKeypadVisibilityForRecipientInputPhone(false)
            }

            Screen.CONTACT_CONFIRMATION -> {
                stateSwitcher.switchToRecipientWaiting()
                // With checkCodeByPhone the phone input preset is used instead, and in neither
                // case is the keypad flag set.
                if (config.checkCodeByPhone) {
                    applyRecipientInput(config)
                } else {
                    applyContactConfirmation(config)
                }
            }

            Screen.AUTH_PHONE_FILLING -> {
                stateSwitcher.switchToRecipientWaiting()
                applyRecipientInput(config)
                view.setKeypadVisibilityForRecipientInputPhone(true)
            }

            Screen.AUTH_CONFIRMATION -> {
                // The only branch that skips RecipientWaiting and goes straight to the sent state.
                stateSwitcher.switchToRecipientWasSent()
                applyAuthConfirmation(config)
            }

            // isRestored decides whether the user sends the code or the request starts
            // automatically below.
            Screen.RECOVERY -> if (config.isRestored) {
                stateSwitcher.switchToRecipientWaiting()
                applyRecoveryState(config)
            } else {
                // Switching before subscribing means the request's callbacks are resolved against
                // the sending state, not Initial.
                stateSwitcher.switchToRecipientSending()
                applyRecoveryState(config)
                // DefaultActions runs this block once, one second after subscription, so quick
                // answers never hide the send button.
                showProgressWithDelay {
                    view.apply {
                        sendRecipientVisibility(false)
                        showRecipientSendingProgress(true)
                    }
                }
                // Runs on the io scheduler and delivers the result on the main thread, where
                // completeRequest and reportError touch the automate and view; the subscription is
                // passed to disposables.
                requestDelegate
                    .requestCodeFirst(config.recipient)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ completeRequest() }, { reportError(it) })
                    .connect(disposables)
            }
        }
    }

    /**
     * Показать индикацию ожидания если прошло определенное время ожидания действия.
     */
    override fun showProgressWithDelay(showProgressAction: () -> Unit) {
        // Delegates to the shared timer, so there is one delay logic and one
        // progressDelayDisposable for every state.
        defaultActions.showProgressWithDelay(showProgressAction)
    }
}
