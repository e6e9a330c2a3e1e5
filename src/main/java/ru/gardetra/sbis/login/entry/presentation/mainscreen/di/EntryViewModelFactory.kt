package ru.gardetra.sbis.login.entry.presentation.mainscreen.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.login.common.entry.presentation.viewmodel.fields.LoginObservable
import ru.gardetra.sbis.login.common.entry.presentation.viewmodel.fields.PasswordOrCodeObservable
import ru.gardetra.sbis.login.common.host.domain.interactor.HostInteractor
import ru.gardetra.sbis.login.common.utils.ErrorHandler
import ru.gardetra.sbis.login.common.utils.KeypadController
import ru.gardetra.sbis.login.common.utils.autotests.LoginExtrasManager
import ru.gardetra.sbis.login.common.utils.delegates.OnFocusKeyboardHiding
import ru.gardetra.sbis.login.contract.AuthDependency
import ru.gardetra.sbis.login.di.AllowQrCodeRegistration
import ru.gardetra.sbis.login.di.ArgPhoneNumber
import ru.gardetra.sbis.login.di.AuthConfig
import ru.gardetra.sbis.login.di.IsFromLockScreen
import ru.gardetra.sbis.login.di.PasswordRecoveryAllowed
import ru.gardetra.sbis.login.di.SendCodeOnPhone
import ru.gardetra.sbis.login.entry.domain.AuthPinCodeRepository
import ru.gardetra.sbis.login.entry.presentation.mainscreen.EntryRouter
import ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel.EntryViewModel
import ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel.apihost.BaseAuthHostAutomate
import ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel.apihost.DiscoveryDelegate
import ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel.automate.Automate
import ru.gardetra.sbis.login.host.HostFragment
import ru.gardetra.sbis.pin_code.decl.PinCodeFeature
import ru.gardetra.sbis.verification_decl.auth.auth_social.SocialViewModel

/**
 * Фабрика создания вью модели авторизации.
 *
 * @param resourceProvider Доступ к ресурсам приложения.
 * @param loginAutomate Оболочка над навигацией на текущем экране.
 * @param router Сервис навигации.
 * @param passwordOrCode Состояние введенного текста пинкода.
 * @param login Состояние введенного текста логина.
 * @param authHostAutomate Сервис регистрации сервера авторизации.
 * @param errorHandler Обработчик текстовых ошибок экрана.
 * @param keypadController Управляет отображением клавиатуры на этапах ввода учетных данных.
 * @param hostInteractor Инструмент взаимодействия с хостом.
 * @param phoneNumber Номер телефона пользователя.
 * @param sendCodeOnPhone Нужно ли отправить код подтверждения на телефон пользователя.
 * @param authConfig Конфиг авторизации.
 * @param keyboardHidingDelegate Обработчик скрытия клавиатуры.
 * @param recoveryAllowed Флаг разрешения на восстановление пароля.
 * @param socialViewModelDelegate ВьюМодель для авторизации через соц сети.
 * @param allowQrCodeRegistration Флаг разрешения на используемые сканер QR кодов для регистрации.
 * @param fromLockScreen Признак того, что авторизация была вызвана с экрана блокировки входа в приложение.
 * @param discoveryDelegate Делегат обработки событий discovery.
 * @param authDependency Специфические для платформы компоненты библиотеки авторизации.
 * @param networkUtils Помощник для работы с сетью.
 */
class EntryViewModelFactory @Inject constructor(
    private val resourceProvider: ResourceProvider,
    private val loginAutomate: Automate,
    private val router: EntryRouter,
    val passwordOrCode: PasswordOrCodeObservable,
    val login: LoginObservable,
    private val authHostAutomate: BaseAuthHostAutomate,
    private val errorHandler: ErrorHandler,
    private val keypadController: KeypadController<HostFragment>,
    private val hostInteractor: HostInteractor,
    @ArgPhoneNumber private val phoneNumber: String,
    @SendCodeOnPhone private val sendCodeOnPhone: Boolean,
    private val authConfig: AuthConfig,
    private val keyboardHidingDelegate: OnFocusKeyboardHiding,
    @PasswordRecoveryAllowed private val recoveryAllowed: Boolean,
    private val socialViewModelDelegate: SocialViewModel,
    @AllowQrCodeRegistration private val allowQrCodeRegistration: Boolean,
    @IsFromLockScreen private val fromLockScreen: Boolean,
    private val discoveryDelegate: DiscoveryDelegate,
    private val authDependency: AuthDependency,
    private val networkUtils: NetworkUtils,
    private val pinCodeFeature: PinCodeFeature<Any>,
    private val pinCodeRepository: AuthPinCodeRepository,
    private val loginExtrasManager: LoginExtrasManager?
) : ViewModelProvider.Factory {
    /**
     * modelClass is not checked: an EntryViewModel is always returned, so the cast holds only when
     * EntryViewModel is requested, as EntryModule does. Each call builds a new view model that
     * shares these injected instances.
     */
    override fun <VIEW_MODEL : ViewModel> create(modelClass: Class<VIEW_MODEL>): VIEW_MODEL {
        // Arguments are positional and ordered differently from this constructor, e.g.
        // hostInteractor comes before loginAutomate; follow EntryViewModel's parameter order when
        // adding one. The QR registration flag is true only when the platform supplies a barcode
        // reader and the config allows it; if either is missing it is false.
        @Suppress("UNCHECKED_CAST")
        return EntryViewModel(
            resourceProvider,
            router,
            hostInteractor,
            loginAutomate,
            authHostAutomate,
            socialViewModelDelegate,
            errorHandler,
            keypadController,
            login,
            passwordOrCode,
            phoneNumber,
            sendCodeOnPhone,
            fromLockScreen,
            authConfig,
            keyboardHidingDelegate,
            recoveryAllowed,
            discoveryDelegate,
            authDependency.getBarcodeReaderFeature() != null && allowQrCodeRegistration,
            networkUtils,
            pinCodeRepository,
            authDependency,
            pinCodeFeature,
            loginExtrasManager
        ) as VIEW_MODEL
    }
}
