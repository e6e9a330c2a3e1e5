/*
 * Dagger component for the draft screen. Its factory takes the parent InoutCreateComponent plus
 * the fragment arguments and the fragment itself. InoutDraftModule then builds the exposed view
 * models, the clients feature and the passage component from them. Every provider is PerActivity,
 * so each is created once per component instance.
 */
package ru.gardetra.sbis.inout.create.draft

import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.clients_feature.di.ClientsFeature
import ru.gardetra.sbis.common.util.di.PerActivity
import ru.gardetra.sbis.edo.passage.decl.PassageComponent
import ru.gardetra.sbis.inout.create.InoutCreateComponent

@Component(
    dependencies = [InoutCreateComponent::class],
    modules = [InoutDraftModule::class]
)
@PerActivity
internal interface InoutDraftComponent {

    val args: InoutDraftFragmentArgs

    val createViewModel: InoutDraftCreateViewModel
    val updateViewModelFactory: InoutDraftUpdateViewModelFactory
    val updateViewModel: InoutDraftUpdateViewModel
    val clientsFeature: ClientsFeature
    val passageComponent: PassageComponent

    @Component.Factory
    interface Factory {

        /**
         * Both args and fragment must be passed here because the module's providers depend on them
         * to reach the fragment-scoped view model store.
         */
        fun create(
            dependency: InoutCreateComponent,
            @BindsInstance args: InoutDraftFragmentArgs,
            @BindsInstance fragment: InoutDraftFragment
        ): InoutDraftComponent
    }
}
