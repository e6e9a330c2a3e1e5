/*
 * Backs the login screen through data binding: observable fields hold what the layout shows, and
 * lambdas and public methods take the user's actions. Edits to the login and password fields flow
 * through change callbacks into two automates, one for logging in and one for choosing the backend
 * host. The automates answer through two view delegates, which only write these observable fields
 * or call the router. The init block wires the callbacks, gives each automate its delegate,
 * applies a passed-in phone number and subscribes to keypad, lock-feature, shared-user and
 * test-extras streams. onCleared disposes those subscriptions and releases both automates.
 */
package ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt
import androidx.lifecycle.ViewModel
import io.reactivex.Notification
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.SerialDisposable
import io.reactivex.schedulers.Schedulers
import ru.gardetra.sbis.common.util.AppConfig
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.storeIn
import ru.gardetra.sbis.design.buttons.base.models.state.SbisButtonState
import ru.gardetra.sbis.logging.data.LogLevelOption
import ru.gardetra.sbis.login.R
import ru.gardetra.sbis.login.common.R as RCommon
import ru.gardetra.sbis.design.R as RDesign
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.BusyByAnotherAccountException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.ConfirmationRequiredException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.EmptyPhoneOrLoginException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.InternetConnectionError
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.LoginOrPasswordError
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.NotRegisteredBySocialNetworkException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.PinCodeNotSetException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.TokenExpiredException
import ru.gardetra.sbis.login.common.entry.presentation.viewmodel.EntryPasswordFieldState
import ru.gardetra.sbis.login.common.entry.presentation.viewmodel.fields.LoginObservable
import ru.gardetra.sbis.login.common.entry.presentation.viewmodel.fields.PasswordOrCodeObservable
import ru.gardetra.sbis.login.common.host.domain.datastructures.HostType
import ru.gardetra.sbis.login.common.host.domain.interactor.HostInteractor
import ru.gardetra.sbis.login.common.utils.ErrorHandler
import ru.gardetra.sbis.login.common.utils.KeypadController
import ru.gardetra.sbis.login.common.utils.ObservableString
import ru.gardetra.sbis.login.common.utils.autotests.LoginExtras
import ru.gardetra.sbis.login.common.utils.autotests.LoginExtrasManager
import ru.gardetra.sbis.login.common.utils.delegates.OnFocusKeyboardHiding
import ru.gardetra.sbis.login.common.utils.extentions.connect
import ru.gardetra.sbis.login.contract.AuthDependency
import ru.gardetra.sbis.login.di.AuthConfig
import ru.gardetra.sbis.login.entry.domain.AuthPinCodeRepository
import ru.gardetra.sbis.login.entry.presentation.mainscreen.EntryRouter
import ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel.apihost.BaseAuthHostAutomate
import ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel.apihost.DiscoveryDelegate
import ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel.automate.Automate
import ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel.automate.delegates.ViewDelegate
import ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel.discovery.LocalHostItemViewModel
import ru.gardetra.sbis.login.host.HostFragment
import ru.gardetra.sbis.pin_code.decl.PinCodeFeature
import ru.gardetra.sbis.verification_decl.auth.auth_social.SocialViewModel
import timber.log.Timber

/**
 * View-model главного экрана. Связывает данные вью и бизнес логику.
 */
