package ru.gardetra.sbis.login.entry.presentation.mainscreen

import android.content.Intent

import javax.inject.Inject

import ru.gardetra.sbis.design_dialogs.dialogs.container.bottomsheet.ContainerBottomSheet
import ru.gardetra.sbis.discovery_feature.entities.ScreenView
import ru.gardetra.sbis.login.R
import ru.gardetra.sbis.login.common.R as CommonR
import ru.gardetra.sbis.login.common.utils.FragmentScope
import ru.gardetra.sbis.login.common.utils.safety.AuthCommandRunner
import ru.gardetra.sbis.login.contract.AuthDependency
import ru.gardetra.sbis.login.entry.presentation.mainscreen.view.EntryFragment
import ru.gardetra.sbis.login.host.HostRouter
import ru.gardetra.sbis.pin_code.decl.PinCodeFeature
import ru.gardetra.sbis.pin_code.decl.PinCodeUseCase
import ru.gardetra.sbis.verification_decl.auth.auth_shared.SharedUser
import ru.gardetra.sbis.verification_decl.auth.auth_social.SocialAuthRouter
import ru.gardetra.sbis.verification_decl.auth.auth_social.data.SocialProvider

/**
 * Роутер главного экрана входа в приложение.
 * Умеет раскладывать роутинг (открывать фрагменты, скрывать/показывать диалоги и т.п.) на хэндлеры сообщений.
 *
 * @param commandRunner исполнитель команд над [EntryFragment]
 * @param hostRouter роутер-контейнер
 * @param authDependency предоставляет модули для взаимодействия с экземпляром приложения во время авторизации
 * @param pinCodeFeature фича показа диалога ввода кода
 */
