/*
 * Dagger providers for the draft component, all PerActivity. The view models come from
 * ViewModelProvider on the fragment, so they live in the fragment's store and survive
 * configuration changes. The passage component, update factory and clients feature are all
 * obtained from InoutCreateDependency, which the parent component supplies.
 */
package ru.gardetra.sbis.inout.create.draft

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.clients_feature.di.ClientsFeature
import ru.gardetra.sbis.common.util.di.PerActivity
import ru.gardetra.sbis.edo.passage.decl.PassageComponent
import ru.gardetra.sbis.edo.passage.decl.config.PassageDI
import ru.gardetra.sbis.inout.create.InoutCreateDependency

@Module
internal class InoutDraftModule {

    @Provides
    @PerActivity
    fun provideCreateViewModel(
        fragment: InoutDraftFragment,
        args: InoutDraftFragmentArgs
    ): InoutDraftCreateViewModel {
        // The factory runs only when the fragment's store has no InoutDraftCreateViewModel yet.
        // Later lookups return the stored instance, so the args it was built with stay in place.
        return ViewModelProvider(
            fragment,
            object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    @Suppress("UNCHECKED_CAST")
                    return InoutDraftCreateViewModel(args) as T
                }
            }
        ).get(InoutDraftCreateViewModel::class.java)
    }

    @Provides
    @PerActivity
    fun providePassageComponent(
        fragment: InoutDraftFragment,
        passageDI: PassageDI,
        dependency: InoutCreateDependency
    ): PassageComponent {
        // getOrCreate lets the dependency return an existing passage component for this fragment
        // rather than always building a new one.
        return dependency.getOrCreatePassageComponent(fragment, passageDI)
    }

    @Provides
    @PerActivity
    fun provideUpdateViewModel(
        fragment: InoutDraftFragment,
        factory: InoutDraftUpdateViewModelFactory
    ): InoutDraftUpdateViewModel {
        // The factory is used only when the store lacks an InoutDraftUpdateViewModel. Otherwise
        // the existing one is returned.
        return ViewModelProvider(
            fragment,
            factory
        ).get(InoutDraftUpdateViewModel::class.java)
    }

    @Provides
    @PerActivity
    fun provideUpdateViewModelFactory(
        fragment: InoutDraftFragment,
        dependency: InoutCreateDependency
    ): InoutDraftUpdateViewModelFactory {
        // The fragment is passed twice to getOrCreateComponent, and its resources supply the
        // placeholder strings.
        return InoutDraftUpdateViewModelFactory(
            dependency.createAttachmentCardListViewer(),
            dependency.getOrCreateComponent(fragment, fragment),
            InoutDraftPlaceholders(fragment.resources)
        )
    }

    @Provides
    @PerActivity
    fun provideClientsFeature(dependency: InoutCreateDependency): ClientsFeature {
        // The dependency object itself is returned as the ClientsFeature, so InoutCreateDependency
        // must be a ClientsFeature type.
        return dependency
    }
}
