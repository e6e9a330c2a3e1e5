/*
 * Lists the view operations Automate drives: enabling and disabling inputs, showing button or
 * dialog progress, clearing errors and the code field, toggling the request-code button, opening
 * the code-check dialog and reporting errors.
 */
package ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel.automate.delegates

/**
 * Вид экрана входа, которым управляет автомат входа.
 */
interface ViewDelegate {
    fun clearCodeField()
    fun clearLoginError()
    fun clearPasswordError()
    fun enableCodeOrPasswordField(enable: Boolean)
    fun enablePhoneOrLoginField(enable: Boolean)
    fun enableSocialAuthButton(enable: Boolean)
    fun error(error: Throwable)
    fun loginButtonClickability(enable: Boolean)
    fun recoveryVisible(visible: Boolean)
    fun requestCodeButtonEnabled(enable: Boolean)
    fun setupPasswordField()
    fun showCheckCodeDialog()
    fun showLoginButtonProgress(show: Boolean)
    fun showProgressDialog(show: Boolean)
    fun showProgressSplash(show: Boolean)
    fun showRequestCodeButton(show: Boolean)
    fun stopSearch()
}
