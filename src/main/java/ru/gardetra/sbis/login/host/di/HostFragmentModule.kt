/*
 * Supplies the objects of the host-level login graph, most of them scoped so one instance lives
 * per HostFragmentComponent. Many providers take the HostFragment bound by the component factory,
 * which yields the lifecycle attendant shared by the router and command runner, the owner of the
 * recovery ViewModel, and the launch flags read from its arguments. Repositories and services are
 * built from Prefs, mappers and the Application, while the timer, keypad controller, error
 * handler, resources and resource provider are unscoped and built anew on each request.
 */
package ru.gardetra.sbis.login.host.di

import android.app.Application
import android.content.Context
import android.content.res.Resources

import androidx.lifecycle.ViewModelProvider

import dagger.Module
import dagger.Provides

import io.reactivex.subjects.Subject

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthService
import ru.gardetra.sbis.login.common.data.mappers.PasswordLevelMapper
import ru.gardetra.sbis.login.common.data.mappers.SocialAuthDataMapper
import ru.gardetra.sbis.login.common.data.repository.session.SessionRepository
import ru.gardetra.sbis.login.common.data.repository.session.SessionRepositoryCommon
import ru.gardetra.sbis.login.common.data.repository.validation.ValidationRepository
import ru.gardetra.sbis.login.common.data.services.session.SessionService
import ru.gardetra.sbis.login.common.data.storage.Prefs
import ru.gardetra.sbis.login.common.entry.data.repository.AuthenticationRepository
import ru.gardetra.sbis.login.common.entry.data.service.AuthenticationService
import ru.gardetra.sbis.login.common.entry.presentation.barcode.contract.AuthBarcodeFeature
import ru.gardetra.sbis.login.common.entry.presentation.barcode.contract.AuthBarcodeFeatureImpl
import ru.gardetra.sbis.login.common.registration.data.mappers.CompanyRegistrationDataMapper
import ru.gardetra.sbis.login.common.registration.data.mappers.RegistrDataByOauthMapper
import ru.gardetra.sbis.login.common.registration.data.mappers.UserRegistrDataMapper
import ru.gardetra.sbis.login.common.registration.data.mappers.UserRegistrationOauthDataMapper
import ru.gardetra.sbis.login.common.registration.data.repository.RegistrationRepository
import ru.gardetra.sbis.login.common.utils.ErrorHandler
import ru.gardetra.sbis.login.common.utils.HostScope
import ru.gardetra.sbis.login.common.utils.KeypadController
import ru.gardetra.sbis.login.common.utils.SecondsTimer
import ru.gardetra.sbis.login.common.utils.safety.AuthCommandRunner
import ru.gardetra.sbis.login.contract.AuthDependency
import ru.gardetra.sbis.login.di.AuthConfig
import ru.gardetra.sbis.login.di.IsAfterExit
import ru.gardetra.sbis.login.di.IsFromLockScreen
import ru.gardetra.sbis.login.host.HostFragment
import ru.gardetra.sbis.login.host.HostRouter
import ru.gardetra.sbis.login.recovery.data.PasswordRecoveryRepository
import ru.gardetra.sbis.login.recovery.data.mappers.RecoveryWaysMapper
import ru.gardetra.sbis.login.recovery.domain.RecoveryProcedure
import ru.gardetra.sbis.login.utils.NavigationController
import ru.gardetra.sbis.mvvm.utils.retain.LifecycleAttendant
import ru.gardetra.sbis.verification_decl.login.event.NavigationEvent

/**
 * Module for providing common features for all children components.
 */
@Module
class HostFragmentModule {

    /**
     * The constructor takes authDependency before context, unlike the parameter list; Dagger
     * matches parameters by type, so only this call fixes the positions.
     */
    @HostScope
    @Provides
    fun provideHostRouter(
        attendant: LifecycleAttendant<HostFragment>,
        authConfig: AuthConfig,
        runner: AuthCommandRunner<HostFragment>,
        authBarcodeFeature: AuthBarcodeFeature,
        context: Application,
        authDependency : AuthDependency
    ): HostRouter = HostRouter(
        attendant,
        authConfig,
        runner,
        authBarcodeFeature,
        authDependency,
        context
    )

    /**
     * Returns the fragment's own wrapper rather than a new attendant, so the router and command
     * runner built in this scope share the attendant tied to this fragment instance.
     */
    @HostScope
    @Provides
    @JvmName("provideFragmentAttendant\$auth_release")
    internal fun provideFragmentAttendant(fragment: HostFragment): LifecycleAttendant<HostFragment> =
        fragment.wrapper

    /**
     * The mappers are passed in a different order from the parameters: userRegistrDataMapper,
     * registrDataByOauthMapper, companyRegistrationDataMapper, then
     * userRegistrationOauthDataMapper; keep this call in step with the constructor when adding
     * one.
     */
    @HostScope
    @Provides
    fun provideRegistrationRepository(
        prefs: Prefs,
        socialAuthDataMapper: SocialAuthDataMapper,
        userRegistrationOauthDataMapper: UserRegistrationOauthDataMapper,
        userRegistrDataMapper: UserRegistrDataMapper,
        companyRegistrationDataMapper: CompanyRegistrationDataMapper,
        registrDataByOauthMapper: RegistrDataByOauthMapper,
        resourceProvider: ResourceProvider
    ): RegistrationRepository = RegistrationRepository(
        prefs,
        socialAuthDataMapper,
        userRegistrDataMapper,
        registrDataByOauthMapper,
        companyRegistrationDataMapper,
        userRegistrationOauthDataMapper,
        resourceProvider
    )

