/*
 * Supplies the host-scoped graph for the settings host: service providers, the login settings
 * repository, the auth-type subject, the command runner, the router and the ViewModel. Within one
 * component, the named BehaviorSubject is a single instance shared between the repository and
 * anything that injects the named Observable of auth types. The router and the ViewModel both
 * depend on the fragment bound in the component factory.
 */
package ru.gardetra.sbis.auth_settings.host.di

import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Named
import ru.gardetra.sbis.auth_settings.host.SettingsHostFragment
import ru.gardetra.sbis.auth_settings.host.SettingsHostRouter
import ru.gardetra.sbis.auth_settings.host.SettingsHostViewModel
import ru.gardetra.sbis.auth_settings.loginsettings.feature.data.LoginSettingsRepository
import ru.gardetra.sbis.auth_settings.loginsettings.feature.data.mappers.LoginSettingsMapper
import ru.gardetra.sbis.auth_settings.loginsettings.feature.data.mappers.LoginTypeMapper
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthService
import ru.gardetra.sbis.login.common.R
import ru.gardetra.sbis.login.common.contract.AuthCommonDependency
import ru.gardetra.sbis.login.common.utils.HostScope
import ru.gardetra.sbis.login.common.utils.safety.FragmentCommandRunner
import ru.gardetra.sbis.profiles.generated.PersonDetailedController
import ru.gardetra.sbis.user_service.generated.IUserService

@Module
internal class SettingsHostModule {

    /**
     * Wraps a lambda that calls PersonDetailedController.instance(); DependencyProvider decides
     * when that lambda runs.
     */
    @Provides
    @HostScope
    fun providePersonDetailedController(): DependencyProvider<PersonDetailedController> {
        return DependencyProvider.create { PersonDetailedController.instance() }
    }

    @Provides
    @HostScope
    fun provideUserService(): DependencyProvider<IUserService> = DependencyProvider.create { IUserService.instance() }

    @Provides
    @HostScope
    fun provideAuthService(): DependencyProvider<AuthService> {
        return DependencyProvider.create { AuthService.instance() }
    }

    /**
     * Receives the same subject instance that provideAuthTypeSource exposes within one component.
     */
    @Provides
    @HostScope
    fun provideRepository(
        settingsMapper: LoginSettingsMapper,
        loginTypeMapper: LoginTypeMapper,
        @Named("CURRENT_AUTH_TYPE_SUBJECT_PARAM") currentAuthTypeSubject: BehaviorSubject<Int>,
        personDetailedControllerProvider: DependencyProvider<PersonDetailedController>,
        userService: DependencyProvider<IUserService>,
        authService: DependencyProvider<AuthService>
    ) = LoginSettingsRepository(
        personDetailedControllerProvider,
        userService,
        authService,
        settingsMapper,
        loginTypeMapper,
        currentAuthTypeSubject
    )

    /**
     * createDefault makes every subscriber receive a value at once. The starting value is the
     * string resource id R.string.auth_common_empty_string, an Int like the rest of the stream.
     */
    @Provides
    @Named("CURRENT_AUTH_TYPE_SUBJECT_PARAM")
    @HostScope
    fun provideCurrentAuthTypeSubject(): BehaviorSubject<Int> {
        return BehaviorSubject.createDefault(R.string.auth_common_empty_string)
    }

    /**
     * Returns the subject typed as Observable, so consumers of this binding cannot push values
     * through it.
     */
    @Provides
    @Named("AUTH_SOURCE_TYPE_PARAM")
    @HostScope
    fun provideAuthTypeSource(
        @Named("CURRENT_AUTH_TYPE_SUBJECT_PARAM") subject: BehaviorSubject<Int>
    ): Observable<Int> = subject

    @Provides
    @HostScope
    fun provideFragmentCommandRunner(
        fragment: SettingsHostFragment
    ): FragmentCommandRunner<SettingsHostFragment> = FragmentCommandRunner(fragment)

    /**
     * userId is the value bound under USER_ID_PARAM in the component factory.
     */
    @Provides
    @HostScope
    fun provideHostRouter(
        commandRunner: FragmentCommandRunner<SettingsHostFragment>,
        fragment: SettingsHostFragment,
        @Named("USER_ID_PARAM") userId: Int,
        authDependency: AuthCommonDependency
    ) = SettingsHostRouter(commandRunner, fragment, userId, authDependency)

    @Provides
    @HostScope
    fun provideHostViewModel(
        fragment: SettingsHostFragment,
        factory: SettingsHostViewModelFactory
    ): SettingsHostViewModel {
        // ViewModelProvider returns the ViewModel already stored for the fragment if one exists
        // and calls the factory only otherwise, so the prefetch starts once per stored instance.
        return ViewModelProvider(fragment, factory).get(SettingsHostViewModel::class.java)
    }
}
