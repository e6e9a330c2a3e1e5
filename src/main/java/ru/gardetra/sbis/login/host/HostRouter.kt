/*
 * Drives the authorization flow's screens and messages for a HostFragment. Almost every show
 * method builds a fragment, often with a RequestCodeConfig, and passes a factory to showFragment.
 * showFragment, on the UI thread and inside commandRunner.runCommandSticky, adds the fragment to
 * auth_container and pushes a back stack entry named after the fragment's canonical class name.
 * onBackPressed works on the child fragment manager of attendant.component and uses those entry
 * names as tags to find the fragment that ends up on top. Toasts go out through the application
 * context, while error dialogs and the login callback go through the HostFragment that
 * commandRunner supplies.
 */
package ru.gardetra.sbis.login.host

import android.app.Application
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.tracing.Trace
import javax.inject.Inject
import ru.gardetra.sbis.auth_request_code.host.presentation.RequestCodeConfig
import ru.gardetra.sbis.auth_request_code.host.presentation.Screen
import ru.gardetra.sbis.base_components.fragment.FragmentBackPress
import ru.gardetra.sbis.common.util.hasFragmentOrPendingTransaction
import ru.gardetra.sbis.consent.consent.ConsentFragment
import ru.gardetra.sbis.design_dialogs.dialogs.container.bottomsheet.ContainerBottomSheet
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.login.R
import ru.gardetra.sbis.login.change_password.presentation.ActionType
import ru.gardetra.sbis.login.change_password.presentation.ChangePasswordConfig
import ru.gardetra.sbis.login.common.R as CommonR
import ru.gardetra.sbis.login.common.auth.AuthenticationListener
import ru.gardetra.sbis.login.common.entry.presentation.barcode.contract.AuthBarcodeFeature
import ru.gardetra.sbis.login.common.utils.AuthDialogHelper
import ru.gardetra.sbis.login.common.utils.ViewDelegate
import ru.gardetra.sbis.login.common.utils.doIfNotEmpty
import ru.gardetra.sbis.login.common.utils.runOnUi
import ru.gardetra.sbis.login.common.utils.safety.AuthCommandRunner
import ru.gardetra.sbis.login.contract.AuthDependency
import ru.gardetra.sbis.login.di.AuthConfig
import ru.gardetra.sbis.login.entry.presentation.confirmation.ConfirmationFragment
import ru.gardetra.sbis.login.entry.presentation.mainscreen.view.EntryFragment
import ru.gardetra.sbis.login.entry.presentation.phonefilling.PhoneFillingFragment
import ru.gardetra.sbis.login.recovery.domain.datastructures.UserInfo
import ru.gardetra.sbis.login.recovery.presentation.code.RecoveryFragment
import ru.gardetra.sbis.login.recovery.presentation.loginchoice.view.LoginChoiceFragment
import ru.gardetra.sbis.login.recovery.presentation.loginphoneinput.PasswordRecoverySourceDataFragment
import ru.gardetra.sbis.login.recovery.presentation.recoverpasswordinput.RecoveryPasswordFragment
import ru.gardetra.sbis.login.recovery.presentation.recoveryways.PasswordRecoveryWaysFragment
import ru.gardetra.sbis.login.registration.presentation.accounttype.AccountTypeSelectionFragment
import ru.gardetra.sbis.login.registration.presentation.code.regcompany.RegCompanyFragment
import ru.gardetra.sbis.login.registration.presentation.code.regphysic.RegPhysicFragment
import ru.gardetra.sbis.login.registration.presentation.code.regsocial.RegPhysicSocialFragment
import ru.gardetra.sbis.login.registration.presentation.fillingdata.view.RegistrationDataFillingFragment
import ru.gardetra.sbis.mvvm.utils.retain.LifecycleAttendant
import ru.gardetra.sbis.verification_decl.auth.auth_shared.SharedUser
import ru.gardetra.sbis.verification_decl.auth.auth_social.data.SocialProvider
import timber.log.Timber

/**
 * Роутер авторизации. Выполняет роутинг и предоставляет методы для навигации.
 *
 * @param attendant хранитель-подписчик лайфцикла [HostFragment].
 * @param config параметры конфигурации авторизации.
 * @param commandRunner выполнятель действий над [HostFragment].
 * @param authBarcodeFeature поставщик функциональности просмотра штрих-кода.
 * @param authDependency зависимость внешнего фрагмента входа.
 * @param context контекст приложения.
 *
 * @see HostFragment
 */