@FragmentScope
class EntryRouter @Inject constructor(
    private val commandRunner: AuthCommandRunner<EntryFragment>,
    private val hostRouter: HostRouter,
    private val authDependency: AuthDependency,
    private val pinCodeFeature: PinCodeFeature<Any>,
) : SocialAuthRouter {

    /**
     * Выполнить вход через [HostRouter]
     */
    fun enter() {
        // Entering is left entirely to hostRouter; this router adds no keyboard or dialog handling
        // here.
        hostRouter.enter()
    }

    /**
     * Открыть экран регистрации новоиспечённых пользователей - выбор типа аккаунта
     */
    fun showRegistrationAccountType() {
        // The keyboard-hide command is queued through commandRunner before hostRouter switches
        // screens, so it targets EntryFragment's current view.
        hideKeyboard()
        hostRouter.showRegistrationAccountTypeFragment()
    }

    /**
     * Открыть экран регистрации новоиспечённых пользователей - запрос кода регистрации
     */
    fun showRegistrationCodeRequest() {
        hideKeyboard()
        hostRouter.showPhysicCodeRequestFragment()
    }

    /**
     * Открыть информационное соглашение
     */
    fun showAgreementFragment() {
        // hostRouter needs the EntryFragment instance, so the call is wrapped in a command and
        // runs only when commandRunner supplies the fragment.
        commandRunner.runCommandSticky { fr, _ ->
            hostRouter.showAgreementFragment(fr)
        }
    }

    /**
     * Показать список шаблонных аккаунтов
     * @param list Список шаблонных аккаунтов
     */
    fun showSharedLoginFragment(list: List<SharedUser>) {
        hostRouter.showSharedLoginFragment(list)
    }

    /**
     * Показать экран ввода данных для восстановления пароля
     */
    fun showRecoverySourceDataInput(source: String?) {
        hostRouter.showRecoverySourceDataInput(source)
    }

    /**
     * Отобразить меню выбора типа авторизации
     */
    fun showEntryMenu() {
        commandRunner.runCommandSticky(ShowEntryMenuCommand)
    }

    /**
     * Отобразить диалог прогрессинга закрепленным за [EntryFragment]
     * @param msg текст сообщения на диалоге прогресса
     */
    fun showProgressAuthDialog(msg: String) {
        commandRunner.runCommandSticky(ShowProgressAuthDialogCommand(msg))
    }

    /**
     * Скрыть диалог прогрессинга закрепленный за [EntryFragment]
     */
    fun hideProgressAuthDialog() {
        commandRunner.runCommandSticky(HideProgressAuthDialogCommand)
    }

    /**
     * Показать диалог получения данных с Хоста
     * @param message текст сообщения
     */
    fun showHostConnectingDialog(message: String) {
        commandRunner.runCommandSticky(ShowHostConnectingDialogCommand(message))
    }

    /**
     * Скрыть диалог получения данных с Хоста
     */
    fun hideHostConnectingDialog() {
        commandRunner.runCommandSticky(HideHostConnectingDialogCommand)
    }

    fun navigateBack() = hostRouter.navigateBack()

    fun hideKeyboard() {
        commandRunner.runCommandSticky(HideKeyboardCommand)
    }

    /**
     * Показать сообщение об ошибке
     * @param msg текст ошибки
     */
    fun showErrorMessage(msg: String) = hostRouter.showErrorMessage(msg)

    /**
     * Показать сообщение во всплывающем окне
     * @param message текст сообщения
     */
    fun showToastMessage(message: String?) = hostRouter.showToastMessage(message)

    /**
     * Открыть экран создания пин-кода
     * @param terminatedUserUuid идентификатор пользователя
     */
    fun showCreatePinCodeFragment(terminatedUserUuid: String) {
        // Without a lockFeature nothing is queued. Inside the command lockFeature is read again,
        // and a null result or a null fragment shows nothing.
        if (authDependency.lockFeature == null) return

        commandRunner.runCommandSticky { _, _ ->
            authDependency.lockFeature?.createPinCodeFragment(terminatedUserUuid)?.let { fragment ->
                hostRouter.showFragment { fragment }
            }
        }
    }

    /**
     * Открыть экран ввода пин-кода
     */
    fun startPinCodeActivity() {
        // Without a lockFeature no command is queued, so the lock screen is never started.
        if (authDependency.lockFeature == null) return

        commandRunner.runCommandSticky { fragment, _ ->
            val context = fragment.requireContext()
            val intent = authDependency.lockFeature!!
                .createIntentLockScreenActivity(context, true)
                .apply {
                    // CLEAR_TOP with SINGLE_TOP reuses an existing lock screen activity in the
                    // task. Activities above it are finished and it receives the intent through
                    // onNewIntent instead of a second copy being created.
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                }
            fragment.requireContext().startActivity(intent)
        }
    }

    /**
     * Открыть экран авторизации через выбранный [SocialProvider]
     */
    override fun openSocialAuthFragment(provider: Int) {
        // provider is compared with SocialProvider ordinals, so reordering that enum changes which
        // screen opens. Values that match no branch are ignored.
        when (provider) {
            SocialProvider.ESIA.ordinal -> {
                hostRouter.showEsiaFragment()
            }
            SocialProvider.APPLE.ordinal -> {
                hostRouter.showAppleFragment()
            }
            SocialProvider.MORE_BUTTON.ordinal -> {
                showMoreSocialFragment()
            }
        }
    }

    /**
     * Отобразить фрагмент выбора соцсети для входа
     */
    fun showMoreSocialFragment() {
        val moreFragmentFactory = authDependency.getMoreFragmentFactory()
        // Without moreFragmentFactory the social network picker is not shown at all.
        if (moreFragmentFactory == null) return
        val moreSocialFragmentCC = ContainerBottomSheet().instant(false).apply {
            setContentCreator(MoreSocialFragmentCreator(moreFragmentFactory))
        }
        // The creator class's canonical name is passed as the tag. It is never null for a named
        // top-level class.
        hostRouter.showMoreSocial(moreSocialFragmentCC, MoreSocialFragmentCreator::class.java.canonicalName!!)
    }

    /**
     * Закрыть экран авторизации
     */
    override fun closeSocialAuthFragment() {
        hostRouter.onBackPressed()
    }

    /**
     * Отобразить ошибку, связанную с социальными сетями
     */
    override fun showSocialMediaError() {
        commandRunner.runCommandSticky(ShowSocialMediaErrorCommand)
    }

    /**
     * Открыть активити авторизации через соцсеть
     */
    override fun openSocialAuthActivity(intent: Intent) {
        commandRunner.runCommandSticky(LaunchSocialAuthAppCommand(intent))
    }

    /**
     * Отобразить ошибку, связанную с сетью
     */
    override fun showInternetConnectionError() {
        // The text is resolved from the fragment's resources, so it is read inside the command,
        // where a fragment is available.
        commandRunner.runCommandSticky { fragment, _ ->
            hostRouter.showToastMessage(fragment.getString(CommonR.string.auth_common_network_error))
        }
    }

    fun showCheckCodeDialog() {
        commandRunner.runCommandSticky { fragment, _ ->
            with(fragment) {
                // The fragment is passed to pinCodeFeature as the host of the confirm-by-call
                // dialog.
                pinCodeFeature.show(
                    this, PinCodeUseCase.ConfirmByCall(
                        description =
                        this.getString(R.string.auth_check_code_by_call_enter_text)
                    )
                )
            }
        }
    }

    /**
     * Открыть экран обнаружения Хоста
     * @param isRepeatedConnectionFlow true - экран информации о Хосте, false - экран настроек
     */
    fun showAutoDiscoveryFragment(isRepeatedConnectionFlow: Boolean) {
        // A null discoveryUiFeature, or a null screen from createScreenDiscovery, opens nothing.
        authDependency.discoveryUiFeature?.let {
            val screenView = if (isRepeatedConnectionFlow) {
                ScreenView.HostInfo
            } else {
                ScreenView.Settings
            }
            it.createScreenDiscovery(screenView)?.let { fragment ->
                hostRouter.showFragment { fragment }
            }
        }
    }

    /**
     * Открыть экран сканера QR-кода
     */
    fun showBarcodeReader() {
        hideKeyboard()
        hostRouter.showBarcodeFragment()
    }
}
