/*
 * Dagger module that supplies the entry screen's bindings, all marked FragmentScope, so each is
 * built once per fragment component and then shared. Plain values come from EntryFragment (phone,
 * send-code flag) and from AuthConfig flags. Collaborators built here include the social-auth view
 * model, command runner, discovery delegate and pin code feature. EntryViewModelFactory consumes
 * these bindings, and the last provider uses that factory to obtain EntryViewModel through
 * ViewModelProvider. Qualifier annotations keep the several Boolean and String bindings apart.
 */
package ru.gardetra.sbis.login.entry.presentation.mainscreen.di

import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.login.common.host.data.mappers.ServerHostMapper
import ru.gardetra.sbis.login.common.utils.FragmentScope
import ru.gardetra.sbis.login.common.utils.delegates.OnFocusKeyboardHiding
import ru.gardetra.sbis.login.common.utils.delegates.OnFocusKeyboardHidingDelegate
import ru.gardetra.sbis.login.common.utils.safety.AuthCommandRunner
import ru.gardetra.sbis.login.contract.AuthDependency
import ru.gardetra.sbis.login.di.AllowQrCodeRegistration
import ru.gardetra.sbis.login.di.ArgPhoneNumber
import ru.gardetra.sbis.login.di.AuthConfig
import ru.gardetra.sbis.login.di.IsAfterExit
import ru.gardetra.sbis.login.di.PasswordRecoveryAllowed
import ru.gardetra.sbis.login.di.SendCodeOnPhone
import ru.gardetra.sbis.login.entry.domain.AuthPinCodeRepository
import ru.gardetra.sbis.login.entry.presentation.mainscreen.EntryRouter
import ru.gardetra.sbis.login.entry.presentation.mainscreen.view.EntryFragment
import ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel.EntrySocialRequestDelegate
import ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel.EntryViewModel
import ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel.apihost.BaseAuthHostAutomate
import ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel.apihost.DiscoveryDelegate
import ru.gardetra.sbis.mvvm.utils.retain.LifecycleAttendant
import ru.gardetra.sbis.pin_code.decl.PinCodeFeature
import ru.gardetra.sbis.pin_code.decl.createPinCodeFeature
import ru.gardetra.sbis.verification_decl.auth.auth_social.SocialAuthRouter
import ru.gardetra.sbis.verification_decl.auth.auth_social.SocialViewModel
import ru.gardetra.sbis.verification_decl.auth.auth_social.SocialViewModelStub
import ru.gardetra.sbis.verification_decl.auth.auth_social.data.SocialProvider

/** Dagger модуль экрана входа. */
@Module
internal class EntryModule {

    /**
     * A single delegate per fragment component; EntryViewModelFactory receives this same instance.
     */
    @Provides
    @FragmentScope
    fun provideKeyboardHiding(): OnFocusKeyboardHiding = OnFocusKeyboardHidingDelegate()

    /**
     * The ArgPhoneNumber qualifier keeps this String separate from any other String binding in the
     * graph.
     */
    @Provides
    @FragmentScope
    @ArgPhoneNumber
    fun providePhoneNumber(fragment: EntryFragment): String =
        fragment.phone

    /**
     * The SendCodeOnPhone qualifier separates this Boolean from the other qualified Booleans in
     * this module.
     */
    @Provides
    @FragmentScope
    @SendCodeOnPhone
    fun provideSendCodeFlag(fragment: EntryFragment): Boolean =
        fragment.sendCodeOnPhone

    /**
     * This is only one of two conditions: EntryViewModelFactory also requires AuthDependency to
     * offer a barcode reader feature before QR registration is enabled.
     */
    @Provides
    @FragmentScope
    @AllowQrCodeRegistration
    fun provideAllowQrCodeRegistration(config: AuthConfig): Boolean =
        config.allowQrCodeRegistration

    /**
     * Copied directly from AuthConfig under the PasswordRecoveryAllowed qualifier.
     */
    @Provides
    @FragmentScope
    @PasswordRecoveryAllowed
    fun provideRecoveryAllowed(
        config: AuthConfig
    ): Boolean = config.recoveryAllowed

