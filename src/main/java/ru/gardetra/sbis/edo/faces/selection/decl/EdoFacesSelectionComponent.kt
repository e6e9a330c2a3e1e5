package ru.gardetra.sbis.edo.faces.selection.decl

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import ru.gardetra.sbis.edo.faces.selection.decl.event.EdoFacesSelectionEventsProvider

/**
 * Интерфейс компонента для выбора лиц (контрагентов или исполнителей документа/этапа регламента).
 */
interface EdoFacesSelectionComponent : EdoFacesSelectionEventsProvider {

    /**
     * Создаёт фрагмент для выбора лиц.
     *
     * @param config конфигурация фрагмента
     *
     * @return фрагмент для выбора лиц
     */
    fun createFragment(config: EdoFacesSelectionConfig): Fragment

    /**
     * Запускает фрагмент для выбора лиц (через системное API FragmentManager'а).
     *
     * @param fragmentManager фрагмент-менеджер для старта фрагмента
     * @param config конфигурация фрагмента
     */
    fun start(fragmentManager: FragmentManager, config: EdoFacesSelectionConfig)
}
