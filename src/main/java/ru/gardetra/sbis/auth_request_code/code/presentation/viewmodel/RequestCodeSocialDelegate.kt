/*
 * Sends social-network sign-in data through the request factory and turns the outcome into
 * navigation. sendDataAction shows a progress dialog, runs the request on the IO scheduler and
 * handles the result on the Android main thread, where the dialog is hidden on both success and
 * error. clear disposes the work held in sendDisposable and replaces it with a fresh container, so
 * later sends can still be tracked.
 */
package ru.gardetra.sbis.auth_request_code.code.presentation.viewmodel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.SerialDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import ru.gardetra.sbis.auth_request_code.code.RequestDelegate
import ru.gardetra.sbis.auth_request_code.code.presentation.RequestCodeRouter
import ru.gardetra.sbis.auth_request_code.code.presentation.viewmodel.automate.Automate
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.login.common.R
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.AuthException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.ConfirmationRequiredException
import ru.gardetra.sbis.login.common.utils.ErrorHandler
import ru.gardetra.sbis.login.common.utils.FragmentScope
import ru.gardetra.sbis.login.common.utils.extentions.connect
import ru.gardetra.sbis.verification_decl.auth.auth_social.SocialRequestDelegate
import ru.gardetra.sbis.verification_decl.auth.auth_social.data.SocialAuthData

@FragmentScope
internal class RequestCodeSocialDelegate @Inject constructor(
    private val router: RequestCodeRouter,
    private val resource: ResourceProvider,
    private val automate: Automate,
    private val errorHandler: ErrorHandler,
    private val requestFactory: RequestDelegate
) : SocialRequestDelegate {

    /**
     * Reassigned in clear(), because a disposed SerialDisposable immediately disposes anything
     * placed into it afterwards.
     */
    private var sendDisposable = SerialDisposable()

    override fun sendDataAction(data: SocialAuthData) {
        router.showProgressAuthDialog(resource.getString(R.string.auth_common_auth_in_progress))
        requestFactory.sendSocialData(data)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                router.hideProgressAuthDialog()
                // A successful send returns the code-request state machine to its starting state.
                automate.resetToInitialState()
            }, {
                router.hideProgressAuthDialog()
                // Auth failures route to the login screen and confirmation-required failures to
                // the confirmation fragment. Every other error goes to the shared error handler.
                when (it) {
                    is AuthException -> router.showLoginScreenWithPhone("")
                    is ConfirmationRequiredException -> router.showConfirmationFragment()
                    else -> errorHandler.handle(it)
                }
            })
            .connect(sendDisposable)
    }

    override fun clear() {
        sendDisposable.dispose()
        sendDisposable = SerialDisposable()
    }
}