class HostRouter @Inject constructor(
    private val attendant: LifecycleAttendant<HostFragment>,
    private val config: AuthConfig,
    private val commandRunner: AuthCommandRunner<HostFragment>,
    private val authBarcodeFeature: AuthBarcodeFeature,
    private val authDependency: AuthDependency,
    private val context: Application
) : ViewDelegate {

    /**
     * При включённом перенаправлении входа уведомляет [AuthenticationListener] о входе в аккаунт.
     */
    fun enter() {
        // The try/finally keeps beginSection and endSection paired even if the listener call below
        // throws.
        try {
            Trace.beginSection("HostRouter#enter")
            // Does nothing when redirectLoginEnable is off. Otherwise the unchecked cast requires
            // the host fragment's context to implement AuthenticationListener.
            if (config.redirectLoginEnable) commandRunner.runCommandSticky { fragment, _ ->
                (fragment.context as AuthenticationListener).onAccountLogin()
            }
        } finally {
            Trace.endSection()
        }
    }

    /**
     * Обрабатывает навигацию назад.
     *
     * Если в back stack не меньше двух записей, откатывает одну из них
     * и предоставляет возможность фрагменту, оказавшемуся сверху, предпринять действия (при необходимости).
     *
     * @see FragmentBackPress
     */
    fun onBackPressed(): Boolean {
        // With no HostFragment held by the attendant, false tells the caller that back was not
        // handled here.
        val fragmentManager = attendant.component?.childFragmentManager ?: return false
        val entryCount = fragmentManager.backStackEntryCount
        // Popping after the state is saved would make FragmentManager throw IllegalStateException.
        // With fewer than two entries the last screen is never popped, so back is left to the
        // caller.
        if (fragmentManager.isStateSaved || entryCount < 2) {
            return false
        }
        // popBackStack is asynchronous, so entryCount still holds the count from before the pop.
        fragmentManager.popBackStack()
        // With entries A, B, C the count is 3, C is being popped, and index 1 gives B, the entry
        // that will be on top. The lookup works because showFragment uses the same string as the
        // back stack name and the fragment tag. Entries without a name are skipped.
        fragmentManager.getBackStackEntryAt(entryCount - 2).name?.let {
            (fragmentManager.findFragmentByTag(it) as? FragmentBackPress)?.onBackPressed()
        }
        // True means one entry was popped, whether or not the revealed fragment handles
        // FragmentBackPress.
        return true
    }

    /**
     * Откатывает назад.
     */
    fun navigateBack() {
        // The Boolean result is dropped, so nothing happens when there is no second entry or the
        // state is saved.
        onBackPressed()
    }

    /**
     * Отображает панель с дополнительными соцсетями.
     */
    fun showMoreSocial(panel: ContainerBottomSheet, tag: String) {
        // The panel is shown in the FragmentManager that commandRunner passes in, under the
        // caller's tag.
        commandRunner.runCommandSticky { _, fm -> panel.show(fm, tag) }
    }

    /**
     * Отображает экран запроса кода для регистрации компании.
     */
    fun showCompanyRegistrationCodeRequestFragment() =
        showFragment {
            // Source stays empty here; only showConfirmationFragment passes a receiver.
            RegCompanyFragment.newInstance(
                RequestCodeConfig(
                    title = R.string.auth_registration_title_company,
                    subTitle = R.string.auth_type_code_from_call_text,
                    hint = R.string.auth_input_phone_hint,
                    inputCodePrompt = R.string.auth_check_code_by_call_text,
                    dropCodeButtonEnabled = true,
                    source = "",
                    screen = Screen.REG_COMPANY,
                ),
            )
        }

    /**
     * Отображает экран запроса кода для регистрации физического лица.
     */
    fun showPhysicCodeRequestFragment() =
        showFragment {
            // When this flag is off, the provider list below becomes null and orEmpty turns it
            // into an empty list, so no social buttons are offered.
            val enableSocial = config.registrationSocialAuthEnable
            // The result keeps enum declaration order. For example, with only vkAuthEnable and
            // esiaAuthEnable true, socials is [VK, ESIA].
            val socials: List<SocialProvider> =
                (if (enableSocial) SocialProvider.values().toList() else null)
                    ?.filter {
                        when (it) {
                            // Each provider is gated by its own config flag on top of
                            // registrationSocialAuthEnable.
                            SocialProvider.VK -> config.vkAuthEnable
                            SocialProvider.GOOGLE -> config.googleAuthEnable
                            SocialProvider.YANDEX -> config.yandexAuthEnable
                            SocialProvider.ESIA -> config.esiaAuthEnable
                            // Providers not listed here fall into else and are always filtered
                            // out.
                            SocialProvider.APPLE -> config.appleAuthEnable
                            else -> false
                        }
                    }
                    .orEmpty()

            // usableSocials is passed only on this screen; the other code screens leave it at its
            // default.
            RegPhysicFragment.newInstance(
                RequestCodeConfig(
                    title = R.string.auth_registration_title_individual,
                    subTitle = R.string.auth_type_code_from_call_text,
                    hint = R.string.auth_input_phone_hint,
                    inputCodePrompt = R.string.auth_check_code_by_call_text,
                    dropCodeButtonEnabled = true,
                    source = "",
                    screen = Screen.REG_PHYSIC,
                    usableSocials = socials
                )
            )
        }

    /**
     * Отображает экран запроса кода для регистрации через социальные сети.
     */
    fun showSocialRegistrationCodeRequestFragment() =
        showFragment {
            RegPhysicSocialFragment.newInstance(
                RequestCodeConfig(
                    title = R.string.auth_registration_title_individual,
                    subTitle = R.string.auth_type_code_from_call_text,
                    hint = R.string.auth_input_phone_hint,
                    inputCodePrompt = R.string.auth_check_code_by_call_text,
                    dropCodeButtonEnabled = true,
                    source = "",
                    screen = Screen.REG_PHYSIC_SOCIAL,
                ),
            )
        }

    /**
     * Отображает основной экран авторизации.
     */
    fun showMainScreen() =
        showFragment { EntryFragment.create() }

    /**
     * Both defaults open the entry screen with no prefilled phone and without the saved-login
     * mode.
     */
    fun showLoginFragmentFrom(phoneNumber: String = "", fromSavedLogin: Boolean = false) {
        // Every back stack entry is popped inclusively before the new EntryFragment is requested,
        // so the entry screen starts a new stack instead of stacking on old screens.
        commandRunner.runCommandSticky { _, fm ->
            fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            showFragment { EntryFragment.create(phoneNumber, fromSavedLogin) }
        }
    }

    /**
     * Отображает экран выбора аккаунта из списка [SharedUser], если зависимость его предоставляет.
     */
    fun showSharedLoginFragment(list: List<SharedUser>) {
        // Null means the dependency does not provide the screen; then only an info log naming the
        // plugins is written.
        val fragment = authDependency.getSharedLoginFragment(list)
        if (fragment != null) {
            // The fragment is created eagerly here, and the factory just returns that instance.
            showFragment { fragment }
        } else Timber.i(
            "Enable next plugins: AuthSharedPlugin, AuthContentPlugin"
        )
    }

    /**
     * Отображает диалог подтверждения кодом [ConfirmationFragment].
     */
    fun showConfirmationFragment(receiver: String) =
        showFragment {
            // The receiver becomes the config's source, which is the only non-empty source in this
            // router.
            ConfirmationFragment.newInstance(
                RequestCodeConfig(
                    title = CommonR.string.auth_common_confirmation_title,
                    subTitle = R.string.auth_type_code_from_call_text,
                    hint = R.string.auth_input_phone_hint,
                    inputCodePrompt = R.string.auth_check_code_by_call_text,
                    dropCodeButtonEnabled = true,
                    source = receiver,
                    screen = Screen.AUTH_CONFIRMATION,
                ),
            )
        }

    /**
     * Отображает экран ввода номера телефона [PhoneFillingFragment].
     */
    fun showCredentialsFragment() =
        showFragment {
            // Reuses the confirmation title but with the filling label as subtitle and the
            // phone-filling screen type.
            PhoneFillingFragment.newInstance(
                RequestCodeConfig(
                    title = CommonR.string.auth_common_confirmation_title,
                    subTitle = CommonR.string.auth_common_filling_top_label,
                    hint = R.string.auth_input_phone_hint,
                    inputCodePrompt = R.string.auth_check_code_by_call_text,
                    dropCodeButtonEnabled = true,
                    source = "",
                    screen = Screen.AUTH_PHONE_FILLING,
                ),
            )
        }

    /**
     * Отобразить форму восстановления пароля.
     */
    fun showRecoverPasswordInput(title: Int) =
        showFragment { RecoveryPasswordFragment.newInstance(title, ChangePasswordConfig(false, ActionType.RECOVER, R.string.auth_forgot_login_or_password_label)) }

    /**
     * Отобразить форму ввода данных для восстановления пароля.
     */
    fun showRecoverySourceDataInput(data: String?) = showFragment { PasswordRecoverySourceDataFragment.newInstance(data) }

    /**
     * Отобразить форму ввода кода восстановления пароля.
     */
    fun showRecoveryCodeInput(configuration: RequestCodeConfig) = showFragment { RecoveryFragment.newInstance(configuration) }

    /**
     * Отобразить экран выбора пользователя для восстановления пароля.
     */
    fun showLoginChoiceFragment(loginList: List<UserInfo>) = showFragment { LoginChoiceFragment.newInstance(loginList) }

    /**
     * Отобразить фрагмент со способами восстановления пароля.
     */
    fun showAvailableRecoveryWays() = showFragment { PasswordRecoveryWaysFragment.newInstance() }

    /**
     * Показать фрагмент с соглашением.
     */
    fun showAgreementFragment(fragment: Fragment) = showFragment(animated = true, skipIfExists = true) {
        // The target fragment and request code are how ConsentFragment is tied to its caller.
        // Because skipIfExists checks by class name, a second ConsentFragment is not added while
        // one is present or pending.
        ConsentFragment().apply { setTargetFragment(fragment, ConsentFragment.REQUEST_CODE_AGREEMENT) }
    }

    /**
     * Uses the application context, so a toast can be shown even when no HostFragment is attached.
     */
    override fun showToastMessage(message: String?) {
        runOnUi {
            message.doIfNotEmpty {
                SbisPopupNotification.pushToast(context, it)
            }
        }
    }

    /**
     * The dialog goes through commandRunner because it needs a FragmentManager. It uses the shared
     * error code and tag, with a common error title and the given text as body.
     */
    override fun showErrorMessage(errorMessage: String) {
        runOnUi {
            commandRunner.runCommandSticky { _, fragmentManager ->
                AuthDialogHelper.showMessageDialog(
                    dialogCode = AuthDialogHelper.DIALOG_CODE_ERROR,
                    dialogTag = AuthDialogHelper.DIALOG_CODE_ERROR_TAG,
                    fm = fragmentManager,
                    context = context,
                    positiveClose = false,
                    title = context.getString(CommonR.string.auth_common_error),
                    text = errorMessage,
                )
            }
        }
    }

    /**
     * Показать экран со штрих-кодом, если он ещё не добавлен.
     */
    fun showBarcodeFragment() = showFragment(animated = true, skipIfExists = true) { authBarcodeFeature.getBarcodeFragment() }

    /**
     * All three data-filling variants share one class and so one back stack name and tag. A tag
     * lookup in onBackPressed returns whichever of them the manager finds first.
     */
    fun showSocialRegistrationDataFillingFragment() = showFragment { RegistrationDataFillingFragment.createFromSocialMedia() }

    fun showCompanyRegistrationDataFillingFragment() = showFragment { RegistrationDataFillingFragment.createCompany() }

    fun showPhysicRegistrationDataFillingFragment() = showFragment { RegistrationDataFillingFragment.createIndividual() }

    /**
     * When the dependency returns null nothing is shown and, unlike showSharedLoginFragment,
     * nothing is logged.
     */
    fun showEsiaFragment() {
        authDependency.getEsiaFragment()?.let {
            showFragment { it }
        }
    }

    /**
     * Same null handling as showEsiaFragment: no screen and no log.
     */
    fun showAppleFragment() {
        authDependency.getAppleFragment()?.let {
            showFragment { it }
        }
    }

    /**
     * Built with the plain constructor, without arguments.
     */
    fun showRegistrationAccountTypeFragment() = showFragment { AccountTypeSelectionFragment() }

    /**
     * Показать фрагмент, добавив его в бэкстек.
     *
     * @param animated      флаг включения вертикальной анимации.
     * @param skipIfExists  не добавлять фрагмент, если он уже есть или ожидает добавления.
     */
    fun showFragment(
        animated: Boolean = false,
        skipIfExists: Boolean = false,
        make: () -> Fragment
    ) {
        // Both the UI-thread hop and the sticky command wrap the transaction, so callers may
        // invoke this from any thread.
        runOnUi {
            commandRunner.runCommandSticky { _, fm ->
                val fragment = make()
                // canonicalName is null for anonymous and local classes, so every fragment shown
                // here must be a named class or the !! throws.
                val name = fragment::class.java.canonicalName!!

                // With the default skipIfExists = false, the same screen can be stacked several
                // times. With true, the check covers both added fragments and pending
                // transactions.
                if (!skipIfExists || !fm.hasFragmentOrPendingTransaction(name)) {
                    fm.beginTransaction()
                        .apply {
                            if (animated) {
                                // The four resources are the enter, exit, pop-enter and pop-exit
                                // animations, so the slide also plays in reverse when the entry is
                                // popped.
                                setCustomAnimations(
                                    CommonR.anim.auth_common_slide_top,
                                    CommonR.anim.auth_common_slide_down,
                                    CommonR.anim.auth_common_slide_top,
                                    CommonR.anim.auth_common_slide_down,
                                )
                            }
                            // add rather than replace keeps earlier screens in the container under
                            // the new one. Using name as the tag is what lets onBackPressed find
                            // the fragment again.
                            add(R.id.auth_container, fragment, name)
                            // The back stack entry name matches the tag above, which onBackPressed
                            // depends on.
                            addToBackStack(name)
                        }
                        .commit()
                }
            }
        }
    }
}
