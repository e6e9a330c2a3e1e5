/*
 * Provides the security-screen objects that depend on the fragment: the ViewModel, a command
 * runner and a swipe helper. Each is created once per HostScope component, and the change-password
 * flag is read from the fragment's arguments.
 */
package ru.gardetra.sbis.login.auth_devices.devices.di

import androidx.lifecycle.ViewModelProvider

import dagger.Module
import dagger.Provides

import javax.inject.Named

import ru.gardetra.sbis.login.auth_devices.devices.presentation.SecurityFragment
import ru.gardetra.sbis.login.auth_devices.devices.presentation.SecurityViewModel
import ru.gardetra.sbis.login.common.utils.HostScope
import ru.gardetra.sbis.login.common.utils.safety.FragmentCommandRunner
import ru.gardetra.sbis.swipeablelayout.SwipeableViewBinderHelper

@Module
internal class SecurityModule {

    @Provides
    @HostScope
    fun provideViewModel(
        fragment: SecurityFragment,
        factory: SecurityViewModelFactory
    ): SecurityViewModel =
        ViewModelProvider(fragment, factory)[SecurityViewModel::class.java]

    @Provides
    @HostScope
    fun provideCommandRunner(fragment: SecurityFragment): FragmentCommandRunner<SecurityFragment> {
        // The runner is tied to this fragment instance.
        return FragmentCommandRunner(fragment)
    }

    @Provides
    @HostScope
    fun provideSwipeableViewBinderHelper() = SwipeableViewBinderHelper<Long>()

    @Provides
    @Named("ARG_WITH_CHANGE_PASSWORD")
    @HostScope
    fun provideWithPassword(fragment: SecurityFragment): Boolean {
        // Missing argument defaults to true; a value of another type is rejected
        val value = fragment.arguments?.get("ARG_WITH_CHANGE_PASSWORD") ?: true
        // For example, the String "true" stored under this key throws here instead of being read
        // as true.
        if (value !is Boolean) {
            throw ClassCastException("Property " + "ARG_WITH_CHANGE_PASSWORD" + " has different class type")
        }
        return value
    }
}
