/*
 * Backs a screen where the user enters a new password twice, plus the old one when changing it,
 * and submits the change. Each text field is an ObservableString whose set override either clears
 * a related error or starts a local strength check, and the check's result lands in securityLevel.
 * recoverAction checks the confirmation field before changePassword calls the delegate on the io
 * scheduler and delivers on the main thread. Failures from both the change and the agreement calls
 * go through handleError, which lets the delegate handle them first. onCleared disposes the stored
 * subscriptions.
 */
package ru.gardetra.sbis.login.change_password.presentation.viewmodel

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.SerialDisposable
import io.reactivex.schedulers.Schedulers
import ru.gardetra.sbis.common.util.AppConfig
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.design.buttons.base.models.state.SbisButtonState
import ru.gardetra.sbis.login.change_password.ChangePasswordAction
import ru.gardetra.sbis.login.change_password.R
import ru.gardetra.sbis.login.change_password.presentation.ActionType
import ru.gardetra.sbis.login.change_password.presentation.ChangePasswordConfig
import ru.gardetra.sbis.login.change_password.presentation.ChangePasswordParameters
import ru.gardetra.sbis.login.change_password.presentation.ChangePasswordRouter
import ru.gardetra.sbis.login.change_password.presentation.viewmodel.request.ChangePasswordDelegate
import ru.gardetra.sbis.login.common.R as CommonR
import ru.gardetra.sbis.login.common.data.repository.validation.ValidationRepository
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.ExceptionWithUserMessage
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.InternetConnectionError
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.LoginOrPasswordError
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.PasswordComplexityException
import ru.gardetra.sbis.login.common.domain.datastructures.password.PasswordConfirmationResult
import ru.gardetra.sbis.login.common.domain.datastructures.password.PasswordSecureLevel
import ru.gardetra.sbis.login.common.entry.presentation.viewmodel.EntryPasswordFieldState
import ru.gardetra.sbis.login.common.entry.presentation.viewmodel.fields.PasswordToogleEnableObservable
import ru.gardetra.sbis.login.common.utils.ObservableString
import ru.gardetra.sbis.login.common.utils.extentions.connect
import ru.gardetra.sbis.login.common.utils.validators.PasswordValidator
import timber.log.Timber

