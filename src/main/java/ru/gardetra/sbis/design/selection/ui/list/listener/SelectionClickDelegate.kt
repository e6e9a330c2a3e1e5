package ru.gardetra.sbis.design.selection.ui.list.listener

import ru.gardetra.sbis.design.selection.ui.model.SelectorItemModel

/**
 * Делегат обработки взаимодействий с элементами списка
 */
interface SelectionClickDelegate<DATA : SelectorItemModel> {

    /**
     * Обработка нажатия на кнопку "Добавить"
     * @param model - модель, с которой взаимодействовали
     */
    fun onAddButtonClicked(model: DATA)

    /**
     * Обработка нажатия на элемент списка
     * @param model - модель, с которой взаимодействовали
     */
    fun onItemClicked(model: DATA)

    /**
     * Обработка долгого нажатия на элемент списка
     * @param model - модель, с которой взаимодействовали
     */
    fun onItemLongClicked(model: DATA)
}
