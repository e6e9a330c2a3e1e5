/*
 * Routes the code-entry screen's navigation, dialogs and social sign-in requests to the host
 * router, the pin-code feature and an activity-result launcher. Dialog work is queued through the
 * command runner as sticky commands, which receive the fragment and its fragment manager, while
 * screen changes, toasts and error text go straight to the host router. The injected config
 * decides which pin-code use case and anchor the check-code dialog gets.
 */
package ru.gardetra.sbis.auth_request_code.code.presentation

import android.content.Intent
import android.content.res.Resources
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import javax.inject.Inject
import ru.gardetra.sbis.auth_request_code.R
import ru.gardetra.sbis.auth_request_code.host.presentation.RequestCodeConfig
import ru.gardetra.sbis.auth_request_code.host.presentation.Screen
import ru.gardetra.sbis.auth_request_code.host.presentation.router.CodeHostRouter
import ru.gardetra.sbis.design.utils.KeyboardUtils
import ru.gardetra.sbis.design_dialogs.dialogs.container.tablet.Anchor
import ru.gardetra.sbis.login.common.R as LoginCommonR
import ru.gardetra.sbis.login.common.utils.AuthDialogHelper
import ru.gardetra.sbis.login.common.utils.FragmentScope
import ru.gardetra.sbis.login.common.utils.safety.FragmentCommandRunner
import ru.gardetra.sbis.pin_code.decl.PinCodeFeature
import ru.gardetra.sbis.pin_code.decl.PinCodeUseCase
import ru.gardetra.sbis.verification_decl.auth.auth_social.SocialAuthRouter
import ru.gardetra.sbis.verification_decl.auth.auth_social.data.SocialProvider

/**
 * Роутер фрагмента ввода кода.
 */
@FragmentScope
internal class RequestCodeRouter @Inject constructor(
    private val commandRunner: FragmentCommandRunner<RequestCodeFragment>,
    private val hostRouter: CodeHostRouter,
    private val fragment: RequestCodeFragment,
    private val resources: Resources,
    private val pinCodeFeature: PinCodeFeature<Any>,
    private val config: RequestCodeConfig,
    private val socialAppLauncher: ActivityResultLauncher<Intent>
) : SocialAuthRouter {

    /**
     * Hides the keyboard from the fragment's view and returns that view; when the fragment has no
     * view, nothing is hidden and null is returned.
     */
    fun hideKeyboard() : View? = fragment.view?.also { v -> KeyboardUtils.hideKeyboard(v) }

    fun showLoginScreenWithPhone(phone: String, forceLogin: Boolean = false) {
        hostRouter.goToLoginScreen(phone, forceLogin)
    }

    fun showPhoneIsBusy(title: String) {
        commandRunner.runCommandSticky { fr, fm ->
            AuthDialogHelper.showMessageDialog(
                REQUEST_CODE_PHONE,
                DIALOG_TAG_NUMBER_TAKEN,
                fm,
                fr.requireContext(),
                false,
                title
            )
        }
    }

    /**
     * The keyboard is hidden first, while this fragment's view still exists, and only then does
     * the host router navigate back.
     */
    fun navigateBack() {
        hideKeyboard()
        hostRouter.navigateBack()
    }

    fun onCodeConfirmed() {
        hostRouter.onCodeConfirmed()
    }

    fun showError(msg: String) {
        hostRouter.showErrorMessage(msg)
    }

    /**
     * Showing and hiding share DIALOG_PROGRESS_TAG, so hideProgressAuthDialog finds the dialog
     * this call added.
     */
    fun showProgressAuthDialog(msg: String) {
        commandRunner.runCommandSticky { _, fm ->
            AuthDialogHelper.showProgressDialog(
                DIALOG_PROGRESS_TAG,
                msg,
                fm
            )
        }
    }

    fun hideProgressAuthDialog() {
        commandRunner.runCommandSticky { _, fm ->
            AuthDialogHelper.hideDialog(fm, DIALOG_PROGRESS_TAG)
        }
    }

    fun showCheckCodeDialog(recipient: String) {
        commandRunner.runCommandSticky { fr, _ ->
            val anchor = when (config.screen) {
                Screen.CONTACT_CONFIRMATION -> Anchor.createRightAnchor(R.id.auth_request_code_send_btn)
                else -> null
            }
            // With checkCodeByPhone true the use case is ConfirmByCall, and checkCodeInfo is
            // formatted without the recipient. With it false, RECOVERY gets ConfirmRecoveryByEmail
            // and any other screen gets ConfirmByEmail, both formatting the recipient into the
            // text.
            val pcuc = if (config.checkCodeByPhone) {
                PinCodeUseCase.ConfirmByCall(fr.getString(config.checkCodeInfo))
            } else {
                when (config.screen) {
                    Screen.RECOVERY -> PinCodeUseCase.ConfirmRecoveryByEmail(fr.getString(config.checkCodeInfo, recipient))
                    else -> PinCodeUseCase.ConfirmByEmail(fr.getString(config.checkCodeInfo, recipient))
                }
            }
            pinCodeFeature.show(fr, pcuc, anchor = anchor)
        }
    }

    /**
     * Closing the consent screen and closing the social auth fragment both go through the host
     * router's back press.
     */
    fun closeConsentScreen() {
        hostRouter.onBackPressed()
    }

    override fun closeSocialAuthFragment() {
        hostRouter.onBackPressed()
    }

    override fun openSocialAuthActivity(intent: Intent) {
        socialAppLauncher.launch(intent)
    }

    override fun openSocialAuthFragment(providerIndex: Int) {
        // The index is matched against enum ordinals: the ESIA ordinal opens the ESIA fragment and
        // the APPLE ordinal opens the Apple fragment. Any other index does nothing.
        when (providerIndex) {
            SocialProvider.ESIA.ordinal -> hostRouter.showEsiaFragment()
            SocialProvider.APPLE.ordinal -> hostRouter.showAppleFragment()
        }
    }

    override fun showInternetConnectionError() {
        hostRouter.showToastMessage(resources.getString(LoginCommonR.string.auth_common_network_error))
    }

    override fun showSocialMediaError() {
        // The comment string is passed first here, but showErrorDialog hands the message to the
        // dialog before the comment.
        showErrorDialog(
            resources.getString(LoginCommonR.string.auth_common_login_error_comment),
            resources.getString(LoginCommonR.string.auth_common_login_error)
        )
    }

    private fun showErrorDialog(comment: String, msg: String) {
        commandRunner.runCommandSticky { fr, fm ->
            AuthDialogHelper.showMessageDialog(
                REQUEST_CODE_ERROR,
                DIALOG_TAG_MESSAGE_ERROR,
                fm,
                fr.requireContext(),
                false,
                msg,
                comment
            )
        }
    }

    fun showConfirmationFragment() {
        // Passes this fragment to the host router.
        hostRouter.showAgreementFragment(fragment)
    }

    companion object {
        /**
         * The two request codes let a message dialog's result be told apart: 66 is the social
         * error dialog and 68 is the phone-busy dialog.
         */
        private const val REQUEST_CODE_ERROR = 66
        const val REQUEST_CODE_PHONE = 68
        private const val DIALOG_PROGRESS_TAG = "BaseDialogFragment.DIALOG_PROGRESS_TAG"
        private const val DIALOG_TAG_MESSAGE_ERROR = "AlertDialogFragment_DIALOG_CODE_ERROR_TAG"
        private const val DIALOG_TAG_NUMBER_TAKEN = "RegistrationCodeRequestFragment_NUMBER_TAKEN"
    }

}
