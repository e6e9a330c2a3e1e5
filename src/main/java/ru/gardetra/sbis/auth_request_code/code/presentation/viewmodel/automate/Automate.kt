/*
 * Automate routes screen events to whichever `State` object is current. Each public method calls
 * `safeCall` with an action interface as its type argument and a lambda that calls that
 * interface's method. `initialize` must run first: it stores the view delegate, then calls
 * `StateSwitcher.switchToInitial` with this automate, and then passes `config` to the state
 * through `InitializationAction`. States such as `RecipientSending` ask `StateSwitcher` to move
 * on, so `state` can differ from one call to the next.
 */
package ru.gardetra.sbis.auth_request_code.code.presentation.viewmodel.automate

import javax.inject.Inject
import ru.gardetra.sbis.auth_request_code.host.presentation.RequestCodeConfig
import ru.gardetra.sbis.auth_request_code.code.presentation.viewmodel.automate.actions.CodeConfirmedAction
import ru.gardetra.sbis.auth_request_code.code.presentation.viewmodel.automate.actions.InitializationAction
import ru.gardetra.sbis.auth_request_code.code.presentation.viewmodel.automate.actions.RecipientChangeAction
import ru.gardetra.sbis.auth_request_code.code.presentation.viewmodel.automate.actions.ReleaseAction
import ru.gardetra.sbis.auth_request_code.code.presentation.viewmodel.automate.actions.ResetToInitialStateAction
import ru.gardetra.sbis.auth_request_code.code.presentation.viewmodel.automate.actions.SendRecipientAction
import ru.gardetra.sbis.auth_request_code.code.presentation.viewmodel.automate.actions.UserAgeementAction
import ru.gardetra.sbis.auth_request_code.code.presentation.viewmodel.automate.delegates.ViewDelegate
import ru.gardetra.sbis.auth_request_code.code.presentation.viewmodel.automate.states.State
import ru.gardetra.sbis.auth_request_code.code.presentation.viewmodel.automate.states.StateSwitcher
import ru.gardetra.sbis.auth_request_code.code.presentation.viewmodel.automate.states.safeCall

/**
 * Автомат экрана запроса кода: передаёт действия текущему состоянию [state], если оно их умеет.
 */
internal class Automate @Inject constructor(
    private val config: RequestCodeConfig,
    private val stateSwitcher: StateSwitcher
) {

    /**
     * Public and `lateinit` so that code holding this automate can replace it. Reading it before
     * it has been assigned throws `UninitializedPropertyAccessException`.
     */
    lateinit var state: State

    private lateinit var view: ViewDelegate

    /**
     * Order matters: `switchToInitial` must leave a value in `state` before the next line reads
     * it.
     */
    fun initialize(viewDelegate: ViewDelegate) {
        view = viewDelegate
        stateSwitcher.switchToInitial(this, viewDelegate)
        // This is the only place where `config` reaches a state, so it is delivered once, at
        // startup.
        state.safeCall<InitializationAction> { initialize(config) }
    }

    /**
     * Like the methods below, this is expression-bodied, so it returns whatever `safeCall`
     * returns.
     */
    fun recipientChanged(recipient: String) = state.safeCall<RecipientChangeAction> { onRecipientChanged(recipient) }

    fun sendRecipient(recipient: String) = state.safeCall<SendRecipientAction> { sendRecipient(recipient) }

    fun userAgreement() = state.safeCall<UserAgeementAction> { userAgreement() }

    fun onCodeConfirmed() = state.safeCall<CodeConfirmedAction> { codeConfirmed() }

    fun resetToInitialState() = state.safeCall<ResetToInitialStateAction> { resetToInitialState() }

    fun release() = state.safeCall<ReleaseAction> { release() }
}