    /**
     * EntryViewModelFactory and DiscoveryDelegate both receive this scoped automate, so they share
     * one instance.
     */
    @Provides
    @FragmentScope
    fun provideAuthHostAutomate(
        factory: BaseAuthHostAutomateFactory
    ): BaseAuthHostAutomate = factory.create()

    /**
     * Builds the list of social providers from config flags and hands it to the platform-supplied
     * factory.
     */
    @Provides
    @FragmentScope
    fun provideSocialViewModelDelegate(
        router: SocialAuthRouter,
        entrySocialRequestDelegate: EntrySocialRequestDelegate,
        authConfig: AuthConfig,
        authDependency: AuthDependency
    ): SocialViewModel {
        // The order of these checks fixes the order of the list. For example, with only ESIA,
        // Google and the more button enabled, the list is [ESIA, GOOGLE, MORE_BUTTON]. With no
        // flag set, the list is empty.
        val list = mutableListOf<SocialProvider>().apply {
            if (authConfig.esiaAuthEnable) add(SocialProvider.ESIA)
            if (authConfig.vkAuthEnable) add(SocialProvider.VK)
            if (authConfig.yandexAuthEnable) add(SocialProvider.YANDEX)
            if (authConfig.googleAuthEnable) add(SocialProvider.GOOGLE)
            if (authConfig.appleAuthEnable) add(SocialProvider.APPLE)
            if (authConfig.moreButtonEnable) add(SocialProvider.MORE_BUTTON)
        }
        // When AuthDependency offers no factory, a SocialViewModelStub is returned instead, so the
        // binding is never null.
        return authDependency.getSocialVmDelegateFactory()?.create(router, entrySocialRequestDelegate, list)
            ?: SocialViewModelStub()
    }

    /**
     * Exposes EntryRouter through the SocialAuthRouter interface, so social-auth navigation goes
     * through the entry screen's router.
     */
    @Provides
    @FragmentScope
    fun provideSocialAuthRouter(router: EntryRouter): SocialAuthRouter = router

    /**
     * JvmName sets the JVM-level name of this internal function explicitly.
     */
    @Provides
    @FragmentScope
    @JvmName("provideFragmentAttendant\$auth_release")
    internal fun provideFragmentAttendant(
        fragment: EntryFragment
    ): LifecycleAttendant<EntryFragment> = fragment.wrapper

    /**
     * The runner is built over the attendant from provideFragmentAttendant, which is the
     * fragment's wrapper.
     */
    @Provides
    @FragmentScope
    fun provideCommandRunner(
        attendant: LifecycleAttendant<EntryFragment>
    ): AuthCommandRunner<EntryFragment> = AuthCommandRunner(attendant)

    /**
     * isAfterExit comes first here but is passed last to the DiscoveryDelegate constructor. The
     * inferred return type is the DiscoveryDelegate that EntryViewModelFactory injects.
     */
    @Provides
    @FragmentScope
    fun provideDiscoveryEventHandler(
        @IsAfterExit isAfterExit: Boolean,
        resourceProvider: ResourceProvider,
        automate: BaseAuthHostAutomate,
        router: EntryRouter,
        serverHostMapper: ServerHostMapper,
        authDependency: AuthDependency
    ) = DiscoveryDelegate(
        resourceProvider,
        automate,
        router,
        serverHostMapper,
        authDependency,
        isAfterExit
    )

    /**
     * Используемый [PinCodeFeature] бин.
     */
    @FragmentScope
    @Provides
    fun providePinCodeFeature(
        fragment: EntryFragment,
        authPinCodeRepository: AuthPinCodeRepository
    ): PinCodeFeature<Any> {
        // The repository is passed inside a lambda, so createPinCodeFeature receives a supplier
        // rather than the instance itself.
        return createPinCodeFeature(
            fragment,
            { authPinCodeRepository }
        )
    }

    /**
     * Вью модель авторизации.
     */
    @FragmentScope
    @Provides
    fun provideViewModel(
        fragment: EntryFragment,
        factory: EntryViewModelFactory
    ): EntryViewModel {
        // ViewModelProvider keyed on the fragment returns an existing EntryViewModel from the
        // fragment's store if one is there. The factory is invoked only when none exists yet.
        return ViewModelProvider(fragment, factory)[EntryViewModel::class.java]
    }
}
