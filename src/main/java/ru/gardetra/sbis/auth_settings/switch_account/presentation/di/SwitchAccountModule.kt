/*
 * Dagger module for the switch-account screen. It wraps the bound Fragment in a
 * FragmentCommandRunner, builds the router from that runner and the main-activity intent getter,
 * and takes the view model from a ViewModelProvider scoped to the same fragment.
 */
package ru.gardetra.sbis.auth_settings.switch_account.presentation.di

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.android_ext_decl.MainActivityProvider
import ru.gardetra.sbis.auth_settings.switch_account.presentation.SwitchAccountRouter
import ru.gardetra.sbis.auth_settings.switch_account.presentation.SwitchAccountViewModel
import ru.gardetra.sbis.login.common.contract.AuthCommonDependency
import ru.gardetra.sbis.login.common.utils.safety.FragmentCommandRunner

@Module
internal class SwitchAccountModule {

    @Provides
    fun provideCommandRunner(fragment: Fragment): FragmentCommandRunner<Fragment> = FragmentCommandRunner(fragment)

    /**
     * The intent getter is passed as a function reference, not as an Intent value.
     */
    @Provides
    fun provideRouter(
        commandRunner: FragmentCommandRunner<Fragment>,
        dependency: AuthCommonDependency
    ): SwitchAccountRouter = SwitchAccountRouter(commandRunner, MainActivityProvider(dependency::getMainActivityIntent))

    @Provides
    fun provideSingleViewModel(fragment: Fragment, factory: SwitchAccountViewModelFactory): SwitchAccountViewModel {
        // The factory runs only when this fragment's store holds no instance yet; later calls
        // return the stored view model.
        return ViewModelProvider(fragment, factory).get(SwitchAccountViewModel::class.java)
    }
}
