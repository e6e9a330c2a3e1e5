/*
 * Interface the automate's states use to drive the screen. Initial and RecipientWaiting call its
 * setters in fixed batches to switch the visibility and enabled flags of the recipient inputs, the
 * send button, the sending progress and the social buttons, and to show the check code dialog.
 */
package ru.gardetra.sbis.auth_request_code.code.presentation.viewmodel.automate.delegates

import ru.gardetra.sbis.auth_request_code.host.presentation.RequestCodeConfig

/**
 * Прокси для View.
 */
internal interface ViewDelegate {

    fun showGetTheCode()

    fun initLabels(config: RequestCodeConfig)

    fun disableRecipientInputForever()

    fun recipientInputPhoneVisibility(visible: Boolean)

    fun setKeypadVisibilityForRecipientInputPhone(visible: Boolean)

    fun recipientInputVisibility(visible: Boolean)

    fun recipientInputEnabled(enabled: Boolean)

    fun recipientInputClearFocus(clear: Boolean)

    fun sendRecipientVisibility(visible: Boolean)

    fun sendRecipientEnability(enabled: Boolean)

    fun showRecipientSendingProgress(show: Boolean)

    fun socialButtonsEnability(enabled: Boolean)

    fun onCodeConfirmed()

    fun showCheckCodeDialog()

    fun clearRecipientError()

    fun error(throwable: Throwable)
}
