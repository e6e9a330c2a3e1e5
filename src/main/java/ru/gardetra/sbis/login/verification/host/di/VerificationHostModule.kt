/*
 * Provides the verification host component with wrappers around the profile, user and auth
 * controller instances, plus a command runner bound to the host fragment. Each binding is
 * @HostScope, so one host component hands out a single instance of each.
 */
package ru.gardetra.sbis.login.verification.host.di

import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthService
import ru.gardetra.sbis.login.common.utils.HostScope
import ru.gardetra.sbis.login.common.utils.safety.FragmentCommandRunner
import ru.gardetra.sbis.login.verification.host.presentation.VerificationHostFragment
import ru.gardetra.sbis.profiles.generated.PersonDetailedController
import ru.gardetra.sbis.user_service.generated.IUserService

/**
 * Зависимости хоста подтверждения контакта: контроллеры профиля, пользователей и авторизации и исполнитель команд хоста.
 */
@Module
class VerificationHostModule {

    /**
     * The lambda passed to DependencyProvider.create calls PersonDetailedController.instance();
     * the user and auth bindings below follow the same pattern.
     */
    @Provides
    @HostScope
    fun providePersonDetailedController(): DependencyProvider<PersonDetailedController> =
        DependencyProvider.create { PersonDetailedController.instance() }

    @Provides
    @HostScope
    fun provideUserService(): DependencyProvider<IUserService> = DependencyProvider.create { IUserService.instance() }

    @Provides
    @HostScope
    fun provideAuthService(): DependencyProvider<AuthService> = DependencyProvider.create { AuthService.instance() }

    /**
     * The fragment comes from the component's own graph, so the runner always targets the host
     * that owns this component.
     */
    @Provides
    @HostScope
    fun provideCommandRunner(fragment: VerificationHostFragment): FragmentCommandRunner<VerificationHostFragment> =
        FragmentCommandRunner(fragment)
}
