/*
 * Supplies the fragment-scoped command runner, router and view model for ConsentComponent, each
 * built around the bound ConsentFragment.
 */
package ru.gardetra.sbis.consent.consent.di

import androidx.lifecycle.ViewModelProviders

import dagger.Module
import dagger.Provides

import ru.gardetra.sbis.consent.consent.ConsentFragment
import ru.gardetra.sbis.consent.consent.ConsentRouter
import ru.gardetra.sbis.consent.consent.ConsentViewModel
import ru.gardetra.sbis.login.common.utils.ConsentConfig
import ru.gardetra.sbis.login.common.utils.FragmentScope
import ru.gardetra.sbis.login.common.utils.safety.FragmentCommandRunner

@Module
class ConsentModule {

    @Provides
    @FragmentScope
    fun provideCommandRunner(fragment: ConsentFragment): FragmentCommandRunner<ConsentFragment> {
        return FragmentCommandRunner(fragment)
    }

    @Provides
    @FragmentScope
    fun provideRouter(fragment: ConsentFragment, consentConfig: ConsentConfig): ConsentRouter {
        return ConsentRouter(fragment, consentConfig)
    }

    @Provides
    @FragmentScope
    fun provideViewModel(fragment: ConsentFragment, factory: ConsentViewModelFactory): ConsentViewModel {
        // ViewModelProviders looks in the fragment's ViewModel store, so an instance already
        // stored there is returned. The factory runs only when none exists.
        return ViewModelProviders.of(fragment, factory).get(ConsentViewModel::class.java)
    }
}
