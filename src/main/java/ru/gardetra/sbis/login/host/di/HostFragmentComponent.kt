/*
 * Declares the host-scoped Dagger graph for the login flow, built on LoginSingletonComponent and
 * the listed modules. Its provision methods expose the timer, validator, session interactor,
 * prefs, config, context, router and auth dependency to components that depend on it, and inject
 * fills HostFragment's fields.
 */
package ru.gardetra.sbis.login.host.di

import android.content.Context

import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjectionModule

import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.login.common.data.storage.Prefs
import ru.gardetra.sbis.login.common.domain.interactor.session.SessionInteractor
import ru.gardetra.sbis.login.common.utils.HostScope
import ru.gardetra.sbis.login.common.utils.SecondsTimer
import ru.gardetra.sbis.login.common.utils.validators.Validator
import ru.gardetra.sbis.login.contract.AuthDependency
import ru.gardetra.sbis.login.di.AuthConfig
import ru.gardetra.sbis.login.di.LoginSingletonComponent
import ru.gardetra.sbis.login.host.HostFragment
import ru.gardetra.sbis.login.host.HostRouter

/**
 * Main trunk component for entire non-separated except [LoginSingletonComponent] logic.
 *
 * All other components should depend on it for accessing to common information or making injection into it.
 */
@HostScope
@Component(
    dependencies = [LoginSingletonComponent::class],
    modules = [HostFragmentModule::class, AndroidInjectionModule::class, FragmentInjectors::class]
)
internal interface HostFragmentComponent {

    fun provideTimer(): SecondsTimer

    fun resourceProvider(): ResourceProvider

    fun provideValidator(): Validator

    fun sessionInteractor(): SessionInteractor

    fun prefs(): Prefs

    fun config(): AuthConfig

    fun context(): Context

    fun router(): HostRouter

    fun getAuthDependency() : AuthDependency

    fun inject(fragment: HostFragment)

    @Component.Factory
    interface Factory {
        // The singleton component is the dependency the graph draws from, and @BindsInstance binds
        // the fragment itself so module providers can take HostFragment as a parameter.
        fun create(loginSingletonComponent: LoginSingletonComponent, @BindsInstance fragment: HostFragment) : HostFragmentComponent
    }

}
