package ru.gardetra.sbis.edo.additional_fields.decl

import androidx.lifecycle.ViewModelStoreOwner
import androidx.savedstate.SavedStateRegistryOwner
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фабрика получения контроллера формы подтверждения
 */
interface AdditionalFieldsComponentFactory : Feature {

    /**
     * Получить или создать контроллер формы подтверждения
     * @param viewModelStoreOwner которому будет привязан контроллер
     * @param savedStateRegistryOwner которому будет привязано сохранение состояния контроллера
     * @return контроллер формы подтверждения
     */
    fun getOrCreateComponent(
        viewModelStoreOwner: ViewModelStoreOwner,
        savedStateRegistryOwner: SavedStateRegistryOwner
    ): AdditionalFieldsComponent
}
