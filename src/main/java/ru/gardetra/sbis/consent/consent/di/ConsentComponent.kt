/*
 * Dagger component scoped to one consent fragment, combining ConsentModule with the
 * ConsentDependency contract. Its factory binds the fragment instance so that providers and
 * ConsentRouter can inject it. ConsentFragment.onCreate calls viewModel().
 */
package ru.gardetra.sbis.consent.consent.di

import dagger.BindsInstance
import dagger.Component

import ru.gardetra.sbis.consent.consent.ConsentFragment
import ru.gardetra.sbis.consent.consent.ConsentViewModel
import ru.gardetra.sbis.login.common.contract.ConsentDependency
import ru.gardetra.sbis.login.common.utils.FragmentScope

@FragmentScope
@Component(
    modules = [ConsentModule::class],
    dependencies = [ConsentDependency::class]
)
interface ConsentComponent {

    /**
     * create must receive the fragment that displays the view model, because the router sends
     * results through that fragment.
     */
    @Component.Factory
    interface Factory {

        fun create(
            @BindsInstance fragment: ConsentFragment,
            dependency: ConsentDependency
        ): ConsentComponent
    }

    /**
     * ViewModel экрана согласия
     */
    fun viewModel(): ConsentViewModel
}
