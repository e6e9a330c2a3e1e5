/*
 * Base for selection rows: the checkbox value lives in a StateFlow, and select, unselect and
 * switchState all go through changeState, so a subclass override sees every change. For list
 * diffing, rows are the same item when their ids match, and their content differs when title,
 * counter, level or state differ.
 */
package ru.gardetra.sbis.edo.passage.mass_passage.statistics_selection.data

import java.util.UUID

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

import ru.gardetra.sbis.design.checkbox.models.SbisCheckboxValue
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem

/**
 * Основные данные для строк выбора статистики.
 */
internal sealed class StatisticsItemData : ComparableItem<StatisticsItemData> {

    private val _state = MutableStateFlow(SbisCheckboxValue.UNCHECKED)

    val state: StateFlow<SbisCheckboxValue> by ::_state

    abstract val id: UUID

    abstract val title: String

    abstract val formattedCounter: String

    /**
     * Only CHECKED counts here; UNDEFINED is reported as not selected.
     */
    val isSelected: Boolean
        get() = state.value == SbisCheckboxValue.CHECKED

    /**
     * Выбрана ли строка полностью или частично.
     */
    val isSelectedAtLeastPartially: Boolean
        get() = isSelected || state.value == SbisCheckboxValue.UNDEFINED

    /**
     * Nesting depth, used in the content comparison; the mapper sets it to 1 on sub-item rows
     * shown under group rows.
     */
    var level = 0

    var isHasCheckbox = true

    /**
     * Установить новое состояние этой строки. Переопределять требуется при необходимости дополнительных действий.
     */
    open fun changeState(selectionState: SbisCheckboxValue) {
        _state.value = selectionState
    }

    /**
     * Выбрать эту строку.
     */
    fun select() {
        changeState(SbisCheckboxValue.CHECKED)
    }

    /**
     * Убрать выбор с этой строки.
     */
    fun unselect() {
        changeState(SbisCheckboxValue.UNCHECKED)
    }

    /**
     * Переключить состояние этой строки.
     */
    fun switchState() {
        // An UNDEFINED row is not selected, so switching it selects it.
        if (isSelected) unselect() else select()
    }


    override fun areTheSame(otherItem: StatisticsItemData): Boolean =
        otherItem.id == id

    override fun hasTheSameContent(otherItem: StatisticsItemData): Boolean =
        title == otherItem.title &&
                formattedCounter == otherItem.formattedCounter &&
                level == otherItem.level &&
                state.value == otherItem.state.value
}
