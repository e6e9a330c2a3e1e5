/*
 * ViewModel factory that builds RegistryTypeSettingsViewModel from the resource provider, the
 * scoped visibility feature and the order service. Dagger injects these dependencies, so the view
 * model gets the same feature instance the component holds.
 */
package ru.gardetra.sbis.wrhdoc.presentation.registry_type_settings.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject

import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.commonstorekeeper.presentation.di.PerFeaturLayerScope
import ru.gardetra.sbis.wrhdoc.domain.RegistryTypeOrderService
import ru.gardetra.sbis.wrhdoc.presentation.registry_type_settings.feature.RegistryTypeVisibilityFeature
import ru.gardetra.sbis.wrhdoc.presentation.registry_type_settings.viewModel.RegistryTypeSettingsViewModel

@PerFeaturLayerScope
class RegistryTypeSettingsViewModelFactory @Inject constructor(
    private val resourceProvider: ResourceProvider,
    private val documentTypeVisibilityFeature: RegistryTypeVisibilityFeature,
    private val registryTypeOrderService: RegistryTypeOrderService
) : ViewModelProvider.Factory {

    /**
     * Builds a RegistryTypeSettingsViewModel whatever class is requested. The cast to T holds only
     * when RegistryTypeSettingsViewModel is requested, as the module does.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        RegistryTypeSettingsViewModel(
            resourceProvider,
            documentTypeVisibilityFeature,
            registryTypeOrderService
        ) as T
}
