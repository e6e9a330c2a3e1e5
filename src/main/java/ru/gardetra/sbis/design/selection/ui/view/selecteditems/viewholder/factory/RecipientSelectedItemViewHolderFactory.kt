/*
 * Chooses, from a selected item's class, the view holder that draws it in the selected-recipients
 * panel, and gives each holder the shared parent container and the pixel width limit.
 */
package ru.gardetra.sbis.design.selection.ui.view.selecteditems.viewholder.factory

import android.view.ViewGroup
import androidx.annotation.Px
import ru.gardetra.sbis.design.selection.ui.view.selecteditems.model.SelectedCompanyItem
import ru.gardetra.sbis.design.selection.ui.view.selecteditems.model.SelectedFolderItem
import ru.gardetra.sbis.design.selection.ui.view.selecteditems.model.SelectedItem
import ru.gardetra.sbis.design.selection.ui.view.selecteditems.model.SelectedItemWithImage
import ru.gardetra.sbis.design.selection.ui.view.selecteditems.model.SelectedPersonItem
import ru.gardetra.sbis.design.selection.ui.view.selecteditems.model.SelectedTextItem
import ru.gardetra.sbis.design.selection.ui.view.selecteditems.viewholder.SelectedCompanyItemViewHolder
import ru.gardetra.sbis.design.selection.ui.view.selecteditems.viewholder.SelectedFolderItemViewHolder
import ru.gardetra.sbis.design.selection.ui.view.selecteditems.viewholder.SelectedItemTextViewHolder
import ru.gardetra.sbis.design.selection.ui.view.selecteditems.viewholder.SelectedItemWithImageViewHolder
import ru.gardetra.sbis.design.selection.ui.view.selecteditems.viewholder.SelectedPersonItemViewHolder
import ru.gardetra.sbis.design.selection.ui.view.selecteditems.viewholder.base.SelectedItemViewHolder

/**
 * Ячейки панели выбранных получателей: сотрудники, группы, подразделения, контрагенты и текст.
 */
internal class RecipientSelectedItemViewHolderFactory(private val container: ViewGroup) : SelectedItemViewHolderFactory {

    /**
     * Matches by class equality, not by instanceof, so a subclass of any listed model reaches the
     * else branch and throws IllegalArgumentException; callers must pass exactly one of the five
     * classes listed.
     */
    override fun createViewHolder(itemType: Class<out SelectedItem>, @Px widthLimit: Int): SelectedItemViewHolder<*> =
        when (itemType) {
            // Each call builds a new holder; none are cached or reused here.
            SelectedPersonItem::class.java -> SelectedPersonItemViewHolder(container, widthLimit)
            SelectedItemWithImage::class.java -> SelectedItemWithImageViewHolder(container, widthLimit)
            SelectedFolderItem::class.java -> SelectedFolderItemViewHolder(container, widthLimit)
            SelectedCompanyItem::class.java -> SelectedCompanyItemViewHolder(container, widthLimit)
            SelectedTextItem::class.java -> SelectedItemTextViewHolder(container, widthLimit)
            else -> throw IllegalArgumentException("Unexpected selected item type $itemType")
        }
}