class ChangePasswordViewModel(
    val router: ChangePasswordRouter,
    val validator: PasswordValidator,
    val userId: Int,
    val delegate: ChangePasswordDelegate,
    val resourceProvider: ResourceProvider,
    val config: ChangePasswordConfig,
    val validationRepository: ValidationRepository
) : ViewModel() {

    val showOkButton = ObservableBoolean(config.showOkButton)
    val toolbarText = ObservableString(resourceProvider.getString(config.toolbarText))
    /**
     * The old-password field is shown only for ActionType.CHANGE, the same case in which a success
     * toast is shown after submitting.
     */
    val showOldPassword = ObservableBoolean(config.actionType == ActionType.CHANGE)

    private var agreementDisposable: Disposable? = null

    /**
     * Every write, including null, starts a new strength check, so securityLevel follows each edit
     * of the new password.
     */
    val newPassword: ObservableString = object : ObservableString() {
        override fun set(value: String?) {
            super.set(value)
            checkPasswordSecurity(value)
        }
    }

    /**
     * Editing the old password clears the message that handleError sets for LoginOrPasswordError.
     */
    val oldPassword: ObservableString = object : ObservableString() {
        override fun set(value: String?) {
            super.set(value)
            passwordInvalidError.set("")
        }
    }

    /**
     * Any edit of the confirmation clears the mismatch message until validation or submit sets it
     * again.
     */
    val passwordConfirmation: ObservableString = object : ObservableString() {
        override fun set(value: String?) {
            super.set(value)
            passwordsMatchError.set("")
        }
    }

    val oldPasswordFieldState =
        ObservableField<EntryPasswordFieldState>(EntryPasswordFieldState.PASSWORD_HIDDEN)
    val newPasswordFieldState =
        ObservableField<EntryPasswordFieldState>(EntryPasswordFieldState.PASSWORD_HIDDEN)
    val passwordConfirmationFieldState =
        ObservableField<EntryPasswordFieldState>(EntryPasswordFieldState.PASSWORD_HIDDEN)

    /**
     * get ignores the stored value and recomputes from the three fields it depends on, so bindings
     * re-read it whenever any of them changes. For example, with showOkButton true and all three
     * fields non-empty it returns true, and it returns false if any field is empty. The set calls
     * in checkPasswordSecurity only change the stored field and can trigger change notifications.
     */
    val showToolbarButton = object : ObservableField<Boolean>(newPassword, passwordConfirmation, oldPassword) {
        override fun get(): Boolean {
            return config.showOkButton
                    && !passwordConfirmation.isNullOrEmpty()
                    && !newPassword.isNullOrEmpty()
                    && !oldPassword.isNullOrEmpty()
        }
    }

    val passwordsMatchError = ObservableString()

    /**
     * Starts HIDDEN, and updateSecurityLevel also maps an EMPTY result to HIDDEN, so an empty
     * password shows no strength indicator.
     */
    val securityLevel = ObservableField<PasswordSecureLevel>(PasswordSecureLevel.HIDDEN)

    val leftPanelAction: (() -> Unit) = {
        router.navigateBack()
    }

    val passwordConfirmationToggleEnable: PasswordToogleEnableObservable =
        PasswordToogleEnableObservable(passwordConfirmation)

    /**
     * The match check runs only when the confirmation field loses focus, not while the user types.
     */
    val passwordConfirmationFocusChangedAction: (view: View, hasFocus: Boolean) -> Unit =
        { _: View, hasFocus: Boolean ->
            if (!hasFocus) validatePasswords()
        }

    val newPasswordToggleEnable: PasswordToogleEnableObservable =
        PasswordToogleEnableObservable(newPassword)

    val oldPasswordToggleEnable: PasswordToogleEnableObservable =
        PasswordToogleEnableObservable(oldPassword)

    val buttonState = ObservableField<SbisButtonState>(SbisButtonState.ENABLED)

    val passwordInvalidError = ObservableString()

    private var securityDisposable = SerialDisposable()

    private var submitDisposable = SerialDisposable()

    /**
     * The empty-confirmation check runs before the mismatch check. New "abc" with an empty
     * confirmation gives EMPTY, and "abc" with "abd" gives NOT_MATCHED. With both fields empty
     * neither check matches, so changePassword runs.
     */
    val recoverAction: ChangePasswordAction = object : ChangePasswordAction {
        override fun doAction() {
            when {
                isConfirmationMissing() -> showConfirmationError(PasswordConfirmationResult.EMPTY)
                arePasswordsMismatched() ->
                    showConfirmationError(PasswordConfirmationResult.NOT_MATCHED)
                else -> changePassword()
            }
        }
    }

    private fun changePassword() {

        // A LOW strength result blocks submission silently, and no message is set here.
        if (securityLevel.get() == PasswordSecureLevel.LOW) return

        // doOnSubscribe shows progress on the button, and doOnTerminate restores ENABLED after
        // either success or error, so the button never stays in progress.
        val subscription = delegate
            .changePassword(
                ChangePasswordParameters(
                    newPassword = newPassword.safeValue(),
                    oldPassword = oldPassword.safeValue(),
                    userId = userId
                )
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { buttonState.set(SbisButtonState.IN_PROGRESS) }
            .doOnTerminate { buttonState.set(SbisButtonState.ENABLED) }
            .subscribe({
                // Only the CHANGE flow shows a success toast, but every successful flow navigates
                // back.
                if (config.actionType == ActionType.CHANGE) {
                    router.showToastMessage(
                        resourceProvider.getString(R.string.change_password_success)
                    )
                }
                router.navigateBack()
            }, ::handleError)

        subscription.connect(submitDisposable)
    }

    /**
     * Errors reach handleError through doOnError. The empty error callback in subscribe stops
     * RxJava from treating the error as unhandled.
     */
    fun handleAgreement(needsAgreement: Boolean) {
        agreementDisposable = delegate
            .handleAgreement(needsAgreement)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError(::handleError)
            .subscribe({}, {})
    }

    /**
     * EMPTY is turned into HIDDEN, and every other level is shown as it is.
     */
    private fun updateSecurityLevel(level: PasswordSecureLevel) {
        if (level == PasswordSecureLevel.EMPTY) {
            securityLevel.set(PasswordSecureLevel.HIDDEN)
        } else {
            securityLevel.set(level)
        }
    }

    /**
     * If the delegate returns true it has handled the error, and nothing further is shown here.
     */
    private fun handleError(e: Throwable) {
        if (delegate.handleError(e)) return
        val defaultErrorMsg = resourceProvider.getString(CommonR.string.auth_common_error_unknown)
        when (e) {
            is LoginOrPasswordError -> {
                // A wrong login or password is shown inline under the old-password field, not as a
                // toast.
                passwordInvalidError.set(e.errorMessage)
            }

            is PasswordComplexityException -> {
                router.showToastMessage(e.errorMessage)
            }

            is InternetConnectionError -> {
                router.showToastMessage(
                    resourceProvider.getString(CommonR.string.auth_common_network_error)
                )
            }

            else -> {
                val msg = when (e) {
                    is ExceptionWithUserMessage -> {
                        // A null userMessage falls back to the generic unknown-error text.
                        e.userMessage ?: defaultErrorMsg
                    }
                    else -> {
                        Timber.e(e)
                        // Debug builds append the exception message to the generic text, and other
                        // builds show only the generic text.
                        if (AppConfig.isDebug()) "$defaultErrorMsg ${e.message}"
                        else defaultErrorMsg
                    }
                }
                router.showError(msg)
            }
        }
    }

    /**
     * Releases the strength check, the submit request and the agreement request so none of them
     * calls back after the ViewModel is cleared.
     */
    override fun onCleared() {
        securityDisposable.dispose()
        submitDisposable.dispose()
        agreementDisposable?.dispose()
        super.onCleared()
    }

    /**
     * Reports a mismatch only when both fields are non-empty. Empty fields are left to
     * isConfirmationMissing, or they pass through to changePassword.
     */
    private fun arePasswordsMismatched(): Boolean {
        return newPassword.safeValue() != passwordConfirmation.safeValue() &&
                newPassword.safeValue().isNotEmpty() &&
                passwordConfirmation.safeValue().isNotEmpty()
    }

    /**
     * The mismatch message is cleared only when a confirmation has been entered, because a new
     * password invalidates any earlier comparison.
     */
    private fun checkPasswordSecurity(pass: String?) {
        if (!passwordConfirmation.get().isNullOrEmpty()) {
            passwordsMatchError.set("")
        }
        showToolbarButton.set(true)
        // A null password is checked as an empty string. The empty error handler leaves
        // securityLevel at its previous value if the check fails.
        validationRepository.getPasswordSecurityLocal(pass.orEmpty())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::updateSecurityLevel) { }
            .connect(securityDisposable)
        // Restores the stored flag to the config value after the temporary true set above.
        showToolbarButton.set(config.showOkButton)
    }

    /**
     * The validator's return value is written directly as the mismatch message.
     */
    internal fun validatePasswords() {
        passwordsMatchError.set(
            validator
                .validate(
                    newPassword.get(),
                    passwordConfirmation.get()
                )
        )
    }

    /**
     * recoverAction passes only EMPTY or NOT_MATCHED. OK, which clears the message, is still
     * handled so that every result has a branch.
     */
    private fun showConfirmationError(result: PasswordConfirmationResult) {
        when (result) {
            PasswordConfirmationResult.OK -> {
                passwordsMatchError.set("")
            }
            PasswordConfirmationResult.EMPTY -> {
                passwordsMatchError
                    .set(resourceProvider.getString(CommonR.string.auth_common_empty_field_error))
            }
            PasswordConfirmationResult.NOT_MATCHED -> {
                passwordsMatchError
                    .set(resourceProvider.getString(CommonR.string.auth_common_passwords_are_not_equals))
            }
        }
    }

    /**
     * True only when a new password exists but the confirmation is null or empty.
     */
    private fun isConfirmationMissing(): Boolean {
        return (newPassword.isNullOrEmpty().not()
                && passwordConfirmation.isNullOrEmpty())
    }
}
