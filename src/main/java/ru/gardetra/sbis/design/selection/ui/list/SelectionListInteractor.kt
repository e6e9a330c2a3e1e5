package ru.gardetra.sbis.design.selection.ui.list

import ru.gardetra.sbis.design.selection.ui.model.SelectorItemModel
import ru.gardetra.sbis.list.base.domain.ListInteractor
import ru.gardetra.sbis.list.base.domain.boundary.View

/**
 * Бизнес-логика списка выбора.
 *
 * @param SERVICE_RESULT тип результата загрузки данных сервисом
 * @param FILTER тип фильтра
 * @param ANCHOR тип границ для постраничной загрузки
 * @param ENTITY тип используемой сущности
 */
internal interface SelectionListInteractor<SERVICE_RESULT, FILTER, ANCHOR : Any, ENTITY : SelectionListScreenEntity<SERVICE_RESULT, FILTER, ANCHOR>> :
    ListInteractor<ENTITY> {

    /**
     * Применяет результат выбора из [items] к источнику выбранных значений.
     *
     * @param items результат выбора UI
     * @param entity сущность, хранящая информацию о источнике выбранных значений
     * @param selectionView  логика взаимодействия результата выбора из интерфейса с главным экраном
     */
    fun applySelection(
        items: List<SelectorItemModel>,
        entity: SelectionListScreenEntity<SERVICE_RESULT, FILTER, ANCHOR>,
        selectionView: View<SelectionListScreenEntity<SERVICE_RESULT, FILTER, ANCHOR>>
    )
}
