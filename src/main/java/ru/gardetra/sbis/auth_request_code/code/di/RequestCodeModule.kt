/*
 * Supplies the fragment-scoped objects that RequestCodeViewModelFactory injects. Because of
 * FragmentScope, each built component creates each of these objects at most once. Several
 * providers read the RequestCodeFragment bound by the component factory, so they use that exact
 * fragment instance. The view model itself comes through ViewModelProvider, so the factory's
 * dependencies matter only when no stored view model exists yet.
 */
package ru.gardetra.sbis.auth_request_code.code.di

import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.auth_request_code.AuthRequestCodePlugin
import ru.gardetra.sbis.auth_request_code.code.data.BasePinCodeRepository
import ru.gardetra.sbis.auth_request_code.code.presentation.RequestCodeFragment
import ru.gardetra.sbis.auth_request_code.code.presentation.RequestCodeRouter
import ru.gardetra.sbis.auth_request_code.code.presentation.viewmodel.RequestCodeSocialDelegate
import ru.gardetra.sbis.auth_request_code.code.presentation.viewmodel.RequestCodeViewModel
import ru.gardetra.sbis.auth_request_code.host.presentation.RequestCodeConfig
import ru.gardetra.sbis.login.common.utils.FragmentScope
import ru.gardetra.sbis.login.common.utils.SecondsTimer
import ru.gardetra.sbis.login.common.utils.delegates.OnFocusKeyboardHiding
import ru.gardetra.sbis.login.common.utils.delegates.OnFocusKeyboardHidingDelegate
import ru.gardetra.sbis.login.common.utils.safety.FragmentCommandRunner
import ru.gardetra.sbis.pin_code.decl.PinCodeFeature
import ru.gardetra.sbis.pin_code.decl.createPinCodeFeature
import ru.gardetra.sbis.verification_decl.auth.auth_social.SocialAuthRouter
import ru.gardetra.sbis.verification_decl.auth.auth_social.SocialViewModel
import ru.gardetra.sbis.verification_decl.auth.auth_social.SocialViewModelStub

@Module
internal class RequestCodeModule {

    /**
     * Exposes the launcher the fragment registered as a property initializer, so it already exists
     * when the component is built in onCreateView.
     */
    @Provides
    @FragmentScope
    fun provideActivityLauncher(fragment: RequestCodeFragment) = fragment.socialAppLauncher

    @Provides
    @FragmentScope
    fun provideCommandRunner(fragment: RequestCodeFragment) = FragmentCommandRunner(fragment)

    @FragmentScope
    @Provides
    fun provideKeyboardHiding(): OnFocusKeyboardHiding = OnFocusKeyboardHidingDelegate()

    /**
     * Wraps the injected repository in a pin code feature tied to the fragment; the lambda returns
     * the same repository instance every time it is called.
     */
    @Provides
    @FragmentScope
    fun providePinCodeRepository(fragment: RequestCodeFragment, pinCodeRepositoryImpl: BasePinCodeRepository): PinCodeFeature<Any> = createPinCodeFeature(fragment) {
        pinCodeRepositoryImpl
    }

    @Provides
    @FragmentScope
    fun provideSecondsTimer() = SecondsTimer()

    /**
     * Falls back to SocialViewModelStub when the plugin has no social feature or any step of the
     * chain yields null, so the screen still builds; otherwise config.socialList is passed to the
     * delegate.
     */
    @Provides
    @FragmentScope
    fun provideSocialViewModelDelegate(
        router: SocialAuthRouter,
        requestCodeSocialDelegate: RequestCodeSocialDelegate,
        config: RequestCodeConfig
    ): SocialViewModel = AuthRequestCodePlugin.socialFeature?.get()?.getSocialVmDelegateFactory()?.create(
        router,
        requestCodeSocialDelegate,
        config.socialList
    ) ?: SocialViewModelStub()

    /**
     * ViewModelProvider keyed on the fragment returns the view model already held in that
     * fragment's store if there is one, so the factory builds a new one only on first request.
     */
    @Provides
    @FragmentScope
    fun provideViewModel(fragment: RequestCodeFragment, factory: RequestCodeViewModelFactory): RequestCodeViewModel {
        return ViewModelProvider(fragment, factory).get(RequestCodeViewModel::class.java)
    }

    /**
     * Binds the screen router as SocialAuthRouter, so the social delegate and the view model
     * navigate through the same router instance.
     */
    @Provides
    @FragmentScope
    fun provideSocialRouter(router: RequestCodeRouter): SocialAuthRouter = router
}