    /**
     * Unscoped, so each request gets a new controller holding the fragment.
     */
    @Provides
    fun provideKeypadController(fragment: HostFragment): KeypadController<HostFragment> =
        KeypadController(fragment)

    /**
     * Unscoped, so each injection gets a new ErrorHandler, though all of them share the scoped
     * HostRouter.
     */
    @Provides
    fun provideErrorHandler(resources: Resources, router: HostRouter) = ErrorHandler(resources, router)

    @Provides
    @HostScope
    fun provideCommandRunner(attendant: LifecycleAttendant<HostFragment>) = AuthCommandRunner(attendant)

    @Provides
    fun provideResources(context: Application): Resources = context.resources

    @Provides
    @HostScope
    fun provideBarcodeFeature(): AuthBarcodeFeature = AuthBarcodeFeatureImpl()

    /**
     * ViewModelProvider keeps the RecoveryProcedure in the fragment's ViewModelStore, so the
     * factory runs only when no instance is stored yet, and a recreated component gets back the
     * same ViewModel while that store survives.
     */
    @Provides
    @HostScope
    fun provideRecoveryProcedure(
        fragment: HostFragment,
        factory: RecoveryProcedureViewModelFactory
    ): RecoveryProcedure = ViewModelProvider(fragment, factory).get(RecoveryProcedure::class.java)

    /**
     * Built once per component from the scoped router and repositories plus the fragment, and used
     * by provideRecoveryProcedure to create the ViewModel.
     */
    @Provides
    @HostScope
    fun provideRecoveryProcedureViewModelFactory(
        fragment: HostFragment,
        hostRouter: HostRouter,
        recoveryRepository: PasswordRecoveryRepository,
        validationRepository: ValidationRepository
    ): RecoveryProcedureViewModelFactory =
        RecoveryProcedureViewModelFactory(hostRouter, recoveryRepository, validationRepository, fragment)

    @HostScope
    @Provides
    fun providePasswordRecoveryRepository(prefs: Prefs, mapper: RecoveryWaysMapper): PasswordRecoveryRepository =
        PasswordRecoveryRepository(prefs, mapper)

    @HostScope
    @Provides
    fun provideAuthProcedureRepository(service: AuthenticationService): AuthenticationRepository =
        AuthenticationRepository(service)

    @Provides
    @HostScope
    fun provideNavigationController(fragment: HostFragment, subject: Subject<NavigationEvent>): NavigationController =
        NavigationController(fragment, subject)

    @HostScope
    @Provides
    @IsAfterExit
    fun provideIsAfterExit(fragment: HostFragment): Boolean {
        // Null arguments or an absent key both give false; a stored Boolean is returned as is, and
        // any other type, such as the string "true", raises ClassCastException instead of being
        // coerced.
        val value: Any = fragment.arguments?.get("ARG_IS_AFTER_LOGIN") ?: false
        if (value !is Boolean) {
            throw ClassCastException("Property ARG_IS_AFTER_LOGIN has different class type")
        }
        return value
    }

    @HostScope
    @Provides
    @IsFromLockScreen
    fun provideIsFromLockScreen(fragment: HostFragment): Boolean {
        // Same rules as the after-exit flag: null arguments or an absent key give false, and a
        // non-Boolean value throws.
        val value: Any = fragment.arguments?.get("ARG_IS_FROM_LOCKSCREEN") ?: false
        if (value !is Boolean) {
            throw ClassCastException("Property ARG_IS_FROM_LOCKSCREEN has different class type")
        }
        return value
    }

    @HostScope
    @Provides
    fun validationRepository(passwordLevelMapper: PasswordLevelMapper) = ValidationRepository(passwordLevelMapper)

    /**
     * Bound to the SessionRepository interface, so consumers get SessionRepositoryCommon built
     * from the Application, the session service and Prefs.
     */
    @HostScope
    @Provides
    fun provideSessionRepository(context: Application, sessionService: SessionService, prefs: Prefs) : SessionRepository = SessionRepositoryCommon(context,sessionService,prefs)

    @HostScope
    @Provides
    fun provideAuthenticationService(
        context: Application,
        prefs: Prefs,
        authProvider: DependencyProvider<AuthService>,
        socialAuthDataMapper: SocialAuthDataMapper
    ): AuthenticationService = AuthenticationService(context, prefs, authProvider, socialAuthDataMapper)

    /**
     * AuthService.instance() is not called here; the lambda is passed to
     * DependencyProvider.create, and the one scoped provider is shared with AuthenticationService.
     */
    @Provides
    @HostScope
    fun provideAuthService(): DependencyProvider<AuthService> =
        DependencyProvider.create {
            AuthService.instance()
        }

    /**
     * Exposes the Application as plain Context, so HostFragmentComponent.context() returns the
     * application context, not the fragment's.
     */
    @Provides
    @HostScope
    fun provideContext(context: Application): Context = context

    @Provides
    fun provideResourceProvider(context: Application) = ResourceProvider(context)

    /**
     * Unscoped: each injection and each call of HostFragmentComponent.provideTimer() gets a
     * separate SecondsTimer.
     */
    @Provides
    fun provideTimer() = SecondsTimer()
}
