/*
 * Runs the entry screen's login requests one at a time and keeps the view in step with them. Each
 * public request method goes through run, which checks and sets requestInProgress on the shared
 * StateSwitcher, takes its Completable from StateSwitcher's current RequestDelegate and restores
 * the view when the request ends. initialization must come first, since every view call goes
 * through the nullable view.
 */
package ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel.automate

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.ConfirmationRequiredException
import ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel.automate.delegates.ViewDelegate
import ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel.automate.states.StateSwitcher

/**
 * Автомат экрана входа: вход по логину и паролю, по телефону и коду, демо-вход и вход по токену.
 * Пока идёт запрос, поля и кнопка входа недоступны; ошибку показывает вид.
 */
class Automate @Inject constructor(
    private val stateSwitcher: StateSwitcher
) {

    private var view: ViewDelegate? = null

    private val disposables = CompositeDisposable()

    /**
     * A getter, so each use reads the delegate that StateSwitcher holds at that moment.
     */
    private val requests get() = stateSwitcher.requestDelegate

    fun initialization(viewDelegate: ViewDelegate) {
        view = viewDelegate
        viewDelegate.setupPasswordField()
        // view is assigned above first because enableInput reaches the view only through view?.
        enableInput(true)
        viewDelegate.showRequestCodeButton(false)
        viewDelegate.recoveryVisible(true)
    }

    /** Введённые логин или телефон и пароль изменились. */
    fun credentialsChanged(login: String, password: String) {
        view?.apply {
            clearLoginError()
            clearPasswordError()
            val phone = stateSwitcher.isPhone(login)
            // The button appears only for a phone login with an empty password; typing any
            // password hides it again.
            showRequestCodeButton(phone && password.isEmpty())
            requestCodeButtonEnabled(phone && !stateSwitcher.requestInProgress)
        }
    }

    fun login(login: String, password: String) = run(progressOnButton = true) { requests.login(login, password) }

    fun loginByDemo(login: String) = run(progressOnButton = false) { requests.loginByDemo() }

    fun loginByExternalToken(token: String) = run(progressOnButton = false) { requests.loginByExternalToken(token) }

    fun loginByExportedToken(token: String) = run(progressOnButton = false) { requests.loginByExportedToken(token) }

    /** Соглашение принято: повторить вход. */
    fun userAgreement(login: String, password: String) = run(progressOnButton = false) { requests.loginWithConfirmation() }

    /** Запросить код входа на телефон [login]; после отправки кода открыть его ввод. */
    fun requestCode(login: String, password: String) {
        // onComplete fires only on success, so the code dialog opens only after the code request
        // completes.
        run(progressOnButton = false, onComplete = { view?.showCheckCodeDialog() }) { requests.requestCode(login) }
    }

    fun release() {
        disposables.clear()
        view = null
    }

    private fun run(progressOnButton: Boolean, onComplete: () -> Unit = {}, request: () -> Completable) {
        // A call made while another request is running is ignored; nothing is queued.
        if (stateSwitcher.requestInProgress) return
        stateSwitcher.requestInProgress = true
        showProgress(progressOnButton, true)
        enableInput(false)
        // defer calls the request lambda only at subscription, which subscribeOn places on the io
        // scheduler; results and cleanup arrive on the main thread.
        disposables.add(
            Completable.defer(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally {
                    // Runs on success, error and disposal; when release clears the disposables,
                    // this runs before view is set to null, so the view is restored once more.
                    stateSwitcher.requestInProgress = false
                    showProgress(progressOnButton, false)
                    enableInput(true)
                }
                .subscribe(onComplete) { error ->
                    if (error !is ConfirmationRequiredException) view?.clearCodeField()
                    // Reached after the code field has been cleared for every error except
                    // ConfirmationRequiredException, which leaves the entered code in place.
                    view?.error(error)
                }
        )
    }

    private fun showProgress(onButton: Boolean, show: Boolean) {
        // Only password login shows progress on the button; the other requests use the dialog.
        if (onButton) view?.showLoginButtonProgress(show) else view?.showProgressDialog(show)
    }

    private fun enableInput(enable: Boolean) {
        view?.apply {
            enablePhoneOrLoginField(enable)
            enableCodeOrPasswordField(enable)
            enableSocialAuthButton(enable)
            loginButtonClickability(enable)
        }
    }
}
