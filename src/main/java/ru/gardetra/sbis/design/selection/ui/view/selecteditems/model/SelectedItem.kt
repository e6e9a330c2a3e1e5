package ru.gardetra.sbis.design.selection.ui.view.selecteditems.model

/**
 * Базовый класс элемента для отображения [ru.gardetra.sbis.design.selection.ui.view.selecteditems.SelectedItemsView]
 * Предназначен, как для получения данных на отображение, так и для возврата данных в ответе на действия пользователя.
 */
sealed class SelectedItem {
    /** Идентификатор элемента */
    abstract val id: String

    /** Лямбда действия на клик */
    lateinit var onClick: () -> Unit
}
