package ru.gardetra.sbis.edo.faces.selection.decl

import androidx.lifecycle.ViewModelStoreOwner
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фабрика компонентов для выбора лиц (контрагентов или исполнителей документа/этапа регламента).
 */
interface EdoFacesSelectionComponentFactory: Feature {

    /**
     * Создаёт экземпляр компонента для выбора лиц.
     *
     * @param owner владелец [ViewModel], необходимых для работы компонента
     */
    fun createFacesSelectionComponent(owner: ViewModelStoreOwner): EdoFacesSelectionComponent
}
