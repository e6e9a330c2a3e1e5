package ru.gardetra.sbis.catalog_screens.presentation.marked_production_group_choice.viewModel

/**
 * Элемент списка маркированных товарных групп.
 *
 */
sealed interface MarkedProductionGroupItem {

    /**
     * Идентификатор товарной группы
     */
    val id: Int

    /**
     * Товарная группа
     * @property id идентификатор
     * @property name название
     * @property isSelected признак выбора
     * @property isEmpty признак пустой группы
     */
    data class Group(
        override val id: Int,
        val name: String,
        val isSelected: Boolean,
        val isEmpty: Boolean
    ) : MarkedProductionGroupItem
}
