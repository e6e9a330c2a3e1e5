/*
 * Returns the additional fields component stored in the owner's view model store, building it on
 * the first request through the plugin's DI graph with a saved state handle from the registry
 * owner. Later calls for the same owner get the stored instance.
 */
package ru.gardetra.sbis.edo.additional_fields.impl

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.savedstate.SavedStateRegistryOwner
import kotlinx.coroutines.ExperimentalCoroutinesApi
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponent
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponentFactory

/**
 * Фабрика компонента доп полей: компонент живёт как модель представления владельца [ViewModelStoreOwner]
 * и сохраняет состояние через [SavedStateHandle] владельца сохранения.
 */
@OptIn(ExperimentalCoroutinesApi::class)
internal class AdditionalFieldsComponentFactoryImpl : AdditionalFieldsComponentFactory {

    override fun getOrCreateComponent(
        viewModelStoreOwner: ViewModelStoreOwner,
        savedStateRegistryOwner: SavedStateRegistryOwner
    ): AdditionalFieldsComponent {
        // Null default arguments mean the handle starts only from state the registry owner had
        // saved.
        val factory = object : AbstractSavedStateViewModelFactory(savedStateRegistryOwner, null) {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T =
                EdoAdditionalFieldsPlugin.diComponent.factoryDIComponent()
                    .create(viewModelStoreOwner, handle)
                    .component() as T
        }
        // The lookup key is the component class, so once an instance exists it is returned and the
        // factory is not used again.
        return ViewModelProvider(viewModelStoreOwner, factory)[AdditionalFieldsComponentImpl::class.java]
    }
}