class EntryViewModel(
    private val resourceProvider: ResourceProvider,
    private val router: EntryRouter,
    private val interactor: HostInteractor,
    private val loginAutomate: Automate,
    private val authHostAutomate: BaseAuthHostAutomate,
    private val socialDelegate: SocialViewModel,
    private val errorHandler: ErrorHandler,
    keypadController: KeypadController<HostFragment>,
    val login: LoginObservable,
    val passwordOrCode: PasswordOrCodeObservable,
    phoneNumber: String,
    requestCodeOnStart: Boolean,
    private val sharedLoginDisabled: Boolean,
    private val authConfig: AuthConfig,
    private val keyboardHidingDelegate: OnFocusKeyboardHiding,
    private val recoveryAllowed: Boolean,
    private val discoveryDelegate: DiscoveryDelegate,
    private val qrCodeAllowed: Boolean,
    private val networkUtils: NetworkUtils,
    private val pinCodeRepository: AuthPinCodeRepository,
    private val dependency: AuthDependency,
    val pinCodeFeature: PinCodeFeature<Any>,
    manager: LoginExtrasManager?,
) : ViewModel(), SocialViewModel by socialDelegate, OnFocusKeyboardHiding by keyboardHidingDelegate {

    /**
     * Horizontal bias values for the discovery icon and progress block; updateHosts picks one of
     * them from the size of the host list.
     */
    companion object {
        const val HORIZONTAL_BIAS_CENTER = 0.5F
        const val HORIZONTAL_BIAS_LEFT = 0.0F
    }

    // progress индикатор по центру экрана
    val progressSplashVisible = ObservableBoolean()

    // размер отступа для поля ввода логина. Зависит от видимости кнопки qrCodeVisibility
    val loginPaddingEndRes = ObservableInt(loginPaddingEndDimen(qrCodeAllowed))

    // доступность к вводу логина
    val loginInputEnable = ObservableBoolean()

    // стейт кнопки авторизации
    val buttonState = ObservableField(SbisButtonState.ENABLED)

    // текст ошибки логина
    val loginError = ObservableString()

    // текст демо либо пинкода
    val demoOrPincodeText = ObservableString(resourceProvider.getString(R.string.auth_demo))

    // текст ошибки пароля
    val passwordError = ObservableString()

    // состояние поля ввода пароля или кода
    val passwordFieldState = ObservableField<EntryPasswordFieldState>(EntryPasswordFieldState.PASSWORD_HIDDEN)

    // обработчик нажатия на глаз пароля
    val passwordEyeClickAction: () -> Unit = {
        passwordFieldState.set(passwordFieldState.get()!!.opposite())
    }

    // доступность для ввода поля пароля или кода
    val passwordEnabilityField = ObservableBoolean()

    // состояние иконки глаза пароля
    val eyeIconChecked = object : ObservableBoolean(passwordFieldState) {
        // Tracks passwordFieldState as a dependency, so the layout re-reads this value whenever
        // the field state changes; the eye shows as checked in every state except PASSWORD_HIDDEN.
        override fun get(): Boolean =
            passwordFieldState.get() != EntryPasswordFieldState.PASSWORD_HIDDEN
    }

    // видимость кнопки глаза
    val passwordToggleVisible = object : ObservableInt(passwordOrCode, passwordFieldState) {
        // Recomputed when passwordOrCode or passwordFieldState changes, but only the text decides
        // it: the eye is VISIBLE once anything is typed and GONE for an empty value.
        override fun get(): Int =
            toVisibility(passwordOrCode.safeValue().isNotEmpty())
    }

    // обработчик нажатия на кнопку восстановления пароля
    val recoveryAction: () -> Unit = {
        router.showRecoverySourceDataInput(login.get())
    }

    // видимость кнопки восстановления пароля
    val recoveryVisible = ObservableBoolean(recoveryAllowed)

    // label кнопки запроса кода доступа
    val requestCodeLabel = ObservableString(resourceProvider.getString(RCommon.string.auth_common_get_code))

    // доступность кнопки запроса кода доступа
    val requestCodeEnable = ObservableBoolean()

    // видимость кнопки запроса кода доступа
    val requestCodeVisibility = ObservableInt(View.GONE)

    // видимость кнопки сканирования qr-кода
    val qrCodeVisibility = ObservableInt(toVisibility(qrCodeAllowed))

    // лейбл с текущим типом хоста (актуально для debug)
    val currentHost = ObservableString()

    // видимость spinner для выбора бэкенда для авторизации
    val hostsSpinnerVisibility = ObservableInt(View.GONE)

    // обработчик выбора хоста в spinner
    val hostSelectedAction: (String) -> Unit = { host: String ->
        authHostAutomate.changeHostType(HostType.valueOf(host))
    }

    // обработчик нажатия на пустое пространство экрана авторизации
    val rootClickAction: () -> Unit = {
        authHostAutomate.onClicked()
    }

    // делегат view хоста авторизации
    private val authHostViewDelegate = AuthHostViewDelegate()

    // обработчик кнопки автоматического поиска локальных хостов
    val autoDiscoveryAction: () -> Unit = {
        discoveryDelegate.stopSearchAndReSubscribeForHostsUpdates()
        router.showAutoDiscoveryFragment(false)
    }

    // вилимость кнопки автоматического поиска бэкенда в локальной сети
    val discoveryVisible = ObservableInt(View.GONE)

    // видимость иконки автоматического поиска бэкенда в локальной сети
    val discoveryIconVisible = ObservableBoolean(false)

    // видимость прогрессбара автоматического поиска бэкенда в локальной сети
    val discoveryProgressVisible = ObservableBoolean(true)

    // позиция иконки и спиннера автоматического поиска бэкенда в локальной сети
    val discoveryBlockHorizontalBias = ObservableFloat(HORIZONTAL_BIAS_CENTER)

    // список найденных локальных бэкендов
    val hosts = ObservableField<List<LocalHostItemViewModel>>(emptyList())

    // видимость текущей версии приложения
    val currentVersionVisibility = ObservableInt(View.GONE)

    // версия приложения
    val currentVersion = resourceProvider.getString(
        RDesign.string.design_version_label,
        AppConfig.getApplicationCurrentVersion(),
        AppConfig.getApplicationCurrentVersionCode()
    )

    // видимость списка аккаунтов для отладки
    val accountListViewVisibility = ObservableInt(View.GONE)

    // обработчик выбора аккаунтов
    val accountAction: (String, String) -> Unit = { login: String, password: String ->
        loginAutomate.login(login, password)
    }

    // видимость кнопки регистрации
    val registrationVisible = ObservableInt(toVisibility(authConfig.registrationButtonVisible))

    // обработчик нажатия на кнопку регистрации
    val registrationAction: () -> Unit = {
        if (authConfig.registrationForPhysicOnly) {
            // Саразу проходим в регистрацию по телефону, только для физ. лиц
            router.showRegistrationCodeRequest()
        } else {
            // Отрываем выбор типа аккаунта, для юр. и физ. лиц
            router.showRegistrationAccountType()
        }
    }

    // делегат view
    private val entryViewDelegate = object : ViewDelegate {
        // Implements the view side of the login automate; every method here only writes an
        // observable field or calls the router or discovery delegate.
        override fun clearCodeField() {
            passwordOrCode.set("")
        }

        override fun clearLoginError() {
            loginError.set("")
        }

        override fun clearPasswordError() {
            passwordError.set("")
        }

        override fun enableCodeOrPasswordField(enable: Boolean) {
            passwordEnabilityField.set(enable)
        }

        override fun enablePhoneOrLoginField(enable: Boolean) {
            loginInputEnable.set(enable)
        }

        override fun enableSocialAuthButton(enable: Boolean) {
            // socialButtonsEnability comes from the SocialViewModel delegation, so social buttons
            // are switched through the delegated object's state.
            socialButtonsEnability.set(enable)
        }

        // Branches are checked in order, so a specific exception gets its own handling before the
        // generic error handler is reached.
        override fun error(error: Throwable) {
            when (error) {
                is TokenExpiredException -> {
                    // The message is shown before navigating back, so it is raised while this
                    // screen is still current.
                    router.showErrorMessage(error.userMessage)
                    router.navigateBack()
                }

                is LoginOrPasswordError -> {
                    passwordError.set(resourceProvider.getString(RCommon.string.auth_common_wrong_login_or_password))
                }

                is EmptyPhoneOrLoginException -> {
                    loginError.set(resourceProvider.getString(RCommon.string.auth_common_empty_login_or_phone_error))
                }

                is ConfirmationRequiredException -> {
                    // Local host search is stopped when the agreement screen opens;
                    // handleAgreementResult resends the credentials through userAgreement once the
                    // user accepts.
                    router.showAgreementFragment()
                    discoveryDelegate.stopSearch()
                }

                is NotRegisteredBySocialNetworkException -> {
                    router.showErrorMessage(error.errorMessage)
                }

                is BusyByAnotherAccountException -> {
                    handleBusyByAnotherAccount(error)
                }

                // A PinCodeNotSetException matches no branch and is dropped with no message; any
                // other unlisted error goes to errorHandler.
                !is PinCodeNotSetException -> {
                    errorHandler.handle(error)
                }
            }
        }

        // Shares buttonState with showLoginButtonProgress, so the last of the two calls wins;
        // hiding progress always returns the button to ENABLED, even if it was disabled before.
        override fun loginButtonClickability(enable: Boolean) {
            if (enable) {
                buttonState.set(SbisButtonState.ENABLED)
            } else {
                buttonState.set(SbisButtonState.DISABLED)
            }
        }

        override fun recoveryVisible(visible: Boolean) {
            // The automate can only narrow visibility: with recoveryAllowed false the button stays
            // hidden whatever it asks for.
            recoveryVisible.set(recoveryAllowed && visible)
        }

        override fun requestCodeButtonEnabled(enable: Boolean) {
            requestCodeEnable.set(enable)
        }

        // Resets the field to the masked state and empties it, so no earlier input or unmasked
        // state carries over.
        override fun setupPasswordField() {
            passwordFieldState.set(EntryPasswordFieldState.PASSWORD_HIDDEN)
            passwordOrCode.set("")
        }

        override fun showCheckCodeDialog() {
            // The current login is stored as recipient before the dialog opens, so the dialog flow
            // has it when it starts.
            pinCodeRepository.setCurrentRecipient(login.safeValue())
            router.showCheckCodeDialog()
        }

        // Progress and enabled states both go through buttonState; passing false always gives
        // ENABLED.
        override fun showLoginButtonProgress(show: Boolean) {
            if (show) {
                buttonState.set(SbisButtonState.IN_PROGRESS)
            } else {
                buttonState.set(SbisButtonState.ENABLED)
            }
        }

        override fun showProgressDialog(show: Boolean) {
            if (show) {
                router.showProgressAuthDialog(resourceProvider.getString(RCommon.string.auth_common_auth_in_progress))
            } else {
                router.hideProgressAuthDialog()
            }
        }

        override fun showProgressSplash(show: Boolean) {
            progressSplashVisible.set(show)
        }

        override fun showRequestCodeButton(show: Boolean) {
            requestCodeVisibility.set(toVisibility(show))
        }

        override fun stopSearch() {
            discoveryDelegate.stopSearch()
        }
    }

    /**
     * Holds every subscription made by this view-model; it is disposed in onCleared.
     */
    private val disposables = CompositeDisposable()

    // серийный disposable
    private val serialDisposable = SerialDisposable()

    // доступность пинкода
    var isPinCodeAvailable = false

    /**
     * Callbacks are set first and both automates get their delegates before the incoming phone is
     * applied, because requestCodeAction calls into loginAutomate.
     */
    init {
        login.setChangeCallback { value ->
            val isLoginBlank = value.isBlank()
            // The QR button shows only while the login is blank and QR is allowed; typing "a"
            // hides it and switches the end padding to the default dimension.
            val visible = isLoginBlank && qrCodeAllowed
            qrCodeVisibility.set(toVisibility(visible))
            loginPaddingEndRes.set(loginPaddingEndDimen(visible))

            // Both automates always get the full pair, the new login together with the current
            // password or code.
            loginAutomate.credentialsChanged(value, passwordOrCode.safeValue())
            authHostAutomate.credentialsHasChanged(value, passwordOrCode.safeValue())
        }

        passwordOrCode.setChangeCallback { value ->
            loginAutomate.credentialsChanged(login.safeValue(), value)
            authHostAutomate.credentialsHasChanged(login.safeValue(), value)
        }

        loginAutomate.initialization(entryViewDelegate)

        authHostAutomate.initialize(authHostViewDelegate)

        //Установим пришедшие данные: телефон и признак моментального запроса кода доступа.
        if (phoneNumber.isNotEmpty()) {
            login.set(phoneNumber)
            if (requestCodeOnStart) {
                requestCodeAction()
            }
        }

        // Social buttons hide while the keypad state is true and show when it is false;
        // distinctUntilChanged skips repeated equal states.
        keypadController.state
            .distinctUntilChanged()
            .map { !it }
            .subscribe(socialMediaVisible::set)
            .storeIn(disposables)

        if (authConfig.bottomPaddingEnable) {
            // socialContainerMarginBotton belongs to the delegated SocialViewModel; it is set only
            // when the config asks for bottom padding.
            socialContainerMarginBotton.set(RDesign.dimen.tab_navigation_menu_horizontal_height)
        }

        observeLoginExtras(manager)
        subscribeSharedUsers()
        subscribeHasUsers()
        subscribeCreatePin()
    }

    fun enter() {
        router.enter()
    }

    /**
     * The log-level change is subscribed with no handlers and kept in disposables so onCleared can
     * cancel it.
     */
    private fun applyLogLevel(manager: LoginExtrasManager, option: LogLevelOption) {
        manager.changeLogLevel(option)
            .subscribe()
            .storeIn(disposables)
    }

    /**
     * Each read builds the list again from interactor.hosts, removing CUSTOM when auto-discovery
     * is hidden and MYSBIS when it is not allowed; hostSelectedAction turns these names back
     * through HostType.valueOf, so they must stay enum constant names.
     */
    val listHosts: List<String>
        get() {
            val hostList = interactor.hosts
            if (!authConfig.autoDiscoveryVisible) {
                hostList.remove(HostType.CUSTOM)
            }
            if (!authConfig.mySbisHostAllowed) {
                hostList.remove(HostType.MYSBIS)
            }
            return hostList.map { it.name }
        }

    /**
     * No subscription is made when lockFeature is null; each signal opens the create-pin screen
     * with the UUID as a string.
     */
    private fun subscribeCreatePin() {
        dependency.lockFeature?.signalToCreatePin?.subscribe { pinCodeUuid ->
            router.showCreatePinCodeFragment(pinCodeUuid.toString())
        }?.connect(disposables)
    }

    /**
     * The agreement screen is always closed; only an accepted result resends the current login and
     * password through userAgreement.
     */
    fun handleAgreementResult(result: Boolean) {
        router.navigateBack()
        if (result) {
            loginAutomate.userAgreement(login.safeValue(), passwordOrCode.safeValue())
        }
    }

    /**
     * The check runs on the io scheduler and the result lands on the main thread; an error is only
     * logged, so the label stays on the demo text and isPinCodeAvailable stays false.
     */
    private fun subscribeHasUsers() {
        dependency.lockFeature?.hasUsers()
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(
                { updateDemoOrPinLabel(it) },
                { Timber.d(it) },
            )
            ?.connect(disposables)
    }

    /**
     * Skipped when shared login is disabled; an empty users list is ignored, and any non-empty
     * list opens the shared login screen.
     */
    private fun subscribeSharedUsers() {
        if (!sharedLoginDisabled) {
            dependency.getSharedUsersList().subscribe { users ->
                if (users.isNotEmpty()) {
                    router.showSharedLoginFragment(users)
                }
            }?.connect(disposables)
        }
    }

    fun loginAction() {
        loginAutomate.login(login.safeValue(), passwordOrCode.safeValue())
    }

    /**
     * Without a connection the automate is never called and an InternetConnectionError goes
     * straight to errorHandler.
     */
    fun loginByDemo() {
        if (networkUtils.isConnected()) {
            loginAutomate.loginByDemo(login.safeValue())
        } else {
            errorHandler.handle(InternetConnectionError())
        }
    }

    fun loginByExternalToken(token: String) {
        loginAutomate.loginByExternalToken(token)
    }

    fun loginByPin() {
        router.startPinCodeActivity()
    }

    /**
     * Returns a dimension resource id, not a pixel value: one padding while the QR button shows,
     * the default one otherwise.
     */
    private fun loginPaddingEndDimen(visible: Boolean): Int = if (visible) {
        R.dimen.auth_login_login_edit_text_padding_end
    } else {
        R.dimen.auth_login_login_edit_text_padding_end_default
    }

    /**
     * An error notification only shows its message as a toast; a value is used only when it is a
     * non-empty onNext, and completion does nothing.
     */
    private fun handleLoginExtras(next: Notification<LoginExtras>, manager: LoginExtrasManager) {
        val loginExtras = next.value
        if (next.isOnError && next.error != null) {
            next.error?.let { error ->
                router.showToastMessage(error.message)
            }
        } else if (loginExtras != null && !loginExtras.isEmpty() && next.isOnNext && next.error == null) {
            // The host is set before login is called, so the login runs against the host the
            // extras name; the log level is applied afterwards.
            authHostAutomate.setHostBlocking(loginExtras.host)
            loginAutomate.login(loginExtras.login, loginExtras.password)
            applyLogLevel(manager, loginExtras.logLevel)
        }
    }

    /**
     * Subscriptions and discovery are stopped before both automates are released and the keyboard
     * is hidden; super.onCleared runs last.
     */
    override fun onCleared() {
        serialDisposable.dispose()
        discoveryDelegate.unsubscribe()
        disposables.dispose()
        socialDelegate.clearResources()
        loginAutomate.release()
        authHostAutomate.release()
        router.hideKeyboard()
        super.onCleared()
    }

    /**
     * The entry menu opens only when a pin is available and lockFeature exists; in every other
     * case the button acts as demo login.
     */
    fun onDemoOrPinClick() {
        if (isPinCodeAvailable && dependency.lockFeature != null) {
            router.showEntryMenu()
        } else {
            loginByDemo()
        }
    }

    /**
     * A false result leaves the user on this screen.
     */
    fun onPincodeSet(result: Boolean) {
        if (result) {
            router.enter()
        }
    }

    /**
     * Empty and whitespace-only tokens both count as blank and show the wrong-QR-link error
     * instead of logging in.
     */
    fun onQrCodeScanned(token: String) {
        if (!token.isBlank()) {
            loginByExternalToken(token)
        } else {
            router.showErrorMessage(resourceProvider.getString(RCommon.string.auth_common_wrong_qr_link_error))
        }
    }

    fun onSharedResult(token: String) {
        loginAutomate.loginByExportedToken(token)
    }

    /**
     * With a null manager nothing is subscribed; handleLoginExtras runs on the io scheduler.
     */
    private fun observeLoginExtras(manager: LoginExtrasManager?) {
        manager?.observe()
            ?.observeOn(Schedulers.io())
            ?.subscribe {
                handleLoginExtras(it, manager)
            }
            ?.storeIn(disposables)
    }

    fun qrCodeAction() {
        router.showBarcodeReader()
    }

    /**
     * With auto-discovery visible a fixed local message is shown; otherwise the exception's own
     * userMessage is used.
     */
    private fun handleBusyByAnotherAccount(error: BusyByAnotherAccountException) {
        if (authConfig.autoDiscoveryVisible) {
            router.showErrorMessage(resourceProvider.getString(RCommon.string.auth_common_busy_by_another_account))
        } else {
            router.showErrorMessage(error.userMessage)
        }
    }

    /**
     * A null login skips the request; an empty string is still passed to the automate.
     */
    fun requestCodeAction() {
        login.get()?.let { value ->
            loginAutomate.requestCode(value, passwordOrCode.safeValue())
        }
    }

    /**
     * The text switches to the pin label only on true and never back to demo, while the flag
     * follows every emitted value.
     */
    private fun updateDemoOrPinLabel(pinVisible: Boolean) {
        if (pinVisible) {
            demoOrPincodeText.set(resourceProvider.getString(R.string.auth_pin))
        }
        isPinCodeAvailable = pinVisible
    }

    fun showAgreement() {
        router.showAgreementFragment()
    }

    /**
     * Maps true to VISIBLE and false to GONE, never INVISIBLE, so hidden views free their space.
     */
    private fun toVisibility(visibility: Boolean): Int = if (visibility) View.VISIBLE else View.GONE

    /**
     * The override passes the call to the social delegate, which onCleared also clears.
     */
    override fun clearResources() {
        socialDelegate.clearResources()
    }

    /**
     * Implements the view side of the host automate, driving the discovery block, the debug views
     * and the local host list.
     */
    private inner class AuthHostViewDelegate : BaseAuthHostAutomate.ViewDelegate {
        /**
         * Resets all three discovery fields, so neither icon nor progress remains visible.
         */
        override fun hideDiscoveryButton() {
            discoveryIconVisible.set(false)
            discoveryProgressVisible.set(false)
            discoveryVisible.set(View.GONE)
        }

        override fun showMessage(message: String) {
            router.showToastMessage(message)
        }

        /**
         * Progress shows first; the delegate then receives callbacks to replace the list, swap
         * progress for the icon and uncheck other hosts.
         */
        override fun startSearchingLocalHosts() {
            discoveryIconVisible.set(false)
            discoveryProgressVisible.set(true)
            discoveryVisible.set(View.VISIBLE)

            discoveryDelegate.initialize(
                ::updateHosts,
                ::showDiscoveryIcon,
                ::uncheckAllHostsExceptCurrent,
            )
        }

        /**
         * With a null checkedHost the filter keeps every item, so all hosts are unchecked.
         */
        override fun uncheckAllHostsExceptCurrent(checkedHost: LocalHostItemViewModel?) {
            hosts.get()
                ?.filter { it != checkedHost }
                ?.forEach { it.isCurrent.set(false) }
        }

        /**
         * One flag drives the host spinner, version label and account list together; a null type
         * leaves currentHost unchanged.
         */
        override fun updateDebugViews(isDebugEnabled: Boolean, type: HostType?) {
            val visibility = toVisibility(isDebugEnabled)
            hostsSpinnerVisibility.set(visibility)
            currentVersionVisibility.set(visibility)
            accountListViewVisibility.set(visibility)
            type?.let { currentHost.set(it.name) }
        }

        /**
         * Swaps the progress for the icon once discovery reports a result.
         */
        private fun showDiscoveryIcon() {
            discoveryIconVisible.set(true)
            discoveryProgressVisible.set(false)
        }

        /**
         * The qualified name is needed because the parameter shadows the hosts field; one or more
         * hosts gives bias 0.0, an empty list gives 0.5.
         */
        private fun updateHosts(hosts: List<LocalHostItemViewModel>) {
            val hostsIsEmpty = hosts.isEmpty()
            this@EntryViewModel.hosts.set(hosts)
            //Заменим сдвиг спиннера на наличие хотя бы одного найденного хоста.
            //Если найдена хоть один, то позиция - влево, иначе - по центру.
            discoveryBlockHorizontalBias.set(if (!hostsIsEmpty) HORIZONTAL_BIAS_LEFT else HORIZONTAL_BIAS_CENTER)
        }
    }
}
