/*
 * Dagger module that derives a Context and a FragmentCommandRunner from the SharedLoginFragment
 * bound in SharedUiComponent.
 */
package ru.gardetra.sbis.auth_shared.ui.di

import android.content.Context
import androidx.fragment.app.Fragment
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.auth_shared.ui.SharedLoginFragment
import ru.gardetra.sbis.login.common.utils.safety.FragmentCommandRunner

@Module
class SharedModule {

    @Provides
    fun provideContext(fragment: SharedLoginFragment): Context = fragment.requireContext()

    @Provides
    fun provideCommandRunner(fragment: SharedLoginFragment): FragmentCommandRunner<Fragment> = FragmentCommandRunner(fragment)
}
