/*
 * Backs the request-code screen with data-binding observables and lets the Automate state machine
 * drive them through the ViewDelegate callbacks. Edits to either recipient field are pushed to the
 * automate, and the send button hands it whichever field is visible. The automate then calls back
 * to toggle visibility, enablement, progress and errors, or to open the check-code dialog. Social
 * sign-in and keyboard hiding are delegated to injected objects. The automate is bound in init and
 * released in onCleared, together with the social delegate's resources.
 */
package ru.gardetra.sbis.auth_request_code.code.presentation.viewmodel

import android.os.Bundle
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt
import androidx.lifecycle.ViewModel
import ru.gardetra.sbis.auth_request_code.R
import ru.gardetra.sbis.auth_request_code.code.data.BasePinCodeRepository
import ru.gardetra.sbis.auth_request_code.code.presentation.RequestCodeRouter
import ru.gardetra.sbis.auth_request_code.code.presentation.viewmodel.automate.Automate
import ru.gardetra.sbis.auth_request_code.code.presentation.viewmodel.automate.delegates.ViewDelegate
import ru.gardetra.sbis.auth_request_code.host.presentation.RequestCodeConfig
import ru.gardetra.sbis.auth_request_code.host.presentation.Screen
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.AuthException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.BadPhoneException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.ConfirmationRequiredException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.PasswordRecoveryMissingLoginException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.PhoneBusyError
import ru.gardetra.sbis.login.common.utils.ErrorHandler
import ru.gardetra.sbis.login.common.utils.KeyboardVisibilityObservable
import ru.gardetra.sbis.login.common.utils.ObservableString
import ru.gardetra.sbis.login.common.utils.delegates.OnFocusKeyboardHiding
import ru.gardetra.sbis.pin_code.decl.PinCodeFeature
import ru.gardetra.sbis.verification_decl.auth.auth_social.SocialViewModel
import ru.gardetra.sbis.design.R as DesignR
import ru.gardetra.sbis.login.common.R as LoginR

