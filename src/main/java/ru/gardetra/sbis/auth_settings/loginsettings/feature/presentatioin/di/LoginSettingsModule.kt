/*
 * Supplies the login settings screen's fragment-scoped objects through Dagger: a command runner
 * wrapping the fragment, a router built from that same scoped runner, and a view model obtained
 * from the injected factory.
 */
package ru.gardetra.sbis.auth_settings.loginsettings.feature.presentatioin.di

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.auth_settings.host.SettingsHostRouter
import ru.gardetra.sbis.auth_settings.loginsettings.feature.presentatioin.LoginSettingsFragment
import ru.gardetra.sbis.auth_settings.loginsettings.feature.presentatioin.LoginSettingsRouter
import ru.gardetra.sbis.auth_settings.loginsettings.feature.presentatioin.viewmodel.LoginSettingsViewModel
import ru.gardetra.sbis.login.common.utils.FragmentScope
import ru.gardetra.sbis.login.common.utils.safety.FragmentCommandRunner

@Module
internal class LoginSettingsModule {

    @Provides
    @FragmentScope
    fun provideCommandRunner(fragment: LoginSettingsFragment): FragmentCommandRunner<LoginSettingsFragment> {
        return FragmentCommandRunner(fragment)
    }

    @Provides
    @FragmentScope
    fun provideRouter(context: Context, commandRunner: FragmentCommandRunner<LoginSettingsFragment>, hostRouter: SettingsHostRouter): LoginSettingsRouter {
        return LoginSettingsRouter(context, hostRouter, commandRunner)
    }

    @Provides
    @FragmentScope
    fun provideViewModel(fragment: LoginSettingsFragment, factory: LoginSettingsViewModelFactory): LoginSettingsViewModel {
        // Going through ViewModelProvider keeps the view model across configuration changes,
        // because the factory is asked to build it only when the fragment has none stored yet.
        return ViewModelProvider(fragment, factory).get(LoginSettingsViewModel::class.java)
    }
}
