/*
 * View model for a registration form that serves three account kinds: company, individual, and
 * individual arriving from a social sign-in. It exposes bindable field values, each paired with an
 * error string, plus hint flags, visibility flags and click or focus lambdas that the layout
 * calls. A registration click validates the input. The company flow, and individual flows with
 * entered credentials, zip a blocking repository login check with a local password strength check,
 * and typed exceptions carry every field verdict back to showValidationErrors. After the
 * confirmation screen, handleAgreementResult dispatches on the account type. Rx work runs on the
 * io scheduler, is observed on the main thread and is collected in disposables, which onCleared
 * clears.
 */
package ru.gardetra.sbis.login.registration.presentation.fillingdata.viewmodel

import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.design.buttons.base.models.state.SbisButtonState
import ru.gardetra.sbis.login.R
import ru.gardetra.sbis.login.common.R as CommonR
import ru.gardetra.sbis.login.common.data.repository.validation.ValidationRepository
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.InternetConnectionError
import ru.gardetra.sbis.login.common.domain.datastructures.password.PasswordConfirmationResult
import ru.gardetra.sbis.login.common.domain.datastructures.password.PasswordSecureLevel
import ru.gardetra.sbis.login.common.entry.presentation.viewmodel.EntryPasswordFieldState
import ru.gardetra.sbis.login.common.entry.presentation.viewmodel.fields.PasswordToogleEnableObservable
import ru.gardetra.sbis.login.common.registration.data.repository.RegistrationRepository
import ru.gardetra.sbis.login.common.registration.domain.datastructures.CompanyRepresentativeInfo
import ru.gardetra.sbis.login.common.registration.domain.datastructures.UserRegistrationData
import ru.gardetra.sbis.login.common.utils.ErrorHandler
import ru.gardetra.sbis.login.common.utils.ObservableString
import ru.gardetra.sbis.login.common.utils.extentions.connect
import ru.gardetra.sbis.login.common.utils.extentions.safe
import ru.gardetra.sbis.login.common.utils.validators.PasswordValidator
import ru.gardetra.sbis.login.registration.domain.datastructures.CompanyDataFillingException
import ru.gardetra.sbis.login.registration.domain.datastructures.IndividualCombinedFioException
import ru.gardetra.sbis.login.registration.domain.datastructures.IndividualNoPasswordCombinedFioException
import ru.gardetra.sbis.login.registration.domain.datastructures.IndividualNoPasswordSeparatedFioException
import ru.gardetra.sbis.login.registration.domain.datastructures.IndividualSeparateFioException
import ru.gardetra.sbis.login.registration.domain.datastructures.LoginMatchPasswordException
import ru.gardetra.sbis.login.registration.domain.procedure.RegistrationCompanyProcedure
import ru.gardetra.sbis.login.registration.domain.procedure.RegistrationPhysicProcedure
import ru.gardetra.sbis.login.registration.domain.procedure.RegistrationPhysicSocialProcedure
import ru.gardetra.sbis.login.registration.presentation.fillingdata.RegistrationDataFillingRouter
import ru.gardetra.sbis.login.registration.presentation.fillingdata.viewmodel.validation.LoginValidationResult

/**
 * ВьюМодель данных о зарегистрируемом пользователе.
 * @param router роутер
 * @param type тип аккаунта
 * @param registrationRepository репозиторий регистрации
 * @param registrationCompanyProcedure процедура регистрации юр лица
 * @param registrationPhysicProcedure процедура регистрации физ лица
 * @param regSocialProcedure процедура регистрации физ лица через соцсети
 * @param separatedFio выбор типа поля ФИО (слитное или разделенно)
 * @param resourceProvider ресурс провайдер
 * @param errorHandler обработчик ошибок
 * @param validationRepository репозиторий валидации
 * @param validator валидатор пароля
 */
