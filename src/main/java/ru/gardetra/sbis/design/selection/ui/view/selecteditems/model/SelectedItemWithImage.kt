package ru.gardetra.sbis.design.selection.ui.view.selecteditems.model

/**
 * Элемент, содержащий в себе иконку и текст для рецепиента
 */
data class SelectedItemWithImage(
    override val id: String,
    val imageUrl: String,
    val text: String
): SelectedItem()
