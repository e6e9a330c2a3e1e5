package ru.gardetra.sbis.design.selection.ui.view.selecteditems.panel

import ru.gardetra.sbis.design.selection.bl.vm.selection.multi.MultiSelectionViewModel
import ru.gardetra.sbis.design.selection.ui.model.SelectorItemModel
import ru.gardetra.sbis.design.selection.ui.view.selecteditems.model.SelectedTextItem
import ru.gardetra.sbis.design.selection.ui.view.selecteditems.viewholder.view.SelectedItemsContainerView

/**
 * Панель с выбранными элементами. Свой процессинг кликов и удаления итемов.
 *
 * @property containerView  Вью на которой акцумулируются выбранные элементы.
 * @property selectionVm    Вью модель объекта выбора.
 */
internal class DefaultSelectionPanel(
        private val containerView: SelectedItemsContainerView,
        private val selectionVm: MultiSelectionViewModel<SelectorItemModel>
) : AbstractSelectionPanel<SelectorItemModel> {

    /**
     * The list is rebuilt on every call. Each click handler captures its source model, so closing
     * an item removes that exact model from the selection view model.
     */
    override fun setSelectedItems(list: List<SelectorItemModel>) {
        containerView.setItems(list.map {
            val item = SelectedTextItem(it.id, it.title)
            item.onClick = { selectionVm.removeSelection(it) }
            item
        })
    }
}
