package ru.gardetra.sbis.edo.additional_fields.impl.vm.item

import java.util.UUID

import kotlinx.coroutines.flow.Flow

import ru.gardetra.sbis.edo.additional_fields.decl.model.value.ListItem

/**
 * Контрол для выбора пользовательского поля из списка
 */
interface SelectableListPicker {

    /** Событие на выбор значения */
    val selectableListPickedEvent: Flow<SelectableListPickedEvent>

    /**
     * Показать контрол для выбора значения из списка
     *
     * @param id идентификатор поля
     * @param title заголовок
     * @param values список вариантов для выбора
     * @param isMultiSelect признак множественного выбора
     * @param isSearchable признак возможности поиска
     */
    fun showSelectableListPicker(
        id: UUID,
        title: String,
        values: List<ListItem>,
        isMultiSelect: Boolean,
        isSearchable: Boolean
    )

}
