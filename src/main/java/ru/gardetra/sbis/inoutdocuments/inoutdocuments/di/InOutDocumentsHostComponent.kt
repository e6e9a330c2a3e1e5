/*
 * Unscoped Dagger component for one registry screen. The RegistryType given to create is bound as
 * an instance, InOutDocumentsHostModule uses it to pick the in or out objects from the singleton
 * component, and the chosen objects are injected into InOutDocumentsHostFragment.
 */
package ru.gardetra.sbis.inoutdocuments.inoutdocuments.di

import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.inout.decl.RegistryType
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.navigation.InOutDocumentsHostFragment

/**
 * Компонент экрана реестра [RegistryType]: выбирает репозитории своего реестра и строит
 * подкомпоненты списка и фильтров.
 */
@Component(
    dependencies = [InOutDocumentSingletonComponent::class],
    modules = [InOutDocumentsHostModule::class]
)
internal interface InOutDocumentsHostComponent {

    fun inject(fragment: InOutDocumentsHostFragment)

    @Component.Factory
    interface Factory {
        // Call once per screen with the registry it shows; the singleton component must already
        // exist.
        fun create(
            @BindsInstance type: RegistryType,
            getInOutDocumentSingletonComponent: InOutDocumentSingletonComponent
        ): InOutDocumentsHostComponent
    }
}
