/*
 * Builds the fragment-scoped Dagger graph for the code-request screen. The factory binds the
 * fragment instance and takes the host fragment's component as a dependency, and the graph's only
 * output is the view model.
 */
package ru.gardetra.sbis.auth_request_code.code.di

import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.auth_request_code.code.presentation.RequestCodeFragment
import ru.gardetra.sbis.auth_request_code.code.presentation.viewmodel.RequestCodeViewModel
import ru.gardetra.sbis.auth_request_code.host.di.HostFragmentComponent
import ru.gardetra.sbis.login.common.utils.FragmentScope

@FragmentScope
@Component(
    dependencies = [HostFragmentComponent::class],
    modules = [RequestCodeModule::class]
)
internal interface RequestCodeComponent {

    @Component.Factory
    interface Factory {
        /**
         * Must be called with the fragment itself and a non-null host component, because the bound
         * fragment feeds several providers in RequestCodeModule.
         */
        fun create(
                @BindsInstance fragment: RequestCodeFragment,
                screenComponent: HostFragmentComponent
        ): RequestCodeComponent
    }

    fun viewModel(): RequestCodeViewModel
}