class RegistrationDataFillingViewModel(
    private val networkUtils: NetworkUtils,
    val router: RegistrationDataFillingRouter,
    val type: AccountType,
    private val registrationRepository: RegistrationRepository,
    private val registrationCompanyProcedure: RegistrationCompanyProcedure,
    val registrationPhysicProcedure: RegistrationPhysicProcedure,
    private val regSocialProcedure: RegistrationPhysicSocialProcedure,
    private val separatedFio: Boolean,
    val validator: PasswordValidator,
    val resourceProvider: ResourceProvider,
    private val errorHandler: ErrorHandler,
    private val validationRepository: ValidationRepository
) : ViewModel() {
    /**
     * Error text bound under each field. An empty string is what clearErrors and
     * AutoRemoveErrorObservable write to clear it.
     */
    val companyNameError = ObservableString()

    val loginError = ObservableString()

    val nameError = ObservableString()

    val surnameError = ObservableString()

    val passwordSecondError = ObservableString()

    val fioError = ObservableString()

    /**
     * Any set on these wrapped fields also blanks the paired error, including the programmatic
     * sets in init.
     */
    val companyName = AutoRemoveErrorObservable(companyNameError)

    val login = AutoRemoveErrorObservable(loginError)

    val name = AutoRemoveErrorObservable(nameError)

    val surname = AutoRemoveErrorObservable(surnameError)

    /**
     * A plain observable with no error pair, because validateInput never checks the patronymic.
     */
    val patronymic =  ObservableString()

    val passwordSecond = AutoRemoveErrorObservable(passwordSecondError)

    val fio = AutoRemoveErrorObservable(fioError)

    /**
     * These flags depend only on constructor values, so they are fixed for the life of the view
     * model.
     */
    val companyNameVisibile = type == AccountType.COMPANY

    val introVisible = separatedFio && (type == AccountType.PHYSIC_SOCIAL || type == AccountType.PHYSIC)

    val credentialsLabelVisible = type == AccountType.PHYSIC_SOCIAL || type == AccountType.PHYSIC

    /**
     * The credentials block holds login and password. For COMPANY it always reads true, and for
     * individuals it starts false and toggles via credentialsShowLabelClickListener.
     */
    val credentialsFieldContainerVisible = CredentialsContainerVisibilityObservable()

    /**
     * Evaluated once at construction. Individuals start with the container hidden and get DONE,
     * while COMPANY gets NEXT. Later toggles of the container do not recompute it.
     */
    val patronymicImeOptions = if (type != AccountType.COMPANY && !credentialsFieldContainerVisible.get()) EditorInfo.IME_ACTION_DONE or EditorInfo.IME_FLAG_NO_EXTRACT_UI else EditorInfo.IME_ACTION_NEXT or EditorInfo.IME_FLAG_NO_EXTRACT_UI

    /**
     * Last login verdict, written only through setLoginResult so that it and loginError stay in
     * step. The password setter reads it to drop a SameAsPassword verdict.
     */
    private var loginValidationResult: LoginValidationResult = LoginValidationResult.Ok()

    /**
     * The when covers all three account types, so the title is chosen without a fallback.
     */
    val toolbarTitle: String = resourceProvider.getString(
        when (type) {
            AccountType.PHYSIC_SOCIAL, AccountType.PHYSIC -> R.string.auth_registration_title_individual
            AccountType.COMPANY -> R.string.auth_registration_title_company
        }
    )

    /**
     * Hint flags are switched off by the show*Error methods when a field is reported empty, and
     * switched back on by the matching focus action.
     */
    val companyNameHintEnabled = ObservableBoolean(true)

    val surnameHintEnabled = ObservableBoolean(true)

    val nameHintEnabled = ObservableBoolean(true)

    val loginHintEnabled = ObservableBoolean(true)

    val passwordHintEnabled = ObservableBoolean(true)

    private val disposables = CompositeDisposable()

    /**
     * The two FIO layouts are exact complements fixed by separatedFio, and this choice also picks
     * which validation exception type is produced.
     */
    val fioCombinedVisible = ObservableBoolean(!separatedFio)

    val fioSeparatedVisible = ObservableBoolean(separatedFio)

    /**
     * HIDDEN is the state used for an empty password, as opposed to EMPTY, which validation
     * reports and which disables the hint.
     */
    val securityLevel = ObservableField<PasswordSecureLevel>(PasswordSecureLevel.HIDDEN)

    /**
     * Each password change does three things. It clears the confirmation error only if the second
     * field already has text. It resets a SameAsPassword login verdict to Ok, since the match may
     * no longer hold. It then refreshes the strength indicator.
     */
    val password: ObservableString = object : ObservableString() {
        override fun set(value: String?) {
            super.set(value)
            if (passwordSecond.get()?.isNotEmpty() == true) {
                passwordSecondError.set("")
            }

            if (loginValidationResult is LoginValidationResult.SameAsPassword) {
                setLoginResult(LoginValidationResult.Ok())
            }

            if (value.isNullOrEmpty()) {
                securityLevel.set(PasswordSecureLevel.HIDDEN)
            } else {
                // The emitted item is itself unwrapped with blockingGet inside the main-thread
                // subscriber, and failures are swallowed by the empty handler. Every keystroke
                // with a non-empty value starts another subscription in disposables.
                registrationPhysicProcedure
                        .getPasswordSecurity(value)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ setSecurityLevel(it.blockingGet()) }, { })
                        .connect(disposables)
            }
        }
    }

    /**
     * Both password fields start masked.
     */
    val passwordFieldState = ObservableField<EntryPasswordFieldState>(EntryPasswordFieldState.PASSWORD_HIDDEN)

    val passwordSecondFieldState = ObservableField<EntryPasswordFieldState>(EntryPasswordFieldState.PASSWORD_HIDDEN)

    /**
     * Toggle availability is tied to the field contents. For the first password it is also set
     * directly from focus in passwordChangeFocusAction.
     */
    val passwordToggleEnable = PasswordToogleEnableObservable(password)

    val passwordSecondToggleEnable = PasswordToogleEnableObservable(passwordSecond)

    /**
     * These lambdas are vals without initializers, so init must assign every one of them before
     * the layout can use them.
     */
    val onClickRegistration: () -> Unit

    val credentialsShowLabelClickListener: () -> Unit

    val buttonState = ObservableField<SbisButtonState>(SbisButtonState.ENABLED)

    val leftPanelAction: () -> Unit

    val companyNameChangeFocusAction: (view: View, hasFocus: Boolean) -> Unit
    val surnameChangeFocusAction: (view: View, hasFocus: Boolean) -> Unit
    val nameChangeFocusAction: (view: View, hasFocus: Boolean) -> Unit
    val loginChangeFocusAction: (view: View, hasFocus: Boolean) -> Unit
    val passwordChangeFocusAction: (view: View, hasFocus: Boolean) -> Unit
    val passwordSecondChangeFocusAction: (view: View, hasFocus: Boolean) -> Unit

    /**
     * Prefill from social sign-in data when present. In combined mode the parts are joined as
     * surname, name and patronymic with single spaces, which is the order splitFio reads back. For
     * example, "A B " splits back to ["A", "B", ""].
     */
    init {
        regSocialProcedure.socialMediaData?.let {
            if (separatedFio) {
                name.set(it.userData.name)
                surname.set(it.userData.surname)
                patronymic.set(it.userData.patronymic)
            } else {
                fio.set("${it.userData.surname} ${it.userData.name} ${it.userData.patronymic}")
            }
        }

        // Hiding the keyboard and dropping focus first keeps a focused login or password field
        // from staying active inside a container that is being hidden. For COMPANY the negated
        // value is false, but the observable forces it back to true.
        credentialsShowLabelClickListener = {
            router.hideKeyboard()
            router.resetFocusToRoot()
            credentialsFieldContainerVisible.set(!credentialsFieldContainerVisible.get())
        }

        leftPanelAction = {
            router.navigateBack()
        }

        // Offline clicks skip validation and pass an InternetConnectionError, which
        // showValidationErrors hands to errorHandler. Online, the button shows progress until
        // validateInput settles, and either branch restores ENABLED.
        onClickRegistration = {
            if (networkUtils.isConnected()) {
                buttonState.set(SbisButtonState.IN_PROGRESS)
                validateInput()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            buttonState.set(SbisButtonState.ENABLED)
                            // Errors are cleared only on success. After a failure,
                            // showValidationErrors writes only the invalid fields and keeps older
                            // messages on the others.
                            clearErrors()
                            router.hideKeyboard()
                            router.showConfirmFragment()
                        }, {
                            buttonState.set(SbisButtonState.ENABLED)
                            showValidationErrors(it)
                        })
                        .connect(disposables)
            } else {
                showValidationErrors(InternetConnectionError())
            }
        }

        companyNameChangeFocusAction = { _: View, _: Boolean ->
            companyNameHintEnabled.set(true)
        }

        surnameChangeFocusAction = { _: View, _: Boolean ->
            surnameHintEnabled.set(true)
        }

        nameChangeFocusAction = { _: View, _: Boolean ->
            nameHintEnabled.set(true)
        }

        // The login is checked when the field loses focus, not on each keystroke.
        loginChangeFocusAction = { _: View, hasFocus: Boolean ->
            loginHintEnabled.set(true)
            if (!hasFocus) {
                validateLogin()
            }
        }

        // On blur the login-versus-password match is rechecked, because the password may have
        // changed after the login was checked.
        passwordChangeFocusAction = { _: View, hasFocus: Boolean ->
            passwordHintEnabled.set(true)
            passwordToggleEnable.set(hasFocus)
            if (!hasFocus) {
                validatePasswordMatch()
            }
        }

        // The confirmation error is recomputed from both values only when the second field loses
        // focus.
        passwordSecondChangeFocusAction = { _: View, hasFocus: Boolean ->
            if (!hasFocus) {
                passwordSecondError.set(validator.validate(password.get(), passwordSecond.get()))
            }
        }
    }

    /**
     * Splits on single spaces and pads to at least three items, and callers read only indexes 0 to
     * 2. For example, "A B" gives ["A", "B", ""], an empty string gives three empty strings, and
     * "A  B" gives ["A", "", "B"]. Words beyond the third are ignored by callers.
     */
    fun splitFio(initials: String): MutableList<String> {
        return initials.split(' ').toMutableList().also {
            while (it.size < 3) {
                it.add("")
            }
        }
    }

    /**
     * Argument order is companyName, surname, name, patronymic, login, password. Each nullable
     * value goes through safe, and no check is made here, so callers rely on earlier validation.
     */
    fun buildCompanyRepresentativeInfo(): CompanyRepresentativeInfo {
        return CompanyRepresentativeInfo(
            safe(companyName.get()),
            safe(surname.get()),
            safe(name.get()),
            safe(patronymic.get()),
            safe(login.get()),
            safe(password.get())
        )
    }

    /**
     * A null password is checked as an empty string.
     */
    fun getLocalPasswordSecurity(): Single<PasswordSecureLevel> =
            validationRepository.getPasswordSecurityLocal(password.get() ?: "")

    /**
     * Inside this method, login and password are local copies, so this.login reaches the
     * observable. noPass starts as "login is empty", and a hidden credentials block blanks both
     * values and forces noPass to true.
     */
    fun buildUserRegistrationData(): UserRegistrationData {
        var login = login.get() ?: ""
        var password = password.get() ?: ""
        var noPass = this.login.isNullOrEmpty()
        if (!credentialsFieldContainerVisible.get()) {
            login = ""
            password = ""
            noPass = true
        }
        // Name parts come from the separate fields or from the combined field via splitFio, in
        // surname, name, patronymic order.
        val (surname, name, patronymic) = if (separatedFio) {
            Triple(
                safe(surname.get()),
                safe(name.get()),
                safe(patronymic.get()))
        } else {
            splitFio(fio.safeValue()).let {
                Triple(
                    it[0],
                    it[1],
                    it[2])
            }
        }
        return UserRegistrationData(
            surname,
            name,
            patronymic,
            login,
            password,
            true,
            noPass,
            registrationPhysicProcedure.currentPhone,
            true,
            ""
        )
    }

    /**
     * An empty login is acceptable only for an individual who also left the password empty.
     * COMPANY always gets an Empty verdict with the common empty-field message.
     */
    fun validateEmptyLogin() {
        val result: LoginValidationResult = if (type != AccountType.COMPANY && password.get().isNullOrEmpty()) {
            LoginValidationResult.Ok()
        } else {
            LoginValidationResult.Empty(resourceProvider.getString(CommonR.string.auth_common_empty_field_error))
        }
        setLoginResult(result)
    }

    /**
     * The blocking repository call is deferred in fromCallable and does not subscribe, so the
     * caller's scheduler decides where it runs. true maps to Ok and false maps to Busy with the
     * busy message.
     */
    fun checkLoginAvailability(login: String): Single<LoginValidationResult> =
        Single.fromCallable { registrationRepository.isLoginAvailable(login) }
            .map {
                if (it) {
                    LoginValidationResult.Ok()
                } else {
                    LoginValidationResult.Busy(resourceProvider.getString(R.string.auth_filling_login_busy_error))
                }
            }

    /**
     * An empty login gets the local rule, and a non-empty one triggers the async repository
     * checks.
     */
    fun validateLogin() {
        if (login.isNullOrEmpty()) {
            validateEmptyLogin()
        } else {
            checkLoginAvailabilityAsync(login.safeValue())
        }
    }

    /**
     * The repository signals a match by throwing. A LoginMatchPasswordException becomes
     * SameAsPassword only when both values are non-empty, other errors are dropped, and success
     * leaves the current verdict unchanged.
     */
    fun validatePasswordMatch() {
        Completable.fromCallable {
            registrationRepository.checkIfLoginMatchesPassword(login.safeValue(), password.safeValue())
        }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    //Всё ок
                }, {
                    if (it is LoginMatchPasswordException &&
                            login.safeValue().isNotEmpty() &&
                            password.safeValue().isNotEmpty()) {
                        setLoginResult(LoginValidationResult.SameAsPassword(resourceProvider.getString(R.string.auth_filling_login_match_password_error)))
                    }
                })
                .connect(disposables)
    }

    /**
     * Maps each validation exception to the per-field setters. Anything else, including
     * InternetConnectionError and repository errors passed on by checkLoginStatus, goes to
     * errorHandler. The setters only write errors for invalid fields and never clear valid ones.
     */
    fun showValidationErrors(throwable: Throwable) {
        when (throwable) {
            is IndividualNoPasswordSeparatedFioException -> {
                showNameError(throwable.nameValid)
                showSurnameError(throwable.surnameValid)
            }
            is IndividualNoPasswordCombinedFioException -> {
                showFioError(throwable.fioValid)
            }
            is IndividualSeparateFioException -> {
                showNameError(throwable.nameValid)
                showSurnameError(throwable.surnameValid)
                showLoginError(throwable.loginValidationResult)
                setSecurityLevel(throwable.passwordSecureLevel)
                showPasswordConfirmationError(throwable.passwordConfirmationResult)
            }
            is IndividualCombinedFioException -> {
                showFioError(throwable.fioValid)
                showLoginError(throwable.loginValidationResult)
                setSecurityLevel(throwable.passwordSecureLevel)
                showPasswordConfirmationError(throwable.passwordConfirmationResult)
            }
            is CompanyDataFillingException -> {
                showNameError(throwable.nameValid)
                showCompanyNameError(throwable.companyNameValid)
                showSurnameError(throwable.surnameValid)
                showLoginError(throwable.loginValidationResult)
                setSecurityLevel(throwable.passwordSecureLevel)
                showPasswordConfirmationError(throwable.passwordConfirmationResult)
            }
            else -> errorHandler.handle(throwable)
        }
    }

    /**
     * True only when the credentials block is visible and at least one of login or password has
     * text. Text typed into a hidden block does not count.
     */
    fun hasEnteredCredentials(): Boolean = credentialsFieldContainerVisible.get() && (!login.isNullOrEmpty() || !password.isNullOrEmpty())

    /**
     * Also resets loginValidationResult through setLoginResult, but leaves the hint flags as they
     * are.
     */
    fun clearErrors() {
        companyNameError.set("")
        nameError.set("")
        fioError.set("")
        surnameError.set("")
        setLoginResult(LoginValidationResult.Ok())
        passwordSecondError.set("")
    }

    /**
     * The only place that writes the verdict, which keeps the stored result and the bound error
     * text consistent.
     */
    fun setLoginResult(loginValidationResult: LoginValidationResult) {
        this.loginValidationResult = loginValidationResult
        loginError.set(loginValidationResult.error)
    }

    fun showCompanyNameError(valid: Boolean) {
        if (!valid) {
            companyNameHintEnabled.set(false)
            companyNameError.set(resourceProvider.getString(CommonR.string.auth_common_empty_field_error))
        }
    }

    fun showFioError(valid: Boolean) {
        if (!valid) {
            fioError.set(resourceProvider.getString(CommonR.string.auth_common_empty_field_error))
        }
    }

    /**
     * An Empty verdict also hides the login hint. Any verdict is applied, so Ok clears the login
     * error.
     */
    fun showLoginError(data: LoginValidationResult) {
        if (data is LoginValidationResult.Empty) {
            loginHintEnabled.set(false)
        }
        setLoginResult(data)
    }

    fun showNameError(valid: Boolean) {
        if (!valid) {
            nameHintEnabled.set(false)
            nameError.set(resourceProvider.getString(CommonR.string.auth_common_empty_field_error))
        }
    }

    /**
     * OK leaves any current confirmation error untouched.
     */
    fun showPasswordConfirmationError(data: PasswordConfirmationResult) {
        if (data == PasswordConfirmationResult.EMPTY) {
            passwordSecondError.set(resourceProvider.getString(CommonR.string.auth_common_empty_field_error))
        } else if (data == PasswordConfirmationResult.NOT_MATCHED) {
            passwordSecondError.set(resourceProvider.getString(CommonR.string.auth_common_passwords_are_not_equals))
        }
    }

    /**
     * Always stores the level. Only EMPTY disables the password hint, and the matching focus
     * action re-enables it.
     */
    fun setSecurityLevel(data: PasswordSecureLevel) {
        securityLevel.set(data)
        if (data == PasswordSecureLevel.EMPTY) {
            passwordHintEnabled.set(false)
        }
    }

    fun showSurnameError(valid: Boolean) {
        if (!valid) {
            surnameHintEnabled.set(false)
            surnameError.set(resourceProvider.getString(CommonR.string.auth_common_empty_field_error))
        }
    }

    /**
     * Валидация данных регистрации
     */
    private fun validateInput(): Single<Boolean> {
        // Blank checks treat whitespace-only input as missing, so " " in the combined FIO field is
        // invalid.
        val isCompanyNameValid = !companyName.isNullOrBlank()
        val isNameValid = !name.isNullOrBlank()
        val isSurnameValid = !surname.isNullOrBlank()
        val isFioValid = !fio.isNullOrBlank()

        // For example, password "abc" with an empty confirmation gives EMPTY, "abc" against "abd"
        // gives NOT_MATCHED, and an empty password gives OK whatever the confirmation holds.
        val passwordMatchResult = if (!password.isNullOrEmpty() && passwordSecond.isNullOrEmpty()) {
            PasswordConfirmationResult.EMPTY
        } else if (password.safeValue() != passwordSecond.safeValue() && !password.isNullOrEmpty()) {
            if (passwordSecond.get()?.isNotEmpty() == true) {
                PasswordConfirmationResult.NOT_MATCHED
            } else {
                PasswordConfirmationResult.OK
            }
        } else {
            PasswordConfirmationResult.OK
        }

        return when (type) {
            AccountType.PHYSIC_SOCIAL, AccountType.PHYSIC -> {
                // With credentials entered, the login verdict and local strength are zipped and
                // then judged. A validate* throw inside the BiFunction turns into the Single's
                // error.
                if (hasEnteredCredentials()) {
                    Single.zip(checkLoginStatus(), getLocalPasswordSecurity(),
                            BiFunction { loginValidationResult: LoginValidationResult, securityLevel: PasswordSecureLevel ->
                                return@BiFunction if (separatedFio) {
                                    validateIndividualSeparated(isNameValid, isSurnameValid, passwordMatchResult, loginValidationResult, securityLevel)
                                } else {
                                    validateIndividualCombined(isFioValid, passwordMatchResult, loginValidationResult, securityLevel)
                                }
                            })
                } else {
                    // Without credentials, only name presence is checked. Login, password strength
                    // and confirmation are skipped entirely.
                    if ((separatedFio && isNameValid && isSurnameValid) || (!separatedFio && isFioValid)) {
                        Single.just(true)
                    } else {
                        Single.error(if (separatedFio) {
                            IndividualNoPasswordSeparatedFioException(isNameValid, isSurnameValid)
                        } else {
                            IndividualNoPasswordCombinedFioException(isFioValid)
                        })
                    }
                }
            }
            // COMPANY always checks login and password, so an empty login yields Empty and fails
            // isRegistrationValid.
            AccountType.COMPANY -> {
                Single.zip(checkLoginStatus(), getLocalPasswordSecurity(),
                        BiFunction { loginValidationResult: LoginValidationResult, securityLevel: PasswordSecureLevel ->
                            return@BiFunction validateCompanyData(isCompanyNameValid, isNameValid, isSurnameValid,
                                loginValidationResult, passwordMatchResult, securityLevel)
                        })
            }
        }
    }

    /**
     * An empty login short-circuits to Empty without calling the repository. Otherwise the match
     * check runs first, and availability is asked only if no match is thrown.
     */
    private fun checkLoginStatus(): Single<LoginValidationResult> {
        return if (login.get().isNullOrEmpty()) {
            Single.just(LoginValidationResult.Empty(resourceProvider.getString(CommonR.string.auth_common_empty_field_error)))
        } else {
            Completable.fromCallable { registrationRepository.checkIfLoginMatchesPassword(login.safeValue(), password.safeValue()) }
                .andThen(checkLoginAvailability(login.get() ?: ""))
                .onErrorResumeNext {
                    if (it is LoginMatchPasswordException) {
                        Single.just(LoginValidationResult.SameAsPassword(resourceProvider.getString(R.string.auth_filling_login_match_password_error)))
                    } else {
                        Single.error(it)
                    }
                }
        }
    }

    /**
     * Delegates to the router. handleAgreementResult calls this before acting on the result.
     */
    fun navigateBack() {
        router.navigateBack()
    }

    /**
     * Метод вызывается если соглашение принято.
     */
    private fun onAgreementConfirmed() {
        // COMPANY stores the representative info and moves to the code request screen. PHYSIC
        // registers by phone with button progress, with a success handler that does nothing and
        // failures routed to errorHandler. PHYSIC_SOCIAL passes names and credentials to the
        // social procedure.
        when (type) {
            AccountType.COMPANY -> {
                registrationCompanyProcedure.setCompanyRepresentativeInfo(buildCompanyRepresentativeInfo())
                router.showRegistrationCodeRequestFragment()
            }
            AccountType.PHYSIC -> {
                registrationPhysicProcedure
                        .registerPersonByPhone(buildUserRegistrationData())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe { buttonState.set(SbisButtonState.IN_PROGRESS) }
                        .doOnTerminate { buttonState.set(SbisButtonState.ENABLED) }
                        .subscribe({
                        }, {
                            errorHandler.handle(it)
                        })
                        .connect(disposables)
            }
            AccountType.PHYSIC_SOCIAL -> {
                val (surname, name, patrony) = if (separatedFio) {
                    Triple(safe(surname.get()), safe(name.get()), safe(patronymic.get()))} else {
                    splitFio(fio.safeValue()).let {
                        Triple(it[0], it[1], it[2])
                    }
                }
                // A hidden credentials block sends empty login and password, matching
                // buildUserRegistrationData.
                val credentialsVisible = credentialsFieldContainerVisible.get()
                regSocialProcedure.dataAccessPermissionConfirmed(name, surname, patrony,
                    if (credentialsVisible) safe(login.get()) else "", if (credentialsVisible) safe(password.get()) else "")
            }
        }
    }

    /**
     * Same two-step repository check as checkLoginStatus, but applied to the UI directly. Only a
     * Busy result is written, so Ok leaves the current verdict. A match becomes SameAsPassword,
     * and other errors go to errorHandler.
     */
    private fun checkLoginAvailabilityAsync(login: String) {
        Completable.fromCallable { registrationRepository.checkIfLoginMatchesPassword(login, password.safeValue()) }
            .andThen(checkLoginAvailability(login))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it is LoginValidationResult.Busy) {
                    setLoginResult(it)
                }
            }, {
                if (it is LoginMatchPasswordException) {
                    setLoginResult(LoginValidationResult.SameAsPassword(resourceProvider.getString(R.string.auth_filling_login_match_password_error)))
                } else {
                    errorHandler.handle(it)
                }
            })
            .connect(disposables)
    }

    /**
     * All three conditions must hold. Strength is compared with AVERAGE by the natural ordering of
     * PasswordSecureLevel, so AVERAGE itself passes.
     */
    private fun isRegistrationValid(loginValidationResult: LoginValidationResult,
                                    passwordMatchResult: PasswordConfirmationResult,
                                    securityLevel: PasswordSecureLevel): Boolean {
        return (passwordMatchResult == PasswordConfirmationResult.OK) &&
                (loginValidationResult is LoginValidationResult.Ok) &&
                (securityLevel >= PasswordSecureLevel.AVERAGE)
    }

    /**
     * Throws with every verdict at once, so showValidationErrors can mark all failing fields in
     * one pass rather than stopping at the first.
     */
    private fun validateCompanyData(isCompanyNameValid: Boolean,
                                    isNameValid: Boolean,
                                    isSurnameValid: Boolean,
                                    loginValidationResult: LoginValidationResult,
                                    passwordConfirmationResult: PasswordConfirmationResult,
                                    securityLevel: PasswordSecureLevel,
    ): Boolean {
        if (!isCompanyNameValid ||
            !isNameValid ||
            !isSurnameValid ||
            !isRegistrationValid(loginValidationResult, passwordConfirmationResult, securityLevel)) {
            throw CompanyDataFillingException(isCompanyNameValid,
                isNameValid,
                isSurnameValid,
                loginValidationResult,
                passwordConfirmationResult,
                securityLevel)
        }
        return true
    }

    /**
     * Combined-FIO variant. The single fio flag replaces the name and surname flags in the
     * exception.
     */
    private fun validateIndividualCombined(fioValid: Boolean,
                                           passwordConfirmationResult: PasswordConfirmationResult,
                                           loginValidationResult: LoginValidationResult,
                                           securityLevel: PasswordSecureLevel
    ): Boolean {
        if (!fioValid || !isRegistrationValid(loginValidationResult, passwordConfirmationResult, securityLevel)) {
            throw IndividualCombinedFioException(fioValid, loginValidationResult, passwordConfirmationResult, securityLevel)
        }
        return true
    }

    /**
     * Separate-FIO variant with name and surname flags. Patronymic is not required.
     */
    private fun validateIndividualSeparated(isNameValid: Boolean,
                                            isSurnameValid: Boolean,
                                            passwordConfirmationResult: PasswordConfirmationResult,
                                            loginValidationResult: LoginValidationResult,
                                            securityLevel: PasswordSecureLevel
    ): Boolean {
        if (!isNameValid ||
            !isSurnameValid ||
            !isRegistrationValid(loginValidationResult, passwordConfirmationResult, securityLevel)) {
            throw IndividualSeparateFioException(isNameValid,
                isSurnameValid,
                loginValidationResult,
                passwordConfirmationResult,
                securityLevel)
        }

        return true
    }

    /**
     * Always leaves the agreement screen first and continues registration only when the agreement
     * was accepted.
     */
    fun handleAgreementResult(agreementConfirmed: Boolean) {
        navigateBack()
        if (agreementConfirmed) {
            onAgreementConfirmed()
        }
    }

    /**
     * Clearing disposes every pending request and password strength subscription started by this
     * view model.
     */
    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    /**
     * Returns true unconditionally, whatever the form state.
     */
    fun onBackPressed(): Boolean {
        return true
    }

    /**
     * A nested class with no reference to the view model. It writes the value first, then blanks
     * the paired error, so any edit removes a shown message.
     */
    class AutoRemoveErrorObservable(private val error: ObservableString) : ObservableString() {
        override fun set(value: String?) {
            super.set(value)
            error.set("")
        }
    }

    /**
     * An inner class, because it reads the outer type. For COMPANY, get always returns true and
     * set stores true, so the credentials block cannot be hidden.
     */
    inner class CredentialsContainerVisibilityObservable : ObservableBoolean() {
        override fun get(): Boolean {
            if (type == AccountType.COMPANY) {
                return true
            }
            return super.get()
        }

        override fun set(newValue: Boolean) {
            if (type == AccountType.COMPANY) {
                super.set(true)
            } else {
                super.set(newValue)
            }
        }
    }

}
