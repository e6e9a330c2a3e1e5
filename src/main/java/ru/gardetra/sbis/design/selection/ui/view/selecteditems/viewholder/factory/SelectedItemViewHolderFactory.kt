package ru.gardetra.sbis.design.selection.ui.view.selecteditems.viewholder.factory

import androidx.annotation.Px

import ru.gardetra.sbis.design.selection.ui.view.selecteditems.model.SelectedItem
import ru.gardetra.sbis.design.selection.ui.view.selecteditems.viewholder.base.SelectedItemViewHolder

/**
 * Интерфейс для создания пользовательских [SelectedItemViewHolder] для выбранных элементов.
 */
internal interface SelectedItemViewHolderFactory {

    /** Создает [SelectedItemViewHolder]. */
    fun createViewHolder(itemType: Class<out SelectedItem>, @Px widthLimit: Int): SelectedItemViewHolder<*>
}