internal class RequestCodeViewModel(
    private val router: RequestCodeRouter,
    private val resource: ResourceProvider,
    private val socialDelegate: SocialViewModel,
    private val errorHandler: ErrorHandler,
    private val automate: Automate,
    keyboardHidingDelegate: OnFocusKeyboardHiding,
    val pinCodeFeature: PinCodeFeature<Any>,
    private val pinCodeRepository: BasePinCodeRepository,
    private val loginOnBackEnabled: Boolean
) : ViewModel(),
    ViewDelegate,
    OnFocusKeyboardHiding by keyboardHidingDelegate,
    SocialViewModel by socialDelegate {

    /**
     * Layout guideline fractions, 0.2 and 0.8 by default; initLabels widens them to 0 and 1 for
     * the contact-confirmation screen.
     */
    val guidelineLeft = ObservableFloat(.2F)
    val guidelineRight = ObservableFloat(.8F)

    val title = ObservableString()

    val topLabel = ObservableString()
    val recipientHint = ObservableString()

    val recipientInputVisibility = ObservableBoolean()
    /**
     * Overrides set so every value, whether from binding or from code, is also reported to the
     * automate, with null passed as an empty string.
     */
    val recipientInput = object : ObservableString() {
        override fun set(value: String?) {
            super.set(value)
            automate.recipientChanged(value ?: "")
        }
    }

    /**
     * Phone variant of the recipient field. It reports changes the same way, so the automate sees
     * edits from whichever field is in use.
     */
    val recipientInputPhone = object : ObservableString() {
        override fun set(value: String?) {
            super.set(value)
            automate.recipientChanged(value ?: "")
        }
    }
    val recipientInputError = ObservableString()
    val recipientInputEnability = ObservableBoolean()
    val recipientInputPhoneVisibility = ObservableBoolean()
    val recipientInputRequireClearFocus = ObservableBoolean()
    val recipientPhoneKeypadVisibility = KeyboardVisibilityObservable()
    val recipientInputDisabledForever = ObservableBoolean()
    val recipientSendProgressVisible = ObservableBoolean()

    val recipientSendButtonVisibility = ObservableBoolean()
    val recipientSendButtonEnable = ObservableBoolean()

    /**
     * Starts with the common get-code text; initLabels and showGetTheCode replace it.
     */
    val recipientSendButtonLabel =
        ObservableString(resource.getString(LoginR.string.auth_common_get_code))

    /**
     * Holds a dimension resource id, not a resolved size.
     */
    val recipientSendButtonTextSize = ObservableInt(DesignR.dimen.size_body1_scaleOff)

    /**
     * The recipient is read when the action runs, not when the lambda is created.
     */
    val recipientSendAction = { automate.sendRecipient(getCurrentRecipient()) }

    val leftPanelAction = { router.navigateBack() }

    /**
     * Runs after all the property initializers above, so the observables exist before the automate
     * receives this view delegate and starts calling into it.
     */
    init {
        automate.initialize(this)
        socialMediaVisible.set(true)
    }

    /**
     * Chooses the source by the text field's visibility: when recipientInput is hidden, the phone
     * field's value is used.
     */
    private fun getCurrentRecipient(): String = if (recipientInputVisibility.get())
        recipientInput.safeValue()
    else
        recipientInputPhone.safeValue()

    fun openLoginScreen() {
        router.showLoginScreenWithPhone("")
    }

    fun openUserAgreement() {
        automate.userAgreement()
    }

    override fun clearRecipientError() {
        recipientInputError.set("")
    }

    override fun disableRecipientInputForever() {
        recipientInputDisabledForever.set(true)
    }

    /**
     * Maps domain errors to the UI. A bad phone becomes an inline field error, a busy phone a
     * dialog showing the number, and a missing login list a generic error. Auth and confirmation
     * errors navigate away, and the rest go to the error handler.
     */
    override fun error(throwable: Throwable) {
        when (throwable) {
            is BadPhoneException -> recipientInputError.set(resource.getString(LoginR.string.auth_common_no_phone_error))
            is PhoneBusyError -> router.showPhoneIsBusy(
                resource.getString(
                    R.string.auth_request_code_phone_busy, throwable.phone
                )
            )
            is PasswordRecoveryMissingLoginException -> router.showError(resource.getString(R.string.auth_request_code_empty_login_list_text))
            is AuthException -> openLoginScreen()
            is ConfirmationRequiredException -> router.showConfirmationFragment()
            else -> errorHandler.handle(throwable)
        }
    }

    /**
     * On agreement, the consent screen is closed before the automate continues the user-agreement
     * step; refusal returns to login.
     */
    fun handleAgreementResult(agree: Boolean) {
        if (agree) {
            router.closeConsentScreen()
            openUserAgreement()
        } else {
            openLoginScreen()
        }
    }

    /**
     * Both recipient fields receive the configured value, phone first, so the automate is notified
     * twice with the same text.
     */
    override fun initLabels(config: RequestCodeConfig) {
        title.set(resource.getString(config.title))
        topLabel.set(resource.getString(config.topLabel))
        recipientHint.set(resource.getString(config.recipientHint))
        recipientInputPhone.set(config.recipient)
        recipientInput.set(config.recipient)
        // The button label depends on checkCodeByPhone: the call text when true, the get-code text
        // otherwise.
        recipientSendButtonLabel.set(
            resource.getString(
                if (config.checkCodeByPhone)
                    R.string.auth_request_code_call
                else
                    R.string.auth_request_code_get_code
            )
        )
        if (config.screen == Screen.CONTACT_CONFIRMATION) {
            guidelineLeft.set(.0F)
            guidelineRight.set(1F)
        }
    }

    fun moveToLoginScreenWithPhone(phone: String, reset: Boolean = false) {
        router.showLoginScreenWithPhone(phone, reset)
    }

    /**
     * Returns true in every case; navigation to login happens only when loginOnBackEnabled is set.
     */
    fun onBackPressed(): Boolean {
        if (loginOnBackEnabled) {
            openLoginScreen()
        }
        return true
    }

    /**
     * Stops the automate and the social delegate before the base ViewModel cleanup.
     */
    override fun onCleared() {
        automate.release()
        socialDelegate.clearResources()
        super.onCleared()
    }

    /**
     * The automate is updated before the router moves on.
     */
    override fun onCodeConfirmed() {
        automate.onCodeConfirmed()
        router.onCodeConfirmed()
    }

    override fun recipientInputClearFocus(value: Boolean) {
        recipientInputRequireClearFocus.set(value)
    }

    override fun recipientInputEnabled(value: Boolean) {
        recipientInputEnability.set(value)
    }

    override fun recipientInputPhoneVisibility(value: Boolean) {
        recipientInputPhoneVisibility.set(value)
    }

    override fun recipientInputVisibility(value: Boolean) {
        recipientInputVisibility.set(value)
    }

    override fun sendRecipientEnability(value: Boolean) {
        recipientSendButtonEnable.set(value)
    }

    override fun sendRecipientVisibility(value: Boolean) {
        recipientSendButtonVisibility.set(value)
    }

    override fun setKeypadVisibilityForRecipientInputPhone(value: Boolean) {
        recipientPhoneKeypadVisibility.set(value)
    }

    /**
     * Stores the recipient in the pin-code repository before the dialog opens. The recipient is
     * computed from the visible field each time.
     */
    override fun showCheckCodeDialog() {
        pinCodeRepository.setCurrentRecipient(getCurrentRecipient())
        router.showCheckCodeDialog(getCurrentRecipient())
    }

    fun showConfirmationFragment() {
        router.showConfirmationFragment()
    }

    /**
     * Restores both the label and its text size to the get-code defaults.
     */
    override fun showGetTheCode() {
        recipientSendButtonLabel.set(resource.getString(R.string.auth_request_code_get_code))
        recipientSendButtonTextSize.set(DesignR.dimen.size_body1_scaleOff)
    }

    override fun showRecipientSendingProgress(value: Boolean) {
        recipientSendProgressVisible.set(value)
    }

    /**
     * Writes to the socialButtonsEnability observable supplied through the SocialViewModel
     * delegation.
     */
    override fun socialButtonsEnability(value: Boolean) {
        socialButtonsEnability.set(value)
    }
}
