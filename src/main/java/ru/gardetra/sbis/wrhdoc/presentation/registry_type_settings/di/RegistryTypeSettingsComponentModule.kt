/*
 * Wires up the registry type settings screen. It builds one visibility feature per feature scope
 * from the order and permission services, a schedulers provider and the list feature. The view
 * model comes from ViewModelProvider, using the ViewModelStoreOwner bound in the subcomponent
 * together with the injected factory. The view model is returned as the contract interface, so
 * consumers see only RegistryTypeSettingsContact.ViewModel.
 */
package ru.gardetra.sbis.wrhdoc.presentation.registry_type_settings.di

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import dagger.Module
import dagger.Provides

import ru.gardetra.sbis.commonstorekeeper.presentation.di.PerFeaturLayerScope
import ru.gardetra.sbis.wrhdoc.domain.RegistryTypeOrderService
import ru.gardetra.sbis.wrhdoc.domain.RegistryTypePermissionService
import ru.gardetra.sbis.wrhdoc.domain.SchedulersProvider
import ru.gardetra.sbis.wrhdoc.presentation.navigation.features.list.RegistryTypeListFeature
import ru.gardetra.sbis.wrhdoc.presentation.registry_type_settings.contract.RegistryTypeSettingsContact
import ru.gardetra.sbis.wrhdoc.presentation.registry_type_settings.feature.RegistryTypeVisibilityFeature
import ru.gardetra.sbis.wrhdoc.presentation.registry_type_settings.feature.RegistryTypeVisibilityFeatureImpl
import ru.gardetra.sbis.wrhdoc.presentation.registry_type_settings.viewModel.RegistryTypeSettingsViewModel

@Module
class RegistryTypeSettingsComponentModule {

    /**
     * Scoped, so the fragment's graph and the view model factory share a single feature instance.
     */
    @Provides
    @PerFeaturLayerScope
    fun provideDocumentTypeVisibilityFeature(
        registryTypeOrderService: RegistryTypeOrderService,
        registryTypePermissionService: RegistryTypePermissionService,
        schedulersProvider: SchedulersProvider,
        registryTypeListFeature: RegistryTypeListFeature
    ): RegistryTypeVisibilityFeature =
        RegistryTypeVisibilityFeatureImpl(
            registryTypeOrderService,
            registryTypePermissionService,
            schedulersProvider,
            registryTypeListFeature
        )

    /**
     * Unscoped, yet repeated requests with the same owner get back the instance kept in that
     * owner's ViewModelStore.
     */
    @Provides
    fun provideViewModel(
        viewModelStoreOwner: ViewModelStoreOwner,
        factory: RegistryTypeSettingsViewModelFactory
    ): RegistryTypeSettingsContact.ViewModel =
        ViewModelProvider(viewModelStoreOwner, factory).get(RegistryTypeSettingsViewModel::class.java)

}
