/*
 * Dagger subcomponent that injects the registry type settings fragment within its own feature
 * scope. Its factory binds the given ViewModelStoreOwner into the graph, and the module uses that
 * owner to get the view model.
 */
package ru.gardetra.sbis.wrhdoc.presentation.registry_type_settings.di

import androidx.lifecycle.ViewModelStoreOwner

import dagger.BindsInstance
import dagger.Subcomponent

import ru.gardetra.sbis.commonstorekeeper.presentation.di.PerFeaturLayerScope
import ru.gardetra.sbis.wrhdoc.presentation.registry_type_settings.view.RegistryTypeSettingsFragment

@PerFeaturLayerScope
@Subcomponent(modules = [RegistryTypeSettingsComponentModule::class])
interface RegistryTypeSettingsComponent {
    fun inject(fragment: RegistryTypeSettingsFragment)

    @Subcomponent.Factory
    interface Factory {
        fun create(@BindsInstance viewModelStoreOwner: ViewModelStoreOwner): RegistryTypeSettingsComponent
    }
}
